/*
 * Carries the settings of one paid post promotion: audience flag, optional schedule, chosen custom
 * audience, ids, title, status, approximate reach and impression figures, paid flag and daily
 * budget. Gson maps each field by its @SerializedName key, which here matches the field name. To
 * pass between Android components, writeToParcel flattens the object and the Parcel constructor
 * rebuilds it through CREATOR, so those two methods must write and read the same fields in the
 * same order.
 */
package com.zenvinex.neeopost.network.requestentity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.zenvinex.neeopost.network.responseentity.NeeoCustomAudienceModel;

public class UserAdsModel implements Parcelable {


  /**
   * Reads values in exactly the order writeToParcel wrote them: byte, two Parcelables, int,
   * string, int, two strings, three ints, byte, int. A field added, removed or moved in one method
   * must change in the other too, or every later read takes the wrong bytes. Booleans travel as
   * one byte, and any non-zero byte reads back as true.
   */
  protected UserAdsModel(Parcel in) {
    isAudience = in.readByte() != 0;
    // The class loaders of Schedule and NeeoCustomAudienceModel let the Parcel find each nested
    // type's CREATOR, and a null written by writeParcelable comes back here as null.
    schedule = in.readParcelable(Schedule.class.getClassLoader());
    customAudience = in.readParcelable(NeeoCustomAudienceModel.class.getClassLoader());
    audienceSettingId = in.readInt();
    postId = in.readString();
    promotionId = in.readInt();
    username = in.readString();
    title = in.readString();
    isStatus = in.readInt();
    isApproximatelyReach = in.readInt();
    isApproximatelyImpression = in.readInt();
    isPaid = in.readByte() != 0;
    perDaybudget = in.readInt();
  }

  /**
   * Android needs this static CREATOR for Parcelable types; it passes the Parcel to the protected
   * constructor and sizes arrays for typed array reads.
   */
  public static final Creator<UserAdsModel> CREATOR = new Creator<UserAdsModel>() {
    @Override
    public UserAdsModel createFromParcel(Parcel in) {
      return new UserAdsModel(in);
    }

    @Override
    public UserAdsModel[] newArray(int size) {
      return new UserAdsModel[size];
    }
  };

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  @SerializedName("isAudience")
  private boolean isAudience;

  public void setIsAudience(boolean isAudience) {
    this.isAudience = isAudience;
  }

  public boolean isIsAudience() {
    return isAudience;
  }

  @SerializedName("isPaid")
  private boolean isPaid;

  public void setIsPaid(boolean isPaid) {
    this.isPaid = isPaid;
  }

  public boolean isIsPaid() {
    return isPaid;
  }

  @SerializedName("schedule")
  private Schedule schedule;

  public void setSchedule(Schedule schedule) {
    this.schedule = schedule;
  }

  public Schedule getSchedule() {
    return schedule;
  }

  @SerializedName("isApproximatelyImpression")
  private int isApproximatelyImpression;

  public void setIsApproximatelyImpression(int isApproximatelyImpression) {
    this.isApproximatelyImpression = isApproximatelyImpression;
  }

  public int getIsApproximatelyImpression() {
    return isApproximatelyImpression;
  }

  @SerializedName("customAudience")
  private NeeoCustomAudienceModel customAudience;

  public void setCustomAudience(NeeoCustomAudienceModel customAudience) {
    this.customAudience = customAudience;
  }

  public NeeoCustomAudienceModel getCustomAudience() {
    return customAudience;
  }

  @SerializedName("isStatus")
  private int isStatus;

  public void setIsStatus(int isStatus) {
    this.isStatus = isStatus;
  }

  public int getIsStatus() {
    return isStatus;
  }

  @SerializedName("isApproximatelyReach")
  private int isApproximatelyReach;

  public void setIsApproximatelyReach(int isApproximatelyReach) {
    this.isApproximatelyReach = isApproximatelyReach;
  }

  public int getIsApproximatelyReach() {
    return isApproximatelyReach;
  }

  @SerializedName("perDaybudget")
  private int perDaybudget;

  public void setPerDaybudget(int perDaybudget) {
    this.perDaybudget = perDaybudget;
  }

  public int getPerDaybudget() {
    return perDaybudget;
  }

  @SerializedName("audienceSettingId")
  private int audienceSettingId;

  public void setAudienceSettingId(int audienceSettingId) {
    this.audienceSettingId = audienceSettingId;
  }

  public int getAudienceSettingId() {
    return audienceSettingId;
  }

  @SerializedName("postId")
  private String postId;

  public void setPostId(String postId) {
    this.postId = postId;
  }

  public String getPostId() {
    return postId;
  }

  @SerializedName("promotionId")
  private int promotionId;

  public void setPromotionId(int promotionId) {
    this.promotionId = promotionId;
  }

  public int getPromotionId() {
    return promotionId;
  }

  @SerializedName("username")
  private String username;

  @SerializedName("title")
  private String title;

  public void setUsername(String username) {
    this.username = username;
  }

  public String getUsername() {
    return username;
  }

  @Override
  public String toString() {
    return
            "UserAdsModel{" +
                    "isAudience = '" + isAudience + '\'' +
                    ",isPaid = '" + isPaid + '\'' +
                    ",schedule = '" + schedule + '\'' +
                    ",isApproximatelyImpression = '" + isApproximatelyImpression + '\'' +
                    ",customAudience = '" + customAudience + '\'' +
                    ",isStatus = '" + isStatus + '\'' +
                    ",isApproximatelyReach = '" + isApproximatelyReach + '\'' +
                    ",perDaybudget = '" + perDaybudget + '\'' +
                    ",audienceSettingId = '" + audienceSettingId + '\'' +
                    ",postId = '" + postId + '\'' +
                    ",promotionId = '" + promotionId + '\'' +
                    ",username = '" + username + '\'' +
                    "}";
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so no special content flags are reported.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    // Writes in the same order the Parcel constructor reads, with each boolean stored as a byte of
    // 1 or 0. For example, isAudience true and isPaid false give byte 1 in the first slot and byte
    // 0 in the twelfth.
    parcel.writeByte((byte) (isAudience ? 1 : 0));
    // The flags argument is passed on so nested Parcelables see the same write context, and a null
    // schedule or customAudience is written as a null marker.
    parcel.writeParcelable(schedule, i);
    parcel.writeParcelable(customAudience, i);
    parcel.writeInt(audienceSettingId);
    parcel.writeString(postId);
    parcel.writeInt(promotionId);
    parcel.writeString(username);
    parcel.writeString(title);
    parcel.writeInt(isStatus);
    parcel.writeInt(isApproximatelyReach);
    parcel.writeInt(isApproximatelyImpression);
    parcel.writeByte((byte) (isPaid ? 1 : 0));
    parcel.writeInt(perDaybudget);
  }


}
