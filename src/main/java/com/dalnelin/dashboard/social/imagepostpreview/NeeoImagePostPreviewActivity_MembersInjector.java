/*
 * Fills the injectable fields of NeeoImagePostPreviewActivity from Dagger providers. The
 * constructor or create stores five providers, and injectMembers later pulls one value from each.
 * Four values go into the base activity's fields through NeeoBaseActivity_MembersInjector, and the
 * fifth goes into viewModelFactory. Because setViewModel reads viewModelFactory, injectMembers has
 * to run before it.
 */
package com.dalnelin.dashboard.social.imagepostpreview;

import android.app.ProgressDialog;
import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dalnelin.basemodule.NeeoBaseActivity_MembersInjector;
import com.zenvinex.neeopost.di.NPViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NeeoImagePostPreviewActivity_MembersInjector
    implements MembersInjector<NeeoImagePostPreviewActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<FragmentManager> supportedFragmentMangerProvider;

  private final Provider<Handler> mHandlerProvider;

  private final Provider<ProgressDialog> dialogProvider;

  private final Provider<NPViewModelFactory> viewModelFactoryProvider;

  public NeeoImagePostPreviewActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<FragmentManager> supportedFragmentMangerProvider, Provider<Handler> mHandlerProvider,
      Provider<ProgressDialog> dialogProvider,
      Provider<NPViewModelFactory> viewModelFactoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.supportedFragmentMangerProvider = supportedFragmentMangerProvider;
    this.mHandlerProvider = mHandlerProvider;
    this.dialogProvider = dialogProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static equivalent of the constructor; the providers are only stored, so nothing is resolved
   * until injectMembers is called.
   */
  public static MembersInjector<NeeoImagePostPreviewActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<FragmentManager> supportedFragmentMangerProvider, Provider<Handler> mHandlerProvider,
      Provider<ProgressDialog> dialogProvider,
      Provider<NPViewModelFactory> viewModelFactoryProvider) {
    return new NeeoImagePostPreviewActivity_MembersInjector(
        supportFragmentInjectorProvider,
        supportedFragmentMangerProvider,
        mHandlerProvider,
        dialogProvider,
        viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NeeoImagePostPreviewActivity instance) {
    // Base-class fields are set before this class's own field. Each get() asks its provider for a
    // value at injection time, so an unscoped provider yields a fresh object for every injected
    // activity.
    NeeoBaseActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    NeeoBaseActivity_MembersInjector.injectSupportedFragmentManger(
        instance, supportedFragmentMangerProvider.get());
    NeeoBaseActivity_MembersInjector.injectMHandler(instance, mHandlerProvider.get());
    NeeoBaseActivity_MembersInjector.injectDialog(instance, dialogProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, which works only because viewModelFactory is package-private and
   * this class sits in the same package; making the field private would break this.
   */
  public static void injectViewModelFactory(
      NeeoImagePostPreviewActivity instance, NPViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
