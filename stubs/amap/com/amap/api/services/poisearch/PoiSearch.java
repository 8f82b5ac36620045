// Stand-in for AMap's (高德地图) PoiSearch from the AMap search SDK, whose answers come from AMap's web service.
// Here a keyword search is answered from the stand-in places file (see core.Places): the places whose title
// contains the keyword, in the query's city when one is given, in file order; an empty keyword finds nothing.
// Delivered on the main thread, code 1000.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.Places;

import java.util.ArrayList;

public class PoiSearch {

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int code);

        void onPoiItemSearched(PoiItem item, int code);
    }

    public static class Query {
        private final String query;
        private final String city;

        public Query(String query, String ctgr) {
            this(query, ctgr, "");
        }

        public Query(String query, String ctgr, String city) {
            this.query = query == null ? "" : query;
            this.city = city == null ? "" : city;
        }
    }

    private Query query;
    private OnPoiSearchListener listener;

    /** The context may be null; nothing here needs it. */
    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public Query getQuery() {
        return query;
    }

    public void setQuery(Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        ArrayList<PoiItem> pois = new ArrayList<>();
        String keyword = query == null ? "" : query.query.trim();
        if (!keyword.isEmpty()) {
            for (PoiItem p : Places.all()) {
                if (p.toString().contains(keyword)
                        && (query.city.isEmpty() || p.getCityName().startsWith(query.city))) {
                    pois.add(p);
                }
            }
        }
        final PoiResult result = new PoiResult(pois);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onPoiSearched(result, 1000);
        });
    }
}
