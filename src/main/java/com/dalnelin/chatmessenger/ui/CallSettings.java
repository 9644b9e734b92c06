/*
 * Shows a call-settings screen as a list of rows: switches backed by SharedPreferences and a row
 * that shows and picks the call ringtone. The rows are built as ArrayItem arrays, and the
 * mobile-data row is included only while the internet-calls preference is on. The adapter reads
 * the current preference values each time it draws a row. Flipping a switch writes its preference
 * at once through the shared editor, and the internet-calls switch also rebuilds the list and
 * broadcasts a connect or disconnect message. Tapping the ringtone row opens a dialog that either
 * restores the bundled default sound or starts the system ringtone picker, whose result is saved
 * in onActivityResult.
 */
package com.dalnelin.chatmessenger.ui;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Acts as the single checked-change listener for every row switch and tells them apart by the tag
 * that getView sets on each one.
 */
public class CallSettings extends Activity implements CompoundButton.OnCheckedChangeListener {
	CallSettingsAdapter callSettingsAdapter;
	ListView callSettingsListView;
	/**
	 * Holds whichever row array was built last, because both list builders overwrite it.
	 */
	ArrayItem[] objects;
	/**
	 * Request code for the ringtone picker, matched again in onActivityResult.
	 */
	private final int onChatResult = 1;
	SharedPreferences sharePrefs;
	/**
	 * One editor is reused for all writes here, and every write is followed by commit so it is
	 * persisted at once.
	 */
	SharedPreferences.Editor mEditor;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.callsettings_list);

		sharePrefs = getSharedPreferences(Constants.prefs_name, MODE_PRIVATE);
		mEditor = sharePrefs.edit();

		ActionBar actionBar = getActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setIcon(R.drawable.actionbar_neeo_icon);
		actionBar.setTitle(getString(R.string.call_settings));
		int options = ActionBar.DISPLAY_USE_LOGO
				| ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_HOME_AS_UP
				| ActionBar.DISPLAY_SHOW_TITLE | ActionBar.DISPLAY_SHOW_CUSTOM;
		actionBar.setDisplayOptions(options);
		actionBar.setDisplayShowCustomEnabled(true);
		actionBar.show();

		// The row set depends on the stored internet-calls flag, so the mobile-data row only
		// exists while that flag is true.
		if (sharePrefs.getBoolean("internetcallsbutton", false)) {
			callSettingsAdapter = new CallSettingsAdapter(this,
					R.layout.callsettings_row, listDataWithMobileDataItem());
		} else {
			callSettingsAdapter = new CallSettingsAdapter(this,
					R.layout.callsettings_row, listDataWithoutMobileDataItem());
		}
		callSettingsListView = (ListView) findViewById(R.id.callsettings_listview);
		callSettingsListView.setBackgroundColor(Color.WHITE);
		callSettingsListView.setAdapter(callSettingsAdapter);
		// Each row view carries its ArrayItem id as its view id, so this check matches the
		// ringtone row whether it sits at position 5 (with mobile data) or 4 (without).
		callSettingsListView
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						// Only the ringtone row opens the sound chooser
						if (view.getId() == 5) {
							createOnChatBoardDialog();
						}
					}
				});

	}

	/**
	 * Rebuilds the rows so they reflect preferences saved while the screen was away, such as the
	 * ringtone name written in onActivityResult, which Android delivers before onResume.
	 */
	protected void onResume() {
		super.onResume();
		if (sharePrefs.getBoolean("internetcallsbutton", false)) {
			callSettingsAdapter = new CallSettingsAdapter(this,
					R.layout.callsettings_row, listDataWithMobileDataItem());
		} else {
			callSettingsAdapter = new CallSettingsAdapter(this,
					R.layout.callsettings_row, listDataWithoutMobileDataItem());
		}
		callSettingsListView.setAdapter(callSettingsAdapter);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		boolean retVal = true;
		switch (item.getItemId()) {

		// The Up button closes the screen with a slide animation and consumes the event by
		// returning true.
		case android.R.id.home:
			finish();
			overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
			break;
		default:
			retVal = super.onOptionsItemSelected(item);
		}
		return retVal;
	}

	/**
	 * Ids 0 to 5 are fixed per setting and are what getView and onCheckedChanged switch on; id 2
	 * has an empty name because it is drawn as a separator.
	 */
	private ArrayItem[] listDataWithMobileDataItem() {
		objects = new ArrayItem[6];

		objects[0] = new ArrayItem(R.drawable.internetcall,
				getString(R.string.internet_calls), 0);
		objects[1] = new ArrayItem(R.drawable.datacall,
				getString(R.string.calls_on_mobile_data), 1);
		objects[2] = new ArrayItem(R.drawable.ringing, "", 2);

		objects[3] = new ArrayItem(R.drawable.ringsetting,
				getString(R.string.ring), 3);

		objects[4] = new ArrayItem(R.drawable.vibrate,
				getString(R.string.vibrate), 4);

		objects[5] = new ArrayItem(R.drawable.ringing,
				getString(R.string.ringtone), 5);
		return objects;
	}

	/**
	 * Leaves out id 1, so from index 1 on the positions no longer equal the ids, for example the
	 * ringtone row id 5 sits at index 4.
	 */
	private ArrayItem[] listDataWithoutMobileDataItem() {
		objects = new ArrayItem[5];
		objects[0] = new ArrayItem(R.drawable.internetcall,
				getString(R.string.internet_calls), 0);

		objects[1] = new ArrayItem(R.drawable.ringing, "", 2);

		objects[2] = new ArrayItem(R.drawable.ringsetting,
				getString(R.string.ring), 3);

		objects[3] = new ArrayItem(R.drawable.vibrate,
				getString(R.string.vibrate), 4);

		objects[4] = new ArrayItem(R.drawable.ringing,
				getString(R.string.ringtone), 5);
		return objects;
	}

	/**
	 * Broadcasts the given state word ("connected" or "disconnect" in this class) under the
	 * CONNECT_SIP action in the "message" extra.
	 */
	static void sendConnectionStateMessage(Context ctx, String message) {
		Intent intentMaker = new Intent("com.dalnelin.chatmessenger.ui.CONNECT_SIP");
		intentMaker.putExtra("message", message);
		ctx.sendBroadcast(intentMaker);
	}

	/**
	 * Inner class, so each instance is tied to this activity instance.
	 */
	public class ArrayItem {
		public int iconresource;
		public String settingsname;
		public int id;

		public ArrayItem(int iconresource, String name, int id) {
			this.iconresource = iconresource;
			this.settingsname = name;
			this.id = id;
		}
	}

	/**
	 * Keeps its own reference to the row array so getView can index it directly by position.
	 */
	public class CallSettingsAdapter extends ArrayAdapter<ArrayItem> {
		Context mcontext;
		int resourse;
		ArrayItem[] list = null;

		public CallSettingsAdapter(Context context, int resource,
				ArrayItem[] objects) {
			super(context, resource, objects);
			this.mcontext = context;
			this.resourse = resource;
			this.list = objects;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			LayoutInflater Inflater = ((Activity) mcontext)
					.getLayoutInflater();
			ArrayItem arrayItem = list[position];
			// A fresh view is inflated and filled in for every row, so no other row's state is
			// shown. Row id 2 gets its own separator layout instead.
			if (arrayItem.id != 2) {
				convertView = Inflater.inflate(resourse, parent, false);
				TextView mtext = (TextView) convertView
						.findViewById(R.id.callsettings_item_title);
				ImageView mimage = (ImageView) convertView
						.findViewById(R.id.callsetting_item_icon);
				Switch item_switch = (Switch) convertView
						.findViewById(R.id.callsetting_switch);
				TextView RingingType = (TextView) convertView
						.findViewById(R.id.callsettings_ringing_type);

				// The id is stored as the switch tag so onCheckedChanged knows which preference
				// key to write.
				item_switch.setTag(arrayItem.id);

				// setChecked runs on a freshly inflated switch before the listener is attached
				// further down, so restoring state here never fires onCheckedChanged or writes
				// back.
				if (arrayItem.id == 0) {
					item_switch.setChecked(sharePrefs.getBoolean(
							"internetcallsbutton", false));
				} else if (arrayItem.id == 1) {
					item_switch.setChecked(sharePrefs.getBoolean(
							"callsonmobiledatabutton", false));
					mtext.setSelected(true);
				} else if (arrayItem.id == 3) {
					item_switch.setChecked(sharePrefs.getBoolean(
							"ringcallsbutton", false));
				} else if (arrayItem.id == 4) {
					item_switch.setChecked(sharePrefs.getBoolean(
							"vibratecallsbutton", false));
				} else if(arrayItem.id==5){
					item_switch.setVisibility(View.GONE);
					RingingType.setVisibility(View.VISIBLE);
					String ringToneName = sharePrefs
							.getString(Constants.call_ringtone_name, "Ringing Gently (Default)");
					RingingType.setText(ringToneName);
					RingingType.setSelected(true);
				} else {
					item_switch.setVisibility(View.VISIBLE);
					RingingType.setVisibility(View.GONE);
				}

				item_switch.setOnCheckedChangeListener(CallSettings.this);
				mimage.setImageResource(arrayItem.iconresource);
				mtext.setText(arrayItem.settingsname);

				// Sets the view id to the row id, which the list's item-click listener tests.
				convertView.setId(arrayItem.id);
				convertView.setBackgroundColor(getResources().getColor(
						R.color.callsetting_bg));

			} else if (arrayItem.id == 2) {
				// Row id 2 is the text separator between the setting groups
				convertView = Inflater.inflate(R.layout.callsettings_middletext,
						parent, false);
				convertView.setBackgroundColor(Color.WHITE);
			}
			return convertView;
		}

	}

	@Override
	public void onCheckedChanged(CompoundButton b, boolean check) {
		// The tag is always an Integer id because getView sets it on every switch it creates.
		int tag = (Integer) b.getTag();

		switch (tag) {

		case 0:
			// The button itself carries tag 0, so findViewWithTag returns b.
			Switch sw0 = (Switch) b.findViewWithTag(0);
			mEditor.putBoolean("internetcallsbutton", sw0.isChecked());
			mEditor.commit();
			// Turning internet calls off removes the mobile-data row and broadcasts "disconnect";
			// turning it on broadcasts "connected" and adds the row back.
			if (!sw0.isChecked()) {
				callSettingsAdapter = new CallSettingsAdapter(this,
						R.layout.callsettings_row, listDataWithoutMobileDataItem());
				callSettingsListView.setAdapter(callSettingsAdapter);
				sendConnectionStateMessage(this, "disconnect");
			} else {
				sendConnectionStateMessage(this, "connected");
				callSettingsAdapter = new CallSettingsAdapter(this,
						R.layout.callsettings_row, listDataWithMobileDataItem());
				callSettingsListView.setAdapter(callSettingsAdapter);
			}
			break;

		// The remaining switches only persist their own keys and do not change the row set.
		case 1:
			Switch sw1 = (Switch) b.findViewWithTag(1);
			mEditor.putBoolean("callsonmobiledatabutton", sw1.isChecked());
			mEditor.commit();
			break;

		case 3:
			Switch sw3 = (Switch) b.findViewWithTag(3);
			mEditor.putBoolean("ringcallsbutton", sw3.isChecked());
			mEditor.commit();
			break;

		case 4:
			Switch sw4 = (Switch) b.findViewWithTag(4);
			mEditor.putBoolean("vibratecallsbutton", sw4.isChecked());
			mEditor.commit();
			break;
		}

	}

	/**
	 * Builds and shows the sound dialog immediately and returns the dialog that is already
	 * showing.
	 */
	public Dialog createOnChatBoardDialog() {

		return new AlertDialog.Builder(this)
				.setTitle(
						getResources().getString(R.string.sound_dialog_title))
				.setItems(R.array.choose_sound_dialog,
						new DialogInterface.OnClickListener() {

							public void onClick(DialogInterface dialog,
									int option_Id) {
								
								// Option 0 restores the bundled sound. isRingtoneChaged is set
								// only when the stored path differs from the default, and a
								// missing path counts as the default.
								if (option_Id == 0) {
									String defaultSoundUri = "android.resource://com.dalnelin.chatmessenger.ui/raw/call_ringing_gently";
									if (!sharePrefs.getString(
											Constants.call_ringtone_path,
											"android.resource://com.dalnelin.chatmessenger.ui/raw/call_ringing_gently")
											.equalsIgnoreCase(
													"android.resource://com.dalnelin.chatmessenger.ui/raw/call_ringing_gently")) {
										mEditor.putBoolean(
												Constants.isRingtoneChaged,
												true);
									}
									mEditor.putString(
											Constants.call_ringtone_name,
											"Ringing Gently (Default)");
									mEditor.putString(
											Constants.call_ringtone_path,
											defaultSoundUri);
									mEditor.commit();
									// Rebuilds the list with the same row set so the ringtone row
									// shows the restored name right away.
									if (sharePrefs.getBoolean(
											"internetcallsbutton", false)) {
										callSettingsAdapter = new CallSettingsAdapter(
												CallSettings.this,
												R.layout.callsettings_row,
												listDataWithMobileDataItem());
									} else {
										callSettingsAdapter = new CallSettingsAdapter(
												CallSettings.this,
												R.layout.callsettings_row,
												listDataWithoutMobileDataItem());
									}
									callSettingsListView
											.setAdapter(callSettingsAdapter);
								} else if (option_Id == 1) {
									Intent intent = new Intent(
											RingtoneManager.ACTION_RINGTONE_PICKER);
									intent.putExtra(
											RingtoneManager.EXTRA_RINGTONE_TYPE,
											RingtoneManager.TYPE_RINGTONE);
									intent.putExtra(
											RingtoneManager.EXTRA_RINGTONE_TITLE,
											getResources().getString(
													R.string.select_tone));

									// Passes the stored path as the current selection so the
									// picker can pre-select it; when nothing is stored, the empty
									// default is parsed and passed instead.
									String preSelectedRingtone = sharePrefs
											.getString(
													Constants.call_ringtone_path,
													"");
									if (preSelectedRingtone != null) {
										intent.putExtra(
												RingtoneManager.EXTRA_RINGTONE_EXISTING_URI,
												Uri.parse(preSelectedRingtone));
									} else {
										intent.putExtra(
												RingtoneManager.EXTRA_RINGTONE_EXISTING_URI,
												(Parcelable) null);
									}
									startActivityForResult(intent,
											onChatResult);
								}

							}
						}).show();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only accepted results for the picker request code are handled, and anything else is
		// ignored.
		if (resultCode == RESULT_OK && requestCode == onChatResult) {
			Uri uri = data
					.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);

			// A null URI, meaning no sound was picked, saves nothing and only shows a toast.
			if (uri != null) {
				Ringtone ringtone = RingtoneManager.getRingtone(this, uri);
				
				String soundName = ringtone.getTitle(this);
				// Sets isRingtoneChaged only when the picked URI differs from the stored path, or
				// from the bundled default if no path is stored.
				if (!sharePrefs.getString(Constants.call_ringtone_path,
						"android.resource://com.dalnelin.chatmessenger.ui/raw/call_ringing_gently").equalsIgnoreCase(uri.toString())) {
					mEditor.putBoolean(Constants.isRingtoneChaged, true);
				}
				// Saves the ringtone's display title together with its URI; the list picks up the
				// new name when onResume rebuilds it.
				mEditor.putString(Constants.call_ringtone_name, soundName);
				mEditor.putString(Constants.call_ringtone_path, uri.toString());
				mEditor.commit();

			} else {
				Toast.makeText(this, "Please choose some other ringtone",
						Toast.LENGTH_SHORT).show();
			}

		}
	}

	

}
