/*
 * Shows a map of the device's position and turns each location fix into a formatted time and an
 * address. The map view's location LiveData feeds LocationViewModel: the time is formatted
 * directly, and the coordinates go through reverse geocoding. Map view lifecycle work is split up:
 * creation with saved state, lifecycle observer registration, low-memory and state-saving calls
 * all go through this fragment.
 */
package com.galtebex.location.ui.fragment

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer

import com.amap.api.services.geocoder.GeocodeSearch
import com.blankj.utilcode.util.TimeUtils
import com.bridato.mvvm.BaseMvvmFragment
import com.galtebex.location.R
import com.galtebex.location.databinding.FragmentLocationBinding
import com.galtebex.location.model.fragment.LocationViewModel

import androidx.lifecycle.ViewModelProvider

class LocationFragment : BaseMvvmFragment<FragmentLocationBinding>(R.layout.fragment_location) {

    private val viewModel: LocationViewModel by lazy {
        ViewModelProvider.NewInstanceFactory().create(LocationViewModel::class.java)
    }

    override fun initData(view: View, savedInstanceState: Bundle?) {
        super.initData(view, savedInstanceState)
        // Receives the same saved Bundle that onSaveInstanceState below fills.
        dataBinding.mapView.onCreate(savedInstanceState)
        dataBinding.viewModel = viewModel
        lifecycle.addObserver(viewModel)
        lifecycle.addObserver(dataBinding.mapView)
        // location.time is in milliseconds and is formatted to minute precision, so fixes within
        // the same minute give the same text.
        dataBinding.mapView.location.observe(this, Observer { location ->
            viewModel.locationDate.value = TimeUtils.millis2String(location.time, "yyyy-MM-dd HH:mm")
            // A new GeocodeSearch is built from the current context for every location fix.
            viewModel.getAddress(
                GeocodeSearch(context),
                location.latitude,
                location.longitude
            )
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
}
