/*
 * Holds one promotion record: ids, a title, created and expiry dates as strings, money amounts as
 * doubles, reach, status, a day count and a deleted flag. It implements Serializable, so Java
 * serialization writes all of these fields, and the class adds no logic beyond getters and
 * setters.
 */
package com.dalnelin.chatmessenger.models;

import java.io.Serializable;

public class NearbyPromotionAddedItem implements Serializable {

    private int promotionId;
    private String title;
    private String createdDate;
    private String expiryDate;
    /**
     * budget and perDayCost are doubles, but their setters take int, so values set through them
     * are whole numbers; consumed has a double setter and can hold fractions.
     */
    private double budget;
    private double perDayCost;
    private double consumed;
    private int totalReach;
    private int status;
    private int packageId;
    private boolean isDeleted;

    private int userPromotionsPackageID;

    public int getUserPromotionsPackageID() {
        return userPromotionsPackageID;
    }

    public void setUserPromotionsPackageID(int userPromotionsPackageID) {
        this.userPromotionsPackageID = userPromotionsPackageID;
    }

    public double getConsumed() {
        return consumed;
    }

    public void setConsumed(double consumed) {
        this.consumed = consumed;
    }

    private int numberOfDays;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public double getBudget() {
        return budget;
    }

    /**
     * The int is widened to double; for example, setBudget(120) makes getBudget return 120.0.
     */
    public void setBudget(int budget) {
        this.budget = budget;
    }


    public int getPackageId() {
        return packageId;
    }

    public void setPackageId(int packageId) {
        this.packageId = packageId;
    }

    public int getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(int promotionId) {
        this.promotionId = promotionId;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public int getNumberOfDays() {
        return numberOfDays;
    }

    public void setNumberOfDays(int numberOfDays) {
        this.numberOfDays = numberOfDays;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTotalReach() {
        return totalReach;
    }

    public void setTotalReach(int totalReach) {
        this.totalReach = totalReach;
    }

    public double getPerDayCost() {
        return perDayCost;
    }

    /**
     * Same widening as setBudget: setPerDayCost(7) stores 7.0, so a fractional per-day cost cannot
     * be set through this method.
     */
    public void setPerDayCost(int perDayCost) {
        this.perDayCost = perDayCost;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }
}
