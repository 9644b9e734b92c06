package com.dalnelin.chatmessenger.ui;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.ContentObserver;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.AlphabetIndexer;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;
import androidx.core.view.ViewCompat;
import androidx.cursoradapter.widget.CursorAdapter;
import androidx.fragment.app.ListFragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalnelin.chatmessenger.bo.ContactSyncListener;
import com.dalnelin.chatmessenger.datacontainers.NeeoContactsProvider;
import com.dalnelin.chatmessenger.models.ContactSyncEvent;
import com.dalnelin.chatmessenger.service.ContactSyncIntentService;
import com.dalnelin.chatmessenger.ui.activities.ContactDetailActivity;
import com.dalnelin.chatmessenger.ui.activities.PrivacyPolicyActivity;
import com.dalnelin.chatmessenger.utils.FastScrollListener;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.lang.reflect.Field;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the loader, item click, refresh, sync, query text and action expand callbacks itself,
 * so every registration in this class passes this or DialpadContactsFragment.this rather than
 * separate listener objects.
 */
public class DialpadContactsFragment extends ListFragment implements AdapterView.OnItemClickListener, LoaderManager.LoaderCallbacks<Cursor>, SwipeRefreshLayout.OnRefreshListener, ContactSyncListener, SearchView.OnQueryTextListener, MenuItemCompat.OnActionExpandListener {
    private ListView listView;
    private OnContactsInteractionListener contactSelectedListener;
    private ContactsAdapter cursorAdapter;
    /**
     * Registered on the neeo provider URI, including descendant URIs, in onCreate and unregistered
     * in onDestroy.
     */
    private ContentObserver contactsObserver = new ContactsOberver();
    /**
     * Built with the looper of the thread that constructs the fragment; ContactsOberver posts its
     * delayed work to it.
     */
    private Handler contactsHandler = new Handler();
    /**
     * Constants to set the contacts types.
     */
    private int ALL_CONTACTS = 0;
    private int NEEO_CONTACTS = 1;
    /**
     * Log tag prefixed to the creation message written in onViewCreated.
     */
    String TAG = "ContactsFragment";
    /**
     * Keeps track of the filtered string.
     */
    String filteredString = "";
    /**
     * Wraps the list. showSwipeProgress and hideSwipeProgress toggle its spinner, and the scroll
     * listener toggles whether it is enabled, so a pull only refreshes when the list is at its
     * top.
     */
    private SwipeRefreshLayout refreshLayout;
    /**
     * Flag that determines if user is trying to search the contacts or not.
     */
    Boolean isUserSearching = false;
    /**
     * JSONObject that holds id:jid pairs of contacts.
     */
    private JSONObject idJidJson;
    /**
     * Request code for the add contact activity.
     */
    private int PICK_CONTACT_REQUEST = 99;
    /**
     * Shared Preference variable.
     */
    SharedPreferences mSharedPrefs;
    /**
     * WHERE clause variable that holds the ids of the neeo contacts, read from the preferences.
     */
    private String WHERE_STRING = "";
    /**
     * Assigned in onCreateOptionsMenu and null until the menu exists, which is why
     * onPrepareOptionsMenu and onResume check it before collapsing.
     */
    SearchView searchView;
    /**
     * Comes from the same action_search item as searchView; onResume collapses it whenever
     * searchView is set, because both are assigned together.
     */
    MenuItem searchItem;
    ImageView view;
    /**
     * Flag to check if the user is neeo user or not.
     */
    boolean isNeeoUser = false;
    /**
     * Self Number of the current logged in user;
     */
    String selfPhoneNumer;
    /**
     * UI Reference for the All contacts and neoo contacts button.
     *
     */
    private Button neecontactsImageview;
    private Button allcontactsImageview;
    /**
     * onLoadFinished shows these empty-state views when a load returns no rows and sets the text
     * to match the current tab.
     */
    private ImageView noContactsImageView;
    private TextView noContactsTextView;
    /**
     * NeeoContactQuery interface to access the neeo contacts content provider fields.
     */
    public interface NeeoContactsQuery {
        // An identifier for the loader
        int QUERY_ID = 1;
        // A content URI for the neeo contact provider
        Uri CONTENT_URI = NeeoContactsProvider.CONTENT_URI;
        // A content URI for the Contacts Contract. Necessary for filtering contacts from search.
        Uri FILTER_URI = ContactsContract.Contacts.CONTENT_FILTER_URI;
        // The sort order for the neeo contacts table
        String SORT_ORDER = "contact_name ASC, contact_name COLLATE NOCASE";
        // Selection for the contacts that are neeo users
        String SELECTION_NEEO = "isneeo_user=1";
        // Selection for all contacts
        String SELECTION_ALL = null;
        // The projection for the column in neeo contact table
        String[] PROJECTION = {
                "_id",
                "contact_name",
                "isneeo_user",
                "contact_jid",
                "contact_status",
                "contact_name ASC, contact_name COLLATE NOCASE"
        };

        // The columns in the neeo contact table that are in the projection with the appropriate indexes
        int ID = 0;
        /**
         * These positions follow the PROJECTION order above: _id at 0, contact_name at 1, and so
         * on.
         */
        int DISPLAY_NAME = 1;
        int NEEO_USER = 2;
        int JID = 3;
        int USER_STATUS = 4;
        int SORT_KEY = 5;
    }

