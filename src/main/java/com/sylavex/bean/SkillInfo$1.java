package com.sylavex.bean;

import android.os.Parcel;

/**
 * Parcelable creator that rebuilds a SkillInfo from a Parcel.
 */
final class SkillInfo$1 implements android.os.Parcelable.Creator<SkillInfo>
{

    SkillInfo$1()
    {
    }

    @Override
    public SkillInfo createFromParcel(Parcel parcel)
    {
        return new SkillInfo(parcel);
    }

    @Override
    public SkillInfo[] newArray(int i)
    {
        // Returns an array of nulls of length i.
        return new SkillInfo[i];
    }
}
