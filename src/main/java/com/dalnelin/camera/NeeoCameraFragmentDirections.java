/*
 * Builds the navigation action from the camera screen to its gallery. The folder to show travels
 * as the "root_directory" argument, which NeeoCameraGalleryFragmentArgs reads back.
 */
package com.dalnelin.camera;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.dalnelin.chatmessenger.ui.R;

import java.util.HashMap;

/**
 * Navigation directions out of the camera screen: to the gallery of captured media, which needs
 * the folder to show.
 */
public class NeeoCameraFragmentDirections {
  /**
   * Directions are only made through the static factory.
   */
  private NeeoCameraFragmentDirections() {
  }

  @NonNull
  public static ActionCameraToGallery actionCameraToGallery(@NonNull String rootDirectory) {
    return new ActionCameraToGallery(rootDirectory);
  }

  public static class ActionCameraToGallery implements NavDirections {
    private final HashMap<String, Object> arguments = new HashMap<>();

    private ActionCameraToGallery(@NonNull String rootDirectory) {
      // @NonNull is not enforced at run time, so a null folder is rejected here before it can
      // reach the gallery.
      if (rootDirectory == null) {
        throw new IllegalArgumentException("Argument \"root_directory\" is marked as non-null but was passed a null value.");
      }
      // This key must match the one that NeeoCameraGalleryFragmentArgs.fromBundle looks for.
      this.arguments.put("root_directory", rootDirectory);
    }

    @NonNull
    public String getRootDirectory() {
      return (String) arguments.get("root_directory");
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // Builds a new Bundle on each call from the stored argument.
      Bundle bundle = new Bundle();
      bundle.putString("root_directory", getRootDirectory());
      return bundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_camera_to_gallery;
    }
  }
}
