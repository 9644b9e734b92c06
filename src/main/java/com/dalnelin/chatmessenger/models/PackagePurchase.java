/*
 * Pairs a purchase-completed flag with the package it concerns.
 */
package com.dalnelin.chatmessenger.models;

public class PackagePurchase {
    private boolean purchaseCompleted;
    private PackageCallResponse packageCallResponse;

    /**
     * Leaves packageCallResponse null, so new PackagePurchase(false) carries only the outcome; use
     * the two-argument constructor or the setter when a package must travel with the flag.
     */
    public PackagePurchase(boolean purchaseCompleted) {
        this.purchaseCompleted = purchaseCompleted;
    }

    public PackagePurchase(boolean purchaseCompleted, PackageCallResponse packageCallResponse) {
        this.purchaseCompleted = purchaseCompleted;
        this.packageCallResponse = packageCallResponse;
    }

    public boolean isPurchaseCompleted() {
        return purchaseCompleted;
    }

    public void setPurchaseCompleted(boolean purchaseCompleted) {
        this.purchaseCompleted = purchaseCompleted;
    }

    public PackageCallResponse getPackageCallResponse() {
        return packageCallResponse;
    }

    public void setPackageCallResponse(PackageCallResponse packageCallResponse) {
        this.packageCallResponse = packageCallResponse;
    }
}
