/*
 * Shows the device's contacts and a recent-call history through one RecyclerView adapter, fed by
 * two LoaderManager cursor loaders told apart by CONTACTS_QUERY_ID and CALLS_QUERY_ID. Search text
 * from the action bar is stored in filteredString, which onCreateLoader splices into SQL selection
 * clauses, and each change re-runs the queries by restarting the loaders. A two-label toggle
 * switches contacts between a query limited to contact IDs kept in shared preferences and a query
 * over all contacts that have a phone number. Contact-sync progress arrives as EventBus events
 * while the fragment is started, driving the swipe-refresh spinner and a contacts reload once
 * syncing ends. Contacts permission is checked before each loader restart, and without it a
 * permission prompt view replaces the list.
 */
package com.dalnelin.chatmessenger.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.database.ContentObserver;
import android.database.Cursor;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalnelin.chatmessenger.bo.ContactSyncListener;
import com.dalnelin.chatmessenger.contactsyncmanager.ContactSyncManager;
import com.dalnelin.chatmessenger.datacontainers.NeeoCallProvider;
import com.dalnelin.chatmessenger.models.ContactSyncEvent;
import com.dalnelin.chatmessenger.models.RecentCallModel;
import com.dalnelin.chatmessenger.ui.AboutActivity;
import com.dalnelin.chatmessenger.ui.AboutApplicationActivity;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.KeepHundredRecords;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.XMPPChatServiceAdapter;
import com.dalnelin.chatmessenger.ui.activities.PrivacyPolicyActivity;
import com.dalnelin.chatmessenger.ui.adapters.ContactsRVAdapterDemo;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class ContactsAndCallFragmentDemo extends Fragment implements LoaderManager.LoaderCallbacks<Cursor>,
        View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, ContactSyncListener, SearchView.OnQueryTextListener, MenuItem.OnActionExpandListener {
    /**
     * Tag passed to NeeoLogger for this fragment's log lines.
     */
    public String TAG = "ContactsAndCallFragmentDemo";
    private ContactsRVAdapterDemo contactsRVAdapter;
    private RecyclerView recyclerViewContacts;
    private View needPermissionView;
    private SwipeRefreshLayout refreshLayout;
    private SearchView searchView;
    private MenuItem searchItem;
    SharedPreferences mSharedPrefs;
    SharedPreferences.Editor editor;
    /**
     * Current search text with single quotes removed; it starts empty, so the first queries
     * already carry a name filter whose patterns reduce to '%' and '%%'.
     */
    String filteredString = "";
    String selfPhoneNumer;
    /**
     * Created with the no-argument Handler, so it posts to the looper of the thread that builds
     * the fragment; ContactsOberver hands it to ContentObserver.
     */
    private Handler contactsHandler = new Handler();
    /**
     * Stays null until a finished-sync event parses it in Syncing, so the adapter built in
     * onCreateView can receive null here; onLoadFinished later pushes a fresh parse through
     * updateJidJson.
     */
    private JSONObject idJidJson;

    private XMPPChatServiceAdapter mServiceAdapter;
    private ServiceConnection mServiceConnection;
    boolean isSelf;

    /**
     * Values of CONTACT_TYPE; onCreateLoader uses the all-contacts clause only for ALL_CONTACTS
     * and the ID-restricted clause for anything else.
     */
    private int ALL_CONTACTS = 0;
    private int NEEO_CONTACTS = 1;
    private int CONTACT_TYPE;
    private String WHERE_STRING = "";
    /**
     * Values of HISTORY_TYPE; any value other than ALL_CALLS adds the rcall_status = 0 condition
     * to the calls query.
     */
    private int ALL_CALLS = 0;
    private int MISSED_CALLS = 1;
    private int HISTORY_TYPE;
    /**
     * Loader IDs; onLoadFinished and onLoaderReset treat any ID other than CONTACTS_QUERY_ID as
     * the calls loader.
     */
    private int CONTACTS_QUERY_ID = 1;
    private int CALLS_QUERY_ID = 2;
    /**
     * True while the search view is expanded or holds text; it decides whether clearing or
     * collapsing the search should reload both lists.
     */
    private Boolean isUserSearching = false;
    /**
     * Request code passed with the insert-contact intent in onOptionsItemSelected.
     */
    private int PICK_CONTACT_REQUEST = 99;
    private int contactType = NEEO_CONTACTS;

    public ContactsAndCallFragmentDemo() {
        // Required empty public constructor
    }

    /**
     * Resets CONTACT_TYPE to NEEO_CONTACTS and HISTORY_TYPE to ALL_CALLS on each creation, so the
     * toggle choice is not restored from savedInstanceState.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSharedPrefs = getActivity().getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE);
        editor = mSharedPrefs.edit();
        // Falls back to an empty string when no phone number has been stored.
        selfPhoneNumer = mSharedPrefs.getString(Constants.phonenumber, "");
        CONTACT_TYPE = NEEO_CONTACTS;
        HISTORY_TYPE = ALL_CALLS;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.contact_and_chat_demo, container, false);
        // Needed so the host calls onCreateOptionsMenu and onOptionsItemSelected for this
        // fragment.
        setHasOptionsMenu(true);
        recyclerViewContacts = (RecyclerView) view.findViewById(R.id.recyclerViewContacts);
        needPermissionView = view.findViewById(R.id.layout_request_permission);

        KeepHundredRecords getallCallRecords = new KeepHundredRecords(getActivity());
        getallCallRecords.execute();
        // One adapter serves both lists: it gets the contacts cursor through swapCursor and the
        // call entries through setRecentCallDetail.
        contactsRVAdapter = new ContactsRVAdapterDemo(getActivity(), NEEO_CONTACTS, CONTACT_TYPE,idJidJson);
        // Clicks the adapter forwards reach onClick, which switches on the view IDs textViewAll
        // and textViewNeeo.
        contactsRVAdapter.setOnClickListener(this);
        contactsRVAdapter.setFilteredString(filteredString);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerViewContacts.setLayoutManager(mLayoutManager);
        recyclerViewContacts.setItemAnimator(new DefaultItemAnimator());
        recyclerViewContacts.setAdapter(contactsRVAdapter);
        // This divider decoration is the one attached to the list; it uses the framework's
        // vertical divider with the app's drawable.
        DividerItemDecoration itemDecorator = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        itemDecorator.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.recycler_divider));
        recyclerViewContacts.addItemDecoration(itemDecorator);
        DividerItemDecoration itemDecorator2 = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        itemDecorator2.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.recycler_divider));
        RecyclerView.ItemDecoration itemDecoration = new DividerItemDecorator(ContextCompat.getDrawable(getActivity(), R.drawable.recycler_divider));
        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_container);
        recyclerViewContacts = (RecyclerView) view.findViewById(R.id.recyclerViewContacts);
        refreshLayout.setOnRefreshListener(this);
        // Lets the list take part in nested scrolling, such as with the swipe container that wraps
        // it.
        ViewCompat.setNestedScrollingEnabled(recyclerViewContacts, true);
        refreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorGrey);
        // The allow-permission button goes through the same onClick switch, which checks the
        // permission with true instead of false.
        view.findViewById(R.id.btn_allow_permission).setOnClickListener(this::onClick);

        // INVISIBLE rather than GONE keeps each hidden view's space in the layout; onResume
        // repeats this check so the list appears once permission is granted.
        if (NeeoUtils.checkOnlyContactsPermission(getActivity(), false)) {
            needPermissionView.setVisibility(View.INVISIBLE);
            recyclerViewContacts.setVisibility(View.VISIBLE);
        } else {
            needPermissionView.setVisibility(View.VISIBLE);
            recyclerViewContacts.setVisibility(View.INVISIBLE);
        }
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        NeeoLogger.LogError(TAG, "onActivityCreated");
    }

    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(int i, Bundle bundle) {
        // Builds a new query from the current CONTACT_TYPE, HISTORY_TYPE and filteredString, so
        // restartLoader is how each of these settings takes effect.
        NeeoLogger.LogError(TAG, "onCreateLoader id" + i);
        if (i == CONTACTS_QUERY_ID) {
            // Read fresh on each contacts load and placed verbatim between the IN parentheses, so
            // the stored value must already be a comma-separated list of contact _ID values.
            WHERE_STRING = mSharedPrefs.getString(Constants.contacts_where_clause, "");
            NeeoLogger.LogError(TAG, "Where " + WHERE_STRING);
            String neeoContactSelectionClause=null, allContactselectionClause=null;
            // This clause leaves its outer parenthesis open on purpose; the filter branch or the
            // else branch below appends the closing ") ".
            neeoContactSelectionClause=       "( (" + ContactsContract.Contacts.HAS_PHONE_NUMBER + " != '0'"+"  " +")"+ " AND ("
                    + ContactsContract.Contacts._ID + " IN (" + WHERE_STRING + ") "+")";

            if (filteredString != null) {
                // The text is placed inside single-quoted SQL literals, so a quote would end the
                // literal early; for example "O'Neil" is searched as "ONeil".
                filteredString = filteredString.replace("'", "");
                // Three LIKE tests on the lower-cased display name: prefix, substring, prefix
                // again. Since the substring test covers the prefix ones, "an" matches both "Andy"
                // and "Dana".
                allContactselectionClause = "( (" +
                        ContactsContract.Contacts.HAS_PHONE_NUMBER + " != '0')" + " " +
                        " AND (" +
                        " " +
                        " LOWER ( " + ContactsContract.Contacts.DISPLAY_NAME + " ) " +
                        "LIKE LOWER ('" + filteredString + "%'  ) " +

                        "OR  LOWER ( " + ContactsContract.Contacts.DISPLAY_NAME + ") " +
                        " LIKE LOWER ('%" + filteredString + "%'  ) " +
                        " " +
                        "OR  LOWER ( " + ContactsContract.Contacts.DISPLAY_NAME + ") " +
                        " LIKE LOWER ('" + filteredString + "%'  )" +
                        ")" +
                        " ) ";


                // Same name filter ANDed onto the ID-restricted clause; its trailing " ) " closes
                // the parenthesis left open above.
                neeoContactSelectionClause+=" AND (" +
                        " " +
                        " LOWER ( " + ContactsContract.Contacts.DISPLAY_NAME + " ) " +
                        "LIKE LOWER ('" + filteredString + "%'  ) " +
                        "OR  LOWER ( " + ContactsContract.Contacts.DISPLAY_NAME + ") " +
                        " LIKE LOWER ('%" + filteredString + "%'  ) " +
                        " " +
                        "OR  LOWER ( " + ContactsContract.Contacts.DISPLAY_NAME + ") " +
                        " LIKE LOWER ('" + filteredString + "%'  )" +
                        ")" +
                        " ) ";
            }else{
                // Closes the outer parenthesis left open when the clause was started.
                neeoContactSelectionClause+= " ) ";
                allContactselectionClause = "( (" +
                        ContactsContract.Contacts.HAS_PHONE_NUMBER + " != '0')" + "  ) ";
            }

            Uri uri = ContactsContract.Contacts.CONTENT_URI;
            // Only these three columns reach the adapter through the contacts cursor.
            String[] projection = new String[]{
                    ContactsContract.Contacts._ID,
                    ContactsContract.Contacts.DISPLAY_NAME,
                    ContactsContract.Contacts.HAS_PHONE_NUMBER
            };
            NeeoLogger.LogError(TAG, "" + CONTACT_TYPE);


            // Both queries sort by the lower-cased name, so "alice" and "Bob" are ordered as a, b
            // rather than by case.
            if (CONTACT_TYPE == ALL_CONTACTS) {
                NeeoLogger.LogError("response_where_all", allContactselectionClause);
                return new CursorLoader(getActivity(), uri, projection, allContactselectionClause, null,
                        "LOWER ( " + ContactsContract.Contacts.DISPLAY_NAME + " ) ASC");
            } else {
                NeeoLogger.LogError("response_where_neeo", neeoContactSelectionClause);
                return new CursorLoader(getActivity(), uri, projection, neeoContactSelectionClause, null,
                        "LOWER ( " + ContactsContract.Contacts.DISPLAY_NAME + " ) ASC");
            }
        } else {
            //CALLS_QUERY
            String[] projection = new String[]{
                    "_id",
                    "rcall_name",
                    "rcall_number",
                    "rcall_timestamp",
                    "rcall_date",
                    "rcall_duration",
                    "rcall_status",
                    "rcall_status_count",
                    "rcall_type",
                    "rcall_nearbyme"
            };

            // A null selection makes the loader return every row of the recent-calls provider.
            String select = null;
            if (HISTORY_TYPE == ALL_CALLS) {
                NeeoLogger.LogError(TAG, "this one is running 1");
                if (filteredString != null) {
                    filteredString = filteredString.replace("'", "");
                    select =
                            " " +
                                    "LOWER ( " + "rcall_name" + " ) " +
                                    "LIKE LOWER ('" + filteredString + "%'  ) " +
                                    "OR  LOWER ( " + "rcall_name" + ") " +
                                    " LIKE LOWER ('%" + filteredString + "%'  ) " +
                                    " " +
                                    "OR  LOWER ( " + "rcall_name" + ") " +
                                    " LIKE LOWER ('" + filteredString + "%'  ) ";
                }
            } else {
                NeeoLogger.LogError(TAG, "this one is running");
                if (filteredString != null) {
                    filteredString = filteredString.replace("'", "");
                    // The OR tests are wrapped in parentheses so the missed-call condition applies
                    // to all three of them, not just the first.
                    select =
                            "(" + "rcall_status" + " = 0 ) AND " + " ( " +
                                    "LOWER ( " + "rcall_name" + " ) " +
                                    "LIKE LOWER ('" + filteredString + "%'  ) " +
                                    "OR  LOWER ( " + "rcall_name" + ") " +
                                    " LIKE LOWER ('%" + filteredString + "%'  ) " +
                                    " " +
                                    "OR  LOWER ( " + "rcall_name" + ") " +
                                    " LIKE LOWER ('" + filteredString + "%'  ) " +
                                    ")";
                } else {
                    select = "rcall_status" + " = 0";
                }
            }

            // Newest first; onLoadFinished relies on this order when it skips the rows grouped
            // under one entry.
            return new CursorLoader(getActivity(), NeeoCallProvider.RECENT_CALLS_CONTENT_URI, projection, select,
                    null, "rcall_timestamp" + " DESC");
        }
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor cursor) {
        NeeoLogger.LogError(TAG, "onLoadFinished");
        JSONObject localBlockJSON=null;
        // An empty or invalid stored string throws JSONException, which leaves localBlockJSON
        // null, and that null is passed to the adapter.
        try {
            localBlockJSON=new JSONObject(mSharedPrefs.getString(Constants.id_jid_json, ""));
        }catch (JSONException e){
            e.printStackTrace();
        }
        // The jid map and blocked-user state are refreshed before either list is updated, so rows
        // drawn afterwards use current data.
        if(contactsRVAdapter!=null) {
            contactsRVAdapter.updateJidJson(localBlockJSON);
            contactsRVAdapter.getBlockedUser();
        }
        if (loader.getId() == CONTACTS_QUERY_ID) {
            if (cursor != null) {
                NeeoLogger.LogError("response_id", "" + cursor.getCount());
                contactsRVAdapter.swapCursor(cursor);
            }

        } else {
            // Turns the calls cursor into a list of RecentCallModel entries, one per group of
            // grouped rows.
            List<RecentCallModel> recentCallModelList = new ArrayList<>();
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    // The column must hold a decimal string; parseInt throws NumberFormatException
                    // on null or non-numeric text.
                    int rcall_status_count = Integer.parseInt(cursor.getString(cursor.getColumnIndex("rcall_status_count")));
                    String id = cursor.getString(cursor.getColumnIndex("_id"));
                    String name = cursor.getString(cursor.getColumnIndex("rcall_name"));
                    String number = cursor.getString(cursor.getColumnIndex("rcall_number"));
                    String time = cursor.getString(cursor.getColumnIndex("rcall_timestamp"));
                    String date = cursor.getString(cursor.getColumnIndex("rcall_date"));
                    String duration = cursor.getString(cursor.getColumnIndex("rcall_duration"));
                    String status = cursor.getString(cursor.getColumnIndex("rcall_status"));
                    String status_count = cursor.getString(cursor.getColumnIndex("rcall_status_count"));
                    String isnearbyme = cursor.getString(cursor.getColumnIndex("rcall_nearbyme"));

                    // skip the remaining rows grouped into this entry
                    if (rcall_status_count > 1) {
                        // Example: a count of 3 moves the cursor twice, past the group's second
                        // and third rows, and the loop's moveToNext then lands on the next group;
                        // the entry keeps the first row's values.
                        for (int rcall_status_count_itr = 1; rcall_status_count_itr < rcall_status_count; rcall_status_count_itr++) {
                            cursor.moveToNext();
                        }
                    }

                    RecentCallModel recentCallModel = new RecentCallModel();
                    recentCallModel.setTempId(id);
                    recentCallModel.setTempName(name);
                    recentCallModel.setTempNumber(number);
                    recentCallModel.setTempTime(time);
                    recentCallModel.setTempDate(date);
                    recentCallModel.setTempDuration(duration);
                    recentCallModel.setTempStatus(status);
                    recentCallModel.setTempStatusCount(status_count);
                    recentCallModel.setIsNearByMe(isnearbyme);
                    recentCallModelList.add(recentCallModel);
                } while (cursor.moveToNext());
                // Reached only when the cursor had at least one row.
                contactsRVAdapter.setRecentCallDetail(recentCallModelList);
            }
            // An empty result still passes the empty list, so the adapter drops calls from an
            // earlier load.
            if(cursor.getCount()==0){
                NeeoLogger.LogError(TAG, "cursor is null"+recentCallModelList.size());
                contactsRVAdapter.setRecentCallDetail(recentCallModelList);
            }
        }
    }

    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {
        NeeoLogger.LogError(TAG, "onResume 3");

        // Clears the adapter's references so it stops reading a cursor the loader is about to
        // release.
        if (loader.getId() == CONTACTS_QUERY_ID) {
            contactsRVAdapter.swapCursor(null);
        } else {
            contactsRVAdapter.setRecentCallDetail(null);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.textViewAll:
                // Assumes the two toggle labels share a RelativeLayout parent, so the other label
                // can be found from the clicked one.
                RelativeLayout wholeLayout = (RelativeLayout) v.getParent();
                TextView tv_neeo = (TextView) wholeLayout.findViewById(R.id.textViewNeeo);
                TextView tv_all = (TextView) v.findViewById(R.id.textViewAll);

                // Only an actual change of type recolours the labels, updates the adapter and
                // reloads; a repeat tap on the active label does nothing.
                if (CONTACT_TYPE != ALL_CONTACTS) {
                    tv_all.setTextColor(getResources().getColor(R.color.colorPrimary));
                    tv_neeo.setTextColor(getResources().getColor(R.color.colorGrey));
                    CONTACT_TYPE = ALL_CONTACTS;
                    contactsRVAdapter.setContenttype(CONTACT_TYPE);

                    if (NeeoUtils.checkOnlyContactsPermission(getActivity(), false)) {
                        LoaderManager.getInstance(this).restartLoader(CONTACTS_QUERY_ID, null, this);
                    }
                }
                break;
            case R.id.textViewNeeo:
                RelativeLayout wholeLayout_2 = (RelativeLayout) v.getParent();
                TextView tv_all_new = (TextView) wholeLayout_2.findViewById(R.id.textViewAll);
                TextView tv_neeo_new = (TextView) v.findViewById(R.id.textViewNeeo);

                if (CONTACT_TYPE != NEEO_CONTACTS) {
                    CONTACT_TYPE = NEEO_CONTACTS;
                    contactsRVAdapter.setContenttype(CONTACT_TYPE);
                    tv_all_new.setTextColor(getResources().getColor(R.color.colorGrey));
                    tv_neeo_new.setTextColor(getResources().getColor(R.color.colorPrimary));
                    if (NeeoUtils.checkOnlyContactsPermission(getActivity(), false)) {
                        LoaderManager.getInstance(this).restartLoader(CONTACTS_QUERY_ID, null, this);
                    }
                }
                break;
            case R.id.btn_allow_permission:
                // Passing true here, unlike the false used elsewhere, is the path tied to the
                // explicit allow-permission button.
                NeeoUtils.checkOnlyContactsPermission(getActivity(), true);
                break;
            default:
                break;
        }
    }

    /**
     * Collapses the search field each time the menu is prepared, so a rebuilt menu starts with
     * search closed.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        if (searchView != null) {
            searchView.onActionViewCollapsed();
        }
    }

    @Override
    public boolean onMenuItemActionExpand(MenuItem item) {
        // Marks a search as active so the later collapse knows to clear the filter and reload.
        isUserSearching = true;
        return true;
    }

    @Override
    public boolean onMenuItemActionCollapse(MenuItem item) {
        // The filter is reset and both lists reload only if a search was active, which avoids a
        // needless reload on a plain collapse.
        if (isUserSearching) {
            isUserSearching = false;
            filteredString = "";
            contactsRVAdapter.setFilteredString("");
            if (NeeoUtils.checkOnlyContactsPermission(getActivity(), false)) {
                // Both restarts depend on contacts permission, even the calls reload.
                LoaderManager.getInstance(this).restartLoader(CALLS_QUERY_ID, null, this);
                LoaderManager.getInstance(this).restartLoader(CONTACTS_QUERY_ID, null, this);
            }
        }
        return true;
    }

    /**
     * Starts a forced sync; the spinner is later stopped by Syncing events, but without permission
     * no sync runs, so it is hidden at once.
     */
    @Override
    public void onRefresh() {
        NeeoLogger.LogError(TAG, "onRefresh");
        if (NeeoUtils.checkOnlyContactsPermission(getActivity(), false)) {
            ContactSyncManager.getInstance(getActivity().getApplication()).startSyncing(true);
        } else {
            hideSwipeProgress();
        }
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Turns a null or empty query into "" so the contains and isEmpty calls below work on a
        // real string.
        if (TextUtils.isEmpty(newText)) {
            newText = "";
        }

        filteredString = newText;
        if (filteredString.contains("'")) {
            filteredString = filteredString.replace("'", "");
        }
        contactsRVAdapter.setFilteredString(filteredString);
        if (!filteredString.isEmpty()) {
            isUserSearching = true;
        }

        // Example: typing "a" sets the flag and reloads; clearing back to "" enters once more,
        // sets the flag false and reloads unfiltered, and later empty changes skip the reload.
        if (isUserSearching) {
            isUserSearching = !filteredString.isEmpty();
            if (NeeoUtils.checkOnlyContactsPermission(getActivity(), false)) {
                LoaderManager.getInstance(this).restartLoader(CALLS_QUERY_ID, null, this);
                LoaderManager.getInstance(this).restartLoader(CONTACTS_QUERY_ID, null, this);
            }
        }
        return true;
    }

    /**
     * Returning false leaves submit to SearchView's default handling; filtering already happens on
     * each text change.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        NeeoLogger.LogError(TAG, "onCreateOptionsMenu");
        // Inflates through the activity's inflater, then registers this fragment as the query
        // listener and the expand/collapse listener of the search item.
        getActivity().getMenuInflater().inflate(R.menu.contacts_menu, menu);
        searchItem = menu.findItem(R.id.action_search);
        searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setIconifiedByDefault(true);
        searchView.setQueryHint(getResources().getString(R.string.txt_search_contact));
        searchView.setOnQueryTextListener(this);
        menu.findItem(R.id.action_search).setOnActionExpandListener(this);


        EditText searchEditText = (EditText) searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        View p = searchView.findViewById(androidx.appcompat.R.id.search_plate);
        // Shows a search action on the soft keyboard for the query field.
        searchEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);

        // custom cursor drawable for the search field, set via reflection
        try {
            // Reads a private TextView field by reflection; any exception is caught and ignored,
            // leaving the default cursor.
            Field mCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
            mCursorDrawableRes.setAccessible(true);
            mCursorDrawableRes.set(searchEditText, R.drawable.cursor_color);
        } catch (Exception cursor_exception) {
        }


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Same sync-or-hide logic as onRefresh, triggered from the menu.
            case R.id.action_refresh:
                if (NeeoUtils.checkOnlyContactsPermission(getActivity(), false)) {
                    ContactSyncManager.getInstance(getActivity().getApplication()).startSyncing(true);
                } else {
                    hideSwipeProgress();
                }
                return true;
            case R.id.action_addContacts:
                // Opens the system's new-contact screen; the extra asks it to return here after
                // saving and is only added above API level 14.
                Intent intent = new Intent(Intent.ACTION_INSERT);
                intent.setType(ContactsContract.Contacts.CONTENT_TYPE);
                if ((Integer.valueOf(Build.VERSION.SDK_INT)) > Build.VERSION_CODES.ICE_CREAM_SANDWICH){
                    intent.putExtra("finishActivityOnSaveCompleted", true);
                }
                startActivityForResult(intent, PICK_CONTACT_REQUEST);
                return true;
            case R.id.action_aboutus:
                startActivity(new Intent(getActivity(), AboutActivity.class));
                return true;
            // Breaking here falls through to the final return true, the same as the cases that
            // return directly.
            case R.id.action_aboutneeo:
                startActivity(new Intent(getActivity(), AboutApplicationActivity.class));
                break;
            case R.id.action_privacypolocy:
                startActivity(new Intent(getActivity(), PrivacyPolicyActivity.class));
                return true;
            case android.R.id.home:
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public void onSuccessSync(boolean success) {

    }

    @Override
    public void onResume() {
        super.onResume();
        NeeoLogger.LogError(TAG, "onResume");
        if (searchView != null) {
            // Each resume clears the search and collapses the field, so a resumed fragment shows
            // unfiltered lists.
            filteredString = "";
            searchView.onActionViewCollapsed();
            // searchItem is assigned together with searchView in onCreateOptionsMenu, so it is set
            // whenever searchView is.
            searchItem.collapseActionView();
        }
        contactsRVAdapter.setFilteredString(filteredString);
        if (NeeoUtils.checkOnlyContactsPermission(getActivity(), false)) {
            needPermissionView.setVisibility(View.INVISIBLE);
            recyclerViewContacts.setVisibility(View.VISIBLE);
            NeeoLogger.LogError(TAG, "Loading Contacts");
            boolean is_synced = mSharedPrefs.getBoolean(Constants.firstsynccontacts, false);
            // After the first contact sync, both lists reload; before it, only contacts reload,
            // and only while no sync is running, since Syncing reloads contacts when a sync
            // finishes.
            if (is_synced) {
                LoaderManager.getInstance(this).restartLoader(CALLS_QUERY_ID, null, this);
                LoaderManager.getInstance(this).restartLoader(CONTACTS_QUERY_ID, null, this);
            } else {
                if (!ContactSyncManager.isSyncing)
                    LoaderManager.getInstance(this).restartLoader(CONTACTS_QUERY_ID, null, this);
            }
        } else {
            needPermissionView.setVisibility(View.VISIBLE);
            recyclerViewContacts.setVisibility(View.INVISIBLE);

        }

        // The spinner mirrors ContactSyncManager.isSyncing on each resume, covering a sync that
        // started or ended while the fragment was away.
        if (ContactSyncManager.isSyncing) {
            showSwipeProgress();
        } else {
            hideSwipeProgress();
        }

    }

    /**
     * Uses refreshLayout from onCreateView, so these helpers work only once the view has been
     * created.
     */
    public void showSwipeProgress() {
        refreshLayout.setRefreshing(true);
    }

    public void hideSwipeProgress() {
        refreshLayout.setRefreshing(false);
    }

    private class ContactsOberver extends ContentObserver {

        /**
         * Passing contactsHandler makes onChange run on that handler's looper thread.
         */
        public ContactsOberver() {
            super(contactsHandler);
        }

        @Override
        public void onChange(boolean selfChange) {

            contactsHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                }
            }, 100);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop keeps the calls balanced, as EventBus
        // throws when the same subscriber is registered twice; events arrive only while the
        // fragment is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so the view calls inside can run directly. Type 1 reports sync
     * progress and type 2 a finished sync; other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Syncing(ContactSyncEvent contactsyncevent) {
        if (contactsyncevent.type == 1) {
            if (ContactSyncManager.isSyncing) {
                showSwipeProgress();
            } else {
                hideSwipeProgress();
            }
        } else if (contactsyncevent.type == 2) {
            // A finished-sync event while another sync is running keeps the spinner shown and
            // waits for a later event.
            if (!ContactSyncManager.isSyncing) {

                hideSwipeProgress();
                try {
                    // Re-reads the jid map saved by the sync; on a parse failure an empty object
                    // replaces it so later use does not see stale data.
                    idJidJson = new JSONObject(mSharedPrefs.getString(Constants.id_jid_json, ""));
                    NeeoLogger.LogError(TAG, idJidJson.toString() + "...json");
                }catch (JSONException e){
                    e.printStackTrace();
                    idJidJson=new JSONObject();
                }
                // Only the contacts list is reloaded after a sync; the calls list keeps its
                // current data.
                if (NeeoUtils.checkOnlyContactsPermission(getActivity(), false)) {
                    LoaderManager.getInstance(this).restartLoader(CONTACTS_QUERY_ID, null, this);
                }

            } else {
                showSwipeProgress();
            }
        }
    }

    /**
     * Draws its divider below each child except the last; for example, with 5 visible children the
     * loop runs i = 0 to 3, drawing 4 dividers.
     */
    public class DividerItemDecorator extends RecyclerView.ItemDecoration {
        private Drawable mDivider;

        public DividerItemDecorator(Drawable divider) {
            mDivider = divider;
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            int dividerLeft = parent.getPaddingLeft();
            // The divider spans the list's width inside its left and right padding.
            int dividerRight = parent.getWidth() - parent.getPaddingRight();

            int childCount = parent.getChildCount();
            for (int i = 0; i <= childCount - 2; i++) {
                View child = parent.getChildAt(i);

                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

                // Each divider starts below the child's bottom margin and is as tall as the
                // drawable's intrinsic height.
                int dividerTop = child.getBottom() + params.bottomMargin;
                int dividerBottom = dividerTop + mDivider.getIntrinsicHeight();

                mDivider.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom);
                mDivider.draw(c);
            }
        }
    }

}
