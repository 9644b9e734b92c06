/*
 * On any broadcast it receives, loads the app's shared preferences and opens an editor into its
 * fields, but writes nothing.
 */
package com.dalnelin.BackUpOperations;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.dalnelin.chatmessenger.ui.Constants;

public class UpdatePackageReceiver extends BroadcastReceiver {
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;

    @Override
    public void onReceive(Context context, Intent intent) {

        sharedPreferences = context.getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();

    }

}
