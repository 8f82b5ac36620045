// Stand-in for AMap's (高德地图) MapView from the AMap 3D map SDK, whose native renderer can't run here.
// Here it is a plain FrameLayout with no drawing and no tiles: its AMap records markers, lines, camera moves
// and my-location fixes, and the view's contentDescription always holds a one-line summary of that record.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {

    private static final String KEY_LAT = "com.amap.api.maps.camera.lat";
    private static final String KEY_LNG = "com.amap.api.maps.camera.lng";
    private static final String KEY_ZOOM = "com.amap.api.maps.camera.zoom";

    private final AMap map;

    public MapView(Context context) {
        this(context, null, 0);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        map = new AMap(this);
    }

    public AMap getMap() {
        return map;
    }

    /** Restores the camera saved by onSaveInstanceState, if any. */
    public void onCreate(Bundle savedInstanceState) {
        map.created();
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_ZOOM)) {
            map.restoreCamera(savedInstanceState.containsKey(KEY_LAT)
                            ? new com.amap.api.maps.model.LatLng(savedInstanceState.getDouble(KEY_LAT),
                                    savedInstanceState.getDouble(KEY_LNG))
                            : null,
                    savedInstanceState.getFloat(KEY_ZOOM));
        }
    }

    /** Restarts location updates when my-location is enabled. */
    public void onResume() {
        map.setPaused(false);
    }

    /** Stops location updates until onResume. */
    public void onPause() {
        map.setPaused(true);
    }

    /** Stops location updates for good. */
    public void onDestroy() {
        map.destroy();
    }

    /** Nothing is cached here (no tiles), so there is nothing to free. */
    public void onLowMemory() {
    }

    /** Saves the camera (target and zoom) for onCreate. */
    public void onSaveInstanceState(Bundle outState) {
        if (outState == null) return;
        com.amap.api.maps.model.LatLng target = map.getCameraTarget();
        if (target != null) {
            outState.putDouble(KEY_LAT, target.latitude);
            outState.putDouble(KEY_LNG, target.longitude);
        }
        outState.putFloat(KEY_ZOOM, map.getZoom());
    }
}
