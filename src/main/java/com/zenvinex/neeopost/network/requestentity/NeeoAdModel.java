/*
 * Holds an ad promotion setup (schedule, custom audience, post, audience setting, budget and
 * status flags). Gson maps it to JSON keys, and Android can pass it between components as a
 * Parcel. writeToParcel and the Parcel constructor must list fields in the same order and types.
 * npPost is skipped by Gson as transient but still travels in the Parcel. postId and
 * audienceSettingId start at -1 rather than 0 until set.
 */
package com.zenvinex.neeopost.network.requestentity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.zenvinex.neeopost.database.entities.NPPost;
import com.zenvinex.neeopost.network.responseentity.NeeoCustomAudienceModel;

public class NeeoAdModel implements Parcelable {
    /**
     * Transient, so Gson neither writes nor reads it; only the Parcel path carries it.
     */
    private transient NPPost npPost;

    @SerializedName("isApproximatelyImpression")
    private int isApproximatelyImpression;

    @SerializedName("isStatus")
    private int isStatus;

    @SerializedName("isApproximatelyReach")
    private int isApproximatelyReach;

    @SerializedName("perDaybudget")
    private int perDaybudget;

    @SerializedName("isPaid")
    private boolean isPaid;

    @SerializedName("isAudience")
    private boolean isAudience;

    @SerializedName("schedule")
    private Schedule schedule;

    @SerializedName("customAudience")
    private NeeoCustomAudienceModel customAudience;

    /**
     * Gson builds instances through the no-argument constructor, so this -1 survives when the JSON
     * has no postId key.
     */
    @SerializedName("postId")
    private long postId = -1L;

    @SerializedName("audienceSettingId")
    private int audienceSettingId = -1;

    @SerializedName("promotionId")
    private int promotionId;

    @SerializedName("username")
    private String username;
    @SerializedName("title")
    private String title;

    public NeeoAdModel() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding or moving a field on one
     * side without the other shifts every later read. Booleans arrive as bytes, e.g. byte 1 gives
     * true and 0 gives false.
     */
    protected NeeoAdModel(Parcel in) {
        isAudience = in.readByte() != 0;
        // A null schedule or audience written by writeParcelable comes back as null here; each
        // class loader lets the nested type be found.
        schedule = in.readParcelable(Schedule.class.getClassLoader());
        customAudience = in.readParcelable(NeeoCustomAudienceModel.class.getClassLoader());
        postId = in.readLong();
        audienceSettingId = in.readInt();
        promotionId = in.readInt();
        username = in.readString();
        title = in.readString();
        // npPost is read after title and before isStatus, matching its write position.
        npPost = in.readParcelable(NPPost.class.getClassLoader());
        isStatus = in.readInt();
        isApproximatelyReach = in.readInt();
        isApproximatelyImpression = in.readInt();
        isPaid = in.readByte() != 0;
        perDaybudget = in.readInt();
    }

    /**
     * Lets Android rebuild instances from a Parcel; newArray returns an array of nulls of the
     * requested size.
     */
    public static final Creator<NeeoAdModel> CREATOR = new Creator<NeeoAdModel>() {
        @Override
        public NeeoAdModel createFromParcel(Parcel in) {
            return new NeeoAdModel(in);
        }

        @Override
        public NeeoAdModel[] newArray(int size) {
            return new NeeoAdModel[size];
        }
    };

    public boolean isPaid() {
        return isPaid;
    }

    public void setPaid(boolean paid) {
        isPaid = paid;
    }

    public int getIsApproximatelyImpression() {
        return isApproximatelyImpression;
    }

    public void setIsApproximatelyImpression(int isApproximatelyImpression) {
        this.isApproximatelyImpression = isApproximatelyImpression;
    }

    public int getIsStatus() {
        return isStatus;
    }

    public void setIsStatus(int isStatus) {
        this.isStatus = isStatus;
    }

    public int getIsApproximatelyReach() {
        return isApproximatelyReach;
    }

    public void setIsApproximatelyReach(int isApproximatelyReach) {
        this.isApproximatelyReach = isApproximatelyReach;
    }

    public int getPerDaybudget() {
        return perDaybudget;
    }

    public void setPerDaybudget(int perDaybudget) {
        this.perDaybudget = perDaybudget;
    }

    public void setIsAudience(boolean isAudience) {
        this.isAudience = isAudience;
    }

    public boolean isIsAudience() {
        return isAudience;
    }

    public void setSchedule(Schedule schedule) {
        this.schedule = schedule;
    }

    public Schedule getSchedule() {
        return schedule;
    }

    public void setCustomAudience(NeeoCustomAudienceModel customAudience) {
        this.customAudience = customAudience;
    }

    public NeeoCustomAudienceModel getCustomAudience() {
        return customAudience;
    }

    public void setPostId(long postId) {
        this.postId = postId;
    }

    public long getPostId() {
        return postId;
    }

    public void setAudienceSettingId(int audienceSettingId) {
        this.audienceSettingId = audienceSettingId;
    }

    public int getAudienceSettingId() {
        return audienceSettingId;
    }

    public void setPromotionId(int promotionId) {
        this.promotionId = promotionId;
    }

    public int getPromotionId() {
        return promotionId;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    /**
     * Leaves out title, npPost, isStatus, the reach and impression flags, isPaid and perDaybudget.
     */
    @Override
    public String toString() {
        return
                "NeeoPostAdModel{" +
                        "isAudience = '" + isAudience + '\'' +
                        ",schedule = '" + schedule + '\'' +
                        ",customAudience = '" + customAudience + '\'' +
                        ",postId = '" + postId + '\'' +
                        ",audienceSettingId = '" + audienceSettingId + '\'' +
                        ",promotionId = '" + promotionId + '\'' +
                        ",username = '" + username + '\'' +
                        "}";
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public NPPost getNpPost() {
        return npPost;
    }

    public void setNpPost(NPPost npPost) {
        this.npPost = npPost;
    }

    /**
     * 0 means the Parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order here defines the Parcel layout read back by the Parcel constructor; the flags
     * value i is passed through to the nested parcelables.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // true is stored as byte 1 and false as byte 0, decoded on read with != 0.
        parcel.writeByte((byte) (isAudience ? 1 : 0));
        parcel.writeParcelable(schedule, i);
        parcel.writeParcelable(customAudience, i);
        parcel.writeLong(postId);
        parcel.writeInt(audienceSettingId);
        parcel.writeInt(promotionId);
        parcel.writeString(username);
        parcel.writeString(title);
        parcel.writeParcelable(npPost, i);
        parcel.writeInt(isStatus);
        parcel.writeInt(isApproximatelyReach);
        parcel.writeInt(isApproximatelyImpression);
        parcel.writeByte((byte) (isPaid ? 1 : 0));
        parcel.writeInt(perDaybudget);
    }
}
