/*
 * Shows the device's phone numbers in a list with two tabs: one for all numbers, and one limited
 * to contacts that the app's own provider marks as users. Tapping a row opens a detail or invite
 * screen. getNeeoContacts reads the provider into neeoContIdsMap and WHERE_STRING. onCreateLoader
 * turns that id list and the search text in filteredString into a query on the phone data table,
 * and onLoadFinished hands the cursor to ContactsAdapter, which draws section letters, highlights
 * and avatars. Tab clicks, search changes and finished syncs change CONTACT_TYPE, filteredString
 * or the map and then restart the same loader, so each reload rebuilds the query from that shared
 * state. Syncs start through the host activity, which must implement
 * OnContactsInteractionListener.
 */
package com.dalnelin.chatmessenger.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import androidx.fragment.app.ListFragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.cursoradapter.widget.CursorAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.dalnelin.chatmessenger.bo.ContactSyncListener;
import com.dalnelin.chatmessenger.datacontainers.NeeoContactsProvider;
import com.dalnelin.chatmessenger.utils.FastScrollListener;
import com.dalnelin.chatmessenger.utils.NeeoUtils;

import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.ExecutionException;

public class ContactsFragment extends ListFragment implements AdapterView.OnItemClickListener, LoaderManager.LoaderCallbacks<Cursor>, SwipeRefreshLayout.OnRefreshListener,ContactSyncListener, SearchView.OnQueryTextListener {
    /**
     * Host activity, cast in onAttach; used to start contact syncs with this fragment as the
     * callback.
     */
    private OnContactsInteractionListener contactSelectedListener;
    /**
     * Current tab, compared against ALL_CONTACTS and NEEO_CONTACTS; onCreateLoader picks its WHERE
     * clause by it and bindView picks its user-icon rule by it.
     */
    private int CONTACT_TYPE;
	private Button allcontactsImageview,neecontactsImageview;

	private ContentObserver contactsObserver = new ContactsOberver();
	private Handler contactsHandler = new Handler();
	private TextView noContactsTextView;
	private ImageView noContactsImageView; 
	/**
	 * Maps a phone row id (the provider's contact_orig_id, matched against Phone._ID in the
	 * loader) to that contact's JID. getNeeoContacts replaces it with a new map on each refresh,
	 * and bindView and onItemClick read it.
	 */
	HashMap<Long, String> neeoContIdsMap;

	private ListView listView;
	
	private int ALL_CONTACTS=0;
	private int NEEO_CONTACTS=1;
	private SwipeRefreshLayout refreshLayout;
	SharedPreferences mSharedPrefs;
    String selfPhoneNumer;
	
	private ContactsAdapter cursorAdapter;

	
	String TAG = "ContactsFragment";

	/**
	 * Rebuilds neeoContIdsMap and WHERE_STRING off the main thread; callers wait on get() so the
	 * map is complete before they restart the loader.
	 */
	private class GetNeeoContactsTask extends AsyncTask<Void, String , String> {

		@Override
		protected String doInBackground(Void... params) {

			ContactsFragment.this.getNeeoContacts(true);

			return "done";
		}
	}


	
	private class ContactsOberver extends ContentObserver
	{
		public ContactsOberver()
		{
			super(contactsHandler);
		}

		@Override
		public void onChange(boolean selfChange)
		{
			contactsHandler.postDelayed(new Runnable()
			{

				@Override
				public void run()
				{
				}
			}, 100);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Own number, read once; onItemClick compares tapped JIDs against it to flag the user's
		// own entry. It is an empty string when nothing is stored.
		mSharedPrefs= getActivity().getSharedPreferences(Constants.prefs_name,0);
		selfPhoneNumer=mSharedPrefs.getString(Constants.phonenumber,"");
		
		// Watches the provider URI and its descendants; the matching unregister is in onDestroy.
		getActivity().getContentResolver().registerContentObserver(NeeoContactsProvider.CONTENT_URI, true, contactsObserver);
		cursorAdapter = new ContactsAdapter(getActivity());
		// The users tab is the starting tab, matching the tab styling set in onCreateView.
		CONTACT_TYPE=NEEO_CONTACTS;
		
	}

	@Override
	public void onDestroy() {
		getActivity().getContentResolver().unregisterContentObserver(contactsObserver);
		super.onDestroy();
	}

