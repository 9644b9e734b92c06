/*
 * Fills the injected fields of GetAllFriendsList for Dagger: the four fields declared on
 * NPBaseActivity through that class's static helpers, then viewModelFactory directly. Each field
 * is read from its own Provider at the moment injectMembers runs, so every call asks the providers
 * again.
 */
package com.zenvinex.neeopost.ui.createPost.photosFromGallery;

import android.app.ProgressDialog;
import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.zenvinex.neeopost.ui.NPBaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class GetAllFriendsList_MembersInjector implements MembersInjector<GetAllFriendsList> {
  /**
   * One Provider per injected field, in the order injectMembers uses them.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<FragmentManager> supportedFragmentMangerProvider;

  private final Provider<ProgressDialog> dialogProvider;

  private final Provider<Handler> mHandlerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers.
   */
  public GetAllFriendsList_MembersInjector(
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
   * Static factory taking the same five providers in the same order as the constructor.
   */
  public static MembersInjector<GetAllFriendsList> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<FragmentManager> supportedFragmentMangerProvider,
      Provider<ProgressDialog> dialogProvider, Provider<Handler> mHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new GetAllFriendsList_MembersInjector(supportFragmentInjectorProvider, supportedFragmentMangerProvider, dialogProvider, mHandlerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GetAllFriendsList instance) {
    // Base-class fields are set first, then the field this activity declares.
    NPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    NPBaseActivity_MembersInjector.injectSupportedFragmentManger(instance, supportedFragmentMangerProvider.get());
    NPBaseActivity_MembersInjector.injectDialog(instance, dialogProvider.get());
    NPBaseActivity_MembersInjector.injectMHandler(instance, mHandlerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the package-private field directly, which works because this class shares the
   * activity's package; it must run before onCreate passes viewModelFactory to
   * ViewModelProviders.of.
   */
  public static void injectViewModelFactory(GetAllFriendsList instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
