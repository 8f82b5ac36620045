// Stand-in for AMap's (高德地图) MyLocationStyle from the AMap 3D map SDK: here the update interval (used for
// Android's LocationManager) and the location type (LOCATE centres the camera on the first fix); colours are
// accepted and ignored, as nothing is drawn.
package com.amap.api.maps.model;

public class MyLocationStyle {

    /** Centre the camera on the first fix. */
    public static final int LOCATION_TYPE_LOCATE = 1;
    /** Follow the fixes without moving the camera. */
    public static final int LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER = 5;

    private long interval = 2000;
    private int myLocationType = LOCATION_TYPE_LOCATE;

    public MyLocationStyle interval(long intervalMs) {
        interval = intervalMs;
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        return this;
    }

    public MyLocationStyle myLocationType(int type) {
        myLocationType = type;
        return this;
    }

    public long getInterval() {
        return interval;
    }

    public int getMyLocationType() {
        return myLocationType;
    }
}
