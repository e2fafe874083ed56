/*
 * Rebuilds Path objects from a Parcel for Android's Parcelable machinery; createFromParcel and
 * newArray each only forward to the matching overload of a.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator for {@link Path}.
 */
public final class i implements Parcelable.Creator {
    public Path a(Parcel parcel) {
        return new Path(parcel);
    }

    public Path[] a(int size) {
        return null;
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
