/*
 * Fills the injected fields of NeeoAdPostsFragment from four providers. On each call,
 * injectMembers reads every provider once. It gives the handler to the NeeoBaseFragment injector,
 * and the progress dialog and the general ViewModelProvider.Factory to the BaseFragment injector.
 * It then sets the fragment's own NPViewModelFactory, which setViewModel passes to
 * ViewModelProvider, so injection has to finish before that call.
 */
package com.dalnelin.dashboard.adsmanager.postad.posts;

import android.app.ProgressDialog;
import android.os.Handler;

import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.baseclasses.BaseFragment_MembersInjector;
import com.dalnelin.basemodule.NeeoBaseFragment_MembersInjector;
import com.zenvinex.neeopost.di.NPViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NeeoAdPostsFragment_MembersInjector implements MembersInjector<NeeoAdPostsFragment> {
  private final Provider<Handler> handlerProvider;

  private final Provider<ProgressDialog> progressDialogProvider;

  // Supplies the generic factory that goes to the base fragment's field.
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  // Supplies the NPViewModelFactory for the fragment's own factory field, separate from the
  // generic factory above.
  private final Provider<NPViewModelFactory> factoryProvider2;

  public NeeoAdPostsFragment_MembersInjector(Provider<Handler> handlerProvider,
      Provider<ProgressDialog> progressDialogProvider,
      Provider<ViewModelProvider.Factory> factoryProvider, Provider<NPViewModelFactory> factoryProvider2) {
    this.handlerProvider = handlerProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.factoryProvider = factoryProvider;
    this.factoryProvider2 = factoryProvider2;
  }

  public static MembersInjector<NeeoAdPostsFragment> create(Provider<Handler> handlerProvider,
      Provider<ProgressDialog> progressDialogProvider,
      Provider<ViewModelProvider.Factory> factoryProvider, Provider<NPViewModelFactory> factoryProvider2) {
    return new NeeoAdPostsFragment_MembersInjector(handlerProvider, progressDialogProvider, factoryProvider, factoryProvider2);
  }

  @Override
  public void injectMembers(NeeoAdPostsFragment instance) {
    NeeoBaseFragment_MembersInjector.injectHandler(instance, handlerProvider.get());
    BaseFragment_MembersInjector.injectProgressDialog(instance, progressDialogProvider.get());
    BaseFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
    injectFactory(instance, factoryProvider2.get());
  }

  // The field is package-private, so this direct assignment works only from the fragment's
  // package.
  public static void injectFactory(NeeoAdPostsFragment instance, NPViewModelFactory factory) {
    instance.factory = factory;
  }
}
