/*
 * A user type whose only constructor, package-private, takes a Parcel.
 */
package com.android.cloud.data;

import android.os.Parcel;

public class UserTo {

	UserTo(Parcel in) {
	}
}
