/*
 * Hosts ViewProfileFragment in the content area and passes the "PATH" and "NAME" extras it was
 * started with as the fragment arguments "_path" and "_name". It inflates a menu from
 * R.menu.view_profile_download, whose download item the fragment handles.
 */
package com.dalnelin.chatmessenger.ui;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

public class ViewProfileActivity extends Activity {
	String PATH,NAME;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getActionBar();
		Intent intent=getIntent();
		PATH=intent.getStringExtra("PATH");
		NAME=intent.getStringExtra("NAME");
		
		FragmentManager fragmentManager = getFragmentManager();
		FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
		ViewProfileFragment fragment = new ViewProfileFragment();
		// android.R.id.content is the container, so this activity needs no layout of its own.
		fragmentTransaction.replace(android.R.id.content, fragment);
		Bundle arguments=new Bundle();
		arguments.putString("_path", PATH);
		arguments.putString("_name",NAME);
		// Arguments are set before commit, so they are present when the fragment builds its view.
		fragment.setArguments(arguments);
		fragmentTransaction.commit();
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.view_profile_download, menu);
		return true;
	}

}
