// Stand-in for AMap's (高德地图) GeocodeSearch from the AMap search SDK, whose answers come from AMap's web service.
// Here a reverse geocode is answered from the stand-in places file (see core.Places): the places within the
// query's radius, nearest first; the city of the nearest place within 50 km; as address the city, street and
// title of the nearest place within 1 km, else the bare coordinates. Delivered on the main thread, code 1000.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.Places;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class GeocodeSearch {

    public static final String AMAP = "autonavi";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int code);

        void onGeocodeSearched(GeocodeResult result, int code);
    }

    private OnGeocodeSearchListener listener;

    /** The context may be null; nothing here needs it. */
    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        final RegeocodeResult result = new RegeocodeResult(regeocode(query));
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onRegeocodeSearched(result, 1000);
        });
    }

    private static RegeocodeAddress regeocode(RegeocodeQuery query) {
        LatLonPoint at = query.getPoint();
        List<PoiItem> sorted = new ArrayList<>(Places.all());
        sorted.sort(Comparator.comparingDouble(p -> Places.distance(at, p.getLatLonPoint())));
        List<PoiItem> pois = new ArrayList<>();
        for (PoiItem p : sorted) {
            if (Places.distance(at, p.getLatLonPoint()) <= query.getRadius()) pois.add(p);
        }
        PoiItem nearest = sorted.isEmpty() ? null : sorted.get(0);
        double d = nearest == null ? Double.MAX_VALUE : Places.distance(at, nearest.getLatLonPoint());
        String city = d <= 50_000 ? nearest.getCityName() : "";
        String address = d <= 1_000
                ? nearest.getCityName() + nearest.getSnippet() + nearest
                : String.format(Locale.US, "%.5f,%.5f", at.getLatitude(), at.getLongitude());
        return new RegeocodeAddress(city, address, pois);
    }
}
