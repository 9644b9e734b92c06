/*
 * Declares a single no-argument callback, hideCanNotSendText, for implementers.
 */
package com.dalnelin.chatmessenger.service;

public interface HideCannotSendText {
    void hideCanNotSendText();
}
