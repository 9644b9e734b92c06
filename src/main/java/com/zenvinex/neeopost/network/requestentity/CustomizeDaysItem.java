/*
 * Holds one schedule day that Gson can fill by the serialized names and that data binding can
 * observe through the bindable checked flag. It can also be written to and rebuilt from a Parcel,
 * so the parcel constructor and writeToParcel must keep the same field order.
 */
package com.zenvinex.neeopost.network.requestentity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;
import com.zenvinex.neeopost.BR;

/**
 * A weekday of an ad schedule: its name, whether the ad runs on it, and the date it falls on in
 * the chosen week. The day list redraws a day when checked changes.
 */
public class CustomizeDaysItem extends BaseObservable implements Parcelable {

    @SerializedName("name")
    private String name;

    @SerializedName("date")
    private String date;

    @SerializedName("checked")
    private boolean checked;

    /**
     * date stays null until setDate is called.
     */
    public CustomizeDaysItem(String name, boolean checked) {
        this.name = name;
        this.checked = checked;
    }

    /**
     * Reads name, date, then checked as one byte, in the order writeToParcel writes them; changing
     * one side alone shifts every later field.
     */
    protected CustomizeDaysItem(Parcel in) {
        name = in.readString();
        date = in.readString();
        // Any nonzero byte reads as true, though writeToParcel only writes 1 or 0.
        checked = in.readByte() != 0;
    }

    public static final Creator<CustomizeDaysItem> CREATOR = new Creator<CustomizeDaysItem>() {
        @Override
        public CustomizeDaysItem createFromParcel(Parcel in) {
            return new CustomizeDaysItem(in);
        }

        @Override
        public CustomizeDaysItem[] newArray(int size) {
            return new CustomizeDaysItem[size];
        }
    };

    public String getName() {
        return name;
    }

    public void setDate(String date) {
        this.date = date;
    }

    @Bindable
    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        // Without this, views bound to isChecked keep the old value.
        notifyPropertyChanged(BR.checked);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(date);
        dest.writeByte((byte) (checked ? 1 : 0));
    }
}
