/*
 * Holds a promotion payment (budget, card, payment method type, promotion and user) that Gson maps
 * to JSON keys and that can be carried in a Parcel. The Parcel constructor and writeToParcel share
 * one field order: totalBudget, cardId, paymentMethodTypeId, promotionId, username.
 */
package com.zenvinex.neeopost.network.requestentity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class NeeoAdPayModel implements Parcelable {
    public NeeoAdPayModel() {
    }


    public int getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(int transactionId) {
        this.transactionId = transactionId;
    }

    @SerializedName("transactionId")
    private int transactionId;
    @SerializedName("totalBudget")
    private int totalBudget;

    @SerializedName("cardId")
    private int cardId;

    @SerializedName("paymentMethodTypeId")
    private int paymentMethodTypeId;

    @SerializedName("promotionId")
    private int promotionId;

    @SerializedName("username")
    private String username;

    /**
     * Must read in the same order and types that writeToParcel writes; a mismatch shifts every
     * later value, e.g. reading username before promotionId would read int bytes as a string.
     */
    protected NeeoAdPayModel(Parcel in) {
        totalBudget = in.readInt();
        cardId = in.readInt();
        paymentMethodTypeId = in.readInt();
        promotionId = in.readInt();
        username = in.readString();
    }

    /**
     * Lets Android rebuild instances from a Parcel; newArray returns an array of nulls of the
     * requested size.
     */
    public static final Creator<NeeoAdPayModel> CREATOR = new Creator<NeeoAdPayModel>() {
        @Override
        public NeeoAdPayModel createFromParcel(Parcel in) {
            return new NeeoAdPayModel(in);
        }

        @Override
        public NeeoAdPayModel[] newArray(int size) {
            return new NeeoAdPayModel[size];
        }
    };

    /**
     * 0 means the Parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Defines the Parcel layout: the four ints go first, then the username string, which may be
     * null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(totalBudget);
        dest.writeInt(cardId);
        dest.writeInt(paymentMethodTypeId);
        dest.writeInt(promotionId);
        dest.writeString(username);
    }

    public void setTotalBudget(int totalBudget) {
        this.totalBudget = totalBudget;
    }

    public int getTotalBudget() {
        return totalBudget;
    }

    public void setCardId(int cardId) {
        this.cardId = cardId;
    }

    public int getCardId() {
        return cardId;
    }

    public void setPaymentMethodTypeId(int paymentMethodTypeId) {
        this.paymentMethodTypeId = paymentMethodTypeId;
    }

    public int getPaymentMethodTypeId() {
        return paymentMethodTypeId;
    }

    public void setPromotionId(int promotionId) {
        this.promotionId = promotionId;
    }

    public int getPromotionId() {
        return promotionId;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    /**
     * Prints the five fields that writeToParcel also writes.
     */
    @Override
    public String toString() {
        return
                "NeeoAdPayModel{" +
                        "totalBudget = '" + totalBudget + '\'' +
                        ",cardId = '" + cardId + '\'' +
                        ",paymentMethodTypeId = '" + paymentMethodTypeId + '\'' +
                        ",promotionId = '" + promotionId + '\'' +
                        ",username = '" + username + '\'' +
                        "}";
    }
}