	/**
	 * Acts only when refresh is true and the fragment is attached; otherwise the map and
	 * WHERE_STRING keep their previous values. The provider is asked for rows with isneeo_user =
	 * '1' (quoted by sqlEscapeString), and each row's contact_orig_id becomes a key pointing at
	 * its contact_jid. A later row with the same id replaces the earlier JID.
	 */
	private void getNeeoContacts(boolean refresh) {

		if(refresh && getActivity() != null){
			neeoContIdsMap = new HashMap<Long, String>();

			Uri uri = NeeoContactsQuery.CONTENT_URI;
			String[] projection = {
					"contact_orig_id",
					"contact_jid"
			};

			String selection = "isneeo_user" + "=" + DatabaseUtils.sqlEscapeString("1");
			Cursor cursor = getActivity().getContentResolver().query(uri, projection, selection, null, null);

			if(cursor != null){
				while (cursor.moveToNext()) {
					long id = cursor.getLong(cursor.getColumnIndex("contact_orig_id"));
					String jid = cursor.getString(cursor.getColumnIndex("contact_jid"));
					neeoContIdsMap.put(id, jid);
				}
				cursor.close();
			}
			
			// Turns the key set into a comma list for the SQL IN clause. For example, keys 3, 7
			// and 12 print as "[3, 7, 12]" and become "3, 7, 12". With no matching rows the result
			// is empty, so onCreateLoader calls this method again on its next run.
			String tempString=neeoContIdsMap.keySet().toString();
			tempString=tempString.replace("[", "");
			WHERE_STRING=tempString.replace("]", "");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.contactsfragment, container, false);
		 // Needed so onCreateOptionsMenu runs and the search item exists.
		 setHasOptionsMenu(true);
		 neecontactsImageview = (Button)rootView.findViewById(R.id.neoocontactsImageview);
		 allcontactsImageview = (Button)rootView.findViewById(R.id.allcontactsImageview);
		 allcontactsImageview.setBackgroundResource(R.drawable.all_tab_normal);
		 noContactsTextView=(TextView)rootView.findViewById(R.id.txt_no_neeo_contact);
		 noContactsImageView=(ImageView)rootView.findViewById(R.id.img_no_neeo_contact);
		 // The empty-state views start hidden; onLoadFinished shows them when a load returns no
		 // rows.
		 noContactsImageView.setVisibility(View.GONE);
		 noContactsTextView.setVisibility(View.GONE);
		 neecontactsImageview.setBackgroundResource(R.drawable.neeo_tab_selected);
		 
		
		 refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_container);
		 listView = (ListView)rootView.findViewById(android.R.id.list);
		 refreshLayout.setOnRefreshListener(this);
		 refreshLayout.setColorScheme(android.R.color.holo_green_light, android.R.color.white, android.R.color.holo_green_light, android.R.color.white);

		setSelectedNeeo();

		allcontactsImageview.setOnClickListener(new View.OnClickListener() {
			@Override   
			public void onClick(View v) {
				// Ignores taps on the tab already shown. The empty state is hidden here only when
				// the list has rows; onLoadFinished sets it again for the new result.
				if(CONTACT_TYPE!=ALL_CONTACTS)
				{

					if(listView.getCount()!=0)
					{
						noContactsImageView.setVisibility(View.GONE);
						noContactsTextView.setVisibility(View.GONE);
					}
					setSelectedAll();
					allcontactsImageview.setBackgroundResource(R.drawable.all_tab_selected);
					neecontactsImageview.setBackgroundResource(R.drawable.neeo_tab_normal);
					CONTACT_TYPE=ALL_CONTACTS;
					
					setListAdapter(cursorAdapter);
					// Clearing the cursor empties the list at once. restartLoader discards the old
					// query so onCreateLoader runs again with CONTACT_TYPE already switched.
					cursorAdapter.swapCursor(null);
					getLoaderManager().restartLoader(NeeoContactsQuery.QUERY_ID, null, ContactsFragment.this);


				}
			}
		});
		neecontactsImageview.setOnClickListener(new View.OnClickListener() {
			@Override   
			public void onClick(View v) {
				if(CONTACT_TYPE!=NEEO_CONTACTS)
				{
					// The type is set before the reload, as in the other tab, because
					// onCreateLoader reads it.
					CONTACT_TYPE=NEEO_CONTACTS;
					if(listView.getCount()!=0)
					{

						noContactsImageView.setVisibility(View.GONE);
						noContactsTextView.setVisibility(View.GONE);
					}
					setSelectedNeeo();

					neecontactsImageview.setBackgroundResource(R.drawable.neeo_tab_selected);
					allcontactsImageview.setBackgroundResource(R.drawable.all_tab_normal);
					setListAdapter(cursorAdapter);
					cursorAdapter.swapCursor(null);
					getLoaderManager().restartLoader(NeeoContactsQuery.QUERY_ID, null, ContactsFragment.this);
					
				}
			}
		});

		return  rootView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// The adapter starts with no cursor. initLoader reuses an existing loader for QUERY_ID if
		// there is one; otherwise it calls onCreateLoader.
		setListAdapter(cursorAdapter);

		getLoaderManager().initLoader(NeeoContactsQuery.QUERY_ID, null, this);    
	}

