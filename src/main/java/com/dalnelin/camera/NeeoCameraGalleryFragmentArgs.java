/*
 * Reads the gallery screen's one required argument, the folder path, out of the navigation Bundle,
 * and can write it back.
 */
package com.dalnelin.camera;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

/**
 * Arguments of the gallery screen: the folder whose captured media it shows.
 */
public class NeeoCameraGalleryFragmentArgs implements NavArgs {
  private final String rootDirectory;

  private NeeoCameraGalleryFragmentArgs(@NonNull String rootDirectory) {
    this.rootDirectory = rootDirectory;
  }

  @NonNull
  public static NeeoCameraGalleryFragmentArgs fromBundle(@NonNull Bundle bundle) {
    // Set before reading, so the Bundle unparcels with this app's class loader.
    bundle.setClassLoader(NeeoCameraGalleryFragmentArgs.class.getClassLoader());
    // A missing key and a null value are told apart: both throw IllegalArgumentException, but with
    // different messages.
    if (!bundle.containsKey("root_directory")) {
      throw new IllegalArgumentException("Required argument \"root_directory\" is missing and does not have an android:defaultValue");
    }
    String rootDirectory = bundle.getString("root_directory");
    if (rootDirectory == null) {
      throw new IllegalArgumentException("Argument \"root_directory\" is marked as non-null but was passed a null value.");
    }
    return new NeeoCameraGalleryFragmentArgs(rootDirectory);
  }

  @NonNull
  public String getRootDirectory() {
    return rootDirectory;
  }

  @NonNull
  public Bundle toBundle() {
    // The inverse of fromBundle: it uses the same key, so fromBundle(toBundle()) gives back the
    // same path.
    Bundle bundle = new Bundle();
    bundle.putString("root_directory", rootDirectory);
    return bundle;
  }
}
