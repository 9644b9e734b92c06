/*
 * Supplies NeeoChannelRepository objects to the dependency graph by asking each of five stored
 * Provider objects for a value at the moment a repository is requested. The providers are fixed
 * when the factory is constructed, so each get() call queries all five again and builds a new
 * repository from their current results. create() wraps the same five providers in a factory,
 * while newNeeoChannelRepository() skips providers and builds directly from values the caller
 * already holds.
 */
package com.dalnelin.channel.data.repository;

import android.app.Application;
import android.content.ContentResolver;
import android.content.SharedPreferences;

import com.dalnelin.chatmessenger.retrofitnetwork.NeeoWebServices;
import com.zenvinex.neeopost.AppExecutors;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NeeoChannelRepository_Factory implements Factory<NeeoChannelRepository> {
  /**
   * Each of the five provider fields feeds one constructor argument, and all five are final, so a
   * factory cannot be rewired after it is built.
   */
  private final Provider<NeeoWebServices> mWebServicesProvider;

  private final Provider<SharedPreferences> mPreferencesProvider;

  private final Provider<AppExecutors> mAppExecutorsProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ContentResolver> mContentResolverProvider;

  public NeeoChannelRepository_Factory(Provider<NeeoWebServices> mWebServicesProvider,
      Provider<SharedPreferences> mPreferencesProvider,
      Provider<AppExecutors> mAppExecutorsProvider, Provider<Application> mApplicationProvider,
      Provider<ContentResolver> mContentResolverProvider) {
    this.mWebServicesProvider = mWebServicesProvider;
    this.mPreferencesProvider = mPreferencesProvider;
    this.mAppExecutorsProvider = mAppExecutorsProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mContentResolverProvider = mContentResolverProvider;
  }

  @Override
  public NeeoChannelRepository get() {
    // Values are fetched in the constructor's positional order (web services, preferences,
    // executors, application, content resolver); reordering these calls would pass the wrong
    // object to a parameter of a different type and fail to compile.
    return new NeeoChannelRepository(mWebServicesProvider.get(), mPreferencesProvider.get(), mAppExecutorsProvider.get(), mApplicationProvider.get(), mContentResolverProvider.get());
  }

  /**
   * Same as calling the constructor, but returns the factory so callers can hold it as a reusable
   * source.
   */
  public static NeeoChannelRepository_Factory create(
      Provider<NeeoWebServices> mWebServicesProvider,
      Provider<SharedPreferences> mPreferencesProvider,
      Provider<AppExecutors> mAppExecutorsProvider, Provider<Application> mApplicationProvider,
      Provider<ContentResolver> mContentResolverProvider) {
    return new NeeoChannelRepository_Factory(mWebServicesProvider, mPreferencesProvider, mAppExecutorsProvider, mApplicationProvider, mContentResolverProvider);
  }

  /**
   * For callers that already have the five dependencies and need no Provider indirection.
   */
  public static NeeoChannelRepository newNeeoChannelRepository(NeeoWebServices mWebServices,
      SharedPreferences mPreferences, AppExecutors mAppExecutors, Application mApplication,
      ContentResolver mContentResolver) {
    return new NeeoChannelRepository(mWebServices, mPreferences, mAppExecutors, mApplication, mContentResolver);
  }
}
