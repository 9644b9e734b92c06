/*
 * Makes PhotoFromGalleryFragment injectable by placing its subcomponent builder into the
 * class-keyed AndroidInjector factory map that the including BaseActivityModule brings into the
 * activity component.
 */
package com.zenvinex.neeopost.di.modules;

import com.zenvinex.neeopost.ui.createPost.photosFromGallery.PhotoFromGalleryFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BaseActivityModule_PhotoFromGalleryFragmentInjector.PhotoFromGalleryFragmentSubcomponent.class)
public abstract class BaseActivityModule_PhotoFromGalleryFragmentInjector {
  private BaseActivityModule_PhotoFromGalleryFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(PhotoFromGalleryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PhotoFromGalleryFragmentSubcomponent.Builder builder);

  /**
   * As a child of the activity component, this subcomponent sees activity-scoped objects such as
   * the Handler and ProgressDialog as the same instances the activity holds.
   */
  @Subcomponent(modules = BaseFragmentModule.class)
  public interface PhotoFromGalleryFragmentSubcomponent extends AndroidInjector<PhotoFromGalleryFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PhotoFromGalleryFragment> {
    }
  }
}
