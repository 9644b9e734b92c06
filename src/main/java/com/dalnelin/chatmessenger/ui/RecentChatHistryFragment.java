/*
 * Shows recent chats from a content provider through a single CursorLoader with id 1, newest
 * message first. Rows can be limited to group chats and narrowed by a name search from the action
 * bar. The search text is kept in filteredString, and every search change, collapse, resume or
 * menu preparation clears or updates it and restarts the loader, so onCreateLoader rebuilds the
 * query from it. Tapping a row opens the chat screen with the shared image paths and text passed
 * in at creation, unless the contact's JID is in the blocked list kept in shared preferences.
 */
package com.dalnelin.chatmessenger.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.Toast;

import androidx.fragment.app.ListFragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.dalnelin.chatmessenger.ui.adapters.RecentChatHistoryAdapter;
import com.dalnelin.chatmessenger.ui.chatBoard.NeeoChatBoardActivity;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;

import java.util.ArrayList;

public class RecentChatHistryFragment extends ListFragment implements
        AdapterView.OnItemClickListener,
        LoaderManager.LoaderCallbacks<Cursor>, SearchView.OnQueryTextListener {

	private RecentChatHistoryAdapter cursorAdapter;
	private RelativeLayout noChatLayout;
	private EditText searchEditText;
	private String filteredString;
	private MenuItem searchItem;
	private SearchView sv;
	private ArrayList<String> shareImgsPath;
	private boolean isOnlyGroupChats;
	private String TAG = "RecentChatHistoryFragment";
	String External_path="";

		/**
		 * The fragment should be built here, because onCreate reads the "FPath", "isGrp" and
		 * "External_txt" arguments that only this factory sets.
		 */
		public static RecentChatHistryFragment newInstance(ArrayList<String> paths, boolean isGroup, String External_txt) {
		RecentChatHistryFragment recentChatFragment = new RecentChatHistryFragment();
    Bundle args = new Bundle();
    args.putStringArrayList("FPath",paths);
	args.putString("External_txt",External_txt);
    	args.putBoolean("isGrp",isGroup);
    recentChatFragment.setArguments(args);

    return recentChatFragment;
	} 

	public RecentChatHistryFragment() {
		//empty constructor
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		cursorAdapter = new RecentChatHistoryAdapter(getActivity());
		
		 // The shared image paths, the group-only flag and the shared text are read once and later
		 // forwarded by onItemClick and onCreateLoader.
		 shareImgsPath = getArguments().getStringArrayList("FPath");
		 isOnlyGroupChats = getArguments().getBoolean("isGrp");
		 External_path = getArguments().getString("External_txt");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.recent_contactlist_fragment,
				container, false);
		noChatLayout = (RelativeLayout) view.findViewById(R.id.no_chat_layout);
		
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		setListAdapter(cursorAdapter);
		getListView().setOnItemClickListener(this);
		
		// The empty-state layout stays hidden until the first load reports its row count.
		noChatLayout.setVisibility(View.GONE);
		getLoaderManager().initLoader(1, null, this);

	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Coming back to the screen closes any open search and clears the filter, then reloads so
		// the list shows every recent chat with current data.
		if (searchItem != null) {
			searchItem.collapseActionView();
			searchEditText.setText("");

		}
		filteredString = null;
		getLoaderManager().restartLoader(1, null, this);

	}
	/**
	 * Search related
	 * */

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);

		getActivity().getMenuInflater().inflate(R.menu.chat_recent_menu, menu);
		searchItem = menu.findItem(R.id.action_search);
		// The SearchView is created here and attached to the menu item, not taken from the menu
		// XML.
		sv = new SearchView(getActivity());
		searchItem.setActionView(sv);
		sv.setIconifiedByDefault(true);
		// Looks up the SearchView's internal text field by its framework id so the text and hint
		// can be recolored. searchEditText is cleared later in onResume and on collapse.
		int id = getResources().getIdentifier("android:id/search_src_text",
				null, null);
		searchEditText = (EditText) sv.findViewById(id);
		searchEditText.setTextColor(Color.WHITE);
		searchEditText.setHintTextColor(Color.LTGRAY);
		sv.setQueryHint(getResources().getString(R.string.search_contact));

		sv.setOnQueryTextListener(this);

		searchItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {

			@Override
			public boolean onMenuItemActionExpand(MenuItem item) {
				 
				return true;
			}

			@Override
			public boolean onMenuItemActionCollapse(MenuItem item) {
				// Collapsing the search drops the filter and reloads the unfiltered list.
				filteredString = null;
				searchEditText.setText("");
				getLoaderManager().restartLoader(1, null, RecentChatHistryFragment.this);
				return true;
			}
		});

	}

	@Override
	public void onPrepareOptionsMenu(Menu menu) {
		super.onPrepareOptionsMenu(menu);
		// Each time the menu is prepared, any open search is closed and the full list is reloaded.
		if (searchItem != null) {
			searchItem.collapseActionView();
			filteredString = null;
			getLoaderManager().restartLoader(1, null, this);

		}
	}

	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle args) {
		Loader<Cursor> loader = null;
		String selection = null;
		String[] selectionArg = null;

		switch (id) {
		
		case 1:
			selection = RecentChatFragment.NeeoRecentsContactsQuery.SELECTION_ALL;

			// The one search term fills four LIKE patterns. For example, "an" gives "an%", "%
			// an%", "+an%" and " an%", all compared in lower case.
			if (filteredString != null) {
				// Name matches at the start, after a space, after a '+' or after a leading space
				selection = "( LOWER ( rcontact_name ) LIKE LOWER (?  )  "+ " OR  LOWER ( rcontact_name)  LIKE LOWER (?  )  " +" OR  LOWER ( rcontact_name)  LIKE LOWER (?  )  " + 
						" OR  LOWER ( rcontact_name)  LIKE LOWER (?  ) )";
				selectionArg = new String[] {filteredString + "%", "% " + filteredString + "%",
						"+" + filteredString + "%", " " + filteredString + "%"};

			}
			
			if (isOnlyGroupChats) {
				
				// With a filter, the group condition is added to the name condition and "1"
				// becomes the fifth argument. Without a filter, "rgroup_chat=?" replaces
				// SELECTION_ALL entirely.
				if(filteredString != null){
					selection = selection + " AND rgroup_chat=?";
					selectionArg = new String[] {selectionArg[0], selectionArg[1], selectionArg[2], selectionArg[3], "1"};
				}else{
					selection = "rgroup_chat=?";
					selectionArg = new String[] {"1"};
				}
			}
			

			loader = new CursorLoader(getActivity(),
					RecentChatFragment.NeeoRecentsContactsQuery.CONTENT_URI,
					RecentChatFragment.NeeoRecentsContactsQuery.PROJECTION, selection,
					selectionArg, "rmessage_timestamp DESC");

			break;

		default:
			break;
		}

		// Any loader id other than 1 gets null.
		return loader;
	}

	@Override
	public void onLoadFinished(Loader<Cursor> loader, Cursor data) {

		int id = loader.getId();
		// A closed or null cursor is not swapped in, but it still decides the empty-state
		// visibility below.
		if(id == 1 && (data != null) && (!data.isClosed())){
			cursorAdapter.swapCursor(data);
		}
		
		NeeoLogger.LogError(TAG, "onLoadFinished" +""+(data != null ? data.getCount() : 0));
		// Zero rows, or no cursor at all, shows the no-chat layout.
		if(data != null && data.getCount() > 0)
            noChatLayout.setVisibility(View.GONE);
		else
		    noChatLayout.setVisibility(View.VISIBLE);
		

	}

	@Override
	public void onLoaderReset(Loader<Cursor> loader) {
		int id = loader.getId();
		if (id == 1) {
			// Swapping in null lets go of the old cursor when the loader resets.
			cursorAdapter.swapCursor(null);
		}

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {  
		// Reads the group flag, JID and name from the tapped row's cursor by column name.
		Cursor cursor = (Cursor) getListView().getItemAtPosition(position);
        String mucChat = cursor.getString(cursor.getColumnIndex("rgroup_chat"));
        String jid = cursor.getString(cursor.getColumnIndex("rcontact_jid"));     
        String name = cursor.getString(cursor.getColumnIndex("rcontact_name"));
        
        
		NeeoUtils.getContactStatus(getActivity(), jid);
		
		
		boolean is_blocked = false;
		SharedPreferences sharedpref =getActivity().getSharedPreferences(Constants.prefs_name,Activity.MODE_PRIVATE);
		String blockusername=sharedpref.getString(Constants.BLOCKED_USERS_PREF_NAME,"");
		// The blocked list is a comma-separated string of JIDs, and only a whole entry counts as a
		// match. For example, "a@x,b@x" blocks "b@x" but not "b". An empty preference blocks no
		// one.
		if(!blockusername.isEmpty())
		{
		    	ArrayList<String> blkAray = new ArrayList<String>();
		    	String[] blkarray = blockusername.split(",");
		    	
		    	for(String users : blkarray){
		    		blkAray.add(users);
		    		
		    		}
		    	
		    	if(blkAray.contains(jid))
		    	{
		    		is_blocked = true;
		    	}
		    	else
		    	{
		    		is_blocked = false;
		    	}
	
		}
		else
		{
			is_blocked = false;
		}
		boolean isBlocked = is_blocked;
		
		if(isBlocked == false){

        Intent intent= new Intent(getActivity(), NeeoChatBoardActivity.class);
       
        // The value "1" in rgroup_chat, in any case, opens the chat as a group chat.
        boolean isMuc = mucChat.equalsIgnoreCase("1") ? true:false;
        intent.putExtra("IS_MUC_CHAT",isMuc);
        intent.putExtra("JID",jid);
        intent.putExtra("IS_NEAR_BY_ME",false);
        intent.putExtra("NAME",name);
        // Image paths are passed only when the list is non-empty, while the shared text is always
        // passed and may be null.
        if(shareImgsPath !=null && shareImgsPath.size()>0)
        intent.putStringArrayListExtra("External_Images_Path", shareImgsPath);
		intent.putExtra("External_txt",External_path);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        // The host activity finishes after the chat opens, so Back does not return to this list.
        getActivity().finish();
		}
		else{
			Toast.makeText(getActivity(), "You have to unblock this user to connect with.", Toast.LENGTH_LONG).show();
		}
     
	}

	@Override
	public boolean onQueryTextChange(String filter) {
		// An empty query becomes null, which makes onCreateLoader drop the name condition.
		filteredString = TextUtils.isEmpty(filter) ? null : filter;

		getLoaderManager().restartLoader(1, null, this);
		return true;
	}

	@Override
	public boolean onQueryTextSubmit(String arg0) {
		// Returning false leaves the submit to the SearchView's default handling, because
		// filtering already happens as the user types.
		return false;
	}

}
