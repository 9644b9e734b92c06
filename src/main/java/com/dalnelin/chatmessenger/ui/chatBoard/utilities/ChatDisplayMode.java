/*
 * The two display modes a chat board can be in.
 */
package com.dalnelin.chatmessenger.ui.chatBoard.utilities;

public enum ChatDisplayMode {
    NORMAL,
    DISCUSSION
}
