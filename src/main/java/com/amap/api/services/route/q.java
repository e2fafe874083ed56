/*
 * Android calls createFromParcel and newArray, and both only forward to the typed overloads of a,
 * which either build a WalkRouteQuery through its Parcel constructor or allocate a typed array of
 * the given length.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator for {@link RouteSearch.WalkRouteQuery}.
 */
public final class q implements Parcelable.Creator {
    public RouteSearch.WalkRouteQuery a(Parcel parcel) {
        return new RouteSearch.WalkRouteQuery(parcel);
    }

    public RouteSearch.WalkRouteQuery[] a(int size) {
        return new RouteSearch.WalkRouteQuery[size];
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
