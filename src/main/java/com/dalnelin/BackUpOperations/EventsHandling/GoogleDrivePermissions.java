/*
 * Holds one boolean, isPermissionAllow, given when the object is constructed.
 */
package com.dalnelin.BackUpOperations.EventsHandling;

public class GoogleDrivePermissions {
    public boolean isPermissionAllow;
    public GoogleDrivePermissions(boolean isPermissionAllow) {
        this.isPermissionAllow = isPermissionAllow;
    }
}
