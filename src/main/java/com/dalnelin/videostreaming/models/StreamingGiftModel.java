/*
 * Describes one gift entry, mapped from JSON by Gson through the SerializedName keys and passed
 * between components as a Parcelable. The Java field names differ from the JSON keys, so giftName
 * is filled from "artistName", giftCost from "coins" and giftUrl from "imageUrl". The getters and
 * setters are the only outside access to the private fields.
 */
package com.dalnelin.videostreaming.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class StreamingGiftModel implements Parcelable {

    @SerializedName("id")
    private Long giftId;

    @SerializedName("artistName")
    private String giftName;

    @SerializedName("imageUrl")
    private String giftUrl;

    @SerializedName("coins")
    private Long giftCost;

    @SerializedName("category")
    private String category;


    /**
     * Each nullable Long is preceded by a presence byte: 0 means null and no long follows,
     * anything else means a long follows. For example, a giftId of 42 is stored as byte 1 then 42,
     * while a null giftId is just byte 0. The strings are read from the same slots writeToParcel
     * wrote them to.
     */
    protected StreamingGiftModel(Parcel in) {
        if (in.readByte() == 0) {
            giftId = null;
        } else {
            giftId = in.readLong();
        }
        giftName = in.readString();
        giftUrl = in.readString();
        if (in.readByte() == 0) {
            giftCost = null;
        } else {
            giftCost = in.readLong();
        }
        category = in.readString();
    }

    public static final Creator<StreamingGiftModel> CREATOR = new Creator<StreamingGiftModel>() {
        @Override
        public StreamingGiftModel createFromParcel(Parcel in) {
            return new StreamingGiftModel(in);
        }

        @Override
        public StreamingGiftModel[] newArray(int size) {
            return new StreamingGiftModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes giftId, giftName, giftUrl, giftCost and category in that order, with a presence byte
     * before each Long. The protected constructor must read them back in exactly this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int i) {
        if (giftId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(giftId);
        }
        dest.writeString(giftName);
        dest.writeString(giftUrl);
        if (giftCost == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(giftCost);
        }
        dest.writeString(category);
    }

    public Long getGiftId() {
        return giftId;
    }

    public void setGiftId(Long giftId) {
        this.giftId = giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
    }

    public Long getGiftCost() {
        return giftCost;
    }

    public void setGiftCost(Long giftCost) {
        this.giftCost = giftCost;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }
}
