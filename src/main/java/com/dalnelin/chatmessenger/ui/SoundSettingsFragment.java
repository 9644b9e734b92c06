/*
 * Lets the user pick two notification sounds, saved in the Constants.prefs_name preferences under
 * SELECTED_CHAT_RINGTONE (on-chat button) and SELECTED_RINGTONE (off-chat button). Each button
 * opens a two-item list dialog. Item 0 stores a fixed android.resource URI for a bundled raw
 * sound. Item 1 opens the system ringtone picker for notification sounds, with the stored URI
 * preselected. The picker's result returns through onActivityResult, where request code 1 or 2
 * chooses the key. mSharedPrefs is assigned in onCreateView, so the dialogs and the result handler
 * depend on the view having been created first.
 */
package com.dalnelin.chatmessenger.ui;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

public class SoundSettingsFragment extends Fragment {
	 /**
	  * Assigned in onCreateView and read by both dialogs and by onActivityResult.
	  */
	 SharedPreferences mSharedPrefs;
	 /**
	  * Reassigned on every write; each write commits right away.
	  */
	 SharedPreferences.Editor editor;
	 Button onChatButton;
	 Button offChatButton;
	 /**
	  * Request code for the picker opened from the on-chat dialog; onActivityResult maps it to
	  * SELECTED_CHAT_RINGTONE.
	  */
	 private final int onChatResult = 1;
	 /**
	  * Request code for the picker opened from the off-chat dialog; onActivityResult maps it to
	  * SELECTED_RINGTONE.
	  */
	 private final int offChatResult = 2;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Needed so onOptionsItemSelected receives the action-bar home item.
		setHasOptionsMenu(true);
		ActionBar actionBar = getActivity().getActionBar();
		actionBar.setIcon(R.drawable.actionbar_neeo_icon);
		actionBar.setDisplayHomeAsUpEnabled(true);
	}  

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		View view=inflater.inflate(R.layout.sound_settings, container, false);
		mSharedPrefs = getActivity().getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE);
		onChatButton=(Button)view.findViewById(R.id.onChatSound);
		offChatButton=(Button)view.findViewById(R.id.offChatSound);
		onChatButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				createOnChatBoardDialog();
				
			}
		});
		offChatButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				createOffChatBoardDialog();
				
			}
		});
		
		return view;
	}
	/**
	 * Builds and shows the dialog at once; the button listener discards the returned Dialog.
	 */
	public Dialog createOnChatBoardDialog() {
		return new AlertDialog.Builder(getActivity())
		.setTitle("Choose Sound")
		.setItems(R.array.choose_sound_dialog, new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int optionId) {
				// Indices follow the order of R.array.choose_sound_dialog: 0 restores the bundled
				// sound and 1 opens the picker; any other index does nothing.
				if(optionId==0){
					String defaultSoundUri="android.resource://com.dalnelin.chatmessenger.ui/raw/chat_message_received_chatboard";
					editor = mSharedPrefs.edit();
			    	editor.putString("SELECTED_CHAT_RINGTONE", defaultSoundUri);
			    	editor.commit();
				
				}
				
				else if(optionId==1){
					Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
					intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION);
					intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, "Select Tone");
					// The stored URI is handed over as EXTRA_RINGTONE_EXISTING_URI so the picker
					// highlights the current choice.
					String preSelectedRingtone = mSharedPrefs.getString("SELECTED_CHAT_RINGTONE", "");
					if (preSelectedRingtone != null) {
						intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, Uri.parse(preSelectedRingtone));
					} else {
						intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, (Uri) null);
					}
					// Starting from the fragment sends the result back to this fragment's
					// onActivityResult with request code 1.
					startActivityForResult(intent, onChatResult);
					
				}
				
				
			}
		}).show();
	}
	/**
	 * Same flow as the on-chat dialog, but it writes SELECTED_RINGTONE, uses a different bundled
	 * sound and uses request code 2.
	 */
	public Dialog createOffChatBoardDialog() {
		return new AlertDialog.Builder(getActivity())
		.setTitle("Choose Sound")
		.setItems(R.array.choose_sound_dialog, new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int optionId) {
				if(optionId==0){
					String defaultSoundUri="android.resource://com.dalnelin.chatmessenger.ui/raw/chat_message_received";
					editor = mSharedPrefs.edit();
			    	editor.putString("SELECTED_RINGTONE", defaultSoundUri);
			    	editor.commit();
				
				}
				
				else if(optionId==1){
					Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
					intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION);
					intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, "Select Tone");
					String preSelectedRingtone = mSharedPrefs.getString("SELECTED_RINGTONE", "");
					if (preSelectedRingtone != null) {
						intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, Uri.parse(preSelectedRingtone));
					} else {
						intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, (Uri) null);
					}
					startActivityForResult(intent, offChatResult);
					
				}
				
				
			}
		}).show();
	}
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only RESULT_OK is stored, so cancelling the picker leaves the saved sound unchanged.
		if (resultCode == Activity.RESULT_OK &&requestCode==offChatResult) {
			Uri uri = data
					.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
			// The picker returns a null URI when "Silent" is chosen, so that choice is not saved
			// and the previous sound stays.
			if (uri != null) {

				editor = mSharedPrefs.edit();
				editor.putString("SELECTED_RINGTONE", uri.toString());
				editor.commit();
			}
		}
		else if(resultCode == Activity.RESULT_OK &&requestCode==onChatResult){
			Uri uri = data
					.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
			if (uri != null) {

				editor = mSharedPrefs.edit();
				editor.putString("SELECTED_CHAT_RINGTONE", uri.toString());
				editor.commit();
			}
			
		}
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int itemId = item.getItemId();
		boolean eventHandled = false;
		// Finishes the host activity; overridePendingTransition is called right after finish so
		// the custom exit animation applies. Other items return false and pass on.
		if (itemId == android.R.id.home) {
			getActivity().finish();
			getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.exit_slide_down);
			eventHandled = true;
		}
		return eventHandled;
	} 
	
}
