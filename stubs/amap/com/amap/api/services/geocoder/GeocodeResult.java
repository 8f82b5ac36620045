// Stand-in for AMap's (高德地图) GeocodeResult from the AMap search SDK: only a parameter type here, as the
// stand-in does no forward geocoding.
package com.amap.api.services.geocoder;

public class GeocodeResult {

    GeocodeResult() {
    }
}
