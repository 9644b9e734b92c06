/*
 * Fills the four fields that PrivacyPolicyActivity inherits from its base activity, following
 * Dagger's MembersInjector contract. The constructor, or the static create factory, stores one
 * Provider for each field. injectMembers asks each Provider for a value at injection time and
 * hands it to the matching static method of NeeoBaseActivity_MembersInjector. The order is
 * fragment injector, fragment manager, handler, then progress dialog.
 */
package com.dalnelin.chatmessenger.ui.activities;

import android.app.ProgressDialog;
import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dalnelin.basemodule.NeeoBaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PrivacyPolicyActivity_MembersInjector
    implements MembersInjector<PrivacyPolicyActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<FragmentManager> supportedFragmentMangerProvider;

  private final Provider<Handler> mHandlerProvider;

  private final Provider<ProgressDialog> dialogProvider;

  public PrivacyPolicyActivity_MembersInjector(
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
   * Static factory that does the same as the constructor. Dagger-generated components build the
   * injector this way.
   */
  public static MembersInjector<PrivacyPolicyActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<FragmentManager> supportedFragmentMangerProvider,
      Provider<Handler> mHandlerProvider,
      Provider<ProgressDialog> dialogProvider) {
    return new PrivacyPolicyActivity_MembersInjector(supportFragmentInjectorProvider, supportedFragmentMangerProvider, mHandlerProvider, dialogProvider);
  }

  /**
   * Values are pulled from the Providers here rather than in the constructor. Each injected
   * activity therefore gets whatever its Provider supplies at that moment.
   */
  @Override
  public void injectMembers(PrivacyPolicyActivity instance) {
    NeeoBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    NeeoBaseActivity_MembersInjector.injectSupportedFragmentManger(instance, supportedFragmentMangerProvider.get());
    NeeoBaseActivity_MembersInjector.injectMHandler(instance, mHandlerProvider.get());
    NeeoBaseActivity_MembersInjector.injectDialog(instance, dialogProvider.get());
  }
}
