/*
 * Chat list kinds; the status receiver and the nearby fragment choose their behaviour by these.
 */
package com.dalnelin.dashboard.chats;

public enum ChatType {
    NORMAL_RECENT, NEARBY_RECENT, NEARBY_REQUEST
}
