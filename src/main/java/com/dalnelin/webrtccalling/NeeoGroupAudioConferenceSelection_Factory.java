/*
 * Builds NeeoGroupAudioConferenceSelection for Dagger by pulling the repository and the
 * Application from their providers. Each get() call asks the providers again and constructs a new
 * view model, so this factory never shares an instance between callers.
 */
package com.dalnelin.webrtccalling;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NeeoGroupAudioConferenceSelection_Factory implements Factory<NeeoGroupAudioConferenceSelection> {
  private final Provider<WebRtcRepository> webRtcRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public NeeoGroupAudioConferenceSelection_Factory(
      Provider<WebRtcRepository> webRtcRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.webRtcRepositoryProvider = webRtcRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NeeoGroupAudioConferenceSelection get() {
    // Asks both providers on every call, so scoping decides whether the dependencies are shared.
    return newNeeoGroupAudioConferenceSelection(webRtcRepositoryProvider.get(), applicationProvider.get());
  }

  public static NeeoGroupAudioConferenceSelection_Factory create(
      Provider<WebRtcRepository> webRtcRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new NeeoGroupAudioConferenceSelection_Factory(webRtcRepositoryProvider, applicationProvider);
  }

  /**
   * Builds the view model straight from dependencies the caller already has, with no providers
   * involved.
   */
  public static NeeoGroupAudioConferenceSelection newNeeoGroupAudioConferenceSelection(
      WebRtcRepository webRtcRepository, Application application) {
    return new NeeoGroupAudioConferenceSelection(webRtcRepository, application);
  }
}
