package com.dalnelin.chatmessenger.retrofitnetwork;

/**
 * The config part of a speech recognition request: how the audio is encoded and which language
 * is spoken in it.
 */
public class ConfigReq {
    String encoding;
    Float sampleRateHertz;
    int audio_channel_count;
    String languageCode;

    public String getEncoding() {
        return encoding;
    }

    public void setEncoding(String encoding) {
        this.encoding = encoding;
    }

    public Float getSampleRateHertz() {
        return sampleRateHertz;
    }

    public void setSampleRateHertz(Float sampleRateHertz) {
        this.sampleRateHertz = sampleRateHertz;
    }

    public int getAudio_channel_count() {
        return audio_channel_count;
    }

    public void setAudio_channel_count(int audio_channel_count) {
        this.audio_channel_count = audio_channel_count;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }
}
