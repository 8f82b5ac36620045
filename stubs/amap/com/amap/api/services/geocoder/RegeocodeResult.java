// Stand-in for AMap's (高德地图) RegeocodeResult from the AMap search SDK: the answer GeocodeSearch gives from
// the stand-in places file.
package com.amap.api.services.geocoder;

public class RegeocodeResult {

    private final RegeocodeAddress regeocodeAddress;

    RegeocodeResult(RegeocodeAddress address) {
        this.regeocodeAddress = address;
    }

    public RegeocodeAddress getRegeocodeAddress() {
        return regeocodeAddress;
    }
}
