/*
 * Launch screen that forwards to the activity ScreenStateLocator maps from the stored screen-state
 * integer (default 0). If contacts are already synced (Constants.firstsynccontacts), it forwards
 * at once without any layout. Otherwise it shows a full-screen splash, removes the
 * country-detection flag and forwards after a delay. Both paths finish this activity so Back does
 * not return to it.
 */
package com.dalnelin.chatmessenger.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import com.dalnelin.chatmessenger.bo.ScreenStateLocator;

public class SplashActivity extends Activity {

	/**
	 * Splash delay in milliseconds.
	 */
	private static int SPLASH_TIME_OUT = 2500;

	SharedPreferences mSharedPrefs;
	private boolean isContactSynced = false;

	ScreenStateLocator screenstatelocator;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		/**
		 * getting current screen state
		 */
		mSharedPrefs = getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE);
		isContactSynced = mSharedPrefs.getBoolean(Constants.firstsynccontacts,
				false);
		screenstatelocator = new ScreenStateLocator(getApplicationContext());
		if (isContactSynced) {
			Intent i = screenstatelocator.getmyintent(mSharedPrefs.getInt(
					Constants.screenstate, 0));
			startActivity(i);

			finish();
		} else {
			/**
			 * setting splash activity layout
			 */

			requestWindowFeature(Window.FEATURE_NO_TITLE);

			// This call and the no-title request above take effect only because they come before
			// setContentView.
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,

			WindowManager.LayoutParams.FLAG_FULLSCREEN);

			setContentView(R.layout.splash_activity);
			// contains() guards the removal, so a commit happens only when the key exists.
			if (mSharedPrefs.contains(Constants.detectCountryCheck)) {
				mSharedPrefs.edit().remove(Constants.detectCountryCheck).commit();
			}

			// The screen state is read when the delay ends, so a value changed during the 2500 ms
			// wait is the one used.
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {

					// This method will be executed once the timer is over
					Intent i = screenstatelocator.getmyintent(mSharedPrefs.getInt(
							Constants.screenstate, 0));
					startActivity(i);
					finish();
				 
				

				}
			}, SPLASH_TIME_OUT);
		}
	 
	}
	 
}
