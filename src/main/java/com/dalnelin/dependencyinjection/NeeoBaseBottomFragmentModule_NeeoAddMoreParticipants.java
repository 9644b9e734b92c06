/*
 * Binds a subcomponent builder for NeeoAddMoreParticipants into the injector-factory map, so
 * dagger-android can inject that type by looking up its class.
 */
package com.dalnelin.dependencyinjection;

import com.dalnelin.webrtccalling.NeeoAddMoreParticipants;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = NeeoBaseBottomFragmentModule_NeeoAddMoreParticipants.NeeoAddMoreParticipantsSubcomponent.class
)
public abstract class NeeoBaseBottomFragmentModule_NeeoAddMoreParticipants {
  private NeeoBaseBottomFragmentModule_NeeoAddMoreParticipants() {}

  @Binds
  @IntoMap
  @ClassKey(NeeoAddMoreParticipants.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NeeoAddMoreParticipantsSubcomponent.Builder builder);

  @Subcomponent
  public interface NeeoAddMoreParticipantsSubcomponent extends AndroidInjector<NeeoAddMoreParticipants> {
    /**
     * AndroidInjector.Builder's create() seeds the instance and then builds, which is why this
     * builder can stand in as an AndroidInjector.Factory in the map binding above.
     */
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<NeeoAddMoreParticipants> {}
  }
}
