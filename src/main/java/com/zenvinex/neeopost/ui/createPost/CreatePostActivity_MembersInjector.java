/*
 * Fills the injectable fields of a CreatePostActivity from five Providers that are stored at
 * construction. Each injectMembers call asks every Provider for one value. It passes the first
 * four to the static helpers of NPBaseActivity_MembersInjector, which set the base-class fields,
 * and then sets the activity's own viewModelFactory field. Whether two activities end up sharing
 * an instance depends on how each Provider is bound, not on this class.
 */
package com.zenvinex.neeopost.ui.createPost;

import android.app.ProgressDialog;
import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.zenvinex.neeopost.ui.NPBaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CreatePostActivity_MembersInjector implements MembersInjector<CreatePostActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<FragmentManager> supportedFragmentMangerProvider;

  private final Provider<ProgressDialog> dialogProvider;

  private final Provider<Handler> mHandlerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CreatePostActivity_MembersInjector(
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

  /**
   * Static entry point that only forwards to the constructor, with the parameters in the same
   * order.
   */
  public static MembersInjector<CreatePostActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<FragmentManager> supportedFragmentMangerProvider,
      Provider<ProgressDialog> dialogProvider, Provider<Handler> mHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CreatePostActivity_MembersInjector(supportFragmentInjectorProvider, supportedFragmentMangerProvider, dialogProvider, mHandlerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CreatePostActivity instance) {
    // Base-class members are filled first through the shared base injector, so the activity's own
    // field is set last.
    NPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    NPBaseActivity_MembersInjector.injectSupportedFragmentManger(instance, supportedFragmentMangerProvider.get());
    NPBaseActivity_MembersInjector.injectDialog(instance, dialogProvider.get());
    NPBaseActivity_MembersInjector.injectMHandler(instance, mHandlerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so the field can be set from a ready value without a Provider. The direct field write
   * compiles only because viewModelFactory is not private and this class shares the activity's
   * package.
   */
  public static void injectViewModelFactory(CreatePostActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
