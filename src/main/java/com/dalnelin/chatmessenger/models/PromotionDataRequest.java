/*
 * Carries one promotion with its id, owner username, description, status, creation and update
 * dates, and a list of PromotionImageRequest images. An instance can be built empty and filled
 * through setters, built all at once through the full constructor, or rebuilt from a Parcel
 * through CREATOR. writeToParcel and the parcel constructor share a fixed field order. The images
 * travel as a generic list whose elements are written as Serializable values.
 */
package com.dalnelin.chatmessenger.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PromotionDataRequest implements Parcelable {
    private int promotionId;
    private String username;
    private String description;
    private int status;
    private String createdDate;
    private String updatedDate;
    private List<PromotionImageRequest> ImagesXml;

    /**
     * Empty instance for code that fills fields through setters; ints start at 0 and references
     * start at null.
     */
    public PromotionDataRequest() {
    }

    /**
     * Stores the given list itself, so later changes the caller makes to that list show through
     * getImagesXml.
     */
    public PromotionDataRequest(int promotionId, String username, String description, int status, String createdDate, String updatedDate, List<PromotionImageRequest> imagesXml) {
        this.promotionId = promotionId;
        this.username = username;
        this.description = description;
        this.status = status;
        this.createdDate = createdDate;
        this.updatedDate = updatedDate;
        ImagesXml = imagesXml;
    }

    /**
     * Reads in the same order writeToParcel writes: promotionId, username, description, status,
     * createdDate, updatedDate, ImagesXml.
     */
    @SuppressWarnings("unchecked")
    protected PromotionDataRequest(Parcel in) {
        promotionId = in.readInt();
        username = in.readString();
        description = in.readString();
        status = in.readInt();
        createdDate = in.readString();
        updatedDate = in.readString();
        // readArrayList needs a class loader that can resolve PromotionImageRequest when each
        // Serializable element is read back; a list written as null reads back as null.
        ImagesXml = in.readArrayList(PromotionImageRequest.class.getClassLoader());
    }

    public static final Creator<PromotionDataRequest> CREATOR = new Creator<PromotionDataRequest>() {
        @Override
        public PromotionDataRequest createFromParcel(Parcel in) {
            return new PromotionDataRequest(in);
        }

        @Override
        public PromotionDataRequest[] newArray(int size) {
            return new PromotionDataRequest[size];
        }
    };

    public int getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(int promotionId) {
        this.promotionId = promotionId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

    public List<PromotionImageRequest> getImagesXml() {
        return ImagesXml;
    }

    public void setImagesXml(List<PromotionImageRequest> imagesXml) {
        ImagesXml = imagesXml;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(promotionId);
        dest.writeString(username);
        dest.writeString(description);
        dest.writeInt(status);
        dest.writeString(createdDate);
        dest.writeString(updatedDate);
        // writeList writes each element through writeValue, which stores a PromotionImageRequest
        // as a Serializable; this call must stay last to match the read order.
        dest.writeList(ImagesXml);
    }
}
