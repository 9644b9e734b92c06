/*
 * Shows the device's phone contacts in a swipeable, searchable list with two tabs: one limited to
 * contact ids listed in a clause stored in shared preferences, and one showing every contact with
 * a phone number. A single loader with id 1 queries the contacts provider. Tab clicks, search
 * changes, search collapse, resume and sync events all restart it, and onCreateLoader rebuilds the
 * SQL selection from CONTACT_TYPE and filteredString each time. Row clicks from ContactsRVAdapter
 * come back to onClick, which looks up the contact's jid in a JSON map from preferences and opens
 * the detail screen. A manual refresh starts ContactSyncIntentService, and its ContactSyncEvent
 * reloads the map and the list and stops the spinner.
 */
package com.dalnelin.chatmessenger.ui.fragments;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.ContentObserver;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.provider.ContactsContract.Contacts;
import android.provider.ContactsContract.Data;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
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
import com.dalnelin.chatmessenger.datacontainers.NeeoContactsProvider;
import com.dalnelin.chatmessenger.models.ContactSyncEvent;
import com.dalnelin.chatmessenger.service.ContactSyncIntentService;
import com.dalnelin.chatmessenger.ui.AboutActivity;
import com.dalnelin.chatmessenger.ui.AboutApplicationActivity;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.activities.ContactDetailActivity;
import com.dalnelin.chatmessenger.ui.activities.PrivacyPolicyActivity;
import com.dalnelin.chatmessenger.ui.adapters.ContactsRVAdapter;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;

import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own loader callback, refresh listener, search listener and row click listener, so
 * every reload path ends in the same onCreateLoader and onLoadFinished pair.
 */
