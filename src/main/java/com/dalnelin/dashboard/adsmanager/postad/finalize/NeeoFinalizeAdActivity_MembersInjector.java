/*
 * Fills the injectable fields of NeeoFinalizeAdActivity for Dagger. The four fields declared by
 * the base activity are set through NeeoBaseActivity_MembersInjector, and then this class's
 * factory field is set. Each provider is asked for one value per injectMembers call, so the scope
 * of each binding decides whether the activity receives a shared or a fresh instance.
 */
package com.dalnelin.dashboard.adsmanager.postad.finalize;

import android.app.ProgressDialog;
import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dalnelin.basemodule.NeeoBaseActivity_MembersInjector;
import com.zenvinex.neeopost.di.NPViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NeeoFinalizeAdActivity_MembersInjector
    implements MembersInjector<NeeoFinalizeAdActivity> {
  /**
   * Providers are kept, not values, so each injectMembers call fetches values at injection time
   * rather than at construction.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<FragmentManager> supportedFragmentMangerProvider;

  private final Provider<Handler> mHandlerProvider;

  private final Provider<ProgressDialog> dialogProvider;

  private final Provider<NPViewModelFactory> factoryProvider;

  public NeeoFinalizeAdActivity_MembersInjector(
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
   * Same as the constructor, with the providers in the same parameter order.
   */
  public static MembersInjector<NeeoFinalizeAdActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<FragmentManager> supportedFragmentMangerProvider,
      Provider<Handler> mHandlerProvider,
      Provider<ProgressDialog> dialogProvider,
      Provider<NPViewModelFactory> factoryProvider) {
    return new NeeoFinalizeAdActivity_MembersInjector(supportFragmentInjectorProvider, supportedFragmentMangerProvider, mHandlerProvider, dialogProvider, factoryProvider);
  }

  @Override
  public void injectMembers(NeeoFinalizeAdActivity instance) {
    // Base class members are injected first, then this activity's own field.
    NeeoBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    NeeoBaseActivity_MembersInjector.injectSupportedFragmentManger(instance, supportedFragmentMangerProvider.get());
    NeeoBaseActivity_MembersInjector.injectMHandler(instance, mHandlerProvider.get());
    NeeoBaseActivity_MembersInjector.injectDialog(instance, dialogProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Writes the factory field directly; that works only because the field is package-private and
   * this class is in the same package.
   */
  public static void injectFactory(NeeoFinalizeAdActivity instance, NPViewModelFactory factory) {
    instance.factory = factory;
  }
}
