/*
 * Registers PhotoFromCameraFragment for dagger.android injection, keying the subcomponent builder
 * by PhotoFromCameraFragment.class in the map of injector factories.
 */
package com.zenvinex.neeopost.di.modules;

import com.zenvinex.neeopost.ui.createPost.photosFromCamera.PhotoFromCameraFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BaseActivityModule_PhotoFromCameraFragmentInjector.PhotoFromCameraFragmentSubcomponent.class)
public abstract class BaseActivityModule_PhotoFromCameraFragmentInjector {
  private BaseActivityModule_PhotoFromCameraFragmentInjector() {}

  /**
   * Lookup uses the fragment's exact class, so a subclass of PhotoFromCameraFragment would need
   * its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(PhotoFromCameraFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PhotoFromCameraFragmentSubcomponent.Builder builder);

  /**
   * Each injection builds a fresh subcomponent from BaseFragmentModule plus the activity
   * component's bindings.
   */
  @Subcomponent(modules = BaseFragmentModule.class)
  public interface PhotoFromCameraFragmentSubcomponent extends AndroidInjector<PhotoFromCameraFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PhotoFromCameraFragment> {
    }
  }
}
