package com.sylavex.bean;

import android.os.Parcel;

/**
 * Parcelable creator for the nested Select type, built through its Parcel constructor.
 */
final class TestQuestionInfo$Select$1 implements android.os.Parcelable.Creator<com.sylavex.bean.TestQuestionInfo.Select>
{

    TestQuestionInfo$Select$1()
    {
    }

    @Override
    public TestQuestionInfo.Select createFromParcel(Parcel parcel)
    {
        return new TestQuestionInfo.Select(parcel);
    }

    @Override
    public TestQuestionInfo.Select[] newArray(int i)
    {
        // Returns an array of nulls with the requested length.
        return new TestQuestionInfo.Select[i];
    }
}
