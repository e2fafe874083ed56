/* Stand-in for AMap search's RouteSearch (not served): only the nested queries' (Parcel) constructors the app's leftover creators n/o/p/q.java call; no route search. */
package com.amap.api.services.route;

import android.os.Parcel;

public class RouteSearch {
    public static class BusRouteQuery {
        public BusRouteQuery(Parcel parcel) {
        }
    }

    public static class DriveRouteQuery {
        public DriveRouteQuery(Parcel parcel) {
        }
    }

    public static class FromAndTo {
        public FromAndTo(Parcel parcel) {
        }
    }

    public static class WalkRouteQuery {
        public WalkRouteQuery(Parcel parcel) {
        }
    }
}
