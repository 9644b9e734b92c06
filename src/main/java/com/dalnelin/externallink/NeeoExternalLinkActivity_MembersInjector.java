/*
 * Fills the dependency fields of a NeeoExternalLinkActivity from four providers. The providers are
 * stored at construction, through either the constructor or the static create method.
 * injectMembers asks each one for a value at injection time and passes it to the static setters of
 * NeeoBaseActivity_MembersInjector, so all four fields are set through the base activity's code.
 */
package com.dalnelin.externallink;

import android.app.ProgressDialog;
import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dalnelin.basemodule.NeeoBaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NeeoExternalLinkActivity_MembersInjector implements MembersInjector<NeeoExternalLinkActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<FragmentManager> supportedFragmentMangerProvider;

  private final Provider<Handler> mHandlerProvider;

  private final Provider<ProgressDialog> dialogProvider;

  /**
   * Providers are kept as given, in the same order create passes them; a null one only fails
   * later, when injectMembers calls get on it.
   */
  public NeeoExternalLinkActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<FragmentManager> supportedFragmentMangerProvider,
      Provider<Handler> mHandlerProvider,
      Provider<ProgressDialog> dialogProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.supportedFragmentMangerProvider = supportedFragmentMangerProvider;
    this.mHandlerProvider = mHandlerProvider;
    this.dialogProvider = dialogProvider;
  }

  public static MembersInjector<NeeoExternalLinkActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<FragmentManager> supportedFragmentMangerProvider,
      Provider<Handler> mHandlerProvider,
      Provider<ProgressDialog> dialogProvider) {
    return new NeeoExternalLinkActivity_MembersInjector(supportFragmentInjectorProvider, supportedFragmentMangerProvider, mHandlerProvider, dialogProvider);
  }

  @Override
  public void injectMembers(NeeoExternalLinkActivity instance) {
    // Values are fetched one by one, so if a provider throws, the fields set before it stay set
    // and the rest stay unset.
    NeeoBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    NeeoBaseActivity_MembersInjector.injectSupportedFragmentManger(instance, supportedFragmentMangerProvider.get());
    NeeoBaseActivity_MembersInjector.injectMHandler(instance, mHandlerProvider.get());
    NeeoBaseActivity_MembersInjector.injectDialog(instance, dialogProvider.get());
  }
}
