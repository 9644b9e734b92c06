/*
 * Fills the injectable fields of a LocationPickerActivity for Dagger. Four base-class fields are
 * set through NPBaseActivity_MembersInjector, followed by the activity's own viewModelFactory.
 * Each provider is read once per injectMembers call, so whether objects are shared is decided by
 * the providers. onCreate needs viewModelFactory, so injection has to happen before it runs.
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

public final class LocationPickerActivity_MembersInjector implements MembersInjector<LocationPickerActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<FragmentManager> supportedFragmentMangerProvider;

  private final Provider<ProgressDialog> dialogProvider;

  private final Provider<Handler> mHandlerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LocationPickerActivity_MembersInjector(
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
   * Static entry point that does the same as the constructor.
   */
  public static MembersInjector<LocationPickerActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<FragmentManager> supportedFragmentMangerProvider,
      Provider<ProgressDialog> dialogProvider, Provider<Handler> mHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new LocationPickerActivity_MembersInjector(supportFragmentInjectorProvider, supportedFragmentMangerProvider, dialogProvider, mHandlerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LocationPickerActivity instance) {
    // Sets the base-class fields first, in the order the providers are declared, and then the
    // subclass field.
    NPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    NPBaseActivity_MembersInjector.injectSupportedFragmentManger(instance, supportedFragmentMangerProvider.get());
    NPBaseActivity_MembersInjector.injectDialog(instance, dialogProvider.get());
    NPBaseActivity_MembersInjector.injectMHandler(instance, mHandlerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, which is why viewModelFactory in the activity is package-private
   * rather than private. It can also be called on its own with a ready factory.
   */
  public static void injectViewModelFactory(LocationPickerActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
