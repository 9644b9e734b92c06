/*
 * Dagger MembersInjector for NeeoPostAdActivity. injectMembers takes one value from each of five
 * providers: it passes four of them to static methods of NeeoBaseActivity_MembersInjector for the
 * inherited fields, and writes the NPViewModelFactory through its own injectFactory. The
 * constructor and create only store the providers, so nothing is resolved before injection.
 * Injection has to finish before the activity's setViewModel runs, because that method reads
 * factory.
 */
package com.dalnelin.dashboard.adsmanager.postad;

import android.app.ProgressDialog;
import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dalnelin.basemodule.NeeoBaseActivity_MembersInjector;
import com.zenvinex.neeopost.di.NPViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NeeoPostAdActivity_MembersInjector
    implements MembersInjector<NeeoPostAdActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      supportFragmentInjectorProvider;

  private final Provider<FragmentManager> supportedFragmentMangerProvider;

  private final Provider<Handler> mHandlerProvider;

  private final Provider<ProgressDialog> dialogProvider;

  private final Provider<NPViewModelFactory> factoryProvider;

  public NeeoPostAdActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<FragmentManager> supportedFragmentMangerProvider,
      Provider<Handler> mHandlerProvider,
      Provider<ProgressDialog> dialogProvider,
      Provider<NPViewModelFactory> factoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.supportedFragmentMangerProvider = supportedFragmentMangerProvider;
    this.mHandlerProvider = mHandlerProvider;
    this.dialogProvider = dialogProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Same as the constructor; kept static so callers can build the injector without naming the
   * class's constructor.
   */
  public static MembersInjector<NeeoPostAdActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<FragmentManager> supportedFragmentMangerProvider,
      Provider<Handler> mHandlerProvider,
      Provider<ProgressDialog> dialogProvider,
      Provider<NPViewModelFactory> factoryProvider) {
    return new NeeoPostAdActivity_MembersInjector(
        supportFragmentInjectorProvider,
        supportedFragmentMangerProvider,
        mHandlerProvider,
        dialogProvider,
        factoryProvider);
  }

  /**
   * The inherited fields are filled first and factory last; each provider is called once per
   * injection.
   */
  @Override
  public void injectMembers(NeeoPostAdActivity instance) {
    NeeoBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    NeeoBaseActivity_MembersInjector.injectSupportedFragmentManger(instance, supportedFragmentMangerProvider.get());
    NeeoBaseActivity_MembersInjector.injectMHandler(instance, mHandlerProvider.get());
    NeeoBaseActivity_MembersInjector.injectDialog(instance, dialogProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Assigns the field directly. This works only because factory in NeeoPostAdActivity is not
   * private and this class is in the same package.
   */
  public static void injectFactory(NeeoPostAdActivity instance, NPViewModelFactory factory) {
    instance.factory = factory;
  }
}
