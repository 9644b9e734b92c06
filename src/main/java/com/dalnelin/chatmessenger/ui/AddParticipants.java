/*
 * Lets the user pick more app-user contacts and add them to an existing group chat room. A loader
 * queries the contacts provider for app users not already in the room, narrowed by the search text
 * when one is set. A CursorAdapter shows each contact as a checkbox. The check state is kept in
 * checkedStates, keyed by JID, and the picks are held in parallel lists. On the tick action the
 * picked numbers are posted to a capability service; contacts reported without group-chat support
 * are named in a warning and dropped, and the rest go to AddGroupMembersTask, which calls
 * addMembers on the bound XMPP chat service. The service binding follows window focus, so
 * mServiceAdapter is set only once the window has gained focus and the connection has reported in.
 */
package com.dalnelin.chatmessenger.ui;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.LoaderManager;
import android.app.ProgressDialog;
import android.content.AsyncTaskLoader;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.Loader;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.IBinder;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CursorAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.Toast;

import com.dalnelin.chatmessenger.datacontainers.NeeoContactsProvider;
import com.dalnelin.chatmessenger.models.AppCapabilities;
import com.dalnelin.chatmessenger.service.IXMPPChatService;
import com.dalnelin.chatmessenger.service.RoomDetails;
import com.dalnelin.chatmessenger.service.XMPPService;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as its own loader callback and search listener, so each change to the search text
 * restarts the same contacts loader with a new filter.
 */
public class AddParticipants extends Activity implements LoaderManager.LoaderCallbacks<Cursor>, SearchView.OnQueryTextListener {

	LayoutInflater inflater;
	EditText searchEditText;
	ListView invitelist;
	CursorAdapter madapter;
	/**
	 * Check state per contact JID, kept outside the rows because list rows are recycled. bindView
	 * reads it so a row shows the right state after scrolling or refiltering.
	 */
	HashMap<String, Boolean> checkedStates;
	MenuItem searchcontact;
	/**
	 * Full JIDs of picked contacts in pick order. choosenContactsWithoutJid holds the part before
	 * '@' of each pick at the matching position, and onDataArrived relies on that to map
	 * capability results back to JIDs.
	 */
	ArrayList<String> choosenContacts = null;
	ArrayList<String> choosenContactsWithoutJid = null;
	/**
	 * Cleared and refilled on each capability reply with the picked JIDs that support group chat;
	 * this is the list handed to AddGroupMembersTask.
	 */
	ArrayList<String> capableContacts = null;

	String roomAdmin = null;
	String roomJID = null;
	SharedPreferences preferences;
	private String contactJID;
	private ServiceConnection mServiceConnection;
	private Intent mServiceIntent;
	private XMPPChatServiceAdapter mServiceAdapter;
	private NeeoChatListFragment.OnChatInteractionListener chatSelectedListener;
	
	String Body = "Hey, Check out free Neeo Messenger app for multi lingual text chat and free audio/video calls from your smart phone to any contact of your phone contact list.\n"
			+ "Download it from "
			+ "https://play.google.com/store/apps/details?id=com.dalnelin.chatmessenger.ui";
	/**
	 * Comma-separated JIDs of current room members. It is used both to exclude them from the list
	 * and to cap how many more can be picked.
	 */
	String already_members = null;
	/**
	 * Of these constants, onCreateLoader uses QUERY_ID, CONTENT_URI and PROJECTION, and builds its
	 * own selection and sort order.
	 */
	public interface NeeoContactsQuery {

        int QUERY_ID = 1;

        String SELECTION = "isneeo_user=1 ";

        String SORT_ORDER = "contact_name ASC";

        Uri CONTENT_URI = NeeoContactsProvider.CONTENT_URI;


