/*
 * Dagger members injector that fills the injectable fields of NeeoDashboardActivity from six
 * providers. A caller builds it through create or the constructor and then calls injectMembers on
 * each activity instance. Each call asks every provider for a value. It fills the four fields
 * declared by the base activity through NeeoBaseActivity_MembersInjector, then the three fields of
 * the dashboard activity itself. The static inject methods each write one field directly, so they
 * can be used without an injector instance.
 */
package com.dalnelin.dashboard;

import android.app.ProgressDialog;
import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.basemodule.NeeoBaseActivity_MembersInjector;
import com.zenvinex.neeopost.AppExecutors;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NeeoDashboardActivity_MembersInjector implements MembersInjector<NeeoDashboardActivity> {
  // Providers are held unresolved; nothing is fetched until injectMembers runs.
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<FragmentManager> supportedFragmentMangerProvider;

  private final Provider<Handler> mHandlerProvider;

  private final Provider<ProgressDialog> dialogAndProgressDialogProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public NeeoDashboardActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<FragmentManager> supportedFragmentMangerProvider, Provider<Handler> mHandlerProvider,
      Provider<ProgressDialog> dialogAndProgressDialogProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.supportedFragmentMangerProvider = supportedFragmentMangerProvider;
    this.mHandlerProvider = mHandlerProvider;
    this.dialogAndProgressDialogProvider = dialogAndProgressDialogProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  public static MembersInjector<NeeoDashboardActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<FragmentManager> supportedFragmentMangerProvider, Provider<Handler> mHandlerProvider,
      Provider<ProgressDialog> dialogAndProgressDialogProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new NeeoDashboardActivity_MembersInjector(supportFragmentInjectorProvider, supportedFragmentMangerProvider, mHandlerProvider, dialogAndProgressDialogProvider, viewModelFactoryProvider, appExecutorsProvider);
  }

  // Values are fetched at call time rather than in the constructor, so each injected activity gets
  // whatever its provider returns at that moment.
  @Override
  public void injectMembers(NeeoDashboardActivity instance) {
    NeeoBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    NeeoBaseActivity_MembersInjector.injectSupportedFragmentManger(instance, supportedFragmentMangerProvider.get());
    NeeoBaseActivity_MembersInjector.injectMHandler(instance, mHandlerProvider.get());
    // One provider feeds both the base dialog field and this class's progressDialog, with a
    // separate get() for each. Whether the two fields share one instance therefore depends on how
    // that provider is bound.
    NeeoBaseActivity_MembersInjector.injectDialog(instance, dialogAndProgressDialogProvider.get());
    // Base-class fields are set first and the subclass's own fields last.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectProgressDialog(instance, dialogAndProgressDialogProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
  }

  // Plain field write with no null check. The activity's injected fields cannot be private,
  // because this class assigns them from outside.
  public static void injectViewModelFactory(NeeoDashboardActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectProgressDialog(NeeoDashboardActivity instance,
      ProgressDialog progressDialog) {
    instance.progressDialog = progressDialog;
  }

  public static void injectAppExecutors(NeeoDashboardActivity instance,
      AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }
}
