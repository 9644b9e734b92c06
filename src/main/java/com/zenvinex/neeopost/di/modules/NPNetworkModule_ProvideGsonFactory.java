/*
 * Supplies Gson to Dagger by calling NPNetworkModule.provideGson on the stored module, with no
 * other dependencies needed.
 */
package com.zenvinex.neeopost.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NPNetworkModule_ProvideGsonFactory implements Factory<Gson> {
  private final NPNetworkModule module;

  public NPNetworkModule_ProvideGsonFactory(NPNetworkModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    // Each get() calls the module method again through the proxy, and a null result fails with a
    // NullPointerException carrying the message below.
    return proxyProvideGson(module);
  }

  public static NPNetworkModule_ProvideGsonFactory create(NPNetworkModule module) {
    return new NPNetworkModule_ProvideGsonFactory(module);
  }

  public static Gson proxyProvideGson(NPNetworkModule instance) {
    return Preconditions.checkNotNull(instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
