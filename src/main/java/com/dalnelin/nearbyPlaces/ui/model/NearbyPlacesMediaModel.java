/*
 * Describes one media item of a place: its path, file name, thumbnail, type, dimensions, size,
 * like state and counts. Gson fills the public fields from JSON, and Parcelable lets the object
 * travel between Android components. writeToParcel and the Parcel constructor must list all twelve
 * fields in the same order and with the same types, since reads are positional.
 */
package com.dalnelin.nearbyPlaces.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class NearbyPlacesMediaModel implements Parcelable {

    @SerializedName("placeId")
    public long nearbyPlaceId;
    @SerializedName("mediaId")
    public long nearbyPlaceMediaId;
    @SerializedName("mediaPath")
    public String nearbyPlaceMediaPath;
    @SerializedName("mediaFileName")
    public String nearbyPlaceMediaFileName;
    @SerializedName("mediaThumbnail")
    public String nearbyPlaceMediaThumbnail;
    @SerializedName("mediaType")
    public int nearbyPlaceMediaType;
    @SerializedName("mediaHeight")
    public int nearbyPlaceMediaHeight;
    @SerializedName("mediaWidth")
    public int nearbyPlaceMediaWidth;
    @SerializedName("mediaSize")
    public long nearbyPlaceMediaSize;
    /**
     * Travels through the Parcel as a single byte rather than as a boolean.
     */
    @SerializedName("mediaIsLikedByUser")
    public boolean nearbyPlaceMediaIsLikedByUser;
    @SerializedName("mediaLikesCount")
    public long nearbyPlaceMediaLikesCount;
    @SerializedName("mediaCommentsCount")
    public long nearbyPlaceMediaCommentsCount;

    public NearbyPlacesMediaModel() {
    }

    /**
     * The order mirrors writeToParcel, so a new field must be added at the same position in both.
     */
    protected NearbyPlacesMediaModel(Parcel in) {
        nearbyPlaceId = in.readLong();
        nearbyPlaceMediaId = in.readLong();
        nearbyPlaceMediaPath = in.readString();
        nearbyPlaceMediaFileName = in.readString();
        nearbyPlaceMediaThumbnail = in.readString();
        nearbyPlaceMediaType = in.readInt();
        nearbyPlaceMediaHeight = in.readInt();
        nearbyPlaceMediaWidth = in.readInt();
        nearbyPlaceMediaSize = in.readLong();
        // Any nonzero byte reads back as true; writeToParcel writes only 1 or 0, so true goes out
        // as 1 and comes back as true.
        nearbyPlaceMediaIsLikedByUser = in.readByte() != 0;
        nearbyPlaceMediaLikesCount = in.readLong();
        nearbyPlaceMediaCommentsCount = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.nearbyPlaceId);
        dest.writeLong(this.nearbyPlaceMediaId);
        dest.writeString(this.nearbyPlaceMediaPath);
        dest.writeString(this.nearbyPlaceMediaFileName);
        dest.writeString(this.nearbyPlaceMediaThumbnail);
        dest.writeInt(this.nearbyPlaceMediaType);
        dest.writeInt(this.nearbyPlaceMediaHeight);
        dest.writeInt(this.nearbyPlaceMediaWidth);
        dest.writeLong(this.nearbyPlaceMediaSize);
        dest.writeByte((byte) (this.nearbyPlaceMediaIsLikedByUser ? 1 : 0));
        dest.writeLong(this.nearbyPlaceMediaLikesCount);
        dest.writeLong(this.nearbyPlaceMediaCommentsCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<NearbyPlacesMediaModel> CREATOR = new Creator<NearbyPlacesMediaModel>() {
        @Override
        public NearbyPlacesMediaModel createFromParcel(Parcel source) {
            return new NearbyPlacesMediaModel(source);
        }

        @Override
        public NearbyPlacesMediaModel[] newArray(int size) {
            return new NearbyPlacesMediaModel[size];
        }
    };
}
