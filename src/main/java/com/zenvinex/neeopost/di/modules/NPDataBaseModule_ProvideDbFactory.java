/*
 * Factory that builds the NPdatabase by passing the Application from its provider to
 * NPDataBaseModule.provideDb. The constructor and create() only store the module and provider.
 */
package com.zenvinex.neeopost.di.modules;

import android.app.Application;

import com.zenvinex.neeopost.database.NPdatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NPDataBaseModule_ProvideDbFactory implements Factory<NPdatabase> {
  private final NPDataBaseModule module;

  private final Provider<Application> appProvider;

  public NPDataBaseModule_ProvideDbFactory(
      NPDataBaseModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public NPdatabase get() {
    // No caching here, so each call fetches the Application and runs provideDb again.
    return proxyProvideDb(module, appProvider.get());
  }

  public static NPDataBaseModule_ProvideDbFactory create(
      NPDataBaseModule module, Provider<Application> appProvider) {
    return new NPDataBaseModule_ProvideDbFactory(module, appProvider);
  }

  public static NPdatabase proxyProvideDb(NPDataBaseModule instance, Application app) {
    // A null from provideDb becomes a NullPointerException with this message rather than a null
    // database.
    return Preconditions.checkNotNull(
        instance.provideDb(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
