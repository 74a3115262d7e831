package com.sylavex.bean;

import android.os.Parcel;

/**
 * Parcelable creator that rebuilds a TestQuestionInfo through its Parcel constructor.
 */
final class TestQuestionInfo$1 implements android.os.Parcelable.Creator<TestQuestionInfo>
{

    TestQuestionInfo$1()
    {
    }

    @Override
    public TestQuestionInfo createFromParcel(Parcel parcel)
    {
        return new TestQuestionInfo(parcel);
    }

    @Override
    public TestQuestionInfo[] newArray(int i)
    {
        // Returns an array of nulls with length i.
        return new TestQuestionInfo[i];
    }
}
