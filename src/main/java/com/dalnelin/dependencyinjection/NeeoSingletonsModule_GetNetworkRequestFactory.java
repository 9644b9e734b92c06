/*
 * Produces the NetworkRequest binding. get() delegates to a static proxy that calls the module
 * method and throws if the method returns null.
 */
package com.dalnelin.dependencyinjection;

import android.net.NetworkRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NeeoSingletonsModule_GetNetworkRequestFactory implements Factory<NetworkRequest> {
  private final NeeoSingletonsModule module;

  public NeeoSingletonsModule_GetNetworkRequestFactory(NeeoSingletonsModule module) {
    this.module = module;
  }

  /**
   * A fresh NetworkRequest is built on every call. This factory keeps no instance of its own.
   */
  @Override
  public NetworkRequest get() {
    return proxyGetNetworkRequest(module);
  }

  public static NeeoSingletonsModule_GetNetworkRequestFactory create(NeeoSingletonsModule module) {
    return new NeeoSingletonsModule_GetNetworkRequestFactory(module);
  }

  public static NetworkRequest proxyGetNetworkRequest(NeeoSingletonsModule instance) {
    return Preconditions.checkNotNull(instance.getNetworkRequest(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
