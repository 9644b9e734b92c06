/*
 * Holds a promotion schedule: total budget and days, start and end date strings, a type defaulting
 * to 1 and an optional list of CustomizeDaysItem entries. Gson maps it by the annotated keys, and
 * it is Parcelable so it can be nested inside NeeoAdModel's Parcel. The Parcel constructor and
 * writeToParcel use one order: totalBudget, totalDays, endDate, type, startDate, customizeDays.
 */
package com.zenvinex.neeopost.network.requestentity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Schedule implements Parcelable {
    @SerializedName("totalBudget")
    private int totalBudget;

    @SerializedName("totalDays")
    private int totalDays;

    /**
     * Dates are kept as plain strings; no format is checked or parsed here.
     */
    @SerializedName("endDate")
    private String endDate;

    /**
     * Gson uses the no-argument constructor, so type stays 1 when the JSON lacks the key.
     */
    @SerializedName("type")
    private int type = 1;

    @SerializedName("startDate")
    private String startDate;

    @SerializedName("customizeDays")
    private
    List<CustomizeDaysItem> customizeDays;

    public Schedule() {
    }

    /**
     * Mirrors writeToParcel field by field; changing one order without the other misreads every
     * later value.
     */
    protected Schedule(Parcel in) {
        totalBudget = in.readInt();
        totalDays = in.readInt();
        endDate = in.readString();
        type = in.readInt();
        startDate = in.readString();
        // Rebuilds the list with CustomizeDaysItem.CREATOR; a null list written by writeTypedList
        // reads back as null, and an empty one as an empty list.
        customizeDays = in.createTypedArrayList(CustomizeDaysItem.CREATOR);
    }

    public static final Creator<Schedule> CREATOR = new Creator<Schedule>() {
        @Override
        public Schedule createFromParcel(Parcel in) {
            return new Schedule(in);
        }

        @Override
        public Schedule[] newArray(int size) {
            return new Schedule[size];
        }
    };

    public void setCustomizeDays(List<CustomizeDaysItem> customizeDays) {
        this.customizeDays = customizeDays;
    }

    public List<CustomizeDaysItem> getCustomizeDays() {
        return customizeDays;
    }

    public void setTotalBudget(int totalBudget) {
        this.totalBudget = totalBudget;
    }

    public int getTotalBudget() {
        return totalBudget;
    }

    public void setTotalDays(int totalDays) {
        this.totalDays = totalDays;
    }

    public int getTotalDays() {
        return totalDays;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getStartDate() {
        return startDate;
    }

    @Override
    public String toString() {
        return
                "Schedule{" +
                        "customizeDays = '" + customizeDays + '\'' +
                        ",totalBudget = '" + totalBudget + '\'' +
                        ",totalDays = '" + totalDays + '\'' +
                        ",endDate = '" + endDate + '\'' +
                        ",type = '" + type + '\'' +
                        ",startDate = '" + startDate + '\'' +
                        "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(totalBudget);
        parcel.writeInt(totalDays);
        parcel.writeString(endDate);
        parcel.writeInt(type);
        parcel.writeString(startDate);
        // Writes the list length first, then each item through its own writeToParcel.
        parcel.writeTypedList(customizeDays);
    }
}
