/*
 * Fills the injectable fields of a RetryUploadingPostActivity from five Providers stored at
 * construction. Each injectMembers call fetches one value from every Provider. It hands the first
 * four to NPBaseActivity_MembersInjector's static helpers for the base-class fields and then sets
 * the activity's own npWebService field. Whether instances are shared depends on how each Provider
 * is bound.
 */
package com.zenvinex.neeopost.ui.createPost;

import android.app.ProgressDialog;
import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zenvinex.neeopost.network.NPWebService;
import com.zenvinex.neeopost.ui.NPBaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RetryUploadingPostActivity_MembersInjector implements MembersInjector<RetryUploadingPostActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<FragmentManager> supportedFragmentMangerProvider;

  private final Provider<ProgressDialog> dialogProvider;

  private final Provider<Handler> mHandlerProvider;

  /**
   * Supplies the only field that RetryUploadingPostActivity itself declares for injection.
   */
  private final Provider<NPWebService> npWebServiceProvider;

  public RetryUploadingPostActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<FragmentManager> supportedFragmentMangerProvider,
      Provider<ProgressDialog> dialogProvider, Provider<Handler> mHandlerProvider,
      Provider<NPWebService> npWebServiceProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.supportedFragmentMangerProvider = supportedFragmentMangerProvider;
    this.dialogProvider = dialogProvider;
    this.mHandlerProvider = mHandlerProvider;
    this.npWebServiceProvider = npWebServiceProvider;
  }

  /**
   * Static entry point that only forwards to the constructor, with the parameters in the same
   * order.
   */
  public static MembersInjector<RetryUploadingPostActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<FragmentManager> supportedFragmentMangerProvider,
      Provider<ProgressDialog> dialogProvider, Provider<Handler> mHandlerProvider,
      Provider<NPWebService> npWebServiceProvider) {
    return new RetryUploadingPostActivity_MembersInjector(supportFragmentInjectorProvider, supportedFragmentMangerProvider, dialogProvider, mHandlerProvider, npWebServiceProvider);
  }

  @Override
  public void injectMembers(RetryUploadingPostActivity instance) {
    // Base-class members are set first through the shared base injector, and the subclass field is
    // set last.
    NPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    NPBaseActivity_MembersInjector.injectSupportedFragmentManger(instance, supportedFragmentMangerProvider.get());
    NPBaseActivity_MembersInjector.injectDialog(instance, dialogProvider.get());
    NPBaseActivity_MembersInjector.injectMHandler(instance, mHandlerProvider.get());
    injectNpWebService(instance, npWebServiceProvider.get());
  }

  /**
   * Sets the field from a ready value without a Provider. The direct write relies on npWebService
   * being non-private and this class sharing the activity's package.
   */
  public static void injectNpWebService(RetryUploadingPostActivity instance,
      NPWebService npWebService) {
    instance.npWebService = npWebService;
  }
}
