/*
 * Populates a WebRtCallingParentActivity from five providers. The constructor and create only
 * store the providers, and nothing is fetched until injectMembers runs. injectMembers then pulls
 * one value from each provider. It passes the first four, in this order, to the base activity's
 * static injectors: fragment injector, fragment manager, handler and progress dialog. Last, it
 * sets the view-model factory field declared on this activity.
 */
package com.dalnelin.webrtccalling;

import android.app.ProgressDialog;
import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.basemodule.NeeoBaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class WebRtCallingParentActivity_MembersInjector implements MembersInjector<WebRtCallingParentActivity> {
  /**
   * Supplies the DispatchingAndroidInjector for fragments that is handed to the base activity; it
   * is resolved only when injectMembers calls get.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<FragmentManager> supportedFragmentMangerProvider;

  private final Provider<Handler> mHandlerProvider;

  private final Provider<ProgressDialog> dialogProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public WebRtCallingParentActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<FragmentManager> supportedFragmentMangerProvider, Provider<Handler> mHandlerProvider, Provider<ProgressDialog> dialogProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.supportedFragmentMangerProvider = supportedFragmentMangerProvider;
    this.mHandlerProvider = mHandlerProvider;
    this.dialogProvider = dialogProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Same effect as the constructor, but typed as the MembersInjector interface, so callers need
   * not depend on this concrete class.
   */
  public static MembersInjector<WebRtCallingParentActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<FragmentManager> supportedFragmentMangerProvider, Provider<Handler> mHandlerProvider, Provider<ProgressDialog> dialogProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new WebRtCallingParentActivity_MembersInjector(supportFragmentInjectorProvider, supportedFragmentMangerProvider, mHandlerProvider, dialogProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WebRtCallingParentActivity instance) {
    // All base-activity members are written before this class's own factory field, so the factory
    // is the last member set.
    NeeoBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    NeeoBaseActivity_MembersInjector.injectSupportedFragmentManger(instance, supportedFragmentMangerProvider.get());
    NeeoBaseActivity_MembersInjector.injectMHandler(instance, mHandlerProvider.get());
    NeeoBaseActivity_MembersInjector.injectDialog(instance, dialogProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static entry point that sets only the factory, leaving the four base-activity members
   * untouched; no null check is made.
   */
  public static void injectViewModelFactory(WebRtCallingParentActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
