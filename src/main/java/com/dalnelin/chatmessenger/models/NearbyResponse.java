/*
 * Represents one nearby user or place as received in JSON, with @SerializedName mapping server
 * keys onto fields, and it can nest further lists of itself for searched users, nearby users and
 * places. It implements ClusterItem so instances can go into a map marker cluster, reporting
 * mPosition as their location with no title or snippet. It is also Parcelable, but only over a
 * subset of fields, so a copy made from a Parcel lacks the rest.
 */
package com.dalnelin.chatmessenger.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;
import com.google.maps.android.clustering.ClusterItem;
import com.zenvinex.neeopost.database.entities.NPPostMedia;

import java.util.List;

public class NearbyResponse implements Parcelable, ClusterItem {

    @SerializedName("resizeAvatarUrl")
    private String AvatarUrl;
    @SerializedName("username")
    private String uid;
    @SerializedName("name")
    private String name;
    @SerializedName("latitude")
    private String latitude;
    @SerializedName("longitude")
    private String longitude;
    @SerializedName("showInfo")
    private boolean showInfo;
    @SerializedName("showProfileImage")
    private boolean showProfileImage;
    @SerializedName("isPrivateAccount")
    private boolean isPrivateAccount;
    @SerializedName("isContactEnable")
    private boolean isContactEnable;

    private int status;
    /**
     * This class never derives it from latitude and longitude; it stays null until setmPosition is
     * called, and getPosition returns it unchanged.
     */
    private LatLng mPosition = null;
    @SerializedName("mediaXml")
    private List<NPPostMedia> media;
    @SerializedName("SearchedUsers")
    private List<NearbyResponse> searchedUsers;

    public List<NearbyResponse> getNearByPlaces() {
        return NearByPlaces;
    }

    public void setNearByPlaces(List<NearbyResponse> nearByPlaces) {
        NearByPlaces = nearByPlaces;
    }

    /**
     * Reached only through getNearByPlaces and setNearByPlaces, and not written to the Parcel.
     */
    private List<NearbyResponse> NearByPlaces;

    public List<NearbyResponse> getSearchedUsers() {
        return searchedUsers;
    }

    public void setSearchedUsers(List<NearbyResponse> searchedUsers) {
        this.searchedUsers = searchedUsers;
    }

    @SerializedName("NearByUsers")
    private List<NearbyResponse> nearbyUsersList;
    private boolean isPlace;
    private String userDescription;


    public NearbyResponse() {
    }

    /**
     * Reads in the exact order writeToParcel writes. isContactEnable, mPosition, media,
     * searchedUsers, NearByPlaces and userDescription are not in the Parcel and come back at their
     * defaults.
     */
    protected NearbyResponse(Parcel in) {

        uid = in.readString();
        name = in.readString();
        latitude = in.readString();
        longitude = in.readString();
        showInfo = in.readByte() != 0;
        showProfileImage = in.readByte() != 0;
        isPrivateAccount = in.readByte() != 0;
        // Nested users are rebuilt with this same CREATOR, so each nested entry passes through
        // this constructor in turn.
        nearbyUsersList = in.createTypedArrayList(NearbyResponse.CREATOR);
        status = in.readInt();
        AvatarUrl = in.readString();
        isPlace = in.readByte() != 0;

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(uid);
        dest.writeString(name);
        dest.writeString(latitude);
        dest.writeString(longitude);
        // Booleans travel as single bytes, 1 for true and 0 for false, and are read back as != 0.
        dest.writeByte((byte) (showInfo ? 1 : 0));
        dest.writeByte((byte) (showProfileImage ? 1 : 0));
        dest.writeByte((byte) (isPrivateAccount ? 1 : 0));
        // Must stay in step with createTypedArrayList in the constructor; inserting a field
        // between them shifts every later read.
        dest.writeTypedList(nearbyUsersList);
        dest.writeInt(status);
        dest.writeString(AvatarUrl);
        dest.writeByte((byte) (isPlace ? 1 : 0));

    }

    public static final Creator<NearbyResponse> CREATOR = new Creator<NearbyResponse>() {
        @Override
        public NearbyResponse createFromParcel(Parcel in) {
            return new NearbyResponse(in);
        }

        @Override
        public NearbyResponse[] newArray(int size) {
            return new NearbyResponse[size];
        }
    };

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public boolean isShowInfo() {
        return showInfo;
    }

    public void setShowInfo(boolean showInfo) {
        this.showInfo = showInfo;
    }

    public boolean isShowProfileImage() {
        return showProfileImage;
    }

    public void setShowProfileImage(boolean showProfileImage) {
        this.showProfileImage = showProfileImage;
    }

    public boolean isPrivateAccount() {
        return isPrivateAccount;
    }

    public void setPrivateAccount(boolean privateAccount) {
        isPrivateAccount = privateAccount;
    }

    public List<NearbyResponse> getNearbyUsersList() {
        return nearbyUsersList;
    }

    public void setNearbyUsersList(List<NearbyResponse> nearbyUsersList) {
        this.nearbyUsersList = nearbyUsersList;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getAvatarUrl() {
        return AvatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        AvatarUrl = avatarUrl;
    }

    public LatLng getmPosition() {
        return mPosition;
    }

    public void setmPosition(LatLng mPosition) {
        this.mPosition = mPosition;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public LatLng getPosition() {
        return mPosition;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public String getSnippet() {
        return null;
    }

    public boolean isPlace() {
        return isPlace;
    }

    public void setPlace(boolean place) {
        isPlace = place;
    }

    public List<NPPostMedia> getMedia() {
        return media;
    }

    public void setMedia(List<NPPostMedia> media) {
        this.media = media;
    }

    public boolean isContactEnable() {
        return isContactEnable;
    }

    public void setContactEnable(boolean contactEnable) {
        isContactEnable = contactEnable;
    }
}
