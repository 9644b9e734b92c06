/*
 * Presents a call settings screen whose rows toggle four boolean call options and choose the call
 * ringtone, saving each choice to the app's private shared preferences. onCreate reads the stored
 * values into the switches and the ringtone label, then makes the activity the click listener for
 * every row. A row click flips its switch and commits the new value at once. The ringtone row
 * opens a dialog that either resets to the bundled ringtone or launches the system picker, whose
 * result comes back through onActivityResult. Both ringtone routes store the name and URI
 * together, and they set a changed flag only when the stored URI differs from the new one.
 */
package com.dalnelin.chatmessenger.ui.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.R;

public class CallSettingsActivity extends AppCompatActivity implements View.OnClickListener
{

	/**
	 * One editor, created in onCreate, serves every write in this class; each write is followed by
	 * commit so the value is stored synchronously before the label is reread.
	 */
	private SharedPreferences.Editor editor;
	private SharedPreferences sharedPreferences;
	/**
	 * Broadcasts the given text under the "message" extra with the CONNECT_SIP action; because it
	 * is static it needs only a context, not an instance of this activity.
	 */
	static void sendConnectionStateMessage(Context context , String message)
	{
		Intent intent = new Intent("com.dalnelin.chatmessenger.ui.CONNECT_SIP");
		intent.putExtra("message", message);
		context.sendBroadcast(intent);
	}

	private Toolbar toolbar;
	private ActionBar actionBar;
	private RelativeLayout layoutInternetCalls;
	private RelativeLayout layoutMobileData;
	private RelativeLayout layoutRing;
	private RelativeLayout layoutVibrate;
	private RelativeLayout layoutRingtone;
	private SwitchCompat switchCompatInternetCalls;
	private SwitchCompat switchCompatMobileData;
	private SwitchCompat switchCompatRing;
	private SwitchCompat switchCompatVibrate;
	private TextView textViewRingtoneType;

