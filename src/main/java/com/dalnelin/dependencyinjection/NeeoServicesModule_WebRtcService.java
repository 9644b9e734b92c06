/*
 * Registers NeeoWebRtcService with dagger-android. A class-keyed map entry points to a
 * subcomponent builder, and that subcomponent's graph comes from NeeoIncomingCallModule.
 */
package com.dalnelin.dependencyinjection;

import com.dalnelin.chatmessenger.linphone.activity.NeeoWebRtcService;
import com.dalnelin.webrtccalling.NeeoIncomingCallModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = NeeoServicesModule_WebRtcService.NeeoWebRtcServiceSubcomponent.class
)
public abstract class NeeoServicesModule_WebRtcService {
  private NeeoServicesModule_WebRtcService() {}

  /**
   * The ClassKey must be the exact service class being injected, or the dispatching lookup will
   * not find this builder.
   */
  @Binds
  @IntoMap
  @ClassKey(NeeoWebRtcService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NeeoWebRtcServiceSubcomponent.Builder builder);

  @Subcomponent(modules = NeeoIncomingCallModule.class)
  public interface NeeoWebRtcServiceSubcomponent extends AndroidInjector<NeeoWebRtcService> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NeeoWebRtcService> {}
  }
}
