/*
 * Fills the four injectable fields of NeeoBaseActivity from providers. The constructor or create
 * stores one provider per field, and injectMembers asks each provider for a value and passes it to
 * the matching static setter. The setters assign straight to the activity's fields, so those
 * fields must not be private. Each setter can also be called on its own to set a single field.
 */
package com.dalnelin.basemodule;

import android.app.ProgressDialog;
import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NeeoBaseActivity_MembersInjector implements MembersInjector<NeeoBaseActivity> {
  /**
   * Each provider is asked again on every injectMembers call, so whether activities share an
   * instance depends on how each binding is scoped.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<FragmentManager> supportedFragmentMangerProvider;

  private final Provider<Handler> mHandlerProvider;

  private final Provider<ProgressDialog> dialogProvider;

  public NeeoBaseActivity_MembersInjector(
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
   * Gives the same result as the constructor, as a static factory.
   */
  public static MembersInjector<NeeoBaseActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<FragmentManager> supportedFragmentMangerProvider,
      Provider<Handler> mHandlerProvider,
      Provider<ProgressDialog> dialogProvider) {
    return new NeeoBaseActivity_MembersInjector(
        supportFragmentInjectorProvider,
        supportedFragmentMangerProvider,
        mHandlerProvider,
        dialogProvider
    );
  }

  @Override
  public void injectMembers(NeeoBaseActivity instance) {
    // Fields are set in this fixed order, with one get() per provider per call. A provider that
    // throws stops the remaining fields from being set.
    injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    injectSupportedFragmentManger(instance, supportedFragmentMangerProvider.get());
    injectMHandler(instance, mHandlerProvider.get());
    injectDialog(instance, dialogProvider.get());
  }

  public static void injectSupportFragmentInjector(
      NeeoBaseActivity instance,
      DispatchingAndroidInjector<Fragment> supportFragmentInjector) {
    instance.supportFragmentInjector = supportFragmentInjector;
  }

  public static void injectSupportedFragmentManger(
      NeeoBaseActivity instance,
      FragmentManager supportedFragmentManger) {
    instance.supportedFragmentManger = supportedFragmentManger;
  }

  public static void injectMHandler(NeeoBaseActivity instance, Handler mHandler) {
    instance.mHandler = mHandler;
  }

  public static void injectDialog(NeeoBaseActivity instance, ProgressDialog dialog) {
    instance.dialog = dialog;
  }
}
