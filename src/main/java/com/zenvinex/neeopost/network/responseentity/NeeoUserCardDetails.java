/*
 * Holds one payment card entry from JSON and passes it between components as a Parcelable. Gson
 * fills the annotated fields. The parcel constructor and writeToParcel must handle the seven
 * fields in the same order, with strings and ints interleaved. paymentMethodTypeId can be preset
 * through the one-argument constructor or the chaining setter.
 */
package com.zenvinex.neeopost.network.responseentity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class NeeoUserCardDetails implements Parcelable {

	@SerializedName("cvv")
	private String cvv;

	/**
	 * Starts at -1, and that value remains after either public constructor. It also remains in a
	 * Gson result whose JSON lacks cardId, because Gson runs the no-argument constructor and so
	 * the field initializer.
	 */
	@SerializedName("cardId")
	private int cardId = -1 ;

	@SerializedName("expiredDate")
	private String expiredDate;

	@SerializedName("cardNo")
	private String cardNo;

	@SerializedName("username")
	private String username;

	@SerializedName("token")
	private String token;

	@SerializedName("paymentMethodTypeId")
	private int paymentMethodTypeId;

	public NeeoUserCardDetails() {
	}

	/**
	 * Leaves every other field at its default, with cardId still at -1.
	 */
	public NeeoUserCardDetails(int paymentMethodId) {
		this.paymentMethodTypeId = paymentMethodId;
	}

	/**
	 * Replaces the -1 default with whatever int was written. Reads cvv, cardId, expiredDate,
	 * cardNo, username, token and paymentMethodTypeId in exactly that order.
	 */
	protected NeeoUserCardDetails(Parcel in) {
		cvv = in.readString();
		cardId = in.readInt();
		expiredDate = in.readString();
		cardNo = in.readString();
		username = in.readString();
		token = in.readString();
		paymentMethodTypeId = in.readInt();
	}

	public static final Creator<NeeoUserCardDetails> CREATOR = new Creator<NeeoUserCardDetails>() {
		@Override
		public NeeoUserCardDetails createFromParcel(Parcel in) {
			return new NeeoUserCardDetails(in);
		}

		@Override
		public NeeoUserCardDetails[] newArray(int size) {
			return new NeeoUserCardDetails[size];
		}
	};

	public void setCvv(String cvv){
		this.cvv = cvv;
	}

	public String getCvv(){
		return cvv;
	}

	public void setCardId(int cardId){
		this.cardId = cardId;
	}

	public int getCardId(){
		return cardId;
	}

	public void setExpiredDate(String expiredDate){
		this.expiredDate = expiredDate;
	}

	public String getExpiredDate(){
		return expiredDate;
	}

	public void setCardNo(String cardNo){
		this.cardNo = cardNo;
	}

	public String getCardNo(){
		return cardNo;
	}

	public void setUsername(String username){
		this.username = username;
	}

	public String getUsername(){
		return username;
	}

	public void setToken(String token){
		this.token = token;
	}

	public String getToken(){
		return token;
	}

	@Override
 	public String toString(){
		return 
			"UserCardDetailsItem{" + 
			"cvv = '" + cvv + '\'' + 
			",cardId = '" + cardId + '\'' + 
			",expiredDate = '" + expiredDate + '\'' + 
			",cardNo = '" + cardNo + '\'' + 
			",username = '" + username + '\'' + 
			",token = '" + token + '\'' + 
			"}";
		}

	public int getPaymentMethodTypeId() {
		return paymentMethodTypeId;
	}

	/**
	 * Returns this so the call can be chained after construction, for example new
	 * NeeoUserCardDetails().setPaymentMethodTypeId(2).
	 */
	public NeeoUserCardDetails setPaymentMethodTypeId(int paymentMethodTypeId) {
		this.paymentMethodTypeId = paymentMethodTypeId;
		return this;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		parcel.writeString(cvv);
		parcel.writeInt(cardId);
		parcel.writeString(expiredDate);
		parcel.writeString(cardNo);
		parcel.writeString(username);
		parcel.writeString(token);
		parcel.writeInt(paymentMethodTypeId);
	}
}
