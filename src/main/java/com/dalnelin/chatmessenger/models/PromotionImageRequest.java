/*
 * Describes one promotion image with an id, a caption, a path, the owning promotion id, a featured
 * flag, and creation and update dates. It implements Serializable so a list of these can be
 * written into PromotionDataRequest's parcel through writeList and read back through
 * readArrayList.
 */
package com.dalnelin.chatmessenger.models;

import java.io.Serializable;

public class PromotionImageRequest implements Serializable {
    private int imageId;
    private String imageCaption;
    private String imagePath;
    private int promotionId;
    private boolean featuredImage;
    private String createdDate;
    private String updatedDate;

    /**
     * Empty instance for setter-based filling; imageId and promotionId start at 0 and
     * featuredImage starts at false.
     */
    public PromotionImageRequest() {
    }

    /**
     * The argument order is id, caption, path, promotion id, featured flag, created date, updated
     * date; the two String dates sit next to each other and are easy to swap.
     */
    public PromotionImageRequest(int imageId, String imageCaption, String imagePath, int promotionId, boolean featuredImage, String createdDate, String updatedDate) {
        this.imageId = imageId;
        this.imageCaption = imageCaption;
        this.imagePath = imagePath;
        this.promotionId = promotionId;
        this.featuredImage = featuredImage;
        this.createdDate = createdDate;
        this.updatedDate = updatedDate;
    }

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public String getImageCaption() {
        return imageCaption;
    }

    public void setImageCaption(String imageCaption) {
        this.imageCaption = imageCaption;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public int getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(int promotionId) {
        this.promotionId = promotionId;
    }

    /**
     * This getter is named isFeaturedImage here, while the nested ProfileImage in
     * NearbyUserProfilePromotionResponse uses getFeaturedImage for the same field.
     */
    public boolean isFeaturedImage() {
        return featuredImage;
    }

    public void setFeaturedImage(boolean featuredImage) {
        this.featuredImage = featuredImage;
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
}
