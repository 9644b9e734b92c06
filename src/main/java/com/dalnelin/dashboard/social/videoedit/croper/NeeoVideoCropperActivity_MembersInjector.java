/*
 * Fills the injected fields of a NeeoVideoCropperActivity from five providers. The four providers
 * shared with the base activity go through NeeoBaseActivity_MembersInjector's static setters. The
 * view model factory is written straight into the activity's package-visible factory field.
 * Injection has to happen before setViewModel reads that factory.
 */
package com.dalnelin.dashboard.social.videoedit.croper;

import android.app.ProgressDialog;
import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dalnelin.basemodule.NeeoBaseActivity_MembersInjector;
import com.zenvinex.neeopost.di.NPViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NeeoVideoCropperActivity_MembersInjector implements MembersInjector<NeeoVideoCropperActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<FragmentManager> supportedFragmentMangerProvider;

  private final Provider<Handler> mHandlerProvider;

  private final Provider<ProgressDialog> dialogProvider;

  private final Provider<NPViewModelFactory> factoryProvider;

  /**
   * Only stores the providers; nothing is requested from them until injectMembers runs.
   */
  public NeeoVideoCropperActivity_MembersInjector(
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
   * Static entry that does the same as the constructor, with the providers in the same order.
   */
  public static MembersInjector<NeeoVideoCropperActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<FragmentManager> supportedFragmentMangerProvider, Provider<Handler> mHandlerProvider,
      Provider<ProgressDialog> dialogProvider, Provider<NPViewModelFactory> factoryProvider) {
    return new NeeoVideoCropperActivity_MembersInjector(
        supportFragmentInjectorProvider,
        supportedFragmentMangerProvider,
        mHandlerProvider,
        dialogProvider,
        factoryProvider);
  }

  /**
   * Calls get() on every provider on each injection, so the activity receives whatever instances
   * the providers hand out at that moment. Base-class fields are set first and the cropper's own
   * factory last.
   */
  @Override
  public void injectMembers(NeeoVideoCropperActivity instance) {
    NeeoBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    NeeoBaseActivity_MembersInjector.injectSupportedFragmentManger(instance, supportedFragmentMangerProvider.get());
    NeeoBaseActivity_MembersInjector.injectMHandler(instance, mHandlerProvider.get());
    NeeoBaseActivity_MembersInjector.injectDialog(instance, dialogProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Static so it can be used on its own; it only assigns the field and does not check for null.
   */
  public static void injectFactory(NeeoVideoCropperActivity instance, NPViewModelFactory factory) {
    instance.factory = factory;
  }
}
