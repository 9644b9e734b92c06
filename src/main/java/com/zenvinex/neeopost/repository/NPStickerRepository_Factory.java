/*
 * Builds NPStickerRepository objects for Dagger from three Providers: shared preferences, the
 * NeeoBaseApp and the web service. The constructor only stores the providers, and they are queried
 * in get(), which constructs a new repository on every call. create returns a factory over the
 * given providers, and newNPStickerRepository builds one from ready values.
 */
package com.zenvinex.neeopost.repository;

import android.content.SharedPreferences;

import com.zenvinex.neeopost.NeeoBaseApp;
import com.zenvinex.neeopost.network.NPWebService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NPStickerRepository_Factory implements Factory<NPStickerRepository> {
  private final Provider<SharedPreferences> mPreferencesProvider;

  private final Provider<NeeoBaseApp> mNeeoBaseAppProvider;

  private final Provider<NPWebService> mNpWebServiceProvider;

  public NPStickerRepository_Factory(Provider<SharedPreferences> mPreferencesProvider,
      Provider<NeeoBaseApp> mNeeoBaseAppProvider, Provider<NPWebService> mNpWebServiceProvider) {
    this.mPreferencesProvider = mPreferencesProvider;
    this.mNeeoBaseAppProvider = mNeeoBaseAppProvider;
    this.mNpWebServiceProvider = mNpWebServiceProvider;
  }

  @Override
  public NPStickerRepository get() {
    // Each provider is asked once per call, in the order the repository constructor takes them:
    // preferences, app, web service.
    return new NPStickerRepository(mPreferencesProvider.get(), mNeeoBaseAppProvider.get(), mNpWebServiceProvider.get());
  }

  public static NPStickerRepository_Factory create(
      Provider<SharedPreferences> mPreferencesProvider, Provider<NeeoBaseApp> mNeeoBaseAppProvider,
      Provider<NPWebService> mNpWebServiceProvider) {
    return new NPStickerRepository_Factory(mPreferencesProvider, mNeeoBaseAppProvider, mNpWebServiceProvider);
  }

  public static NPStickerRepository newNPStickerRepository(SharedPreferences mPreferences,
      NeeoBaseApp mNeeoBaseApp, NPWebService mNpWebService) {
    return new NPStickerRepository(mPreferences, mNeeoBaseApp, mNpWebService);
  }
}
