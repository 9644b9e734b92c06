/*
 * Fills the activity's @Inject fields for Dagger. Four providers feed the base-activity fields
 * through NeeoBaseActivity_MembersInjector, and one provider feeds the ViewModelProvider.Factory
 * that setViewModel later uses. Each provider is asked once per injectMembers call, so whether an
 * object is new or shared depends on that provider's scope.
 */
package com.dalnelin.chatmessenger.livelocationsharing;

import android.app.ProgressDialog;
import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.basemodule.NeeoBaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NeeoShowLiveLocationsListActivity_MembersInjector implements MembersInjector<NeeoShowLiveLocationsListActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<FragmentManager> supportedFragmentMangerProvider;

  private final Provider<Handler> mHandlerProvider;

  private final Provider<ProgressDialog> dialogProvider;

  /**
   * Supplies the factory that setViewModel passes to ViewModelProvider.
   */
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public NeeoShowLiveLocationsListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<FragmentManager> supportedFragmentMangerProvider,
      Provider<Handler> mHandlerProvider, Provider<ProgressDialog> dialogProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.supportedFragmentMangerProvider = supportedFragmentMangerProvider;
    this.mHandlerProvider = mHandlerProvider;
    this.dialogProvider = dialogProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Static shortcut with the same result as calling the constructor with these five providers.
   */
  public static MembersInjector<NeeoShowLiveLocationsListActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<FragmentManager> supportedFragmentMangerProvider,
      Provider<Handler> mHandlerProvider, Provider<ProgressDialog> dialogProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new NeeoShowLiveLocationsListActivity_MembersInjector(supportFragmentInjectorProvider, supportedFragmentMangerProvider, mHandlerProvider, dialogProvider, factoryProvider);
  }

  @Override
  public void injectMembers(NeeoShowLiveLocationsListActivity instance) {
    // The base-class fields are filled first and the subclass field last. None of these
    // assignments reads another, so the order only groups them by class.
    NeeoBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    NeeoBaseActivity_MembersInjector.injectSupportedFragmentManger(instance, supportedFragmentMangerProvider.get());
    NeeoBaseActivity_MembersInjector.injectMHandler(instance, mHandlerProvider.get());
    NeeoBaseActivity_MembersInjector.injectDialog(instance, dialogProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Writes directly into the activity's package-private factory field, so this injector must stay
   * in the same package and the field must not become private.
   */
  public static void injectFactory(NeeoShowLiveLocationsListActivity instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
