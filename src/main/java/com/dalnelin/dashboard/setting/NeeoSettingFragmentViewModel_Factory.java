/*
 * Dagger factory for NeeoSettingFragmentViewModel. get() asks the provider for the Application and
 * builds a new view model on every call. The static create wraps a provider, and
 * newNeeoSettingFragmentViewModel builds a view model directly from an Application.
 */
package com.dalnelin.dashboard.setting;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NeeoSettingFragmentViewModel_Factory implements Factory<NeeoSettingFragmentViewModel> {
  private final Provider<Application> applicationProvider;

  public NeeoSettingFragmentViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NeeoSettingFragmentViewModel get() {
    return new NeeoSettingFragmentViewModel(applicationProvider.get());
  }

  public static NeeoSettingFragmentViewModel_Factory create(Provider<Application> applicationProvider) {
    return new NeeoSettingFragmentViewModel_Factory(applicationProvider);
  }

  public static NeeoSettingFragmentViewModel newNeeoSettingFragmentViewModel(Application application) {
    return new NeeoSettingFragmentViewModel(application);
  }
}