	MenuItem searchItem;
	SearchView searchView;
	EditText searchEditText;
	@Override
	public void onPrepareOptionsMenu(Menu menu) {
		super.onPrepareOptionsMenu(menu);
		// Collapsing the search action each time the menu is prepared fires
		// onMenuItemActionCollapse, which clears the filter if a search was active.
		if(searchItem!=null)
		{
			searchItem.collapseActionView();
		}


	}
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		getListView().setOnItemClickListener(this);
		// Swipe-to-refresh is enabled only while the list sits at its very top, so a downward drag
		// elsewhere scrolls the list instead of starting a sync.
		getListView().setOnScrollListener(new FastScrollListener(listView) {
		    @Override
		    protected void onFastScrollStateChanged(AbsListView view, FastScrollState state) {
		        if (getListView() != null) {
		            ListView mListView = getListView();
		            int firstVisiblePostion = mListView.getFirstVisiblePosition();
		            // While the fast-scroll thumb is dragged, swipe stays off; once the thumb is
		            // merely visible, swipe returns only if the first visible position is 0.
		            if (state == FastScrollListener.FastScrollState.DRAGGING) {
		            	disableSwipe();
		            } else if(state == FastScrollListener.FastScrollState.VISIBLE) {
				    	if(firstVisiblePostion <= 0){
				            enableSwipe();
				        } else {
				        	disableSwipe();
				        }
				    }
		        }
		    }
		    @Override
			protected void onFastScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		    	disableSwipe();
			}

		    @Override
		    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		        super.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
		    }

