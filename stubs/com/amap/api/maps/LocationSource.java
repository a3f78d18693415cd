// Stand-in for the AMap location source interface (no map service here): the map activates the source
// with its location layer, which the source feeds with fixes.
package com.amap.api.maps;

import android.location.Location;

public interface LocationSource {

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }

    void activate(OnLocationChangedListener listener);

    void deactivate();
}
