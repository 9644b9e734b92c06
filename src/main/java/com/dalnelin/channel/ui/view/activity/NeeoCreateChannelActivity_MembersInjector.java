/*
 * Injects a NeeoCreateChannelActivity's fields after Android has constructed it, since the
 * framework instantiates activities and no constructor arguments can be passed. Providers are
 * captured once and queried anew on every injectMembers call. Four of the five values belong to
 * fields declared on the base activity and are handed to NeeoBaseActivity_MembersInjector's static
 * setters; the fifth, the ViewModel factory, is assigned to this activity's own field.
 */
package com.dalnelin.channel.ui.view.activity;

import android.app.ProgressDialog;
import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.basemodule.NeeoBaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NeeoCreateChannelActivity_MembersInjector implements MembersInjector<NeeoCreateChannelActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<FragmentManager> supportedFragmentMangerProvider;

  private final Provider<Handler> mHandlerProvider;

  private final Provider<ProgressDialog> dialogProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NeeoCreateChannelActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<FragmentManager> supportedFragmentMangerProvider,
      Provider<Handler> mHandlerProvider, Provider<ProgressDialog> dialogProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.supportedFragmentMangerProvider = supportedFragmentMangerProvider;
    this.mHandlerProvider = mHandlerProvider;
    this.dialogProvider = dialogProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Factory method returning the injector through the MembersInjector interface, hiding the
   * concrete class from its users.
   */
  public static MembersInjector<NeeoCreateChannelActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<FragmentManager> supportedFragmentMangerProvider,
      Provider<Handler> mHandlerProvider, Provider<ProgressDialog> dialogProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NeeoCreateChannelActivity_MembersInjector(supportFragmentInjectorProvider, supportedFragmentMangerProvider, mHandlerProvider, dialogProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NeeoCreateChannelActivity instance) {
    // Fields from the base activity are filled in the same order as the constructor parameters,
    // each delegated to the base injector rather than assigned here.
    NeeoBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    NeeoBaseActivity_MembersInjector.injectSupportedFragmentManger(instance, supportedFragmentMangerProvider.get());
    NeeoBaseActivity_MembersInjector.injectMHandler(instance, mHandlerProvider.get());
    NeeoBaseActivity_MembersInjector.injectDialog(instance, dialogProvider.get());
    // The ViewModel factory is set after the base fields; code in the activity that builds view
    // models must run only after injection or it gets a null factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so viewModelFactory on NeeoCreateChannelActivity has to remain
   * non-private and in this package; being static, it can be reused without creating an injector.
   */
  public static void injectViewModelFactory(NeeoCreateChannelActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
