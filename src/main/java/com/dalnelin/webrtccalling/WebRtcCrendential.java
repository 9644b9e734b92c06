/*
 * Plain holder for four strings (otherUserTime, dial, fdqn and port), each with a getter and
 * setter that do no validation. Port is stored as a String, so no numeric range is checked here.
 */
package com.dalnelin.webrtccalling;

public class WebRtcCrendential {

    private String otherUserTime;
    private String dial;
    private String fdqn;
    private String port;

    public String getOtherUserTime() {
        return otherUserTime;
    }

    public void setOtherUserTime(String otherUserTime) {
        this.otherUserTime = otherUserTime;
    }

    public String getDial() {
        return dial;
    }

    public void setDial(String dial) {
        this.dial = dial;
    }

    public String getFdqn() {
        return fdqn;
    }

    public void setFdqn(String fdqn) {
        this.fdqn = fdqn;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }
}
