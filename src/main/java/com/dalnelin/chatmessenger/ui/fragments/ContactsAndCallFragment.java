/*
 * Shows a contacts list and a short recent-calls list, each filled by its own CursorLoader, and
 * handles search, contact filtering, sync refresh and opening contact details. onCreateLoader
 * builds both queries from shared fields (CONTACT_TYPE, HISTORY_TYPE, filteredString, idJidJson).
 * Changing one of these and restarting the matching loader re-runs that query, and onLoadFinished
 * swaps the result into the matching adapter. Refresh starts ContactSyncIntentService. The end of
 * a sync arrives as a ContactSyncEvent through EventBus, which is registered only between onStart
 * and onStop; onContactSync then re-reads the contact-id-to-JID map and reloads the contacts.
 */
package com.dalnelin.chatmessenger.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.MatrixCursor;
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dalnelin.chatmessenger.bo.ContactSyncListener;
import com.dalnelin.chatmessenger.datacontainers.NeeoCallProvider;
import com.dalnelin.chatmessenger.datacontainers.NeeoContactsProvider;
import com.dalnelin.chatmessenger.models.ContactSyncEvent;
import com.dalnelin.chatmessenger.service.ContactSyncIntentService;
import com.dalnelin.chatmessenger.ui.AboutActivity;
import com.dalnelin.chatmessenger.ui.AboutApplicationActivity;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.DialpadActivity;
import com.dalnelin.chatmessenger.ui.InternationalPackagesActivity;
import com.dalnelin.chatmessenger.ui.KeepHundredRecords;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.activities.CallHistoryActivity;
import com.dalnelin.chatmessenger.ui.activities.ContactDetailActivity;
import com.dalnelin.chatmessenger.ui.activities.PrivacyPolicyActivity;
import com.dalnelin.chatmessenger.ui.adapters.ContactsRVAdapter;
import com.dalnelin.chatmessenger.ui.adapters.RecentCallHistoryRVAdapter;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;

import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the loader callbacks, the click listener for contact rows, the swipe-refresh listener
 * and the search listener all at once, so every one of these paths leads back to restartLoader on
 * one of the two loader ids.
 */
public class ContactsAndCallFragment extends Fragment implements LoaderManager.LoaderCallbacks<Cursor>, View.OnClickListener ,SwipeRefreshLayout.OnRefreshListener , ContactSyncListener, SearchView.OnQueryTextListener , MenuItem.OnActionExpandListener {


    public String TAG = "ContactsAndCallFragment" ;
    private SearchView searchView;
    private MenuItem searchItem;
    private RecyclerView recyclerViewContacts;
    private RecyclerView recyclerViewRecentCall;
    private ContactsRVAdapter contactsRVAdapter;
    private RecentCallHistoryRVAdapter recentCallHistoryAdapter;
    private CardView cardView_missedCalls;
    private SwipeRefreshLayout refreshLayout;
    /**
     * Map from contact id, as a string key, to a JID. It is read from shared preferences in
     * onCreateView and onContactSync, and falls back to an empty object when parsing fails.
     */
    private JSONObject idJidJson ;
    private Button buttonCredit ;
    private TextView textViewAllContacts,textViewNeeoContacts,textViewAllCalls;
    private FloatingActionButton floatingActionButton;
    /**
     * Current search text. onCreateLoader inserts it into the LIKE patterns of both queries, so it
     * must be set before a loader is restarted.
     */
    String filteredString = "";
    SharedPreferences mSharedPrefs;
    /**
     * Holds ALL_CONTACTS or NEEO_CONTACTS and picks the contacts selection. onCreate starts it at
     * NEEO_CONTACTS, and the two filter labels switch it.
     */
    private int CONTACT_TYPE;
    /**
     * Holds ALL_CALLS or MISSED_CALLS for the recent-calls query. onCreate sets it to ALL_CALLS
     * and no shown code changes it afterwards.
     */
    private int HISTORY_TYPE;


    /**
     * Created along with the fragment, so it posts to the looper of the thread that built the
     * fragment, normally the main thread.
     */
    private Handler contactsHandler = new Handler();

