// Stand-in for AMap's (高德地图) UiSettings from the AMap 3D map SDK: here it only keeps the two flags the app sets,
// as nothing is drawn.
package com.amap.api.maps;

public class UiSettings {

    private boolean zoomControlsEnabled = true;
    private boolean scaleControlsEnabled;

    UiSettings() {
    }

    public boolean isZoomControlsEnabled() {
        return zoomControlsEnabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    public boolean isScaleControlsEnabled() {
        return scaleControlsEnabled;
    }

    public void setScaleControlsEnabled(boolean enabled) {
        scaleControlsEnabled = enabled;
    }
}
