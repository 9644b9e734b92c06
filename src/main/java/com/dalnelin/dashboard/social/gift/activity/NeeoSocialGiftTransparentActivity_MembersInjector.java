/*
 * Fills the injected members of NeeoSocialGiftTransparentActivity for Dagger by passing values to
 * the setters of its base activity's injector. One Provider is held per member, and both the
 * constructor and create only store them. injectMembers calls each provider's get once per
 * injection and passes on the result.
 */
package com.dalnelin.dashboard.social.gift.activity;

import android.app.ProgressDialog;
import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dalnelin.basemodule.NeeoBaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NeeoSocialGiftTransparentActivity_MembersInjector implements MembersInjector<NeeoSocialGiftTransparentActivity> {
  /**
   * The providers are stored, not resolved, so no value is fetched until injectMembers runs.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<FragmentManager> supportedFragmentMangerProvider;

  private final Provider<Handler> mHandlerProvider;

  private final Provider<ProgressDialog> dialogProvider;

  public NeeoSocialGiftTransparentActivity_MembersInjector(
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
   * Static factory that matches the constructor and takes the same four providers in the same
   * order.
   */
  public static MembersInjector<NeeoSocialGiftTransparentActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<FragmentManager> supportedFragmentMangerProvider,
      Provider<Handler> mHandlerProvider,
      Provider<ProgressDialog> dialogProvider) {
    return new NeeoSocialGiftTransparentActivity_MembersInjector(
        supportFragmentInjectorProvider,
        supportedFragmentMangerProvider,
        mHandlerProvider,
        dialogProvider);
  }

  /**
   * Members are set in a fixed order: fragment injector, fragment manager, handler, then progress
   * dialog. A provider that throws stops the later members from being set.
   */
  @Override
  public void injectMembers(NeeoSocialGiftTransparentActivity instance) {
    NeeoBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    NeeoBaseActivity_MembersInjector.injectSupportedFragmentManger(instance, supportedFragmentMangerProvider.get());
    NeeoBaseActivity_MembersInjector.injectMHandler(instance, mHandlerProvider.get());
    NeeoBaseActivity_MembersInjector.injectDialog(instance, dialogProvider.get());
  }
}
