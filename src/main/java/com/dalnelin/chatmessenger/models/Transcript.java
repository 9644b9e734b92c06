package com.dalnelin.chatmessenger.models;

/**
 * One recognition alternative of the speech service: the heard text and how sure it is.
 */
public class Transcript {

    private String transcript;
    private float confidence;

    public String getTranscript() {
        return transcript;
    }

    public void setTranscript(String transcript) {
        this.transcript = transcript;
    }

    public float getConfidence() {
        return confidence;
    }

    public void setConfidence(float confidence) {
        this.confidence = confidence;
    }
}
