/*
 * Fills the fields of a NeeoRegistrationActivityV2 from five Dagger providers. injectMembers first
 * passes four values to the base activity's injector, which sets the fields the activity inherits.
 * It then sets the activity's own viewModelFactory, so base state is in place before the subclass
 * field. Each provider's get() is called once per injection, so whether activities share instances
 * depends on how each provider is scoped.
 */
package com.dalnelin.regv2;

import android.app.ProgressDialog;
import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.basemodule.NeeoBaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NeeoRegistrationActivityV2_MembersInjector implements MembersInjector<NeeoRegistrationActivityV2> {
  /**
   * Providers are read only inside injectMembers, so one injector can serve many activity
   * instances.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<FragmentManager> supportedFragmentMangerProvider;

  private final Provider<Handler> mHandlerProvider;

  private final Provider<ProgressDialog> dialogProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NeeoRegistrationActivityV2_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<FragmentManager> supportedFragmentMangerProvider,
      Provider<Handler> mHandlerProvider,
      Provider<ProgressDialog> dialogProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.supportedFragmentMangerProvider = supportedFragmentMangerProvider;
    this.mHandlerProvider = mHandlerProvider;
    this.dialogProvider = dialogProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static factory that takes its arguments in the constructor's order. It does no caching, so
   * each call returns a new injector.
   */
  public static MembersInjector<NeeoRegistrationActivityV2> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<FragmentManager> supportedFragmentMangerProvider,
      Provider<Handler> mHandlerProvider,
      Provider<ProgressDialog> dialogProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NeeoRegistrationActivityV2_MembersInjector(supportFragmentInjectorProvider, supportedFragmentMangerProvider, mHandlerProvider, dialogProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NeeoRegistrationActivityV2 instance) {
    // Inherited fields go through the base activity's static helpers, because this class writes
    // only the subclass field itself.
    NeeoBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    NeeoBaseActivity_MembersInjector.injectSupportedFragmentManger(instance, supportedFragmentMangerProvider.get());
    NeeoBaseActivity_MembersInjector.injectMHandler(instance, mHandlerProvider.get());
    NeeoBaseActivity_MembersInjector.injectDialog(instance, dialogProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so whatever the provider returned is stored,
   * including null.
   */
  public static void injectViewModelFactory(NeeoRegistrationActivityV2 instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
