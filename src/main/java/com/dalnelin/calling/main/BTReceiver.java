/*
 * Records Bluetooth link state. On each ACL connect or disconnect broadcast it writes true or
 * false under one shared-preferences flag, so other code can read whether a device link is up.
 */
package com.dalnelin.calling.main;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.dalnelin.chatmessenger.ui.Constants;

public class BTReceiver extends BroadcastReceiver{
	
	BluetoothProfile proxy;
	
	
	
	private String action;


	private SharedPreferences mSharedPrefs;
	private SharedPreferences.Editor mEditor;
	
	@Override
	public void onReceive(Context ctx, Intent intent) {
		mSharedPrefs = ctx.getSharedPreferences(Constants.prefs_name,
                Context.MODE_PRIVATE);
        mEditor = mSharedPrefs.edit();
		BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
		action = intent.getAction();

		// Both checks run on every broadcast, and any other action leaves the flag untouched.
		// commit writes synchronously before onReceive returns.
		if (BluetoothDevice.ACTION_ACL_CONNECTED.equalsIgnoreCase(action)) 
		{
			mEditor.putBoolean(Constants.check_Bluetooth_receiver, true);
			mEditor.commit();
		}

		if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equalsIgnoreCase(action)) 
		{
			mEditor.putBoolean(Constants.check_Bluetooth_receiver, false);
			mEditor.commit();
		}
	
       
	}
}
