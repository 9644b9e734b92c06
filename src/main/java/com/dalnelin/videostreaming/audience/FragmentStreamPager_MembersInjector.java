/*
 * Dagger members injector for FragmentStreamPager. It fills a Handler, a ProgressDialog and a
 * ViewModelProvider factory through the base fragment injectors, then sets this class's own
 * viewModelFactory. The factory provider is asked twice, once for the base field and once for
 * viewModelFactory. Injection must happen before setViewModel, which reads viewModelFactory.
 */
package com.dalnelin.videostreaming.audience;

import android.app.ProgressDialog;
import android.os.Handler;

import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.baseclasses.BaseFragment_MembersInjector;
import com.dalnelin.basemodule.NeeoBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentStreamPager_MembersInjector implements MembersInjector<FragmentStreamPager> {
  private final Provider<Handler> handlerProvider;

  private final Provider<ProgressDialog> progressDialogProvider;

  private final Provider<ViewModelProvider.Factory> factoryAndViewModelFactoryProvider;

  public FragmentStreamPager_MembersInjector(Provider<Handler> handlerProvider,
      Provider<ProgressDialog> progressDialogProvider,
      Provider<ViewModelProvider.Factory> factoryAndViewModelFactoryProvider) {
    this.handlerProvider = handlerProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.factoryAndViewModelFactoryProvider = factoryAndViewModelFactoryProvider;
  }

  public static MembersInjector<FragmentStreamPager> create(
      Provider<Handler> handlerProvider, Provider<ProgressDialog> progressDialogProvider,
      Provider<ViewModelProvider.Factory> factoryAndViewModelFactoryProvider) {
    return new FragmentStreamPager_MembersInjector(handlerProvider, progressDialogProvider, factoryAndViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FragmentStreamPager instance) {
    // Base fragment fields are filled first, then this class's field. Each provider get() call
    // supplies the value for one field.
    NeeoBaseFragment_MembersInjector.injectHandler(instance, handlerProvider.get());
    BaseFragment_MembersInjector.injectProgressDialog(instance, progressDialogProvider.get());
    BaseFragment_MembersInjector.injectFactory(instance, factoryAndViewModelFactoryProvider.get());
    injectViewModelFactory(instance, factoryAndViewModelFactoryProvider.get());
  }

  /**
   * Writes the package-private field directly, so this injector has to sit in the same package as
   * the fragment.
   */
  public static void injectViewModelFactory(FragmentStreamPager instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
