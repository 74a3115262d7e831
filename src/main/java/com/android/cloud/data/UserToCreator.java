/*
 * Rebuilds UserTo objects from a Parcel for Android's Parcelable machinery; the untyped
 * createFromParcel and newArray just forward to the typed helpers.
 */
package com.android.cloud.data;

import android.os.Parcel;
import android.os.Parcelable;

final class UserToCreator implements Parcelable.Creator {

    public UserTo createUser(Parcel source) {
        return new UserTo(source);
    }

    public UserTo[] newUserArray(int size) {
        return new UserTo[size];
    }

    @Override public Object createFromParcel(Parcel source) {
        return createUser(source);
    }

    @Override public Object[] newArray(int size) {
        return newUserArray(size);
    }

}
