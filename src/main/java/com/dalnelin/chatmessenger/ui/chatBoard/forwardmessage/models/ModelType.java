/*
 * Tags a forward target as chat (value 1) or contact (value 2).
 */
package com.dalnelin.chatmessenger.ui.chatBoard.forwardmessage.models;

public enum ModelType {
    TYPE_CHAT(1), TYPE_CONTACT(2);

    private final int id;

    ModelType(int id) {
        this.id = id;
    }
    public int getValue() { return id; }
}