    /**
     * These two values are compared with CONTACT_TYPE. The matching pair below is compared with
     * HISTORY_TYPE.
     */
    private int ALL_CONTACTS = 0 ;
    private int NEEO_CONTACTS = 1 ;
    /**
     * Filled from preferences on each contacts query and placed inside "_id IN (...)". It must
     * therefore be valid SQL in that position, such as a subquery or a comma-separated id list.
     */
    private String WHERE_STRING="";
    private int ALL_CALLS = 0 ;
    private int MISSED_CALLS = 1 ;
    /**
     * Loader ids. onLoadFinished and onLoaderReset treat any id other than CONTACTS_QUERY_ID as
     * the calls loader.
     */
    private int CONTACTS_QUERY_ID = 1;
    private int CALLS_QUERY_ID = 2;
    /**
     * True while the search view is expanded or holds text. onQueryTextChange uses it to skip
     * reloads when the text is empty and no search is under way.
     */
    private Boolean isUserSearching = false ;





    /**
     * The user's own number, read once in onCreate (empty string when not stored). onClick uses it
     * to decide whether a tapped contact is the user.
     */
    String selfPhoneNumer ;



    /**
     * Observer bound to contactsHandler, so its onChange callbacks run on that handler's thread,
     * 100 ms after the change.
     */
    private class ContactsOberver extends ContentObserver{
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



    public ContactsAndCallFragment() {
    }



