/*
 * Builds the NPWebService for Dagger by passing the Retrofit instance from its provider to
 * NPNetworkModule.provedeWebservice. The constructor and create() only keep the module and
 * provider. Retrofit is resolved only when get() is called, and the result goes through the static
 * proxy.
 */
package com.zenvinex.neeopost.di.modules;

import com.zenvinex.neeopost.network.NPWebService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NPNetworkModule_ProvedeWebserviceFactory implements Factory<NPWebService> {
  private final NPNetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NPNetworkModule_ProvedeWebserviceFactory(NPNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NPWebService get() {
    return proxyProvedeWebservice(module, retrofitProvider.get());
  }

  public static NPNetworkModule_ProvedeWebserviceFactory create(NPNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NPNetworkModule_ProvedeWebserviceFactory(module, retrofitProvider);
  }

  public static NPWebService proxyProvedeWebservice(NPNetworkModule instance, Retrofit retrofit) {
    // A null from the module method fails here as a NullPointerException carrying this message,
    // rather than reaching the code that injects NPWebService.
    return Preconditions.checkNotNull(instance.provedeWebservice(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
