/*
 * Produces the FirebaseStorage binding by calling NeeoSingletonsModule's provider method through a
 * static proxy that rejects a null result with a NullPointerException.
 */
package com.dalnelin.dependencyinjection;

import com.google.firebase.storage.FirebaseStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NeeoSingletonsModule_GetGoogleCloudStorageReferenceFactory implements Factory<FirebaseStorage> {
  private final NeeoSingletonsModule module;

  public NeeoSingletonsModule_GetGoogleCloudStorageReferenceFactory(NeeoSingletonsModule module) {
    this.module = module;
  }

  /**
   * Each call runs the module method again, reconfiguring its retry times. Holding one instance is
   * left to the component that uses this factory.
   */
  @Override
  public FirebaseStorage get() {
    return proxyGetGoogleCloudStorageReference(module);
  }

  public static NeeoSingletonsModule_GetGoogleCloudStorageReferenceFactory create(
      NeeoSingletonsModule module) {
    return new NeeoSingletonsModule_GetGoogleCloudStorageReferenceFactory(module);
  }

  public static FirebaseStorage proxyGetGoogleCloudStorageReference(NeeoSingletonsModule instance) {
    return Preconditions.checkNotNull(instance.getGoogleCloudStorageReference(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
