/*
 * Builds the settings tab: a seven-row list whose rows open settings screens, plus a SIP
 * connection indicator on the status row. A broadcast receiver registered in onCreateView and
 * unregistered in onDestroy passes an int code to updateStatus, which recolours the status icon
 * and records isSipConnected. Tapping that icon reaches onClick, which sends a CONNECT_SIP
 * broadcast when not connected, a network is available and internet calls are enabled. As in the
 * adapter, each row view's id is set to its item id, and clicks dispatch on that id.
 */
package com.dalnelin.chatmessenger.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalnelin.chatmessenger.utils.NeeoLogger;

public class NewSettingsFragment extends Fragment implements View.OnClickListener {

	/**
	 * Opened from Constants.prefs_name in onCreateView; onClick reads the internet-calls switch
	 * from it.
	 */
	SharedPreferences sharePrefs;
	SharedPreferences.Editor mEditor;

	ListView settingsList;

	/**
	 * Set true on code 0 and false on any code other than 0 and 1; code 1 leaves it unchanged.
	 */
	private boolean isSipConnected = false;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		sharePrefs = getActivity().getSharedPreferences(
				Constants.prefs_name, 0);
		mEditor = sharePrefs.edit();
		
		// Paired with unregisterReceiver in onDestroy; this action string must match the one
		// status senders broadcast.
		getActivity().registerReceiver(SIPStatusReceiver,
				new IntentFilter("com.dalnelin.chatmessenger.ui.SIP_STATUS"));

		View RootView = inflater.inflate(R.layout.newsettingsfragment,
				container, false);

		setHasOptionsMenu(true);
		// The third argument becomes the row view id, which onItemClick and the findViewById(3)
		// lookup in updateStatus both use, so ids must stay unique.
		ArrayItem[] objects = {
				new ArrayItem(R.drawable.chatsetting, getResources()
						.getString(R.string.chat_settings), 0),

				new ArrayItem(R.drawable.callsettings,
						(getString(R.string.call_settings)), 1),

				new ArrayItem(R.drawable.notification, getResources()
						.getString(R.string.notifications), 2),

				new ArrayItem(R.drawable.status, getActivity().getString(
						R.string.status), 3),

				new ArrayItem(R.drawable.invitefriends, getResources()
						.getString(R.string.invite_friends), 4),

				new ArrayItem(R.drawable.about, getResources().getString(
						R.string.about), 5),
				
				new ArrayItem(R.drawable.privacypolicy, getResources().getString(
						R.string.privacypolicy), 6)

		};

		SettingsAdapter settingsAdapter = new SettingsAdapter(getActivity(),
				R.layout.new_settingsfragment_row, objects);
		settingsList = (ListView) RootView.findViewById(R.id.settings_listview);
		settingsList.setAdapter(settingsAdapter);

