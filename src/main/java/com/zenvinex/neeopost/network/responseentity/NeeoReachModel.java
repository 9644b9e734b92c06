/*
 * Holds one reach count, filled by Gson from the "totalReach" JSON key and carried between Android
 * components as a Parcelable whose parcel content is a single int.
 */
package com.zenvinex.neeopost.network.responseentity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class NeeoReachModel implements Parcelable {



    @SerializedName("totalReach")
    private int totalReach;

    public NeeoReachModel() {
    }

    /**
     * Rebuilds the object by reading back the single int that writeToParcel writes, so the two
     * must stay in step if a field is added.
     */
    protected NeeoReachModel(Parcel in) {
        totalReach = in.readInt();
    }

    /**
     * Android finds this field by name to recreate instances from a parcel, so it must stay public
     * static final and named CREATOR.
     */
    public static final Creator<NeeoReachModel> CREATOR = new Creator<NeeoReachModel>() {
        @Override
        public NeeoReachModel createFromParcel(Parcel in) {
            return new NeeoReachModel(in);
        }

        @Override
        public NeeoReachModel[] newArray(int size) {
            return new NeeoReachModel[size];
        }
    };

    public void setTotalReach(int totalReach) {
        this.totalReach = totalReach;
    }

    public int getTotalReach() {
        return totalReach;
    }

    @Override
    public String toString() {
        return
                "NeeoReachModel{" +
                        "totalReach = '" + totalReach + '\'' +
                        "}";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(totalReach);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
