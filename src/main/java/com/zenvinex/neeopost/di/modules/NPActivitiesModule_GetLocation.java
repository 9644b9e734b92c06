package com.zenvinex.neeopost.di.modules;

import com.zenvinex.neeopost.di.ActivityScope;
import com.zenvinex.neeopost.ui.createPost.photosFromGallery.LocationPickerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is an internal detail of the Dagger generated code and should not be referenced
 * directly. Instead, refer to {@link NPActivitiesModule}.
 */
@Module(subcomponents = NPActivitiesModule_GetLocation.LocationPickerActivitySubcomponent.class)
public abstract class NPActivitiesModule_GetLocation {
  /**
   * Private constructor: the class only holds annotations for Dagger and is never instantiated.
   */
  private NPActivitiesModule_GetLocation() {}

  /**
   * Maps LocationPickerActivity to this subcomponent's builder. Scope and LocationPickerModule
   * mirror the getLocation entry in NPActivitiesModule, and this key must not be bound twice.
   */
  @Binds
  @IntoMap
  @ClassKey(LocationPickerActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LocationPickerActivitySubcomponent.Builder builder);

  /**
   * This module is an internal detail of the Dagger generated code and should not be referenced
   * directly. Instead, refer to {@link NPActivitiesModule}.
   */
  @ActivityScope
  @Subcomponent(modules = LocationPickerModule.class)
  public interface LocationPickerActivitySubcomponent
      extends AndroidInjector<LocationPickerActivity> {
    /**
     * This module is an internal detail of the Dagger generated code and should not be referenced
     * directly. Instead, refer to {@link NPActivitiesModule}.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LocationPickerActivity> {}
  }
}
