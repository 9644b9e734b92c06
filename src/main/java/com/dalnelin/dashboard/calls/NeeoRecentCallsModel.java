/*
 * Holds one call-log entry as public fields, mostly strings, with Parcelable support so an entry
 * can be passed in Intents and Bundles. The parcel constructor reads fields in exactly the order
 * writeToParcel writes them. callerStatuscount comes before callerStatus and callerType in both,
 * so the two methods must change together. compareTo always returns 0, so every pair compares
 * equal and a stable sort keeps the input order.
 */
package com.dalnelin.dashboard.calls;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class NeeoRecentCallsModel implements Comparable, Parcelable {

    public long id;
    public String callerName;
    public String callerNumber;
    public String callerTimeStamp;
    public String callerDate;
    public String callerDuration;
    public String callerStatus;
    public String callerType;
    public String callerStatuscount;
    public String callerNearByMe;
    /**
     * avatarUrl starts empty rather than null. The adapters treat isMucCall as a flag in which 0
     * means a one-to-one call.
     */
    public String avatarUrl = "";
    public int isMucCall = 0;

    public NeeoRecentCallsModel() {
    }

    protected NeeoRecentCallsModel(Parcel in) {
        id = in.readLong();
        callerName = in.readString();
        callerNumber = in.readString();
        callerTimeStamp = in.readString();
        callerDate = in.readString();
        callerDuration = in.readString();
        callerStatuscount = in.readString();
        callerStatus = in.readString();
        callerType = in.readString();
        callerNearByMe = in.readString();
        avatarUrl = in.readString();
        isMucCall = in.readInt();
    }

    /**
     * Parcelable needs this creator to rebuild entries, and arrays of them, from a parcel.
     */
    public static final Creator<NeeoRecentCallsModel> CREATOR = new Creator<NeeoRecentCallsModel>() {
        @Override
        public NeeoRecentCallsModel createFromParcel(Parcel in) {
            return new NeeoRecentCallsModel(in);
        }

        @Override
        public NeeoRecentCallsModel[] newArray(int size) {
            return new NeeoRecentCallsModel[size];
        }
    };

    @Override
    public int compareTo(Object o) {
        return 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        parcel.writeLong(id);
        parcel.writeString(callerName);
        parcel.writeString(callerNumber);
        parcel.writeString(callerTimeStamp);
        parcel.writeString(callerDate);
        parcel.writeString(callerDuration);
        parcel.writeString(callerStatuscount);
        parcel.writeString(callerStatus);
        parcel.writeString(callerType);
        parcel.writeString(callerNearByMe);
        parcel.writeString(avatarUrl);
        parcel.writeInt(isMucCall);
    }
}
