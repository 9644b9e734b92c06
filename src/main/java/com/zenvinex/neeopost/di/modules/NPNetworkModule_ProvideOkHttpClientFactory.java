/*
 * Creates the OkHttpClient for Dagger by passing the Application from its provider to
 * NPNetworkModule.provideOkHttpClient. The Application is resolved only when get() is called. The
 * static proxy turns a null client into a NullPointerException instead of injecting null.
 */
package com.zenvinex.neeopost.di.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NPNetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NPNetworkModule module;

  /**
   * Source of the Application handed to the module method; it is read again on every get() call.
   */
  private final Provider<Application> appProvider;

  public NPNetworkModule_ProvideOkHttpClientFactory(NPNetworkModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public OkHttpClient get() {
    return proxyProvideOkHttpClient(module, appProvider.get());
  }

  public static NPNetworkModule_ProvideOkHttpClientFactory create(NPNetworkModule module,
      Provider<Application> appProvider) {
    return new NPNetworkModule_ProvideOkHttpClientFactory(module, appProvider);
  }

  public static OkHttpClient proxyProvideOkHttpClient(NPNetworkModule instance, Application app) {
    return Preconditions.checkNotNull(instance.provideOkHttpClient(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
