/*
 * Supplies NeeoWebServices on request: each get() call pulls Retrofit from its provider, hands it
 * to NeeoNetworkModule.provideWebservice, and rejects a null result.
 */
package com.dalnelin.dependencyinjection;

import com.dalnelin.chatmessenger.retrofitnetwork.NeeoWebServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NeeoNetworkModule_ProvideWebserviceFactory implements Factory<NeeoWebServices> {
  private final NeeoNetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NeeoNetworkModule_ProvideWebserviceFactory(NeeoNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NeeoWebServices get() {
    // Retrofit is fetched here rather than in the constructor, so the Retrofit binding is reached
    // only when a web service is actually requested.
    return proxyProvideWebservice(module, retrofitProvider.get());
  }

  public static NeeoNetworkModule_ProvideWebserviceFactory create(NeeoNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NeeoNetworkModule_ProvideWebserviceFactory(module, retrofitProvider);
  }

  public static NeeoWebServices proxyProvideWebservice(NeeoNetworkModule instance,
      Retrofit retrofit) {
    // If the module returns null, this throws NullPointerException with the message below, because
    // the @Provides method is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideWebservice(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
