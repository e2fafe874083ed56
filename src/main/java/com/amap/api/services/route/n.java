/*
 * Android calls createFromParcel and newArray, and both only forward to the typed overloads of a,
 * which either build a BusRouteQuery through its Parcel constructor or allocate a typed array of
 * the given length.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator for {@link RouteSearch.BusRouteQuery}.
 */
public final class n implements Parcelable.Creator {
    public RouteSearch.BusRouteQuery a(Parcel parcel) {
        return new RouteSearch.BusRouteQuery(parcel);
    }

    public RouteSearch.BusRouteQuery[] a(int size) {
        return new RouteSearch.BusRouteQuery[size];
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
