// Stand-in for AMap's (高德地图) AMap controller from the AMap 3D map SDK, which can't run here.
// It draws nothing: it records markers, polylines, the camera and the my-location settings (read back through
// getMarkers/getPolylines/getPolylineWidths/getPolylineColors/getCameraTarget/getZoom/getMyLocation), keeps the
// MapView's contentDescription set to a summary of them, and takes my-location fixes from Android's
// LocationManager (GPS_PROVIDER).
package com.amap.api.maps;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class AMap {

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    private static final long DEFAULT_INTERVAL_MS = 2000;

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final List<LatLng> markers = new ArrayList<>();
    private final List<List<LatLng>> polylines = new ArrayList<>();
    private final List<Float> polylineWidths = new ArrayList<>();
    private final List<Integer> polylineColors = new ArrayList<>();
    private LatLng cameraTarget;
    private float zoom = 10f;

    private MyLocationStyle myLocationStyle;
    private boolean myLocationEnabled;
    private OnMyLocationChangeListener myLocationListener;
    private Location myLocation;
    private boolean centeredOnFix;

    private boolean paused;
    private boolean destroyed;
    private LocationListener updates;

    AMap(MapView view) {
        this.view = view;
        updateSummary();
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public MyLocationStyle getMyLocationStyle() {
        return myLocationStyle;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
        if (updates != null) { // apply the new interval
            stopUpdates();
            startUpdatesIfWanted();
        }
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        if (enabled == myLocationEnabled) return;
        myLocationEnabled = enabled;
        if (enabled) {
            centeredOnFix = false;
            startUpdatesIfWanted();
        } else {
            stopUpdates();
            myLocation = null;
        }
        updateSummary();
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        myLocationListener = listener;
    }

    public void moveCamera(CameraUpdate update) {
        if (update == null) return;
        if (update.target != null) cameraTarget = update.target;
        if (update.zoom != null) zoom = update.zoom;
        updateSummary();
    }

    public void addMarker(MarkerOptions options) {
        markers.add(options.getPosition());
        updateSummary();
    }

    public void addPolyline(PolylineOptions options) {
        polylines.add(Collections.unmodifiableList(new ArrayList<>(options.getPoints())));
        polylineWidths.add(options.getWidth());
        polylineColors.add(options.getColor());
        updateSummary();
    }

    /** Removes the markers and lines drawn so far. */
    public void clear() {
        markers.clear();
        polylines.clear();
        polylineWidths.clear();
        polylineColors.clear();
        updateSummary();
    }

    // ---- read-back of the record (stand-in only) ----

    /** Positions of the markers added, in order. */
    public List<LatLng> getMarkers() {
        return Collections.unmodifiableList(markers);
    }

    /** Points of each polyline added, in order. */
    public List<List<LatLng>> getPolylines() {
        return Collections.unmodifiableList(polylines);
    }

    /** Width of each polyline added, in the order of getPolylines(). */
    public List<Float> getPolylineWidths() {
        return Collections.unmodifiableList(polylineWidths);
    }

    /** Colour (ARGB) of each polyline added, in the order of getPolylines(). */
    public List<Integer> getPolylineColors() {
        return Collections.unmodifiableList(polylineColors);
    }

    /** Camera target after the last move, or null if no move set one. */
    public LatLng getCameraTarget() {
        return cameraTarget;
    }

    /** Camera zoom after the last move (10 before any). */
    public float getZoom() {
        return zoom;
    }

    /** Last my-location fix delivered, or null. */
    public Location getMyLocation() {
        return myLocation;
    }

    // ---- lifecycle, driven by MapView ----

    void created() {
        destroyed = false;
        startUpdatesIfWanted();
    }

    void setPaused(boolean paused) {
        this.paused = paused;
        if (paused) stopUpdates(); else startUpdatesIfWanted();
    }

    void destroy() {
        destroyed = true;
        stopUpdates();
    }

    void restoreCamera(LatLng target, float zoom) {
        if (target != null) cameraTarget = target;
        this.zoom = zoom;
        updateSummary();
    }

    // ---- my location from Android's LocationManager ----

    private void startUpdatesIfWanted() {
        if (!myLocationEnabled || paused || destroyed || updates != null) return;
        Context context = view.getContext();
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) return;
        long interval = myLocationStyle != null && myLocationStyle.getInterval() > 0
                ? myLocationStyle.getInterval() : DEFAULT_INTERVAL_MS;
        LocationListener listener = new LocationListener() {
            @Override public void onLocationChanged(Location location) {
                if (updates == this) deliver(location);
            }
            @Override public void onStatusChanged(String provider, int status, Bundle extras) { }
            @Override public void onProviderEnabled(String provider) { }
            @Override public void onProviderDisabled(String provider) { }
        };
        try {
            manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, interval, 0f, listener,
                    Looper.getMainLooper());
            updates = listener;
            final Location last = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (last != null) {
                // posted, so a listener set right after setMyLocationEnabled(true) still gets it
                mainHandler.post(() -> {
                    if (updates == listener) deliver(last);
                });
            }
        } catch (SecurityException | IllegalArgumentException e) {
            // no location permission, or no GPS provider: deliver nothing
            if (updates == listener) stopUpdates();
        }
    }

    private void stopUpdates() {
        LocationListener listener = updates;
        if (listener == null) return;
        updates = null;
        LocationManager manager =
                (LocationManager) view.getContext().getSystemService(Context.LOCATION_SERVICE);
        if (manager != null) {
            try {
                manager.removeUpdates(listener);
            } catch (RuntimeException ignored) {
            }
        }
    }

    private void deliver(Location location) {
        myLocation = location;
        if (location != null && !centeredOnFix && myLocationStyle != null
                && myLocationStyle.getMyLocationType() == MyLocationStyle.LOCATION_TYPE_LOCATE) {
            // this type centres the map on the first fix; the ROTATE_NO_CENTER type leaves the camera alone
            centeredOnFix = true;
            cameraTarget = new LatLng(location.getLatitude(), location.getLongitude());
        }
        updateSummary();
        if (myLocationListener != null) myLocationListener.onMyLocationChange(location);
    }

    // ---- summary shown as the MapView's contentDescription ----

    private void updateSummary() {
        StringBuilder s = new StringBuilder("camera ");
        s.append(cameraTarget == null ? "unset" : latLng(cameraTarget.latitude, cameraTarget.longitude));
        s.append(" zoom ").append(zoom);
        int n = markers.size();
        s.append("; ").append(n).append(n == 1 ? " marker" : " markers");
        n = polylines.size();
        s.append("; ").append(n).append(n == 1 ? " line" : " lines");
        if (n > 0) {
            s.append(" of ");
            for (int i = 0; i < n; i++) {
                if (i > 0) s.append(", ");
                s.append(polylines.get(i).size());
            }
            s.append(" points");
        }
        if (myLocationEnabled) {
            s.append("; my location ").append(myLocation == null ? "on, no fix"
                    : latLng(myLocation.getLatitude(), myLocation.getLongitude()));
        }
        view.setContentDescription(s.toString());
    }

    private static String latLng(double lat, double lng) {
        return String.format(Locale.US, "%.5f,%.5f", lat, lng);
    }
}
