/*
 * Turns a saved onboarding state number into an Intent for the screen to open next. Only state 2
 * reads the shared preferences. It uses the stored phone number and the access-code entry count to
 * choose between verification and registration.
 */
package com.dalnelin.chatmessenger.bo;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.Home_Activity;
import com.dalnelin.chatmessenger.ui.Profile_Activity;
import com.dalnelin.chatmessenger.ui.RegestrationActivity;
import com.dalnelin.chatmessenger.ui.RegestrationVerification_Activity;
import com.dalnelin.chatmessenger.ui.WelcomeActivity;

public class ScreenStateLocator {
	Context mctx;
	/**
	 * Overwritten on each getmyintent call, so it always holds the most recent result.
	 */
	Intent finaldestination;
	SharedPreferences mSharedPrefs;

	public ScreenStateLocator(Context ctx) {
		mctx = ctx;
		mSharedPrefs = mctx.getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE);
	}

	// States: 0 welcome, 1 registration, 2 validation, 3 profile setup, otherwise home
	public Intent getmyintent(int currentstate) {
		if (currentstate == 0) {
			finaldestination = new Intent(mctx, WelcomeActivity.class);
		} else if (currentstate == 1) {
			finaldestination = new Intent(mctx, RegestrationActivity.class);
		} else if (currentstate == 2) {
			// With no saved phone number there is nothing to verify, so state 2 falls back to
			// registration.
			if (!mSharedPrefs.getString(Constants.phonenumber, "").equalsIgnoreCase("")) {
				// Both sides of this flag apply the same rule: fewer than three access-code
				// entries go to verification, for example a count of 2, while a count of 3 or more
				// goes back to registration.
				if (!mSharedPrefs.getBoolean(Constants.resendaccesscodeusedtwice, true)) {
					if (mSharedPrefs.getInt(Constants.accesscodeentercount, 0) < 3) {
						finaldestination = new Intent(mctx,
								RegestrationVerification_Activity.class);
					} else {
						finaldestination = new Intent(mctx,
								RegestrationActivity.class);
					}
				} else {
					if (mSharedPrefs.getInt(Constants.accesscodeentercount, 0) < 3) {
						finaldestination = new Intent(mctx,
								RegestrationVerification_Activity.class);
					} else {
						finaldestination = new Intent(mctx,
								RegestrationActivity.class);
					}
				}
			} else {
				finaldestination = new Intent(mctx, RegestrationActivity.class);
			}
		} else if (currentstate == 3) {
			finaldestination = new Intent(mctx, Profile_Activity.class);
		} else {
			// Any other value, including negatives and numbers above 3, leads to the home screen.
			finaldestination = new Intent(mctx, Home_Activity.class);
		}

		return finaldestination;
	}
}