        String[] PROJECTION = {

		"_id","contact_name","contact_number","contact_jid","contact_name ASC"
		};

	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
	    setContentView(R.layout.add_group_members_listview);
		// The launching intent must carry the ALREADY_MEMBERS, ROOM_JID and ROOM_ADMIN extras.
		// ALREADY_MEMBERS must be non-null because replace is called on it directly.
		already_members = getIntent().getExtras().getString("ALREADY_MEMBERS");
		// Spaces are stripped so that split(",") in onCreateLoader yields bare JIDs, e.g. "a@x,
		// b@x" becomes "a@x,b@x".
		already_members = already_members.replace(" ", "");
		roomJID = getIntent().getExtras().getString("ROOM_JID");
		roomAdmin = getIntent().getExtras().getString("ROOM_ADMIN");
		choosenContacts = new ArrayList<String>();
		choosenContactsWithoutJid = new ArrayList<String>();
		capableContacts = new ArrayList<String>();
		
		checkedStates = new HashMap<String, Boolean>();
		inflater = getLayoutInflater();
		
		final ActionBar actionBar = getActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setIcon(R.drawable.actionbar_neeo_icon);
		actionBar.setTitle(R.string.action_contacts);

		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_HOME
				| ActionBar.DISPLAY_HOME_AS_UP | ActionBar.DISPLAY_SHOW_TITLE
				| ActionBar.DISPLAY_USE_LOGO | ActionBar.DISPLAY_SHOW_CUSTOM);

		actionBar.setDisplayShowCustomEnabled(true);
		actionBar.show();
		preferences = this.getSharedPreferences(Constants.prefs_name, MODE_PRIVATE);
		String userName = preferences.getString(Constants.phonenumber, "");
		// This user's JID, built from the stored phone number; it becomes the service intent's
		// data and supplies the uid sent to the capability check.
		contactJID = userName + "@" + "messenger.example";
		// Only prepares the intent and the connection; binding happens in onWindowFocusChanged.
		registerXMPPService();

		// forceLoad is needed because a plain AsyncTaskLoader does not begin loading when it is
		// started.
		getLoaderManager().initLoader(NeeoContactsQuery.QUERY_ID, null, this).forceLoad();

		invitelist = (ListView) findViewById(R.id.addGroupMembersListView);
			
		madapter = new CursorAdapter(this, null, 0) {
			private TextAppearanceSpan highlightTextSpan = new TextAppearanceSpan( AddParticipants.this, R.style.searchTextHiglight);

			// Returns where the search text first occurs in the name, ignoring case, or -1 when
			// there is no filter or no match. For example, filter "an" in "Dan" gives 1.
			private int indexOfSearchQuery(String displayName) {
				return !TextUtils.isEmpty( filteredString) ? displayName.toLowerCase( Locale.getDefault()) .indexOf(filteredString .toLowerCase(Locale.getDefault())) : -1;
			}

			@Override
			public View newView(Context context, Cursor cursor, ViewGroup parent) {
				View view = inflater.inflate(R.layout.invitecontact_row, null);
				return view;
			}

			@Override
			public void bindView(View view, Context contenxt, Cursor cursor) {
				CheckBox mcheckbox = (CheckBox) view.findViewById(R.id.invite_contact_namebox);
				
				String name = cursor.getString(cursor.getColumnIndex("contact_name"));
				int startIndex = indexOfSearchQuery( name);
				if ( startIndex == -1) {
					mcheckbox.setText( name);
			      
				} else {
					
					// With name "Dan" and filter "an", the span covers characters 1 to 3.
					SpannableString highlightedName = new SpannableString( name);
					highlightedName.setSpan( highlightTextSpan, startIndex,  startIndex + filteredString.length(), 0);
					mcheckbox.setText(highlightedName);
		
				}
				
				// String.valueOf turns a missing map entry into "null", which Boolean.valueOf
				// reads as false, so contacts not in the map show unchecked.
				mcheckbox.setChecked(Boolean.valueOf(String.valueOf(checkedStates.get(cursor.getString(cursor .getColumnIndex("contact_jid"))))));
				// The row's tag holds the JID so the click listener can identify the contact
				// without the cursor.
				view.setTag(cursor.getString(cursor.getColumnIndex("contact_jid")));
		}

		};
		
		invitelist.setAdapter(madapter);
		if (searchcontact!=null)
		{
		searchcontact.collapseActionView();
		searchEditText.setText("");
		}
		filteredString=null;

