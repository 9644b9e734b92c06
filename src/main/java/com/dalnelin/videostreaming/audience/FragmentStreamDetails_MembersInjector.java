/*
 * Dagger members injector for FragmentStreamDetails that sets the handler and the progress dialog
 * from its base fragment classes, the factory field of BaseFragment, and the fragment's own
 * viewModelFactory. One provider supplies both factory fields, but get is called separately for
 * each. The two fields therefore hold the same instance only if that provider returns the same
 * object every time.
 */
package com.dalnelin.videostreaming.audience;

import android.app.ProgressDialog;
import android.os.Handler;

import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.baseclasses.BaseFragment_MembersInjector;
import com.dalnelin.basemodule.NeeoBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentStreamDetails_MembersInjector implements MembersInjector<FragmentStreamDetails> {
  private final Provider<Handler> handlerProvider;

  private final Provider<ProgressDialog> progressDialogProvider;

  /**
   * A single provider backs two fields: BaseFragment's factory and this fragment's
   * viewModelFactory.
   */
  private final Provider<ViewModelProvider.Factory> factoryAndViewModelFactoryProvider;

  public FragmentStreamDetails_MembersInjector(Provider<Handler> handlerProvider,
      Provider<ProgressDialog> progressDialogProvider,
      Provider<ViewModelProvider.Factory> factoryAndViewModelFactoryProvider) {
    this.handlerProvider = handlerProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.factoryAndViewModelFactoryProvider = factoryAndViewModelFactoryProvider;
  }

  public static MembersInjector<FragmentStreamDetails> create(Provider<Handler> handlerProvider,
      Provider<ProgressDialog> progressDialogProvider,
      Provider<ViewModelProvider.Factory> factoryAndViewModelFactoryProvider) {
    return new FragmentStreamDetails_MembersInjector(handlerProvider, progressDialogProvider, factoryAndViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FragmentStreamDetails instance) {
    // Base-class fields are set first and the fragment's own field last, each from its own
    // provider call.
    NeeoBaseFragment_MembersInjector.injectHandler(instance, handlerProvider.get());
    BaseFragment_MembersInjector.injectProgressDialog(instance, progressDialogProvider.get());
    BaseFragment_MembersInjector.injectFactory(instance, factoryAndViewModelFactoryProvider.get());
    injectViewModelFactory(instance, factoryAndViewModelFactoryProvider.get());
  }

  /**
   * Writes the package-private viewModelFactory directly, which requires this class to share the
   * fragment's package.
   */
  public static void injectViewModelFactory(FragmentStreamDetails instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
