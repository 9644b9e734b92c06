/*
 * Dagger members injector for NeeoWelcomeActivity: the four fields it sets all belong to the base
 * activity, so each assignment is handed to NeeoBaseActivity_MembersInjector. Each value is taken
 * from its Provider at the moment injectMembers runs, not when the injector is built.
 */
package com.dalnelin.welcome;

import android.app.ProgressDialog;
import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dalnelin.basemodule.NeeoBaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NeeoWelcomeActivity_MembersInjector implements MembersInjector<NeeoWelcomeActivity> {
  /**
   * Providers are held rather than values, so each injection call can receive whatever the
   * provider returns at that time, fresh or shared depending on its binding.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<FragmentManager> supportedFragmentMangerProvider;

  private final Provider<Handler> mHandlerProvider;

  private final Provider<ProgressDialog> dialogProvider;

  public NeeoWelcomeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<FragmentManager> supportedFragmentMangerProvider,
      Provider<Handler> mHandlerProvider,
      Provider<ProgressDialog> dialogProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.supportedFragmentMangerProvider = supportedFragmentMangerProvider;
    this.mHandlerProvider = mHandlerProvider;
    this.dialogProvider = dialogProvider;
  }

  /**
   * Static factory that does nothing beyond the constructor, with the providers passed in the same
   * order.
   */
  public static MembersInjector<NeeoWelcomeActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<FragmentManager> supportedFragmentMangerProvider,
      Provider<Handler> mHandlerProvider,
      Provider<ProgressDialog> dialogProvider) {
    return new NeeoWelcomeActivity_MembersInjector(
        supportFragmentInjectorProvider,
        supportedFragmentMangerProvider,
        mHandlerProvider,
        dialogProvider);
  }

  @Override
  public void injectMembers(NeeoWelcomeActivity instance) {
    // Calls get() once per field on every injection; a provider that fails throws here, and any
    // fields after it stay unset.
    NeeoBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    NeeoBaseActivity_MembersInjector.injectSupportedFragmentManger(instance, supportedFragmentMangerProvider.get());
    NeeoBaseActivity_MembersInjector.injectMHandler(instance, mHandlerProvider.get());
    NeeoBaseActivity_MembersInjector.injectDialog(instance, dialogProvider.get());
  }
}
