/*
 * Fills the fragment's injected fields from three Dagger providers. injectMembers sets the handler
 * at the NeeoBaseFragment level, then the progress dialog and factory at the BaseFragment level,
 * and finally this fragment's own viewModelFactory, which setViewModel needs before it builds the
 * ProfileViewModel.
 */
package com.dalnelin.videostreaming.host.fragment;

import android.app.ProgressDialog;
import android.os.Handler;

import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.baseclasses.BaseFragment_MembersInjector;
import com.dalnelin.basemodule.NeeoBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StreamingViewerProfilePostFragment_MembersInjector implements MembersInjector<StreamingViewerProfilePostFragment> {
  private final Provider<Handler> handlerProvider;

  private final Provider<ProgressDialog> progressDialogProvider;

  private final Provider<ViewModelProvider.Factory> factoryAndViewModelFactoryProvider;

  public StreamingViewerProfilePostFragment_MembersInjector(Provider<Handler> handlerProvider,
      Provider<ProgressDialog> progressDialogProvider,
      Provider<ViewModelProvider.Factory> factoryAndViewModelFactoryProvider) {
    this.handlerProvider = handlerProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.factoryAndViewModelFactoryProvider = factoryAndViewModelFactoryProvider;
  }

  /**
   * Static factory that builds an injector bound to the given providers.
   */
  public static MembersInjector<StreamingViewerProfilePostFragment> create(
      Provider<Handler> handlerProvider, Provider<ProgressDialog> progressDialogProvider,
      Provider<ViewModelProvider.Factory> factoryAndViewModelFactoryProvider) {
    return new StreamingViewerProfilePostFragment_MembersInjector(handlerProvider, progressDialogProvider, factoryAndViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(StreamingViewerProfilePostFragment instance) {
    NeeoBaseFragment_MembersInjector.injectHandler(instance, handlerProvider.get());
    BaseFragment_MembersInjector.injectProgressDialog(instance, progressDialogProvider.get());
    // The same factory provider feeds both the base-class factory and this fragment's
    // viewModelFactory through two separate get() calls, so the two fields hold the same instance
    // only if that binding returns one.
    BaseFragment_MembersInjector.injectFactory(instance, factoryAndViewModelFactoryProvider.get());
    injectViewModelFactory(instance, factoryAndViewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(StreamingViewerProfilePostFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The field is package-private, which lets this injector in the same package assign it
    // directly.
    instance.viewModelFactory = viewModelFactory;
  }
}
