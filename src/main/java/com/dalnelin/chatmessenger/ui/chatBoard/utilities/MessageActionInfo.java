/*
 * Pairs a list position with a GeneralAction. Both values are set in the constructor and read back
 * only through the getters.
 */
package com.dalnelin.chatmessenger.ui.chatBoard.utilities;

public class MessageActionInfo {
    int position;
    GeneralAction action;

    public MessageActionInfo(int position, GeneralAction action) {
        this.position = position;
        this.action = action;
    }

    public int getPosition() {
        return position;
    }

    public GeneralAction getAction() {
        return action;
    }
}
