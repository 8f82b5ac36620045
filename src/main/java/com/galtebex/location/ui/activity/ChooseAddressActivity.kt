/*
 * Lets the user pick an address on a map screen and return it to the caller. Each location the map
 * view emits is sent to the view model's lookup by latitude and longitude. The two LiveData lists,
 * recodeLocations and searchLocations, each fill their own LocationAdapter. A tap on a row reads
 * the item at that position from the matching LiveData, puts it in the "address" extra with
 * RESULT_OK and closes the screen. The map view is also driven by hand: it gets onCreate here and
 * forwarded low-memory and saved-state calls, and it is added as a lifecycle observer.
 */
package com.galtebex.location.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.poisearch.PoiSearch
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.bridato.mvvm.BaseMvvmActivity
import com.bridato.widget.adapter.BaseRecyclerViewAdapter
import com.bridato.widget.itemdecoration.LineItemDecoration
import com.galtebex.location.R
import com.galtebex.location.databinding.ActivityChooseAddressBinding
import com.galtebex.location.model.activity.ChooseAddressViewModel
import com.galtebex.location.ui.adapter.LocationAdapter

@Route(path = "/main/choose_address")
class ChooseAddressActivity :
    BaseMvvmActivity<ActivityChooseAddressBinding>(R.layout.activity_choose_address) {

    override fun initWindow() {
        ImmersionBar.with(this)
            .statusBarColorInt(Color.WHITE)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .init()
    }

    /**
     * NewInstanceFactory.create builds a new instance directly instead of going through the
     * activity's ViewModelStore, so the view model is not kept across configuration changes.
     */
    private val viewModel: ChooseAddressViewModel by lazy {
        ViewModelProvider.NewInstanceFactory().create(
            ChooseAddressViewModel::class.java
        )
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // The map view gets its creation callback with the saved state before it is registered as
        // a lifecycle observer below.
        dataBinding.mapView.onCreate(savedInstanceState)
        dataBinding.viewModel = viewModel
        // Both search helpers are handed over before the location observer is registered, since
        // that observer calls getAddressesByLatLng. The POI query starts with empty keyword and
        // city strings.
        viewModel.initGeoSearch(GeocodeSearch(application), PoiSearch(this, PoiSearch.Query("", "")))
        lifecycle.addObserver(dataBinding.mapView)
        // Two separate adapters back the two lists. Each has its own click listener, so a tap
        // resolves against the LiveData that filled that list.
        val locationAdapter = LocationAdapter()
        locationAdapter.setItemClickListener(reCodeAddressClick)
        dataBinding.rvRecodeLocations.run {
            layoutManager = LinearLayoutManager(this@ChooseAddressActivity)
            addItemDecoration(LineItemDecoration(Color.parseColor("#CCCCCC")))
            adapter = locationAdapter
        }
        val codeLocationAdapter = LocationAdapter()
        codeLocationAdapter.setItemClickListener(searchAddressClick)
        dataBinding.rvCodeLocations.run {
            layoutManager = LinearLayoutManager(this@ChooseAddressActivity)
            addItemDecoration(LineItemDecoration(Color.parseColor("#CCCCCC")))
            adapter = codeLocationAdapter
        }
        // The adapters are locals, so they are passed in rather than read from fields.
        subscribeUI(locationAdapter, codeLocationAdapter)
    }

    private fun subscribeUI(
        locationAdapter: LocationAdapter,
        codeLocationAdapter: LocationAdapter
    ) {
        // Every emitted location starts a new lookup in the view model. Results come back through
        // its LiveData, not as a return value.
        dataBinding.mapView.location.observe(this, Observer {
            viewModel.getAddressesByLatLng(it.latitude, it.longitude)
        })
        // Each emission replaces the whole list in the adapter.
        viewModel.recodeLocations.observe(this, Observer {
            locationAdapter.setList(it)
        })
        viewModel.searchLocations.observe(this, Observer {
            codeLocationAdapter.setList(it)
        })
    }

    override fun onLowMemory() {
        super.onLowMemory()
        dataBinding.mapView.onLowMemory()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        dataBinding.mapView.onSaveInstanceState(outState)
    }

    /**
     * The position indexes the LiveData's current list, so it relies on the adapter showing that
     * same list. If the value is null, the extra is null but the result is still RESULT_OK.
     */
    private val reCodeAddressClick = object : BaseRecyclerViewAdapter.OnItemClickListener {
        override fun onItemClick(view: View, position: Int) {
            val poiItem = viewModel.recodeLocations.value?.get(position)
            LogUtils.d(poiItem)
            setResult(RESULT_OK, Intent().apply {
                putExtra("address", poiItem)
            })
            finish()
        }
    }

    /**
     * Mirrors the other listener for searchLocations, without the logging.
     */
    private val searchAddressClick = object : BaseRecyclerViewAdapter.OnItemClickListener {
        override fun onItemClick(view: View, position: Int) {
            val poiItem = viewModel.searchLocations.value?.get(position)
            setResult(RESULT_OK, Intent().apply {
                putExtra("address", poiItem)
            })
            finish()
        }
    }
}
