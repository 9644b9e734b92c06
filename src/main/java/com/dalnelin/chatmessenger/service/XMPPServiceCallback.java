/*
 * Declares the callbacks a chat connection reports to: incoming messages, roster loading, message
 * errors and connection state changes.
 */
package com.dalnelin.chatmessenger.service;

public interface XMPPServiceCallback {
	void newMessage(String msgId, String from, boolean isFromGroup, int status, int msgType, String txt, String dateTime);
	void onRosterLoaded(boolean loadedSuccess);
	void messageError(String msgId,String fromJid,boolean isGroupChat ,int errorCode,int statusCode,String errMessage);
    void connectionStateChanged();
}
