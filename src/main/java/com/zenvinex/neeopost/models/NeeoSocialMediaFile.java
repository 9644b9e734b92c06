/*
 * Parcelable record of one media item: an id, a local path, an image or video type, optional video
 * edit settings, a modified flag and a thumbnail path. writeToParcel and the Parcel constructor
 * must handle the fields in the same order: int, string, type code, parcelable, int flag, string.
 * The type is written as the enum's string code and read back by comparison with
 * LocalMediaFile.IMAGE_TYPE.
 */
package com.zenvinex.neeopost.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenvinex.neeopost.ui.createPost.photosFromGallery.LocalMediaFile;

public class NeeoSocialMediaFile implements Parcelable {

    private int _ID;
    private String LocalPath;
    private MediaType mediaType;
    private NeeoSocialVideoModel videoModel;
    /**
     * Defaults to false and travels through the parcel as an int, 1 or 0.
     */
    private boolean isModified = false;
    private String thumbnailPath;

    public NeeoSocialMediaFile() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. Reordering one side without the other
     * shifts every later value.
     */
    protected NeeoSocialMediaFile(Parcel in) {
        _ID = in.readInt();
        LocalPath = in.readString();
        // IMAGE is restored only when the stored code equals LocalMediaFile.IMAGE_TYPE, ignoring
        // case. Any other code becomes VIDEO.
        mediaType = in.readString().equalsIgnoreCase(LocalMediaFile.IMAGE_TYPE) ? MediaType.IMAGE : MediaType.VIDEO;
        // videoModel may be null. Android's writeParcelable and readParcelable carry a null
        // through as null.
        videoModel = in.readParcelable(NeeoSocialVideoModel.class.getClassLoader());
        isModified = in.readInt() == 1;
        thumbnailPath = in.readString();
    }

    /**
     * The Parcelable framework uses this creator to rebuild instances and arrays from a parcel.
     */
    public static final Creator<NeeoSocialMediaFile> CREATOR = new Creator<NeeoSocialMediaFile>() {
        @Override
        public NeeoSocialMediaFile createFromParcel(Parcel in) {
            return new NeeoSocialMediaFile(in);
        }

        @Override
        public NeeoSocialMediaFile[] newArray(int size) {
            return new NeeoSocialMediaFile[size];
        }
    };

    public int get_ID() {
        return _ID;
    }

    public void set_ID(int _ID) {
        this._ID = _ID;
    }

    public String getLocalPath() {
        return LocalPath;
    }

    public void setLocalPath(String localPath) {
        LocalPath = localPath;
    }

    public MediaType getMediaType() {
        return mediaType;
    }

    public void setMediaType(MediaType mediaType) {
        this.mediaType = mediaType;
    }

    public NeeoSocialVideoModel getVideoModel() {
        return videoModel;
    }

    public void setVideoModel(NeeoSocialVideoModel videoModel) {
        this.videoModel = videoModel;
    }

    public boolean isModified() {
        return isModified;
    }

    public void setModified(boolean modified) {
        isModified = modified;
    }

    public String getThumbnailPath() {
        return thumbnailPath;
    }

    public void setThumbnailPath(String thumbnailPath) {
        this.thumbnailPath = thumbnailPath;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(_ID);
        dest.writeString(LocalPath);
        // Calls getType on mediaType, so mediaType must be set before the object is parcelled.
        dest.writeString(mediaType.getType());
        dest.writeParcelable(videoModel, flags);
        dest.writeInt(isModified ? 1 : 0);
        dest.writeString(thumbnailPath);
    }

    /**
     * Each constant carries a string code, and that code, not the constant name, is what goes into
     * the parcel.
     */
    public enum MediaType {
        IMAGE("1"), VIDEO("3");
        String mType;

        MediaType(String value) {
            mType = value;
        }

        public String getType() {
            return this.mType;
        }
    }
}
