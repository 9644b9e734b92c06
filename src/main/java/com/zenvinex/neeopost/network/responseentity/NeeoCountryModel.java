/*
 * Represents one country that can be picked in a list. Gson fills its name and id, while
 * isSelected is a local selection flag with no JSON key. The class extends BaseObservable so
 * data-bound views refresh when the selection changes. As a Parcelable, it writes and reads name,
 * id and selection in the same order.
 */
package com.zenvinex.neeopost.network.responseentity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;
import com.zenvinex.neeopost.BR;

public class NeeoCountryModel extends BaseObservable implements Parcelable {
    @Bindable
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
        notifyPropertyChanged(BR.selected);
    }

    @SerializedName("countryName")
    private String countryName;
    @SerializedName("countryId")
    private int countryId;

    private boolean isSelected;

    protected NeeoCountryModel(Parcel in) {
        countryName = in.readString();
        countryId = in.readInt();
        // The selection byte is read last, matching writeToParcel, so a selected country stays
        // selected after passing through a Parcel.
        isSelected = in.readByte() != 0;
    }

    public static final Creator<NeeoCountryModel> CREATOR = new Creator<NeeoCountryModel>() {
        @Override
        public NeeoCountryModel createFromParcel(Parcel in) {
            return new NeeoCountryModel(in);
        }

        @Override
        public NeeoCountryModel[] newArray(int size) {
            return new NeeoCountryModel[size];
        }
    };

    public String getCountryName() {
        return countryName;
    }

    public int getCountryId() {
        return countryId;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(countryName);
        parcel.writeInt(countryId);
        parcel.writeByte((byte) (isSelected ? 1 : 0));
    }
}
