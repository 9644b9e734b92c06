/*
 * Maps one transaction record from JSON: a created date as a raw string, an integer budget, status
 * and id, and text fields for payment method, title and user. It is not Parcelable, so values come
 * only from Gson or the setters, and toString prints every field.
 */
package com.zenvinex.neeopost.network.responseentity;

import com.google.gson.annotations.SerializedName;

public class NeeoTransactionModel {

	/**
	 * The date is kept as the raw JSON string and is not parsed here.
	 */
	@SerializedName("createdDate")
	private String createdDate;

	@SerializedName("totalBudget")
	private int totalBudget;

	/**
	 * An int rather than a boolean, so a missing key yields 0.
	 */
	@SerializedName("isStatus")
	private int isStatus;

	@SerializedName("paymentMethodName")
	private String paymentMethodName;

	@SerializedName("title")
	private String title;

	@SerializedName("transactionId")
	private int transactionId;

	@SerializedName("username")
	private String username;

	public void setCreatedDate(String createdDate){
		this.createdDate = createdDate;
	}

	public String getCreatedDate(){
		return createdDate;
	}

	public void setTotalBudget(int totalBudget){
		this.totalBudget = totalBudget;
	}

	public int getTotalBudget(){
		return totalBudget;
	}

	public void setIsStatus(int isStatus){
		this.isStatus = isStatus;
	}

	public int getIsStatus(){
		return isStatus;
	}

	public void setPaymentMethodName(String paymentMethodName){
		this.paymentMethodName = paymentMethodName;
	}

	public String getPaymentMethodName(){
		return paymentMethodName;
	}

	public void setTitle(String title){
		this.title = title;
	}

	public String getTitle(){
		return title;
	}

	public void setTransactionId(int transactionId){
		this.transactionId = transactionId;
	}

	public int getTransactionId(){
		return transactionId;
	}

	public void setUsername(String username){
		this.username = username;
	}

	public String getUsername(){
		return username;
	}

	/**
	 * Every value is wrapped in quotes, numbers included; for example, a totalBudget of 50 prints
	 * as totalBudget = '50'.
	 */
	@Override
 	public String toString(){
		return 
			"NeeoTransactionModel{" + 
			"createdDate = '" + createdDate + '\'' + 
			",totalBudget = '" + totalBudget + '\'' + 
			",isStatus = '" + isStatus + '\'' + 
			",paymentMethodName = '" + paymentMethodName + '\'' + 
			",title = '" + title + '\'' + 
			",transactionId = '" + transactionId + '\'' + 
			",username = '" + username + '\'' + 
			"}";
		}
}