    /**
     * Reads preferences before any view exists, because onCreateView, onCreateLoader and onClick
     * all depend on mSharedPrefs and selfPhoneNumer.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSharedPrefs = getActivity().getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE);
        selfPhoneNumer = mSharedPrefs.getString(Constants.phonenumber, "");
        CONTACT_TYPE = NEEO_CONTACTS ;
        HISTORY_TYPE = ALL_CALLS ;
    }

    /**
     * Wires both RecyclerViews, their adapters and decorations, and the click handlers for the
     * filter labels, credit button, calls link and dial FAB. No data is loaded here; the loaders
     * are started later in onActivityCreated and onResume.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_contacts_and_call, container, false);
        setHasOptionsMenu(true);





        textViewAllContacts     = view.findViewById(R.id.textViewAll);
        textViewNeeoContacts    = view.findViewById(R.id.textViewNeeo);
        textViewAllCalls        = view.findViewById(R.id.textViewAllCalls);
        recyclerViewContacts    = view.findViewById(R.id.recyclerViewContacts);
        floatingActionButton    = view.findViewById(R.id.fab);
        cardView_missedCalls     = view.findViewById(R.id.cardView_missedCalls);



        // Only reports a sync that is already running; the spinner itself is handled in onResume.
        if(ContactSyncIntentService.isSyncInProgress){
            Toast.makeText(getActivity(), "inprogress",Toast.LENGTH_SHORT ).show();

        }


        // If the stored text is missing or is not valid JSON, the constructor throws and an empty
        // map is used, so every contact is then treated as not in the map.
        try {
            idJidJson = new JSONObject(mSharedPrefs.getString(Constants.id_jid_json, ""));

        } catch (JSONException e) {
            e.printStackTrace();
            idJidJson = new JSONObject();

        }
        new KeepHundredRecords(getActivity()).execute();


        // The adapter receives its own reference to the id-to-JID map. onContactSync passes a
        // fresh map through updateJidJson instead of rebuilding the adapter.
        contactsRVAdapter = new ContactsRVAdapter(
                getActivity(),
                NEEO_CONTACTS,
                CONTACT_TYPE,
                idJidJson
        );




        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerViewContacts.setLayoutManager(layoutManager);
        recyclerViewContacts.setItemAnimator(new DefaultItemAnimator());
        recyclerViewContacts.setAdapter(contactsRVAdapter);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(),
                LinearLayoutManager.VERTICAL);
        dividerItemDecoration.setDrawable(
                ContextCompat.getDrawable(getActivity(), R.drawable.recycler_divider));
        recyclerViewContacts.addItemDecoration(dividerItemDecoration);

        buttonCredit = view.findViewById(R.id.button_credit);

        buttonCredit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent(getActivity(), InternationalPackagesActivity.class);
                startActivity(mIntent);
            }
        });



        // Switches to the unfiltered contact list. The color swap and the reload happen only when
        // the type actually changes, so repeated taps do nothing.
        textViewAllContacts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(CONTACT_TYPE != ALL_CONTACTS){
                    textViewAllContacts.setTextColor(getResources().getColor(R.color.colorPrimary));
                    textViewNeeoContacts.setTextColor(getResources().getColor(R.color.colorGrey));
                    CONTACT_TYPE = ALL_CONTACTS ;
                    // The loader restarts only when the contacts permission is already held.
                    // Without it the label color changes but the list keeps its old rows.
                    if (NeeoUtils.checkContactsPermission(getActivity(), false))
                        LoaderManager.getInstance(ContactsAndCallFragment.this).restartLoader(CONTACTS_QUERY_ID, null, ContactsAndCallFragment.this);

                }
            }
        });

        // Mirror of the handler above for NEEO_CONTACTS, which restricts the list to ids from the
        // preference where clause.
        textViewNeeoContacts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(CONTACT_TYPE != NEEO_CONTACTS){

                    CONTACT_TYPE = NEEO_CONTACTS ;
                    textViewNeeoContacts.setTextColor(getResources().getColor(R.color.colorPrimary));
                    textViewAllContacts.setTextColor(getResources().getColor(R.color.colorGrey));
                    if (NeeoUtils.checkContactsPermission(getActivity(), false))
                        LoaderManager.getInstance(ContactsAndCallFragment.this).restartLoader(CONTACTS_QUERY_ID, null, ContactsAndCallFragment.this);

                }



            }
        });


        textViewAllCalls.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent(getActivity(), CallHistoryActivity.class);
                startActivity(mIntent);
            }
        });





        // Opens the dial pad for a result with request code 10.
        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), DialpadActivity.class);
                startActivityForResult(intent , 10 );

            }
        });



        recyclerViewRecentCall = view.findViewById(R.id.recyclerViewRecentCall);
        recentCallHistoryAdapter  = new RecentCallHistoryRVAdapter(getActivity());

        LinearLayoutManager layoutManagerRecentCall = new LinearLayoutManager(getActivity());
        recyclerViewRecentCall.setLayoutManager(layoutManagerRecentCall);
        recyclerViewRecentCall.setItemAnimator( new DefaultItemAnimator());
        recyclerViewRecentCall.setAdapter(recentCallHistoryAdapter);

        DividerItemDecoration dividerItemDecorationRecentCall = new DividerItemDecoration(getActivity(),
                LinearLayoutManager.VERTICAL);
        dividerItemDecorationRecentCall.setDrawable(
                ContextCompat.getDrawable(getActivity(), R.drawable.recycler_divider));
        recyclerViewRecentCall.addItemDecoration(dividerItemDecorationRecentCall);

        // Adds a second, custom decoration that draws a divider under every visible row except the
        // last one.
        RecyclerView.ItemDecoration dividerItemDecoration2 = new DividerItemDecorator(
                ContextCompat.getDrawable(getActivity(), R.drawable.recycler_divider)
        );
        recyclerViewRecentCall.addItemDecoration(dividerItemDecoration2);


        // recyclerViewContacts is looked up again from the same view, so it keeps the instance
        // configured above.
        refreshLayout = view.findViewById(R.id.swipe_container);
        recyclerViewContacts  = view.findViewById(R.id.recyclerViewContacts);
        refreshLayout.setOnRefreshListener(this);

        ViewCompat.setNestedScrollingEnabled(recyclerViewContacts, true);
        ViewCompat.setNestedScrollingEnabled(recyclerViewRecentCall, true);
        refreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorGrey);


        return view;
    }

    /**
     * Only the calls loader is started here. The contacts loader is started by onResume, by the
     * filter taps, by search changes and by sync events, and each of these checks the permission
     * first.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LoaderManager.getInstance(this).initLoader(CALLS_QUERY_ID, null, this);
        NeeoLogger.LogError(TAG , "onActivityCreated");

    }


    /**
     * Builds SQL selections by joining strings, for the contacts provider or for the app's
     * recent-calls provider. Example search "an" gives three patterns: 'an%' (name starts with
     * an), '% an%' (a later word starts with an) and ' an%' (the name starts with a space then
     * an). With an empty filter the first pattern becomes '%', which matches every non-null name.
     */
    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
        NeeoLogger.LogError(TAG, "onCreateLoader");

        // Quotes in the search text are doubled so it stays inside the SQL string literals
        String searchText = filteredString != null ? filteredString.replace("'", "''") : null;

