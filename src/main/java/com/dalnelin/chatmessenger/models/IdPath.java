package com.dalnelin.chatmessenger.models;

/**
 * An audio message waiting for translation: its row id, the path of its file and the language
 * spoken in it.
 */
public class IdPath {

    private String id;
    private String path;
    private String langCode;

    public IdPath(String id, String path, String langCode) {
        this.id = id;
        this.path = path;
        this.langCode = langCode;
    }

    public String getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    public String getLangCode() {
        return langCode;
    }
}
