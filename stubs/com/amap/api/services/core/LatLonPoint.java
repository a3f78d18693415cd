// Stand-in for the AMap search coordinate (no route service here): nothing reads it, as there is no
// route service to send it to.
package com.amap.api.services.core;

public class LatLonPoint {

    public LatLonPoint(double latitude, double longitude) {
    }
}
