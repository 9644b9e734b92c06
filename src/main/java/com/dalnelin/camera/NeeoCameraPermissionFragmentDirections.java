/*
 * Builds the argument-free navigation action from the permissions screen to the camera.
 */
package com.dalnelin.camera;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dalnelin.chatmessenger.ui.R;

public class NeeoCameraPermissionFragmentDirections {
  /**
   * Only static factories are used, so no instance is created.
   */
  private NeeoCameraPermissionFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionPermissionsToCamera() {
    return new ActionOnlyNavDirections(R.id.action_permissions_to_camera);
  }
}
