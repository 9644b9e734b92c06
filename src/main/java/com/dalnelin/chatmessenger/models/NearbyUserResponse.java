/*
 * Describes a user with a name, an id, coordinates kept as strings, a privacy flag, an avatar URL
 * and a status code, plus a nested list of more users of the same type. Gson maps the capitalized
 * JSON keys onto the fields. Parcelable support lets whole results, nested list included, move
 * between Android components. The parcel constructor reads fields in exactly the order
 * writeToParcel writes them.
 */
package com.dalnelin.chatmessenger.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NearbyUserResponse implements Parcelable {
    @SerializedName("Name")
    private String name;
    @SerializedName("UId")
    private String uId;
    @SerializedName("Latitude")
    private String latitude;
    @SerializedName("Longitude")
    private String longitude;
    @SerializedName("IsPrivateAccount")
    private boolean isPrivateAccount;
    @SerializedName("AvatarUrl")
    private String avatarUrl;
    /**
     * The list holds the same type, so one response can carry a tree of users, and each nested
     * user is parcelled recursively.
     */
    @SerializedName("SearchedUsers")
    private List<NearbyUserResponse> searchedUsers;

    private int Status;


    protected NearbyUserResponse(Parcel in) {
        name = in.readString();
        uId = in.readString();
        latitude = in.readString();
        longitude = in.readString();
        isPrivateAccount = in.readByte() != 0;
        avatarUrl = in.readString();
        // Reads the list written by writeTypedList, using CREATOR for each element; a list written
        // as null comes back null, not empty.
        searchedUsers = in.createTypedArrayList(CREATOR);
        Status = in.readInt();
    }

    public static final Creator<NearbyUserResponse> CREATOR = new Creator<NearbyUserResponse>() {
        @Override
        public NearbyUserResponse createFromParcel(Parcel in) {
            return new NearbyUserResponse(in);
        }

        @Override
        public NearbyUserResponse[] newArray(int size) {
            return new NearbyUserResponse[size];
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getuId() {
        return uId;
    }

    public void setuId(String uId) {
        this.uId = uId;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public boolean isPrivateAccount() {
        return isPrivateAccount;
    }

    public void setPrivateAccount(boolean privateAccount) {
        isPrivateAccount = privateAccount;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public List<NearbyUserResponse> getSearchedUsers() {
        return searchedUsers;
    }

    public void setSearchedUsers(List<NearbyUserResponse> searchedUsers) {
        this.searchedUsers = searchedUsers;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(uId);
        dest.writeString(latitude);
        dest.writeString(longitude);
        dest.writeByte((byte) (isPrivateAccount ? 1 : 0));
        dest.writeString(avatarUrl);
        // This write must stay between avatarUrl and Status, which is where the parcel constructor
        // expects the list.
        dest.writeTypedList(searchedUsers);
        dest.writeInt(Status);
    }
}
