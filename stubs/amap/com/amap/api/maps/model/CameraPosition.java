// Stand-in for AMap's (高德地图) CameraPosition from the AMap 3D map SDK: a camera target, zoom, tilt and bearing
// (only target and zoom are recorded by the stand-in AMap).
package com.amap.api.maps.model;

public final class CameraPosition {

    public final LatLng target;
    public final float zoom;
    public final float tilt;
    public final float bearing;

    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }
}
