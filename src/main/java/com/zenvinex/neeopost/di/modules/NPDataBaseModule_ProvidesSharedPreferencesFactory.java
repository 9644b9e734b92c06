/*
 * Supplies a SharedPreferences instance to Dagger by handing the Application from its provider to
 * NPDataBaseModule.providesSharedPreferences. The constructor and create() only store the module
 * and provider, and the Application is fetched only when get() runs, through the static proxy.
 */
package com.zenvinex.neeopost.di.modules;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NPDataBaseModule_ProvidesSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final NPDataBaseModule module;

  private final Provider<Application> applicationProvider;

  public NPDataBaseModule_ProvidesSharedPreferencesFactory(NPDataBaseModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    return proxyProvidesSharedPreferences(module, applicationProvider.get());
  }

  public static NPDataBaseModule_ProvidesSharedPreferencesFactory create(NPDataBaseModule module,
      Provider<Application> applicationProvider) {
    return new NPDataBaseModule_ProvidesSharedPreferencesFactory(module, applicationProvider);
  }

  public static SharedPreferences proxyProvidesSharedPreferences(NPDataBaseModule instance,
      Application application) {
    // Preconditions.checkNotNull turns a null from the module method into a NullPointerException
    // with this message, because the binding is not marked @Nullable.
    return Preconditions.checkNotNull(instance.providesSharedPreferences(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
