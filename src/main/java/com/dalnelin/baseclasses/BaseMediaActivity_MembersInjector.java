/*
 * Dagger members injector for BaseMediaActivity that fills four inherited fields from four
 * providers. injectMembers does not assign the fields itself. It passes each value to the matching
 * static helper on NeeoBaseActivity_MembersInjector, in this order: fragment injector, fragment
 * manager, handler, progress dialog. Each call asks every provider once for a value, and the
 * provider decides whether that value is new or shared.
 */
package com.dalnelin.baseclasses;

import android.app.ProgressDialog;
import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dalnelin.basemodule.NeeoBaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseMediaActivity_MembersInjector implements MembersInjector<BaseMediaActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<FragmentManager> supportedFragmentMangerProvider;

  private final Provider<Handler> mHandlerProvider;

  private final Provider<ProgressDialog> dialogProvider;

  public BaseMediaActivity_MembersInjector(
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
   * Static entry point that only wraps the four providers. It does not inject anything until
   * injectMembers is called on an instance.
   */
  public static MembersInjector<BaseMediaActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<FragmentManager> supportedFragmentMangerProvider,
      Provider<Handler> mHandlerProvider,
      Provider<ProgressDialog> dialogProvider) {
    return new BaseMediaActivity_MembersInjector(
        supportFragmentInjectorProvider,
        supportedFragmentMangerProvider,
        mHandlerProvider,
        dialogProvider);
  }

  @Override
  public void injectMembers(BaseMediaActivity instance) {
    // Each helper writes one field, so a new field on the base activity needs both a new provider
    // here and a new helper call.
    NeeoBaseActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    NeeoBaseActivity_MembersInjector.injectSupportedFragmentManger(
        instance, supportedFragmentMangerProvider.get());
    NeeoBaseActivity_MembersInjector.injectMHandler(instance, mHandlerProvider.get());
    NeeoBaseActivity_MembersInjector.injectDialog(instance, dialogProvider.get());
  }
}
