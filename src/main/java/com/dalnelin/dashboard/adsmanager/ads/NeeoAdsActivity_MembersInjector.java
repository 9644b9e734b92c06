/*
 * Dagger members injector for NeeoAdsActivity. It keeps five providers and resolves each once per
 * injectMembers call. It hands the first four values to NeeoBaseActivity_MembersInjector, which
 * fills the base activity's fragment injector, fragment manager, handler and dialog. It then
 * stores the NPViewModelFactory in the activity's own factory field.
 */
package com.dalnelin.dashboard.adsmanager.ads;

import android.app.ProgressDialog;
import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dalnelin.basemodule.NeeoBaseActivity_MembersInjector;
import com.zenvinex.neeopost.di.NPViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NeeoAdsActivity_MembersInjector implements MembersInjector<NeeoAdsActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<FragmentManager> supportedFragmentMangerProvider;

  private final Provider<Handler> mHandlerProvider;

  private final Provider<ProgressDialog> dialogProvider;

  private final Provider<NPViewModelFactory> factoryProvider;

  public NeeoAdsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<FragmentManager> supportedFragmentMangerProvider, Provider<Handler> mHandlerProvider,
      Provider<ProgressDialog> dialogProvider, Provider<NPViewModelFactory> factoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.supportedFragmentMangerProvider = supportedFragmentMangerProvider;
    this.mHandlerProvider = mHandlerProvider;
    this.dialogProvider = dialogProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<NeeoAdsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<FragmentManager> supportedFragmentMangerProvider, Provider<Handler> mHandlerProvider,
      Provider<ProgressDialog> dialogProvider, Provider<NPViewModelFactory> factoryProvider) {
    return new NeeoAdsActivity_MembersInjector(supportFragmentInjectorProvider, supportedFragmentMangerProvider, mHandlerProvider, dialogProvider, factoryProvider);
  }

  // Base-class fields come first and subclass fields last. The activity reads factory in
  // setViewModel, so this must complete before that call.
  @Override
  public void injectMembers(NeeoAdsActivity instance) {
    NeeoBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    NeeoBaseActivity_MembersInjector.injectSupportedFragmentManger(instance, supportedFragmentMangerProvider.get());
    NeeoBaseActivity_MembersInjector.injectMHandler(instance, mHandlerProvider.get());
    NeeoBaseActivity_MembersInjector.injectDialog(instance, dialogProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  // Static and public, so it can be called without an injector instance. It assigns the field
  // directly with no checks.
  public static void injectFactory(NeeoAdsActivity instance, NPViewModelFactory factory) {
    instance.factory = factory;
  }
}
