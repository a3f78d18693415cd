// Stand-in for the AMap location listener (no AMap location service here).
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