        if(id == CONTACTS_QUERY_ID) {

            CursorLoader cursorLoader = null;


            // Read on every query, so a where clause that a sync writes to preferences applies at
            // the next restart without any other step.
            WHERE_STRING = mSharedPrefs.getString(Constants.contacts_where_clause, "");
            NeeoLogger.LogError(TAG, "Where " + WHERE_STRING);
            // The first opening parenthesis is left unclosed on purpose; both branches below
            // append the matching ")".
            String nonEmptyParams = "(" +
                    "(has_phone_number != '0' ) " +
                    "AND " +
                    "(_id IN" +
                    " (" + WHERE_STRING + ")" +
                    " )";

            // LOWER in the sort makes the order ignore case, so "bob" sorts next to "Bob".
            String sortingOrder = "LOWER ( display_name ) ASC";


            String selection = null;
            String selectionAllContacts ;
            // Both selections are built at once, and CONTACT_TYPE below picks one.
            // selectionAllContacts drops the _id IN restriction and keeps only the phone-number
            // and name tests.
            if(filteredString!=null){
                selectionAllContacts = "( (has_phone_number != '0') " +
                        " AND (" +
                        "  LOWER ( display_name ) LIKE LOWER ('"+searchText+"%' " + " ) " +
                        "" +
                        "OR " +
                        "" +
                        " LOWER ( display_name)  LIKE LOWER ('% "+searchText+"%' " + " ) " +
                        "" +
                        " OR " +
                        "" +
                        " LOWER ( display_name)  LIKE LOWER (' "+searchText+"%' " + " ) " +
                        ")" +
                        ") ";

                // Adds the same three name patterns to the restricted selection. The final ") "
                // closes the parenthesis left open by nonEmptyParams.
                selection = nonEmptyParams +
                        " AND (  LOWER ( display_name ) LIKE LOWER ('"+searchText+"%' " + " ) " +
                        "" +
                        "OR " +
                        "" +
                        " LOWER ( display_name)  LIKE LOWER ('% "+searchText+"%' " + " ) " +
                        "" +
                        " OR " +
                        "" +
                        " LOWER ( display_name)  LIKE LOWER (' "+searchText+"%' " + " ) " +
                        ")" +
                        ") ";


            }else{
                // With no filter, only the parenthesis opened by nonEmptyParams is closed.
                selection = nonEmptyParams + " ) ";
                selectionAllContacts = "( (has_phone_number != '0') " +  " ) ";
            }

            // Both branches query the system contacts table for _ID and DISPLAY_NAME only. onClick
            // reads exactly these two columns back from the adapter cursor.
            NeeoLogger.LogError(TAG, "" + CONTACT_TYPE);

            //  if all contacts selected populate all contacts
            if(CONTACT_TYPE == ALL_CONTACTS){
                Uri CONTENT_URI = ContactsContract.Contacts.CONTENT_URI;
                String[] PROJECTION = {
                        ContactsContract.Contacts._ID,
                        ContactsContract.Contacts.DISPLAY_NAME
                };
                cursorLoader =  new CursorLoader(getActivity(), CONTENT_URI, PROJECTION, selectionAllContacts, null, sortingOrder);
            }
            // If CONTACT_TYPE holds neither value, cursorLoader stays null and null is returned.
            if(CONTACT_TYPE == NEEO_CONTACTS){

                Uri CONTENT_URI = ContactsContract.Contacts.CONTENT_URI;

                String[] PROJECTION = {
                        ContactsContract.Contacts._ID,
                        ContactsContract.Contacts.DISPLAY_NAME
                };



                cursorLoader = new CursorLoader(getActivity(), CONTENT_URI, PROJECTION, selection, null, sortingOrder);

            }
            return cursorLoader;

        }else{
            // Recent calls come from the app's own provider. Its columns must match the
            // MatrixCursor built in onLoadFinished.
            Uri CONTENT_URI_RECENT_CALLS = NeeoCallProvider.RECENT_CALLS_CONTENT_URI;
            String[] PROJECTION_RECENT_CALLS = {
                    "_id",
                    "rcall_name",
                    "rcall_number",
                    "rcall_timestamp",
                    "rcall_date",
                    "rcall_duration",
                    "rcall_status",
                    "rcall_status_count"

            };


            String selection_recent_calls = "";
            // With ALL_CALLS and no filter the selection is null, so every row is returned. The
            // sort argument passed to the CursorLoader ends in "LIMIT 3", so at most three rows
            // arrive, newest timestamp first.
            if(HISTORY_TYPE == ALL_CALLS){
                if(filteredString!=null){
                    selection_recent_calls =
                            " LOWER ( rcall_name ) LIKE LOWER ('" + searchText + "%'  ) " +
                                    "OR " +
                                    " LOWER ( rcall_name)  LIKE LOWER ('% " + searchText + "%'  ) " +
                                    " OR " +
                                    " LOWER ( rcall_name)  LIKE LOWER (' "+searchText+"%'  ) ";
                }else{
                    selection_recent_calls = null;
                }
            }else if(HISTORY_TYPE == MISSED_CALLS){

                // Besides the name patterns, this branch keeps only rows whose rcall_status is 0.
                if(filteredString!=null){
                    selection_recent_calls =
                            "(rcall_status = 0 ) AND " +
                                    " ( LOWER ( rcall_name ) LIKE LOWER ('" + searchText + "%'  ) " +
                                    "OR " +
                                    " LOWER ( rcall_name)  LIKE LOWER ('% " + searchText + "%'  ) " +
                                    " OR " +
                                    " LOWER ( rcall_name)  LIKE LOWER (' "+searchText+"%'  ) " +
                                    ") ";
                }else{
                    selection_recent_calls = "rcall_status = 0" ;
                }
            }


            // Returns a new CursorLoader
            return  new CursorLoader(getActivity(), CONTENT_URI_RECENT_CALLS, PROJECTION_RECENT_CALLS, selection_recent_calls, null, "rcall_timestamp DESC LIMIT 3");

        }
    }