public class NContactsFragment extends Fragment implements LoaderManager.LoaderCallbacks<Cursor>,
        SwipeRefreshLayout.OnRefreshListener, ContactSyncListener,
        SearchView.OnQueryTextListener, MenuItem.OnActionExpandListener, View.OnClickListener {
    MenuItem searchItem;
    SearchView searchView;
    String TAG = "NContactsFragment";
    ImageView view;

    /**
     * Registered in onCreate and unregistered in onDestroy; the two calls must stay paired so the
     * resolver does not keep a reference past the fragment's life.
     */
    private ContentObserver contactsObserver = new ContactsOberver();
    /**
     * Binds to the looper of the thread that constructs the fragment, and the observer delivers
     * its callbacks through it.
     */
    private Handler contactsHandler = new Handler();

    /**
     * Current search text; onCreateLoader reads it on every load, so it must be updated before any
     * restartLoader call.
     */
    String filteredString = "";
    Boolean isUserSearching = false;

    SharedPreferences mSharedPrefs;
    String selfPhoneNumer;

    private SwipeRefreshLayout refreshLayout;
    private TextView noContactsTextView;
    private RecyclerView recyclerViewContacts;
    private ImageView noContactsImageView;
    private ContactsRVAdapter contactsRVAdapter;
    private Button neecontactsImageview;
    private Button allcontactsImageview;
    /**
     * Selected tab, compared against ALL_CONTACTS and NEEO_CONTACTS; it starts as NEEO_CONTACTS in
     * onCreate and decides which selection onCreateLoader returns.
     */
    private int CONTACT_TYPE;
    private int ALL_CONTACTS = 0, NEEO_CONTACTS = 1;
    /**
     * Request code passed with the add-contact editor intent.
     */
    private int PICK_CONTACT_REQUEST = 99;
    /**
     * Maps a contact id, as a string key, to that contact's jid; it is parsed from preferences in
     * onCreateView and parsed again after each sync event.
     */
    private JSONObject idJidJson;
    /**
     * Holds the id list last read from preferences, used inside the IN clause of the Neeo tab
     * query.
     */
    private String WHERE_STRING="";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Preferences must be read here, before onCreateView and onCreateLoader, which both use
        // mSharedPrefs.
        mSharedPrefs = getActivity().getSharedPreferences(
                Constants.prefs_name,Context.MODE_PRIVATE);
        selfPhoneNumer=mSharedPrefs.getString(Constants.phonenumber,"");
        // Passing true also reports changes on child URIs of the provider, such as single-row
        // URIs.
        getActivity().getContentResolver().
                registerContentObserver(NeeoContactsProvider.CONTENT_URI, true, contactsObserver);
        // The Neeo tab is the default, matching the selected tab look set in onCreateView.
        CONTACT_TYPE=NEEO_CONTACTS;
    }

    @Override
    public void onDestroy() {
        getActivity().getContentResolver().unregisterContentObserver(contactsObserver);
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflator, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflator.inflate(R.layout.fragment_ncontacts,container, false);
        setHasOptionsMenu(true);
        try {
            // The default is an empty string, which the JSONObject constructor rejects with a
            // JSONException, so before any sync this falls through to the empty map below.
            idJidJson= new JSONObject(mSharedPrefs.getString(Constants.id_jid_json,""));
        } catch (JSONException e) {
            e.printStackTrace();
            idJidJson=new JSONObject();
        }
        neecontactsImageview=(Button) view.findViewById(R.id.neoocontactsImageview);
        allcontactsImageview=(Button) view.findViewById(R.id.allcontactsImageview);
        allcontactsImageview.setBackgroundResource(R.drawable.all_tab_normal);
        noContactsTextView=(TextView) view.findViewById(R.id.txt_no_neeo_contact);
        noContactsImageView=(ImageView) view.findViewById(R.id.img_no_neeo_contact);
        noContactsImageView.setVisibility(View.GONE);
        noContactsTextView.setVisibility(View.GONE);
        neecontactsImageview.setBackgroundResource(R.drawable.neeo_tab_selected);
        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_container);
        recyclerViewContacts=(RecyclerView) view.findViewById(R.id.recyclerViewContacts);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeResources(R.color.green, R.color.grey);
        // Only sets tab text colours; the matching backgrounds are set by the explicit calls just
        // above.
        setSelectedNeeo();
        allcontactsImageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking the already selected tab does nothing, so the list is not reloaded
                // needlessly.
                if(CONTACT_TYPE!=ALL_CONTACTS){
                    setSelectedAll();
                    allcontactsImageview.setBackgroundResource(R.drawable.all_tab_selected);
                    neecontactsImageview.setBackgroundResource(R.drawable.neeo_tab_normal);
                    CONTACT_TYPE=ALL_CONTACTS;
                    // The old cursor is dropped first so the previous tab's rows are not shown
                    // while the new query runs; without contacts permission the list simply stays
                    // empty.
                    contactsRVAdapter.swapCursor(null);
                    if (NeeoUtils.checkContactsPermission(getActivity() , false))
                    LoaderManager.getInstance(NContactsFragment.this).restartLoader(1, null, NContactsFragment.this);
                }
            }
        });
        neecontactsImageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(CONTACT_TYPE!=NEEO_CONTACTS){
                    CONTACT_TYPE=NEEO_CONTACTS;
                    setSelectedNeeo();
                    neecontactsImageview.setBackgroundResource(R.drawable.neeo_tab_selected);
                    allcontactsImageview.setBackgroundResource(R.drawable.all_tab_normal);
                    contactsRVAdapter.swapCursor(null);
                    if (NeeoUtils.checkContactsPermission(getActivity() , false))
                    getLoaderManager().restartLoader(1, null, NContactsFragment.this);
                }
            }
        });
        // The adapter receives the tab value current at view creation; later tab switches change
        // only this fragment's CONTACT_TYPE and the query it builds.
        contactsRVAdapter= new   ContactsRVAdapter(getActivity() , NEEO_CONTACTS,CONTACT_TYPE,idJidJson);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerViewContacts.setLayoutManager(mLayoutManager);
        recyclerViewContacts.setItemAnimator(new DefaultItemAnimator());
        recyclerViewContacts.setAdapter(contactsRVAdapter);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity() ,LinearLayoutManager.VERTICAL );
        Drawable dividerDrawable = ContextCompat.getDrawable(getActivity() , R.drawable.recycler_divider);
        dividerItemDecoration .setDrawable(dividerDrawable);
        recyclerViewContacts.addItemDecoration(dividerItemDecoration);
        // Row views report clicks to this fragment's onClick, which maps the clicked view back to
        // a cursor position.
        contactsRVAdapter.setOnClickListener(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        NeeoLogger.LogError("VIEW PAGER FRAGMENT", TAG + " Created");
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Collapses any open search each time the menu is prepared, so a reopened menu never shows
        // a stale query.
        if (searchView != null) {
            searchView.onActionViewCollapsed();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Creates loader 1, or reconnects to an existing one, once the host activity exists; later
        // paths use restartLoader so the query is rebuilt.
        LoaderManager.getInstance(this).initLoader(1, null, this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        try {
            // Reloads whenever the menu is created; the permission check is made with false and
            // the load is skipped when it returns false.
            if (NeeoUtils.checkContactsPermission(getActivity(), false)) {
                LoaderManager.getInstance(this).restartLoader(1,
                        null, this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        getActivity().getMenuInflater().inflate(R.menu.contacts_menu, menu);
        searchItem = menu.findItem(R.id.action_search);
        // The search listeners set below drive onQueryTextChange and the expand and collapse
        // callbacks that reset the filter.
        searchView = (SearchView)menu.findItem(R.id.action_search).getActionView();
        searchView.setIconifiedByDefault(true);
        searchView.setQueryHint(getResources().getString(R.string.search_contact));
        searchView.setOnQueryTextListener(this);
        menu.findItem(R.id.action_search).setOnActionExpandListener(this);
        EditText searchEditText = (EditText) searchView.findViewById(R.id.search_src_text);
        searchView.findViewById(R.id.search_plate);
        searchEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // Tint the search cursor; the field is private, so it is set by reflection
        try
        {
            Field mCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
            mCursorDrawableRes.setAccessible(true);
            mCursorDrawableRes.set(searchEditText, R.drawable.cursor_color);
        }catch(Exception e){}

    }

    @Override
    public boolean onMenuItemActionExpand(MenuItem item) {
        isUserSearching = true;
        return true;
    }

    @Override
    public boolean onMenuItemActionCollapse(MenuItem item) {

        // Only reloads if a search was active, so collapsing an unused search box does not trigger
        // a query.
        if (isUserSearching) {
            isUserSearching = false;
            filteredString = "";
            if (NeeoUtils.checkContactsPermission(getActivity(), false))
                LoaderManager.getInstance(this).restartLoader(1,
                        null, this);
        }
        return true;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        // Called when the action bar search text has changed.  Update
        // the search filter, and restart the loader to do a new query
        // with this filter.
        final String newFilter = !TextUtils.isEmpty(query) ? query : "";
        // A null query becomes the empty string, so filteredString is never null after this.
        filteredString = newFilter;
        if (!filteredString.isEmpty()) {
            isUserSearching = true;
        }
        // Example: typing "a" sets the flag and reloads with "a"; clearing the box then reloads
        // once with "" and clears the flag, so further empty changes do not reload.
        if (isUserSearching) {
            if (filteredString.isEmpty())
                isUserSearching = false;
            else
                isUserSearching = true;

            if (NeeoUtils.checkContactsPermission(getActivity(), false))
                LoaderManager.getInstance(this).restartLoader(1, null, this);
        }
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Don't care about this.
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // searchView is only non-null after onCreateOptionsMenu has run, which also sets
        // searchItem used on the next lines.
        if (searchView != null) {
            filteredString = "";
            searchView.onActionViewCollapsed();
            searchItem.collapseActionView();
        }
        // Reloads on every resume, so contacts added or edited in other apps appear when the user
        // returns.
        if (NeeoUtils.checkContactsPermission(getActivity(), false)) {
            NeeoLogger.LogError("ONRESUME", "Loading Contacts");
            Loader<?> loader = getLoaderManager().getLoader(1);
            if (loader == null)
                getLoaderManager().destroyLoader(1);
            getLoaderManager().restartLoader(1, null, this);
        }
        // Restores the spinner to match a sync that may have started or finished while the
        // fragment was paused.
        if (ContactSyncIntentService.isSyncInProgress) {
            showSwipeProgress();
        } else
            hideSwipeProgress();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                break;
            case R.id.action_refresh:
                // The spinner is shown even if a sync is already running; it is hidden by
                // onContactSync when the sync event arrives.
                showSwipeProgress();
                if (!ContactSyncIntentService.isSyncInProgress) {
                    Intent intent = new Intent(getActivity(), ContactSyncIntentService.class);
                    getActivity().startService(intent);
                }
                return true;
            case R.id.action_aboutus:
                startActivity(new Intent(getActivity(), AboutActivity.class));
                return true;
            case R.id.action_addContacts:
                Intent intent = new Intent(Intent.ACTION_INSERT);
                intent.setType(Contacts.CONTENT_TYPE);
                // Build.VERSION.SDK is a string and is parsed here; the extra asks the contacts
                // editor to close after saving so the user comes back to this screen.
                if (Integer.valueOf(Build.VERSION.SDK) > 14)
                    intent.putExtra("finishActivityOnSaveCompleted", true);
                startActivityForResult(intent, PICK_CONTACT_REQUEST);
                return true;
            case R.id.action_aboutneeo:
                startActivity(new Intent(getActivity(), AboutApplicationActivity.class));
                break;
            case R.id.action_privacypolocy:
                startActivity(new Intent(getActivity(), PrivacyPolicyActivity.class));
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
        // Reached by the home and about-application cases, which use break instead of return.
        return true;
    }


    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle arguments) {
        Uri baseUri;
        String select = "";
        String selectAll = "";
        // Read on every load so ids stored by a recent sync are used without recreating the
        // fragment.
        WHERE_STRING=mSharedPrefs.getString(Constants.contacts_where_clause,"");
        // Both base clauses deliberately leave the outermost parenthesis open; the filter clause
        // appended below closes it.
        select = "( ("+ "has_phone_number != '0'"+"  )" +" AND (_id IN ("+ WHERE_STRING+") )";
        selectAll = "( ("+ "has_phone_number != '0'"+")";
        // Search contacts filter
        if (filteredString != null) {
            // Quotes in the search text are doubled so they stay inside the SQL literal
            String safeFilter = filteredString.replace("'", "''");
            // Matches case-insensitively names starting with the text or having a word that starts
            // with it; for "ann" the patterns are 'ann%', '% ann%' and ' ann%', so "Annie" and
            // "Mary Ann" both match.
            select = select + " AND " + " ("
                    + " " + " LOWER" + " (" + Contacts.DISPLAY_NAME + ")"
                    + " " + "LIKE" + " " + "LOWER" + " (" + "'"+ safeFilter + "%'"
                    + "  " + ")" + " OR " + " " + "LOWER" + " ("
                    + Contacts.DISPLAY_NAME + ")" + " " + "LIKE" + " "
                    + "LOWER" + " (" + "'"+"%"+ " " + safeFilter +"%'" + "  " + ")" + "  OR "
                    + " " + "LOWER" + " (" + Contacts.DISPLAY_NAME + ")" + " "
                    + "LIKE" + " " + "LOWER" + " (" + "'" +" "+safeFilter + "%'"
                    + "  " + ")" + ")" + " " + ")"
                    + " ";
            // Same three patterns as above, applied to the all-contacts clause, which has no id
            // restriction.
            selectAll = selectAll + " AND " + " ("
                    + " " + " LOWER" + " (" + Contacts.DISPLAY_NAME + ")"
                    + " " + "LIKE" + " " + "LOWER" + " (" + "'"+ safeFilter + "%'"
                    + "  " + ")" + " OR " + " " + "LOWER" + " ("
                    + Contacts.DISPLAY_NAME + ")" + " " + "LIKE" + " "
                    + "LOWER" + " (" + "'"+"%"+ " " + safeFilter +"%'" + "  " + ")" + "  OR "
                    + " " + "LOWER" + " (" + Contacts.DISPLAY_NAME + ")" + " "
                    + "LIKE" + " " + "LOWER" + " (" + "'" +" "+safeFilter + "%'"
                    + "  " + ")" + ")" + " " + ")"
                    + " ";
        }else{
            select=select+" ) ";
            selectAll=selectAll+"  ) ";
        }
            baseUri = Contacts.CONTENT_URI;
        // Only _ID and DISPLAY_NAME are fetched; onClick reads exactly these two columns by name.
        String[] projectionAll = new String[]{
                    Contacts._ID,
                    Contacts.DISPLAY_NAME
            };
        // Both tabs sort case-insensitively by display name; only the selection differs.
        if (CONTACT_TYPE==ALL_CONTACTS)
            return new CursorLoader(getActivity(), baseUri,
                    projectionAll, selectAll, null, " LOWER"+" ("+
                    Contacts.DISPLAY_NAME+")"+" ASC");
        else
            return new CursorLoader(getActivity(), baseUri,
                    projectionAll, select, null, " LOWER"+" ("+
                    Contacts.DISPLAY_NAME+")"+" ASC");
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        // Only loader 1 feeds the adapter; a cursor from any other id is not shown.
        if (loader.getId() == 1)
            contactsRVAdapter.swapCursor(cursor);
        // The message text is set on every load, so the wording matching the current tab is
        // in place when an empty result shows it.
        if (CONTACT_TYPE == ALL_CONTACTS)
            noContactsTextView.setText("No Contacts");
        else
            noContactsTextView.setText("No Neeo Contacts");
        // The empty state appears for a null cursor as well as for zero rows, such as a search
        // with no match.
        if (cursor != null && cursor.getCount() > 0) {
            noContactsImageView.setVisibility(View.GONE);
            noContactsTextView.setVisibility(View.GONE);
        } else {
            noContactsImageView.setVisibility(View.VISIBLE);
            noContactsTextView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Receives changes reported under the app's contacts provider URI, delivered on
     * contactsHandler's thread.
     */
    private class ContactsOberver extends ContentObserver {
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
        // Registered only while started, so sync events arriving while stopped are not delivered
        // here; onResume then reloads and resets the spinner instead.
        EventBus.getDefault().register(this) ;
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this) ;
        super.onStop();
    }

    /**
     * No thread mode is given, so EventBus calls this on the thread that posted the event; UI work
     * is therefore sent to the main thread below.
     */
    @Subscribe
    public void onContactSync(
            ContactSyncEvent event) {

        try {
            // Reparsed because a sync may have stored new id to jid pairs; an empty or invalid
            // value falls back to an empty map as in onCreateView.
            idJidJson= new JSONObject(mSharedPrefs.getString(Constants.id_jid_json,""));
        } catch (JSONException e) {
            e.printStackTrace();
            idJidJson=new JSONObject();
        }

        getActivity().runOnUiThread(new Runnable() {

            @Override
            public void run() {
                hideSwipeProgress();
                if (NeeoUtils.checkContactsPermission(getActivity(), false))
                    getLoaderManager().restartLoader(1, null, NContactsFragment.this);
            }
        });
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {

        if (loader.getId() == 1) {
            // Releases the adapter's reference before the loader closes its cursor.
            contactsRVAdapter.swapCursor(null);
        }
    }

    @Override
    public void onClick(View view) {
        Uri uri=Uri.parse(NeeoContactsProvider.CONTENT_URI+"/");
        String name = null;
        String jid=null;
        boolean isneeouser=false;
        long cid=0;
        // Row views are this fragment's click targets, so the view's layout position is also the
        // cursor row.
        int position = recyclerViewContacts.getChildLayoutPosition(view);
        Cursor cursor=contactsRVAdapter.getCursor();
        if(cursor!=null){
            cursor.moveToPosition(position);
            // The _ID and DISPLAY_NAME columns of the Data table have the same names as those in
            // the loader's projection, so these lookups find them.
            cid=Long.parseLong(cursor.getString(cursor.getColumnIndex(Data._ID)));
            name=cursor.getString(cursor.getColumnIndex(Data.DISPLAY_NAME));
            // Contacts present in the id to jid map are treated as app users; all others get a jid
            // built from the contact id and a fixed chat domain.
            if (idJidJson.has(cid+"")) {
                try {
                    jid=(String) idJidJson.get(cid+"");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                isneeouser=true;
            }else{
                jid=cid+"@chat.messenger.example";
            }
        }
        Intent  intent=new Intent(getActivity(), ContactDetailActivity.class);
        intent.putExtra(Contacts.CONTENT_ITEM_TYPE, uri);
        intent.putExtra("NAME", name);
        intent.putExtra("CID", cid+"");
        intent.putExtra("JID", jid);
        if(isneeouser==true){
            // The phone part is the jid text before "@" with all whitespace removed.
            String phone=jid.split("@")[0];
            phone = phone.replaceAll("\\s", "");
            intent.putExtra("isNeeoUser", true);
            // The first two characters are dropped before the containment check; for example
            // "12345678" becomes "345678", which matches a stored own number "+12345678".
            if(selfPhoneNumer.contains(phone.substring(2))){
                intent.putExtra("isself", true);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }else{
                intent.putExtra("isself", false);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }

        }else{
            intent.putExtra("isself", false);
            intent.putExtra("isNeeoUser", false);
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        }
    }

    /**
     * Driven from onResume, the refresh menu item and the sync event, so the spinner follows
     * ContactSyncIntentService.isSyncInProgress.
     */
    public void showSwipeProgress() {
        refreshLayout.setRefreshing(true);
    }

    public void hideSwipeProgress() {
        refreshLayout.setRefreshing(false);
    }

    public void enableSwipe() {
        refreshLayout.setEnabled(true);
    }

    public void disableSwipe() {
        refreshLayout.setEnabled(false);

    }

    @Override
    public void onSuccessSync(boolean isSyncSucessfull) {

    }

    /**
     * Pull to refresh shows the spinner on its own; the service is only started when no sync is
     * already running, and the spinner stops on the next ContactSyncEvent.
     */
    @Override
    public void onRefresh() {
        if (!ContactSyncIntentService.isSyncInProgress) {
            Intent intent = new Intent(getActivity(), ContactSyncIntentService.class);
            getActivity().startService(intent);
        }
    }
    /**
     * Callbacks a host can implement to receive sync and selection notices from a contacts list.
     */
    public interface OnContactsInteractionListener {

        void onContactSync(ContactSyncListener listener) ;
        /**
         * Callback for when an item has been selected.
         */
        void onContactSelected(Uri contactUri);

        /**
         * Callback for when the selection has been cleared
         */
        void onSelectionCleared();
    }

    /**
     * Query constants for the app's own contacts provider; the index constants below match the
     * positions in PROJECTION.
     */
    public interface NeeoContactsQuery{
        String[] PROJECTION = {

                Contacts._ID,  // 0
                "contact_name",//1
                "isneeo_user",//2
                "contact_jid",//3
                "contact_status",//4
                "contact_name ASC, contact_name COLLATE NOCASE"};//5

        final static String SELECTION_NEEO = "isneeo_user=1";

        /**
         * A null selection returns every row when passed to a content resolver query.
         */
        final static String SELECTION_ALL =null;

        // The column index for the _ID column
        final static int ID = 0;
        // The column index for the CONTACT_NAME column
        final static int DISPLAY_NAME = 1;
        // The column index for the isneeo_user column
        final static int NEEO_USER = 2;

        final static int JID = 3;

        final static int USER_STATUS = 4;

        final static int SORT_KEY = 5;

        public static final Uri FILTER_URI =  Contacts.CONTENT_FILTER_URI;

        final static String SORT_ORDER ="contact_name ASC, contact_name COLLATE NOCASE";

        public static final Uri CONTENT_URI = NeeoContactsProvider.CONTENT_URI;

        public static final int QUERY_ID = 1;

    }

    /**
     * Selected tab text is white and the other green; backgrounds are set separately by the click
     * handlers.
     */
    private void setSelectedAll(){
        allcontactsImageview.setText(getResources().getString(R.string.all_tab_contacts));
        neecontactsImageview.setText(getResources().getString(R.string.neeo_tab));
        allcontactsImageview.setTextColor(getResources().getColor(R.color.white));
        neecontactsImageview.setTextColor(getResources().getColor(R.color.green));
    }

    /**
     * Mirror of setSelectedAll for the Neeo tab, used at view creation and when switching back.
     */
    private void setSelectedNeeo(){
        allcontactsImageview.setText(getResources().getString(R.string.all_tab_contacts));
        neecontactsImageview.setText(getResources().getString(R.string.neeo_tab));
        allcontactsImageview.setTextColor(getResources().getColor(R.color.green));
        neecontactsImageview.setTextColor(getResources().getColor(R.color.white));
    }


    private void StartNeeoAccountSync() {
        AccountManager accountManager = AccountManager.get(getActivity());
        Account account = new Account("Neeo",
                "com.dalnelin.chatmessenger.ui");
        boolean check = accountManager.addAccountExplicitly(account, "password",
                null);
        ContentResolver.setSyncAutomatically(account, ContactsContract.AUTHORITY, true);
        ContentResolver.setMasterSyncAutomatically(true);

        if (check) {
            ContentResolver.setSyncAutomatically(account,
                    ContactsContract.AUTHORITY, true);
            ContentResolver.setMasterSyncAutomatically(true);
        } else {
            ContentResolver.setSyncAutomatically(account,
                    ContactsContract.AUTHORITY, true);
            ContentResolver.setMasterSyncAutomatically(true);
        }
    }

}
