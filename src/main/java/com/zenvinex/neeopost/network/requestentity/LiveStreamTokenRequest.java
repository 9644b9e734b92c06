/*
 * Request body pairing channelName with username, both given to the constructor; there are no
 * setters.
 */
package com.zenvinex.neeopost.network.requestentity;

public class LiveStreamTokenRequest {
    String channelName;
    String username;

    public LiveStreamTokenRequest(String channelName, String username) {
        this.channelName = channelName;
        this.username = username;
    }
}
