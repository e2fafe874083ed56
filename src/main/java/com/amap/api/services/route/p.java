/*
 * Android calls createFromParcel and newArray, and both only forward to the typed overloads of a,
 * which either build a FromAndTo through its Parcel constructor or allocate a typed array of the
 * given length.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator for {@link RouteSearch.FromAndTo}.
 */
public final class p implements Parcelable.Creator {
    public RouteSearch.FromAndTo a(Parcel parcel) {
        return new RouteSearch.FromAndTo(parcel);
    }

    public RouteSearch.FromAndTo[] a(int size) {
        return new RouteSearch.FromAndTo[size];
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
