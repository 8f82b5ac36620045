/*
 * Displays a track on a map view. The phone number injected into mobile is handed to the view
 * model, and the map view receives each emitted list of track points. This Activity calls the map
 * view's create, low-memory and save-state methods directly, and the map view gets the other
 * lifecycle events by being added as a lifecycle observer. A true showNeedPrivilege opens the
 * privilege dialog.
 */
package com.galtebex.location.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.bridato.mvvm.BaseMvvmActivity
import com.galtebex.location.R
import com.galtebex.location.databinding.ActivityTrackBinding
import com.galtebex.location.model.activity.TrackViewModel
import com.galtebex.location.ui.DialogManager

@Route(path = "/need_login/track")
class TrackActivity : BaseMvvmActivity<ActivityTrackBinding>(R.layout.activity_track) {

    @JvmField
    var mobile: String? = null

    private val viewModel: TrackViewModel by lazy {
        ViewModelProvider.NewInstanceFactory().create(TrackViewModel::class.java)
    }

    override fun initWindow() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .statusBarColorInt(Color.WHITE)
                .init()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // The map view is created first, with any saved state, before the binding and observers
        // use it.
        dataBinding.mapView.onCreate(savedInstanceState)

        dataBinding.viewModel = viewModel

        viewModel.mobile = mobile

        lifecycle.addObserver(dataBinding.mapView)
        lifecycle.addObserver(viewModel)

        subscribeUI()
    }

    /**
     * 监听数据
     */
    private fun subscribeUI() {
        viewModel.trackPointList.observe(this, Observer { dataBinding.mapView.trackPointList = it })

        viewModel.showNeedPrivilege.observe(this, Observer { showNeedPrivilege ->
            if (showNeedPrivilege) {
                DialogManager.showOpenPrivilegeDialog(this)
            }
        })
    }

    override fun onLowMemory() {
        super.onLowMemory()

        // Low-memory and save-state calls have no Lifecycle event, so they must be forwarded to
        // the map view by hand.
        dataBinding.mapView.onLowMemory()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        dataBinding.mapView.onSaveInstanceState(outState)
    }
}
