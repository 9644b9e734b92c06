/*
 * Lets the user choose small, normal or large text and stores it as 0, 1 or 2 under
 * Constants.fontSelected in shared preferences. The radio group listener commits each change as it
 * happens. The listener is registered before the initial check, so opening the screen commits the
 * current value again. With no stored value the screen shows normal, and any value other than 0 or
 * 1 shows large.
 */
package com.dalnelin.chatmessenger.ui;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.RadioButton;
import android.widget.RadioGroup;

public class SelectFontActivity extends Activity {

	SharedPreferences mSharedPrefs;
	SharedPreferences.Editor editor;
	RadioButton sRb, nRb, lRb;
	RadioGroup rGroup;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.select_font_size);

		ActionBar actionBar = this.getActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setIcon(R.drawable.actionbar_neeo_icon);
		actionBar.setTitle(getString(R.string.font_size));

		actionBar.setDisplayOptions(0x00000000 | ActionBar.DISPLAY_USE_LOGO
				| ActionBar.DISPLAY_SHOW_TITLE
				| ActionBar.DISPLAY_SHOW_HOME
				| ActionBar.DISPLAY_SHOW_CUSTOM | ActionBar.DISPLAY_HOME_AS_UP);

		actionBar.setDisplayShowCustomEnabled(true);
		actionBar.show();

		mSharedPrefs = getSharedPreferences(Constants.prefs_name,
				Context.MODE_PRIVATE);
		// One editor is reused for every commit made by the listener.
		editor = mSharedPrefs.edit();

		sRb = (RadioButton) findViewById(R.id.small);
		nRb = (RadioButton) findViewById(R.id.normal);
		lRb = (RadioButton) findViewById(R.id.large);
		rGroup = (RadioGroup) findViewById(R.id.radios);
		rGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// font sizes: 0 = small, 1 = normal, 2 = large
				switch (checkedId) {
				case R.id.small:
					editor.putInt(Constants.fontSelected, 0);
					editor.commit();
					break;
				case R.id.normal:
					editor.putInt(Constants.fontSelected, 1);
					editor.commit();
					break;
				case R.id.large:
					editor.putInt(Constants.fontSelected, 2);
					editor.commit();
					break;
				}
			}
		});

		// The default of 1 selects normal when nothing is stored yet.
		if (mSharedPrefs.getInt(Constants.fontSelected, 1) == 0)
			sRb.setChecked(true);
		else if (mSharedPrefs.getInt(Constants.fontSelected, 1) == 1)
			nRb.setChecked(true);
		else
			lRb.setChecked(true);

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// No items are added, but returning true still shows the menu.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		// Respond to the action bar's Up/Home button
		case android.R.id.home:
			finish();
			// Plays a slide-right animation as the activity closes.
			overridePendingTransition(R.anim.push_right_in,
					R.anim.push_right_out);
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

}
