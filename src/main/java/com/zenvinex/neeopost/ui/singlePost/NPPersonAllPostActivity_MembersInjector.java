/*
 * Fills the injected members of NPPersonAllPostActivity, all of which are handled by the
 * base-class injector NPBaseActivity_MembersInjector. The four providers are captured once at
 * construction; each injectMembers call asks every provider for a value with get() and hands it to
 * the matching static setter, so whether an instance is fresh or shared is decided by the
 * provider, not here.
 */
package com.zenvinex.neeopost.ui.singlePost;

import android.app.ProgressDialog;
import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zenvinex.neeopost.ui.NPBaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NPPersonAllPostActivity_MembersInjector implements MembersInjector<NPPersonAllPostActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Each provider field is named after the base-class member it feeds: supportFragmentInjector,
   * supportedFragmentManger, dialog and mHandler.
   */
  private final Provider<FragmentManager> supportedFragmentMangerProvider;

  private final Provider<ProgressDialog> dialogProvider;

  private final Provider<Handler> mHandlerProvider;

  public NPPersonAllPostActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<FragmentManager> supportedFragmentMangerProvider,
      Provider<ProgressDialog> dialogProvider,
      Provider<Handler> mHandlerProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.supportedFragmentMangerProvider = supportedFragmentMangerProvider;
    this.dialogProvider = dialogProvider;
    this.mHandlerProvider = mHandlerProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<NPPersonAllPostActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<FragmentManager> supportedFragmentMangerProvider,
      Provider<ProgressDialog> dialogProvider,
      Provider<Handler> mHandlerProvider) {
    return new NPPersonAllPostActivity_MembersInjector(supportFragmentInjectorProvider, supportedFragmentMangerProvider, dialogProvider, mHandlerProvider);
  }

  @Override
  public void injectMembers(NPPersonAllPostActivity instance) {
    NPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    NPBaseActivity_MembersInjector.injectSupportedFragmentManger(instance, supportedFragmentMangerProvider.get());
    NPBaseActivity_MembersInjector.injectDialog(instance, dialogProvider.get());
    NPBaseActivity_MembersInjector.injectMHandler(instance, mHandlerProvider.get());
  }
}
