/*
 * Fills the injectable fields of a NeeoProfileActivity from six providers passed in at
 * construction. The constructor and the static create factory only store the providers. Injection
 * happens later, when injectMembers is called with an activity. It first sets the four fields
 * inherited from NeeoBaseActivity through that class's own static injector helpers, then the
 * activity's view model factory and executors through the static helpers here. Each call reads
 * every provider once, so whether instances are shared between activities depends on how those
 * providers are scoped.
 */
package com.dalnelin.dashboard.profile;

import android.app.ProgressDialog;
import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.basemodule.NeeoBaseActivity_MembersInjector;
import com.zenvinex.neeopost.AppExecutors;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class NeeoProfileActivity_MembersInjector implements MembersInjector<NeeoProfileActivity> {
  /**
   * The first four providers supply fields that NeeoBaseActivity declares; the last two supply
   * fields that NeeoProfileActivity declares itself.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<FragmentManager> supportedFragmentMangerProvider;

  private final Provider<Handler> mHandlerProvider;

  private final Provider<ProgressDialog> dialogProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public NeeoProfileActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<FragmentManager> supportedFragmentMangerProvider,
      Provider<Handler> mHandlerProvider,
      Provider<ProgressDialog> dialogProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.supportedFragmentMangerProvider = supportedFragmentMangerProvider;
    this.mHandlerProvider = mHandlerProvider;
    this.dialogProvider = dialogProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  /**
   * Does the same as the constructor, so callers can get an instance typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<NeeoProfileActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<FragmentManager> supportedFragmentMangerProvider,
      Provider<Handler> mHandlerProvider,
      Provider<ProgressDialog> dialogProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new NeeoProfileActivity_MembersInjector(supportFragmentInjectorProvider, supportedFragmentMangerProvider, mHandlerProvider, dialogProvider, viewModelFactoryProvider, appExecutorsProvider);
  }

  /**
   * The inherited fields are set before the subclass's own fields, so the base class's values are
   * in place before the subclass's. A provider that throws stops injection partway, leaving the
   * later fields unset.
   */
  @Override
  public void injectMembers(NeeoProfileActivity instance) {
    NeeoBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    NeeoBaseActivity_MembersInjector.injectSupportedFragmentManger(instance, supportedFragmentMangerProvider.get());
    NeeoBaseActivity_MembersInjector.injectMHandler(instance, mHandlerProvider.get());
    NeeoBaseActivity_MembersInjector.injectDialog(instance, dialogProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
  }

  /**
   * Writes the field directly, so viewModelFactory must be visible within this package, not
   * private.
   */
  public static void injectViewModelFactory(NeeoProfileActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Like injectViewModelFactory, this only assigns the field and does no null check, so a null
   * executor is stored as given.
   */
  public static void injectAppExecutors(NeeoProfileActivity instance,
      AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }
}
