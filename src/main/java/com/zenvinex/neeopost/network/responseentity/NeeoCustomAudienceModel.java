/*
 * Describes a saved target audience for a promotion: id, name, owner username, gender code, age
 * range, included and excluded country lists and a reach model, plus a local checked flag for list
 * selection. Gson fills the keyed fields, and BaseObservable lets data-bound views follow the name
 * and checked values. As a Parcelable, it carries all ten fields, checked included, in a fixed
 * order. Two audiences count as the same when their ids match.
 */
package com.zenvinex.neeopost.network.responseentity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;
import com.zenvinex.neeopost.BR;

import java.util.List;

public class NeeoCustomAudienceModel extends BaseObservable implements Parcelable {
    /**
     * This annotation applies to customAudienceId below, even with a blank line between them.
     */
    @SerializedName("customAudienceId")

    private int customAudienceId;
    private NeeoReachModel reach;
    @SerializedName("locationExculded")
    private List<NeeoCountryModel> locationExculded;
    /**
     * The defaults 3, 99 and 16 hold for any object built with the no-argument constructor until a
     * setter or a parsed value replaces them.
     */
    @SerializedName("gender")
    private int gender = 3;
    @SerializedName("maxAge")
    private int maxAge = 99;
    @SerializedName("minAge")
    private int minAge = 16;
    @SerializedName("name")
    private String name;
    @SerializedName("username")
    private String username;
    @SerializedName("locationIncluded")
    private List<NeeoCountryModel> locationIncluded;
    private boolean isChecked;

    public NeeoCustomAudienceModel() {
    }

    /**
     * Reads fields in writeToParcel's order, which differs from the declaration order: reach comes
     * after locationIncluded. createTypedArrayList returns null for a list that was written as
     * null, so null lists survive the round trip.
     */
    protected NeeoCustomAudienceModel(Parcel in) {
        customAudienceId = in.readInt();
        locationExculded = in.createTypedArrayList(NeeoCountryModel.CREATOR);
        gender = in.readInt();
        maxAge = in.readInt();
        minAge = in.readInt();
        name = in.readString();
        username = in.readString();
        locationIncluded = in.createTypedArrayList(NeeoCountryModel.CREATOR);
        reach = in.readParcelable(NeeoReachModel.class.getClassLoader());
        isChecked = in.readByte() != 0;
    }

    public static final Creator<NeeoCustomAudienceModel> CREATOR = new Creator<NeeoCustomAudienceModel>() {
        @Override
        public NeeoCustomAudienceModel createFromParcel(Parcel in) {
            return new NeeoCustomAudienceModel(in);
        }

        @Override
        public NeeoCustomAudienceModel[] newArray(int size) {
            return new NeeoCustomAudienceModel[size];
        }
    };

    public int getCustomAudienceId() {
        return customAudienceId;
    }

    public void setCustomAudienceId(int customAudienceId) {
        this.customAudienceId = customAudienceId;
    }

    public NeeoReachModel getReach() {
        return reach;
    }

    public void setReach(NeeoReachModel reach) {
        this.reach = reach;
    }

    public List<NeeoCountryModel> getLocationExculded() {
        return locationExculded;
    }

    public void setLocationExculded(List<NeeoCountryModel> locationExculded) {
        this.locationExculded = locationExculded;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getMaxAge() {
        return maxAge;
    }

    public void setMaxAge(int maxAge) {
        this.maxAge = maxAge;
    }

    public int getMinAge() {
        return minAge;
    }

    public void setMinAge(int minAge) {
        this.minAge = minAge;
    }
    @Bindable
    public String getName() {
        return name;
    }

    /**
     * Only the name and checked setters send notifications; values changed through the other
     * setters are not pushed to bound views.
     */
    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public List<NeeoCountryModel> getLocationIncluded() {
        return locationIncluded;
    }

    public void setLocationIncluded(List<NeeoCountryModel> locationIncluded) {
        this.locationIncluded = locationIncluded;
    }

    @Bindable
    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
        notifyPropertyChanged(BR.checked);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(customAudienceId);
        dest.writeTypedList(locationExculded);
        dest.writeInt(gender);
        dest.writeInt(maxAge);
        dest.writeInt(minAge);
        dest.writeString(name);
        dest.writeString(username);
        dest.writeTypedList(locationIncluded);
        dest.writeParcelable(reach, flags);
        dest.writeByte((byte) (isChecked ? 1 : 0));
    }

    /**
     * Compares only customAudienceId and ignores name, ages and locations, so contains or indexOf
     * on a list finds an edited copy of the same audience.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null || getClass() != o.getClass()) return false;
        NeeoCustomAudienceModel that = (NeeoCustomAudienceModel) o;
        return  customAudienceId == that.customAudienceId;
    }

    @Override
    public int hashCode() {
        // Multiplying the id by 31 gives equal ids equal hashes, which matches equals; for
        // example, id 4 gives 124. Large ids wrap around in int arithmetic, which still keeps
        // equal ids consistent.
        return customAudienceId * 31;
    }
}
