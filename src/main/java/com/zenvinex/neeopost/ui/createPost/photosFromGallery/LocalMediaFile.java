/*
 * Holds one local media item, image or video, with its ids, path, uri, thumbnail, duration, date
 * and selection state, and can be sent between Android components as a Parcelable. writeToParcel
 * and the Parcel constructor must list the same fields in the same order, and only eight fields
 * travel.
 */
package com.zenvinex.neeopost.ui.createPost.photosFromGallery;

import android.os.Parcel;
import android.os.Parcelable;

public class LocalMediaFile implements Parcelable {

    int id;
    int bucketId;
    String MediaPath;
    String fileUri;

    public String getVideoDuration() {
        return videoDuration;
    }

    public void setVideoDuration(String videoDuration) {
        this.videoDuration = videoDuration;
    }

    String videoDuration;
    String mediaType;
    /**
     * Values stored in mediaType, kept as strings rather than ints.
     */
    public static String IMAGE_TYPE = "1";
    /**
     * selectedCount and isSelected are not written to the parcel, so a copy rebuilt from a Parcel
     * starts with count 0 and unselected.
     */
    public int selectedCount;
    public static  String VIDEO_TYPE ="3";
    public boolean isSelected=false;
    String videoThumbNail;
    String date;
    /**
     * Parcelable needs this static CREATOR to rebuild items and arrays of them from a Parcel.
     */
    public static final Creator<LocalMediaFile> CREATOR = new Creator<LocalMediaFile>() {
        @Override
        public LocalMediaFile createFromParcel(Parcel in) {
            return new LocalMediaFile(in);
        }

        @Override
        public LocalMediaFile[] newArray(int size) {
            return new LocalMediaFile[size];
        }
    };

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getSelectedCount() {
        return selectedCount;
    }

    public void setSelectedCount(int selectedCount) {
        this.selectedCount = selectedCount;
    }

    public LocalMediaFile(){

    }
    /**
     * Leaves videoDuration and date null until their setters run.
     */
    public LocalMediaFile(int bucketId, String mediaPath,String mediaType,String videoThumbNail,int id, String fileUri) {
        this.bucketId = bucketId;
        MediaPath = mediaPath;
        this.mediaType=mediaType;
        this.videoThumbNail=videoThumbNail;
        this.id=id;
        this.fileUri=fileUri;
    }

    public String getFileUri() {
        return fileUri;
    }

    public void setFileUri(String fileUri) {
        this.fileUri = fileUri;
    }

    /**
     * Reads id, bucketId, then the six strings in writeToParcel's order; any change on one side
     * must be mirrored on the other, or values land in the wrong fields.
     */
    public LocalMediaFile(Parcel in) {
        id = in.readInt();
        bucketId = in.readInt();
        MediaPath = in.readString();
        mediaType=in.readString();
        videoThumbNail=in.readString();
        fileUri=in.readString();
        videoDuration=in.readString();
        date=in.readString();
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }


    public String getVideoThumbNail() {
        return videoThumbNail;
    }

    public void setVideoThumbNail(String videoThumbNail) {
        this.videoThumbNail = videoThumbNail;
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public int getBucketId() {
        return bucketId;
    }

    public void setBucketId(int bucketId) {
        this.bucketId = bucketId;
    }

    public String getMediaPath() {
        return MediaPath;
    }

    public void setMediaPath(String mediaPath) {
        MediaPath = mediaPath;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Two ints first, then the six strings; writeString accepts null, so unset strings come
        // back as null.
        dest.writeInt(id);
        dest.writeInt(bucketId);
        dest.writeString(MediaPath);
        dest.writeString(mediaType);
        dest.writeString(videoThumbNail);
        dest.writeString(fileUri);
        dest.writeString(videoDuration);
        dest.writeString(date);
    }
}
