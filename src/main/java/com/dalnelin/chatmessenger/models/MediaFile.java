/*
 * Describes one media item for the chat screens: its path, thumbnail path, numeric type code,
 * duration, and cache and selection flags. Other constructors fill optional group, file-detail or
 * message text instead. It extends BaseObservable so the setters behind the three @Bindable
 * getters (path, selection and thumbnail) push changes to data-bound views. The static factories
 * turn lists of path strings into MediaFile lists, and two of them choose the type from the file
 * suffix. It is Parcelable over a fixed subset of fields, and equality depends only on path and
 * type.
 */
package com.dalnelin.chatmessenger.models;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Random;

public class MediaFile extends BaseObservable implements Parcelable {

    /**
     * Type codes stored in fileType; the suffix-based factories assign image, video or audio, and
     * no factory here assigns FILE_TYPE_DOC.
     */
    public static int FILE_TYPE_IMAGE = 1;

    public static int FILE_TYPE_VIDEO = 2;

    public static int FILE_TYPE_AUDIO = 3;

    public static int FILE_TYPE_DOC = 4;

    private int id;

    /**
     * Defaults to -1 on every construction path, including the group and message constructors, and
     * it is carried through a Parcel round trip.
     */
    private long parentId = -1;

    private String filePath;

    private String thumbnailPath;

    private int fileType;

    private boolean isCachedFile;
    /**
     * Defaults to 0L; constructors that take a Long replace it, and writeToParcel unboxes it, so
     * it must be non-null whenever the object is parcelled.
     */
    private Long duration = 0L;
    private boolean isSelected = false;
    private String videoDuration;
    /**
     * These group, file-detail and message fields, like isAudioPlaying and videoDuration, are not
     * written to the Parcel, so a copy rebuilt from a Parcel has them null or false.
     */
    String grouptitle, group_member_count, groupjid;
    public boolean isAudioPlaying = false;
    String fileName, fileSize, deliveredTime, message;

    String messageType;

    public String getGrouptitle() {
        return grouptitle;
    }

    public void setGrouptitle(String grouptitle) {
        this.grouptitle = grouptitle;
    }

    public String getGroup_member_count() {
        return group_member_count;
    }

    public void setGroup_member_count(String group_member_count) {
        this.group_member_count = group_member_count;
    }

    public String getGroupjid() {
        return groupjid;
    }

    public int getId() {
        return id;
    }

    public void setGroupjid(String groupjid) {
        this.groupjid = groupjid;
    }


    public void setId(int id) {
        this.id = id;
    }

    public long getParentId() {
        return parentId;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    @Bindable
    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
        // getFilePath is @Bindable, and this fixed numeric property id tells bound views the path
        // changed; setFileType and setCachedFile send no notification.
        notifyPropertyChanged(22);
    }

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public boolean isCachedFile() {
        return isCachedFile;
    }

    public void setCachedFile(boolean cachedFile) {
        isCachedFile = cachedFile;
    }

    /**
     * Leaves parentId at -1 and duration at 0L, and marks the item as not cached.
     */
    public MediaFile(int id, String filePath, String thumbnailPath, int fileType) {
        this.id = id;
        this.filePath = filePath;
        this.thumbnailPath = thumbnailPath;
        this.fileType = fileType;
        isCachedFile = false;
    }

    public MediaFile(int id, String filePath, String thumbnailPath, int fileType, Long duration) {
        this.id = id;
        this.filePath = filePath;
        this.thumbnailPath = thumbnailPath;
        this.fileType = fileType;
        isCachedFile = false;
        this.duration = duration;
    }

    /**
     * Constructors without an id leave it at 0, so several such items share id 0 and are told
     * apart only by equals on path and type.
     */
    public MediaFile(String filePath, String thumbnailPath, int fileType) {
        this.filePath = filePath;
        this.thumbnailPath = thumbnailPath;
        this.fileType = fileType;
        isCachedFile = false;
    }
    public MediaFile(String filePath, String thumbnailPath, int fileType, boolean isCachedFile) {
        this.filePath = filePath;
        this.thumbnailPath = thumbnailPath;
        this.fileType = fileType;
        this.isCachedFile = isCachedFile;
    }

