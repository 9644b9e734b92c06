/*
 * Models a promotion with its id, owner username, description, status and a list of images. The
 * outer class is a plain field holder, and Gson maps its ImagesXml key explicitly. The nested
 * ProfileImage also implements Parcelable, so single images can be passed in Android parcels.
 * ProfileImage's parcel constructor and writeToParcel must visit fields in the same order, because
 * a Parcel carries no field names.
 */
package com.dalnelin.chatmessenger.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NearbyUserProfilePromotionResponse {
    /**
     * Gson fills this list from the JSON key ImagesXml, and the list stays null when that key is
     * missing.
     */
    @SerializedName("ImagesXml")
    private List<ProfileImage> ImagesXml;
    private String description;
    private int promotionId;
    private String username;
    private int status;

    public List<ProfileImage> getImagesXml() {
        return ImagesXml;
    }

    public void setImagesXml(List<ProfileImage> imagesXml) {
        ImagesXml = imagesXml;
    }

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

    /**
     * Every field has an explicit Gson key, so renaming a field does not change the JSON it reads.
     */
    public static class ProfileImage implements Parcelable {
        @SerializedName("imageId")
        private int imageId;
        @SerializedName("imageCaption")
        private String imageCaption;
        @SerializedName("imagePath")
        private String imagePath;
        @SerializedName("promotionId")
        private int promotionId;
        @SerializedName("featuredImage")
        private boolean featuredImage;


        protected ProfileImage(Parcel in) {
            imageId = in.readInt();
            imageCaption = in.readString();
            imagePath = in.readString();
            promotionId = in.readInt();
            // The boolean travels as one byte, and any nonzero byte reads back as true, matching
            // the 1 or 0 that writeToParcel writes.
            featuredImage = in.readByte() != 0;
        }

        /**
         * Android uses CREATOR to rebuild ProfileImage objects, and arrays of them, from a Parcel.
         */
        public static final Creator<ProfileImage> CREATOR = new Creator<ProfileImage>() {
            @Override
            public ProfileImage createFromParcel(Parcel in) {
                return new ProfileImage(in);
            }

            @Override
            public ProfileImage[] newArray(int size) {
                return new ProfileImage[size];
            }
        };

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

        public boolean getFeaturedImage() {
            return featuredImage;
        }

        public void setFeaturedImage(boolean featuredImage) {
            this.featuredImage = featuredImage;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order here is imageId, caption, path, promotionId, then the featured flag;
            // changing it without changing the parcel constructor would put values into the wrong
            // fields.
            dest.writeInt(imageId);
            dest.writeString(imageCaption);
            dest.writeString(imagePath);
            dest.writeInt(promotionId);
            dest.writeByte((byte) (featuredImage ? 1 : 0));
        }

        @Override
        public int describeContents() {
            // Returns 0 because no field holds a file descriptor.
            return 0;
        }
    }

}
