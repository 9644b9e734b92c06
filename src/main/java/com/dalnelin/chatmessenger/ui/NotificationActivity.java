/*
 * Lets the user choose notification sounds for two cases: messages arriving on the chat screen and
 * other messages. A two-row list opens one of two near-identical dialogs. Option 0 stores a
 * bundled default sound URI at once. Option 1 launches the system ringtone picker, and
 * onActivityResult stores the picked URI. The chat-screen path uses key SELECTED_CHAT_RINGTONE
 * with request code onChatResult and the other path uses SELECTED_RINGTONE with offChatResult; the
 * request code routes each picker result to the right key.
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
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

public class NotificationActivity extends Activity {

	/**
	 * Private prefs file named by Constants.prefs_name, holding both ringtone keys; a fresh editor
	 * is taken before each write.
	 */
	SharedPreferences mSharedPrefs;
	SharedPreferences.Editor editor;
	/**
	 * Request codes sent with the picker; onActivityResult matches on them to choose which key to
	 * update.
	 */
	private final int onChatResult = 1;
	private final int offChatResult = 2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.notification_layout);
		mSharedPrefs = getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE);
		ActionBar actionbar = getActionBar();
		actionbar.setDisplayHomeAsUpEnabled(true);
		actionbar.setIcon(R.drawable.actionbar_neeo_icon);
		actionbar.setTitle(R.string.notifications);
		actionbar.setDisplayOptions(ActionBar.DISPLAY_USE_LOGO | ActionBar.DISPLAY_SHOW_HOME
				| ActionBar.DISPLAY_HOME_AS_UP | ActionBar.DISPLAY_SHOW_TITLE
				| ActionBar.DISPLAY_SHOW_CUSTOM);
		actionbar.setDisplayShowCustomEnabled(true);
		actionbar.show();

		NotificationListItem[] Data = {
				new NotificationListItem(R.drawable.chat_screen_notification,
						getString(R.string.notification_chatscreen_title),
						getString(R.string.notification_chatscreen_description),
						0),

				new NotificationListItem(R.drawable.others_notification,
						getString(R.string.notification_others),
						getString(R.string.notification_otherdescription), 1) };

		ListView notificationsListView = (ListView) findViewById(R.id.notification_listview);
		NotificationListAdapter notificationsListAdapter = new NotificationListAdapter(
				this, R.layout.notification_list_row, Data);
		notificationsListView.setAdapter(notificationsListAdapter);

		notificationsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Row views carry the ids 0 and 1 that the adapter set, so this dispatch does not
				// depend on position.
				if (view.getId() == 0) {
					createOnChatBoardDialog();
				} else if (view.getId() == 1) {
					 createOffChatBoardDialog();

				}
			}
		});

	}

	/**
	 * Shows the dialog and returns it. The item order of R.array.choose_sound_dialog must match
	 * the index checks: 0 for the default sound, 1 for the picker.
	 */
	public Dialog createOnChatBoardDialog() {

		return new AlertDialog.Builder(this)
				.setTitle(
						getResources()
								.getString(R.string.sound_dialog_title))
				.setItems(R.array.choose_sound_dialog,
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int option_Id) {
								if (option_Id == 0) {
									// Stored directly with no picker round trip, and commit writes
									// it synchronously.
									String defaultSoundUri = "android.resource://com.dalnelin.chatmessenger.ui/raw/chat_message_received_chatboard";
									editor = mSharedPrefs.edit();
									editor.putString("SELECTED_CHAT_RINGTONE",
											defaultSoundUri);
									editor.commit();
								} else if (option_Id == 1) {
									Intent intent = new Intent(
											RingtoneManager.ACTION_RINGTONE_PICKER);
									// TYPE_NOTIFICATION limits the picker to notification sounds,
									// and the stored URI is passed as the existing choice so it
									// shows as pre-selected.
									intent.putExtra(
											RingtoneManager.EXTRA_RINGTONE_TYPE,
											RingtoneManager.TYPE_NOTIFICATION);
									intent.putExtra(
											RingtoneManager.EXTRA_RINGTONE_TITLE
											,
											getResources()
													.getString(
															R.string.select_tone)
											);

									String preSelectedRingtone = mSharedPrefs.getString("SELECTED_CHAT_RINGTONE", "");
									if (preSelectedRingtone != null) {
										intent.putExtra(
												RingtoneManager.EXTRA_RINGTONE_EXISTING_URI,
												Uri.parse(preSelectedRingtone));
									} else {
										intent.putExtra(
												RingtoneManager.EXTRA_RINGTONE_EXISTING_URI,
												(Uri) null);
									}
									// Request code onChatResult routes the picker's answer to
									// SELECTED_CHAT_RINGTONE in onActivityResult.
									startActivityForResult(intent,
											onChatResult);
								}
							}
						}).show();
	}

	/**
	 * Same flow as createOnChatBoardDialog but for other messages: default sound
	 * chat_message_received, key SELECTED_RINGTONE and request code offChatResult.
	 */
	public Dialog createOffChatBoardDialog() {

		return new AlertDialog.Builder(this)
				.setTitle(
						getResources()
								.getString(R.string.sound_dialog_title))
				.setItems(R.array.choose_sound_dialog,
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int option_Id) {
								if (option_Id == 0) {
									String defaultSoundUri = "android.resource://com.dalnelin.chatmessenger.ui/raw/chat_message_received";
									editor = mSharedPrefs.edit();
									editor.putString("SELECTED_RINGTONE",
											defaultSoundUri);
									editor.commit();
								} else if (option_Id == 1) {
									Intent intent = new Intent(
											RingtoneManager.ACTION_RINGTONE_PICKER);
									intent.putExtra(
											RingtoneManager.EXTRA_RINGTONE_TYPE,
											RingtoneManager.TYPE_NOTIFICATION);
									intent.putExtra(
											RingtoneManager.EXTRA_RINGTONE_TITLE
											,
											getResources()
													.getString(
															R.string.select_tone)
											);

									String preSelectedRingtone = mSharedPrefs
											.getString("SELECTED_RINGTONE", "");
									if (preSelectedRingtone != null) {
										intent.putExtra(
												RingtoneManager.EXTRA_RINGTONE_EXISTING_URI,
												Uri.parse(preSelectedRingtone));
									} else {
										intent.putExtra(
												RingtoneManager.EXTRA_RINGTONE_EXISTING_URI,
												(Uri) null);
									}
									// The pick comes back in onActivityResult under offChatResult.
									startActivityForResult(intent,
											offChatResult);
								}
							}
						}).show();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancelled picker returns a code other than RESULT_OK, which leaves both keys
		// untouched.
		if (resultCode == Activity.RESULT_OK && requestCode == offChatResult) {
			Uri uri = data
					.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);

			Ringtone picked = RingtoneManager.getRingtone(this, uri);
			picked.getTitle(this);


			// A null picked URI, the picker's Silent choice, is not saved, so the previous sound
			// stays.
			if (uri != null) {
				editor = mSharedPrefs.edit();
				editor.putString("SELECTED_RINGTONE", uri.toString());
				editor.commit();
			}

		} else if (resultCode == Activity.RESULT_OK
				&& requestCode == onChatResult) {
			Uri uri = data
					.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
			// The chat-screen key follows the same rule: only a non-null pick replaces the stored
			// URI.
			if (uri != null) {
				editor = mSharedPrefs.edit();
				editor.putString("SELECTED_CHAT_RINGTONE", uri.toString());
				editor.commit();
			}
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean itemClicked = false;
		switch (item.getItemId()) {
		// Up closes the screen with the right push animation and consumes the event; other items
		// go to the default handling.
		case android.R.id.home:
			finish();
			NotificationActivity.this.overridePendingTransition(
					R.anim.push_right_in, R.anim.push_right_out);
			itemClicked = true;
			break;
		default:
			itemClicked = super.onOptionsItemSelected(item);
			break;
		}
		return itemClicked;
	}

	/**
	 * Row data: icon, title, description and the id the adapter sets on the row view.
	 */
	public class NotificationListItem {

		String Item_Title, Item_Description;
		int Icon_Resource, id;

		public NotificationListItem(int Icon_Resource, String Item_Title,
				String Item_Description, int id) {
			this.Icon_Resource = Icon_Resource;
			this.Item_Title = Item_Title;
			this.Item_Description = Item_Description;
			this.id = id;
		}

	}

	public class NotificationListAdapter extends
			ArrayAdapter {
		Context mcontext;
		int layout_resource;
		NotificationListItem[] mdata;

		public NotificationListAdapter(Context context, int resource,
				NotificationListItem[] objects) {
			super(context, resource, objects);
			this.mcontext = context;
			this.layout_resource = resource;
			this.mdata = objects;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Inflates only when no recycled view is given; the cast needs mcontext to be an
			// Activity.
			if (convertView == null) {
				LayoutInflater minflater = ((Activity) mcontext)
						.getLayoutInflater();
				convertView = minflater.inflate(layout_resource, parent, false);
			}
			NotificationListItem item = mdata[position];
			ImageView Notification_item_icon = (ImageView) convertView
					.findViewById(R.id.notification_item_icon);
			TextView Notification_title = (TextView) convertView
					.findViewById(R.id.notification_item_title);
			TextView Notification_description = (TextView) convertView
					.findViewById(R.id.notification_item_description);
			Notification_item_icon.setImageResource(item.Icon_Resource);
			Notification_title.setText(item.Item_Title);
			Notification_description.setText(item.Item_Description);

			// Set again on each bind so the click listener reads the id of the item now shown,
			// even on a recycled view.
			convertView.setId(item.id);

			return convertView;
		}

	}

}
