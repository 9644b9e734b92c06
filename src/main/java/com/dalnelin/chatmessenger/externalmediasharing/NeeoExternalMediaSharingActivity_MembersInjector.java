/*
 * Injects the activity's dependencies as a Dagger `MembersInjector` holding five providers. Four
 * of them fill base-activity fields through `NeeoBaseActivity_MembersInjector`. The fifth sets the
 * activity's own `factory` field. `injectMembers` must run before `setViewModel`, which reads
 * `factory`.
 */
package com.dalnelin.chatmessenger.externalmediasharing;

import android.app.ProgressDialog;
import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.basemodule.NeeoBaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NeeoExternalMediaSharingActivity_MembersInjector implements MembersInjector<NeeoExternalMediaSharingActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<FragmentManager> supportedFragmentMangerProvider;

  private final Provider<Handler> mHandlerProvider;

  private final Provider<ProgressDialog> dialogProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public NeeoExternalMediaSharingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<FragmentManager> supportedFragmentMangerProvider, Provider<Handler> mHandlerProvider,
      Provider<ProgressDialog> dialogProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.supportedFragmentMangerProvider = supportedFragmentMangerProvider;
    this.mHandlerProvider = mHandlerProvider;
    this.dialogProvider = dialogProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Static entry point used by the Dagger component; it only wraps the given providers and fetches
   * nothing yet.
   */
  public static MembersInjector<NeeoExternalMediaSharingActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<FragmentManager> supportedFragmentMangerProvider, Provider<Handler> mHandlerProvider,
      Provider<ProgressDialog> dialogProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new NeeoExternalMediaSharingActivity_MembersInjector(supportFragmentInjectorProvider, supportedFragmentMangerProvider, mHandlerProvider, dialogProvider, factoryProvider);
  }

  /**
   * Each call asks every provider for a value, so whether the activity gets a shared or a fresh
   * instance depends on how each binding is scoped.
   */
  @Override
  public void injectMembers(NeeoExternalMediaSharingActivity instance) {
    NeeoBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    NeeoBaseActivity_MembersInjector.injectSupportedFragmentManger(instance, supportedFragmentMangerProvider.get());
    NeeoBaseActivity_MembersInjector.injectMHandler(instance, mHandlerProvider.get());
    NeeoBaseActivity_MembersInjector.injectDialog(instance, dialogProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Writes the package-private `factory` field directly, which is why this class lives in the
   * activity's package.
   */
  public static void injectFactory(NeeoExternalMediaSharingActivity instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
