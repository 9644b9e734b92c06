/*
 * Assigns the injected fields of a NeeoSocialVideoManipulationActivity. Four providers feed the
 * base activity's fields through NeeoBaseActivity_MembersInjector's static setters. A fifth
 * provider supplies the view model factory, which goes into the activity's package-visible
 * viewModelFactory field. That field has to be filled before setViewModel passes it to
 * ViewModelProvider.
 */
package com.dalnelin.dashboard.social.videomanipulation;

import android.app.ProgressDialog;
import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dalnelin.basemodule.NeeoBaseActivity_MembersInjector;
import com.zenvinex.neeopost.di.NPViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NeeoSocialVideoManipulationActivity_MembersInjector implements MembersInjector<NeeoSocialVideoManipulationActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<FragmentManager> supportedFragmentMangerProvider;

  private final Provider<Handler> mHandlerProvider;

  private final Provider<ProgressDialog> dialogProvider;

  /**
   * The only provider for a field declared on this activity rather than on the base class.
   */
  private final Provider<NPViewModelFactory> viewModelFactoryProvider;

  /**
   * Keeps the providers as given; no instance is requested here.
   */
  public NeeoSocialVideoManipulationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<FragmentManager> supportedFragmentMangerProvider, Provider<Handler> mHandlerProvider,
      Provider<ProgressDialog> dialogProvider,
      Provider<NPViewModelFactory> viewModelFactoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.supportedFragmentMangerProvider = supportedFragmentMangerProvider;
    this.mHandlerProvider = mHandlerProvider;
    this.dialogProvider = dialogProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static entry with the same arguments and order as the constructor.
   */
  public static MembersInjector<NeeoSocialVideoManipulationActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<FragmentManager> supportedFragmentMangerProvider, Provider<Handler> mHandlerProvider,
      Provider<ProgressDialog> dialogProvider,
      Provider<NPViewModelFactory> viewModelFactoryProvider) {
    return new NeeoSocialVideoManipulationActivity_MembersInjector(
        supportFragmentInjectorProvider,
        supportedFragmentMangerProvider,
        mHandlerProvider,
        dialogProvider,
        viewModelFactoryProvider);
  }

  /**
   * A fresh get() on each provider per call. The base-class fields are filled before the
   * activity's own factory.
   */
  @Override
  public void injectMembers(NeeoSocialVideoManipulationActivity instance) {
    NeeoBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    NeeoBaseActivity_MembersInjector.injectSupportedFragmentManger(instance, supportedFragmentMangerProvider.get());
    NeeoBaseActivity_MembersInjector.injectMHandler(instance, mHandlerProvider.get());
    NeeoBaseActivity_MembersInjector.injectDialog(instance, dialogProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so the factory field can be set without an injector instance; the value is assigned
   * with no null check.
   */
  public static void injectViewModelFactory(NeeoSocialVideoManipulationActivity instance,
      NPViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
