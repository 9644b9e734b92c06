/*
 * Gives NeeoCallDeclineService its own injector through dagger-android. The class key maps
 * NeeoCallDeclineService to the subcomponent builder, and that subcomponent is built with
 * NeeoWebRtcServiceModule.
 */
package com.dalnelin.dependencyinjection;

import com.dalnelin.chatmessenger.linphone.activity.NeeoCallDeclineService;
import com.dalnelin.webrtccalling.NeeoWebRtcServiceModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = NeeoServicesModule_NeeoWebRtcService.NeeoCallDeclineServiceSubcomponent.class
)
public abstract class NeeoServicesModule_NeeoWebRtcService {
  /**
   * The private constructor keeps the module from being instantiated, since it only declares
   * bindings.
   */
  private NeeoServicesModule_NeeoWebRtcService() {}

  /**
   * Puts the builder into the map of AndroidInjector factories under NeeoCallDeclineService.class,
   * which is the key a dispatching injector uses to find it.
   */
  @Binds
  @IntoMap
  @ClassKey(NeeoCallDeclineService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NeeoCallDeclineServiceSubcomponent.Builder builder);

  @Subcomponent(modules = NeeoWebRtcServiceModule.class)
  public interface NeeoCallDeclineServiceSubcomponent
      extends AndroidInjector<NeeoCallDeclineService> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NeeoCallDeclineService> {}
  }
}