    public MediaFile(String filePath, String thumbnailPath, int fileType, Long duration) {
        this.filePath = filePath;
        this.thumbnailPath = thumbnailPath;
        this.fileType = fileType;
        isCachedFile = false;
        this.duration = duration;
    }

    /**
     * Sets only the message; fileType stays 0, which matches none of the FILE_TYPE constants, and
     * filePath stays null.
     */
    public MediaFile(String message) {
        this.message = message;

    }

    /**
     * isCachedFile stays false and thumbnailPath null; fileName, fileSize and deliveredTime have
     * getters but no setters, so only this constructor fills them.
     */
    public MediaFile(int fileType, String fileName, String fileSize, String deliveredTime, String filePath) {

        this.fileType = fileType;
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.deliveredTime = deliveredTime;
        this.filePath = filePath;
    }

    /**
     * Builds a group entry with no media: fileType stays 0 and filePath null.
     */
    public MediaFile(String grouptitle, String group_member_count, String groupjid) {
        this.grouptitle = grouptitle;
        this.group_member_count = group_member_count;
        this.groupjid = groupjid;
    }



    /**
     * Each path becomes both file and thumbnail path, every item gets the same given type and id
     * 0, and no suffix is checked; [a.jpg, b.mp4] with FILE_TYPE_IMAGE yields two image items.
     */
    public static ArrayList<MediaFile> getFileListfromPath(ArrayList<String> filesList, int type){
        ArrayList<MediaFile> mediaFiles = new ArrayList<>();
        for (int i = 0; i<filesList.size(); i++){
            mediaFiles.add(new MediaFile(filesList.get(i), filesList.get(i), type));
        }
        return  mediaFiles;
    }

    public Long getDuration() {
        return duration;
    }

    public void setDuration(Long duration) {
        this.duration = duration;
    }

