/*
 * A map view that shows the user's position, enabling the my-location layer on each ON_START and
 * forwarding resume, pause and destroy to the map. Every fix, null included, goes to location.
 * Only the first non-null fix moves the camera, so later fixes leave the user's pan and zoom
 * alone.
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
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MyLocationStyle

class LocationMapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : MapView(context, attrs, defStyle),
    LifecycleObserver,
    AMap.OnMyLocationChangeListener {

    val location = MutableLiveData<Location>()

    /**
     * Cleared after the first centering and never reset, so a restart does not recenter the map.
     */
    private var firstLocation = true

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onViewStart() {
        map.uiSettings.apply {
            isZoomControlsEnabled = false
            isScaleControlsEnabled = true
        }
        map.myLocationStyle = MyLocationStyle().apply {
            // Asks for a fix every 10000 ms.
            interval(10000)
            strokeColor(Color.TRANSPARENT)
            radiusFillColor(Color.TRANSPARENT)
            myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER)
        }
        map.isMyLocationEnabled = true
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
        // Observers can receive null here, and setValue needs the main thread.
        location.value = loc
        if (loc != null && firstLocation) {
            // The arguments are the target, zoom 16, tilt 0 and bearing 0.
            val cp = CameraPosition(LatLng(loc.latitude, loc.longitude), 16f, 0f, 0f)
            map.moveCamera(CameraUpdateFactory.newCameraPosition(cp))
            firstLocation = false
        }
    }
}
