/*
 * Sets the three inherited fields of NeeoChannelIntroductionFragment: a Handler through the
 * NeeoBaseFragment setter, and a ProgressDialog and a factory through the BaseFragment setters.
 * Each injectMembers call reads every provider once, at that moment.
 */
package com.dalnelin.channel.ui.view.fragment;

import android.app.ProgressDialog;
import android.os.Handler;

import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.baseclasses.BaseFragment_MembersInjector;
import com.dalnelin.basemodule.NeeoBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NeeoChannelIntroductionFragment_MembersInjector implements MembersInjector<NeeoChannelIntroductionFragment> {
  private final Provider<Handler> handlerProvider;

  private final Provider<ProgressDialog> progressDialogProvider;

  /**
   * Only one field uses this factory, since this fragment gets no viewModelFactory of its own,
   * unlike the sibling injectors.
   */
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public NeeoChannelIntroductionFragment_MembersInjector(
      Provider<Handler> handlerProvider, Provider<ProgressDialog> progressDialogProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.handlerProvider = handlerProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<NeeoChannelIntroductionFragment> create(
      Provider<Handler> handlerProvider, Provider<ProgressDialog> progressDialogProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new NeeoChannelIntroductionFragment_MembersInjector(handlerProvider, progressDialogProvider, factoryProvider);
  }

  @Override
  public void injectMembers(NeeoChannelIntroductionFragment instance) {
    // Values come from get() at injection time, so each new fragment instance may receive new
    // objects if the providers are unscoped.
    NeeoBaseFragment_MembersInjector.injectHandler(instance, handlerProvider.get());
    BaseFragment_MembersInjector.injectProgressDialog(instance, progressDialogProvider.get());
    BaseFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
  }
}
