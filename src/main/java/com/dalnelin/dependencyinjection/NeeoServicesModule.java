/*
 * Collects the per-service injector bindings for NeeoCallDeclineService and NeeoWebRtcService by
 * including their two modules, so a component that installs this module can inject either service.
 */
package com.dalnelin.dependencyinjection;

import com.dalnelin.chatmessenger.linphone.activity.NeeoCallDeclineService;
import com.dalnelin.chatmessenger.linphone.activity.NeeoWebRtcService;

import dagger.Module;

@Module(includes = {NeeoServicesModule_NeeoWebRtcService.class,
        NeeoServicesModule_WebRtcService.class})
public abstract class NeeoServicesModule
{
    abstract NeeoCallDeclineService neeoWebRtcService();

    abstract NeeoWebRtcService webRtcService();
}
