package com.dalnelin.chatmessenger.models;

/**
 * A photo of the nearby profile: a file path when it is local, otherwise a url, and whether it is
 * the featured photo.
 */
public class AddNearbyPhoto {

    private String imageUrl;
    private boolean local;
    private boolean favourite;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public boolean isLocal() {
        return local;
    }

    public void setLocal(boolean local) {
        this.local = local;
    }

    public boolean isFavourite() {
        return favourite;
    }

    public void setFavourite(boolean favourite) {
        this.favourite = favourite;
    }
}
