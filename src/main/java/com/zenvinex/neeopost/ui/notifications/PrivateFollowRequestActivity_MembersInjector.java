/*
 * Fills the injectable fields of PrivateFollowRequestActivity: injectMembers takes one value from
 * each of its five providers, hands four of them to NPBaseActivity_MembersInjector for the fields
 * the base activity declares, then sets viewModelFactory. The view model factory must be in place
 * before the activity's onCreate builds its view model, so injection has to run first.
 */
package com.zenvinex.neeopost.ui.notifications;

import android.app.ProgressDialog;
import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.zenvinex.neeopost.ui.NPBaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PrivateFollowRequestActivity_MembersInjector implements MembersInjector<PrivateFollowRequestActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<FragmentManager> supportedFragmentMangerProvider;

  private final Provider<ProgressDialog> dialogProvider;

  private final Provider<Handler> mHandlerProvider;

  /**
   * The view model factory provider comes last among the parameters, after the four base activity
   * providers, although its field is declared first; create keeps that same parameter order.
   */
  public PrivateFollowRequestActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<FragmentManager> supportedFragmentMangerProvider,
      Provider<ProgressDialog> dialogProvider, Provider<Handler> mHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.supportedFragmentMangerProvider = supportedFragmentMangerProvider;
    this.dialogProvider = dialogProvider;
    this.mHandlerProvider = mHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PrivateFollowRequestActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
        Provider<FragmentManager> supportedFragmentMangerProvider,
        Provider<ProgressDialog> dialogProvider, Provider<Handler> mHandlerProvider,
        Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PrivateFollowRequestActivity_MembersInjector(supportFragmentInjectorProvider, supportedFragmentMangerProvider, dialogProvider, mHandlerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PrivateFollowRequestActivity instance) {
    // Base class fields are filled before the subclass field, and each provider's get() runs again
    // on every injection, so an unscoped provider yields fresh objects for each activity instance.
    NPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    NPBaseActivity_MembersInjector.injectSupportedFragmentManger(instance, supportedFragmentMangerProvider.get());
    NPBaseActivity_MembersInjector.injectDialog(instance, dialogProvider.get());
    NPBaseActivity_MembersInjector.injectMHandler(instance, mHandlerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why viewModelFactory in the activity
   * cannot be private; being static, it can also be called with a factory the caller already
   * holds.
   */
  public static void injectViewModelFactory(PrivateFollowRequestActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
