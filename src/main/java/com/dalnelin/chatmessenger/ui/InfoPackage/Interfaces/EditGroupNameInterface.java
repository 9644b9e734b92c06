/*
 * Callback for a screen to request editing a group's name.
 */
package com.dalnelin.chatmessenger.ui.InfoPackage.Interfaces;

public interface EditGroupNameInterface {
    void EditGroupName();
}
