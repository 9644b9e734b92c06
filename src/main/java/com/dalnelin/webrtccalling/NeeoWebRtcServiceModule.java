/*
 * Binds NeeoCallDeclineService as the implementation supplied wherever a Service is injected.
 */
package com.dalnelin.webrtccalling;

import android.app.Service;

import com.dalnelin.chatmessenger.linphone.activity.NeeoCallDeclineService;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NeeoWebRtcServiceModule {
  @Binds
  abstract Service service(NeeoCallDeclineService service);
}
