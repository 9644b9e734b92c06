/*
 * Room entity for a post that is also filled by Gson and passed between Android components as a
 * Parcelable. The parcel constructor and writeToParcel must handle the same fields in the same
 * order. compareTo tests field equality rather than ordering. compareString treats null and empty
 * strings as equal.
 */
package com.zenvinex.neeopost.database.entities;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Entity()
public class NPPost implements Comparable, Parcelable {

    /**
     * postId is the primary key that NPPostMedia and PostTranslation point to with cascading
     * foreign keys.
     */
    @PrimaryKey

    public long postId;

    public boolean isSelected;

    public String username;

    public String hashTagList;

    public long adId;

    public boolean isDownload;
    public String name;

    public String description;

    public String location;
    public long totalLikeCounts;

    public long totalCommentCounts;

    public String createdDate;

    /**
     * Gson reads this from the JSON key resizeAvatarUrl.
     */
    @SerializedName("resizeAvatarUrl")
    public String AvatarUrl;
    public boolean likedByUser = false;

    public int isCommentAllow;

    public int isReport;

    /**
     * Gson reads this from the JSON key totalGiftCounts.
     */
    @SerializedName("totalGiftCounts")
    public int totalStickerCount;

    @SerializedName("mediaXml")
    public List<NPPostMedia> media;

    public int followStatus;

    public NPPost() {
    }

    /**
     * Reads must follow writeToParcel's order exactly. followStatus is not parceled, so after
     * unparceling it is 0.
     */
    protected NPPost(Parcel in) {
        username = in.readString();
        name = in.readString();
        postId = in.readLong();
        description = in.readString();
        location = in.readString();
        totalLikeCounts = in.readLong();
        totalCommentCounts = in.readLong();
        createdDate = in.readString();
        AvatarUrl = in.readString();
        // Booleans travel as one byte, and any nonzero value means true.
        likedByUser = in.readByte() != 0;
        isCommentAllow = in.readInt();
        isReport = in.readInt();
        // Rebuilds the media list with NPPostMedia.CREATOR, matching writeTypedList.
        media = in.createTypedArrayList(NPPostMedia.CREATOR);
        isSelected = in.readByte() != 0;
        hashTagList = in.readString();
        isDownload= in.readByte() != 0;
        adId = in.readLong();
        totalStickerCount = in.readInt();
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getPostId() {
        return postId;
    }

    public void setPostId(long postId) {
        this.postId = postId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public long getTotalLikeCounts() {
        return totalLikeCounts;
    }

    public void setTotalLikeCounts(long totalLikeCounts) {
        this.totalLikeCounts = totalLikeCounts;
    }

    public long getTotalCommentCounts() {
        return totalCommentCounts;
    }

    public void setTotalCommentCounts(long totalCommentCounts) {
        this.totalCommentCounts = totalCommentCounts;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getAvatarUrl() {
        return AvatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        AvatarUrl = avatarUrl;
    }

    public boolean isLikedByUser() {
        return likedByUser;
    }

    public void setLikedByUser(boolean likedByUser) {
        this.likedByUser = likedByUser;
    }

    public int getIsCommentAllow() {
        return isCommentAllow;
    }

    public void setIsCommentAllow(int isCommentAllow) {
        this.isCommentAllow = isCommentAllow;
    }

    public List<NPPostMedia> getMedia() {
        return media;
    }

    public void setMedia(List<NPPostMedia> media) {
        this.media = media;
    }

    public int getIsReport() {
        return isReport;
    }

    public void setIsReport(int isReport) {
        this.isReport = isReport;
    }

    public int getTotalStickerCount() {
        return totalStickerCount;
    }

    public void setTotalStickerCount(int totalStickerCount) {
        this.totalStickerCount = totalStickerCount;
    }

    public static final Creator<NPPost> CREATOR = new Creator<NPPost>() {
        @Override
        public NPPost createFromParcel(Parcel in) {
            return new NPPost(in);
        }

        @Override
        public NPPost[] newArray(int size) {
            return new NPPost[size];
        }
    };

    /**
     * Returns 0 only when every listed field matches and 1 otherwise, so it signals change rather
     * than order. For example, two posts that differ only in location give 1 in both directions.
     * isSelected, isDownload, isReport and media are not compared.
     */
    @Override
    public int compareTo(Object object) {
        // A non-NPPost argument throws ClassCastException.
        NPPost mPost = (NPPost) object;
        if (mPost.postId == this.postId && compareString(mPost.name, this.name) &&
                compareString(mPost.username, this.username) && compareString(mPost.description, this.description) &&
                compareString(mPost.createdDate, this.createdDate) && compareString(mPost.AvatarUrl, this.AvatarUrl) &&
                (mPost.totalCommentCounts == this.totalCommentCounts) && (mPost.totalLikeCounts == this.totalLikeCounts) &&
                compareString(mPost.location, this.location) && mPost.likedByUser == this.likedByUser &&
                compareString(mPost.hashTagList, this.hashTagList) && (mPost.isCommentAllow == this.isCommentAllow) &&
                (mPost.followStatus == this.followStatus)&&
                (mPost.adId == this.adId)&&
                 (mPost.totalStickerCount == this.totalStickerCount))
            return 0;
        else
            return 1;
    }

    /**
     * Null and empty count as equal, so (null, "") gives true, ("a", "a") gives true and ("a",
     * "b") gives false.
     */
    public boolean compareString(String a, String b) {
        if (a == null && b == null)
            return true;
        if (a != null && b != null)
            if (a.equals(b))
                return true;
        return TextUtils.isEmpty(a) && TextUtils.isEmpty(b);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A new parcelable field has to be added at the same position here and in the parcel
        // constructor.
        dest.writeString(username);
        dest.writeString(name);
        dest.writeLong(postId);
        dest.writeString(description);
        dest.writeString(location);
        dest.writeLong(totalLikeCounts);
        dest.writeLong(totalCommentCounts);
        dest.writeString(createdDate);
        dest.writeString(AvatarUrl);
        dest.writeByte((byte) (likedByUser ? 1 : 0));
        dest.writeInt(isCommentAllow);
        dest.writeInt(isReport);
        dest.writeTypedList(media);
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeString(hashTagList);
        dest.writeByte((byte) (isDownload ? 1 : 0));
        dest.writeLong(adId);
        dest.writeInt(totalStickerCount);
    }

    @Override
    public String toString() {
        return "NPPost{" +
                "username='" + username + '\'' +
                ", name='" + name + '\'' +
                ", postId=" + postId +
                ", description='" + description + '\'' +
                ", location='" + location + '\'' +
                ", totalLikeCounts=" + totalLikeCounts +
                ", totalCommentCounts=" + totalCommentCounts +
                ", createdDate='" + createdDate + '\'' +
                ", AvatarUrl='" + AvatarUrl + '\'' +
                ", likedByUser=" + likedByUser +
                ", isCommentAllow=" + isCommentAllow +
                ", isReport=" + isReport +
                ", media=" + media +
                ", isCommentAllow=" + isCommentAllow +
                ", isSelected=" + isSelected +
                ", hashTagList='" + hashTagList + '\'' +
                ", hashTagList='" + followStatus + '\'' +
                ", totalStickerCount=" + totalStickerCount +
                '}';
    }
}
