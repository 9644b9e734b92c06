/*
 * Produces the ConnectivityManager for injection. get() first asks the Application provider for
 * the Application, then passes it with the module to the static proxy. The proxy calls the module
 * method and rejects a null result.
 */
package com.dalnelin.dependencyinjection;

import android.app.Application;
import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NeeoSingletonsModule_GetConnectivityManagerFactory implements Factory<ConnectivityManager> {
  private final NeeoSingletonsModule module;

  private final Provider<Application> applicationProvider;

  public NeeoSingletonsModule_GetConnectivityManagerFactory(NeeoSingletonsModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  /**
   * No caching happens here, so each call reaches the module method again.
   */
  @Override
  public ConnectivityManager get() {
    return proxyGetConnectivityManager(module, applicationProvider.get());
  }

  public static NeeoSingletonsModule_GetConnectivityManagerFactory create(
      NeeoSingletonsModule module, Provider<Application> applicationProvider) {
    return new NeeoSingletonsModule_GetConnectivityManagerFactory(module, applicationProvider);
  }

  /**
   * Preconditions.checkNotNull throws a NullPointerException with the given message if the module
   * returns null, for example when getSystemService finds no connectivity service.
   */
  public static ConnectivityManager proxyGetConnectivityManager(NeeoSingletonsModule instance,
      Application application) {
    return Preconditions.checkNotNull(instance.getConnectivityManager(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
