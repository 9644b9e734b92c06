/*
 * Creates NeeoChatMediaViewModel for Dagger: get reads the application from the held Provider and
 * passes it to the constructor, so each get call builds a new view model.
 */
package com.dalnelin.dashboard.chats.media;

import com.zenvinex.neeopost.NeeoBaseApp;

import dagger.internal.Factory;

public final class NeeoChatMediaViewModel_Factory implements Factory<NeeoChatMediaViewModel> {
  private final javax.inject.Provider<NeeoBaseApp> applicationProvider;

  public NeeoChatMediaViewModel_Factory(javax.inject.Provider<NeeoBaseApp> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NeeoChatMediaViewModel get() {
    return newNeeoChatMediaViewModel(applicationProvider.get());
  }

  public static NeeoChatMediaViewModel_Factory create(javax.inject.Provider<NeeoBaseApp> applicationProvider) {
    return new NeeoChatMediaViewModel_Factory(applicationProvider);
  }

  /**
   * Static path that builds the view model directly from an application instance, without a
   * Provider.
   */
  public static NeeoChatMediaViewModel newNeeoChatMediaViewModel(NeeoBaseApp application) {
    return new NeeoChatMediaViewModel(application);
  }
}
