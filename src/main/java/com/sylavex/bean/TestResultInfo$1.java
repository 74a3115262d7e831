package com.sylavex.bean;

import android.os.Parcel;

/**
 * Parcelable creator that rebuilds a TestResultInfo through its Parcel constructor.
 */
final class TestResultInfo$1 implements android.os.Parcelable.Creator<com.sylavex.bean.TestResultInfo>
{

    TestResultInfo$1()
    {
    }

    @Override
    public TestResultInfo createFromParcel(Parcel parcel)
    {
        return new TestResultInfo(parcel);
    }

    @Override
    public TestResultInfo[] newArray(int i)
    {
        // Returns an array of nulls with length i.
        return new TestResultInfo[i];
    }
}
