package com.dalnelin.chatmessenger.models;

/**
 * One promotion package offered for nearby promotions: its id and its cost per day.
 */
public class PromotionPackageItem {

    private int packageId;
    private String title;
    private double perDayCost;

    public int getPackageId() {
        return packageId;
    }

    public void setPackageId(int packageId) {
        this.packageId = packageId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public double getPerDayCost() {
        return perDayCost;
    }

    public void setPerDayCost(double perDayCost) {
        this.perDayCost = perDayCost;
    }
}
