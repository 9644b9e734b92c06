/*
 * Callback for the result of a contact sync, carrying one boolean flag.
 */
package com.dalnelin.chatmessenger.bo;

public interface ContactSyncListener {
	//Success Events
	void onSuccessSync(boolean isContaxtExistInNeeo);
}