    @Bindable
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
        // Notifies bound views of the selection change with a fixed numeric property id, matching
        // the @Bindable isSelected getter.
        notifyPropertyChanged(67);
    }


    /**
     * Classifies each path by case-sensitive suffix: listed image suffixes keep the path as
     * thumbnail, mp4 and 3gp get a thumbnail from NeeoUtils, and listed audio suffixes keep the
     * path. Anything else, such as b.MP3 or c.gif, is dropped. Suffixes are matched without a dot.
     * Ids come from Random.nextInt, so they can be negative and are not guaranteed distinct.
     */
    public static ArrayList<MediaFile> getFileListFromPathWithExtension(ArrayList<String> filesList) {
        ArrayList<MediaFile> mediaFiles = new ArrayList<>();
        Random random = new Random();
        for (int i = 0; i < filesList.size(); i++) {

            String item = filesList.get(i);
            if (item.endsWith("jpg") || item.endsWith("png") || item.endsWith("jpeg") || item.endsWith("webp") || item.endsWith("JPEG") || item.endsWith("JPG") || item.endsWith("PNG")) {
                mediaFiles.add(new MediaFile(random.nextInt(), item, filesList.get(i), FILE_TYPE_IMAGE));
            } else if (item.endsWith("mp4") || item.endsWith("3gp")) {
                String thumbnailPath = NeeoUtils.getThumbNailPath(item);
                mediaFiles.add(new MediaFile(random.nextInt(), item, thumbnailPath, FILE_TYPE_VIDEO));
            } else if (item.endsWith("m4a") || item.endsWith("mp3") || item.endsWith("aac") || item.endsWith("wav")) {
                mediaFiles.add(new MediaFile(random.nextInt(), item, filesList.get(i), FILE_TYPE_AUDIO));
            }
        }
        // Logs the count of kept items at error level, for example "2...size" when one of three
        // paths was dropped.
        NeeoLogger.LogError("MediaFile", mediaFiles.size() + "...size");
        return mediaFiles;
    }

    /**
     * Same classification as the other overload, but it passes the Context to the thumbnail lookup
     * and uses list position plus one as id, so the same input gives the same ids. For [a.jpg,
     * b.txt, c.mp3] the kept items get ids 1 and 3.
     */
    public static ArrayList<MediaFile> getFileListFromPathWithExtension(Context context, ArrayList<String> filesList) {
        ArrayList<MediaFile> mediaFiles = new ArrayList<>();
        for (int i = 0; i < filesList.size(); i++) {

            String item = filesList.get(i);
            int additionId = i + 1;
            if (item.endsWith("jpg") || item.endsWith("png") || item.endsWith("jpeg") || item.endsWith("webp") || item.endsWith("JPEG") || item.endsWith("JPG") || item.endsWith("PNG")) {
                mediaFiles.add(new MediaFile(additionId, item, filesList.get(i), FILE_TYPE_IMAGE));
            } else if (item.endsWith("mp4") || item.endsWith("3gp")) {
                String thumbnailPath = NeeoUtils.getThumbNailPath(context, item);
                mediaFiles.add(new MediaFile(additionId, item, thumbnailPath, FILE_TYPE_VIDEO));
            } else if (item.endsWith("m4a") || item.endsWith("mp3") || item.endsWith("aac") || item.endsWith("wav")) {
                mediaFiles.add(new MediaFile(additionId, item, filesList.get(i), FILE_TYPE_AUDIO));
            }
        }
        NeeoLogger.LogError("MediaFile", mediaFiles.size() + "...size");
        return mediaFiles;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Field order here must match the Parcel constructor exactly; a new field has to be
        // written and read at the same position in both.
        parcel.writeString(filePath);
        parcel.writeString(thumbnailPath);
        parcel.writeInt(fileType);
        // Booleans are written as int 1 or 0 and read back as != 0.
        parcel.writeInt(isCachedFile ? 1 : 0);
        parcel.writeLong(duration);
        parcel.writeInt(isSelected ? 1 : 0);
        parcel.writeInt(id);
        parcel.writeLong(parentId);
    }

    public static final Creator<MediaFile> CREATOR = new Creator<MediaFile>() {
        @Override
        public MediaFile createFromParcel(Parcel in) {
            return new MediaFile(in);
        }

        @Override
        public MediaFile[] newArray(int size) {
            return new MediaFile[size];
        }
    };

    /**
     * Reads fields in the order writeToParcel wrote them; fields not in the Parcel keep their
     * declared defaults.
     */
    public MediaFile(Parcel in) {
        filePath = in.readString();
        thumbnailPath = in.readString();
        fileType = in.readInt();
        isCachedFile = in.readInt() != 0;
        duration = in.readLong();
        isSelected = in.readInt() != 0;
        id = in.readInt();
        parentId = in.readLong();
    }

    @Bindable
    public String getThumbnailPath() {
        return thumbnailPath;
    }

    public void setThumbnailPath(String thumbnailPath) {
        this.thumbnailPath = thumbnailPath;
        // Tells bound views that thumbnailPath, whose getter is @Bindable, changed.
        notifyPropertyChanged(74);
    }

    public void setVideoDuration(String string) {

        this.videoDuration = string;

    }

    public String getVideoduration() {

        return videoDuration;

    }

    public String getFileName() {
        return fileName;
    }

    public String getFileSize() {
        return fileSize;
    }

    public String getDeliveredTime() {
        return deliveredTime;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MediaFile mediaFile = (MediaFile) o;
        // Two items are equal when type and path match, even if ids, thumbnails or selection
        // differ; a null path equals another null path.
        return fileType == mediaFile.fileType && Objects.equals(filePath, mediaFile.filePath);
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal items hash alike; the extra factor of 31
        // keeps that true.
        return Objects.hash(filePath, fileType) * 31;
    }
}
