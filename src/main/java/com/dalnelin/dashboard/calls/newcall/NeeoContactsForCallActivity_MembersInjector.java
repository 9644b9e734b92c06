/*
 * Dagger members injector for the call-contacts activity: it holds one provider per injected
 * field, and on injectMembers it takes a value from each provider and writes it into the activity.
 * The four fields declared by the base activity are set through the base injector's static
 * helpers, then the activity's own view model factory. Each injection call asks every provider
 * again, so whether instances are shared depends on the providers' scopes.
 */
package com.dalnelin.dashboard.calls.newcall;

import android.app.ProgressDialog;
import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.basemodule.NeeoBaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NeeoContactsForCallActivity_MembersInjector implements MembersInjector<NeeoContactsForCallActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<FragmentManager> supportedFragmentMangerProvider;

  private final Provider<Handler> mHandlerProvider;

  private final Provider<ProgressDialog> dialogProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public NeeoContactsForCallActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<FragmentManager> supportedFragmentMangerProvider,
      Provider<Handler> mHandlerProvider,
      Provider<ProgressDialog> dialogProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.supportedFragmentMangerProvider = supportedFragmentMangerProvider;
    this.mHandlerProvider = mHandlerProvider;
    this.dialogProvider = dialogProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<NeeoContactsForCallActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<FragmentManager> supportedFragmentMangerProvider,
      Provider<Handler> mHandlerProvider,
      Provider<ProgressDialog> dialogProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    // Static entry point that only wraps the five providers; no value is requested until
    // injectMembers runs.
    return new NeeoContactsForCallActivity_MembersInjector(supportFragmentInjectorProvider, supportedFragmentMangerProvider, mHandlerProvider, dialogProvider, factoryProvider);
  }

  @Override
  public void injectMembers(NeeoContactsForCallActivity instance) {
    // Base-class fields are filled first and the subclass field last; all five are set before
    // injectMembers returns.
    NeeoBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    NeeoBaseActivity_MembersInjector.injectSupportedFragmentManger(instance, supportedFragmentMangerProvider.get());
    NeeoBaseActivity_MembersInjector.injectMHandler(instance, mHandlerProvider.get());
    NeeoBaseActivity_MembersInjector.injectDialog(instance, dialogProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Static so the field can be set without an injector instance; it writes the package-private
   * field directly, which is why this class shares the activity's package.
   */
  public static void injectFactory(NeeoContactsForCallActivity instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
