/*
 * Tells Dagger to hand out NeeoWebRtcService wherever a Service is injected.
 */
package com.dalnelin.webrtccalling;

import android.app.Service;

import com.dalnelin.chatmessenger.linphone.activity.NeeoWebRtcService;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NeeoIncomingCallModule {

    @Binds
    abstract Service service(NeeoWebRtcService service);
}
