// Stand-in for AMap's (高德地图) CameraUpdate from the AMap 3D map SDK: here a new camera target and/or zoom
// (null = unchanged) that AMap.moveCamera records.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public class CameraUpdate {

    final LatLng target;
    final Float zoom;

    CameraUpdate(LatLng target, Float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
