/*
 * Fills the injectable fields of an UpdatePostActivity from seven providers. The providers are
 * fixed when the injector is built, through either the constructor or create. Each injectMembers
 * call then asks every provider for one value and writes it into the given activity. The four
 * values that belong to the base activity go through NPBaseActivity_MembersInjector's static
 * setters first, and the three that belong to this activity go through the static setters declared
 * here.
 */
package com.zenvinex.neeopost.ui.createPost.UpdatePost;

import android.app.ProgressDialog;
import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.zenvinex.neeopost.database.NPPostDao;
import com.zenvinex.neeopost.network.NPWebService;
import com.zenvinex.neeopost.ui.NPBaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class UpdatePostActivity_MembersInjector
    implements MembersInjector<UpdatePostActivity> {
  /**
   * The first four providers supply fields declared on the base activity; they are only handed to
   * NPBaseActivity_MembersInjector and are never assigned in this class.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<FragmentManager> supportedFragmentMangerProvider;

  private final Provider<ProgressDialog> dialogProvider;

  private final Provider<Handler> mHandlerProvider;

  /**
   * These three providers supply fields of UpdatePostActivity itself, and the static inject
   * methods below write them.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NPPostDao> npPostDaoProvider;

  private final Provider<NPWebService> npWebServiceProvider;

  public UpdatePostActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<FragmentManager> supportedFragmentMangerProvider,
      Provider<ProgressDialog> dialogProvider, Provider<Handler> mHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NPPostDao> npPostDaoProvider,
      Provider<NPWebService> npWebServiceProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.supportedFragmentMangerProvider = supportedFragmentMangerProvider;
    this.dialogProvider = dialogProvider;
    this.mHandlerProvider = mHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.npPostDaoProvider = npPostDaoProvider;
    this.npWebServiceProvider = npWebServiceProvider;
  }

  /**
   * Arguments are positional and match the constructor; all seven provider types differ, so a
   * misordered call fails to compile instead of swapping dependencies.
   */
  public static MembersInjector<UpdatePostActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<FragmentManager> supportedFragmentMangerProvider,
      Provider<ProgressDialog> dialogProvider, Provider<Handler> mHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NPPostDao> npPostDaoProvider,
      Provider<NPWebService> npWebServiceProvider) {
    return new UpdatePostActivity_MembersInjector(supportFragmentInjectorProvider,
        supportedFragmentMangerProvider, dialogProvider, mHandlerProvider,
        viewModelFactoryProvider, npPostDaoProvider, npWebServiceProvider);
  }

  @Override
  public void injectMembers(UpdatePostActivity instance) {
    // Calls get() on each provider once per injection, so whether two activities share an instance
    // depends on how the provider is scoped, not on this class.
    NPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    NPBaseActivity_MembersInjector.injectSupportedFragmentManger(instance, supportedFragmentMangerProvider.get());
    NPBaseActivity_MembersInjector.injectDialog(instance, dialogProvider.get());
    NPBaseActivity_MembersInjector.injectMHandler(instance, mHandlerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNpPostDao(instance, npPostDaoProvider.get());
    injectNpWebService(instance, npWebServiceProvider.get());
  }

  /**
   * Public and static so other code can set this one field the same way injectMembers reuses
   * NPBaseActivity_MembersInjector's setters; the field is written directly, so it cannot be
   * private.
   */
  public static void injectViewModelFactory(UpdatePostActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNpPostDao(UpdatePostActivity instance, NPPostDao npPostDao) {
    instance.npPostDao = npPostDao;
  }

  public static void injectNpWebService(UpdatePostActivity instance,
      NPWebService npWebService) {
    instance.npWebService = npWebService;
  }
}
