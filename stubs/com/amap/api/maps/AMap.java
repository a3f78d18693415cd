// Stand-in for the AMap map controller (no map service here): keeps the camera (centre, zoom), the markers
// (as views of the MapView), the marker listener, the location source and the my-location state.
package com.amap.api.maps;

import android.location.Location;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

public class AMap {

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private LatLng center = new LatLng(39.9042, 116.4074);
    private float zoom = 10;
    private OnMarkerClickListener markerClickListener;
    private LocationSource locationSource;
    private LocationSource activeSource;
    private boolean myLocationEnabled;
    private MyLocationStyle myLocationStyle;
    private Location myLocation;
    Marker myLocationDot;

    private final LocationSource.OnLocationChangedListener locationLayer = new LocationSource.OnLocationChangedListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (myLocationEnabled && location != null) {
                myLocation = location;
                showMyLocation();
            }
        }
    };

    AMap(MapView view) {
        this.view = view;
    }

    public void moveCamera(CameraUpdate update) {
        if (update.zoom != null) {
            zoom = update.zoom;
        }
        if (update.target != null) {
            center = update.target;
        }
        view.requestLayout();
    }

    public CameraPosition getCameraPosition() {
        return new CameraPosition(center, zoom);
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setLocationSource(LocationSource source) {
        locationSource = source;
        updateLocationLayer();
    }

    /** With a location source set, enabling activates it (once) with the map's location layer; disabling deactivates it. */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        updateLocationLayer();
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
        if (myLocationDot != null) {
            showMyLocation();
        }
    }

    public MyLocationStyle getMyLocationStyle() {
        return myLocationStyle;
    }

    /** The last fix handed to the location layer while my-location was enabled, or null. */
    public Location getMyLocation() {
        return myLocation;
    }

    /** Adds one tappable view per option; the camera is not moved (the boolean is ignored). */
    public ArrayList<Marker> addMarkers(ArrayList<MarkerOptions> options, boolean moveToCenter) {
        ArrayList<Marker> markers = new ArrayList<>();
        for (MarkerOptions o : options) {
            markers.add(addMarkerView(o, true));
        }
        return markers;
    }

    /** Every marker on the map (a new list; the my-location dot is not one of them). */
    public List<Marker> getMapScreenMarkers() {
        List<Marker> markers = new ArrayList<>();
        for (int i = 0; i < view.getChildCount(); i++) {
            Object tag = view.getChildAt(i).getTag();
            if (tag instanceof Marker && tag != myLocationDot) {
                markers.add((Marker) tag);
            }
        }
        return markers;
    }

    /** Removes every marker; the my-location dot stays. */
    public void clear() {
        for (Marker marker : getMapScreenMarkers()) {
            marker.remove();
        }
    }

    void destroy() {
        if (activeSource != null) {
            activeSource.deactivate();
            activeSource = null;
        }
    }

    /** Linear projection around the camera centre: 256 * 2^zoom pixels per 360 degrees, north up. */
    int[] toScreen(LatLng p, int width, int height) {
        double pixelsPerDegree = 256 * Math.pow(2, zoom) / 360;
        return new int[]{
                (int) Math.round(width / 2.0 + (p.longitude - center.longitude) * pixelsPerDegree),
                (int) Math.round(height / 2.0 - (p.latitude - center.latitude) * pixelsPerDegree)};
    }

    /** A marker is an ImageView child of the MapView whose tag is the Marker; a tap calls the marker listener. */
    private Marker addMarkerView(MarkerOptions options, boolean tappable) {
        ImageView image = new ImageView(view.getContext());
        final Marker marker = new Marker(options, image);
        if (tappable) {
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (markerClickListener != null) {
                        markerClickListener.onMarkerClick(marker);
                    }
                }
            });
        }
        view.addView(image, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        return marker;
    }

    private void updateLocationLayer() {
        LocationSource wanted = myLocationEnabled ? locationSource : null;
        if (wanted == activeSource) {
            return;
        }
        if (activeSource != null) {
            activeSource.deactivate();
        }
        activeSource = wanted;
        if (wanted != null) {
            wanted.activate(locationLayer);
        }
        if (!myLocationEnabled && myLocationDot != null) {
            myLocationDot.remove();
            myLocationDot = null;
        }
    }

    private void showMyLocation() {
        if (myLocationDot != null) {
            myLocationDot.remove();
        }
        MarkerOptions options = new MarkerOptions()
                .position(new LatLng(myLocation.getLatitude(), myLocation.getLongitude()));
        if (myLocationStyle != null) {
            options.icon(myLocationStyle.getMyLocationIcon());
        }
        myLocationDot = addMarkerView(options, false);
    }
}
