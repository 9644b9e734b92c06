/*
 * Supplies the Retrofit instance for injection by calling NPNetworkModule.provideRetrofit. The
 * static create builds the factory, and get gathers both dependencies and delegates to
 * proxyProvideRetrofit. That static method also serves callers that already hold a client and a
 * Gson, and it rejects a null result.
 */
package com.zenvinex.neeopost.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Factory for Retrofit. The client and Gson are pulled from their providers on every get().
 */
public final class NPNetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NPNetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public NPNetworkModule_ProvideRetrofitFactory(NPNetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // The module does the building, and this factory keeps no Retrofit of its own, so each call
    // yields whatever provideRetrofit returns for those arguments.
    return proxyProvideRetrofit(module, okHttpClientProvider.get(), gsonProvider.get());
  }

  public static NPNetworkModule_ProvideRetrofitFactory create(NPNetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new NPNetworkModule_ProvideRetrofitFactory(module, okHttpClientProvider, gsonProvider);
  }

  public static Retrofit proxyProvideRetrofit(NPNetworkModule instance, OkHttpClient okHttpClient,
      Gson gson) {
    // A null from provideRetrofit becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideRetrofit(okHttpClient, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
