package com.dalnelin.chatmessenger.network;

/**
 * A pending download of an audio or video message: the message's packet id, where the file is on
 * the server and where it is to be stored.
 */
public class AVFileDownloadRequest {

    private final String packetId;
    private final String serverUrl;
    private final String localPath;

    public AVFileDownloadRequest(String packetId, String serverUrl, String localPath) {
        this.packetId = packetId;
        this.serverUrl = serverUrl;
        this.localPath = localPath;
    }

    public String getPacketId() {
        return packetId;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public String getLocalPath() {
        return localPath;
    }
}