    /**
     * Current tab, either ALL_CONTACTS or NEEO_CONTACTS. onCreateLoader reads it to pick the
     * selection, bindView to decide the neeo icon, and onLoadFinished to choose the empty message;
     * onCreate starts it at NEEO_CONTACTS.
     */
    private int CONTACT_TYPE;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Preferences are opened here because onCreateView, onCreateLoader and onContactSync later
        // read the id:jid map, the own phone number and the stored id clause from them.
        mSharedPrefs = getActivity().getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE);
        selfPhoneNumer = mSharedPrefs.getString(Constants.phonenumber, "");
        // Observe changes to the neeo contacts
        getActivity().getContentResolver().registerContentObserver(NeeoContactsProvider.CONTENT_URI, true, contactsObserver);
        // Initialize ListView adapter.
        cursorAdapter = new ContactsAdapter(getActivity());
        // Set the contacts type
        CONTACT_TYPE = NEEO_CONTACTS;

        }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreate, so the provider stops calling into this
        // fragment once it is destroyed.
        getActivity().getContentResolver().unregisterContentObserver(contactsObserver);
        super.onDestroy();
    }
    /**
     * Taken from the host context in onAttach. It stays null when the host does not implement
     * DialpadFragment.Callback, and onItemClick then skips the hand-off.
     */
    private DialpadFragment.Callback callback;

    /**
     * Callback interface to use the selected number and name.
     */
    public interface Callback {
        public void ok(String num, String name);
    }
    /**
     * Save the callback interface from the caller activity.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof DialpadFragment.Callback) callback = (DialpadFragment.Callback) context;
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialpad_contactsfragment, container, false);
        // Set the menu flags
        setHasOptionsMenu(true);
        // Retrieve the id:jid json
        try {
            // Maps contact id strings to jids. If the stored text is missing or not valid JSON,
            // parsing throws and an empty object is used, so every has() lookup fails and no
            // contact is treated as a neeo user.
            idJidJson = new JSONObject(mSharedPrefs.getString(Constants.id_jid_json, ""));
        } catch (JSONException e) {
            e.printStackTrace();
            idJidJson = new JSONObject();
        }
        // The tick button and the back button further down both just finish the host activity.
        view.findViewById(R.id.ibTick).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        neecontactsImageview = (Button) view.findViewById(R.id.neoocontactsImageview);
        allcontactsImageview = (Button) view.findViewById(R.id.allcontactsImageview);
        // The initial tab visuals match the CONTACT_TYPE set in onCreate: the neeo tab is
        // selected, the all tab is normal, and the empty-state views stay hidden until a load
        // decides otherwise.
        allcontactsImageview.setBackgroundResource(R.drawable.all_tab_normal);
        noContactsTextView = (TextView) view.findViewById(R.id.txt_no_neeo_contact);
        noContactsImageView = (ImageView) view.findViewById(R.id.img_no_neeo_contact);
        noContactsImageView.setVisibility(View.GONE);
        noContactsTextView.setVisibility(View.GONE);
        neecontactsImageview.setBackgroundResource(R.drawable.neeo_tab_selected);

        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_container);
        listView = (ListView) view.findViewById(android.R.id.list);
        refreshLayout.setOnRefreshListener(this);
        // Enables nested scrolling on the list, so its scrolls are reported to nested-scrolling
        // parents such as the refresh layout.
        ViewCompat.setNestedScrollingEnabled(listView, true);
        refreshLayout.setColorSchemeResources(R.color.green,R.color.grey);
        setSelectedNeeo();
        allcontactsImageview.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Does nothing when this tab is already active, which avoids a needless
                        // reload.
                        if (CONTACT_TYPE != ALL_CONTACTS) {
                            // The list count here still reflects the previous tab's rows;
                            // onLoadFinished re-evaluates the empty-state views once the new data
                            // arrives.
                            if (listView.getCount() != 0) {
                                noContactsImageView.setVisibility(View.GONE);
                                noContactsTextView.setVisibility(View.GONE);
                            }

                            setSelectedAll();
                            allcontactsImageview.setBackgroundResource(R.drawable.all_tab_selected);
                            neecontactsImageview.setBackgroundResource(R.drawable.neeo_tab_normal);
                            CONTACT_TYPE = ALL_CONTACTS;
                            // Setting the adapter again and then swapping in a null cursor empties
                            // both the list and the alphabet indexer, so old rows never show under
                            // the new tab while the reload runs.
                            setListAdapter(cursorAdapter);
                            // We need to clear the cursor data and/or update the whereString variable
                            cursorAdapter.swapCursor(null);
                            // Update the contacts display if Permissions are set
                            if (NeeoUtils.checkContactsPermission(getActivity(), false)) {
                                // Restarting rather than initializing forces onCreateLoader to run
                                // again and pick the selection for the tab just chosen; without
                                // the contacts permission the list stays empty.
                                getLoaderManager().restartLoader(NeeoContactsQuery.QUERY_ID, null, DialpadContactsFragment.this);
                            }
                        }
                    }
                }
        );

        neecontactsImageview.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Mirrors the all-contacts handler. CONTACT_TYPE is set first here, but in
                        // both handlers it is only read again by the loader restarted at the end.
                        if (CONTACT_TYPE != NEEO_CONTACTS) {
                            CONTACT_TYPE = NEEO_CONTACTS;
                            if (listView.getCount() != 0) {
                                noContactsImageView.setVisibility(View.GONE);
                                noContactsTextView.setVisibility(View.GONE);
                            }

                            setSelectedNeeo();
                            neecontactsImageview.setBackgroundResource(R.drawable.neeo_tab_selected);
                            allcontactsImageview.setBackgroundResource(R.drawable.all_tab_normal);
                            setListAdapter(cursorAdapter);
                            // We need to clear the cursor data and/or update the whereString variable
                            cursorAdapter.swapCursor(null);
                            // Update the contacts display if Permissions are set
                            if (NeeoUtils.checkContactsPermission(getActivity(), false)) {
                                getLoaderManager().restartLoader(NeeoContactsQuery.QUERY_ID, null, DialpadContactsFragment.this);
                            }
                        }
                    }
                }
        );
        view.findViewById(R.id.ibSetBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        NeeoLogger.LogError("VIEW PAGER FRAGMENT", TAG + " Created");
        // The adapter was created in onCreate with no cursor, so the list starts empty until
        // onLoadFinished swaps data in.
        setListAdapter(cursorAdapter);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        if (searchView != null) {
            // Runs each time the menu is prepared, so a search box left open is closed back to its
            // icon.
            searchView.onActionViewCollapsed();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initLoader reuses a loader that already exists for QUERY_ID and creates one only
        // otherwise; the restartLoader calls elsewhere are what force fresh queries.
        getLoaderManager().initLoader(NeeoContactsQuery.QUERY_ID, null, this);
        getListView().setOnItemClickListener(this);
        // Keeps swipe-to-refresh enabled only while the list sits at its very top, so dragging the
        // list or its fast-scroll thumb does not start a sync.
        getListView().setOnScrollListener(new FastScrollListener(listView) {
            @Override
            protected void onFastScrollStateChanged(AbsListView view, FastScrollListener.FastScrollState state) {
                if (getListView() != null) {
                    int firstVisibleIndex = getListView().getFirstVisiblePosition();
                    // Dragging the thumb always disables the swipe. Once the thumb is merely
                    // visible, the swipe comes back only if the first visible row is position 0.
                    if (state == FastScrollListener.FastScrollState.DRAGGING) {
                        disableSwipe();
                    } else if (state == FastScrollListener.FastScrollState.VISIBLE) {
                        if (firstVisibleIndex <= 0) {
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
                ListView list = getListView();
                // A finger scroll disables the swipe at once. When scrolling goes idle, the swipe
                // is enabled only if row 0 is first and its top edge is exactly 0; a first
                // position of 0 with a top of -12 pixels keeps it disabled.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    disableSwipe();
                } else {
                    // Any exception while reading the list's children is ignored, and the swipe
                    // state stays as it was.
                    try {
                        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && list != null && list.getChildAt(0) != null) {
                            if (list.getFirstVisiblePosition() == 0 && list.getChildAt(0).getTop() == 0) {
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
        // Make sure the implementin class implements the listener interface
        try {
            // The cast fails for a host that does not implement OnContactsInteractionListener, and
            // the exception thrown in its place names the host, so the problem surfaces at attach
            // time.
            contactSelectedListener = (OnContactsInteractionListener) activity;
        } catch (ClassCastException e) {
            // Throw an exception if class does not implement ContactsInteraction Listener interface
            throw new ClassCastException(activity.toString() + " must implement OnContactsInteractionListener");
        }
    }

    /**
     * Reads the tapped row's id and name and decides whether the contact is a neeo user by looking
     * the id up in idJidJson. It fills a detail intent with these values and passes number, name,
     * neeo flag and id to the host callback.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Set defaults for the contact's id, name, and jid because the Selected contact may not
        // be a neoo contact or it may not be a sync'd phone contact. These make sure that the
        // you always get some info for the desired contact.
        String contactId = "0";
        String contactName = null;
        String contactJid = null;
        // Use boolean for checking if the selected contact is neeo user or not.
        boolean neeoUser = false;
        // Appends the adapter's row id, which CursorAdapter takes from the cursor's _id column,
        // here the contact's _ID.
        Uri idUri = Uri.parse(NeeoContactsProvider.CONTENT_URI + "/" + id);
        // Retrieves the corresponding Cursor row from the data source
        final Cursor cursor = (Cursor) parent.getItemAtPosition(position);
        // If the row is valid, extract the data
        if (cursor != null) {
            // Get the contact's ID
            cursor.moveToPosition(position);
            // Parsing and re-concatenating normalizes the id text, so "0042" becomes "42" and
            // matches the keys in idJidJson; a non-numeric id throws NumberFormatException.
            contactId = Long.parseLong(cursor.getString(cursor.getColumnIndex("_id"))) + "";
            contactName = cursor.getString(cursor.getColumnIndex(ContactsContract.Data.DISPLAY_NAME));
            // A key in idJidJson marks a neeo user and supplies the jid. Any other contact gets a
            // jid built from its id and a fixed chat domain, so contactJid is set on both paths
            // once a row has been read.
            if (idJidJson.has(contactId + "")) {
                neeoUser = true;
                try {
                    contactJid = (String) idJidJson.get(contactId + "");
                } catch (JSONException je) {
                    je.printStackTrace();
                }
            } else {
                neeoUser = false;
                contactJid = contactId + "@chat.messenger.example";
            }
        }
        // Build the Contact Details intent
        Intent viewContactIntent =
                new Intent(getActivity(), ContactDetailActivity.class);
        viewContactIntent.putExtra(ContactsContract.Contacts.CONTENT_ITEM_TYPE, idUri);
        viewContactIntent.putExtra("NAME", contactName);
        viewContactIntent.putExtra("CID", contactId + "");
        viewContactIntent.putExtra("JID", contactJid);

        if (neeoUser) {
            // The number is the jid's part before "@" with whitespace removed; a local part of "12
            // 3456789" gives "123456789".
            String contactNumber = contactJid.split("@")[0];
            contactNumber = contactNumber.replaceAll("\\s", "");

            viewContactIntent.putExtra("isNeeoUser", true);
            isNeeoUser = true;
            // The contact counts as the user's own entry when the stored own number contains this
            // number minus its first two characters, "3456789" for "123456789". substring(2)
            // throws if the number is shorter than two characters.
            if (selfPhoneNumer.contains(contactNumber.substring(2))) {
                viewContactIntent.putExtra("isself", true);
                getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            } else {
                viewContactIntent.putExtra("isself", false);
                getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        } else {
            viewContactIntent.putExtra("isself", false);
            viewContactIntent.putExtra("isNeeoUser", false);
            isNeeoUser = false;
            getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        }

        // The callback gets the jid's part before "@" without the whitespace stripping done above,
        // so spaces in a stored jid reach it unchanged. For a contact that is not a neeo user,
        // that part is the contact id.
        if(callback != null) {
            String contactNumber = contactJid.split("@")[0];
            // isNeeoUser is the field assigned in the branches above, so it also keeps the last
            // tapped contact's status after this call.
            callback.ok(contactNumber, contactName, isNeeoUser,contactId + "");
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Update the contacts display if Permissions are set
        try {
            // Creating the menu also restarts the contact query. An exception from the permission
            // check or the loader is printed and ignored, so the menu is still built.
            if (NeeoUtils.checkContactsPermission(getActivity(), false)) {
                getLoaderManager().restartLoader(NeeoContactsQuery.QUERY_ID, null, this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        getActivity().getMenuInflater().inflate(R.menu.contacts_menu, menu);
        searchItem = menu.findItem(R.id.action_search);

        // searchItem and searchView come from the same action_search item, and later code relies
        // on both being non-null once searchView is.
        searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setIconifiedByDefault(true);
        searchView.setQueryHint(getResources().getString(R.string.search_contact));
        searchView.setOnQueryTextListener(this);

        // Routes expand and collapse to onMenuItemActionExpand and onMenuItemActionCollapse, which
        // set isUserSearching and reload on collapse.
        MenuItemCompat.setOnActionExpandListener(menu.findItem(R.id.action_search), this);

        // search_src_text is the id of the editable field inside the support SearchView layout; it
        // gets the search IME action below.
        EditText searchEditText = (EditText) searchView.findViewById(R.id.search_src_text);
        View searchPlate = searchView.findViewById(R.id.search_plate);

        searchEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);

        // Set a custom cursor drawable through reflection
        try {
            // mCursorDrawableRes is a private TextView field, so it is set through reflection.
            // Where the field is absent or inaccessible, the exception is printed and the default
            // cursor stays.
            Field field = TextView.class.getDeclaredField("mCursorDrawableRes");
            field.setAccessible(true);
            field.set(searchEditText, R.drawable.cursor_color);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public boolean onMenuItemActionExpand(MenuItem item) {
        // Expanding only marks the search as active; the first text change performs the filtered
        // reload.
        isUserSearching = true;
        return true;
    }

    @Override
    public boolean onMenuItemActionCollapse(MenuItem item) {
        // Reloads only if a search was active, and clears filteredString first so the loader
        // returns the unfiltered list.
        if (isUserSearching) {
            isUserSearching = false;
            filteredString = "";
            if(NeeoUtils.checkContactsPermission(getActivity(), false)) {
                getLoaderManager().restartLoader(NeeoContactsQuery.QUERY_ID, null, DialpadContactsFragment.this);
            }
        }
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Null or empty text becomes "", so filteredString is never null.
        String newFilterString = TextUtils.isEmpty(newText) ? "" : newText;
        filteredString = newFilterString;
        if(!filteredString.isEmpty()) {
            isUserSearching = true;
        }
        // Typing "a" sets isUserSearching and reloads. Clearing the box back to "" while searching
        // resets the flag and reloads once more with no filter. Later empty changes reload
        // nothing, because the flag is already false.
        if (isUserSearching) {
            // Searching ends once the filter string is empty
            if (filteredString.isEmpty()) {
                isUserSearching = false;
            } else {
                isUserSearching = true;
            }
           if(NeeoUtils.checkContactsPermission(getActivity(), false)) {
                getLoaderManager().restartLoader(NeeoContactsQuery.QUERY_ID, null, DialpadContactsFragment.this);
            }
        }
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit handling to the SearchView default; filtering already
        // happens on each text change.
        return false;
    }
    @Override
    public void onResume() {
        super.onResume();
        // Returning to the screen drops any earlier search: the filter is cleared and the item
        // collapsed before the reload below, so the reload shows the full list for the current
        // tab.
        if (searchView != null) {
            filteredString = "";
            searchView.onActionViewCollapsed();
            searchItem.collapseActionView();
        }

        if(NeeoUtils.checkContactsPermission(getActivity(), false)) {
            NeeoLogger.LogError("ONRESUME", "Loading Contacts");
            Loader<Cursor> loader = this.getLoaderManager().getLoader(NeeoContactsQuery.QUERY_ID);
            if(loader == null) {
                this.getLoaderManager().destroyLoader(NeeoContactsQuery.QUERY_ID);
            }
            // Reloads on every resume when the contacts permission is granted, picking up contact
            // or preference changes made while the fragment was away.
            getLoaderManager().restartLoader(NeeoContactsQuery.QUERY_ID, null, this);
        }

        // The spinner follows the sync service's static flag, so returning during a running sync
        // shows progress until onContactSync hides it.
        if(ContactSyncIntentService.isSyncInProgress) {
            showSwipeProgress();
        }else {
            hideSwipeProgress();
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The home item is consumed here without any action.
            case android.R.id.home:
                return true;
            case R.id.action_refresh:
                // The spinner shows even if a sync is already running; in that case a second
                // service start is skipped.
                showSwipeProgress();
                if(!ContactSyncIntentService.isSyncInProgress) {
                    Intent syncIntent = new Intent(getActivity(), ContactSyncIntentService.class);
                    getActivity().startService(syncIntent);
                }
                return true;
            case R.id.action_addContacts:
                // Opens the system editor for a new contact. The extra asks the editor to close
                // after saving and is added only when the SDK string parses to a level above 14.
                Intent intent = new Intent(Intent.ACTION_INSERT);
                intent.setType(ContactsContract.Contacts.CONTENT_TYPE);
                if (Integer.valueOf(Build.VERSION.SDK) > 14) {
                    intent.putExtra("finishActivityOnSaveCompleted", true);
                }
                // Started with PICK_CONTACT_REQUEST (99) as its request code.
                startActivityForResult(intent, PICK_CONTACT_REQUEST);
                return true;

            case R.id.action_aboutneeo:
                Intent videocallintent = new Intent(getActivity(), AboutApplicationActivity.class);
                startActivity(videocallintent);
                return true;

            case R.id.action_privacypolocy:
                Intent privacypolicyintent = new Intent(getActivity(), PrivacyPolicyActivity.class);
                startActivity(privacypolicyintent);
                return true;

            case R.id.action_aboutus:
                Intent contactusintent = new Intent(getActivity(), AboutActivity.class);
                startActivity(contactusintent);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Re-reads the stored id list on every load, so a sync that rewrote it is reflected. The
        // list is inserted into an IN (...) clause, so it must be a comma-separated list of ids.
        WHERE_STRING = mSharedPrefs.getString(Constants.contacts_where_clause, "");
        // Selection for the neeo tab: contacts with a phone number whose _ID is in the stored
        // list. Its open parentheses are closed by whichever branch below appends to it.
        String baseWhereString = "( (" + ContactsContract.Contacts.HAS_PHONE_NUMBER + " != '0'  ) AND (" + ContactsContract.Contacts._ID + " IN (" + WHERE_STRING + ") )";
        // Retrieve a cursor with appropriate data according to ALL_CONTACTS or NEEO_CONTACTS
        String filterString = filteredString;
        // Filter neeo contacts and all contacts (aka simple phone contacts synced from the device)
        // by contact's name.
        String whereString = "";
        String[] selectionArgs = null;
        // Every assignment of filteredString in this class is non-null, so this branch normally
        // runs. An empty filter produces patterns whose first one, "%", still matches every
        // non-null name.
        if (filterString != null) {
            whereString = "( (" + ContactsContract.Contacts.HAS_PHONE_NUMBER + " != '0') " +
                    " AND ( " +
                    " LOWER ( display_name ) LIKE LOWER (?) OR " +
                    " LOWER ( display_name)  LIKE LOWER (?)  OR " +
                    " LOWER ( display_name)  LIKE LOWER (?)" +
                    ") ) ";

            baseWhereString = baseWhereString +
                    " AND ( " +
                    " LOWER ( display_name ) LIKE LOWER (?) OR " +
                    " LOWER ( display_name)  LIKE LOWER (?)  OR " +
                    " LOWER ( display_name)  LIKE LOWER (?)" +
                    ") ) ";

            // The search text is passed as arguments, never as part of the SQL
            selectionArgs = new String[]{filterString + "%", "% " + filterString + "%", " " + filterString + "%"};
        } else {
            // Without a filter, the neeo clause is closed with no name test and the all-contacts
            // clause keeps only the phone-number test.
            baseWhereString = baseWhereString + " ) ";
            whereString = "( (" + ContactsContract.Contacts.HAS_PHONE_NUMBER + " != '0')  ) ";
        }
        Uri baseUri = ContactsContract.Contacts.CONTENT_URI;
        // Display name is column 1 of this projection, the same column index the adapter's
        // AlphabetIndexer was built with.
        String[] projection = new String[]{ContactsContract.Contacts._ID, ContactsContract.Data.DISPLAY_NAME};
        // The all tab ignores the stored id list and the neeo tab uses baseWhereString. Both pass
        // the same selection arguments, because both clauses carry the same three placeholders
        // when filtering.
        if (CONTACT_TYPE == ALL_CONTACTS) {
            return new CursorLoader(
                    getActivity(),//context
                    baseUri, // URI
                    projection, // Projection
                    whereString, // Selection
                    selectionArgs, // Selection Args
                    "LOWER ( display_name ) ASC" // Sort Order
            );
        } else {
            return new CursorLoader(
                    getActivity(),//context
                    baseUri, // URI
                    projection, // Projection
                    baseWhereString, // Selection
                    selectionArgs, // Selection Args
                    "LOWER ( display_name ) ASC" // Sort Order
            );
        }

    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // Swap the new cursor in. (The framework will take care of closing the old cursor once we return.)
        if (loader.getId() == NeeoContactsQuery.QUERY_ID) {
            // Swapping through the adapter's override also points the alphabet indexer at the new
            // cursor. The fit check is posted so it runs after the list has laid out the new rows.
            cursorAdapter.swapCursor(data);
            listView.post(fitsOnScreen);
        }
        // The empty-state views show when the cursor is null or has no rows; the message text
        // follows the current tab on every load.
        if (CONTACT_TYPE == ALL_CONTACTS) {
            noContactsTextView.setText("No Contacts");
        } else {
            noContactsTextView.setText("No Neeo Contacts");
        }
        // A null cursor counts as empty, so the empty-state views also show when the query
        // produced nothing.
        if (data != null && data.getCount() > 0) {
            noContactsImageView.setVisibility(View.GONE);
            noContactsTextView.setVisibility(View.GONE);
        } else {
            noContactsImageView.setVisibility(View.VISIBLE);
            noContactsTextView.setVisibility(View.VISIBLE);
        }
        NeeoLogger.LogError("Load Finished", "LLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLFFFFFFFFFFFFFFF" + (data != null ? data.getCount() : 0));
    }

    /*********BEGIN CONTACTS OBSERVER************************************************************/
    private class ContactsOberver extends ContentObserver {
        public ContactsOberver() {
            super(contactsHandler);
        }

        @Override
        public void onChange(boolean selfChanged) {
            contactsHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                }
            }, 100);

        }
    }
    /*********END CONTACTS OBSERVER**************************************************************/

