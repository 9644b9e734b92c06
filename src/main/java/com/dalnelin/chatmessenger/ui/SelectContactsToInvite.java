/*
 * Lists the phone contacts that are not app users, lets the user tick them, and posts the ticked
 * numbers to an invitation web service. A loader queries the contacts provider with a selection
 * built from the search text. onQueryTextChange and collapsing the search item restart that
 * loader, and onLoadFinished hands the new cursor to the adapter. Ticks are kept per JID in two
 * shared structures: choosenContacts feeds the send action, and checkedStates is read by bindView
 * so that redrawn or reloaded rows show the right tick. The tick action joins the number part of
 * each JID and runs SendInvitation, which posts JSON off the main thread and closes the activity
 * on HTTP 200.
 */
package com.dalnelin.chatmessenger.ui;

import android.app.ActionBar;
import android.app.Activity;
import android.app.LoaderManager;
import android.app.ProgressDialog;
import android.content.AsyncTaskLoader;
import android.content.Context;
import android.content.Loader;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CursorAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.Toast;

import com.dalnelin.chatmessenger.datacontainers.NeeoContactsProvider;
import com.dalnelin.chatmessenger.utils.NeeoLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicHeader;
import org.json.JSONObject;

public class SelectContactsToInvite extends Activity implements
		LoaderManager.LoaderCallbacks<Cursor>, SearchView.OnQueryTextListener {

	LayoutInflater inflater;
	ListView invitelist;
	CursorAdapter inviteContactListAdapter;
	MenuItem searchcontact;
	/**
	 * JIDs ticked so far, in tick order; the click listener adds and removes them, and the invite
	 * action turns them into the number list.
	 */
	ArrayList<String> choosenContacts;
	String Body = "Hey, Check out free Neeo Messenger app for multi lingual text chat and free audio/video calls from your smart phone to any contact of your phone contact list.\n"
			+ "Download it from https://play.google.com/store/apps/details?id=com.dalnelin.chatmessenger.ui";
	/**
	 * Current search text, or null when there is none; only a non-null value adds a name filter in
	 * onCreateLoader and a highlight in bindView.
	 */
	String filteredString;
	EditText searchEditText;
	/**
	 * Becomes true once the search text changes; after that onLoadFinished stops resetting
	 * checkedStates, so ticks survive filtering.
	 */
	Boolean isfromRestartLoader = false;
	/**
	 * Tick state per contact JID; a JID with no entry is shown unticked.
	 */
	HashMap<String, Boolean> checkedStates;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.selectcontact_invite);
		choosenContacts = new ArrayList<String>();
		checkedStates = new HashMap<String, Boolean>();
		inflater = getLayoutInflater();

		ActionBar actionBar = getActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setIcon(R.drawable.actionbar_neeo_icon);
		actionBar.setTitle(R.string.select_contacts);
		actionBar.setDisplayOptions(0x00000000 | ActionBar.DISPLAY_USE_LOGO
				| ActionBar.DISPLAY_SHOW_TITLE
				| ActionBar.DISPLAY_SHOW_HOME
				| ActionBar.DISPLAY_SHOW_CUSTOM | ActionBar.DISPLAY_HOME_AS_UP);

		actionBar.setDisplayShowCustomEnabled(true);
		actionBar.show();

		// The loader id is NeeoContactsQuery.QUERY_ID; forceLoad is needed because a plain
		// AsyncTaskLoader does not start loading by itself.
		getLoaderManager().initLoader(NeeoContactsQuery.QUERY_ID, null, this).forceLoad();
		invitelist = (ListView) findViewById(R.id.invitecontact_listview);
		// Starts with no cursor; onLoadFinished supplies one through changeCursor.
		inviteContactListAdapter = new CursorAdapter(this, null, 0) {
			private TextAppearanceSpan highlightTextSpan = new TextAppearanceSpan(
					SelectContactsToInvite.this, R.style.searchTextHiglight);

			// Case-insensitive position of the filter in the name, using the default locale; for
			// example "Anna Bell" with filter "bel" gives 5, and it gives -1 when there is no
			// filter or no match.
			private int indexOfSearchQuery(String displayName) {
				if (!TextUtils.isEmpty(filteredString)) {
					return displayName.toLowerCase(Locale.getDefault())
							.indexOf(
									filteredString.toLowerCase(Locale
											.getDefault()));
				}
				return -1;
			}

			@Override
			public View newView(Context context, Cursor cursor, ViewGroup parent) {
				View view = inflater.inflate(R.layout.invitecontact_row, null);
				return view;
			}

			@Override
			public void bindView(View view, Context context, Cursor cursor) {

				CheckBox mcheckbox = ((CheckBox) view
						.findViewById(R.id.invite_contact_namebox));
				String name = cursor.getString(cursor
						.getColumnIndex("contact_name"));
				// With filter "bel" and name "Anna Bell", start is 5 and end is min(8, 9) = 8, so
				// "Bel" is highlighted; the min calls keep the span inside the name.
				int startIndex = indexOfSearchQuery(name);
				if (startIndex == -1) {
					mcheckbox.setText(name);
				} else {

					final SpannableString highlightedName = new SpannableString(
							name);
					final int end = Math.min(startIndex + filteredString.length(), highlightedName.length());
					highlightedName.setSpan(highlightTextSpan, Math.min(startIndex, end), end, 0);
					mcheckbox.setText(highlightedName);

				}
				// For an unknown JID, get returns null, String.valueOf gives "null" and
				// Boolean.valueOf of that is false, so the box shows unticked.
				mcheckbox
						.setChecked(Boolean.valueOf(String.valueOf(checkedStates
								.get(cursor
										.getString(cursor
												.getColumnIndex("contact_jid"))))));
				// The row's JID is stored as its tag so the click listener knows which contact was
				// toggled.
				view.setTag(cursor.getString(cursor
						.getColumnIndex("contact_jid")));
			}
		};
		invitelist.setAdapter(inviteContactListAdapter);
		// This only acts if the search item already exists; it clears the search box before the
		// filter is dropped.
		if (searchcontact != null) {
			searchcontact.collapseActionView();
			searchEditText.setText("");
		}
		filteredString = null;
		// Each click flips the row's box and updates choosenContacts and checkedStates together,
		// keyed by the JID in the row tag.
		invitelist.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				CheckBox mcheck = (CheckBox) arg1
						.findViewById(R.id.invite_contact_namebox);
				if (mcheck.isChecked()) {
					mcheck.setChecked(false);
					choosenContacts.remove((String) arg1.getTag());
					checkedStates.put(arg1.getTag().toString(), false);

				} else {
					mcheck.setChecked(true);

					choosenContacts.add((String) arg1.getTag());
					checkedStates.put(arg1.getTag().toString(), true);
				}

			}
		});
	}

	/**
	 * Query constants shared by onCreateLoader and the loader callbacks; QUERY_ID is the loader id
	 * checked in onCreateLoader and onLoaderReset.
	 */
	public interface NeeoContactsQuery {
		final String SORT_ORDER = "contact_name ASC";
		final String SELECTION_NOT_NEEO = "isneeo_user=0";
		final Uri CONTENT_URI = NeeoContactsProvider.CONTENT_URI;
		final String[] PROJECTION = { "_id",
				"contact_name",
				"contact_number",
				"contact_jid", SORT_ORDER };
		final int QUERY_ID = 1; // THIS IS USED TO IDENTIFY THE CURSOR LOADER
		// WHEN THERE IS MORE THAN ONE LOADER IN AN
		// ACTIVITY

	}

	@Override
	public Loader<Cursor> onCreateLoader(int loaderId, Bundle arg1) {
		Loader<Cursor> mLoader = null;
		String SELECTION_NOT_NEEO = "isneeo_user=0";
		if (loaderId == NeeoContactsQuery.QUERY_ID) {
			if (filteredString != null) {
				// quotes in the search text are doubled so they stay inside the SQL literal
				String escapedFilter = filteredString.replace("'", "''");
				// Matches names that start with the text, or that contain a space followed by the
				// text, all lowercased; for example "jo" matches both "John Smith" and "Mary
				// Jones".
				SELECTION_NOT_NEEO += " AND ( "
						+ " LOWER ( "
						+ "contact_name"
						+ " ) LIKE LOWER ('"
						+ escapedFilter
						+ "%'  )"
						+ " OR "
						+ " LOWER ( "
						+ "contact_name"
						+ ")  LIKE LOWER ('%"
						+ " "
						+ escapedFilter
						+ "%'  ) "
						+ " OR "
						+ " LOWER ( "
						+ "contact_name"
						+ ")  LIKE LOWER ('"
						+ " "
						+ escapedFilter
						+ "%'" + "  )" + ") ";
			} else {
				SELECTION_NOT_NEEO = "isneeo_user=0";
			}
			// A final copy is needed so the anonymous loader can capture the selection.
			final String selectionString = SELECTION_NOT_NEEO;
			mLoader = new AsyncTaskLoader<Cursor>(this) {

				@Override
				public Cursor loadInBackground() {
					Cursor mResult = getContentResolver().query(
							NeeoContactsQuery.CONTENT_URI,
							NeeoContactsQuery.PROJECTION, selectionString,
							null, NeeoContactsQuery.SORT_ORDER);
					return mResult;
				}

			};
		}
		return mLoader;
	}

	@Override
	public void onLoadFinished(Loader<Cursor> arg0, Cursor arg1) {
		NeeoLogger.LogDebug("Invite", String.valueOf(arg1.getCount()));
		if (arg1.getCount() <= 0) {
			invitelist.setFastScrollAlwaysVisible(false);
			NeeoLogger.LogDebug("LIST", "NO DATA");
		} else {
			invitelist.post(fitsOnScreen);
		}

		// On the first load, the rows the loop visits are marked false in checkedStates. The
		// cursor is then moved back to the first row before the adapter gets it.
		if (!isfromRestartLoader) {
			NeeoLogger.LogDebug("called", "not from restart");
			arg1.moveToFirst();
			while (arg1.moveToNext()) {
				checkedStates.put(
						arg1.getString(arg1
								.getColumnIndex("contact_jid")),
						false);
			}
			arg1.moveToFirst();

		} else if (isfromRestartLoader) {
			NeeoLogger.LogDebug("called", "fromrestartloader");
		}
		// changeCursor closes the previous cursor, so each reload releases the old result.
		inviteContactListAdapter.changeCursor(arg1);

	}

	@Override
	public void onLoaderReset(Loader<Cursor> loader) {
		if (loader.getId() == NeeoContactsQuery.QUERY_ID) {
			// swapCursor(null) detaches the cursor without closing it, because the loader owns it.
			inviteContactListAdapter.swapCursor(null);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.invite_neeo, menu);

		searchcontact = menu.findItem(R.id.action_search_contact);

		final SearchView searchView = new SearchView(this);
		int searchSrcTextId = getResources().getIdentifier(
				"android:id/search_src_text", null, null);
		searchEditText = ((EditText) searchView.findViewById(searchSrcTextId));
		searchEditText.setTextColor(Color.WHITE);
		searchEditText.setHintTextColor(Color.DKGRAY);
		searchView.setQueryHint(getResources().getString(
				R.string.search_contact_invite));
		searchView.setOnQueryTextListener(this);
		searchcontact.setActionView(searchView);
		searchcontact.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {

			@Override
			public boolean onMenuItemActionCollapse(MenuItem item) {
				filteredString = null;
				searchEditText.setText("");
				getLoaderManager().restartLoader(NeeoContactsQuery.QUERY_ID, null,
						SelectContactsToInvite.this).forceLoad();
				return true;
			}

			@Override
			public boolean onMenuItemActionExpand(MenuItem item) {
				return true;
			}
		});

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		// Respond to the action bar's Up/Home button
		case android.R.id.home:
			finish();
			return true;
		case R.id.invite_tick:
			// Keeps the part of each JID before "@", so JIDs for 111 and 222 become "111,222,"
			// with a trailing comma.
			if (!choosenContacts.isEmpty()) {
				String numbers = "";
				for (int i = 0; i < choosenContacts.size(); i++) {
					String[] phNumber = choosenContacts.get(i).split("@");
					numbers += phNumber[0] + ",";
				}
				// The request is only started when Constants reports a network; otherwise a toast
				// is shown and nothing is sent.
				if (Constants.isNetworkAvailable(this)) {
					SendInvitation invitation = new SendInvitation(this);
					invitation.execute(new String[] { numbers });
				} else {
					Toast.makeText(
							this,
							getResources()
									.getString(R.string.internet_disabled),
							Toast.LENGTH_SHORT).show();
				}
			} else {
				Toast.makeText(this, R.string.invitecontactlist_toast_message,
						Toast.LENGTH_SHORT).show();
			}
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public boolean onQueryTextChange(String newText) {
		// Called when the action bar search text has changed; the loader is
		// restarted so the contact query is filtered by the new text.
		filteredString = TextUtils.isEmpty(newText) ? null : newText;
		getLoaderManager().restartLoader(NeeoContactsQuery.QUERY_ID, null, this).forceLoad();
		isfromRestartLoader = true;
		return true;
	}

	@Override
	public boolean onQueryTextSubmit(String query) {
		// Returning false leaves submit handling to the SearchView, since filtering already
		// happens on each keystroke.
		return false;
	}

	/**
	 * Turns fast scroll on only when the last row is off screen; for example, with 30 rows and
	 * last visible position 11, 11 < 29, so it is enabled.
	 */
	Runnable fitsOnScreen = new Runnable() {

		@Override
		public void run() {
			int last_vis_pos = invitelist.getLastVisiblePosition();
			if (last_vis_pos < (invitelist.getCount() - 1)) {
				invitelist.setFastScrollEnabled(true);
				invitelist.setFastScrollAlwaysVisible(true);
			} else {
				invitelist.setFastScrollEnabled(false);
				invitelist.setFastScrollAlwaysVisible(false);
			}
			NeeoLogger.LogDebug(String.valueOf(last_vis_pos),
					String.valueOf(invitelist.getCount() - 1));
		}
	};

	/**
	 * Sends the invitation; the result is the HTTP status code as a string, or null if the request
	 * threw.
	 */
	class SendInvitation extends AsyncTask<String, String, String> {
		ProgressDialog ringProgressDialog;
		String responseString;
		SharedPreferences preferences;
		String invitationFromName = null;
		String invitationFrom = null;
		String cName, cNumber, cJID;
		Context context;

		public SendInvitation(Context inviteContact_Activity) {
			context = inviteContact_Activity;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Dismisses any earlier dialog before a new one is shown.
			if (ringProgressDialog != null)
				ringProgressDialog.dismiss();
			ringProgressDialog = new ProgressDialog(
					SelectContactsToInvite.this);
			ringProgressDialog.setMessage(getResources().getString(
					R.string.sending_invitation));
			ringProgressDialog.show();

		}

		@Override
		protected String doInBackground(String... arg0) {
			int x = 0;
			String invitationNumber = arg0[0];
			preferences = context.getSharedPreferences(Constants.prefs_name,
					Context.MODE_PRIVATE);

			invitationFrom = preferences.getString(Constants.phonenumber, "");
			invitationFromName = preferences.getString(Constants.editedName, "");
			String[] CProjection_LE = { "contact_name",
					"contact_jid",
					"contact_number" };
			String sel_LE = "contact_jid LIKE ? ";
			// LIKE with no wildcard in the argument behaves as an exact match here.
			String[] selArgs_LE = { invitationFrom + "@" + "chat.messenger.example" };

			Cursor mCursor_LE = context.getContentResolver().query(
					NeeoContactsProvider.CONTENT_URI, CProjection_LE, sel_LE,
					selArgs_LE, null);
			if (mCursor_LE != null) {
				while (mCursor_LE.moveToNext()) {
					cName = mCursor_LE
							.getString(mCursor_LE
									.getColumnIndex("contact_name"));
					cJID = mCursor_LE
							.getString(mCursor_LE
									.getColumnIndex("contact_jid"));
					cNumber = mCursor_LE
							.getString(mCursor_LE
									.getColumnIndex("contact_number"));

				}
				mCursor_LE.close();
			}
			if (cName == null) {
				cName = invitationFromName;
			}
			NeeoLogger.LogError("", "Invitaion Number" + invitationNumber);
			DefaultHttpClient httpClient = new DefaultHttpClient();
			try {
				// The JSON body carries the sender number, sender name, comma-separated invitee
				// numbers and a fixed language.
				JSONObject postdata = new JSONObject();
				postdata.put("uid", invitationFrom);
				postdata.put("uname", cName);
				postdata.put("contacts", invitationNumber);
				postdata.put("lang", "en");

				HttpPost httpPost = new HttpPost("https://invites.example/api/promotion/invitation");
				StringEntity se = new StringEntity(postdata.toString(), "UTF-8");

				se.setContentType("application/json;charset=utf-8");
				se.setContentEncoding(new BasicHeader("Content-Type",
						"application/json;charset=utf-8"));
				httpPost.setEntity(se);
				HttpResponse httpResponse = httpClient.execute(httpPost);
				x = httpResponse.getStatusLine().getStatusCode();
				responseString = String.valueOf(x);
				if (httpResponse.getEntity() != null) {
					// Consuming the entity releases the connection before shutdown.
					httpResponse.getEntity().consumeContent();
				}
			} catch (Exception e) {
				e.printStackTrace();
				responseString = null;
			} finally {
				// The connection manager is shut down whether or not the request succeeded.
				httpClient.getConnectionManager().shutdown();
			}

			return responseString;
		}

		@Override
		protected void onPostExecute(String result) {
			// responseString holds the same value as result, so null here means the request
			// failed.
			if (responseString == null) {
				Toast.makeText(
						SelectContactsToInvite.this,
						SelectContactsToInvite.this.getResources().getString(
								R.string.an_error_occured),
						Toast.LENGTH_LONG).show();
				if ((ringProgressDialog != null)
						&& ringProgressDialog.isShowing()) {
					ringProgressDialog.dismiss();
				}
			} else {
				if ((ringProgressDialog != null)
						&& ringProgressDialog.isShowing()) {
					ringProgressDialog.dismiss();
				}
				// Only an exact "200" counts as sent and closes the activity; any other code shows
				// the not-sent toast and keeps the selection.
				if (result.equals("200")) {
					Toast.makeText(
							context,
							SelectContactsToInvite.this.getResources()
									.getString(R.string.invitation_sent),
							Toast.LENGTH_SHORT).show();
					SelectContactsToInvite.this.finish();
				} else {
					Toast.makeText(
							context,
							SelectContactsToInvite.this.getResources()
									.getString(R.string.invitation_not_sent),
							Toast.LENGTH_SHORT).show();
				}
			}
			super.onPostExecute(result);
			return;
		}

	}
}