		// settings listview item click listener
		settingsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Id 3, the status row, has no branch, so tapping that row does nothing; taps on
				// its status icon are handled by onClick.
				if (view.getId() == 0) {
					Intent i = new Intent(getActivity(),
							com.dalnelin.chatmessenger.ui.activities.ChatSettingsActivity.class);
					startActivity(i);
					getActivity().overridePendingTransition(
							R.anim.push_left_in, R.anim.push_left_out);
				}
				if (view.getId() == 1) {
					Intent i = new Intent(getActivity(), CallSettings.class);
					startActivity(i);
					getActivity().overridePendingTransition(
							R.anim.push_left_in, R.anim.push_left_out);
				} else if (view.getId() == 2) {
					Intent i = new Intent(getActivity(),
							NotificationActivity.class);
					startActivity(i);
					getActivity().overridePendingTransition(
							R.anim.push_left_in, R.anim.push_left_out);
				} else if (view.getId() == 4) {
					Intent intent = new Intent(getActivity(),
							SelectContactsToInvite.class);
					startActivity(intent);
					getActivity().overridePendingTransition(
							R.anim.push_left_in, R.anim.push_left_out);
				} else if (view.getId() == 5) {
					Intent i = new Intent(getActivity(),
							NewAbout_Activity.class);
					startActivity(i);
					getActivity().overridePendingTransition(
							R.anim.push_left_in, R.anim.push_left_out);
				}
				else if(view.getId() == 6) {
					
					Intent i = new Intent(getActivity(),
							PrivacyPolicayWebViewActivity.class);
					// The page address reaches the web view activity in the "url" extra.
					i.putExtra("url", "http://chatapp.example/privacy.html");
					startActivity(i);
					getActivity().overridePendingTransition(
							R.anim.push_left_in, R.anim.push_left_out);
				}

			}
		});

		return RootView;
	}

	private final BroadcastReceiver SIPStatusReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			// Senders must put a "sipstatus" int extra: an intent with no extras is ignored, and a
			// missing key reads as 0, which updateStatus treats as connected.
			Bundle b = intent.getExtras();
			if (b == null) return;
			int code = b.getInt("sipstatus");
			updateStatus(code);
		}
	};

	/*
	 * updating sip connection status
	 */
	private void updateStatus(final int what) {
		// Posting queues the update on the UI thread behind any pending layout work, so the status
		// row has a chance to exist before it is looked up.
		settingsList.post(new Runnable() {
			@Override
			public void run() {

				try {
					// findViewById(3) finds the row whose id the adapter set to 3; if that row is
					// not currently shown the lookup yields null, and the resulting exception ends
					// the update with nothing changed.
					ImageView statusView = (ImageView) ((View)settingsList.findViewById(3)).findViewById(R.id.new_settings_status);
					statusView.setOnClickListener(NewSettingsFragment.this);

					// Code 0 shows the connected drawable, 1 shows the in-progress drawable
					// without touching the flag, and any other value shows disconnected.
					if (what == 0) {
						isSipConnected = true;
						statusView
								.setBackgroundResource(R.drawable.callconnectstatus);
					} else if (what == 1)
						statusView
								.setBackgroundResource(R.drawable.callprocessstatus);
					else {
						isSipConnected = false;
						statusView
								.setBackgroundResource(R.drawable.calldisconnectstatus);
					}
				} catch (Exception e) {

				}
			}
		});
	}

	@Override
	public void onClick(View arg0) {

		NeeoLogger.LogError("SettingsFragment", isSipConnected + " isSipConnected" + "====Network "+Constants.isNetworkAvailable(getActivity()));
		// A reconnect is requested only when not connected and a network is reported; if internet
		// calls are turned off (the default is on), nothing is sent.
		if (!isSipConnected && Constants.isNetworkAvailable(getActivity())) {

			NeeoLogger.LogError("SettingsFragment", "Sip Connectivity Check after NetWork Available");
			/*
			 * Check whether internet calls are enabled
			 */
			boolean checkStatus = sharePrefs.getBoolean("internetcallsbutton",
					true);
			NeeoLogger.LogError("SettingsFragment", "checkStatus==" + checkStatus);
			if (checkStatus) {
				NeeoLogger.LogError("SettingsFragment", "Sip Connectivity Check Internet Call True");
				sendConnectionStateMessage(getActivity(), "connected");
			}
		}
	}

	@Override
	public void onDestroy() {
		// Undoes the registration made in onCreateView, on the same activity.
		getActivity().unregisterReceiver(SIPStatusReceiver);
		super.onDestroy();
	}
	
	/**
	 * Broadcasts the SIP connection state message.
	 * @param context
	 * @param message
	 */
	static void sendConnectionStateMessage(Context context, String message) {
		// The action string and the "message" extra key form the contract with whatever handles
		// the reconnect request.
		Intent intent= new Intent("com.dalnelin.chatmessenger.ui.CONNECT_SIP");
		intent.putExtra("message", message);
		context.sendBroadcast(intent);
	}

	public class SettingsAdapter extends ArrayAdapter<ArrayItem> {
		Context mcontext;
		int resourse;
		ArrayItem[] list = null;

		public SettingsAdapter(Context context, int resource,
				ArrayItem[] objects) {
			super(context, resource, objects);
			this.mcontext = context;
			this.resourse = resource;
			this.list = objects;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				LayoutInflater l = ((Activity) mcontext).getLayoutInflater();
				convertView = l.inflate(resourse, parent, false);
			}

			ArrayItem mitem = list[position];

			TextView mtext = (TextView) convertView
					.findViewById(R.id.new_settings_list_item_title);
			ImageView mimage = (ImageView) convertView
					.findViewById(R.id.new_settings_list_icon);

			mimage.setImageResource(mitem.iconresource);
			mtext.setText(mitem.settingsname);

			// The status icon shows only on row 3, and the else branch hides it again because
			// recycled views may come from that row.
			if (mitem.id == 3) {
				ImageView StatusView = (ImageView) convertView
						.findViewById(R.id.new_settings_status);
				StatusView.setVisibility(View.VISIBLE);
			} else {
				ImageView StatusView = (ImageView) convertView
						.findViewById(R.id.new_settings_status);
				StatusView.setVisibility(View.GONE);
			}
			// Re-stamped on every bind so that findViewById(3) and the click listener see the id
			// of the current item.
			convertView.setId(mitem.id);

			return convertView;
		}

	}

	// object class for settings list item
	public class ArrayItem {
		public int iconresource;
		public String settingsname;
		public int id;

		public ArrayItem(int iconresource, String settingsname, int id) {
			this.iconresource = iconresource;
			this.settingsname = settingsname;
			this.id = id;

		}

	}

}
