// Stand-in for AMap's (高德地图) RegeocodeAddress from the AMap search SDK: city, formatted address and nearby
// places, computed by the stand-in GeocodeSearch from its places file.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.PoiItem;

import java.util.Collections;
import java.util.List;

public class RegeocodeAddress {

    private final String city;
    private final String formatAddress;
    private final List<PoiItem> pois;

    RegeocodeAddress(String city, String formatAddress, List<PoiItem> pois) {
        this.city = city;
        this.formatAddress = formatAddress;
        this.pois = Collections.unmodifiableList(pois);
    }

    public String getCity() {
        return city;
    }

    public String getFormatAddress() {
        return formatAddress;
    }

    public List<PoiItem> getPois() {
        return pois;
    }
}
