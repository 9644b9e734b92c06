/*
 * Shows the recent-call list from the call provider, with All and Missed tabs, an action-bar
 * search box, and long-press actions to save a number as a contact or delete entries. A single
 * loader with id 0 drives the list. Tab clicks, search text changes, deletions and a saved contact
 * each update the shared fields HISTORY_TYPE and filteredString or the tables, then restart that
 * loader. onCreateLoader turns those fields into a SQL selection on the recent-calls URI, and
 * onLoadFinished collapses grouped rows into one entry before handing a new cursor to the
 * CallHistory adapter. The number picked on a long press is held in two fields so onActivityResult
 * can store the contact once the contacts app returns.
 */
package com.dalnelin.chatmessenger.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.cursoradapter.widget.CursorAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import com.dalnelin.chatmessenger.datacontainers.NeeoCallProvider;
import com.dalnelin.chatmessenger.utils.NeeoUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The fragment is its own loader callbacks, query listener and tab click listener, which is why
 * every restartLoader call passes this or RecentCallFragment.this.
 */
public class RecentCallFragment extends Fragment implements LoaderManager.LoaderCallbacks<Cursor>, SearchView.OnQueryTextListener, View.OnClickListener {

	/** The call history adapter. */
	private CallHistory callHistoryAdapter;
	
	/** The call history list view. */
	private ListView callHistoryListView;
	
	/** The search item. */
	private MenuItem searchItem;
	
	/** The search view. */
	private SearchView sv;
	
	/** The filtered string. */
	private String filteredString;
	
	/** The search edit text. */
	private EditText searchEditText;
	
	/** The is user searching. */
	private Boolean isUserSearching;
	
	/** The no_calls_layout. */
	private RelativeLayout no_calls_layout;
	
	/** The allcallshistory. */
	private Button allcallshistory ;
	
	/** The missedcallshistory. */
	private Button missedcallshistory ;
	
	/** The add to contact user jid. */
	String addToContactUserJid = null;
	
	/** The add to contact user number. */
	String addToContactUserNumber = null;
	
	/** The history type. */
	private int HISTORY_TYPE;
	
	/** The ALL_CALLS. */
	private int ALL_CALLS = 0;
	
	/** The missed calls. */
	private int MISSED_CALLS = 1;
	
	/**
	 * Instantiates a new recent call fragment.
	 */
	public RecentCallFragment() {
		// Starts false so that collapsing the search box before any typing does not trigger a
		// reload.
		isUserSearching = false;
	}

	/* (non-Javadoc)
	 * @see androidx.fragment.app.Fragment#onCreateView(android.view.LayoutInflater, android.view.ViewGroup, android.os.Bundle)
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view=inflater.inflate(R.layout.recents_call_history, container, false);
		// Reset on every view creation, so the first query made through initLoader is the
		// unfiltered All list, matching the tab backgrounds set below.
		HISTORY_TYPE = ALL_CALLS;
		/** GETTING ID OF THE LIST VIEW FROM LAYOUT **/
		callHistoryListView = (ListView) view.findViewById(R.id.call_history_listview);
		no_calls_layout  = (RelativeLayout) view.findViewById(R.id.no_calls_layout);
		allcallshistory = (Button) view.findViewById(R.id.allcallshistory);
		missedcallshistory = (Button) view.findViewById(R.id.missedcallshistory);
		
		/** CREATING INSTANCE OF ADAPTER **/
		callHistoryAdapter = new CallHistory(getActivity());

		/** ALL TAB SELECTED**/
		allcallshistory.setBackgroundResource(R.drawable.all_tab_selected);
		missedcallshistory.setBackgroundResource(R.drawable.missed_tab_unselected);

		/** COMMIT ADAPTER **/
		callHistoryListView.setAdapter(callHistoryAdapter);

		/** INITIALIZE LOADER **/
		getLoaderManager().initLoader(0, null, this);
		
		/** KEEPING ONLY HUNDRED RECORDS IN CALL HISTORY **/
		KeepHundredRecords hundredRecords = new KeepHundredRecords(getActivity());
		// Also runs from onResume, so on first display it runs twice: once here and once when the
		// fragment resumes.
		hundredRecords.execute();
		// Only sets tab text colors; the matching backgrounds are set separately just above.
		setSelectedAll();
		