    /**
     * The contacts cursor goes to its adapter unchanged. The calls cursor is copied into a
     * MatrixCursor that keeps only the first row of each group.
     */
    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
        if(loader.getId() == CONTACTS_QUERY_ID){
            // Swap the new cursor in.  (The framework will take care of closing the
            // old cursor once we return.)
            contactsRVAdapter.swapCursor(data);
        }else{

            // Column names and their order must match PROJECTION_RECENT_CALLS, because rows are
            // added positionally.
            MatrixCursor matrixCursor = new MatrixCursor(new String[] {
                    "_id",
                    "rcall_name",
                    "rcall_number",
                    "rcall_timestamp",
                    "rcall_date",
                    "rcall_duration",
                    "rcall_status",
                    "rcall_status_count"
            });


            int status_count;
            String _id;
            String rcall_name;
            String rcall_number;
            String rcall_timestamp;
            String rcall_date;
            String rcall_duration;
            String rcall_status;
            String rcall_status_count;

            // An empty cursor skips the loop, leaving matrixCursor empty, which hides the card
            // below.
            if (data.moveToFirst()) {
                do {


                    // Each row must hold a numeric rcall_status_count, because parseInt runs on it
                    // before anything else.
                    status_count = Integer.parseInt(data.getString(data.getColumnIndex("rcall_status_count")));

                    _id = data.getString(data.getColumnIndex("_id"));
                    rcall_name = data.getString(data.getColumnIndex("rcall_name"));
                    rcall_number = data.getString(data.getColumnIndex("rcall_number"));
                    rcall_timestamp = data.getString(data.getColumnIndex("rcall_timestamp"));
                    rcall_date = data.getString(data.getColumnIndex("rcall_date"));
                    rcall_duration = data.getString(data.getColumnIndex("rcall_duration"));
                    rcall_status = data.getString(data.getColumnIndex("rcall_status"));
                    rcall_status_count = data.getString(data.getColumnIndex("rcall_status_count"));



                    // skip the remaining rows grouped into this entry
                    if (status_count > 1) {
                        // Skips status_count - 1 further rows, which are treated as part of this
                        // row's group. Example: rows A(count 2), B, C give A, then B is skipped,
                        // then the loop's moveToNext reaches C, so the result is A and C.
                        for (int i = 1; i < status_count; i++) {
                            data.moveToNext();
                        }
                    }


                    // Every value is stored as the string read from the cursor, including the
                    // numeric columns.
                    matrixCursor.addRow(new Object[]{
                            _id,
                            rcall_name,
                            rcall_number,
                            rcall_timestamp,
                            rcall_date,
                            rcall_duration,
                            rcall_status,
                            rcall_status_count
                    });


                } while (data.moveToNext());
            }


            // The recent-calls card is shown only when at least one grouped row remains.
            if(matrixCursor.getCount() == 0){
                cardView_missedCalls.setVisibility(View.GONE);
            }else{
                cardView_missedCalls.setVisibility(View.VISIBLE);
            }
            // The adapter now holds the MatrixCursor. The loader's own cursor is closed by the
            // loader framework, not by this code.
            recentCallHistoryAdapter.swapCursor(matrixCursor);
        }


