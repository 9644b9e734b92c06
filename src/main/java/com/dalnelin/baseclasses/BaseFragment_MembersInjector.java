/*
 * Fills a BaseFragment's injected fields from three providers. The Handler goes through the parent
 * fragment's injector, and then the progress dialog and the view-model factory are written
 * straight into their fields. Writing directly is why those fields must not be private. Each
 * injectMembers call invokes get once on each provider, so the providers decide whether instances
 * are shared.
 */
package com.dalnelin.baseclasses;

import android.app.ProgressDialog;
import android.os.Handler;

import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.basemodule.NeeoBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector
        implements MembersInjector<BaseFragment> {
  private final Provider<Handler> handlerProvider;

  private final Provider<ProgressDialog> progressDialogProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public BaseFragment_MembersInjector(Provider<Handler> handlerProvider,
      Provider<ProgressDialog> progressDialogProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.handlerProvider = handlerProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Static factory that returns the same thing the public constructor builds.
   */
  public static MembersInjector<BaseFragment> create(
      Provider<Handler> handlerProvider, Provider<ProgressDialog> progressDialogProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new BaseFragment_MembersInjector(handlerProvider, progressDialogProvider, factoryProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // Parent-class fields are filled first, then this class's two fields.
    NeeoBaseFragment_MembersInjector.injectHandler(instance, handlerProvider.get());
    injectProgressDialog(instance, progressDialogProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Assigns the field directly, which compiles only while progressDialog stays package-visible.
   */
  public static void injectProgressDialog(BaseFragment instance,
      ProgressDialog progressDialog) {
    instance.progressDialog = progressDialog;
  }

  /**
   * Assigns the protected field directly; this works because the injector lives in the same
   * package.
   */
  public static void injectFactory(BaseFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
