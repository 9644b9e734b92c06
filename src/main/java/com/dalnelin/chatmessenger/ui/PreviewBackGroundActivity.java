/*
 * Shows a background image across the whole window as a preview. The image and thumbnail resource
 * ids arrive as intent extras. Confirming with the tick action saves both ids to the app's shared
 * preferences, sets Background_GridView's selection flag and closes the screen; Up closes it
 * without saving.
 */
package com.dalnelin.chatmessenger.ui;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

public class PreviewBackGroundActivity extends Activity {

	Intent backgroundImageIntent;
	SharedPreferences mSharedPrefs;
	SharedPreferences.Editor editor;
	/**
	 * Both ids stay 0 when the "image_preview" extra is absent, and a tick then stores 0 for each.
	 */
	int Imageid, smallImageId;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActionBar actionBar = getActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setIcon(R.drawable.actionbar_neeo_icon);
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_TITLE
				| ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_USE_LOGO
				| ActionBar.DISPLAY_HOME_AS_UP
				| ActionBar.DISPLAY_SHOW_CUSTOM);
		actionBar.show();
		backgroundImageIntent = getIntent();
		if (backgroundImageIntent.hasExtra("image_preview")) {
			Imageid = backgroundImageIntent.getIntExtra("image_preview", 0);
			// The thumbnail extra is read only when the full image extra exists; if it is missing,
			// smallImageId is 0.
			smallImageId = backgroundImageIntent
					.getIntExtra("image_small_preview", 0);
			getWindow().setBackgroundDrawableResource(Imageid);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.preview_back_ground, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		if (id == R.id.tick) {
			Background_GridView.isBGSelected = true;
			mSharedPrefs = getSharedPreferences(Constants.prefs_name,
					Context.MODE_PRIVATE);
			editor = mSharedPrefs.edit();
			editor.putInt(Constants.backgroundImage, Imageid);
			editor.putInt(Constants.backgroundImageThumbnail, smallImageId);
			// commit writes the values synchronously, so they are stored before finish closes the
			// screen.
			editor.commit();
			finish();
			return true;

		}
		if (id == android.R.id.home) {
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
