/*
 * On any broadcast it receives, it stops the SIP engine's ringtone and then sends the app
 * KEY_EVENT broadcast so that listeners of that action are told.
 */
package com.dalnelin.calling.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NeeoPowerBroadCastReceiver extends BroadcastReceiver {
	
	
	@Override
	public void onReceive(Context context, Intent intent) {
		NeeoSipEngine.getInstance().getSoundService().stopRingTone();
		sendKeyEvent(context);
	}

	private void sendKeyEvent(Context context) {
		Intent intent = new Intent("com.dalnelin.chatmessenger.ui.KEY_EVENT");
		context.sendBroadcast(intent);
    }
	
}
