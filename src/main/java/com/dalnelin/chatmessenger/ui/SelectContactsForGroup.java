/*
 * Lets the user tick contacts from the local contacts provider, filtered by a search box, and
 * turns the ticks into a new group chat. A loader queries the provider and is restarted on each
 * search change. A cursor adapter shows each row as a checkbox, and row clicks update the shared
 * selection lists and the checkedStates map. The tick action makes a room id, optionally uploads a
 * group photo, and posts the selected numbers to a capability service. CreateGroupTask then asks
 * the bound chat service to create the group with only the contacts that passed, so creation
 * depends on the focus-driven service binding being live.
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
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.IBinder;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.util.Base64;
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

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.UUID;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicHeader;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SelectContactsForGroup extends Activity implements SearchView.OnQueryTextListener,LoaderManager.LoaderCallbacks<Cursor> {
	
	/**
	 * Full JIDs of the selected contacts; every click appends or removes the same entry here and
	 * in choosenContactsWithoutJid, so the capability callback can read both lists at the same
	 * index.
	 */
	ArrayList<String> choosenContacts;
	/**
	 * The part of each selected JID before '@'; this is what is sent to the capability service
	 * under "contacts".
	 */
	ArrayList<String> choosenContactsWithoutJid;
    /**
     * Refilled by each capability response with the full JIDs that passed the check; it is the
     * list handed to CreateGroupTask.
     */
    ArrayList<String> capableContacts;
	/**
	 * Tick state per contact JID, kept outside the cursor so rows re-bound after a search reload
	 * keep their tick. A missing key reads as unchecked, because String.valueOf(null) is "null"
	 * and Boolean.valueOf("null") is false.
	 */
	HashMap<String, Boolean> checkedStates;
	EditText searchEditText;
	CursorAdapter madapter;
	ListView invitelist;
	/**
	 * Current search text, or null when the box is empty; read both by the adapter for
	 * highlighting and by onCreateLoader for the query.
	 */
	String filteredString;
	LayoutInflater inflater;
	SharedPreferences preferences;
	MenuItem searchcontact;
	String groupTitle;
	String Body = "Hey, Check out free Neeo Messenger app for multi lingual text chat and free audio/video calls from your smart phone to any contact of your phone contact list.\n"+"Download it from https://play.google.com/store/apps/details?id=com.dalnelin.chatmessenger.ui";
	private NeeoChatListFragment.OnChatInteractionListener chatSelectedListener;
	private ServiceConnection mServiceConnection;
	private XMPPChatServiceAdapter mServiceAdapter;
	private Intent mServiceIntent;
	
	/**
	 * Own JID, made from the stored phone number plus the chat domain; it is also excluded from
	 * the contact query.
	 */
	String contactJID;
	/**
	 * Turns true on the first search change, after which onLoadFinished no longer resets
	 * checkedStates, so ticks survive filtering.
	 */
	Boolean isfromRestartLoader = false;
    /**
     * Set on the tick action when a photo bundle is present; CreateGroupTask receives it and
     * passes it on as 1 or 0.
     */
    private boolean imageExists = false;
    /**
     * Random group id made on each tick action; the icon upload and the group creation both use
     * it.
     */
    private String roomJID;
    /**
     * Optional intent bundle; it is used only when it holds both a "data" bitmap and an
     * "image_path".
     */
    private Bundle bundleWithImage;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.add_group_members_listview);
	    choosenContacts = new ArrayList<String>();
	    choosenContactsWithoutJid = new ArrayList<String>();
	    checkedStates = new HashMap<String, Boolean>();
        capableContacts = new ArrayList<String>();
	    inflater = getLayoutInflater();

	    ActionBar actionBar = getActionBar();
	    actionBar.setDisplayHomeAsUpEnabled(true);

	    
	    actionBar.setIcon(R.drawable.actionbar_neeo_icon);

	    actionBar.setTitle(R.string.action_contacts);
	    
	    actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_USE_LOGO | ActionBar.DISPLAY_HOME_AS_UP | ActionBar.DISPLAY_SHOW_TITLE | ActionBar.DISPLAY_SHOW_CUSTOM);

	    actionBar.setDisplayShowCustomEnabled(true);
	    
	    actionBar.show();
	    
	    preferences = getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE);
	    
	    // contactJID must exist before registerXMPPService below, because the service intent's
	    // data URI and the connection callback both use it.
	    contactJID = preferences.getString(Constants.phonenumber, "")+"@"+"chat.messenger.example";

	    
	    registerXMPPService();
	    // newView inflates a plain row; bindView sets the checkbox label, highlighting the matched
	    // search text, restores the tick from checkedStates and tags the row with its JID.
	    madapter = new CursorAdapter(this,null,0) {
	    	 private TextAppearanceSpan highlightTextSpan = new TextAppearanceSpan(SelectContactsForGroup.this, R.style.searchTextHiglight);

	         // Case-insensitive position of the search text in the name under the default locale,
	         // or -1 when there is no filter or no match; for example "Sara Ali" with filter "ali"
	         // gives 5.
	         private int indexOfSearchQuery(String displayName) {
	             if (!TextUtils.isEmpty(filteredString)) {
	                 return displayName.toLowerCase(Locale.getDefault()).indexOf(
	                		 filteredString.toLowerCase(Locale.getDefault()));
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
	        	CheckBox mcheckbox = (CheckBox) view.findViewById(R.id.invite_contact_namebox);

	            String name = cursor.getString(cursor.getColumnIndex("contact_name"));
	            int startIndex = indexOfSearchQuery(name);
                if(startIndex == -1) {
                    
                    mcheckbox.setText(name);

                } else {
                    final SpannableString highlightedName = new SpannableString(name);

                    // The index was found in a lowercased copy whose length can differ from the
                    // original, so both ends are clamped to the name; for "Sara Ali" with "ali",
                    // start 5 and end min(8, 8) = 8.
                    final int end = Math.min(startIndex + filteredString.length(), highlightedName.length());
                    highlightedName.setSpan(highlightTextSpan, Math.min(startIndex, end), end, 0);
                    mcheckbox.setText(highlightedName);
                }

	            mcheckbox.setChecked(Boolean.valueOf(String.valueOf(checkedStates.get(cursor.getString(cursor.getColumnIndex("contact_jid")))))); // set the check box to its stored state
	            
	            // The JID tag is how the click listener learns which contact a row stands for
	            // without touching the cursor.
	            view.setTag(cursor.getString(cursor.getColumnIndex("contact_jid")));
	        }
	    };
	    
	    // forceLoad is needed because the AsyncTaskLoader built in onCreateLoader does not
	    // override onStartLoading, so it would not start on its own.
	    getLoaderManager().initLoader(NeeoContactsQuery.QUERY_ID, null, this).forceLoad();
	    invitelist = (ListView)findViewById(R.id.addGroupMembersListView);
        
        // The starting intent must carry extras with GROUP_TITLE, since getExtras() is read
        // directly.
        groupTitle = getIntent().getExtras().getString("GROUP_TITLE");
	    bundleWithImage = getIntent().getBundleExtra("image_bundle");
	    invitelist.setAdapter(madapter);
	    
	    // On first creation the options menu usually does not exist yet, so this reset runs only
	    // when the search item was already built.
	    if(searchcontact!=null)
	    {
	    searchcontact.collapseActionView();
	    searchEditText.setText("");
	    }
	    filteredString = null;
	    
	    invitelist.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View v, int pos,
					long arg3) {
		
			
				
				// Toggles the row: a ticked row is unticked and removed from all selection state,
				// and an unticked one is added unless the limit is reached.
				CheckBox c = (CheckBox) v.findViewById(R.id.invite_contact_namebox);
				 
				 boolean checked = c.isChecked();
				
				String tempJID = (String) v.getTag();
				if (checked){
					
					c.setChecked(false);
					choosenContacts.remove(tempJID); 
					choosenContactsWithoutJid.remove(tempJID.split("@")[0]);
					checkedStates.put(tempJID.toString(), false);
				}
				else{
					// With 19 contacts already chosen, clicking a 20th only shows a toast, so at
					// most 19 can be selected.
					if(choosenContacts.size() >= 19){
                        Toast.makeText(SelectContactsForGroup.this, getResources().getString(R.string.group_limit_participants), Toast.LENGTH_SHORT).show();
					} else {
						
						c.setChecked(true);
						choosenContactsWithoutJid.add(tempJID.split("@")[0]);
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
	 * Only prepares the intent and connection; actual binding happens in onWindowFocusChanged. On
	 * connect, the binder is wrapped in an adapter that CreateGroupTask later uses, and
	 * notifications for the own JID are cleared.
	 */
	private void registerXMPPService(){
	    		
		mServiceIntent = new Intent(this, XMPPService.class);
	    final Uri chatURI  = Uri.parse(contactJID);
	    mServiceIntent.setData(chatURI);
	    mServiceIntent.setAction("com.dalnelin.chatmessenger.ui.XMPPSERVICE");
	    mServiceConnection = new ServiceConnection() {

			@Override
			public void onServiceConnected(ComponentName name, IBinder service) {
				mServiceAdapter = new XMPPChatServiceAdapter(IXMPPChatService.Stub.asInterface(service), contactJID);
			
				mServiceAdapter.clearNotifications(contactJID);
				
			}

			@Override
			public void onServiceDisconnected(ComponentName name) {
				
			}
	    };
	}
	
	@Override
	public void onWindowFocusChanged (boolean hasFocus) {
	    super.onWindowFocusChanged(hasFocus);
	    if (hasFocus) {
	    	
            bindXMPPService();
        } else {
            unbindXMPPService();
        }
	}

	private void bindXMPPService() {
		
        bindService(mServiceIntent, mServiceConnection , Context.BIND_AUTO_CREATE);
    }
	
	private void unbindXMPPService() {
		// unbindService throws IllegalArgumentException when this connection is not bound, for
		// example when focus is lost before any bind; that case is ignored.
		try {
            unbindService(mServiceConnection);
        } catch (IllegalArgumentException e) {
        	
        }
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Builds the SearchView in code, finds its inner text field through the platform id to
		// recolor it, and routes text changes to onQueryTextChange.
		getMenuInflater().inflate(R.menu.invite_neeo, menu);
		searchcontact = menu.findItem(R.id.action_search_contact);
		SearchView searchView = new SearchView(SelectContactsForGroup.this);
    	// getIdentifier returns 0 when the id is not found, and findViewById would then return
    	// null.
    	int searchSrcTextId = getResources().getIdentifier("android:id/search_src_text", null, null);
    	searchEditText = (EditText) searchView.findViewById(searchSrcTextId);
    	searchEditText.setTextColor(Color.WHITE);
    	searchEditText.setHintTextColor(Color.DKGRAY);
    	searchView.setQueryHint(getResources().getString(R.string.search_contact));
        searchView.setOnQueryTextListener(this);
         
        searchcontact.setActionView(searchView);
        
		searchcontact.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {

			@Override
			public boolean onMenuItemActionCollapse(MenuItem arg0) {
				
				// Collapsing clears the filter and reloads the full list, so hidden rows reappear
				// with their ticks from checkedStates.
				filteredString = null;
				searchEditText.setText("");
				getLoaderManager().restartLoader(NeeoContactsQuery.QUERY_ID, null,SelectContactsForGroup.this).forceLoad();
			
				return true;
			}

			@Override
			public boolean onMenuItemActionExpand(MenuItem arg0) {
			
				return true;
			}
        });
		return true;
    }
	
	 @Override
	    public boolean onQueryTextChange(String newText) {
		 
	        // Empty text is stored as null so the loader and the adapter both treat it as no
	        // filter.
	        filteredString = !TextUtils.isEmpty(newText) ? newText : null;
	        
	        getLoaderManager().restartLoader(NeeoContactsQuery.QUERY_ID, null, SelectContactsForGroup.this).forceLoad();
	        // The flag is set after the restart is requested; the loader delivers its result
	        // asynchronously, so onLoadFinished sees true for this and every later load.
	        isfromRestartLoader = true;
	        return true;
	    }
	 
	    @Override
	    public boolean onQueryTextSubmit(String query) {
	        // Returning false leaves submit handling to the SearchView; filtering already runs on
	        // every keystroke.
	        return false;
	    }
	    
	public interface NeeoContactsQuery {
	        
	        /**
	         * Columns requested from the provider; the adapter reads contact_name and contact_jid
	         * by name.
	         */
	        String[] PROJECTION = {
	                "_id",
					"contact_name",
					"contact_number",
					"contact_jid",
	                "contact_name ASC"
	        };

	        
	        final static int QUERY_ID = 1;

	        
			final static Uri CONTENT_URI = NeeoContactsProvider.CONTENT_URI;
			
	        final static String SELECTION = "isneeo_user=1";

			/**
			 * The two placeholders are bound in onCreateLoader to "1" and the own JID, so only
			 * flagged users other than oneself are listed.
			 */
			final static String SELECTIONforCreateGroup = "isneeo_user=? AND contact_jid!=?";

	        final static String SORT_ORDER = "contact_name ASC";
	        
	      
	}

	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {

		case android.R.id.home:
			finish();
			return true;
		
			
		// Tick action: check the network, require a selection, make the room id, upload the
		// optional photo, then run the capability check that leads to group creation.
		case R.id.invite_tick: 
			 if(!Constants.isNetworkAvailable(SelectContactsForGroup.this)) {
				 
				 Toast.makeText(SelectContactsForGroup.this,R.string.internet_disabled,Toast.LENGTH_SHORT).show();
				 return false;
			 }
			if(choosenContacts.isEmpty()){
			
				Toast.makeText(SelectContactsForGroup.this,R.string.invitecontactlist_toast_message,Toast.LENGTH_SHORT).show();
				
			}
			else{

                // A random UUID without dashes gives a 32-character hex id; it is made before
                // cachephoto because the upload sends it as the group id.
                roomJID = UUID.randomUUID().toString();
                roomJID = roomJID.replace("-", "");

                if(bundleWithImage != null) {
                      
                    // Both keys are needed; the bitmap is uploaded and the temporary image file at
                    // the given path is deleted afterwards.
                    if(bundleWithImage.containsKey("data") && bundleWithImage.containsKey("image_path")) {
                        imageExists = true;
                        Bitmap photo = bundleWithImage.getParcelable("data");
                        String path = bundleWithImage.getString("image_path");
                        cachephoto(photo);
                        File f = new File(path);
                        if(f.exists()) {
                            f.delete();
                        }
                    }
                }
                
                if(Constants.isNetworkAvailable(SelectContactsForGroup.this)) {
                    JSONObject postdata = new JSONObject();
                    try {
                            // uid is the part of the own JID before '@', which is the stored phone
                            // number.
                            postdata.put("uid",contactJID.split("@")[0]);
                            postdata.put("cap",AppCapabilities.Gch.getNumVal());
                            JSONArray jsArray = null;
                            // The JSON array holds the selected numbers in selection order.
                            jsArray = new JSONArray(choosenContactsWithoutJid);
                            postdata.put("contacts",jsArray);
                    } catch (Exception e) {
                            e.printStackTrace();
                    }
    
                    HttpPostAsyncTask checkCapability = new HttpPostAsyncTask(SelectContactsForGroup.this, new DataListener() {

                        @Override
                        public void onDataArrived(String data) {
                            ArrayList<String> removedContacts = new ArrayList<String>();
                            try {
                                // The response is expected as a "cap" object keyed by number, each
                                // with an int "gch". A number with gch 0 goes to removedContacts;
                                // otherwise the JID at the same index goes to capableContacts. For
                                // selections [A, B] with A at 1 and B at 0, capable is [A's JID]
                                // and removed is [B]. A missing key throws JSONException, which
                                // shows a failure toast and stops.
                                JSONObject capObj = new JSONObject(data);
                                JSONObject cap = capObj.getJSONObject("cap");
                                int size = choosenContactsWithoutJid.size();
                                capableContacts.clear();
                                for(int i = 0; i < size; i++) {
                                    if(cap.getJSONObject(choosenContactsWithoutJid.get(i)).getInt("gch") == 0) {
                                        removedContacts.add(choosenContactsWithoutJid.get(i));
                                    } else {
                                        capableContacts.add(choosenContacts.get(i));
                                    }
                                }
                            } catch(JSONException jse) {
                                jse.printStackTrace();
                                Toast.makeText(SelectContactsForGroup.this, R.string.group_not_created, Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // When some contacts failed, a dialog lists their names; its button
                            // creates the group with the rest, or shows a failure toast if none
                            // are left.
                            if(removedContacts.size() > 0) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(SelectContactsForGroup.this);
                                getRemovedContacts(removedContacts);
                                builder.setTitle(getResources().getString(R.string.compatibility_warning_title));
                                builder.setMessage(getResources().getString(R.string.compatibility_warning)+"\n\n"+getRemovedContacts(removedContacts));
                                builder.setPositiveButton(getResources().getString(R.string.positive_buton_text), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog,int id) {
                                        if(capableContacts.size() > 0) {
                                            CreateGroupTask createGroupTask = new CreateGroupTask(capableContacts,contactJID, groupTitle, roomJID, imageExists);
                                            createGroupTask.execute();
                                            dialog.dismiss();
                                        } else {
                                            Toast.makeText(SelectContactsForGroup.this, R.string.group_not_created, Toast.LENGTH_SHORT).show();
                                            dialog.dismiss();
                                        }
                                    }
                                });
                                AlertDialog alert = builder.create();
                                alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                alert.show();
                            } else {
                                // Every selected contact passed, so the group is created at once.
                                CreateGroupTask createGroupTask = new CreateGroupTask(capableContacts,contactJID, groupTitle, roomJID, imageExists);
                                createGroupTask.execute();
                            }     
                        }
        
                        @Override
                        public void onErrorOccured(String errorMsg) {
                           
                        } 
                    }, getResources().getString(R.string.wait), getResources().getString(R.string.checking_compatibility), postdata);
                    
                    checkCapability.execute("https://capability.chatservice.example/api/capability/getcapability");
                } else {
                    Toast.makeText(this, R.string.internet_disabled, Toast.LENGTH_SHORT).show();
                }

			}
			break;
			
		default:
				return super.onOptionsItemSelected(item);
		}
		return true;
	}
	
    /**
     * Joins the display names as "Ann, Bob, ", trims that to "Ann, Bob," and passes it to
     * RoomDetails.removeLastComma; with an empty list the result stays empty.
     */
    private String getRemovedContacts(ArrayList<String> removedContacts) {
       String result = "";
       for(String contactJID : removedContacts) {
           result = result + NeeoUtils.getFromName(SelectContactsForGroup.this, contactJID) + ", ";
       }
       if(!NeeoUtils.isEmpty(result)) {
           result = RoomDetails.removeLastComma(result.trim());
       }
       return result;
    }
   
    /**
     * Fast scroll is shown only when the list overflows the screen; for example, with 30 rows and
     * a last visible position of 9, 9 < 29 enables it. The runnable is posted so it runs after
     * layout, when the last visible position is known.
     */
    Runnable fitsOnScreen = new Runnable() {

		@Override
		public void run() {
			int last=invitelist.getLastVisiblePosition();
	        if(last<invitelist.getCount()-1)
	        {
	        	invitelist.setFastScrollEnabled(true);
	        	invitelist.setFastScrollAlwaysVisible(true);
	        }
	        else
	        {
	        	invitelist.setFastScrollEnabled(false);
	        	invitelist.setFastScrollAlwaysVisible(false);
	        }
	        NeeoLogger.LogDebug(String.valueOf(last), String.valueOf(invitelist.getCount()-1));
		}
	};

	@Override
	public Loader<Cursor> onCreateLoader(int arg0, Bundle arg1) {

		// Only QUERY_ID is handled; the selection starts with the two fixed arguments, and the
		// search adds three more.
		if(arg0 == NeeoContactsQuery.QUERY_ID){
			String selection = NeeoContactsQuery.SELECTIONforCreateGroup;
            String[] mselectionArg=new String[]{"1",contactJID};
				if(filteredString != null){
					// the search text is bound as selection arguments
					selection = selection+  " AND ( " +
							" LOWER ( " + "contact_name" + " ) LIKE LOWER ( ? ) OR "+
							" LOWER ( "+ "contact_name" + ")  LIKE LOWER ( ? )  OR "+
							" LOWER ( "+ "contact_name" + ")  LIKE LOWER ( ? )" +
							") ";
					// For filter "al" the patterns are "al%", "% al%" and " al%": the name starts
					// with the text, a word after a space starts with it, or the name starts with
					// a space and then the text. So "Alan" and "Sara Ali" both match.
					mselectionArg = new String[]{"1", contactJID, filteredString + "%", "% " + filteredString + "%", " " + filteredString + "%"};
				}
				// Final copies are needed because the anonymous loader captures them; they freeze
				// the selection built for this load.
				final String selectionString = selection;
				final String[] selectionArgs = mselectionArg;
			// The query runs on the loader's background thread and returns the cursor ordered by
			// name.
			return new AsyncTaskLoader<Cursor>(this) {

				@Override
				public Cursor loadInBackground() {
					
		            Cursor cursor = getContentResolver().query(
		            		NeeoContactsQuery.CONTENT_URI,
		            		NeeoContactsQuery.PROJECTION,
		            		selectionString,
		            		selectionArgs,
		            		NeeoContactsQuery.SORT_ORDER);
		      
		            return cursor;
				}
			
			};
		}
		
		return null;
	}

	@Override
	public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
		NeeoLogger.LogDebug("Invite", String.valueOf(cursor.getCount()));
		
		// An empty result hides the fast-scroll thumb; otherwise fitsOnScreen decides after
		// layout.
		if(cursor.getCount() <= 0){
			invitelist.setFastScrollAlwaysVisible(false);
			NeeoLogger.LogDebug("LIST", "NO DATA");
		}
		else{
			invitelist.post(fitsOnScreen);
		}
        
		// Before any search has been typed, rows from the cursor are marked unticked in
		// checkedStates; after a search this is skipped so existing ticks are kept.
		if(!isfromRestartLoader) {
		NeeoLogger.LogDebug("called", "not from restart");
		cursor.moveToFirst();
        while (cursor.moveToNext()) {
			
           checkedStates.put(cursor.getString(cursor.getColumnIndex("contact_jid")), false);
            
        }
        cursor.moveToFirst();
        
		}
		
		else if(isfromRestartLoader) {
			
			NeeoLogger.LogDebug("called", "fromrestartloader");
		}
		// changeCursor also closes the previous cursor.
		madapter.changeCursor(cursor);
	}

	@Override
	public void onLoaderReset(Loader<Cursor> arg0) {
		if (arg0.getId() == NeeoContactsQuery.QUERY_ID){
			// The loader owns the cursor, so the adapter only drops its reference with swapCursor
			// rather than closing it.
			madapter.swapCursor(null);
	    }
	}
	
		/**
		 * Shows a progress dialog, asks the chat service to create the group off the main thread,
		 * and maps the reply. "0" shows a network toast, "2" reports success and returns to
		 * Home_Activity, and anything else, including "" when the service is not bound, reports
		 * failure.
		 */
		private class CreateGroupTask extends AsyncTask<Void, Void, String> {
			ProgressDialog ringProgressDialog;
			/**
			 * The list passed in by the caller replaces this initial empty list; it is the capable
			 * contacts, not the outer selection.
			 */
			ArrayList<String> choosenContacts = new ArrayList<String>();
			String contactJID, groupTitle, roomJID;
			boolean imageExists;
			
			public CreateGroupTask(ArrayList<String> choosenContacts, String contactJID, String groupTitle, String roomJID, boolean imageExists) {
        			this.choosenContacts = choosenContacts;
        			this.contactJID = contactJID;
        			this.groupTitle = groupTitle;
        			this.roomJID = roomJID;
        			this.imageExists = imageExists;
			}
			
			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				ringProgressDialog = ProgressDialog.show(SelectContactsForGroup.this, getResources().getString(R.string.wait), getResources().getString(R.string.creating_group)+" \""+groupTitle+"\"", true);
				
			}
			
			
			
			@Override
			protected String doInBackground(Void... param) {
			   if (mServiceAdapter == null) {
				   return "";
			   }
				// create the group through the chat service; 1 marks that a group image was given
			   int tempImageCheck;
			   if(imageExists) {
    			   tempImageCheck = 1;
			   } else {
    			   tempImageCheck = 0;
			   }
    		   // The trailing false, 0 and "" are fixed values for every group created from this
    		   // screen.
    		   return mServiceAdapter.createGroup(choosenContacts, contactJID, groupTitle, roomJID, tempImageCheck, false, 0, ""); 
			}
	
			@Override
			protected void onPostExecute(String result) {
			
				super.onPostExecute(result);
				ringProgressDialog.dismiss();
	    
            if(result != null && result.equalsIgnoreCase("0")){
					Toast.makeText(SelectContactsForGroup.this, R.string.internet_disabled, Toast.LENGTH_SHORT).show();
            } else if(result != null && result.equalsIgnoreCase("2")) {
		            	Toast.makeText(SelectContactsForGroup.this, R.string.group_created, Toast.LENGTH_SHORT).show();
                    Intent i = new Intent(SelectContactsForGroup.this, Home_Activity.class);
						// CLEAR_TOP removes the activities above an existing Home_Activity, so
						// Back does not return here.
						i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(i);
            } else {
		            	Toast.makeText(SelectContactsForGroup.this, R.string.group_not_created, Toast.LENGTH_SHORT).show();
            }
			}
		
		}
    
    /**
     * Posts a JSON body and returns the HTTP status code as a string, or null if any exception
     * occurs; the progress dialog can be cancelled by the user.
     */
    public class AsyncHttpPost extends AsyncTask<String, String, String> {
    	ProgressDialog ringProgressDialog;
    	private JSONObject mData = null;
    	
    	public AsyncHttpPost(JSONObject data) {
    		this.mData = data;
    	}
    	
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			ringProgressDialog = ProgressDialog.show(SelectContactsForGroup.this, getResources().getString(R.string.wait), getResources().getString(R.string.group_info_updating_icon), true);
			ringProgressDialog.setCancelable(true);
		}
		
		@Override
	     protected String doInBackground(String... params) {
	         String str_response = null;
	         int x;
	         DefaultHttpClient httpClient = new DefaultHttpClient();
	         try 
	         {

	             HttpPost httpPost = new HttpPost(params[0]);
	             StringEntity se = new StringEntity( mData.toString());  

	             // The entity is labelled as JSON so the service parses the body as JSON.
	             se.setContentType("application/json;charset=utf-8");
	             se.setContentEncoding(new BasicHeader("Content-Type", "application/json;charset=utf-8"));
	             httpPost.setEntity(se); 

	             HttpResponse httpResponse = httpClient.execute(httpPost);
	             x = httpResponse.getStatusLine().getStatusCode();
	             str_response = String.valueOf(x);
	             // Consuming the entity releases the connection before the manager shuts down.
	             if (httpResponse.getEntity() != null) {
	                 httpResponse.getEntity().consumeContent();
	             }
	         } 
	         catch (Exception e) 
	         {
	             e.printStackTrace();
	         }
	         finally
	         {
	             // Shutting down in finally releases the client's connections on both success and
	             // failure.
	             httpClient.getConnectionManager().shutdown();
	         }
	         return str_response;
	     }

	     @Override
	     protected void onPostExecute(String result) 
	     {
	    	 ringProgressDialog.dismiss();
	    	 // A failed upload stored no icon, so the group is not flagged as having one
	    	 if (result == null || !result.startsWith("2")) {
	    		 imageExists = false;
	    		 Toast.makeText(SelectContactsForGroup.this, R.string.group_icon_not_updated, Toast.LENGTH_SHORT).show();
	    	 }
	     }
    }
    
    /**
     * Encodes the bitmap as base64 PNG and posts it with the user number and group id through
     * AsyncHttpPost; without a network it only shows a toast.
     */
    private void cachephoto(Bitmap photo2)
    {
    	if(Constants.isNetworkAvailable(getApplicationContext()))
        {
        	final JSONObject postdata = new JSONObject();
        	
        	String encoded="";
        	// A null bitmap still posts, with an empty "data" string.
        	if (photo2 != null)                 
        	{
        	NeeoLogger.LogDebug("DP Alert","About to send it to sever ;) ");
             ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(); 
             // PNG is lossless, so the quality argument of 0 does not reduce the image.
             photo2.compress(Bitmap.CompressFormat.PNG, 0, byteArrayOutputStream);
             byte[] byteArray = byteArrayOutputStream .toByteArray();
             encoded = Base64.encodeToString(byteArray, Base64.DEFAULT); 
        	}
            try {
                    postdata.put("data",encoded);
                    postdata.put("uID", preferences.getString(Constants.phonenumber, ""));
                    // roomJID comes from a UUID and has no '@', so this split keeps the whole id.
                    postdata.put("gID",roomJID.split("@")[0]);
            } catch (Exception e) {
                    e.printStackTrace();
            }

            

            AsyncHttpPost asyncHttpPost = new AsyncHttpPost(postdata);
            try {
			     asyncHttpPost.execute("http://filestore.chatservice.example/Service/NeeoFileSharingService.svc/Group/UploadIcon");
            }
            
            catch(Exception e) {
            	
            	e.printStackTrace();
            }
        }
        else 
        Toast.makeText(getApplicationContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
    }

}
