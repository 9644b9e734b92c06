/*
 * Fills the fields of a NeeoCreateAdActivity. The four fields it inherits are set through the
 * static helpers of NeeoBaseActivity_MembersInjector, and its own factory field is set directly,
 * last. Each provider is read once per injectMembers call, so whether the activity gets a shared
 * or a new object depends on how that provider is bound.
 */
package com.dalnelin.dashboard.adsmanager.create;

import android.app.ProgressDialog;
import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dalnelin.basemodule.NeeoBaseActivity_MembersInjector;
import com.zenvinex.neeopost.di.NPViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NeeoCreateAdActivity_MembersInjector implements MembersInjector<NeeoCreateAdActivity> {
  /**
   * Providers are kept instead of their values, so every injectMembers call asks them again.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<FragmentManager> supportedFragmentMangerProvider;

  private final Provider<Handler> mHandlerProvider;

  private final Provider<ProgressDialog> dialogProvider;

  private final Provider<NPViewModelFactory> factoryProvider;

  public NeeoCreateAdActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<FragmentManager> supportedFragmentMangerProvider, Provider<Handler> mHandlerProvider,
      Provider<ProgressDialog> dialogProvider, Provider<NPViewModelFactory> factoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.supportedFragmentMangerProvider = supportedFragmentMangerProvider;
    this.mHandlerProvider = mHandlerProvider;
    this.dialogProvider = dialogProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Static entry point that does the same as the constructor and takes the providers in the same
   * order.
   */
  public static MembersInjector<NeeoCreateAdActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<FragmentManager> supportedFragmentMangerProvider,
      Provider<Handler> mHandlerProvider, Provider<ProgressDialog> dialogProvider,
      Provider<NPViewModelFactory> factoryProvider) {
    return new NeeoCreateAdActivity_MembersInjector(supportFragmentInjectorProvider, supportedFragmentMangerProvider, mHandlerProvider, dialogProvider, factoryProvider);
  }

  @Override
  public void injectMembers(NeeoCreateAdActivity instance) {
    // Base-class fields are injected first, in this order, and the subclass's factory after them.
    NeeoBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    NeeoBaseActivity_MembersInjector.injectSupportedFragmentManger(instance, supportedFragmentMangerProvider.get());
    NeeoBaseActivity_MembersInjector.injectMHandler(instance, mHandlerProvider.get());
    NeeoBaseActivity_MembersInjector.injectDialog(instance, dialogProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Writes the package-private field directly and can be called without an instance of this
   * injector.
   */
  public static void injectFactory(NeeoCreateAdActivity instance, NPViewModelFactory factory) {
    instance.factory = factory;
  }
}
