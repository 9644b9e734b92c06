package com.dalnelin.chatmessenger.models;

/**
 * Body of the call that buys a promotion package for a nearby promotion. countryIds is a comma
 * separated list of country ids.
 */
public class NearbyUserPromotionRequest {

    private int promotionId;
    private int packageId;
    private String title;
    private String startDate;
    private int numberOfDays;
    private String countryIds;
    private boolean useUserBalanceForPayment;

    public int getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(int promotionId) {
        this.promotionId = promotionId;
    }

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

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public int getNumberOfDays() {
        return numberOfDays;
    }

    public void setNumberOfDays(int numberOfDays) {
        this.numberOfDays = numberOfDays;
    }

    public String getCountryIds() {
        return countryIds;
    }

    public void setCountryIds(String countryIds) {
        this.countryIds = countryIds;
    }

    public boolean isUseUserBalanceForPayment() {
        return useUserBalanceForPayment;
    }

    public void setUseUserBalanceForPayment(boolean useUserBalanceForPayment) {
        this.useUserBalanceForPayment = useUserBalanceForPayment;
    }
}
