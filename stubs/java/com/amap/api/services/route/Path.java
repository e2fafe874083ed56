/* Stand-in for AMap search's Path (not served): only the (Parcel) constructor the app's leftover creator i.java calls; no route data. */
package com.amap.api.services.route;

import android.os.Parcel;

public class Path {
    public Path(Parcel parcel) {
    }
}
