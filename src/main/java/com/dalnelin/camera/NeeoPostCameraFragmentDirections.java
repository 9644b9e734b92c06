/*
 * Navigation directions out of the camera fragment; the one defined here goes to the permissions
 * destination and carries no arguments.
 */
package com.dalnelin.camera;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dalnelin.chatmessenger.ui.R;

public class NeeoPostCameraFragmentDirections {
  private NeeoPostCameraFragmentDirections() {}

  /**
   * The action id must exist in the navigation graph that the current destination belongs to.
   */
  public static NavDirections actionCameraToPermissions() {
    return new ActionOnlyNavDirections(R.id.action_camera_to_permissions);
  }
}