		/** SETTING CLICK LISTNER FOR ALL AND MISSED BUTTONS **/
		allcallshistory.setOnClickListener(this);
		// Both tab buttons share onClick, which tells them apart by view id.
		missedcallshistory.setOnClickListener(this);
		
		callHistoryListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Uri.parse(NeeoCallProvider.RECENT_CALLS_CONTENT_URI + "/" +  id);
				// A CursorAdapter returns its cursor moved to the tapped row, so this reads from
				// the collapsed MatrixCursor built in onLoadFinished, not from the provider
				// cursor.
				Cursor mycursor = (Cursor)parent.getItemAtPosition(position);
				// Every column is passed as a string extra, including the numeric timestamp,
				// duration, status and count.
				Intent callDetailsIntent = new Intent(getActivity(), CallDetailsActivity.class);
				callDetailsIntent.putExtra("_id", mycursor.getString(mycursor.getColumnIndex("_id")));
				callDetailsIntent.putExtra("rcall_name", mycursor.getString(mycursor.getColumnIndex("rcall_name")));
				callDetailsIntent.putExtra("rcall_number", mycursor.getString(mycursor.getColumnIndex("rcall_number")));
				callDetailsIntent.putExtra("rcall_timestamp", mycursor.getString(mycursor.getColumnIndex("rcall_timestamp")));
				callDetailsIntent.putExtra("rcall_date", mycursor.getString(mycursor.getColumnIndex("rcall_date")));
				callDetailsIntent.putExtra("rcall_duration", mycursor.getString(mycursor.getColumnIndex("rcall_duration")));
				callDetailsIntent.putExtra("rcall_status", mycursor.getString(mycursor.getColumnIndex("rcall_status")));
				callDetailsIntent.putExtra("rcall_status_count", mycursor.getString(mycursor.getColumnIndex("rcall_status_count")));
				startActivity(callDetailsIntent);
				// The slide animation applies to the activity just started, so it must follow
				// startActivity.
				getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
			}
		});

		/** ON LONG CLICK ALERT FOR ADD TO CONTACT AND DELETE CALL HISTORY **/
		callHistoryListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
				// Same cursor lookup as a tap: the row comes from the collapsed list, so its count
				// covers the whole group.
				Cursor mycursor = (Cursor)parent.getItemAtPosition(position);
				String name = mycursor.getString(mycursor.getColumnIndex("rcall_name"));
				final String number = mycursor.getString(mycursor.getColumnIndex("rcall_number"));
				// The JID is the number plus a fixed domain. It and the number are stored in
				// fields because the contacts app returns much later, in onActivityResult.
				addToContactUserJid = number + "@" + "chat.messenger.example";
				addToContactUserNumber = number;
				final String rowId = mycursor.getString(mycursor.getColumnIndex("_id"));
				// The count column must hold a numeric string; a null or non-numeric value throws
				// NumberFormatException here.
				final int count =  Integer.parseInt(mycursor.getString(mycursor.getColumnIndex("rcall_status_count")));
				// Non-digits are stripped so that only names made of the number's digits match.
				// For example "923001234567" stays equal to the number and gets the add-or-delete
				// dialog, while "Ali" becomes "" and goes straight to the delete confirmation.
				name = name.replaceAll("\\D","");
				final String items[] = {getResources().getString(R.string.add_to_contact) ,getResources().getString( R.string.delete_current)};
				// Equal means the row shows a bare number with no saved name, so adding it as a
				// contact is offered; otherwise only deletion is possible.
				if(name.equalsIgnoreCase(number)){	
					/** ALERT TO DIALOG TO ADD TO CONTACT OR DELETE CALL HISTORY FOR THE CURRENT **/
					AlertDialog.Builder alertDialog  = new AlertDialog.Builder(getActivity());
					alertDialog.setTitle(null);
					alertDialog.setItems(items, new DialogInterface.OnClickListener() {

						public void onClick(DialogInterface dialog, int which) {
							// which is the index into items: 0 is add to contact, 1 is delete.
							if(which == 0){
								/** ADDING NUMBER TO CONTACTS **/
								Intent intent = new Intent(ContactsContract.Intents.Insert.ACTION);
								intent.setType(ContactsContract.Contacts.CONTENT_TYPE);
								// The plus sign is prepended because the stored number has none;
								// bindView adds the same prefix when displaying it.
								intent.putExtra(ContactsContract.Intents.Insert.PHONE, "+" + number);
								// Build.VERSION.SDK is the API level as a string, so it is parsed
								// before comparing with 14.
								if(Integer.valueOf(Build.VERSION.SDK).intValue() > 14) {
									// Asks the contacts editor to close after saving, so control
									// and a result come back to this fragment.
									intent.putExtra("finishActivityOnSaveCompleted", true);
								}
								// Request code 100 is the only case handled in onActivityResult.
								startActivityForResult(intent, 100);
							}else{
								/** DELETE CALL HISTORY FOR THE CURRENT **/
								deleteCurrentCallHistory(rowId,count);
							}

						}
					});
					alertDialog.show();
				}else{
					/** DELETE CALL HISTORY FOR THE CURRENT **/
					deleteCurrentCallHistory(rowId,count);
				}
				// Returning true consumes the long press, so the item click that opens call
				// details is not also fired.
				return true;
			}
		});
		// Without this the fragment's onCreateOptionsMenu, and with it the search box, is never
		// called.
		setHasOptionsMenu(true);
		return view;
	}

	/* (non-Javadoc)
	 * @see androidx.fragment.app.Fragment#onActivityResult(int, int, android.content.Intent)
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data){
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case 100:
			// A cancelled or failed edit leaves everything unchanged.
			if(resultCode == Activity.RESULT_OK){
				/** INSERT TO CONTACTS **/
				Uri contactData = data.getData();
				// The returned URI points at the saved contact; all columns are requested and only
				// the display name is read.
				Cursor cur = getActivity().getContentResolver().query(contactData, null, null, null, null);
				// Stays empty if the query returns no rows.
				String name="";
				if (cur.moveToFirst()) {               
					name = cur.getString(cur.getColumnIndex(Phone.DISPLAY_NAME));
				}
				cur.close();

				// Uses the number and JID from the most recent long press, not anything read from
				// the returned contact.
				NeeoUtils.insertNewlyAddedContactToDB(name, addToContactUserNumber,
						addToContactUserJid,getActivity());
				// Reloads the list after the new contact is stored.
				getLoaderManager().restartLoader(0,null,this);
			}
			break;

		default:
			break;
		}
	}

	/**
	 * Delete current call history.
	 *
	 * @param rowId the row id
	 * @param count the count
	 */
	void deleteCurrentCallHistory(final String rowId, final int count){
		/** DELETING CURRENT CALL HISTORY **/
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		// Asks for confirmation first; nothing is deleted unless the positive button is pressed.
		builder.setMessage(getActivity().getResources().getString( R.string.clear_history_current_msg));
		builder.setPositiveButton(getActivity().getResources().getString(R.string.positive_buton_text), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				// A grouped entry stands for count rows, and the loop deletes count consecutive
				// ids counting down from rowId. For example, rowId 57 with count 3 deletes ids 57,
				// 56 and 55.
				if(count > 1){
					// rowId must be numeric here because the id is decremented as an int; the
					// single-row branch passes the string unchanged.
					int tempRowID = Integer.parseInt(rowId);
					for(int i = count ; i >= 1  ; i--){
						getActivity().getContentResolver().delete(NeeoCallProvider
								.RECENT_CALLS_CONTENT_URI, "_id" + "=" + "?", new String[] { tempRowID + "" } );
						getActivity().getContentResolver().delete(NeeoCallProvider
								.ALL_CALLS_CONTENT_URI, "_id" + "=" + "?", new String[] { tempRowID + "" } );
						tempRowID--;
					}
				}else{
					getActivity().getContentResolver().delete(NeeoCallProvider
							.RECENT_CALLS_CONTENT_URI, "_id" + "=" + "?", new String[] { rowId } );
					getActivity().getContentResolver().delete(NeeoCallProvider
							.ALL_CALLS_CONTENT_URI, "_id" + "=" + "?", new String[] { rowId } );
				}
				// Reloads so the removed entry disappears from the list.
				getLoaderManager().restartLoader(0,null,RecentCallFragment.this);
				dialog.dismiss();
			}
		});
		builder.setNegativeButton(getActivity().getResources().getString(R.string.cancel_button), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.dismiss();
			}
		});

		AlertDialog alert = builder.create();
		// Must be requested before show; requesting window features after the dialog is shown
		// throws.
		alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
		alert.show();
	}

	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(View v) {
		 int id = v.getId();
		    switch (id) {
		    case R.id.allcallshistory:
		    	// onCreateLoader reads HISTORY_TYPE, so it is set before the restart below.
		    	HISTORY_TYPE = ALL_CALLS;
		    	setSelectedAll();
		        allcallshistory.setBackgroundResource(R.drawable.all_tab_selected);
		        missedcallshistory.setBackgroundResource(R.drawable.missed_tab_unselected);
		        // Restarting rebuilds the query with the current tab and search filter.
		        getLoaderManager().restartLoader(0,null,this);
		        break;
		    case R.id.missedcallshistory:
		    	// The Missed tab adds rcall_status = 0 to the selection in onCreateLoader.
		    	HISTORY_TYPE = MISSED_CALLS;
		    	setSelectedMissed();
		        allcallshistory.setBackgroundResource(R.drawable.all_tab_normal_left_border);
		        missedcallshistory.setBackgroundResource(R.drawable.missed_tab_selected);
		        getLoaderManager().restartLoader(0,null,this);
		        break;
		    default:
		    	break;
		    }
	}

	/* (non-Javadoc)
	 * @see androidx.fragment.app.Fragment#onPrepareOptionsMenu(android.view.Menu)
	 */
	@Override
	public void onPrepareOptionsMenu(Menu menu) {
		super.onPrepareOptionsMenu(menu);
		// Null until onCreateOptionsMenu has run; collapsing on each menu preparation closes any
		// open search box.
		if(searchItem != null) {
			searchItem.collapseActionView();
		}
	}

	/* (non-Javadoc)
	 * @see androidx.fragment.app.Fragment#onCreateOptionsMenu(android.view.Menu, android.view.MenuInflater)
	 */
	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		// Inflates with the activity's menu inflater rather than the one passed in.
		getActivity().getMenuInflater().inflate(R.menu.call_recent_menu, menu);
		searchItem = menu.findItem(R.id.action_search);		
		// A new SearchView is created and set as the action view in code, replacing whatever the
		// menu resource defines.
		sv = new SearchView(getActivity());
		searchItem.setActionView(sv);
		sv.setIconifiedByDefault(true);
		// Looks up the platform id of the SearchView's inner text field by name, so its text and
		// hint colors can be set directly.
		int searchSrcTextId = this.getResources().getIdentifier(
				"android:id/search_src_text", null, null);
		searchEditText = (EditText) sv.findViewById(searchSrcTextId);
		searchEditText.setTextColor(Color.WHITE);
		searchEditText.setHintTextColor(Color.DKGRAY);
		
		sv.setQueryHint(getResources().getString(R.string.search_contact));
		// Text changes reach onQueryTextChange, which restarts the loader with the new filter.
		sv.setOnQueryTextListener(this);
		searchItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {

			@Override
			public boolean onMenuItemActionCollapse(MenuItem item) {
				// Only reloads when a search was active, so collapsing an unused box does no query
				// work.
				if(isUserSearching) {
					// An empty filter, not null, still builds the LIKE selection, but the pattern
					// '%' matches every non-null name.
					filteredString = "";
					searchEditText.setText("");
					isUserSearching = false;
					getLoaderManager().restartLoader(0, null, RecentCallFragment.this);
				}
				return true;
			}

			@Override
			public boolean onMenuItemActionExpand(MenuItem item) {
				// Marks search as active as soon as the box opens, even before any text is typed.
				isUserSearching = true;
				return true;
			}
		});
	}

	/* (non-Javadoc)
	 * @see android.widget.SearchView.OnQueryTextListener#onQueryTextChange(java.lang.String)
	 */
	@Override
	public boolean onQueryTextChange(String newText) {
		/* If there is no filtering information clear our stored filtering string */
		filteredString =  TextUtils.isEmpty(newText) ? "" : newText ;
		// Any non-empty text forces search mode, even if the box was never expanded through the
		// menu.
		if(!filteredString.isEmpty()) {
			isUserSearching = true;
		}
		// Example: typing "al" reloads with filter "al". Clearing the box then sets the flag false
		// but still reloads once with filter "", bringing back the full list. A further empty
		// change with the flag false does not reload.
		if(isUserSearching) {
			if(filteredString.isEmpty()) {
				isUserSearching = false;
			} else {
				isUserSearching = true;
			}
			getLoaderManager().restartLoader(0, null, this);
		}
		return true;
	}

	/* (non-Javadoc)
	 * @see android.widget.SearchView.OnQueryTextListener#onQueryTextSubmit(java.lang.String)
	 */
	@Override
	public boolean onQueryTextSubmit(String arg0) {
		// Returning false leaves submit handling to the SearchView; filtering already happens on
		// each keystroke.
		return false;
	}

	/* (non-Javadoc)
	 * @see androidx.fragment.app.Fragment#onOptionsItemSelected(android.view.MenuItem)
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean retVal = true;
		switch (item.getItemId()) {
		case R.id.clear_history:
			/* Deleting Entire Call History */
			AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
			builder.setMessage(getActivity().getResources().getString( R.string.clear_history_msg));
			builder.setPositiveButton(getActivity().getResources().getString(R.string.positive_buton_text), new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					// A null selection deletes every row, first in the recent table and then in
					// the all-calls table; unlike single deletions, no loader restart follows.
					getActivity().getContentResolver().delete(NeeoCallProvider
							.RECENT_CALLS_CONTENT_URI, null, null);
					getActivity().getContentResolver().delete(NeeoCallProvider
							.ALL_CALLS_CONTENT_URI, null, null);
					dialog.dismiss();
				}
			});
			builder.setNegativeButton(getActivity().getResources().getString(R.string.cancel_button), new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					dialog.dismiss();
				}
			});

			AlertDialog alert = builder.create();
			alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
			alert.show();
			break;
		case R.id.action_contacts:
			Intent contactsIntent = new Intent(getActivity(),com.dalnelin.chatmessenger.ui.activities.ContactForChatActivity.class);
			startActivity(contactsIntent);
			break;
		case R.id.action_aboutus:
			Intent aboutUs = new Intent(getActivity(), AboutActivity.class);
			startActivity(aboutUs);
			break;
		case R.id.action_aboutneeo:
			Intent aboutNeeo = new Intent(getActivity(),AboutApplicationActivity.class);
			startActivity(aboutNeeo);
			break;
		case R.id.action_privacypolocy:
			Intent privacyPolicy = new Intent(getActivity(), PrivacyPolicayWebViewActivity.class);
			startActivity(privacyPolicy);
			break; 
		default:
			// Unhandled items go to the default handling, whose result is returned.
			retVal = super.onOptionsItemSelected(item);
			break;
		}
		return retVal;
	}

	/* (non-Javadoc)
	 * @see androidx.fragment.app.Fragment#onResume()
	 */
	@Override
	public void onResume() {
		super.onResume();
		// Coming back to the fragment clears the filter and closes the search box. The collapse
		// listener then reloads only if a search was active.
		if(searchItem != null) {	
			filteredString = "";
			searchItem.collapseActionView();
		}
		/** KEEPING ONLY HUNDRED RECORDS IN CALL HISTORY **/
		KeepHundredRecords hundredRecords = new KeepHundredRecords(getActivity());
		// Trimming runs again on each resume, so new calls logged while away are included.
		hundredRecords.execute();	
	}

	/* (non-Javadoc)
	 * @see androidx.loader.app.LoaderManager.LoaderCallbacks#onCreateLoader(int, android.os.Bundle)
	 */
	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle args) {
		String PROJECTION[] =  {"_id", "rcall_name", "rcall_number", "rcall_timestamp",
				"rcall_date", "rcall_duration", "rcall_status", "rcall_status_count"} ;
		String SELECTER = null;
		/* Quotes are doubled so the search text stays inside the SQL literal */
		String filter = filteredString != null ? filteredString.replace("'", "''") : null;
		/** FILTERING BY THE SEARCH STRING **/
		if(HISTORY_TYPE == ALL_CALLS){
			// filteredString is null until the first search. Null means no filter, while "" still
			// builds a LIKE selection.
			if(filteredString != null) {	
				// Three patterns match names that start with the text, contain it after a space,
				// or begin with a space followed by it. For example "al" gives 'al%', '% al%' and
				// ' al%', matching "Alice" and "Bob Allen" case-insensitively.
				SELECTER = " LOWER ( rcall_name ) LIKE LOWER ('"
						+filter+"%'  ) "+
						"OR  LOWER ( rcall_name)"+ 
						"  "+ "LIKE LOWER ('% "+filter+"%'  ) " 
						+" OR  LOWER ( rcall_name) "+" LIKE LOWER (' "
						+filter + "%'  ) ";
			}else{
				SELECTER = null;
			}
		}else{
			if(filteredString != null) {
				// Same name patterns as the All tab, but wrapped in parentheses and ANDed with
				// status 0, so the OR clauses cannot escape the missed-only condition.
				SELECTER = "(rcall_status = 0 ) AND  "+ " ( LOWER ( rcall_name ) LIKE LOWER ('"
						+filter+"%'  ) "+
						"OR  LOWER ( rcall_name)"+ 
						"  "+ "LIKE LOWER ('% "+filter+"%'  ) " 
						+" OR  LOWER ( rcall_name) "+" LIKE LOWER (' "
						+filter + "%'  ) "+")";
			}else{
				// Missed tab with no search text: only status 0 rows.
				SELECTER = "rcall_status = 0";
			}
		}
		// Newest first. onLoadFinished treats the count-1 rows that follow a grouped entry in this
		// order as its group.
		String SORT_ORDER = "rcall_timestamp DESC";
		return new CursorLoader(getActivity(), NeeoCallProvider.RECENT_CALLS_CONTENT_URI, PROJECTION, SELECTER, null, SORT_ORDER);
	}

	/* (non-Javadoc)
	 * @see androidx.loader.app.LoaderManager.LoaderCallbacks#onLoadFinished(androidx.loader.content.Loader, java.lang.Object)
	 */
	@Override
	public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
		// Same columns as the projection, so the adapter and click handlers read identical names
		// from the collapsed cursor.
		MatrixCursor newCursor = new MatrixCursor(new String[]{"_id", "rcall_name",
				"rcall_number", "rcall_timestamp", "rcall_date",
				"rcall_duration", "rcall_status", "rcall_status_count"});

		// An empty result skips the loop, leaves the matrix cursor with zero rows, and shows the
		// no-calls layout.
		if(data.moveToFirst()){
			do{
				// Parsed as an int to drive the skip below; the same value is also kept as a
				// string for the row.
				int tempCount = Integer.parseInt(data.getString(data.getColumnIndex("rcall_status_count")));
				String tempId = data.getString(data.getColumnIndex("_id"));
				String tempName = data.getString(data.getColumnIndex("rcall_name"));
				String tempNumber = data.getString(data.getColumnIndex("rcall_number"));
				String tempTime = data.getString(data.getColumnIndex("rcall_timestamp"));
				String tempDate = data.getString(data.getColumnIndex("rcall_date"));
				String tempDuration = data.getString(data.getColumnIndex("rcall_duration"));
				String tempStatus = data.getString(data.getColumnIndex("rcall_status"));
				String tempStatusCount = data.getString(data.getColumnIndex("rcall_status_count"));

				/* Skip the rows grouped under this entry so it is listed once */
				if(tempCount > 1){
					// Example: a row with count 3 is kept, then the next two rows are stepped
					// over. If the end of the data is reached first, the extra moves fail and the
					// do-while condition ends the loop.
					for(int i = 1; i<tempCount;i++){
						data.moveToNext();
					}
				}
				// Only the first row of each group is copied, carrying its own id and count, which
				// the delete dialog later uses.
				newCursor.addRow(new Object[]{tempId, tempName, tempNumber, tempTime, tempDate, tempDuration, tempStatus, tempStatusCount});
			}while(data.moveToNext());
		}

		// newCursor is never null here, so only the row count decides which view is shown.
		if(newCursor != null && newCursor.getCount() > 0)
			no_calls_layout.setVisibility(View.GONE);
		else
			no_calls_layout.setVisibility(View.VISIBLE);
		// The adapter now holds the collapsed copy; the provider cursor in data remains owned by
		// the loader.
		callHistoryAdapter.swapCursor(newCursor);

	}

	/* (non-Javadoc)
	 * @see androidx.loader.app.LoaderManager.LoaderCallbacks#onLoaderReset(androidx.loader.content.Loader)
	 */
	@Override
	public void onLoaderReset(Loader<Cursor> loader) {
		// Drops the adapter's reference when the loader's data is released.
		callHistoryAdapter.swapCursor(null);
	}

	/**
	 * The Class CallHistory.
	 */
	class CallHistory extends CursorAdapter{

		/** The inflater. */
		LayoutInflater inflater;

		/** The context. */
		Context context;

		/**
		 * Instantiates a new call history.
		 *
		 * @param context the context
		 */
		public CallHistory(Context context) {
			// Starts with no cursor and no flags, so rows only appear once onLoadFinished swaps
			// one in.
			super(context, null, 0);
			// Created once per adapter and reused for every row view.
			inflater = LayoutInflater.from(context);	
		}

		/* (non-Javadoc)
		 * @see androidx.cursoradapter.widget.CursorAdapter#newView(android.content.Context, android.database.Cursor, android.view.ViewGroup)
		 */
		@Override
		public View newView(Context context, Cursor cursor, ViewGroup parent) {
			// Inflated without a parent. The Holder created below caches the child views so
			// bindView avoids repeated lookups on recycled rows.
			View v = inflater.inflate(R.layout.recentslistrow_item, null);
			Holder holder = new Holder();
			holder.contactName = (TextView) v.findViewById(R.id.recent_contact_name);
			holder.callTime = (TextView) v.findViewById(R.id.recent_call_time);
			holder.countText = (TextView) v.findViewById(R.id.countText);
			holder.dailedCallIcon = (ImageView) v.findViewById(R.id.call_dialed);
			holder.missedCallIcon = (ImageView) v.findViewById(R.id.call_missed);
			holder.recievedCallIcon = (ImageView) v.findViewById(R.id.call_received);
			// bindView retrieves the Holder through this tag, so every view it receives must come
			// from newView.
			v.setTag(holder);
			return v;
		}

		/* (non-Javadoc)
		 * @see androidx.cursoradapter.widget.CursorAdapter#bindView(android.view.View, android.content.Context, android.database.Cursor)
		 */
		@Override
		public void bindView(View view, Context context, Cursor cursor) {	
			// Called for each visible row, including recycled views that still show a previous
			// row's icons and colors.
			Holder holder = (Holder) view.getTag();
			final String contactName = cursor.getString(cursor.getColumnIndex("rcall_name"));
			final String contactNumber = cursor.getString(cursor.getColumnIndex("rcall_number"));
			final String callTime = cursor.getString(cursor.getColumnIndex("rcall_timestamp"));
			final String callStatus = cursor.getString(cursor.getColumnIndex("rcall_status"));
			// Throws NumberFormatException if the count column is null or not numeric.
			final int callStatusCount = Integer.parseInt(cursor.getString(cursor.getColumnIndex("rcall_status_count")));
			cursor.getString(cursor.getColumnIndex("rcall_duration"));

			/** SETTING CONTACT NAME **/
			holder.contactName.setText(contactName);
			// A name equal to the number means no saved name, so it is shown with a plus prefix.
			if(contactName.equalsIgnoreCase(contactNumber)){
					holder.contactName.setText("+" + contactName);
			}
			/** SETTING ICONS AND TEXT COLOR BASED ON THE CALL STATUS **/
			if(!TextUtils.isEmpty(callStatus)) {
				// Status "2" shows the dialed icon, "1" the received icon, and any other non-empty
				// value the missed icon in red. An empty or null status leaves icons and colors as
				// the recycled view had them.
				if(callStatus.equalsIgnoreCase("2")){
					holder.countText.setTextColor(getActivity().getResources().getColor(R.color.green));
					holder.contactName.setTextColor(getActivity().getResources().getColor(android.R.color.black));
					holder.dailedCallIcon.setVisibility(View.VISIBLE);
					holder.missedCallIcon.setVisibility(View.GONE);
					holder.recievedCallIcon.setVisibility(View.GONE);
				}else if(callStatus.equalsIgnoreCase("1")){
					holder.countText.setTextColor(getActivity().getResources().getColor(R.color.green));
					holder.contactName.setTextColor(getActivity().getResources().getColor(android.R.color.black));
					holder.recievedCallIcon.setVisibility(View.VISIBLE);
					holder.missedCallIcon.setVisibility(View.GONE);
					holder.dailedCallIcon.setVisibility(View.GONE);
				}else{
					// Missed rows color both the name and the count red.
					holder.countText.setTextColor(getActivity().getResources().getColor(R.color.red));
					holder.contactName.setTextColor(getActivity().getResources().getColor(R.color.red));
					holder.missedCallIcon.setVisibility(View.VISIBLE);
					holder.recievedCallIcon.setVisibility(View.GONE);
					holder.dailedCallIcon.setVisibility(View.GONE);
				}
			}
			/** SETTING TIME STAMP OF THE CALL **/
			final SimpleDateFormat formatter = new SimpleDateFormat("hh:mm a");
			// The timestamp column must hold epoch milliseconds as a numeric string; a null or
			// non-numeric value throws here.
			final Date date2 = new Date(Long.parseLong(callTime));
			// Only hours and minutes in 12-hour form with AM/PM are shown, not the day.
			holder.callTime.setText(formatter.format(date2));

			/** SETTING COUNT VALUE BASED ON THE CALL STATUS **/
			if(callStatusCount > 1){
				// Counts above 1 appear after the name, e.g. a group of 3 calls shows "(3)".
				holder.countText.setVisibility(View.VISIBLE);
				holder.countText.setText("(" + callStatusCount + ")");
			}else{
				// Hidden for single calls, including on recycled views that previously showed a
				// count.
				holder.countText.setVisibility(View.GONE);
			}
		}

		/* (non-Javadoc)
		 * @see android.widget.BaseAdapter#getCount()
		 */
		@Override
		public int getCount() {
			// Caps the list at 100 entries. With 130 collapsed rows, only the newest 100 are
			// shown, since the query sorts newest first.
			return super.getCount() <= 100 ? super.getCount() : 100;
		}

		/**
		 * The Class Holder.
		 */
		public class Holder{

			/** The contact name. */
			TextView contactName;
			
			/** The call time. */
			TextView callTime;
			
			/** The count text. */
			TextView countText;
			
			/** The dailed call icon. */
			ImageView dailedCallIcon;
			
			/** The missed call icon. */
			ImageView missedCallIcon;
			
			/** The recieved call icon. */
			ImageView recievedCallIcon;
		}

	}

	/**
	 * Sets the selected all.
	 */
	private void setSelectedAll(){
		// Both tab labels are reset; the selected tab gets white text and the other green,
		// mirroring setSelectedMissed.
		allcallshistory.setText(getActivity().getResources().getString(R.string.all_tab_calls));
		missedcallshistory.setText(getActivity().getResources().getString(R.string.missedcall_tab));
		allcallshistory.setTextColor(getActivity().getResources().getColor(R.color.white));
		missedcallshistory.setTextColor(getActivity().getResources().getColor(R.color.green));
	}

	/**
	 * Sets the selected missed.
	 */
	private void setSelectedMissed(){
		allcallshistory.setText(getActivity().getResources().getString(R.string.all_tab_calls));
		missedcallshistory.setText(getActivity().getResources().getString(R.string.missedcall_tab));
		// The reverse of setSelectedAll. Tab backgrounds are set by the caller, not here.
		allcallshistory.setTextColor(getActivity().getResources().getColor(R.color.green));
		missedcallshistory.setTextColor(getActivity().getResources().getColor(R.color.white));
	}
}