		    @Override
		    public void onScrollStateChanged(AbsListView view, int scrollState) {
		        ListView mListView = getListView();

		        // State 1 is AbsListView.SCROLL_STATE_TOUCH_SCROLL and 0 is SCROLL_STATE_IDLE. On
		        // idle, the first child's top must be exactly 0, so a first row scrolled halfway
		        // out keeps swipe disabled. A fling (state 2) leaves the swipe setting as it was.
		        if (scrollState == 1) {
			            disableSwipe();
		        } else {

			        try {
			            if (scrollState == 0 && mListView != null && mListView.getChildAt(0) != null) {
			                if (mListView.getFirstVisiblePosition() == 0 && mListView.getChildAt(0).getTop() == 0) {
			                    enableSwipe();
			                } else {            
			                    disableSwipe();
			                }
			            }
			        } catch (Exception e) {

			        }
		        }

		        super.onScrollStateChanged(view, scrollState);
		    }
		});
		
	}
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Fails with a clear message when the host activity does not implement the listener, since
		// menu refresh and swipe refresh both call it.
		try {
			contactSelectedListener = (OnContactsInteractionListener) activity;
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString() + " must implement OnContactsInteractionListener");
		}
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		// The item id from the adapter is the cursor's _id column, the phone row id.
		Uri uri = Uri.parse(NeeoContactsProvider.CONTENT_URI + "/" + id);

		String contactName = null;
		String contactJID = null;
		int ContactNeeoUser = 0;
		String newph = null;

		Cursor cursor = (Cursor) adapterView.getItemAtPosition(position);
		if (cursor != null) {
			// Column 0 is the phone _id, 1 the display name and 2 the number, matching the
			// projection built in onCreateLoader.
			cursor.moveToPosition(position);
			long tempID=Long.parseLong(cursor.getString(0)); 
			
			contactName = cursor.getString(1);
			String contactNumber= cursor.getString(2);
			
			// Known users get the JID stored by the provider. Others get a JID built from the raw
			// number, which still holds any spaces until they are removed below.
			if (neeoContIdsMap.containsKey(tempID)) {
				contactJID = neeoContIdsMap.get(tempID);
			}else
			{
				contactJID=contactNumber+"@"+"chat.messenger.example";
			}

			if (neeoContIdsMap.containsKey(tempID))
				ContactNeeoUser = 1;
			else
				ContactNeeoUser = 0;
			
			// newph is the JID part before '@' with all whitespace removed; for example "12 345
			// 678@host" gives "12345678".
			String[] arrPreference = contactJID.split("@");
			 newph = arrPreference[0];
			newph = newph.replaceAll("\\s", "");
		}

		// There are three outcomes. A known user whose number, minus its first two characters,
		// appears inside selfPhoneNumer opens the detail screen flagged isself = 1. Any other
		// known user opens the same screen without the flag. A non-user opens the invite screen.
		// For example, newph "12345678" is checked as "345678". When the cursor was null,
		// ContactNeeoUser stays 0 and the invite screen gets null extras.
		if(ContactNeeoUser==1)
		{
			if ((selfPhoneNumer.contains(newph.substring(2)))) {
				Intent intent = new Intent(getActivity(), ContactDetail_Activity.class);
				intent.putExtra(ContactsContract.Contacts.CONTENT_ITEM_TYPE, uri);
				intent.putExtra("NAME", contactName);
				intent.putExtra("JID", contactJID);
				intent.putExtra("isself", 1);
				startActivity(intent);
				getActivity().overridePendingTransition(R.anim.push_left_in,	R.anim.push_left_out);	

			}
			else
			{
				Intent intent = new Intent(getActivity(), ContactDetail_Activity.class);
				intent.putExtra(ContactsContract.Contacts.CONTENT_ITEM_TYPE, uri);
				intent.putExtra("NAME", contactName);
				intent.putExtra("JID", contactJID);
				startActivity(intent);
				getActivity().overridePendingTransition(R.anim.push_left_in,	R.anim.push_left_out);	
			}
		}else
		{
			Intent intent = new Intent(getActivity(), InviteContact_Activity.class);
			intent.putExtra("NAME", contactName);
			intent.putExtra("JID", contactJID);
			startActivity(intent);
			getActivity().overridePendingTransition(R.anim.push_left_in,	R.anim.push_left_out);	
		}
	}

	/**
	 * Binds phone rows to list items and serves fast-scroll letters through AlphabetIndexer. The
	 * indexer reads column 1, the display name in onCreateLoader's projection, and must be handed
	 * each new cursor, which swapCursor does.
	 */
	private class ContactsAdapter extends CursorAdapter implements SectionIndexer {
		private LayoutInflater layoutInflater;
		private AlphabetIndexer alphabetIndexer;
		private TextAppearanceSpan highlightTextSpan;
		private ImageDownloader imageDownloader;


		public ContactsAdapter(Context context) {
			super(context, null, 0);
			layoutInflater = LayoutInflater.from(context);
			String alphabet = context.getString(R.string.alphabet);
			// The indexer starts with no cursor; swapCursor supplies one.
			alphabetIndexer = new AlphabetIndexer(null, 1, alphabet);

			highlightTextSpan = new TextAppearanceSpan(getActivity(), R.style.searchTextHiglight);
			imageDownloader=new ImageDownloader(context);

		}


		/**
		 * Returns the case-insensitive position of the search text in the name, or -1 when no
		 * search is active or the text is absent. For example, "John Smith" with "smi" gives 5.
		 */
		private int indexOfSearchQuery(String displayName) {
			if (!TextUtils.isEmpty(filteredString)) {
				return displayName.toLowerCase(Locale.getDefault()).indexOf(
						filteredString.toLowerCase(Locale.getDefault()));
			}
			return -1;
		}

		@Override
		public View newView(Context context, Cursor cursor, ViewGroup viewGroup) {
			View itemLayout = layoutInflater.inflate(R.layout.contact_list_item, viewGroup, false);
			// Child views are looked up once per inflated row and kept in the tag, so bindView
			// does not search the layout on every recycle.
			ViewHolder holder = new ViewHolder();
			
			holder.contactName = (TextView)itemLayout.findViewById(R.id.neeo_contact_name);
			holder.neeoIcon =(ImageView)itemLayout.findViewById(R.id.neeo_icon);
			holder.profileImageIcon=(ImageView)itemLayout.findViewById(R.id.frnd_profile_image);
   			holder.sectionedTextView = (TextView) itemLayout.findViewById(R.id.section_title);
			itemLayout.setTag(holder);

			return itemLayout;
		}

		@Override
		public void bindView(final View view, final Context context, final Cursor cursor) {

			ViewHolder holder = (ViewHolder)view.getTag();

			// ID is the phone row id, the same key space as neeoContIdsMap.
			long ID=Long.parseLong(cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID)));

			String displayName = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
			int startIndex = indexOfSearchQuery(displayName);
			// In the users tab every row was selected by the id list, so the icon is shown without
			// a lookup; in the all tab it depends on the map.
			if(CONTACT_TYPE==NEEO_CONTACTS) {

				holder.neeoIcon.setVisibility(View.VISIBLE);

			} else {

				if( neeoContIdsMap.containsKey(ID)) holder.neeoIcon.setVisibility(View.VISIBLE);
				else holder.neeoIcon.setVisibility(View.GONE);
			}

			String jid;

			// Same JID rule as onItemClick: the stored JID for known users, and the number plus
			// the fixed host for others.
			if( neeoContIdsMap.containsKey(ID))
				jid = neeoContIdsMap.get(ID);
			else jid =cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))+"@"+"chat.messenger.example";
    
			// The section letter is the name's first character, with '+' and digits grouped under
			// "#". Letters are compared case-insensitively below, so "adam" and "Alice" share one
			// header.
			String sectionedTitle =getTitle(displayName);
			 if(sectionedTitle.equalsIgnoreCase("+")||
					 sectionedTitle.equalsIgnoreCase("0")||sectionedTitle.equalsIgnoreCase("1")||
					 sectionedTitle.equalsIgnoreCase("2")||sectionedTitle.equalsIgnoreCase("3")||
					 sectionedTitle.equalsIgnoreCase("4")||sectionedTitle.equalsIgnoreCase("5")||
					 sectionedTitle.equalsIgnoreCase("6")||sectionedTitle.equalsIgnoreCase("7")||
					 sectionedTitle.equalsIgnoreCase("8")||sectionedTitle.equalsIgnoreCase("9"))

			 {
				 sectionedTitle="#";      
			 }

			 String prevousSectionedTitle=null;
			 String previousName=null;
				
				// Reads the row above to decide whether this row starts a new section, then moves
				// forward so the cursor is back on the row being bound. A previous name starting
				// with '+' or a digit becomes "#", matching the rule above. For example, "Ali"
				// followed by "Amir" hides the header on Amir, while "Amir" followed by "Ben"
				// shows "B".
				if(cursor.getPosition()>0&&cursor.moveToPrevious()){
					previousName = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
					if(previousName.startsWith("+")||previousName.startsWith("0")||previousName.startsWith("1")||
							previousName.startsWith("2")||previousName.startsWith("3")||
							previousName.startsWith("4")||previousName.startsWith("5")||
							previousName.startsWith("6")||previousName.startsWith("7")||
							previousName.startsWith("8")||previousName.startsWith("9"))

					{
						previousName="#";      
					}

					cursor.moveToNext();
				}else if(cursor.getPosition()==0)
				{
					previousName=null; 
				}

				if(previousName!=null) 
				prevousSectionedTitle=getTitle(previousName);   	
			         
			
				// The first row always shows its header. Other rows show it only when their letter
				// differs from the previous row's; otherwise it is hidden, which also clears a
				// header left on a recycled view.
				if (cursor.isFirst()) {
					holder.sectionedTextView.setVisibility(View.VISIBLE);
					holder.sectionedTextView.setText(sectionedTitle);
				} else if(previousName!=null){
			            if(! sectionedTitle.equalsIgnoreCase(prevousSectionedTitle)) { //not a first item - check if previous char matches
			                holder.sectionedTextView.setVisibility(View.VISIBLE);
							holder.sectionedTextView.setText(sectionedTitle);
			            } else {   //previous char matched so set it invisible
			                holder.sectionedTextView.setVisibility(View.GONE);
			            }
			     }

			
			// The offline placeholder is decoded only for its pixel width, which is sent as the
			// dim size of the requested avatar.
			Bitmap image=BitmapFactory.decodeResource(getActivity().getResources(), R.drawable.neeo_contact_offline);
			int tar_width=image.getWidth();
			
			if(startIndex == -1){
			
				holder.contactName.setText(displayName);
			} else {
				
				SpannableString span = new SpannableString(displayName);
				// The highlight end is clamped to the name length and the start to the end, so the
				// span stays inside the text. For example, "John Smith" with "smi" gives start 5
				// and end 8.
				int end = Math.min(startIndex + filteredString.length(), span.length());
				span.setSpan(highlightTextSpan, Math.min(startIndex, end), end, 0);
				holder.contactName.setText(span);
			}	
		
			try {
				String[] usernumber;
				// Only the part of the JID before '@' is sent as the uid. Any exception while
				// building the URL or starting the download is caught and ignored.
				usernumber=jid.split("@");
				jid=usernumber[0].toString();
				String imageUrlString="http://avatars.example//GetAvatar.ashx?uid="+jid+"&dim="+tar_width;
				//download and display the image which can be downloaded using above image url string
				imageDownloader.download(imageUrlString, holder.profileImageIcon, new ImageDownloader.OnImageLoadingListner() {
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
		public Cursor swapCursor(Cursor newCursor) {

			// The indexer is updated first so section lookups never use the old cursor after the
			// swap; a null cursor clears it.
			alphabetIndexer.setCursor(newCursor);

			return super.swapCursor(newCursor);
		}
  
		@Override
		public int getCount() {

			// Reports no rows when the cursor is missing or closed, so the list does not read from
			// a cursor that has already been closed.
			if(getCursor() == null || getCursor().isClosed() == true || getCursor().isClosed() == true)
				return 0;
			else
				return super.getCount();
		}
   
		/*... SectionIndexer methods to handle measurement of alphabet scroller......*/
		@Override
		public Object[] getSections() {
			return alphabetIndexer.getSections();
		}

		@Override
		public int getPositionForSection(int section) {

			// Same guard as getCount; returns 0 when there is no usable cursor.
			if(getCursor() == null || getCursor().isClosed() == true )
				return 0;
			else
				return alphabetIndexer.getPositionForSection(section);
		}

		@Override
		public int getSectionForPosition(int position) {

			if(getCursor() == null || getCursor().isClosed() == true )
				return 0;
			else
				return alphabetIndexer.getSectionForPosition(position);
		}

		public String getTitle(String contName){
			// Returns the single first character of the name; callers map '+' and digits to "#"
			// themselves.
			return contName.substring(0, 1);

		}
		
		private class ViewHolder {

			TextView contactName;   
			ImageView neeoIcon;
			ImageView profileImageIcon;
			TextView sectionedTextView;

		}
	}

	/**
	 * Column indices and query id for the contacts query. QUERY_ID is the id passed
	 * to initLoader and restartLoader.
	 */
	public interface NeeoContactsQuery {  
		int QUERY_ID = 1;

		int ID = 0;
		int DISPLAY_NAME = 1;
		int NEEO_USER = 2;
		int JID = 3;
		int USER_STATUS = 4;    
		int SORT_KEY = 5;

		/**
		 * This is the app's own provider, queried by getNeeoContacts for user rows; the list
		 * itself loads from the phone data table.
		 */
		Uri CONTENT_URI = NeeoContactsProvider.CONTENT_URI;
		Uri FILTER_URI = ContactsContract.Contacts.CONTENT_FILTER_URI;

		String SELECTION_NEEO = "isneeo_user" + "=1";
		String SELECTION_ALL = null;
		String SORT_ORDER = "contact_name" + " ASC, " + "contact_name" + " COLLATE NOCASE";

		String[] PROJECTION = {
				"_id",
				"contact_name",
				"isneeo_user",
				"contact_jid",
				"contact_status",
				SORT_ORDER
		};
	}

	// MENU -----------------------------------------------------
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {



		case android.R.id.home: {
			System.out.println("ABC");
			break;
		}



		case R.id.action_privacypolocy:{
			Intent i = new Intent(getActivity(),PrivacyPolicayWebViewActivity.class);
			startActivity(i);
			break;

		}



		case R.id.action_aboutus:{
			Intent i = new Intent(getActivity(),AboutActivity.class);
			startActivity(i);
			break;
		}

		case R.id.action_aboutneeo:{
			Intent i = new Intent(getActivity(),AboutApplicationActivity.class);
			startActivity(i);
			break;
		}

		


		case R.id.action_addContacts:{
			Intent intent = new Intent(Intent.ACTION_INSERT);
			intent.setType(ContactsContract.Contacts.CONTENT_TYPE);
			// Build.VERSION.SDK is the API level as a string. Above 14, the contacts editor is
			// asked to return here after saving instead of staying open.
			if (Integer.valueOf(Build.VERSION.SDK) > 14) {
				intent.putExtra("finishActivityOnSaveCompleted", true);
			}


			// PICK_CONTACT_REQUEST (99) identifies this request in any result callback.
			startActivityForResult(intent, PICK_CONTACT_REQUEST);
			break;
		} 		

		case R.id.action_refresh:{

            // The spinner is started here because the menu path, unlike a swipe, does not start
            // it; onSuccessSync stops it.
            this.showSwipeProgress();
			contactSelectedListener.onContactSync(this);
			
			break;
		}    

		default: {
			return super.onOptionsItemSelected(item);    
		}
		}
		return true;
	}

	/**
	 * Comma-separated phone row ids of known users, built by getNeeoContacts and placed inside the
	 * IN clause of the users-tab query.
	 */
	private String WHERE_STRING = "";

/**
 * Current search text. It is never null in this class: resets and empty input set it to "".
 */
String filteredString = "";
	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle bundle) {

		// The id list is filled on first use so the users tab has ids to match.
		if(TextUtils.isEmpty(WHERE_STRING))
			getNeeoContacts(true);

		// Both conditions open with an unclosed "(", which one of the branches below closes,
		// either after the name filter or with a lone " ) ".
		String WHERE_CONDITION_ALL = "( ("+ ContactsContract.CommonDataKinds.Phone.NUMBER + " NOTNULL ) AND ("+ ContactsContract.CommonDataKinds.Phone.NUMBER+ " != ' ' )" ;
		String WHERE_CONDITION_NEEO ="( ("+ ContactsContract.CommonDataKinds.Phone.NUMBER + " NOTNULL ) AND ("+ ContactsContract.CommonDataKinds.Phone.NUMBER+ " != ' ' )" + " AND ("+ContactsContract.CommonDataKinds.Phone._ID+" IN ("+WHERE_STRING+") )" ;
		String[] selectionArgs = null;

		CursorLoader cursorLoader = null;

		if(id == NeeoContactsQuery.QUERY_ID){
			
			// filteredString is never null here, so this branch runs on every load. With an empty
			// search the patterns become "%", "% %" and " %"; the first matches every name, so the
			// full list shows. With "jo" the patterns are "jo%", "% jo%" and " jo%", which match
			// names that start with jo or contain a word starting with jo.
			if(filteredString != null)
			{
				// the search text is bound as arguments for the three LIKE patterns
				WHERE_CONDITION_ALL+=" AND ( "+
						" LOWER ( "+ ContactsContract.Contacts.DISPLAY_NAME + " ) LIKE LOWER (?  )" +" OR " +
						" LOWER ( "+ ContactsContract.Contacts.DISPLAY_NAME + ")  LIKE LOWER (?  )"+
						"  OR "+
						" LOWER ( "+ ContactsContract.Contacts.DISPLAY_NAME + ")  LIKE LOWER (?  )"+
						") ) ";
				WHERE_CONDITION_NEEO+=" AND ( "+
						" LOWER ( "+ ContactsContract.Contacts.DISPLAY_NAME + " ) LIKE LOWER (?  )" +" OR " +
						" LOWER ( "+ ContactsContract.Contacts.DISPLAY_NAME + ")  LIKE LOWER (?  )"+
						"  OR "+
						" LOWER ( "+ ContactsContract.Contacts.DISPLAY_NAME + ")  LIKE LOWER (?  )"+
						") ) ";
				selectionArgs = new String[] {
						filteredString+"%",
						"%"+" "+filteredString+"%",
						" "+filteredString+"%"
				};
			
				
			}
			else{

				WHERE_CONDITION_ALL=WHERE_CONDITION_ALL+" ) ";
				WHERE_CONDITION_NEEO=WHERE_CONDITION_NEEO +" ) ";
				
			}
			
			
			// Rows are phone numbers rather than contacts, so a contact with several numbers
			// appears once per number.
			Uri uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
			String[] PROJECTION = {
					ContactsContract.CommonDataKinds.Phone._ID,

					ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,

					ContactsContract.CommonDataKinds.Phone.NUMBER,
			};

			// Sorted by display name so AlphabetIndexer and the section headers see names in
			// order.
			String  sortorder = ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME;
			

			// The tab picks the WHERE clause: the all tab needs only a non-blank number, while the
			// users tab also needs the row id in WHERE_STRING.
			if(CONTACT_TYPE==ALL_CONTACTS)

				cursorLoader = new CursorLoader(
						getActivity(),
						uri, 
						PROJECTION, 
						WHERE_CONDITION_ALL, 
						selectionArgs, 
						sortorder);

			else

				cursorLoader = new CursorLoader(
						getActivity(),
						uri, 
						PROJECTION, 
						WHERE_CONDITION_NEEO, 
						selectionArgs, 
						sortorder);
				
		}
		
		return cursorLoader;
	}

	
	@Override
	public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
		
		if(loader.getId() == NeeoContactsQuery.QUERY_ID){
			
			cursorAdapter.swapCursor(data);
			// listView.post runs fitsOnScreen after the list has laid out the new rows, when
			// getLastVisiblePosition reflects them.
			listView.post(fitsOnScreen);
		}
		// The empty-state label is set for the current tab on every load, so an empty result
		// shows the label of the tab on screen.
		if (CONTACT_TYPE==ALL_CONTACTS)
			noContactsTextView.setText("No Contacts");
		else
			noContactsTextView.setText("No Neeo Contacts");
		// The empty-state image and label show only when the result is null or has no rows.
		if(data!=null&&data.getCount() > 0) 
		{	
			noContactsImageView.setVisibility(View.GONE);
			noContactsTextView.setVisibility(View.GONE);
		}
		else
		{
			noContactsImageView.setVisibility(View.VISIBLE);
	    	 noContactsTextView.setVisibility(View.VISIBLE);
		}
	}  
     
	/**
	 * Turns the fast-scroll thumb on only when some rows are off screen. For example, with 40 rows
	 * and last visible position 12, 12 < 39, so it is enabled. With 8 rows all visible, last
	 * position 7, 7 < 7 is false, so it is off.
	 */
	Runnable fitsOnScreen = new Runnable() {
	    @Override
	    public void run() {
	        int lastVisible = listView.getLastVisiblePosition();          
	        if(lastVisible < listView.getCount()-1)
	        {
	            listView.setFastScrollEnabled(true);  
	            listView.setFastScrollAlwaysVisible(true);  
	        }
	        else
	        {
	            listView.setFastScrollEnabled(false);  
	            listView.setFastScrollAlwaysVisible(false);  
	        }
	    }
	};
	
	@Override
	public void onLoaderReset(Loader<Cursor> loader) {

		// Drops the adapter's reference to the cursor when the loader resets.
		if(loader.getId() == NeeoContactsQuery.QUERY_ID)
			cursorAdapter.swapCursor(null);

	}

	@Override
	public void onSuccessSync(boolean result) {

		// Only a successful sync with the fragment still attached rebuilds the map, waiting for
		// the task to finish, then calls NeeoUtils.emptyApplicationCache and reloads the list.
		// Both outcomes stop the refresh spinner.
		if(result && getActivity() != null){
			GetNeeoContactsTask contactsTask = new GetNeeoContactsTask();
			try {
				contactsTask.execute().get();
			} catch (InterruptedException | ExecutionException e) {
				e.printStackTrace();
			}
			NeeoUtils.emptyApplicationCache(getActivity());
			hideSwipeProgress();
			getLoaderManager().restartLoader(NeeoContactsQuery.QUERY_ID, null, this);
		} else {
			hideSwipeProgress();
		}
	}
	
	public void showSwipeProgress(){
		refreshLayout.setRefreshing(true);
	}
	
	public void hideSwipeProgress(){
		refreshLayout.setRefreshing(false);
	}
	
	/**
	 * Called from the scroll listener so that pull-to-refresh is allowed only at the top of the
	 * list.
	 */
	public void enableSwipe(){
		refreshLayout.setEnabled(true);
	}
	
	public void disableSwipe(){
		refreshLayout.setEnabled(false);
	}
	
	@Override
	public void onRefresh() {
		// Asks the host to sync, passing this fragment as the ContactSyncListener whose
		// onSuccessSync ends the spinner.
		contactSelectedListener.onContactSync(this);
	}

	
	private int PICK_CONTACT_REQUEST =99;
	/**
	 * Host contract, checked in onAttach; only onContactSync is called in this class.
	 */
	public static abstract interface OnContactsInteractionListener {
		
		public abstract void onContactSelected(Uri contactUri);
		public abstract void onContactSync(final ContactSyncListener syncListener);

		public abstract void onSelectionCleared();
	}


	@Override
	public boolean onQueryTextSubmit(String arg0) {
		// Returning false leaves submit handling to SearchView's default; filtering happens as the
		// text changes.
		return false;
	}

	@Override
	public boolean onQueryTextChange(String newText) {
		// A null query is stored as "". The loader restarts for every non-empty text and once more
		// for the first empty text after a search, which reloads the full list; later empty
		// changes do nothing. For example, typing "a" and then deleting it restarts the loader
		// twice.
		filteredString = TextUtils.isEmpty(newText) ? "" : newText;
		if(!filteredString.isEmpty())
		{
			isUserSearching = true;
		}
		if (isUserSearching) {
			if (filteredString.isEmpty()) {
				isUserSearching = false;
			} else {
				isUserSearching = true;
			}			
		
			getLoaderManager().restartLoader(NeeoContactsQuery.QUERY_ID, null, this);		}
		return true;
	}
	Boolean isUserSearching=false;
	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		
		// The loader is restarted whenever the menu is built, so the list reloads with the current
		// filter and tab.
		getLoaderManager().restartLoader(NeeoContactsQuery.QUERY_ID, null, this);
		
		getActivity().getMenuInflater().inflate(R.menu.contacts_menu, menu);
		 searchItem = menu.findItem(R.id.action_search);
		 // The SearchView is created in code and attached as the item's action view.
		 searchView = new SearchView(getActivity());
		searchItem.setActionView(searchView);
		
		searchView.setIconifiedByDefault(true);
		// The query field is found by the framework id android:id/search_src_text so its text and
		// hint can be recoloured.
		int searchSrcTextId = getResources().getIdentifier("android:id/search_src_text", null, null);
		 searchEditText = (EditText) searchView.findViewById(searchSrcTextId);
		 searchEditText.setTextColor(Color.WHITE);
		 searchEditText.setHintTextColor(Color.DKGRAY);
		searchView.setQueryHint(getResources().getString(R.string.search_contact));
		searchView.setOnQueryTextListener(this);
		
		 // Expanding marks a search as active; collapsing an active search clears the text and
		 // filter and reloads the full list.
		 searchItem.setOnActionExpandListener(new  MenuItem.OnActionExpandListener() {
			
			@Override
			public boolean onMenuItemActionExpand(MenuItem item) {
				isUserSearching=true;
				return true;
			}
			
			@Override
			public boolean onMenuItemActionCollapse(MenuItem item) {
				if(isUserSearching)
				{
					isUserSearching=false;
					filteredString="";
					searchEditText.setText("");
					getLoaderManager().restartLoader(NeeoContactsQuery.QUERY_ID, null, ContactsFragment.this);
					
				}
				return true;
			}
		});


}
	 
	@Override
	public void onResume() {
		super.onResume();
		// Returning to the screen clears the filter. If the item is expanded, collapsing it fires
		// the collapse listener, which reloads.
		if(searchItem!=null)
		{
			filteredString="";
			searchItem.collapseActionView();
		}
	}
	/**
	 * Same rebuild-then-reload as onSuccessSync, but it neither stops the spinner nor clears the
	 * cache, and does nothing on a failed sync.
	 */
	public void onContactSynced(boolean result){
		if(result){
			GetNeeoContactsTask contactsTask = new GetNeeoContactsTask();
			try {
				contactsTask.execute().get();
			} catch (InterruptedException | ExecutionException e) {
				e.printStackTrace();
			}    
			
			getLoaderManager().restartLoader(NeeoContactsQuery.QUERY_ID, null, this);
		}
	}
	
	/**
	 * Only sets the tab labels and colours; callers set the tab backgrounds and CONTACT_TYPE
	 * themselves.
	 */
	private void setSelectedAll()
	{
		allcontactsImageview.setText(getResources().getString(R.string.all_tab_contacts));
		neecontactsImageview.setText(getResources().getString(R.string.neeo_tab));
		allcontactsImageview.setTextColor(getResources().getColor(R.color.white));
		neecontactsImageview.setTextColor(getResources().getColor(R.color.green));
	}
	
	/**
	 * Colour counterpart of setSelectedAll, with green and white swapped for the users tab.
	 */
	private void setSelectedNeeo()
	{
		allcontactsImageview.setText(getResources().getString(R.string.all_tab_contacts));
		neecontactsImageview.setText(getResources().getString(R.string.neeo_tab));
		allcontactsImageview.setTextColor(getResources().getColor(R.color.green));
		neecontactsImageview.setTextColor(getResources().getColor(R.color.white));

	}
}
