// Stand-in for AMap's (高德地图) MarkerOptions from the AMap 3D map SDK: here only the marker's position, which
// AMap.addMarker records.
package com.amap.api.maps.model;

public class MarkerOptions {

    private LatLng position;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }
}
