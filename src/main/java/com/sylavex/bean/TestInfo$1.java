package com.sylavex.bean;

import android.os.Parcel;

/**
 * Parcelable creator that rebuilds a TestInfo through its Parcel constructor.
 */
final class TestInfo$1 implements android.os.Parcelable.Creator<com.sylavex.bean.TestInfo>
{

    TestInfo$1()
    {
    }

    @Override
    public TestInfo createFromParcel(Parcel parcel)
    {
        return new TestInfo(parcel);
    }

    @Override
    public TestInfo[] newArray(int i)
    {
        // Returns an array of nulls of length i.
        return new TestInfo[i];
    }
}
