/*
 * Opens a contact-selection fragment for sharing text, an image or audio, filling the whole
 * activity content area. Three intent extras ("textString", "rowID" and "audioRowID") are passed
 * to the fragment as arguments, with the row IDs renamed to "imageFileRowID" and "audioFileRowID".
 * Both contact listener callbacks have empty bodies.
 */
package com.dalnelin.chatmessenger.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.Menu;

public class SelectContactForImageShareAct extends FragmentActivity implements
		SelectContactForImageShareFrg.OnContactsInteractionListener {

	String textString, imageFileRowID, audioFileRowID;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getActionBar();

		Intent intent = getIntent();

		// Any extra that is absent is read as null and forwarded to the fragment as null.
		textString = intent.getStringExtra("textString");

		imageFileRowID = intent.getStringExtra("rowID");

		audioFileRowID = intent.getStringExtra("audioRowID");

		FragmentManager fragmentManager = getSupportFragmentManager();
		FragmentTransaction fragmentTransaction = fragmentManager
				.beginTransaction();
		SelectContactForImageShareFrg firstFragment = new SelectContactForImageShareFrg();
		// Replacing into android.R.id.content shows the fragment without a layout file of its own.
		fragmentTransaction.replace(android.R.id.content, firstFragment);
		Bundle bundle = new Bundle();
		bundle.putString("textString", textString);
		bundle.putString("imageFileRowID", imageFileRowID);
		bundle.putString("audioFileRowID", audioFileRowID);
		firstFragment.setArguments(bundle);
		fragmentTransaction.commit();

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public void onSelectionCleared() {

	}

	@Override
	public void onContactSelected(Uri contactUri) {

	}

}
