/*
 * Factory for the ContentResolver binding. get() fetches the Application from its provider and
 * passes it to NPDataBaseModule.providesContentResolver, which returns the application's resolver.
 */
package com.zenvinex.neeopost.di.modules;

import android.app.Application;
import android.content.ContentResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NPDataBaseModule_ProvidesContentResolverFactory
    implements Factory<ContentResolver> {
  private final NPDataBaseModule module;

  private final Provider<Application> applicationProvider;

  public NPDataBaseModule_ProvidesContentResolverFactory(
      NPDataBaseModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ContentResolver get() {
    // The Application is looked up on each call, and nothing is cached, so repeated calls go back
    // through the provider and the module method.
    return proxyProvidesContentResolver(module, applicationProvider.get());
  }

  public static NPDataBaseModule_ProvidesContentResolverFactory create(
      NPDataBaseModule module, Provider<Application> applicationProvider) {
    return new NPDataBaseModule_ProvidesContentResolverFactory(module, applicationProvider);
  }

  public static ContentResolver proxyProvidesContentResolver(
      NPDataBaseModule instance, Application application) {
    // NullPointerException with this message if providesContentResolver returns null, so the
    // binding is never satisfied with null.
    return Preconditions.checkNotNull(
        instance.providesContentResolver(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
