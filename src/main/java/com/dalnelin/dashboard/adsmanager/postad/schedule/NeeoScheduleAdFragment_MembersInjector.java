/*
 * Fills a NeeoScheduleAdFragment's injected fields from four Providers: the Handler for
 * NeeoBaseFragment, the ProgressDialog and ViewModelProvider.Factory for BaseFragment, and the
 * NPViewModelFactory the fragment uses to build its ViewModel. The constructor and create only
 * store the Providers; their get calls happen in injectMembers, so every injection asks each
 * Provider again.
 */
package com.dalnelin.dashboard.adsmanager.postad.schedule;

import android.app.ProgressDialog;
import android.os.Handler;

import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.baseclasses.BaseFragment_MembersInjector;
import com.dalnelin.basemodule.NeeoBaseFragment_MembersInjector;
import com.zenvinex.neeopost.di.NPViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NeeoScheduleAdFragment_MembersInjector implements MembersInjector<NeeoScheduleAdFragment> {
  private final Provider<Handler> handlerProvider;

  private final Provider<ProgressDialog> progressDialogProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<NPViewModelFactory> npViewModelFactoryProvider;

  public NeeoScheduleAdFragment_MembersInjector(Provider<Handler> handlerProvider,
      Provider<ProgressDialog> progressDialogProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<NPViewModelFactory> npViewModelFactoryProvider) {
    this.handlerProvider = handlerProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.factoryProvider = factoryProvider;
    this.npViewModelFactoryProvider = npViewModelFactoryProvider;
  }

  public static MembersInjector<NeeoScheduleAdFragment> create(Provider<Handler> handlerProvider,
      Provider<ProgressDialog> progressDialogProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<NPViewModelFactory> npViewModelFactoryProvider) {
    return new NeeoScheduleAdFragment_MembersInjector(handlerProvider, progressDialogProvider, factoryProvider, npViewModelFactoryProvider);
  }

  /**
   * Sets the base-class fields first and the fragment's own factory last; setViewModel reads
   * factory, so injection has to finish before that runs.
   */
  @Override
  public void injectMembers(NeeoScheduleAdFragment instance) {
    NeeoBaseFragment_MembersInjector.injectHandler(instance, handlerProvider.get());
    BaseFragment_MembersInjector.injectProgressDialog(instance, progressDialogProvider.get());
    BaseFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
    injectFactory(instance, npViewModelFactoryProvider.get());
  }

  /**
   * Writes the package-private field directly, which only works because this class is in the
   * fragment's package.
   */
  public static void injectFactory(NeeoScheduleAdFragment instance, NPViewModelFactory factory) {
    instance.factory = factory;
  }
}
