// Stand-in for the AMap 3D map view (no map service here): draws no tiles; it keeps the camera and the
// markers of its AMap and shows each marker as a small tappable view placed around the camera centre.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.amap.api.maps.model.Marker;

public class MapView extends FrameLayout {

    private final AMap map;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFFEDEAE2);
        map = new AMap(this);
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    /** Deactivates the location source; the markers go with the view. */
    public void onDestroy() {
        map.destroy();
    }

    /** Puts each marker view (its tag is the Marker) at its projected point: pins by their bottom centre, the my-location dot by its centre. */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!(child.getTag() instanceof Marker)) {
                continue;
            }
            Marker marker = (Marker) child.getTag();
            int[] p = map.toScreen(marker.getPosition(), r - l, b - t);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            int top = marker == map.myLocationDot ? p[1] - h / 2 : p[1] - h;
            child.layout(p[0] - w / 2, top, p[0] - w / 2 + w, top + h);
        }
    }
}
