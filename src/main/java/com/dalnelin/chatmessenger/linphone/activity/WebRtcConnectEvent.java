/*
 * Event payload carrying a connection code and an optional call status; the one-argument
 * constructor leaves callStatus null.
 */
package com.dalnelin.chatmessenger.linphone.activity;

public class WebRtcConnectEvent {
    public int isConnect;
    public String callStatus;

    public WebRtcConnectEvent(int isConnect) {
        this.isConnect = isConnect;
    }
    public WebRtcConnectEvent(int isConnect,String callStatus) {
        this.isConnect = isConnect;
        this.callStatus = callStatus;
    }


    public int getIsConnect() {
        return isConnect;
    }

    public void setIsConnect(int isConnect) {
        this.isConnect = isConnect;
    }
}
