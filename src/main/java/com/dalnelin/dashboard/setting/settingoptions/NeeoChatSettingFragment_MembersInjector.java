/*
 * Dagger members injector for NeeoChatSettingFragment. It holds three providers, for a Handler, a
 * ViewModelProvider.Factory and SharedPreferences. injectMembers fetches one value from each and
 * writes it into the fragment. The Handler goes through the base fragment's injector, and the
 * other two go through the static helpers below.
 */
package com.dalnelin.dashboard.setting.settingoptions;

import android.content.SharedPreferences;
import android.os.Handler;

import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.basemodule.NeeoBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NeeoChatSettingFragment_MembersInjector implements MembersInjector<NeeoChatSettingFragment> {
  private final Provider<Handler> handlerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public NeeoChatSettingFragment_MembersInjector(Provider<Handler> handlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.handlerProvider = handlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<NeeoChatSettingFragment> create(
      Provider<Handler> handlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new NeeoChatSettingFragment_MembersInjector(handlerProvider, viewModelFactoryProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(NeeoChatSettingFragment instance) {
    // The base class's Handler is set first, then the two fields this fragment declares.
    NeeoBaseFragment_MembersInjector.injectHandler(instance, handlerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  /**
   * Writes straight into the fragment's package-private field, which is why this class lives in
   * the fragment's package.
   */
  public static void injectViewModelFactory(NeeoChatSettingFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Same direct field write, for the preferences the fragment reads for the language label and
   * clears the token in.
   */
  public static void injectSharedPreferences(NeeoChatSettingFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