/*********Begin Custom contacts Adapter**************************************************************/
    private class ContactsAdapter extends CursorAdapter implements SectionIndexer {

        private LayoutInflater layoutInflater;
        private DisplayImageOptions options;
        private TextAppearanceSpan highlightTextSpan;
        private AlphabetIndexer alphabetIndexer;
        /**
         * Holds the four child views found once in newView, so bindView can reuse them from the
         * row's tag each time the row is recycled.
         */
        private class ViewHolder {
            TextView contactName;
            TextView sectionedTextView;
            ImageView profileImageIcon;
            ImageView neeoIcon;
        }


        /**
         * Starts with no cursor and flags 0, so data arrives only through swapCursor. The
         * AlphabetIndexer reads column 1, the display name in the loader's projection, with
         * letters from the alphabet string resource. The image options cache avatars in memory and
         * on disk and draw them rounded.
         */
        public ContactsAdapter(Context context) {
            super(context, null, 0);
            layoutInflater = LayoutInflater.from(context);
            String alphabet = context.getString(R.string.alphabet);
            alphabetIndexer = new AlphabetIndexer(null, 1, alphabet);
            highlightTextSpan = new TextAppearanceSpan(getActivity(), R.style.searchTextHiglight);
            options = new DisplayImageOptions.Builder()
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .considerExifParams(true)
                    .displayer(new RoundedBitmapDisplayer(1000))
                    .build();
        }

        /** This method returns the position of the search query in the contact's name, or -1 if there is no search query.*/
        private int indexOfSearchQuery(String displayName) {
            // Case is folded with the default locale on both sides, so "Mary Ann" with filter
            // "ann" returns 5. An empty filter or no match gives -1, which bindView treats as no
            // highlight.
            if (!TextUtils.isEmpty(filteredString)) return displayName.toLowerCase(Locale.getDefault()).indexOf(filteredString.toLowerCase(
                    Locale.getDefault()));
            return -1;
        }

        @Override
        public View newView(Context context, Cursor cursor, ViewGroup parent) {
            final View view = layoutInflater.inflate(R.layout.contact_list_item, parent, false);
            final ViewHolder viewHolder = new ViewHolder();
            viewHolder.contactName = (TextView) view.findViewById(R.id.neeo_contact_name);
            viewHolder.neeoIcon = (ImageView) view.findViewById(R.id.neeo_icon);
            viewHolder.profileImageIcon = (ImageView) view.findViewById(R.id.frnd_profile_image);
            viewHolder.sectionedTextView = (TextView) view.findViewById(R.id.section_title);
            // The holder is stored as the tag and bindView casts it back, so every row that
            // bindView receives must have come from newView.
            view.setTag(viewHolder);
            return view;
        }

        @Override
        public void bindView(View view, Context context, final Cursor cursor) {

            // Fills one row: neeo icon, section header, highlighted name and avatar. To compare
            // section letters it moves the shared cursor back one row and then forward again, so
            // the cursor ends where it started.
            final ViewHolder viewHolder = (ViewHolder) view.getTag();
            final String contactId = Long.parseLong(cursor.getString(cursor.getColumnIndex("_id"))) + "";
            final String contactName = cursor.getString(cursor.getColumnIndex(ContactsContract.Data.DISPLAY_NAME));
            final int startIndex = indexOfSearchQuery(contactName);
            String sectionHeading;
            // On the neeo tab the selection already limits rows to the stored ids, so the icon is
            // always shown; on the all tab it shows only for ids present in idJidJson.
            if (CONTACT_TYPE == NEEO_CONTACTS) {
                viewHolder.neeoIcon.setVisibility(View.VISIBLE);
            } else {
                if (idJidJson.has(contactId + "")) {
                    viewHolder.neeoIcon.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.neeoIcon.setVisibility(View.GONE);
                }
            }
            // The heading is the name's first character, and names starting with a digit or "+"
            // are grouped under "#".
            sectionHeading = getTitle(contactName);
            viewHolder.profileImageIcon.setImageResource(R.drawable.no_contact_image);
            if (sectionHeading.equalsIgnoreCase("+")
                    || sectionHeading.equalsIgnoreCase("0")
                    || sectionHeading.equalsIgnoreCase("1")
                    || sectionHeading.equalsIgnoreCase("2")
                    || sectionHeading.equalsIgnoreCase("3")
                    || sectionHeading.equalsIgnoreCase("4")
                    || sectionHeading.equalsIgnoreCase("5")
                    || sectionHeading.equalsIgnoreCase("6")
                    || sectionHeading.equalsIgnoreCase("7")
                    || sectionHeading.equalsIgnoreCase("8")
                    || sectionHeading.equalsIgnoreCase("9")) {
                sectionHeading = "#";
            }
            // Only rows after the first look at the previous name. moveToNext restores the
            // position, so any later reads of this cursor see the current row.
            int position = cursor.getPosition();
            String preSection = null;
            String contactNameTemp = null;
            if (position > 0) {
                if (cursor.moveToPrevious()) {
                    contactNameTemp = cursor.getString(cursor.getColumnIndex(ContactsContract.Data.DISPLAY_NAME));
                    if (contactNameTemp.startsWith("+") || contactNameTemp.startsWith("0")
                            || contactNameTemp.startsWith("1")
                            || contactNameTemp.startsWith("2")
                            || contactNameTemp.startsWith("3")
                            || contactNameTemp.startsWith("4")
                            || contactNameTemp.startsWith("5")
                            || contactNameTemp.startsWith("6")
                            || contactNameTemp.startsWith("7")
                            || contactNameTemp.startsWith("8")
                            || contactNameTemp.startsWith("9")) {
                        contactNameTemp = "#";
                    }
                    cursor.moveToNext();
                }
            }

            if (contactNameTemp != null) {
                preSection = getTitle(contactNameTemp);
            }

            // A header shows on the first row and wherever the letter differs from the previous
            // row's, ignoring case. "adam" followed by "Anna" shares one "A" header, while "Bob"
            // after them starts "B".
            if (cursor.isFirst()) {
                viewHolder.sectionedTextView.setVisibility(View.VISIBLE);
                viewHolder.sectionedTextView.setText(sectionHeading);
            } else if (contactNameTemp != null) {
                if (sectionHeading.equalsIgnoreCase(preSection)) {
                    viewHolder.sectionedTextView.setVisibility(View.GONE);
                } else {
                    viewHolder.sectionedTextView.setVisibility(View.VISIBLE);
                    viewHolder.sectionedTextView.setText(sectionHeading);
                }
            }

            Bitmap bitmap = BitmapFactory.decodeResource(getActivity().getResources(), R.drawable.avatar);
            int width = bitmap.getWidth();

            if (startIndex == -1) {
                // If the user didn't do a search, or the search string didn't match a display
                // name, show the display name without highlighting
                viewHolder.contactName.setText(contactName);
            } else {
                final SpannableString highlightedName = new SpannableString(contactName);

                // The highlight end is clamped to the name length and the start to the end, so the
                // span never runs past the text; "Sarah" with filter "ar" highlights characters 1
                // to 3.
                final int startIndex2 = Math.min(startIndex + filteredString.length(), highlightedName.length());
                highlightedName.setSpan(highlightTextSpan, Math.min(startIndex, startIndex2), startIndex2, 0);
                viewHolder.contactName.setText(highlightedName);
            }
            try {
                // Neeo users get an avatar requested from the avatar service, keyed by the jid's
                // part before "@". The row first shows the default avatar and is tagged with the
                // request URI while the image loader fetches the real one; on an error the
                // exception is printed and the default image stays.
                if (idJidJson.has(contactId + "")) {
                    String uri = "http://files.example//GetAvatar.ashx?uid=" + idJidJson.get(contactId + "").toString().split("@")[0];
                    Object tag = viewHolder.profileImageIcon.getTag();
                    viewHolder.profileImageIcon.setTag(uri);
                    viewHolder.profileImageIcon.setImageResource(R.drawable.avatar);
                    ImageLoadingUtils.displayImage(uri, viewHolder.profileImageIcon ,options);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public Cursor swapCursor(Cursor cursor) {
            // Keeping the indexer on the same cursor as the adapter makes section lookups match
            // the rows shown, and a null cursor clears both.
            alphabetIndexer.setCursor(cursor);
            return super.swapCursor(cursor);
        }

        @Override
        public int getCount() {
            // Reports no rows when there is no cursor or it has been closed, so the list never
            // reads from a closed cursor.
            if (getCursor() == null || getCursor().isClosed()) {
                return 0;
            }
            if (getCursor().isClosed()) {
                return 0;
            } else {
                return super.getCount();
            }
        }

        @Override
        public Object[] getSections() {
            return alphabetIndexer.getSections();
        }

        @Override
        public int getPositionForSection(int sectionIndex) {
            // Section lookups return 0 without a live cursor, so the fast scroller can query
            // sections during a swap.
            if (getCursor() == null || getCursor().isClosed()) {
                return 0;
            }
            return alphabetIndexer.getPositionForSection(sectionIndex);
        }

        @Override
        public int getSectionForPosition(int position) {
            if (getCursor() == null || getCursor().isClosed()) {
                return 0;
            }
            return alphabetIndexer.getSectionForPosition(position);
        }

        /**
         * Requires a non-empty string; substring(0, 1) throws StringIndexOutOfBoundsException on
         * an empty name.
         */
        public String getTitle(String note) {
            return note.substring(0, 1);
        }
    }
/*********End Custom contacts Adapter**************************************************************/

    /**
     * Shows the fast scroller only when the list does not fit on the screen.
     */

    Runnable fitsOnScreen = new Runnable() {
        @Override
        public void run() {
            // Fast scroll is turned on only when rows extend past the screen. 40 rows with
            // position 11 as the last visible turn it on; 8 rows all visible, with last position 7
            // equal to count - 1, turn it off.
            if (listView.getLastVisiblePosition() < (listView.getCount() - 1)) {
                // doesn't fit so set isFastScrollEnabled to true
                listView.setFastScrollEnabled(true);
                listView.setFastScrollAlwaysVisible(true);
            } else {
                // fits on screen so isFastScrollEnabled to false
                listView.setFastScrollEnabled(false);
                listView.setFastScrollAlwaysVisible(false);
            }
        }
    };

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // This is called when the last Cursor provided to onLoadFinished() above is about to be closed.  We need to make sure we are no longer using it.
        if (loader.getId() == NeeoContactsQuery.QUERY_ID) {
            // Clearing the adapter here also clears the indexer through the swapCursor override.
            cursorAdapter.swapCursor(null);
        }
    }
    /**
     * Interface that declares what the host activity should implement.
     */
    public interface OnContactsInteractionListener {
        void onContactSelected(Uri contactUri);

        /**
         * Called when the contact list requests a trigger to be synced
         */
        void onContactSync(final ContactSyncListener listener);

        void onSelectionCleared();
    }

    @Override
    public void onSuccessSync(boolean success) {

    }

    /**
     * Starts a SwipeRefreshLayout progress bar
     */
    public void showSwipeProgress() {
        // refreshLayout is looked up in onCreateView, so these progress and swipe helpers work
        // only after the view exists.
        refreshLayout.setRefreshing(true);
    }

    /**
     * Stops the SwipeRefreshLayout progress bar
     */
    public void hideSwipeProgress() {
        refreshLayout.setRefreshing(false);
    }

    public void onContactSynced(boolean success) {

    }
    /**
     * Enables swipe gesture
     */
    public void enableSwipe() {
        // Controls whether the pull gesture is accepted, separately from whether the spinner is
        // showing.
        refreshLayout.setEnabled(true);
    }

    /**
     * Disables swipe gesture
     */
    public void disableSwipe() {
        refreshLayout.setEnabled(false);
    }

    /**
     * Starts contact synching service
     */
    @Override
    public void onRefresh() {
        // The service's static flag stops a pull during a running sync from starting a second one;
        // onContactSync hides the spinner once the sync finishes.
        if(!ContactSyncIntentService.isSyncInProgress) {
            Intent syncIntent = new Intent(getActivity(), ContactSyncIntentService.class);
            getActivity().startService(syncIntent);
        }
    }

    /**
     * Subscribes, to contact synch complete event.
     */
    @Override
    public void onStart() {
        super.onStart();
        // Registration covers only the started state; events posted while the fragment is stopped
        // are not delivered to it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Subscribe
    public void onContactSync(ContactSyncEvent event) {
        //Refresh the contact list.
        try {
            // Re-reads the id:jid map the sync has written, so icons, avatars and tap handling
            // reflect the new neeo users.
            idJidJson = new JSONObject(mSharedPrefs.getString(Constants.id_jid_json, ""));
        } catch (JSONException e) {
            e.printStackTrace();
            idJidJson = new JSONObject();
        }
        // EventBus delivers on the posting thread unless another thread mode is set, so the
        // spinner and loader work is moved to the UI thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideSwipeProgress();
                if (NeeoUtils.checkContactsPermission(getActivity(), false)) {
                    getLoaderManager().restartLoader(NeeoContactsQuery.QUERY_ID, null, DialpadContactsFragment.this);
                }
            }
        });
    }

    /**
     * Styles the all tab as selected: white text on it and green on the neeo tab. setSelectedNeeo
     * does the reverse, and the callers set the backgrounds.
     */
    private void setSelectedAll() {
        allcontactsImageview.setText(getResources().getString(R.string.all_tab_contacts));
        neecontactsImageview.setText(getResources().getString(R.string.neeo_tab));
        allcontactsImageview.setTextColor(getResources().getColor(R.color.white));
        neecontactsImageview.setTextColor(getResources().getColor(R.color.green));
    }

    private void setSelectedNeeo() {
        allcontactsImageview.setText(getResources().getString(R.string.all_tab_contacts));
        neecontactsImageview.setText(getResources().getString(R.string.neeo_tab));
        allcontactsImageview.setTextColor(getResources().getColor(R.color.green));
        neecontactsImageview.setTextColor(getResources().getColor(R.color.white));
    }

    private void StartNeeoAccountSync() {
        AccountManager mAccountManager = AccountManager.get(getActivity());
        Account account = new Account("Neeo", "com.dalnelin.chatmessenger.ui");
        String accountPassword = "password";
        boolean success = mAccountManager.addAccountExplicitly(account, accountPassword, null);
        ContentResolver.setSyncAutomatically(account, ContactsContract.AUTHORITY,true);
        ContentResolver.setMasterSyncAutomatically(true);
        if (success) {
            ContentResolver.setSyncAutomatically(account, ContactsContract.AUTHORITY,true);
            ContentResolver.setMasterSyncAutomatically(true);
        } else {
            ContentResolver.setSyncAutomatically(account,  ContactsContract.AUTHORITY, true);
            ContentResolver.setMasterSyncAutomatically(true);
        }
    }
}
