/*
 * Fills the injectable fields of NeeoAppSettingOptionsActivity from Dagger providers.
 * injectMembers first hands four values to NeeoBaseActivity_MembersInjector for the base-class
 * fields: the fragment injector, fragment manager, handler and dialog. It then sets this
 * activity's view model factory and shared preferences through the two static helpers. Each call
 * to injectMembers asks every provider for a fresh value, so whether those values are shared is
 * decided by the providers, not here.
 */
package com.dalnelin.dashboard.setting.settingoptions;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.basemodule.NeeoBaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NeeoAppSettingOptionsActivity_MembersInjector implements MembersInjector<NeeoAppSettingOptionsActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<FragmentManager> supportedFragmentMangerProvider;

  private final Provider<Handler> mHandlerProvider;

  private final Provider<ProgressDialog> dialogProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Keeps the six providers without calling them; no value is fetched until injectMembers runs.
   */
  public NeeoAppSettingOptionsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<FragmentManager> supportedFragmentMangerProvider,
      Provider<Handler> mHandlerProvider, Provider<ProgressDialog> dialogProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.supportedFragmentMangerProvider = supportedFragmentMangerProvider;
    this.mHandlerProvider = mHandlerProvider;
    this.dialogProvider = dialogProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Static factory that only calls the constructor, passing the providers in the same order.
   */
  public static MembersInjector<NeeoAppSettingOptionsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<FragmentManager> supportedFragmentMangerProvider,
      Provider<Handler> mHandlerProvider, Provider<ProgressDialog> dialogProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new NeeoAppSettingOptionsActivity_MembersInjector(supportFragmentInjectorProvider, supportedFragmentMangerProvider, mHandlerProvider, dialogProvider, viewModelFactoryProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(NeeoAppSettingOptionsActivity instance) {
    // The four base-class fields are set first, then the two fields declared in
    // NeeoAppSettingOptionsActivity.
    NeeoBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    NeeoBaseActivity_MembersInjector.injectSupportedFragmentManger(instance, supportedFragmentMangerProvider.get());
    NeeoBaseActivity_MembersInjector.injectMHandler(instance, mHandlerProvider.get());
    NeeoBaseActivity_MembersInjector.injectDialog(instance, dialogProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  /**
   * Writes the field directly. This works only because viewModelFactory is package-private and
   * this class is in the same package, so making that field private would break this line.
   */
  public static void injectViewModelFactory(NeeoAppSettingOptionsActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Same direct write for sharedPreferences, under the same package-access rule.
   */
  public static void injectSharedPreferences(NeeoAppSettingOptionsActivity instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
