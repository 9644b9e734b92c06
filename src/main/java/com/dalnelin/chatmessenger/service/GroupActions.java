package com.dalnelin.chatmessenger.service;

/**
 * Interface Callbacks to handle group specific actions.
 *
 */
public interface GroupActions {
    /**
     * Each method takes a group id string and returns an int result.
     */
    int leaveGroup(String sGrId);
    int destroyGroup(String sGrId);
}
