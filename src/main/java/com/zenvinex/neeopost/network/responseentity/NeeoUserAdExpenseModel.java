/*
 * Carries one total expense from the "totalExpense" JSON key as a string, so this class does no
 * numeric parsing or rounding.
 */
package com.zenvinex.neeopost.network.responseentity;

import com.google.gson.annotations.SerializedName;

public class NeeoUserAdExpenseModel{

	@SerializedName("totalExpense")
	private String totalExpense;

	public void setTotalExpense(String totalExpense){
		this.totalExpense = totalExpense;
	}

	public String getTotalExpense(){
		return totalExpense;
	}

	@Override
 	public String toString(){
		return 
			"NeeoUserAdExpenseModel{" + 
			"totalExpense = '" + totalExpense + '\'' + 
			"}";
		}
}
