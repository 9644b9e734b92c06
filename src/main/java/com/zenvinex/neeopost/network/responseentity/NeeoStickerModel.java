/*
 * Describes one sticker from JSON, with string ids, file name, path, category and thumbnail plus
 * an int type, and carries it through Android Parcels. Gson fills the fields by their serialized
 * keys. The parcel constructor and writeToParcel must handle the same six fields in the same
 * order, because each read takes the next value written.
 */
package com.zenvinex.neeopost.network.responseentity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class NeeoStickerModel  implements Parcelable {

    public static final int SIMPLE = 1 ;
    public static final int GIF = 2 ;



    @SerializedName("emojiMediaId")
    private String emojiMediaId;

    @SerializedName("emojiFileName")
    private String emojiFileName;

    @SerializedName("emojiPath")
    private String emojiPath;

    /**
     * An int, so a JSON reply without the "type" key leaves it at 0.
     */
    @SerializedName("type")
    private int type;

    @SerializedName("categoryID")
    private String categoryID;


    @SerializedName("thumbnail")
    private String thumbnail ;


    public NeeoStickerModel() {
    }

    /**
     * Reads three strings, then the int type, then categoryID and thumbnail, exactly as
     * writeToParcel writes them. Inserting or reordering a field on only one side shifts every
     * later read onto the wrong value.
     */
    protected NeeoStickerModel(Parcel in) {
        emojiMediaId = in.readString();
        emojiFileName = in.readString();
        emojiPath = in.readString();
        type = in.readInt();
        categoryID = in.readString();
        thumbnail = in.readString();
    }

    /**
     * newArray only allocates an array of the requested size, and createFromParcel delegates to
     * the parcel constructor.
     */
    public static final Creator<NeeoStickerModel> CREATOR = new Creator<NeeoStickerModel>() {
        @Override
        public NeeoStickerModel createFromParcel(Parcel in) {
            return new NeeoStickerModel(in);
        }

        @Override
        public NeeoStickerModel[] newArray(int size) {
            return new NeeoStickerModel[size];
        }
    };

    public void setEmojiMediaId(String emojiMediaId) {
        this.emojiMediaId = emojiMediaId;
    }

    public String getEmojiMediaId() {
        return emojiMediaId;
    }

    public void setEmojiFileName(String emojiFileName) {
        this.emojiFileName = emojiFileName;
    }

    public String getEmojiFileName() {
        return emojiFileName;
    }

    public void setEmojiPath(String emojiPath) {
        this.emojiPath = emojiPath;
    }

    public String getEmojiPath() {
        return emojiPath;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setCategoryID(String categoryID) {
        this.categoryID = categoryID;
    }

    public String getCategoryID() {
        return categoryID;
    }

    @Override
    public String toString() {
        return
                "MediaXmlItem{" +
                        "emojiMediaId = '" + emojiMediaId + '\'' +
                        ",emojiFileName = '" + emojiFileName + '\'' +
                        ",emojiPath = '" + emojiPath + '\'' +
                        ",type = '" + type + '\'' +
                        ",categoryID = '" + categoryID + '\'' +
                        "}";
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is not used. Each field is written as its own string or int, so a null
     * string field comes back as null through readString.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(emojiMediaId);
        parcel.writeString(emojiFileName);
        parcel.writeString(emojiPath);
        parcel.writeInt(type);
        parcel.writeString(categoryID);
        parcel.writeString(thumbnail);
    }
}
