package com.dalnelin.chatmessenger.models;

/**
 * A dollar price of a one-time call package, shown beside the package at the same position, and
 * whether it has been bought.
 */
public class InAppRate {

    private String price;
    private boolean purchased;

    public InAppRate(String price, boolean purchased) {
        this.price = price;
        this.purchased = purchased;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public boolean isPurchased() {
        return purchased;
    }

    public void setPurchased(boolean purchased) {
        this.purchased = purchased;
    }
}
