/*
 * Fills the injectable fields of a NeeoChannelDetailActivity after the activity object already
 * exists, because Android creates activities itself and constructor injection cannot be used. The
 * five providers are stored once; each injectMembers call fetches a value from every one of them.
 * The four fields declared on the shared base activity are set through
 * NeeoBaseActivity_MembersInjector's static setters, and only the activity's own viewModelFactory
 * field is assigned here.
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

public final class NeeoChannelDetailActivity_MembersInjector implements MembersInjector<NeeoChannelDetailActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<FragmentManager> supportedFragmentMangerProvider;

  private final Provider<Handler> mHandlerProvider;

  private final Provider<ProgressDialog> dialogProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NeeoChannelDetailActivity_MembersInjector(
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
   * Returns the injector typed as the MembersInjector interface, so callers depend only on
   * injectMembers rather than on this class.
   */
  public static MembersInjector<NeeoChannelDetailActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<FragmentManager> supportedFragmentMangerProvider,
      Provider<Handler> mHandlerProvider, Provider<ProgressDialog> dialogProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NeeoChannelDetailActivity_MembersInjector(supportFragmentInjectorProvider, supportedFragmentMangerProvider, mHandlerProvider, dialogProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NeeoChannelDetailActivity instance) {
    // Base-activity fields are written first, before the subclass field, each through the base
    // injector so that the base class's field handling stays in one place.
    NeeoBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    NeeoBaseActivity_MembersInjector.injectSupportedFragmentManger(instance, supportedFragmentMangerProvider.get());
    NeeoBaseActivity_MembersInjector.injectMHandler(instance, mHandlerProvider.get());
    NeeoBaseActivity_MembersInjector.injectDialog(instance, dialogProvider.get());
    // Runs last; the activity should not read viewModelFactory before injectMembers returns, or it
    // sees null.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static so it can be called without an injector instance; it writes the field directly, so
   * viewModelFactory on the activity must stay visible to this package and must not be made
   * private.
   */
  public static void injectViewModelFactory(NeeoChannelDetailActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
