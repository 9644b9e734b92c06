/*
 * Fills the injectable fields of a NeeoEditGroupDetailsActivity from six providers passed in once
 * at construction. Each injectMembers call first sets the four fields declared by the base
 * activity through NeeoBaseActivity_MembersInjector, then the view-model factory and AppExecutors
 * fields through this class's own static setters.
 */
package com.dalnelin.groupdetail;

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

public final class NeeoEditGroupDetailsActivity_MembersInjector implements MembersInjector<NeeoEditGroupDetailsActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<FragmentManager> supportedFragmentMangerProvider;

  private final Provider<Handler> mHandlerProvider;

  private final Provider<ProgressDialog> dialogProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs, so a provider that
   * cannot yet supply its value fails at injection time, not here.
   */
  public NeeoEditGroupDetailsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<FragmentManager> supportedFragmentMangerProvider,
      Provider<Handler> mHandlerProvider, Provider<ProgressDialog> dialogProvider,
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
   * Static factory with the same effect as the constructor, for callers that expect a
   * MembersInjector.
   */
  public static MembersInjector<NeeoEditGroupDetailsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<FragmentManager> supportedFragmentMangerProvider,
      Provider<Handler> mHandlerProvider, Provider<ProgressDialog> dialogProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new NeeoEditGroupDetailsActivity_MembersInjector(supportFragmentInjectorProvider,
        supportedFragmentMangerProvider, mHandlerProvider, dialogProvider,
        viewModelFactoryProvider, appExecutorsProvider);
  }

  /**
   * Calls get() on every provider once per injected activity, so whether two activities share a
   * Handler, dialog or factory depends on how each provider is bound. Base-class fields are
   * written before this activity's own.
   */
  @Override
  public void injectMembers(NeeoEditGroupDetailsActivity instance) {
    NeeoBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    NeeoBaseActivity_MembersInjector.injectSupportedFragmentManger(instance, supportedFragmentMangerProvider.get());
    NeeoBaseActivity_MembersInjector.injectMHandler(instance, mHandlerProvider.get());
    NeeoBaseActivity_MembersInjector.injectDialog(instance, dialogProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
  }

  /**
   * Writes the field directly, which works only while viewModelFactory and appExecutors stay
   * visible from this package; making them private would break these setters.
   */
  public static void injectViewModelFactory(NeeoEditGroupDetailsActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAppExecutors(NeeoEditGroupDetailsActivity instance,
      AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }
}
