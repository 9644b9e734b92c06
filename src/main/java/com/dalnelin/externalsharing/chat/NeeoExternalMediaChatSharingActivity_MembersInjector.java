/*
 * Fills the dependency fields of a NeeoExternalMediaChatSharingActivity from six providers.
 * Providers are stored at construction, through the constructor or the static create method, and
 * each is asked for a value only when injectMembers runs. The first four values go through the
 * static setters of NeeoBaseActivity_MembersInjector and the last two through those of
 * NeeoSplashActivity_MembersInjector, so this class defines no setters of its own.
 */
package com.dalnelin.externalsharing.chat;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.basemodule.NeeoBaseActivity_MembersInjector;
import com.dalnelin.splash.NeeoSplashActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NeeoExternalMediaChatSharingActivity_MembersInjector
    implements MembersInjector<NeeoExternalMediaChatSharingActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<FragmentManager> supportedFragmentMangerProvider;

  private final Provider<Handler> mHandlerProvider;

  private final Provider<ProgressDialog> dialogProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Providers are stored as given; a null one goes unnoticed until injectMembers calls get on it
   * and throws.
   */
  public NeeoExternalMediaChatSharingActivity_MembersInjector(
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
   * Static factory with the same argument order as the constructor, giving callers a
   * MembersInjector without naming this class.
   */
  public static MembersInjector<NeeoExternalMediaChatSharingActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<FragmentManager> supportedFragmentMangerProvider,
      Provider<Handler> mHandlerProvider,
      Provider<ProgressDialog> dialogProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new NeeoExternalMediaChatSharingActivity_MembersInjector(supportFragmentInjectorProvider, supportedFragmentMangerProvider, mHandlerProvider, dialogProvider, viewModelFactoryProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(NeeoExternalMediaChatSharingActivity instance) {
    // Base activity fields are set first, then the view model factory and shared preferences; a
    // provider that throws leaves earlier fields set and later ones unset.
    NeeoBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    NeeoBaseActivity_MembersInjector.injectSupportedFragmentManger(instance, supportedFragmentMangerProvider.get());
    NeeoBaseActivity_MembersInjector.injectMHandler(instance, mHandlerProvider.get());
    NeeoBaseActivity_MembersInjector.injectDialog(instance, dialogProvider.get());
    // The splash injector's setters accept this activity as their instance argument, so both
    // fields are set through that shared code rather than here.
    NeeoSplashActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    NeeoSplashActivity_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }
}
