/*
 * Callback contract delivering either a data string or an error message.
 */
package com.dalnelin.chatmessenger.ui;

public interface DataListener {
	 public void onDataArrived(String data);
     public void onErrorOccured(String errorMessage);
}
