/*
 * Dagger members injector for NeeoBaseChatMediaActivity. It holds one Provider per injected field,
 * and on injectMembers it pulls a value from each and writes it into the activity. The four fields
 * declared by the base activity are filled through that class's own injector helpers. The factory
 * field declared here is then set directly.
 */
package com.dalnelin.dashboard.chats.media;

import android.app.ProgressDialog;
import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dalnelin.basemodule.NeeoBaseActivity_MembersInjector;
import com.zenvinex.neeopost.di.NPViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NeeoBaseChatMediaActivity_MembersInjector implements MembersInjector<NeeoBaseChatMediaActivity> {
  /**
   * Providers are kept unresolved; get() is called only inside injectMembers, so each injection
   * receives whatever the provider hands out at that moment.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<FragmentManager> supportedFragmentMangerProvider;

  private final Provider<Handler> mHandlerProvider;

  private final Provider<ProgressDialog> dialogProvider;

  private final Provider<NPViewModelFactory> factoryProvider;

  public NeeoBaseChatMediaActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<FragmentManager> supportedFragmentMangerProvider, Provider<Handler> mHandlerProvider,
      Provider<ProgressDialog> dialogProvider, Provider<NPViewModelFactory> factoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.supportedFragmentMangerProvider = supportedFragmentMangerProvider;
    this.mHandlerProvider = mHandlerProvider;
    this.dialogProvider = dialogProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Static entry point that wraps the five providers in a new injector.
   */
  public static MembersInjector<NeeoBaseChatMediaActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<FragmentManager> supportedFragmentMangerProvider, Provider<Handler> mHandlerProvider,
      Provider<ProgressDialog> dialogProvider, Provider<NPViewModelFactory> factoryProvider) {
    return new NeeoBaseChatMediaActivity_MembersInjector(supportFragmentInjectorProvider, supportedFragmentMangerProvider, mHandlerProvider, dialogProvider, factoryProvider);
  }

  @Override
  public void injectMembers(NeeoBaseChatMediaActivity instance) {
    // Base class fields are filled before the subclass's factory, following the class hierarchy.
    NeeoBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    NeeoBaseActivity_MembersInjector.injectSupportedFragmentManger(instance, supportedFragmentMangerProvider.get());
    NeeoBaseActivity_MembersInjector.injectMHandler(instance, mHandlerProvider.get());
    NeeoBaseActivity_MembersInjector.injectDialog(instance, dialogProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Static, so it can be called without an injector instance; it writes the protected field
   * directly, which works because it shares the package.
   */
  public static void injectFactory(NeeoBaseChatMediaActivity instance, NPViewModelFactory factory) {
    instance.factory = factory;
  }
}
