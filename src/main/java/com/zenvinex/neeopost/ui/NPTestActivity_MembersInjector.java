/*
 * Injects the fields NPTestActivity inherits from NPBaseActivity, using the same four providers as
 * the base injector. injectMembers takes one value from each provider and passes it to the
 * matching static method of NPBaseActivity_MembersInjector, so the base class's fields are set in
 * the same way and order for this subclass. create builds an injector from the providers and
 * returns it behind the MembersInjector interface.
 */
package com.zenvinex.neeopost.ui;

import android.app.ProgressDialog;
import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NPTestActivity_MembersInjector implements MembersInjector<NPTestActivity> {
  // These providers mirror NPBaseActivity_MembersInjector's, since every field filled here belongs
  // to the base class.
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<FragmentManager> supportedFragmentMangerProvider;

  private final Provider<ProgressDialog> dialogProvider;

  private final Provider<Handler> mHandlerProvider;

  public NPTestActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<FragmentManager> supportedFragmentMangerProvider,
      Provider<ProgressDialog> dialogProvider,
      Provider<Handler> mHandlerProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.supportedFragmentMangerProvider = supportedFragmentMangerProvider;
    this.dialogProvider = dialogProvider;
    this.mHandlerProvider = mHandlerProvider;
  }

  public static MembersInjector<NPTestActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<FragmentManager> supportedFragmentMangerProvider,
      Provider<ProgressDialog> dialogProvider,
      Provider<Handler> mHandlerProvider) {
    return new NPTestActivity_MembersInjector(supportFragmentInjectorProvider, supportedFragmentMangerProvider, dialogProvider, mHandlerProvider);
  }

  @Override
  public void injectMembers(NPTestActivity instance) {
    // Assignments go through the base injector in the same order as
    // NPBaseActivity_MembersInjector.injectMembers.
    NPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    NPBaseActivity_MembersInjector.injectSupportedFragmentManger(instance, supportedFragmentMangerProvider.get());
    NPBaseActivity_MembersInjector.injectDialog(instance, dialogProvider.get());
    NPBaseActivity_MembersInjector.injectMHandler(instance, mHandlerProvider.get());
  }
}
