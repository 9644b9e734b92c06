/*
 * Selectable filter entry with a title and a checked flag that can travel in a Bundle as a
 * Parcelable and be observed by data binding. writeToParcel writes the title and then the flag as
 * one byte, and the Parcel constructor reads them back in that same order. setChecked notifies
 * binding observers of the change, while setTitle does not.
 */
package com.dalnelin.dashboard.adsmanager.manager.filter;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class NeeoBaseAdFilterStatusModel extends BaseObservable implements Parcelable {
    private String title;
    private boolean checked;

    public NeeoBaseAdFilterStatusModel(String title, boolean checked) {
        this.title = title;
        this.checked = checked;
    }

    protected NeeoBaseAdFilterStatusModel(Parcel in) {
        title = in.readString();
        // Any non-zero byte reads as checked, which matches the 1 or 0 written by writeToParcel.
        checked = in.readByte() != 0;
    }

    /**
     * The creator always rebuilds the base class, so subclass entries read back from a parcel come
     * back as NeeoBaseAdFilterStatusModel.
     */
    public static final Creator<NeeoBaseAdFilterStatusModel> CREATOR = new Creator<NeeoBaseAdFilterStatusModel>() {
        @Override
        public NeeoBaseAdFilterStatusModel createFromParcel(Parcel in) {
            return new NeeoBaseAdFilterStatusModel(in);
        }

        @Override
        public NeeoBaseAdFilterStatusModel[] newArray(int size) {
            return new NeeoBaseAdFilterStatusModel[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public boolean checked() {
        return checked;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Bindable
    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        // generated binding id of the "checked" property
        notifyPropertyChanged(5);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeByte((byte) (checked ? 1 : 0));
    }
}
