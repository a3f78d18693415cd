// Stand-in for the AMap walk route result (no route service here): always empty.
package com.amap.api.services.route;

public class WalkRouteResult {
}
