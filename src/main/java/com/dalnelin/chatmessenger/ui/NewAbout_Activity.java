/*
 * Shows an About screen as a three-row list (company, app, contact) under an action bar with up
 * navigation. The adapter sets each row view's id from its ArrayItem id, and onItemClick picks the
 * action by that view id, so the ids in the data array and the branches in the listener must stay
 * in step. Rows 0 and 1 open other activities with a left push animation. Row 2 opens a mail
 * chooser for feedback.
 */
package com.dalnelin.chatmessenger.ui;

import android.app.ActionBar;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import android.widget.Toast;

import com.dalnelin.chatmessenger.utils.NeeoLogger;

public class NewAbout_Activity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_about_layout);
		ActionBar actionbar = getActionBar();
		actionbar.setDisplayHomeAsUpEnabled(true);
		actionbar.setIcon(R.drawable.actionbar_neeo_icon);
		actionbar.setTitle(R.string.about);
		actionbar.setDisplayOptions(ActionBar.DISPLAY_USE_LOGO | ActionBar.DISPLAY_SHOW_HOME
				| ActionBar.DISPLAY_HOME_AS_UP | ActionBar.DISPLAY_SHOW_TITLE
				| ActionBar.DISPLAY_SHOW_CUSTOM);
		actionbar.setDisplayShowCustomEnabled(true);
		actionbar.show();
		// The ids 0, 1 and 2 given here are the values onItemClick compares against, so reordering
		// rows is harmless but changing an id changes what the row does.
		ArrayItem[] Data = {
				new ArrayItem(R.drawable.aboutcompany,
						getString(R.string.about_company),
						getString(R.string.abouttab_company), 0),
				new ArrayItem(R.drawable.aboutneeo,
						getString(R.string.about_neeo),
						getString(R.string.abouttab_neeo), 1),
				new ArrayItem(R.drawable.contactus,
						getString(R.string.contact_us),
						getString(R.string.about_contactus_desc), 2) };
		AboutListAdapter aboutListAdapter = new AboutListAdapter(this,
				R.layout.new_aboutlist_row, Data);
		ListView aboutListview = (ListView) findViewById(R.id.new_about_listview);
		aboutListview.setCacheColorHint(Color.BLUE);
		aboutListview.setAdapter(aboutListAdapter);
		aboutListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				TextView ClickedTextView = (TextView) view
						.findViewById(R.id.about_item_title);
				ClickedTextView.getText().toString().trim();
				// Dispatch uses the id that getView stamped on the row, not the position, so a row
				// keeps its action wherever it sits in the list.
				if (view.getId() == 0) {
					Intent intent = new Intent(NewAbout_Activity.this,
							AboutActivity.class);
					startActivity(intent);
					NewAbout_Activity.this.overridePendingTransition(
							R.anim.push_left_in, R.anim.push_left_out);
				} else if (view.getId() == 1) {
					Intent intent = new Intent(NewAbout_Activity.this,
							AboutApplicationActivity.class);
					startActivity(intent);
					NewAbout_Activity.this.overridePendingTransition(
							R.anim.push_left_in, R.anim.push_left_out);

				} else if (view.getId() == 2) {
					// ACTION_SEND with type message/rfc822 asks for apps that handle mail; the
					// recipient goes in EXTRA_EMAIL and the subject is fixed.
					Intent i = new Intent(android.content.Intent.ACTION_SEND);
					i.setType("message/rfc822");
					i.putExtra(Intent.EXTRA_EMAIL,
							new String[] { "feedback@chatapp.example" });
					i.putExtra(Intent.EXTRA_SUBJECT, "Neeo Feedback");
					i.putExtra(
							Intent.EXTRA_TEXT,
							""
									);
					// If no activity can take the chooser intent, startActivity throws
					// ActivityNotFoundException and a short toast says no mail client is
					// installed.
					try {
						startActivity(Intent.createChooser(i,
								NewAbout_Activity.this
										.getString(R.string.choose_your_account_)));
					} catch (ActivityNotFoundException ex) {
						Toast.makeText(
								NewAbout_Activity.this,
								R.string.there_are_no_email_clients_installed,
								Toast.LENGTH_SHORT).show();
					}
				}

			}
		});
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean itemClicked = false;
		switch (item.getItemId()) {
		// The action bar's up button closes this screen with a right push, the reverse of the left
		// push used when entering sub-screens; returning true marks the event as consumed.
		case android.R.id.home:
			finish();
			NewAbout_Activity.this.overridePendingTransition(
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
	 * Holds one row: icon drawable id, title, description and the id that becomes the row view's
	 * id.
	 */
	public class ArrayItem {
		int id;
		int Icon_Resource;
		String Item_Title, Item_Description;

		public ArrayItem(int Icon_Resource, String Item_Title,
				String Item_Description, int id) {
			this.id = id;
			this.Icon_Resource = Icon_Resource;
			this.Item_Title = Item_Title;
			this.Item_Description = Item_Description;
		}

	}

	public class AboutListAdapter extends ArrayAdapter {
		Context mContext;
		int mResource;
		ArrayItem[] mData;

		public AboutListAdapter(Context context, int resource, ArrayItem[] objects) {
			super(context, resource, objects);
			this.mContext = context;
			this.mResource = resource;
			this.mData = objects;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A recycled convertView is reused as it is and only a null one is inflated; the cast
			// requires mContext to be an Activity.
			if (convertView == null) {
				LayoutInflater minfalter = ((Activity) mContext)
						.getLayoutInflater();
				convertView = minfalter.inflate(mResource, parent, false);
			}
			ArrayItem item = mData[position];
			ImageView micon = (ImageView) convertView
					.findViewById(R.id.about_item_icon);
			TextView mtitle = (TextView) convertView
					.findViewById(R.id.about_item_title);
			TextView mdescription = (TextView) convertView
					.findViewById(R.id.about_item_description);
			micon.setImageResource(item.Icon_Resource);
			mtitle.setText(item.Item_Title);
			mdescription.setText(item.Item_Description);
			NeeoLogger.LogDebug("yes", String.valueOf(item.id));
			TextView link = (TextView) convertView
					.findViewById(R.id.feedback_link_textview);
			// The feedback link shows only on row 2, and the else branch hides it again because a
			// recycled view may come from that row.
			if (item.id == 2) {
				link.setVisibility(View.VISIBLE);
			} else {
				link.setVisibility(View.GONE);
			}
			// The id is overwritten on every bind, so a recycled view carries the id of the item
			// it now shows, which onItemClick relies on.
			convertView.setId(item.id);
			return convertView;
		}

	}

}
