/*
 * A map view that, once registered as a lifecycle observer, sets up the my-location layer on
 * ON_CREATE and forwards resume, pause and destroy to the map. Each non-null fix is published
 * through location and zooms the camera to level 16.
 */
package com.galtebex.location.ui.widget

import android.content.Context
import android.graphics.Color
import android.location.Location
import android.util.AttributeSet

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent

import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.MyLocationStyle

class ChooseAddressMapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : MapView(context, attrs, defStyle),
    LifecycleObserver,
    AMap.OnMyLocationChangeListener {

    val location = MutableLiveData<Location>()

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun initMapLocation() {
        map.uiSettings.apply {
            isZoomControlsEnabled = false
            isScaleControlsEnabled = true
        }
        // The transparent stroke and fill hide the accuracy circle around the location marker.
        map.myLocationStyle = MyLocationStyle().apply {
            strokeColor(Color.TRANSPARENT)
            radiusFillColor(Color.TRANSPARENT)
            myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE)
        }
        map.isMyLocationEnabled = true
        // Routes fixes to onMyLocationChange below.
        map.setOnMyLocationChangeListener(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onViewResume() {
        this.onResume()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onViewPause() {
        this.onPause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onViewDestroy() {
        this.onDestroy()
    }

    override fun onMyLocationChange(loc: Location?) {
        if (loc != null) {
            // setValue needs this callback on the main thread, and null fixes are dropped, which
            // leaves the last value in place.
            location.value = loc
            map.moveCamera(CameraUpdateFactory.zoomTo(16f))
        }
    }
}
