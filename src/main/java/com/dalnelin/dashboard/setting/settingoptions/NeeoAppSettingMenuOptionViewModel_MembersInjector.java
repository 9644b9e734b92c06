/*
 * Sets the executor field on an existing settings view model from a provider, either through
 * injectMembers or directly through the static injectAppExecutors that the factory calls after
 * construction.
 */
package com.dalnelin.dashboard.setting.settingoptions;

import com.zenvinex.neeopost.AppExecutors;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NeeoAppSettingMenuOptionViewModel_MembersInjector implements MembersInjector<NeeoAppSettingMenuOptionViewModel> {
  private final Provider<AppExecutors> appExecutorsProvider;

  public NeeoAppSettingMenuOptionViewModel_MembersInjector(
      Provider<AppExecutors> appExecutorsProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
  }

  public static MembersInjector<NeeoAppSettingMenuOptionViewModel> create(
      Provider<AppExecutors> appExecutorsProvider) {
    return new NeeoAppSettingMenuOptionViewModel_MembersInjector(appExecutorsProvider);
  }

  @Override
  public void injectMembers(NeeoAppSettingMenuOptionViewModel instance) {
    // The provider is read on every injection, not once when this injector is created.
    injectAppExecutors(instance, appExecutorsProvider.get());
  }

  public static void injectAppExecutors(NeeoAppSettingMenuOptionViewModel instance,
      AppExecutors appExecutors) {
    // Writes the package-private field directly, which works because this class shares the view
    // model's package.
    instance.appExecutors = appExecutors;
  }
}
