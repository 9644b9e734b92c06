/*
 * Builds WebRtcCallingViewModel instances from four providers: application, executors, repository
 * and shared preferences. The constructor and create only store the providers. Each get call pulls
 * one value from every provider and constructs a new view model, with no caching in this class.
 * newWebRtcCallingViewModel bypasses the providers and takes the four values directly.
 */
package com.dalnelin.webrtccalling;

import android.app.Application;
import android.content.SharedPreferences;

import com.zenvinex.neeopost.AppExecutors;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebRtcCallingViewModel_Factory implements Factory<WebRtcCallingViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<WebRtcRepository> webRtcRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public WebRtcCallingViewModel_Factory(
      Provider<Application> applicationProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<WebRtcRepository> webRtcRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.webRtcRepositoryProvider = webRtcRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public WebRtcCallingViewModel get() {
    // Arguments follow the view model's constructor order, so a change to that constructor must be
    // mirrored here and in newWebRtcCallingViewModel.
    return new WebRtcCallingViewModel(applicationProvider.get(), appExecutorsProvider.get(), webRtcRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static WebRtcCallingViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<WebRtcRepository> webRtcRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new WebRtcCallingViewModel_Factory(applicationProvider, appExecutorsProvider, webRtcRepositoryProvider, sharedPreferencesProvider);
  }

  /**
   * Static path for callers that already hold all four dependencies and need no provider lookup.
   */
  public static WebRtcCallingViewModel newWebRtcCallingViewModel(Application application,
      AppExecutors appExecutors, WebRtcRepository webRtcRepository,
      SharedPreferences sharedPreferences) {
    return new WebRtcCallingViewModel(application, appExecutors, webRtcRepository, sharedPreferences);
  }
}
