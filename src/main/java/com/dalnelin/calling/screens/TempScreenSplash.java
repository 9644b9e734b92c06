/*
 * Starts the SIP engine on a background thread whenever the screen resumes, and closes itself when
 * the engine broadcasts a started state event. The receiver is registered in onCreate and removed
 * in onDestroy. On a started event it turns on autostart in the engine configuration and finishes
 * with RESULT_OK.
 */
package com.dalnelin.calling.screens;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;

import com.dalnelin.calling.main.NeeoSipEngine;
import com.dalnelin.calling.main.NeeoSipNativeService;

import org.doubango.ngn.utils.NgnConfigurationEntry;

public class TempScreenSplash extends Activity {
	private static String TAG = TempScreenSplash.class.getCanonicalName();
	private BroadcastReceiver mBroadCastRecv;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.e("SCREEN NAME", "ScreenSplash");
		
		mBroadCastRecv = new BroadcastReceiver() {
			public void onReceive(Context context, Intent intent) {
				final String action = intent.getAction();

				Log.d(TAG, "onReceive()");

				// Engine state event
				if (NeeoSipNativeService.ACTION_STATE_EVENT.equals(action)) {
					// A state event without the flag counts as not started, so the screen stays
					// open.
					boolean started = intent.getBooleanExtra("started", false);
					if (started) {
						((NeeoSipEngine) NeeoSipEngine.getInstance())
								.getConfigurationService().putBoolean(
										NgnConfigurationEntry.GENERAL_AUTOSTART,
										true); // Autostart on next time
						finish();
					} 
				} 
			}
		};

		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(NeeoSipNativeService.ACTION_STATE_EVENT);
		registerReceiver(mBroadCastRecv, intentFilter);
	}
	
	/**
	 * Sets RESULT_OK with an empty intent before every finish, from the receiver or elsewhere, so
	 * a caller waiting for a result sees success.
	 */
	public void finish() {
		Intent returnIntent = new Intent();
		setResult(RESULT_OK, returnIntent);
		super.finish();
	}
	
	@Override
    protected void onDestroy() {
        if(mBroadCastRecv != null){
        	unregisterReceiver(mBroadCastRecv);
        }
        super.onDestroy();
    }
	
	
	@Override
	protected void onResume() {
		super.onResume();
		final NeeoSipEngine engine = (NeeoSipEngine) NeeoSipEngine
				.getInstance();

		Thread t = new Thread(new Runnable() {
			public void run() {
				// Checked on each resume, so coming back to the screen after the engine is up does
				// not start it again.
				if (!engine.isStarted()) {
					Log.d(TAG, "Starts the engine from the splash screen");
					engine.start();
				}
			}
		});
		t.setPriority(Thread.MAX_PRIORITY);
		t.start();
	}

}
