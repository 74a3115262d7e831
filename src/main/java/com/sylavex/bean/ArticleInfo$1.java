package com.sylavex.bean;

import android.os.Parcel;

/**
 * Parcelable creator that rebuilds an ArticleInfo through its Parcel constructor.
 */
final class ArticleInfo$1 implements android.os.Parcelable.Creator<com.sylavex.bean.ArticleInfo>
{

    ArticleInfo$1()
    {
    }

    @Override
    public ArticleInfo createFromParcel(Parcel parcel)
    {
        return new ArticleInfo(parcel);
    }

    @Override
    public ArticleInfo[] newArray(int i)
    {
        // Returns an array of nulls with the requested length.
        return new ArticleInfo[i];
    }
}
