/*
 * A map view that draws a track: assigning trackPointList clears the map and redraws a blue
 * polyline through all points, with a marker on the last one, then centers there at zoom 16. Once
 * registered as a lifecycle observer, it only configures the UI controls on ON_START and forwards
 * resume, pause and destroy to the map.
 */
package com.galtebex.location.ui.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.PolylineOptions

class TrackMapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : MapView(context, attrs, defStyle),
    LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onViewStart() {
        map.uiSettings.apply {
            isZoomControlsEnabled = false
            isScaleControlsEnabled = true
        }
    }

    /**
     * Starts empty, and the initial value does not go through the setter, so nothing is drawn
     * until the first assignment.
     */
    var trackPointList: List<LatLng> = ArrayList()
        set(value) {
            // Each assignment replaces the earlier marker and polyline.
            field = value
            drawTrack()
        }

    private fun drawTrack() {
        // An empty list leaves the map empty. The marker goes on the newest point.
        map.clear()
        if (trackPointList.isEmpty()) return
        map.addMarker(MarkerOptions().position(trackPointList.last()))
        map.addPolyline(
            PolylineOptions()
                .addAll(trackPointList)
                .width(15f)
                .color(Color.BLUE)
        )
        // Centers on the newest point first and then zooms, so both the target and level 16 apply.
        map.moveCamera(CameraUpdateFactory.newLatLng(trackPointList.last()))
        map.moveCamera(CameraUpdateFactory.zoomTo(16f))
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
}
