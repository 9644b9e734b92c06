/*
 * Shows a searchable, alphabetically sectioned list of contacts whose isneeo_user flag is 1, and
 * sends shared text, audio or image content to a chat screen for the tapped contact. onCreate
 * builds the adapter, and onActivityCreated attaches it and starts loader QUERY_ID. onCreateLoader
 * builds that query from filteredString, and onLoadFinished swaps the cursor into the adapter,
 * which also feeds its AlphabetIndexer. Typing in the action-bar SearchView updates filteredString
 * and restarts the loader, and the same field drives name highlighting in bindView. onItemClick
 * re-reads the tapped row, picks the payload from the arguments read in onCreateView, and finishes
 * the host activity.
 */
package com.dalnelin.chatmessenger.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.ContentObserver;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import androidx.fragment.app.ListFragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.cursoradapter.widget.CursorAdapter;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.AlphabetIndexer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.SectionIndexer;
import android.widget.TextView;
import android.widget.Toast;

import com.dalnelin.chatmessenger.datacontainers.NeeoContactsProvider;

import java.util.Locale;

public class SelectContactForImageShareFrg extends ListFragment implements
		AdapterView.OnItemClickListener,
		LoaderManager.LoaderCallbacks<Cursor>, SearchView.OnQueryTextListener {

	private OnContactsInteractionListener contactSelectedListener;

	private ContactsAdapter cursorAdapter;

	private ContentObserver contactsObserver = new ContactsOberver();
	private Handler contactsHandler = new Handler();
	/**
	 * Null when the search box is empty; onCreateLoader reads it to add the name filter, and the
	 * adapter reads it to highlight matches.
	 */
	String filteredString;

	SharedPreferences mSharedPrefs;
	String TAG = "Choose ContactsFragment";
	/**
	 * Checked in onItemClick against the tapped contact's number so a user cannot open a chat with
	 * their own number.
	 */
	String selfPhoneNumer;
	/**
	 * The three payload arguments from onCreateView; onItemClick checks textString first, then
	 * audioFileRowID, and otherwise sends imageFileRowID.
	 */
	private CharSequence textString;
	private String imageFileRowID;
	private String audioFileRowID;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A missing phone number reads as "".
		mSharedPrefs = getActivity().getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE);
		selfPhoneNumer = mSharedPrefs.getString(Constants.phonenumber, "");
		// Registered with notifyForDescendants true, so changes to any URI under the provider's
		// content URI reach the observer; onDestroy unregisters it.
		getActivity().getContentResolver().registerContentObserver(
				NeeoContactsProvider.CONTENT_URI, true, contactsObserver);
		// The adapter starts with no cursor and stays empty until onLoadFinished supplies one.
		cursorAdapter = new ContactsAdapter(getActivity());

	}

	@Override
	public void onDestroy() {
		getActivity().getContentResolver().unregisterContentObserver(contactsObserver);
		super.onDestroy();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View rootView = inflater.inflate(
				R.layout.choos_contactsforchat_fragment, container, false);
		Bundle bundle = getArguments();
		// getArguments() must be non-null here; a missing key yields null for that field.
		textString = bundle.getString("textString");
		imageFileRowID = bundle.getString("imageFileRowID");
		audioFileRowID = bundle.getString("audioFileRowID");
		setHasOptionsMenu(true);
		return rootView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setListAdapter(cursorAdapter);
		getListView().setOnItemClickListener(this);
		getListView().setFastScrollEnabled(false);
		getListView().setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}

			@Override
			public void onScroll(AbsListView absListView, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
			}
		});
		// initLoader reuses an existing loader for QUERY_ID across configuration changes instead
		// of querying again; results arrive in onLoadFinished.
		getLoaderManager().initLoader(NeeoContactsQuery.QUERY_ID, null, this);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			// Fails fast with a clearer message when the host activity does not implement the
			// listener.
			contactSelectedListener = (OnContactsInteractionListener) activity;
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString()
					+ " must implement OnContactsInteractionListener");
		}
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position,
			long id) {
		// The list id is the adapter's row id from the _id column, so appending it to the content
		// URI addresses that single contact row.
		Uri contentUri = Uri.parse(NeeoContactsProvider.CONTENT_URI + "/" + id);

		String[] myCals = { "contact_name", "contact_jid", "contact_status",
				"isneeo_user" };
		Cursor loadedCs = null;
		String contactJID = null;
		String contactName = null;
		int neeoUser = 0;
		String newph = null;

		loadedCs = getActivity().getContentResolver().query(contentUri, myCals,
				null, null, null);

		// Indexes follow myCals: 0 name, 1 JID, 3 isneeo_user; the status at index 2 is read but
		// its value is not kept.
		if (loadedCs != null && loadedCs.moveToFirst()) {
			contactName = loadedCs.getString(0);
			contactJID = loadedCs.getString(1);
			loadedCs.getInt(2);
			neeoUser = loadedCs.getInt(3);
			// The number is the JID part before '@' with all whitespace removed, e.g. "12
			// 345@host" gives "12345".
			newph = contactJID.split("@")[0];
			newph = newph.replaceAll("\\s", "");
		}
		if (loadedCs != null) {
			loadedCs.close();
		}
		// Only rows with isneeo_user 1 lead to a chat; any other tap just reaches the finish()
		// below.
		if (neeoUser == 1) {
			// The first two characters are dropped before the substring check, e.g. "12345" is
			// looked for as "345" inside selfPhoneNumer.
			if (selfPhoneNumer.contains(newph.substring(2))) {
				Toast.makeText(
						getActivity(),
						getResources().getString(R.string.self_chat_disabled),
						Toast.LENGTH_SHORT).show();
			} else {
				// The FROM extra differs per payload: 6 with textString, 7 with audioFileRowID, 5
				// with the image row id under the key "rowID".
				if (!TextUtils.isEmpty(textString)) {
					Intent intent = new Intent(getActivity(),
							NeeoChatScreen.class);
					intent.putExtra("FROM", 6);
					intent.putExtra("CONTACT_JID", contactJID);
					intent.putExtra("CONTACT_NAME", contactName);
					intent.putExtra("textString", textString);
					// CLEAR_TOP removes any activities above an existing NeeoChatScreen in the
					// task instead of stacking a second one.
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);
					getActivity().overridePendingTransition(
							R.anim.push_left_in, R.anim.push_left_out);
					getActivity().finish();
				} else if (!TextUtils.isEmpty(audioFileRowID)) {
					Intent intent = new Intent(getActivity(),
							NeeoChatScreen.class);
					intent.putExtra("FROM", 7);
					intent.putExtra("CONTACT_JID", contactJID);
					intent.putExtra("CONTACT_NAME", contactName);
					intent.putExtra("audioFileRowID", audioFileRowID);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);
					getActivity().overridePendingTransition(
							R.anim.push_left_in, R.anim.push_left_out);
					getActivity().finish();

				} else {
					Intent intent = new Intent(getActivity(),
							NeeoChatScreen.class);
					intent.putExtra("FROM", 5);
					intent.putExtra("CONTACT_JID", contactJID);
					intent.putExtra("CONTACT_NAME", contactName);
					intent.putExtra("rowID", imageFileRowID);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);
					getActivity().overridePendingTransition(
							R.anim.push_left_in, R.anim.push_left_out);
					getActivity().finish();

				}

			}
		}

		// Reached on every path, so the picker closes after any tap, including the self-chat toast
		// case and non-user rows.
		getActivity().finish();

	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		getActivity().getMenuInflater().inflate(R.menu.choos_contactsforchat_menu, menu);

		final MenuItem searchItem = menu.findItem(R.id.action_search);

		// The SearchView is built in code and set as the item's action view, replacing any view
		// given by the menu resource.
		SearchView sv = new SearchView(getActivity());
		// The inner text field is found through the platform's search_src_text id so its text and
		// hint colours can be changed.
		int searchSrcTextId = getResources().getIdentifier("android:id/search_src_text", null, null);
		EditText searchEditText = (EditText) sv.findViewById(searchSrcTextId);
        searchEditText.setTextColor(Color.WHITE);
        searchEditText.setHintTextColor(Color.DKGRAY);
		sv.setQueryHint(getResources().getString(R.string.search_contact));
		sv.setOnQueryTextListener(this);
		searchItem.setActionView(sv);

	}
	@Override
	public boolean onQueryTextChange(String newText) {
		// An empty query is stored as null so onCreateLoader drops the name filter; restartLoader
		// discards the old loader and calls onCreateLoader again with the new filter.
		filteredString = TextUtils.isEmpty(newText) ? null : newText;
		getLoaderManager().restartLoader(NeeoContactsQuery.QUERY_ID, null, this);
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
		// The action-bar home button closes the picker without choosing a contact.
		case android.R.id.home:
			getActivity().finish();
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle args) {

		CursorLoader cursorLoader = null;
		// QUERY_ID is the id passed to initLoader and restartLoader. Any other id
		// makes this method return null.
		if (id == NeeoContactsQuery.QUERY_ID) {
			String SELECTION_NEEO = NeeoContactsQuery.SELECTION_NEEO;
			String[] selectionArgs = null;
			if (filteredString != null) {
				// Match names starting with the filter or having a word starting with it
				SELECTION_NEEO += " AND ( "
						+ " LOWER ( "
						+ "contact_name"
						+ " ) LIKE LOWER (?) OR "
						+ " LOWER ( "
						+ "contact_name"
						+ ")"
						+ " LIKE LOWER (?)  OR "
						+ " LOWER ( "
						+ "contact_name"
						+ ")"
						+ " LIKE LOWER (?)"
						+ ")";
				// Bound in order to the three placeholders; for filter "an" they are "an%" (name
				// starts with it), "% an%" (a later word starts with it) and " an%" (name starts
				// with a space then the filter). Passing them as arguments keeps the filter out of
				// the SQL text, though '%' or '_' typed by the user still act as LIKE wildcards.
				selectionArgs = new String[] { filteredString + "%",
						"% " + filteredString + "%",
						" " + filteredString + "%" };

			}

			// SORT_ORDER sorts by contact_name so the section headers in bindView come out
			// grouped.
			cursorLoader = new CursorLoader(getActivity(),
					NeeoContactsQuery.CONTENT_URI,
					NeeoContactsQuery.PROJECTION, SELECTION_NEEO, selectionArgs,
					NeeoContactsQuery.SORT_ORDER);

		}

		return cursorLoader;
	}

	@Override
	public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
		if (loader.getId() == NeeoContactsQuery.QUERY_ID) {
			// swapCursor rather than changeCursor, because the loader owns the old cursor and
			// closes it itself.
			cursorAdapter.swapCursor(data);
		}

	}

	@Override
	public void onLoaderReset(Loader<Cursor> loader) {
		if (loader.getId() == NeeoContactsQuery.QUERY_ID) {
			// Drops the adapter's reference before the loader closes the cursor, leaving an empty
			// list.
			cursorAdapter.swapCursor(null);
		}
	}

	@Override
	public boolean onQueryTextSubmit(String query) {
		// Returning false leaves submit to the default handling; filtering already happens on
		// every text change.
		return false;

	}
	private class ContactsAdapter extends CursorAdapter implements
			SectionIndexer {

		private LayoutInflater layoutInflater;
		private TextAppearanceSpan highlightTextSpan;
		private AlphabetIndexer alphabetIndexer;
		private ImageDownloader imageDownloader;

		public ContactsAdapter(Context context) {
			// Flags 0 turns off auto-requery; fresh data comes only through the loader and
			// swapCursor.
			super(context, null, 0);
			layoutInflater = LayoutInflater.from(context);
			final String alphabet = context.getString(R.string.alphabet);
			// The indexer gets each new cursor in swapCursor, reads column SORT_KEY (5) to find
			// section positions, and uses R.string.alphabet as the section labels.
			alphabetIndexer = new AlphabetIndexer(null,
					NeeoContactsQuery.SORT_KEY, alphabet);
			highlightTextSpan = new TextAppearanceSpan(getActivity(),
					R.style.searchTextHiglight);
			imageDownloader=new ImageDownloader(context);

		}

		/**
		 * Case-insensitive position of the filter in the name, using the default locale, or -1
		 * without a filter or match; e.g. "Sam Ann" with filter "an" gives 4.
		 */
		private int indexOfSearchQuery(String displayName) {
			if (!TextUtils.isEmpty(filteredString)) {
				return displayName.toLowerCase(Locale.getDefault()).indexOf(
						filteredString.toLowerCase(Locale.getDefault()));
			}
			return -1;
		}

		@Override
		public View newView(final Context context, final Cursor cursor,
				final ViewGroup viewGroup) {
			final View itemLayout = layoutInflater.inflate(
					R.layout.contact_list_item, viewGroup, false);
			// The holder caches the row's child views on the tag so bindView skips findViewById on
			// recycled rows.
			ViewHolder holder = new ViewHolder();
			holder.contactName = (TextView) itemLayout
					.findViewById(R.id.neeo_contact_name);
			holder.neeoIcon = (ImageView) itemLayout.findViewById(R.id.neeo_icon);
			holder.profileImageIcon = (ImageView) itemLayout
					.findViewById(R.id.frnd_profile_image);
			holder.sectionedTextView = (TextView) itemLayout.findViewById(R.id.section_title);
			itemLayout.setTag(holder);
			return itemLayout;
		}

		@Override
		public void bindView(final View view, final Context context, Cursor cursor) {
			ViewHolder holder = (ViewHolder) view.getTag();

			// Column indexes come from NeeoContactsQuery and must match the PROJECTION order.
			final String displayName = cursor.getString(NeeoContactsQuery.DISPLAY_NAME);
			int neeo = cursor.getInt(NeeoContactsQuery.NEEO_USER);
			cursor.getInt(NeeoContactsQuery.USER_STATUS);
			final int startIndex = indexOfSearchQuery(displayName);
			final String jid = cursor.getString(NeeoContactsQuery.JID);
			String currentTitle = getTitle(displayName);
			// The title is one character, so this is true for '+' or any digit, sending those
			// names to the '#' header.
			if ("+0123456789".contains(currentTitle)) {
				currentTitle = "#";
			}
			String previousTitle = null;
			// Names starting with a digit or "+" are grouped under "#"
			if (cursor.getPosition() > 0 && cursor.moveToPrevious()) {
				previousTitle = cursor
						.getString(NeeoContactsQuery.DISPLAY_NAME);
				if (previousTitle.startsWith("+")
						|| previousTitle.startsWith("0")
						|| previousTitle.startsWith("1")
						|| previousTitle.startsWith("2")
						|| previousTitle.startsWith("3")
						|| previousTitle.startsWith("4")
						|| previousTitle.startsWith("5")
						|| previousTitle.startsWith("6")
						|| previousTitle.startsWith("7")
						|| previousTitle.startsWith("8")
						|| previousTitle.startsWith("9")) {
					previousTitle = "#";
				}
				cursor.moveToNext();
			} else if (cursor.getPosition() == 0) {
				previousTitle = null;
			}
			// Reduces the previous name to its first character; a name already replaced by "#"
			// stays "#".
			if (previousTitle != null) {
				previousTitle = getTitle(previousTitle);
			}
			// Show a section header when the first letter changes
			if (cursor.isFirst()) {
				holder.sectionedTextView.setVisibility(View.VISIBLE);
				holder.sectionedTextView.setText(currentTitle);
			} else if (previousTitle != null) {
				if (!currentTitle.equalsIgnoreCase(previousTitle)) {
					holder.sectionedTextView.setVisibility(View.VISIBLE);
					holder.sectionedTextView.setText(currentTitle);
				} else {
					holder.sectionedTextView.setVisibility(View.GONE);
				}
			}

			// The placeholder is decoded only for its pixel width, which is sent as the dim value
			// of the avatar request.
			Bitmap placeholder = BitmapFactory.decodeResource(
					getActivity().getResources(),
					R.drawable.neeo_contact_offline);
			int imageWidth = placeholder.getWidth();

			if (startIndex == -1) {
				holder.contactName.setText(displayName);
			} else {
				final SpannableString highlightedName = new SpannableString(
						displayName);
				// Clamping keeps the span inside the text: "Sam Ann" with filter "an" gives start
				// 4 and end min(6, 7) = 6, highlighting "An".
				final int end = Math.min(startIndex + filteredString.length(), highlightedName.length());
				highlightedName.setSpan(highlightTextSpan, Math.min(startIndex, end), end, 0);
				holder.contactName.setText(highlightedName);
			}
			// Both branches set visibility because a recycled row may carry the other state.
			if (neeo == 1) {
				holder.neeoIcon.setVisibility(View.VISIBLE);
			}
			else{
				holder.neeoIcon.setVisibility(View.GONE);
			}
			
			try {
				// The avatar uid is the JID part before '@'. Any exception thrown while building
				// or starting the download is caught here, so binding the row still completes.
				String[] usernumber = jid.split("@");
				String strUrl = "https://avatars.example//GetAvatar.ashx?uid=" + usernumber[0] + "&dim="
						+ imageWidth;
				imageDownloader.download(strUrl, holder.profileImageIcon,new ImageDownloader.OnImageLoadingListner() {
					
					@Override
					public void onSuccess() {
					}
					
					@Override
					public void onFailure() {
					}
				});
			} catch (Exception e) {

			}
		}

		@Override
		public Cursor swapCursor(Cursor cursor) {
			// The indexer must see the same cursor as the adapter, or section positions would
			// point into old data.
			alphabetIndexer.setCursor(cursor);
			return super.swapCursor(cursor);
		}

		@Override
		public int getCount() {
			// Reports 0 before the first load or after a reset leaves no cursor.
			return getCursor() == null ? 0 : super.getCount();
		}

		@Override
		public Object[] getSections() {
			return alphabetIndexer.getSections();
		}

		@Override
		public int getPositionForSection(final int sectionIndex) {
			// Returns 0 without a cursor so fast-scroll lookups do not reach an indexer with no
			// data.
			return getCursor() == null ? 0 : alphabetIndexer
					.getPositionForSection(sectionIndex);
		}

		@Override
		public int getSectionForPosition(final int position) {
			return getCursor() == null ? 0 : alphabetIndexer
					.getSectionForPosition(position);
		}

		private class ViewHolder {

			TextView contactName;
			TextView sectionedTextView;
			ImageView neeoIcon;
			ImageView profileImageIcon;
		}

		public String getTitle(String contName) {
			// Expects a non-empty name; the result is its first character, unchanged in case.
			return contName.substring(0, 1);
		}
	}

	/**
	 * Shared query constants; the index constants below must stay in step with PROJECTION's order.
	 */
	public interface NeeoContactsQuery {

		static final Uri CONTENT_URI = NeeoContactsProvider.CONTENT_URI;
		/**
		 * onCreateLoader appends the name filter to a local copy, so this base selection is never
		 * changed.
		 */
		static String SELECTION_NEEO = "isneeo_user = 1";
		static final Uri FILTER_URI = ContactsContract.Contacts.CONTENT_FILTER_URI;

		static String SORT_ORDER = "contact_name"
				+ " ASC, "
				+ "contact_name"
				+ " COLLATE NOCASE";

		final static String[] PROJECTION = { "_id", "contact_name", "isneeo_user",
				"contact_jid", "contact_status", SORT_ORDER };

		static final int QUERY_ID = 1;

		static final int ID = 0;
		static final int DISPLAY_NAME = 1;
		static final int NEEO_USER = 2;
		static final int JID = 3;
		static final int USER_STATUS = 4;
		static final int SORT_KEY = 5;

	}

	/**
	 * onChange runs through contactsHandler, created when the fragment was constructed; each
	 * change posts a task delayed by 100 ms.
	 */
	private class ContactsOberver extends ContentObserver {

		public ContactsOberver() {
			super(contactsHandler);
		}

		@Override
		public void onChange(boolean selfChange) {

			contactsHandler.postDelayed(new Runnable() {
				public void run() {
				}
			}, 100L);
		}
	}

	/**
	 * Contract the host activity must implement, enforced by the cast in onAttach.
	 */
	public interface OnContactsInteractionListener {
		public void onContactSelected(Uri contactUri);

		public void onSelectionCleared();
	}

}
