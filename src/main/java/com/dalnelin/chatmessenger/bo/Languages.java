package com.dalnelin.chatmessenger.bo;

/**
 * A language the user can pick for translation: its display name and its language code.
 */
public class Languages {

    private String name;
    private String code;

    public Languages(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
