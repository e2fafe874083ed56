/*
 * Android calls createFromParcel and newArray, and both only forward to the typed overloads of a,
 * which either build a DriveRouteQuery through its Parcel constructor or allocate a typed array of
 * the given length.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator for {@link RouteSearch.DriveRouteQuery}.
 */
public final class o implements Parcelable.Creator {
    public RouteSearch.DriveRouteQuery a(Parcel parcel) {
        return new RouteSearch.DriveRouteQuery(parcel);
    }

    public RouteSearch.DriveRouteQuery[] a(int size) {
        return new RouteSearch.DriveRouteQuery[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return a(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return a(size);
    }
}
