/*
 * Lists the contacts flagged as isneeo_user, excluding the device owner's own entry, and opens a
 * one-to-one chat when one is tapped. A CursorLoader queries the contacts content URI. The search
 * box feeds filteredString, and each text change, resume or menu collapse restarts the loader so
 * onCreateLoader rebuilds the selection from that field. onLoadFinished swaps the cursor into the
 * adapter and toggles the empty-state image and text. A tap checks the comma-separated blocked
 * list in shared preferences, then either shows a toast or launches the chat activity, forwarding
 * any shared image paths from the arguments, and finishes the host activity.
 */
package com.dalnelin.chatmessenger.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.ContentObserver;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.ListFragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.dalnelin.chatmessenger.datacontainers.NeeoContactsProvider;
import com.dalnelin.chatmessenger.ui.adapters.NeeoContactsAdapter;
import com.dalnelin.chatmessenger.ui.chatBoard.NeeoChatBoardActivity;

import java.util.ArrayList;

public class NeeoContactsFragment extends ListFragment implements
		AdapterView.OnItemClickListener, LoaderManager.LoaderCallbacks<Cursor>,
		SearchView.OnQueryTextListener {

	private NeeoContactsAdapter cursorAdapter;
	private SharedPreferences mSharedPrefs;
	/**
	 * Own phone number from preferences, empty if unset; onCreateLoader turns it into a JID that
	 * excludes the user's own row.
	 */
	private String selfPhoneNumer;
	/**
	 * Current search text, or null for no filter. onCreateLoader picks its query branch from this,
	 * so it must be set before each restartLoader.
	 */
	private String filteredString;
	private  MenuItem searchItem;
	private EditText searchEditText;
	private SearchView sv;
	private RelativeLayout noContactsLayout;
	private TextView noContactsTextView;
	private ImageView noContactsImageView;
	private ArrayList<String> shareImgsPath;
	String External_text ="";

	public NeeoContactsFragment() {
	}	
	/**
	 * onCreate reads getArguments() unconditionally, so the fragment must be created through this
	 * factory rather than the empty constructor.
	 */
	public static NeeoContactsFragment newInstance(ArrayList<String> ImgPath,String External_text) {
		NeeoContactsFragment myFragment = new NeeoContactsFragment();
		Bundle args = new Bundle();
		args.putStringArrayList("FPath", ImgPath);
		args.putString("External_txt", External_text);		
		myFragment.setArguments(args);
		return myFragment;
	}

	/**
	 * Loader ID checked in onCreateLoader, onLoadFinished and onLoaderReset; any other ID gets no
	 * loader and no adapter swap.
	 */
	public static final int QUERY_ID = 11;

	private ContentObserver contactsObserver = new NeeoContactsOberver();
	private Handler contactsHandler = new Handler();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHasOptionsMenu(true);
		mSharedPrefs = getActivity().getSharedPreferences(Constants.prefs_name,
				Context.MODE_PRIVATE);
		selfPhoneNumer = mSharedPrefs.getString(
				Constants.phonenumber, "");
		// Registered for the provider URI and its descendants; the matching unregister is in
		// onDestroy, so the two must stay paired.
		getActivity().getContentResolver().registerContentObserver(
				NeeoContactsProvider.CONTENT_URI, true, contactsObserver);
		cursorAdapter = new NeeoContactsAdapter(getActivity());
		
		shareImgsPath =getArguments().getStringArrayList("FPath");
		External_text = getArguments().getString("External_txt");
	}

	@Override
	public void onDestroy() {
		getActivity().getContentResolver().unregisterContentObserver(contactsObserver);
		super.onDestroy();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View contactsBoardLayout = inflater.inflate(
				R.layout.recent_contactlist_fragment, container, false);
		noContactsImageView = (ImageView) contactsBoardLayout
				.findViewById(R.id.recent_nochat_imageview);
		noContactsLayout = (RelativeLayout) contactsBoardLayout
				.findViewById(R.id.no_chat_layout);
		noContactsTextView = (TextView) contactsBoardLayout
				.findViewById(R.id.noChatTextView);
		noContactsLayout.setVisibility(View.GONE);
		return contactsBoardLayout;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		setListAdapter(cursorAdapter);
		// initLoader reuses an existing loader with this ID when the view is recreated, instead of
		// starting a new query.
		getLoaderManager().initLoader(QUERY_ID, null, this);
		noContactsImageView.setImageResource(R.drawable.no_contact);
		noContactsTextView.setText(R.string.no_neeo_contact);
		getListView().setOnItemClickListener(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		// searchItem stays null until the options menu is created, so the search box reset is
		// skipped until then.
		if (null != searchItem) {
			searchItem.collapseActionView();
			searchEditText.setText("");
		}
		// Cleared before the restart so the reload runs the unfiltered selection.
		filteredString = null;
		getLoaderManager().restartLoader(QUERY_ID, null, this);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		getActivity().getMenuInflater().inflate(R.menu.chat_recent_menu, menu);
		searchItem = menu.findItem(R.id.action_search);
		sv = new SearchView(getActivity());
		searchItem.setActionView(sv);
		sv.setIconifiedByDefault(true);
		// Looks up the platform SearchView's inner text field by its framework resource name so
		// its text and hint colours can be restyled.
		int i = getResources().getIdentifier("android:id/search_src_text",
				null, null);
		searchEditText = (EditText) sv.findViewById(i);
		searchEditText.setTextColor(Color.WHITE);
		searchEditText.setHintTextColor(Color.LTGRAY);
		sv.setQueryHint(getResources().getString(R.string.search_contact_invite));
		sv.setOnQueryTextListener(this);
		searchItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
			public boolean onMenuItemActionExpand(MenuItem item) {
				return true;
			}

			// Collapsing clears the filter and reloads the full list; clearing the field can also
			// trigger onQueryTextChange, which sets the same null filter.
			public boolean onMenuItemActionCollapse(MenuItem item) {
				filteredString = null;
				searchEditText.setText("");
				getLoaderManager().restartLoader(QUERY_ID, null,
						NeeoContactsFragment.this);
				return true;
			}
		});
	}

	@Override
	public void onPrepareOptionsMenu(Menu menu) {
		super.onPrepareOptionsMenu(menu);
		// Runs whenever the menu is prepared, so any open search is collapsed and the list
		// reloaded unfiltered.
		if (null != searchItem) {
			searchItem.collapseActionView();
			filteredString = null;
			getLoaderManager().restartLoader(QUERY_ID, null,
					NeeoContactsFragment.this);
		}
	}

	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle args) {
		String query;
		String selection;
		String[] selectionArgs;
		if (id == QUERY_ID) {
			// The own JID is the stored number plus the chat domain suffix, compared against
			// contact_jid to drop the user's own row.
			String selfJid = selfPhoneNumer + "@chat.messenger.example";
			if (null != filteredString) {
				// The search text is bound as arguments, never concatenated into the SQL
				query = "( LOWER ( contact_name ) LIKE LOWER (?  )  OR  LOWER ( "
						+ "contact_name)  LIKE LOWER (?  )   "
						+ "OR  LOWER ( contact_name)  LIKE LOWER (?  )   "
						+ "OR  LOWER ( contact_name)  LIKE LOWER (?  ) )";
				selection = query
						+ " AND isneeo_user=? AND contact_jid!=?";
				// For filteredString "jo" the patterns are "jo%", "% jo%", "+jo%" and " jo%". A
				// name matches when it starts with the text, when a later space-separated word
				// starts with it, or when the text follows a leading plus or space. LOWER on both
				// sides makes the match case-insensitive. "1" and selfJid fill the last two
				// placeholders in order.
				selectionArgs = new String[] { filteredString + "%", "% " + filteredString + "%",
						"+" + filteredString + "%", " " + filteredString + "%", "1", selfJid };
			} else {
				selection = "isneeo_user=? AND contact_jid!=?";
				selectionArgs = new String[] { "1", selfJid };
			}
			Uri contentUrl = ContactsFragment.NeeoContactsQuery.CONTENT_URI;
			String[] projection = { "_id", "contact_name", "contact_number",
					"isneeo_user", "contact_jid", "contact_status" };
			return new CursorLoader(getActivity(), contentUrl, projection,
					selection, selectionArgs,
					"contact_name ASC, contact_name COLLATE NOCASE");
		}
		return null;
	}

	@Override
	public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
		// This swaps the new cursor into the adapter.
		if (loader.getId() == QUERY_ID) {
			cursorAdapter.swapCursor(cursor);
		}
		// A null cursor and a cursor with zero rows both show the empty-state image and text.
		if (null != cursor && cursor.getCount() > 0) {
			noContactsImageView.setVisibility(View.GONE);
			noContactsTextView.setVisibility(View.GONE);
		} else {
			noContactsImageView.setVisibility(View.VISIBLE);
			noContactsTextView.setVisibility(View.VISIBLE);
		}

	}

	@Override
	public void onLoaderReset(Loader<Cursor> loader) {
		// When the loader is being reset, clear the cursor from the adapter. 
		if (loader.getId() == QUERY_ID) {
			// Drops the adapter's reference to the old cursor before the loader closes it.
			cursorAdapter.swapCursor(null);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Cursor cursor = (Cursor) getListView().getItemAtPosition(position);
	     String contactName = cursor.getString(cursor.getColumnIndex("contact_name"));
	     String jid = cursor.getString(cursor.getColumnIndex("contact_jid"));
	     int isBlocked = 0;
	 	// Blocked users are one comma-separated string of JIDs. For example, "a@x,b@x" splits into
	 	// two entries, and only an exact whole-entry match of jid counts as blocked. An empty
	 	// preference skips the split.
	 	String blockedListString = getActivity().getSharedPreferences(Constants.prefs_name,
				Context.MODE_PRIVATE).getString(Constants.BLOCKED_USERS_PREF_NAME, "");
	 	if (!blockedListString.isEmpty()) {
	 		ArrayList<String> blockedList = new ArrayList<String>();
	 		String [] strArray = blockedListString.split(",");
	 		for (String str : strArray) {
	 			blockedList.add(str);
	 		}
	 		if (blockedList.contains(jid)) {
	 			isBlocked = 1;
	 		}
	 	}
	 	if (isBlocked == 0) {
	 		Intent intent = new Intent(getActivity(), NeeoChatBoardActivity.class);
	 		intent.putExtra("IS_MUC_CHAT", false);
			intent.putExtra("JID", jid);
			intent.putExtra("IS_NEAR_BY_ME", false);
			intent.putExtra("NAME", contactName);
			// Shared image paths are forwarded only when the argument list exists and is
			// non-empty.
			if (null != shareImgsPath && shareImgsPath.size() > 0) {
				intent.putStringArrayListExtra("External_Images_Path", shareImgsPath);
			}
			startActivity(intent);
			getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
			// Finishing the host activity takes the contact list off the back stack once the chat
			// opens.
			getActivity().finish();
	 	} else {
	 		Toast.makeText(getActivity(), "You have to unblock this user to connect with.", Toast.LENGTH_LONG).show();
	 	}

	}

	@Override
	public boolean onQueryTextSubmit(String query) {
		// Returning false leaves submit handling to the SearchView; filtering already happens on
		// each text change.
		return false;
	}

	@Override
	public boolean onQueryTextChange(String query) {
		// Empty text becomes null so onCreateLoader takes the unfiltered branch instead of
		// matching every name through "%".
		filteredString = TextUtils.isEmpty(query) ? null : query;
		getLoaderManager().restartLoader(QUERY_ID, null, this);
		return true;
	}

	/**
	 * Observer for Contacts changes.
	 *
	 */
	private class NeeoContactsOberver extends ContentObserver {
		public NeeoContactsOberver() {
			super(contactsHandler);
		}

		@Override
		public void onChange(boolean selfChange) {
			contactsHandler.postDelayed(new Runnable() {
				public void run() {
				}
			}, 100);

		}

	}

}
