/*
 * Holds one bar-chart hour entry, filled from JSON by Gson through the serialized names and passed
 * between Android components as a Parcelable. The Parcel constructor and writeToParcel must handle
 * the four fields in the same order (long, String, int, String), since a Parcel is read back by
 * position.
 */
package com.dalnelin.nearbyPlaces.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class NearbyPlacesBarChartHoursDataModel implements Parcelable {

    @SerializedName("barChartHourId")
    public long nearbyPlacesBarChartHourId;
    @SerializedName("barChartHour")
    public String nearbyPlacesBarChartHour;
    @SerializedName("barChartHourValue")
    public int nearbyPlacesBarChartHourValue;
    @SerializedName("barChartHourDetail")
    public String nearbyPlacesBarChartHourDetail;

    public NearbyPlacesBarChartHoursDataModel() {
    }

    /**
     * Reached through CREATOR; reading a field out of order would shift every later read onto the
     * wrong bytes.
     */
    protected NearbyPlacesBarChartHoursDataModel(Parcel in) {
        nearbyPlacesBarChartHourId = in.readLong();
        nearbyPlacesBarChartHour = in.readString();
        nearbyPlacesBarChartHourValue = in.readInt();
        nearbyPlacesBarChartHourDetail = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.nearbyPlacesBarChartHourId);
        dest.writeString(this.nearbyPlacesBarChartHour);
        dest.writeInt(this.nearbyPlacesBarChartHourValue);
        dest.writeString(this.nearbyPlacesBarChartHourDetail);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Android looks up this static CREATOR to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<NearbyPlacesBarChartHoursDataModel> CREATOR = new Creator<NearbyPlacesBarChartHoursDataModel>() {
        @Override
        public NearbyPlacesBarChartHoursDataModel createFromParcel(Parcel source) {
            return new NearbyPlacesBarChartHoursDataModel(source);
        }

        @Override
        public NearbyPlacesBarChartHoursDataModel[] newArray(int size) {
            return new NearbyPlacesBarChartHoursDataModel[size];
        }
    };
}