	/**
	 * Request code for the ringtone picker; onActivityResult ignores results that carry any other
	 * code.
	 */
	private final int onChatResult = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_call_settings);
		sharedPreferences = (getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE));
		editor = sharedPreferences.edit();
		toolbar = (Toolbar) findViewById(R.id.toolbar_callSettings);
		layoutInternetCalls = (RelativeLayout) findViewById(R.id.layout_internetCalls);
		layoutMobileData = (RelativeLayout) findViewById(R.id.layout_mobileData);
		layoutRing = (RelativeLayout) findViewById(R.id.layout_ring);
		layoutVibrate = (RelativeLayout) findViewById(R.id.layout_vibrate);
		layoutRingtone = (RelativeLayout) findViewById(R.id.layout_ringtone);
		switchCompatInternetCalls = (SwitchCompat) findViewById(R.id.switchCompat_internetCalls);
		switchCompatMobileData = (SwitchCompat) findViewById(R.id.switchCompat_mobileData);
		switchCompatRing = (SwitchCompat) findViewById(R.id.switchCompat_ring);
		switchCompatVibrate = (SwitchCompat) findViewById(R.id.switchCompat_vibrate);
		textViewRingtoneType = (TextView) findViewById(R.id.textView_ringtoneType);

		setSupportActionBar(toolbar);
		actionBar = getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setHomeButtonEnabled(true);
		actionBar.setTitle(getString(R.string.txt_call_setting));

		// Each preference defaults to false when never saved, so a fresh install shows all four
		// switches off.
		switchCompatInternetCalls.setChecked(sharedPreferences.getBoolean("internetcallsbutton", false));
		switchCompatMobileData.setChecked(sharedPreferences.getBoolean("callsonmobiledatabutton", false));
		switchCompatRing.setChecked(sharedPreferences.getBoolean("ringcallsbutton", false));
		switchCompatVibrate.setChecked(sharedPreferences.getBoolean("vibratecallsbutton", false));
		// Shows the saved ringtone title, or the default ringtone text when none has been chosen.
		textViewRingtoneType.setText(sharedPreferences.getString(Constants.call_ringtone_name, getString(R.string.txt_ringing_default)));

		// All five rows share this activity's onClick, which dispatches on the view id.
		layoutInternetCalls.setOnClickListener(this);
		layoutMobileData.setOnClickListener(this);
		layoutRing.setOnClickListener(this);
		layoutVibrate.setOnClickListener(this);
		layoutRingtone.setOnClickListener(this);

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		switch (item.getItemId())
		{
			// The toolbar Up arrow closes the screen with a right-slide transition.
			case android.R.id.home:
				finish();
				overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
				return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
	}


	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
			// Clicking the whole row, not only the switch, flips the state; e.g. an unchecked
			// switch becomes checked and true is committed under the same key onCreate reads.
			case R.id.layout_internetCalls:
				if (switchCompatInternetCalls.isChecked())
					switchCompatInternetCalls.setChecked(false);
				else
					switchCompatInternetCalls.setChecked(true);
				editor.putBoolean("internetcallsbutton", switchCompatInternetCalls.isChecked());
				editor.commit();
				break;

			case R.id.layout_mobileData:
				if (switchCompatMobileData.isChecked())
					switchCompatMobileData.setChecked(false);
				else
					switchCompatMobileData.setChecked(true);
				editor.putBoolean("callsonmobiledatabutton", switchCompatMobileData.isChecked());
				editor.commit();
				break;

			case R.id.layout_ring:
				if (switchCompatRing.isChecked())
					switchCompatRing.setChecked(false);
				else
					switchCompatRing.setChecked(true);
				editor.putBoolean("ringcallsbutton", switchCompatRing.isChecked());
				editor.commit();
				break;

			case R.id.layout_vibrate:
				if (switchCompatVibrate.isChecked())
					switchCompatVibrate.setChecked(false);
				else
					switchCompatVibrate.setChecked(true);
				editor.putBoolean("vibratecallsbutton", switchCompatVibrate.isChecked());
				editor.commit();
				break;

			case R.id.layout_ringtone:
				createOnChatBoardDialog();
				break;
		}
	}

	/**
	 * Builds and immediately shows a list dialog in which only items 0 and 1 act. Item 0 resets
	 * the ringtone on the spot, while item 1 hands off to the system picker, so only item 1
	 * finishes in onActivityResult. The returned dialog is already showing.
	 */
	public Dialog createOnChatBoardDialog()
	{
		return new AlertDialog.Builder(this).setTitle(getResources().getString(R.string.sound_dialog_title))
				.setItems(R.array.choose_sound_dialog, new DialogInterface.OnClickListener()
				{
					@Override
					public void onClick(DialogInterface dialog, int which)
					{
						if (which == 0)
						{
							// restore the bundled default ringtone
							String oldPath = sharedPreferences
									.getString(Constants.call_ringtone_path, "android.resource://com.dalnelin.chatmessenger.ui/raw/call_ringing_gently");
							// The comparison ignores case: if the stored path was already the
							// bundled one, the changed flag is left untouched; otherwise it is set
							// true.
							if (!oldPath.equalsIgnoreCase("android.resource://com.dalnelin.chatmessenger.ui/raw/call_ringing_gently"))
								editor.putBoolean(Constants.isRingtoneChaged, true);
							editor.putString(Constants.call_ringtone_name, getString(R.string.txt_ringing_default));
							editor.putString(Constants.call_ringtone_path, "android.resource://com.dalnelin.chatmessenger.ui/raw/call_ringing_gently");
							editor.commit();
							// Rereads the name just committed so the label matches what was
							// stored.
							textViewRingtoneType.setText(sharedPreferences
									.getString(Constants.call_ringtone_name, getString(R.string.txt_ringing_default)));

						} else if (which == 1)
						{
							// let the user pick a system ringtone
							Intent chooseIntent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
							chooseIntent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_RINGTONE);
							chooseIntent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE,
									getResources().getString(R.string.select_tone));
							// Passes the current ringtone URI so the picker opens with it
							// preselected; when nothing is stored the default is an empty string,
							// which is parsed as given.
							String path = sharedPreferences.getString(Constants.call_ringtone_path, "");
							if (path != null)
								chooseIntent
										.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, Uri.parse(path));
							else
								chooseIntent
										.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, (Uri) null);
							startActivityForResult(chooseIntent, onChatResult);
						}
					}
				}).show();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// A cancelled pick or a different request code leaves the preferences unchanged.
		if (resultCode == RESULT_OK && requestCode == onChatResult)
		{
			Uri uri = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);

			// The system picker returns a null URI when the user picks silent; that choice gets a
			// toast instead of being stored.
			if (uri != null)
			{
				// The title shown in the row comes from the ringtone itself, not from the intent.
				Ringtone r = RingtoneManager.getRingtone(this, uri);
				String titlePing = r.getTitle(this);
				String path = sharedPreferences.getString(Constants.call_ringtone_path, "android.resource://com.dalnelin.chatmessenger.ui/raw/call_ringing_gently");
				// Example: if the stored path equals the picked URI ignoring case, the flag is not
				// set but the name and path are still rewritten; any other URI sets the changed
				// flag to true.
				if (!path.equalsIgnoreCase(uri.toString()))
					editor.putBoolean(Constants.isRingtoneChaged, true);
				editor.putString(Constants.call_ringtone_name, titlePing);
				editor.putString(Constants.call_ringtone_path, uri.toString());
				editor.commit();
				textViewRingtoneType.setText(sharedPreferences
						.getString(Constants.call_ringtone_name, getString(R.string.txt_ringing_default)));

			} else
			{
				Toast.makeText(this, getString(R.string.txt_choose_another_tone), Toast.LENGTH_SHORT).show();
			}
		}
	}
}
