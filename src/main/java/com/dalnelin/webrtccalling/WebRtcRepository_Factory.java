/*
 * Dagger factory for WebRtcRepository. It holds one Provider for each of the five constructor
 * arguments. On every get() it pulls a value from each provider and calls the constructor with
 * them, keeping no instance of its own.
 */
package com.dalnelin.webrtccalling;

import android.app.Application;
import android.content.ContentResolver;
import android.content.SharedPreferences;

import com.dalnelin.chatmessenger.retrofitnetwork.NeeoWebServices;
import com.zenvinex.neeopost.AppExecutors;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebRtcRepository_Factory implements Factory<WebRtcRepository> {

  private final Provider<NeeoWebServices> webServicesProvider;

  private final Provider<ContentResolver> contentResolverProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<Application> applicationProvider;

  public WebRtcRepository_Factory(Provider<NeeoWebServices> webServicesProvider,

      Provider<ContentResolver> contentResolverProvider,

      Provider<SharedPreferences> sharedPreferencesProvider,

      Provider<AppExecutors> appExecutorsProvider, Provider<Application> applicationProvider) {

    this.webServicesProvider = webServicesProvider;

    this.contentResolverProvider = contentResolverProvider;

    this.sharedPreferencesProvider = sharedPreferencesProvider;

    this.appExecutorsProvider = appExecutorsProvider;

    this.applicationProvider = applicationProvider;

  }

  /**
   * Builds a new repository on each call, with the arguments in the constructor's order: web
   * services, content resolver, preferences, executors, application.
   */
  @Override
  public WebRtcRepository get() {

    return new WebRtcRepository(webServicesProvider.get(), contentResolverProvider.get(), 

        sharedPreferencesProvider.get(), appExecutorsProvider.get(), applicationProvider.get());

  }

  /**
   * Only wraps the five providers. No provider is read until get() is called.
   */
  public static WebRtcRepository_Factory create(

      Provider<NeeoWebServices> webServicesProvider,

      Provider<ContentResolver> contentResolverProvider,

      Provider<SharedPreferences> sharedPreferencesProvider,

      Provider<AppExecutors> appExecutorsProvider, Provider<Application> applicationProvider) {

    return new WebRtcRepository_Factory(webServicesProvider, contentResolverProvider, 

        sharedPreferencesProvider, appExecutorsProvider, applicationProvider);

  }

  /**
   * Builds a repository directly from ready values, without going through the providers.
   */
  public static WebRtcRepository newWebRtcRepository(NeeoWebServices webServices,

      ContentResolver contentResolver, SharedPreferences sharedPreferences,

      AppExecutors appExecutors, Application application) {

    return new WebRtcRepository(webServices, contentResolver, sharedPreferences, appExecutors, application);

  }

}
