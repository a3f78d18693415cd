// Stand-in for the AMap marker (no map service here): made by AMap.addMarkers as an ImageView on the
// MapView (the view's tag is the Marker) showing the icon, or a plain dot when there is none.
package com.amap.api.maps.model;

import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.view.ViewGroup;
import android.widget.ImageView;

public final class Marker {

    private final ImageView view;
    private final LatLng position;
    private Object object;

    public Marker(MarkerOptions options, ImageView view) {
        this.view = view;
        this.position = options.position;
        view.setTag(this);
        setIcon(options.icon);
    }

    public LatLng getPosition() {
        return position;
    }

    public void setIcon(BitmapDescriptor icon) {
        if (icon != null) {
            icon.applyTo(view);
        } else {
            ShapeDrawable dot = new ShapeDrawable(new OvalShape());
            dot.getPaint().setColor(0xFF2A7DE1);
            dot.setIntrinsicWidth(24);
            dot.setIntrinsicHeight(24);
            view.setImageDrawable(dot);
        }
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public Object getObject() {
        return object;
    }

    /** Takes the marker's view off the map. */
    public void remove() {
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
