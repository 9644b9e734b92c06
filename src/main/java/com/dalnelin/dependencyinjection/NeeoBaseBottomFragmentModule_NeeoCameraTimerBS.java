/*
 * Supplies the injector for CameraTimerBottomSheet: a subcomponent for a single sheet, reached
 * through the map entry keyed by CameraTimerBottomSheet.class.
 */
package com.dalnelin.dependencyinjection;

import com.dalnelin.camera.CameraTimerBottomSheet;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = NeeoBaseBottomFragmentModule_NeeoCameraTimerBS.CameraTimerBottomSheetSubcomponent.class
)
public abstract class NeeoBaseBottomFragmentModule_NeeoCameraTimerBS {
  private NeeoBaseBottomFragmentModule_NeeoCameraTimerBS() {}

  /**
   * The return type is the wildcard factory, so entries for different types can share one
   * Map<Class<?>, Provider<AndroidInjector.Factory<?>>> multibinding.
   */
  @Binds
  @IntoMap
  @ClassKey(CameraTimerBottomSheet.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CameraTimerBottomSheetSubcomponent.Builder builder);

  @Subcomponent
  public interface CameraTimerBottomSheetSubcomponent extends AndroidInjector<CameraTimerBottomSheet> {
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<CameraTimerBottomSheet> {}
  }
}
