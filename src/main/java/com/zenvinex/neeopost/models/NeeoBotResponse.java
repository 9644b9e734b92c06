package com.zenvinex.neeopost.models;

/**
 * The welcome message of the app's bot chat, in the language asked for.
 */
public class NeeoBotResponse {

    private String message;

    public String getMessage() {
        return message;
    }
}
