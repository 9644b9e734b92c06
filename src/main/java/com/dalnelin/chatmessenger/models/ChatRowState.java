/*
 * Plain holder pairing a row id with two integer state values.
 */
package com.dalnelin.chatmessenger.models;

public class ChatRowState {

    public long rowId;
    public int requestState;
    public int deletionState;
}
