/*
 * Holds the config and audio parts of the body that WebServices.translateAudio sends for speech
 * recognition.
 */
package com.dalnelin.chatmessenger.retrofitnetwork;

public class SpeechRequest {
    ConfigReq config;
    AudioReq audio;

    public ConfigReq getConfig() {
        return config;
    }

    public void setConfig(ConfigReq config) {
        this.config = config;
    }

    public AudioReq getAudio() {
        return audio;
    }

    public void setAudio(AudioReq audio) {
        this.audio = audio;
    }
}
