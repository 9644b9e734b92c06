/*
 * Describes one sticker pack, used three ways: Gson fills it from the server's list, Room stores
 * it as a table row keyed by categoryID, and it is passed between screens as a Parcelable. The
 * Parcel constructor and writeToParcel must stay in step, since each reads the fields back in the
 * order the other writes them. The pack's stickers travel with it in a Parcel and in JSON but are
 * not kept in the table.
 */
package com.zenvinex.neeopost.network.responseentity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A sticker pack as the server lists it, with its stickers in mediaXml. isLocal marks a pack the
 * user added to the keyboard; status false hides a pack the server withdrew.
 */
@Entity
public class NeeoStickerCategoryModel implements Parcelable {

    @SerializedName("thumbnail")
    private String thumbnail;

    @SerializedName("name")
    private String name;

    /**
     * Boxed so a missing status stays null rather than false; the Parcel code keeps all three
     * states apart.
     */
    @SerializedName("status")
    private Boolean status;

    @SerializedName("description")
    private String description;

    @SerializedName("type")
    private int type;

    /**
     * Room needs a non-null primary key, so the id starts as an empty string and keeps it when the
     * JSON has no categoryID.
     */
    @PrimaryKey
    @NonNull
    @SerializedName("categoryID")
    private String categoryID = "";

    @SerializedName("categoryVersion")
    private String categoryVersion;

    private boolean isLocal;

    private boolean isDeleted;

    /**
     * Ignored by Room, so a pack read from the table has only the empty list it starts with until
     * setMediaXml is called.
     */
    @Ignore
    @SerializedName("mediaXml")
    private List<NeeoStickerModel> mediaXml = new ArrayList<>();

    public NeeoStickerCategoryModel() {
    }

    protected NeeoStickerCategoryModel(Parcel in) {
        thumbnail = in.readString();
        name = in.readString();
        // The status byte maps 0 to null, 1 to true and 2 to false: a value of 2 is not 0, and 2
        // == 1 is false, so it reads back as false.
        byte statusValue = in.readByte();
        status = statusValue == 0 ? null : statusValue == 1;
        description = in.readString();
        type = in.readInt();
        categoryID = in.readString();
        categoryVersion = in.readString();
        isLocal = in.readByte() != 0;
        isDeleted = in.readByte() != 0;
        // Read last because it is written last; this reads the list written by writeTypedList,
        // using the sticker type's CREATOR.
        mediaXml = in.createTypedArrayList(NeeoStickerModel.CREATOR);
    }

    public static final Creator<NeeoStickerCategoryModel> CREATOR = new Creator<NeeoStickerCategoryModel>() {
        @Override
        public NeeoStickerCategoryModel createFromParcel(Parcel in) {
            return new NeeoStickerCategoryModel(in);
        }

        @Override
        public NeeoStickerCategoryModel[] newArray(int size) {
            return new NeeoStickerCategoryModel[size];
        }
    };

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @NonNull
    public String getCategoryID() {
        return categoryID;
    }

    public void setCategoryID(@NonNull String categoryID) {
        this.categoryID = categoryID;
    }

    public String getCategoryVersion() {
        return categoryVersion;
    }

    public void setCategoryVersion(String categoryVersion) {
        this.categoryVersion = categoryVersion;
    }

    public boolean isLocal() {
        return isLocal;
    }

    public void setLocal(boolean local) {
        isLocal = local;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    public List<NeeoStickerModel> getMediaXml() {
        return mediaXml;
    }

    public void setMediaXml(List<NeeoStickerModel> mediaXml) {
        this.mediaXml = mediaXml;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(thumbnail);
        dest.writeString(name);
        // Encodes the three states of status in one byte. For example, Boolean.FALSE gives 2,
        // which the Parcel constructor reads back as false.
        dest.writeByte((byte) (status == null ? 0 : status ? 1 : 2));
        dest.writeString(description);
        dest.writeInt(type);
        dest.writeString(categoryID);
        dest.writeString(categoryVersion);
        dest.writeByte((byte) (isLocal ? 1 : 0));
        dest.writeByte((byte) (isDeleted ? 1 : 0));
        dest.writeTypedList(mediaXml);
    }
}
