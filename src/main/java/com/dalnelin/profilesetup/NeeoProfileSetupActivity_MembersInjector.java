/*
 * Dagger members injector that fills the activity's injected fields from six providers.
 * injectMembers first sets the four fields declared in the base activity through the base class's
 * injector, then sets the view model factory and the shared preferences declared in this activity.
 * Each provider's get() is called once per injection, so the providers' own scoping decides
 * whether instances are shared between screens.
 */
package com.dalnelin.profilesetup;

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

public final class NeeoProfileSetupActivity_MembersInjector
    implements MembersInjector<NeeoProfileSetupActivity> {
  /**
   * The first four providers feed fields of the base activity, and the last two feed this
   * activity's own fields.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<FragmentManager> supportedFragmentMangerProvider;

  private final Provider<Handler> mHandlerProvider;

  private final Provider<ProgressDialog> dialogProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Only stores the providers; no dependency is resolved until injectMembers runs.
   */
  public NeeoProfileSetupActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<FragmentManager> supportedFragmentMangerProvider,
      Provider<Handler> mHandlerProvider,
      Provider<ProgressDialog> dialogProvider,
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
   * Static creator taking the same six providers as the constructor and returning a new injector.
   */
  public static MembersInjector<NeeoProfileSetupActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<FragmentManager> supportedFragmentMangerProvider,
      Provider<Handler> mHandlerProvider,
      Provider<ProgressDialog> dialogProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new NeeoProfileSetupActivity_MembersInjector(
        supportFragmentInjectorProvider,
        supportedFragmentMangerProvider,
        mHandlerProvider,
        dialogProvider,
        viewModelFactoryProvider,
        sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(NeeoProfileSetupActivity instance) {
    // Base-class fields are injected before this class's fields, following the class hierarchy.
    NeeoBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    NeeoBaseActivity_MembersInjector.injectSupportedFragmentManger(instance, supportedFragmentMangerProvider.get());
    NeeoBaseActivity_MembersInjector.injectMHandler(instance, mHandlerProvider.get());
    NeeoBaseActivity_MembersInjector.injectDialog(instance, dialogProvider.get());
    // These two assignments must be done before setViewModel and initialize run, because those
    // methods use the factory and the preferences.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  /**
   * The fields are package-private, so these static setters only work from com.dalnelin.profilesetup.
   */
  public static void injectViewModelFactory(
      NeeoProfileSetupActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSharedPreferences(
      NeeoProfileSetupActivity instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
