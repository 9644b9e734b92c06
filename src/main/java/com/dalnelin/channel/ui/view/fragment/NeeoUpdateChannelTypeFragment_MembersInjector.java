/*
 * Dagger members injector that fills the dependency fields of a NeeoUpdateChannelTypeFragment from
 * three providers held since construction. injectMembers sets the handler through
 * NeeoBaseFragment's injector, then the progress dialog and factory through BaseFragment's
 * injector, and last the fragment's own viewModelFactory field. One provider feeds both the
 * inherited factory and viewModelFactory.
 */
package com.dalnelin.channel.ui.view.fragment;

import android.app.ProgressDialog;
import android.os.Handler;

import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.baseclasses.BaseFragment_MembersInjector;
import com.dalnelin.basemodule.NeeoBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NeeoUpdateChannelTypeFragment_MembersInjector
        implements MembersInjector<NeeoUpdateChannelTypeFragment> {

  private final Provider<Handler> handlerProvider;
  private final Provider<ProgressDialog> progressDialogProvider;
  /**
   * Serves two injection targets, the inherited factory and this fragment's viewModelFactory, so
   * it is read twice per injection.
   */
  private final Provider<ViewModelProvider.Factory> factoryAndViewModelFactoryProvider;

  public NeeoUpdateChannelTypeFragment_MembersInjector(
      Provider<Handler> handlerProvider,
      Provider<ProgressDialog> progressDialogProvider,
      Provider<ViewModelProvider.Factory> factoryAndViewModelFactoryProvider) {
    this.handlerProvider = handlerProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.factoryAndViewModelFactoryProvider = factoryAndViewModelFactoryProvider;
  }

  public static MembersInjector<NeeoUpdateChannelTypeFragment> create(
      Provider<Handler> handlerProvider,
      Provider<ProgressDialog> progressDialogProvider,
      Provider<ViewModelProvider.Factory> factoryAndViewModelFactoryProvider) {
    return new NeeoUpdateChannelTypeFragment_MembersInjector(
        handlerProvider, progressDialogProvider, factoryAndViewModelFactoryProvider);
  }

  /**
   * Base-class fields are set before the subclass field. Calling get() twice means that with an
   * unscoped provider the two factory fields can hold different instances.
   */
  @Override
  public void injectMembers(NeeoUpdateChannelTypeFragment instance) {
    NeeoBaseFragment_MembersInjector.injectHandler(instance, handlerProvider.get());
    BaseFragment_MembersInjector.injectProgressDialog(instance, progressDialogProvider.get());
    BaseFragment_MembersInjector.injectFactory(instance, factoryAndViewModelFactoryProvider.get());
    injectViewModelFactory(instance, factoryAndViewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, which works because the fragment is in the same package and the
   * field is not private; it can also be called alone to set the field without the providers.
   */
  public static void injectViewModelFactory(
      NeeoUpdateChannelTypeFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