		invitelist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				CheckBox checkBox = (CheckBox) view.findViewById(R.id.invite_contact_namebox);
				// Room size is capped at 20, and each comma in already_members counts as one
				// existing member. For example, "a,b,c" has two commas, so 18 more may be picked.
				int maxLimitofParticipants = 20 - StringUtils.countMatches(already_members, ",");
				boolean checked = checkBox.isChecked();
				String tempJID = (String)view.getTag();
				// The checkbox is toggled by hand here so that it, the map and both pick lists
				// change together.
				if (checked) {
					
					checkBox.setChecked(false);
					choosenContacts.remove(tempJID);
					// Removal is by value, so the remaining picks keep their relative order in
					// both lists.
					choosenContactsWithoutJid.remove(tempJID.split("@")[0]);
					checkedStates.put(tempJID.toString(), false);

				} else {
							

					// A pick beyond the limit is refused with a toast, and all state is left
					// unchanged.
					if (choosenContacts.size() >= maxLimitofParticipants)
						Toast.makeText(AddParticipants.this,maxLimitofParticipants + " " + getResources().getString(R.string.group_limit_add_participants) , Toast.LENGTH_SHORT).show();
					else {
						checkBox.setChecked(true);
						choosenContactsWithoutJid.add(tempJID.split("@")[0]);//This maintain the list of JID except for neeo server id.
						choosenContacts.add(tempJID);	
						checkedStates.put(tempJID.toString(), true);
					}
				}
				choosenContactsWithoutJid.size();
				choosenContacts.size();
			}
		});

	}
	


	/**
	 * Sets up the intent, carrying this user's JID as data and a fixed action, and the connection,
	 * which wraps the binder in XMPPChatServiceAdapter and clears notifications for that JID once
	 * connected.
	 */
	private void registerXMPPService() {

		mServiceIntent = new Intent(this,XMPPService.class);
		Uri chatURI = Uri.parse(contactJID);
		mServiceIntent.setData(chatURI);
		mServiceIntent.setAction("com.dalnelin.chatmessenger.ui.XMPPSERVICE");

		mServiceConnection = new ServiceConnection() {

			@Override
			public void onServiceConnected(ComponentName name, IBinder service) {
				mServiceAdapter = new XMPPChatServiceAdapter(IXMPPChatService.Stub.asInterface(service),contactJID);
				mServiceAdapter.clearNotifications(contactJID);
			}

			@Override
			public void onServiceDisconnected(ComponentName name) {
			}
		};
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
	super.onWindowFocusChanged(hasFocus);
	    if (hasFocus) {
	        bindXMPPService();
	    } else {
	        unbindXMPPService();
	    }
	}

	private void bindXMPPService() {
		bindService(mServiceIntent, mServiceConnection, Context.BIND_AUTO_CREATE);
	}

	private void unbindXMPPService() {
	    try
	    {
	    	unbindService(mServiceConnection);
	    } catch (IllegalArgumentException e) {

	    }
	}


	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle data) {

		String SELECTION  = "isneeo_user=1 ";
		String exclude_members = "";
		
		if (already_members != null && (!already_members.equals("") || already_members.equals(","))){
			String[] splitPart = already_members.split(",");
			for (int i = 0; i < splitPart.length; i++) {
				if (i== splitPart.length - 1)
					exclude_members += " " + DatabaseUtils.sqlEscapeString(splitPart[i]) + " "; 
				else
					exclude_members += " " + DatabaseUtils.sqlEscapeString(splitPart[i]) + " ,"; 
			}
		}
		SELECTION += " AND ( " + "contact_jid" + " NOT IN ( " + exclude_members + " )  )";
		AsyncTaskLoader<Cursor> cursorNeeo = null;
		if (id == NeeoContactsQuery.QUERY_ID) {
			// For example, filter "jo" matches "John Smith" through 'jo%' and "Mary Jones" through
			// '% jo%'.
			if ( filteredString != null)
				SELECTION = SELECTION + " AND ( "
						+ " LOWER ( " + "contact_name" + " ) LIKE LOWER (" + DatabaseUtils.sqlEscapeString(filteredString + "%") + "  ) OR "
						+ " LOWER ( " + "contact_name" + ")  LIKE LOWER (" + DatabaseUtils.sqlEscapeString("% " + filteredString + "%") + "  )  OR " + " LOWER ( "
						+ "contact_name" + ")  LIKE LOWER (" + DatabaseUtils.sqlEscapeString(" " + filteredString + "%") + "  )" +") ";

				// Copied into a final local because the anonymous loader below reads it.
				final String selectionString = SELECTION;
				cursorNeeo = new AsyncTaskLoader<Cursor>(this) {
                    @Override
                    public Cursor loadInBackground() {
                        final Cursor cursor = getContentResolver().query(NeeoContactsQuery.CONTENT_URI,
                                                                     NeeoContactsQuery.PROJECTION,
                                                                     selectionString, null, "contact_name ASC" );
                        return cursor;
                    }
                };
		}
		return cursorNeeo;
	}

	@Override
	public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
		NeeoLogger.LogDebug("Invite", String.valueOf(cursor.getCount()));
		if(cursor.getCount()<=0)
		{
				invitelist.setFastScrollAlwaysVisible(false);
			NeeoLogger.LogDebug("LIST", "NO DATA");

		}
		else
		{
			// Posted so it runs after the list has laid out, when getLastVisiblePosition reflects
			// the new rows.
			invitelist.post(fitsOnScreen);
		}

		// isfromRestartLoader becomes true on the first search change and is never reset. Later
		// loads therefore leave checkedStates alone, and picks survive refiltering instead of
		// being reset to false.
		if (!isfromRestartLoader) {
			NeeoLogger.LogDebug("called", "not from restart");
		cursor.moveToFirst();
		
		while(cursor.moveToNext()){
			
			checkedStates.put(cursor.getString(cursor.getColumnIndex("contact_jid")), false);
				
			}
		cursor.moveToFirst();
		
		} 
		else if (isfromRestartLoader) {
			NeeoLogger.LogDebug("called", "fromrestartloader");
		}
		

		// changeCursor closes the previous cursor, unlike swapCursor in onLoaderReset.
		madapter.changeCursor(cursor);
	}

	@Override
	public void onLoaderReset(Loader<Cursor> loader) {
		if (loader.getId() == NeeoContactsQuery.QUERY_ID) {
			madapter.swapCursor(null);
		}

	}



	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.invite_neeo, menu);
		searchcontact = menu.findItem(R.id.action_search_contact);
		SearchView searchView = new SearchView(this);
		// Finds the platform SearchView's text field by its resource name so that its text and
		// hint colors can be changed.
		int searchSrcTextId = getResources().getIdentifier("android:id/search_src_text", null, null);
		searchEditText = (EditText) searchView.findViewById(searchSrcTextId);
		searchEditText.setTextColor(Color.WHITE);
		searchEditText.setHintTextColor(Color.DKGRAY);
		searchView.setQueryHint(getResources().getString(R.string.search_contact));
		searchView.setOnQueryTextListener(this);
		searchcontact.setActionView(searchView);
		searchcontact.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
			
			@Override
			public boolean onMenuItemActionExpand(MenuItem item) {
				return true;
			}
			
			@Override
			public boolean onMenuItemActionCollapse(MenuItem item) {
				 // Collapsing search clears the filter and reloads the whole list.
				 filteredString=null;
				searchEditText.setText("");
				getLoaderManager().restartLoader(NeeoContactsQuery.QUERY_ID, null, AddParticipants.this).forceLoad();
				return true;
			}
		});
		return true;
	}

	/**
	 * Current search text, or null when there is none. onCreateLoader reads it for filtering and
	 * the adapter reads it for highlighting.
	 */
	String filteredString;
	boolean isfromRestartLoader=false;
	@Override
	public boolean onOptionsItemSelected(MenuItem menuItem) {
		boolean returnVal = true;
		switch (menuItem.getItemId()) 
		{
			case android.R.id.home:
				finish();
				break;
			// Re-checks the picks against the same limit, then posts uid, the group-chat
			// capability value and the picked numbers to the capability service. The reply decides
			// which picks are actually added.
			case R.id.invite_tick:
				int maxLimitofParticipants = 20 - StringUtils.countMatches(already_members, ",");
				if (choosenContacts.isEmpty())
					Toast.makeText(this, R.string.invitecontactlist_toast_message, Toast.LENGTH_SHORT).show();
				else if (choosenContacts.size() > maxLimitofParticipants)
					Toast.makeText(this, maxLimitofParticipants + " " + getResources().getString(R.string.group_limit_add_participants), Toast.LENGTH_SHORT).show();
				else
				{
					if (Constants.isNetworkAvailable(this)) {
						JSONObject postdata = new JSONObject();
						try {
							postdata.put("uid", contactJID.split("@")[0]);
							postdata.put("cap", AppCapabilities.Gch.getNumVal());
							JSONArray jsArray = new JSONArray(choosenContactsWithoutJid);
							postdata.put("contacts", jsArray);
							
						} catch (Exception e) {
							e.printStackTrace();
						}
						HttpPostAsyncTask GetDetails = new HttpPostAsyncTask(AddParticipants.this,
								new DataListener() {

									@Override
									public void onErrorOccured(String errorMsg) {

									}

									@Override
									public void onDataArrived(String data) {
										ArrayList<String> removedContacts = new ArrayList<String>();
										JSONObject contactsJSON;
										try {
											contactsJSON = new JSONObject(data);
											JSONObject capObj = contactsJSON.getJSONObject("cap");
											int size = choosenContactsWithoutJid.size();
											capableContacts.clear();
											for (int i = 0; i < size; i++) {
												if (capObj.getJSONObject(choosenContactsWithoutJid.get(i)).getInt("gch") == 0)
													removedContacts.add(choosenContactsWithoutJid.get(i));//Removed contacts are not capable with group chat
												else
													capableContacts.add(choosenContacts.get(i));//Adding capable contacts to add list.
											}
										} catch (JSONException e) {
											e.printStackTrace();
											Toast.makeText(AddParticipants.this, R.string.group_members_not_added, Toast.LENGTH_SHORT).show();
											return;
										}
										// When some picks lack support, a dialog names them. Its
										// positive button adds only the supported ones, or shows
										// the failure toast when none remain.
										if (removedContacts.size() > 0) {
											AlertDialog.Builder builder = new AlertDialog.Builder(AddParticipants.this);
											getRemovedContacts(removedContacts);
											builder.setTitle(getResources().getString(R.string.compatibility_warning_title));
											builder.setMessage(getResources().getString(R.string.compatibility_warning) + "\n\n" + getRemovedContacts(removedContacts));			
											builder.setPositiveButton(getResources().getString(R.string.positive_buton_text), new DialogInterface.OnClickListener() {
												@Override
												public void onClick(DialogInterface dialog, int which) {
													if (capableContacts.size() > 0)
													{
														AddGroupMembersTask createGroupTask = new AddGroupMembersTask(capableContacts, roomAdmin, already_members, roomJID);
														createGroupTask.execute();
														dialog.dismiss();
													}
													else
													{
														Toast.makeText(AddParticipants.this,R.string.group_members_not_added, Toast.LENGTH_SHORT).show();
														dialog.dismiss();														
													}									
												}
											});
											AlertDialog alert = builder.create();
											alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
											alert.show();
										}
										else
										{
											// Every pick is supported here, so capableContacts
											// holds all of them.
											AddGroupMembersTask createGroupTask = new AddGroupMembersTask(capableContacts, roomAdmin, already_members, roomJID);
											createGroupTask.execute();
										}
										
									}
								}, getResources().getString(R.string.wait), getResources().getString(R.string.checking_compatibility), postdata);
						GetDetails.execute("https://utility.example/api/capability/getcapability");
					}
					else 
					{
						Toast.makeText(this, R.string.internet_disabled,
								Toast.LENGTH_SHORT).show();
					}	
				}
				break;

			default:
				returnVal = super.onOptionsItemSelected(menuItem);
		}
		return returnVal;
	}

	
	@Override
	public boolean onQueryTextChange(String filteredString) {
		this.filteredString = TextUtils.isEmpty(filteredString) ? null: filteredString;

		getLoaderManager().restartLoader(NeeoContactsQuery.QUERY_ID, null, this).forceLoad();
		isfromRestartLoader=true;
		return true;
	}

	@Override
	public boolean onQueryTextSubmit(String query) {
		return false;
	}

	/**
	 * Shows the fast-scroll thumb only when rows exist past the last visible one; e.g. 30 rows
	 * with row 12 last visible enables it.
	 */
	Runnable fitsOnScreen = new Runnable() {
		@Override
		public void run() {
			int last = invitelist.getLastVisiblePosition();
			if (last < invitelist.getCount()-1) {
				// enable
					invitelist.setFastScrollEnabled(true);
					invitelist.setFastScrollAlwaysVisible(true);
			} else {
				// disable
				invitelist.setFastScrollEnabled(false);
				invitelist.setFastScrollAlwaysVisible(false);
			}
			NeeoLogger.LogDebug(String.valueOf(last), String.valueOf(invitelist.getCount()-1));
			
		}
	};
	
	/**
	 * Runs addMembers off the UI thread behind a progress dialog. Its fields shadow the activity's
	 * fields of the same names and hold the values passed to the constructor.
	 */
	private class AddGroupMembersTask extends AsyncTask<Void, Void, String>
	{
		ArrayList<String> choosenContacts = new ArrayList<String>();
		String roomAdmin = null;
		String already_members = null;
		String roomJID = null;
		ProgressDialog ringProgressDialog = null;
		public AddGroupMembersTask(ArrayList<String> choosenContacts, String roomAdmin, String already_members, String roomJID )
		{
			this.choosenContacts = choosenContacts;
			this.roomAdmin = roomAdmin;
			this.already_members = already_members;
			this.roomJID = roomJID;
		}
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			ringProgressDialog = ProgressDialog.show(AddParticipants.this, getResources().getString(R.string.wait), getResources().getString(R.string.group_adding_participants), true);
		}
		
		@Override
		protected String doInBackground(Void... params) {
			// mServiceAdapter must already be set, which happens only after the service has
			// connected.
			String status = mServiceAdapter.addMembers(roomJID, already_members, choosenContacts, roomAdmin, false, 0, "");
			return status;	
		}
		
	    @Override
	    protected void onPostExecute(String result)
	    {
	       super.onPostExecute(result);
	       ringProgressDialog.dismiss();
	       // Status "0" shows the no-internet message and "3" counts as success. Anything else,
	       // null included, shows the failure toast.
	       if (result!=null && result.equalsIgnoreCase("0"))
	       {
	    	   Toast.makeText(AddParticipants.this, R.string.internet_disabled, Toast.LENGTH_SHORT).show();
	       }
	       else if (result != null && result.equalsIgnoreCase("3"))
	       {
	    	   Toast.makeText(AddParticipants.this, R.string.group_members_added, Toast.LENGTH_SHORT).show();
	    	   Intent i = new Intent(AddParticipants.this, GroupDetailsActivity.class);
	    	   i.putExtra("roomJID", roomJID);
			   // CLEAR_TOP reuses a group details screen already in the task, finishing the
			   // screens above it, this one among them.
			   i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			   AddParticipants.this.startActivity(i);
	       }
	       else
	    		{
	    	   		Toast.makeText(AddParticipants.this,R.string.group_members_not_added, Toast.LENGTH_SHORT).show();
				}
	    }
	
	}
	
	/**
	 * Builds the warning text by turning each number into a display name with
	 * NeeoUtils.getFromName and appending ", ". The result is trimmed and passed to
	 * RoomDetails.removeLastComma; an empty list returns the empty string unchanged.
	 */
	private String getRemovedContacts(ArrayList<String> removedContacts)
	{
		String temp = "";
		for (String eachRemovedContact : removedContacts)
		{
			temp += NeeoUtils.getFromName(this, eachRemovedContact) + ", ";
		}
		if (!NeeoUtils.isEmpty(temp))
		{
			temp = temp.trim();
			return RoomDetails.removeLastComma(temp);
		}
		return temp;
		
	}

}