        if(data!=null) {
            data.getCount();
        }

        NeeoLogger.LogError(TAG, "onLoadFinished");
    }

    /**
     * Releasing the cursors here keeps either adapter from reading a cursor that the loader is
     * about to close.
     */
    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {

        if(loader.getId() == CONTACTS_QUERY_ID){
            // This is called when the last Cursor provided to onLoadFinished()
            // above is about to be closed.  We need to make sure we are no
            // longer using it.
            contactsRVAdapter.swapCursor(null);


        }else{
            recentCallHistoryAdapter.swapCursor(null);
        }
    }


    /**
     * Handles a tap on a contact row. It reads the row's id and name, looks the id up in
     * idJidJson, and opens ContactDetailActivity. If the adapter has no cursor, the extras stay at
     * JID null, CID "0", NAME null and isNeeoUser false.
     */
    @Override
    public void onClick(View v) {

        String JID = null , CID = "0", NAME= null ;
        int isNeeoUser = 0;

        // The same provider URI is passed for every contact; the specific contact is identified
        // only by the CID and JID extras.
        Uri URI = Uri.parse(NeeoContactsProvider.CONTENT_URI + "/");

        // The tapped view's layout position doubles as the cursor position, so it depends on the
        // adapter showing one row per cursor row in the same order.
        int itemPosition = recyclerViewContacts.getChildLayoutPosition(v);
        Cursor cursor = contactsRVAdapter.getCursor();
        if (cursor != null) {
            cursor.moveToPosition(itemPosition);


            long id = Long.parseLong(cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID) ));
            String name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME) );

            // Contact ids are string keys in the map, so the long id is turned back into a string
            // for the lookup.
            if(idJidJson.has(id+"")){
                try {
                    JID = (String)idJidJson.get(id+"");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                isNeeoUser = 1 ;

            }else{
                // Ids that are not in the map get a JID made from the contact id and a fixed
                // domain, and isNeeoUser stays 0.
                JID = id +"@chat.messenger.example";
            }


            // CID is always the system contact id as text, whichever path produced the JID.
            CID = id+"";
            NAME = name ;

        }
        Intent intent = new Intent(getActivity(), ContactDetailActivity.class );
        intent.putExtra(ContactsContract.Contacts.CONTENT_ITEM_TYPE, URI);
        intent.putExtra("NAME", NAME);
        intent.putExtra("CID", CID);
        intent.putExtra("JID", JID);

        if(isNeeoUser == 1){

            // Takes the part before "@" and strips all whitespace, then drops its first two
            // characters for the self check. Example: "99 1234@host" becomes "991234" and then
            // "1234", and the contact counts as self when selfPhoneNumer contains "1234".
            String numberJID = JID.split("@")[0];

            numberJID = numberJID.replaceAll("\\s","");

            intent.putExtra("isNeeoUser", true);

            // substring(2) needs at least two characters in the local part of the JID.
            if(selfPhoneNumer.contains(numberJID.substring(2))){
                intent.putExtra("isself", true);
                startActivity(intent);
                this.getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);

            }else{
                intent.putExtra("isself", false);
                startActivity(intent);
                this.getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        }else{
            intent.putExtra("isself", false);
            intent.putExtra("isNeeoUser", false);
            startActivity(intent);
            this.getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        }

    }


    /**
     * Request code sent with the system insert-contact screen from the options menu.
     */
    private int PICK_CONTACT_REQUEST = 99;

    /**
     * The menu is inflated through the activity's inflater rather than the one passed in. The
     * search view is kept in fields so that onResume and onPrepareOptionsMenu can collapse it.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        super.onCreateOptionsMenu(menu, inflater);

        NeeoLogger.LogError(TAG, "onCreateOptionsMenu");


        getActivity().getMenuInflater().inflate(R.menu.contacts_menu, menu);


        searchItem = menu.findItem(R.id.action_search);

        // The same search item also gets this fragment as its expand/collapse listener, which
        // drives isUserSearching.
        final SearchView searchView = (SearchView)
                menu.findItem(R.id.action_search).getActionView();
        this.searchView = searchView;
        searchView.setIconifiedByDefault(true);
        searchView.setQueryHint(getResources().getString(R.string.search_contact));
        searchView.setOnQueryTextListener(this);

        menu.findItem(R.id.action_search).setOnActionExpandListener(this);


        EditText searchEditText = (EditText)
                searchView.findViewById(R.id.search_src_text);
        View searchPlate = searchView.findViewById(R.id.search_plate);

        searchEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);

        // Uses reflection to set TextView's private cursor drawable field on the search box. Any
        // failure is ignored, and the default cursor remains.
        try {
            Field mCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
            mCursorDrawableRes.setAccessible(true);
            mCursorDrawableRes.set(searchEditText, R.drawable.cursor_color);
        }catch (Exception e) {}


    }

    /**
     * Each handled item returns true. Home breaks out of the switch to the final return true, and
     * unknown ids go to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case R.id.action_addContacts: {
                Intent intent = new Intent(Intent.ACTION_INSERT);
                intent.setType(ContactsContract.Contacts.CONTENT_TYPE);
                // Build.VERSION.SDK is the API level as a string, so it is parsed before being
                // compared.
                if (Integer.valueOf( Build.VERSION.SDK ) > 14)
                    intent.putExtra("finishActivityOnSaveCompleted", true);
                startActivityForResult(intent, PICK_CONTACT_REQUEST);
                return true ;
            }

            // Shows the spinner right away but starts the sync service only when no sync is
            // running, so a repeated tap does not queue a second sync.
            case R.id.action_refresh:
                showSwipeProgress();
                if (!ContactSyncIntentService.isSyncInProgress) {
                    Intent intent = new Intent(getActivity(), ContactSyncIntentService.class);
                    this.getActivity().startService(intent);
                }
                return true;

            case R.id.action_aboutus:
                Intent intent = new Intent(getActivity(), AboutActivity.class);
                startActivity(intent);
                return true;

            case R.id.action_aboutneeo:
                Intent intentAbout = new Intent(getActivity(), AboutApplicationActivity.class);
                startActivity(intentAbout);
                return true;

            case R.id.action_privacypolocy:
                Intent intentPrivacyPolicy = new Intent(getActivity(), PrivacyPolicyActivity.class);
                startActivity(intentPrivacyPolicy);
                return true;




            case android.R.id.home:
                break;

            default:
                return super.onOptionsItemSelected(item);
        }

        return true;
    }


    /**
     * Resets the search and reloads both lists on every resume, then sets the spinner from the
     * sync flag, so returning from another screen shows fresh data.
     */
    @Override
    public void onResume() {

        super.onResume();

        NeeoLogger.LogError(TAG, "onResume");
        // searchView is null until the options menu has been created, so the first resume can skip
        // this step.
        if (searchView != null) {
            filteredString = "";
            searchView.onActionViewCollapsed();
            searchItem.collapseActionView();
        }


        // The calls reload also depends on the contacts permission here, unlike the initLoader in
        // onActivityCreated.
        if (NeeoUtils.checkContactsPermission(getActivity(), false)) {
            NeeoLogger.LogError(TAG, "Loading Contacts");
            LoaderManager.getInstance(this).restartLoader(CALLS_QUERY_ID, null, this);
            LoaderManager.getInstance(this).restartLoader(CONTACTS_QUERY_ID, null, this);
        }

        if(ContactSyncIntentService.isSyncInProgress){
            showSwipeProgress();
        }else{
            hideSwipeProgress();
        }
    }



    /**
     * refreshLayout is set in onCreateView, so these two must not be called before the view
     * exists.
     */
    public void showSwipeProgress(){
        refreshLayout.setRefreshing(true);
    }

    public void hideSwipeProgress(){
        refreshLayout.setRefreshing(false);
    }


    /**
     * Unlike the menu's refresh action, this does not call showSwipeProgress; the swipe gesture
     * shows the spinner on its own.
     */
    @Override
    public void onRefresh() {


        if (!ContactSyncIntentService.isSyncInProgress) {
            Intent intent = new Intent(getActivity(), ContactSyncIntentService.class);
            this.getActivity().startService(intent);
        }



    }

    /**
     * Sync results reach this fragment through onContactSync, not through this callback.
     */
    @Override
    public void onSuccessSync(boolean contactsSync) {
    }


    /**
     * Called by EventBus on the thread that posts the event, while the fragment is registered. The
     * map is refreshed on that thread, and the UI work is sent to the main thread.
     */
    @Subscribe
    public void onContactSync(ContactSyncEvent event){
        try {
            idJidJson = new JSONObject(mSharedPrefs.getString(Constants.id_jid_json, ""));
            NeeoLogger.LogError(TAG, idJidJson.toString());
        } catch (JSONException e) {
            e.printStackTrace();
            idJidJson = new JSONObject();
        }


        // Passes the new map to the adapter before the reload is posted, so the reloaded rows are
        // drawn with the updated map.
        contactsRVAdapter.updateJidJson(idJidJson);

        // The spinner is cleared even when the permission check then blocks the reload.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideSwipeProgress();
                if (NeeoUtils.checkContactsPermission(getActivity(), false)) {
                    LoaderManager.getInstance(ContactsAndCallFragment.this).restartLoader(CONTACTS_QUERY_ID, null, ContactsAndCallFragment.this);
                }
            }
        });

    }



    /**
     * Registering in onStart and unregistering in onStop means sync events that arrive while the
     * fragment is stopped are not delivered here; onResume's reload covers them.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }


    /**
     * Null or empty text becomes "". The contacts loader restarts for any non-empty text, and also
     * for the first empty text while a search is active, after which the flag goes false. Example:
     * typing "a" reloads; clearing it reloads once and clears the flag; further empty changes do
     * nothing.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        newText = TextUtils.isEmpty(newText) ? "" : newText;
        filteredString = newText;


        // Only the contacts list is reloaded here. The calls query reads filteredString too, but
        // it only picks up the change at its next restart.
        if(!newText.isEmpty())
            isUserSearching = true ;



        if(isUserSearching){
            if(filteredString.isEmpty())
                isUserSearching = false;
            else
                isUserSearching = true ;
            if (NeeoUtils.checkContactsPermission(getActivity(), false))
                LoaderManager.getInstance(this).restartLoader(CONTACTS_QUERY_ID, null, this);
        }



        return true;
    }

    /**
     * Returning false leaves submission to the SearchView's default handling; filtering already
     * happens on each text change.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    /**
     * Marks a search as under way, so the first empty text change after expanding still triggers a
     * reload.
     */
    @Override
    public boolean onMenuItemActionExpand(MenuItem item) {



        isUserSearching = true ;




        return true;
    }

    /**
     * Clears the filter and reloads the full list, but only when a search was under way, which
     * avoids a reload on a collapse with nothing to undo.
     */
    @Override
    public boolean onMenuItemActionCollapse(MenuItem item) {



        if(isUserSearching){
            isUserSearching = false ;
            filteredString = "" ;
            if (NeeoUtils.checkContactsPermission(getActivity(), false))
                LoaderManager.getInstance(this).restartLoader(CONTACTS_QUERY_ID, null, this);
        }



        return true;
    }


    /**
     * Collapses the search view every time the menu is prepared.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        if (searchView != null) {
            searchView.onActionViewCollapsed();
        }

    }

    /**
     * Draws the given drawable as a horizontal line under each visible child except the last,
     * using the drawable's intrinsic height as the line's thickness.
     */
    public class DividerItemDecorator extends RecyclerView.ItemDecoration {
        private Drawable mDivider;

        public DividerItemDecorator(Drawable divider) {
            mDivider = divider;
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            // The line spans the width inside the parent's left and right padding.
            int dividerLeft = parent.getPaddingLeft();
            int dividerRight = parent.getWidth() - parent.getPaddingRight();

            int childCount = parent.getChildCount();
            // The upper bound childCount - 2 skips the last child. With 3 visible children, lines
            // are drawn under children 0 and 1; with 0 or 1 child, nothing is drawn.
            for (int i = 0; i <= childCount - 2; i++) {
                View child = parent.getChildAt(i);

                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

                // Starts the line just below the child's bottom margin, so it lies in the gap
                // between rows rather than over the child.
                int dividerTop = child.getBottom() + params.bottomMargin;
                int dividerBottom = dividerTop + mDivider.getIntrinsicHeight();

                mDivider.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom);
                mDivider.draw(c);
            }
        }
    }
}
