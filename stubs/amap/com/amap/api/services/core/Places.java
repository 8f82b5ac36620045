// Not part of AMap's (高德地图) search SDK: helper of this stand-in. Instead of AMap's web service, GeocodeSearch
// and PoiSearch answer from the small places file places.txt beside these classes (a class-path resource).
// places.txt: UTF-8, one place a line, tab-separated: city, title, street address, latitude, longitude;
// blank lines and lines starting with '#' are skipped.
package com.amap.api.services.core;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Places {

    private static List<PoiItem> all;

    private Places() {
    }

    /** Every place of places.txt, in file order. */
    public static synchronized List<PoiItem> all() {
        if (all == null) {
            List<PoiItem> list = new ArrayList<>();
            try (InputStream in = Places.class.getResourceAsStream("/com/amap/api/services/places.txt")) {
                if (in == null) throw new IllegalStateException("places.txt missing from the class path");
                BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
                String line;
                while ((line = reader.readLine()) != null) {
                    if (line.trim().isEmpty() || line.startsWith("#")) continue;
                    String[] f = line.split("\t");
                    list.add(new PoiItem(f[0].trim(), f[1].trim(), f[2].trim(), new LatLonPoint(
                            Double.parseDouble(f[3].trim()), Double.parseDouble(f[4].trim()))));
                }
            } catch (IOException e) {
                throw new IllegalStateException("can't read places.txt", e);
            }
            all = Collections.unmodifiableList(list);
        }
        return all;
    }

    /** Great-circle (haversine) distance in metres. */
    public static double distance(LatLonPoint a, LatLonPoint b) {
        double r = 6371008.8;
        double dLat = Math.toRadians(b.getLatitude() - a.getLatitude());
        double dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(a.getLatitude())) * Math.cos(Math.toRadians(b.getLatitude()))
                * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.min(1, Math.sqrt(h)));
    }
}
