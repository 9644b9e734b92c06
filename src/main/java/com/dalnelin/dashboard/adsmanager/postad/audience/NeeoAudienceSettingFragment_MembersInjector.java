/*
 * Fills the injected fields of NeeoAudienceSettingFragment from four providers. injectMembers
 * first sets the handler, the progress dialog and the base class's view-model factory through the
 * base classes' injectors. It then sets this fragment's own NPViewModelFactory field, calling each
 * provider's get once per injection.
 */
package com.dalnelin.dashboard.adsmanager.postad.audience;

import android.app.ProgressDialog;
import android.os.Handler;

import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.baseclasses.BaseFragment_MembersInjector;
import com.dalnelin.basemodule.NeeoBaseFragment_MembersInjector;
import com.zenvinex.neeopost.di.NPViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NeeoAudienceSettingFragment_MembersInjector implements MembersInjector<NeeoAudienceSettingFragment> {
  private final Provider<Handler> handlerProvider;

  private final Provider<ProgressDialog> progressDialogProvider;

  /**
   * Of the two factory providers, the generic ViewModelProvider.Factory goes to the base class and
   * the NPViewModelFactory goes to the fragment's own factory field.
   */
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<NPViewModelFactory> factoryProvider2;

  public NeeoAudienceSettingFragment_MembersInjector(Provider<Handler> handlerProvider,
      Provider<ProgressDialog> progressDialogProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<NPViewModelFactory> factoryProvider2) {
    this.handlerProvider = handlerProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.factoryProvider = factoryProvider;
    this.factoryProvider2 = factoryProvider2;
  }

  public static MembersInjector<NeeoAudienceSettingFragment> create(
      Provider<Handler> handlerProvider, Provider<ProgressDialog> progressDialogProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<NPViewModelFactory> factoryProvider2) {
    return new NeeoAudienceSettingFragment_MembersInjector(handlerProvider, progressDialogProvider, factoryProvider, factoryProvider2);
  }

  @Override
  public void injectMembers(NeeoAudienceSettingFragment instance) {
    NeeoBaseFragment_MembersInjector.injectHandler(instance, handlerProvider.get());
    BaseFragment_MembersInjector.injectProgressDialog(instance, progressDialogProvider.get());
    BaseFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
    injectFactory(instance, factoryProvider2.get());
  }

  /**
   * Assigns the fragment's package-visible field directly; a private field would not be reachable
   * from here.
   */
  public static void injectFactory(NeeoAudienceSettingFragment instance,
      NPViewModelFactory factory) {
    instance.factory = factory;
  }
}
