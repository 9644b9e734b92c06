/*
 * Shows the app's recent call history as a list with All and Missed tabs and a name search, backed
 * by a CursorLoader on NeeoCallProvider's recent-calls URI. Tab clicks and search changes update
 * HISTORY_TYPE and filteredString, then restart loader 0. Its onCreateLoader turns those fields
 * into a selection, and onLoadFinished folds each group of rcall_status_count rows into one list
 * row before handing a MatrixCursor to the adapter. List taps read that same cursor by position to
 * open call details, and long presses offer adding the caller as a contact or deleting the group.
 * The add-contact flow spans two callbacks: the long press stores the caller's number and JID in
 * fields that onActivityResult reads when the contacts app returns.
 */
package com.dalnelin.chatmessenger.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dalnelin.chatmessenger.datacontainers.NeeoCallProvider;
import com.dalnelin.chatmessenger.ui.activities.ContactForChatActivity;
import com.dalnelin.chatmessenger.ui.activities.PrivacyPolicyActivity;
import com.dalnelin.chatmessenger.ui.adapters.RecentCallHistoryRVAdapter;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * Acts as its own loader callback, search listener, tab click listener and search expand listener,
 * so all of these share the filter fields below.
 */
public class NRecentCallFragment extends Fragment implements LoaderManager.LoaderCallbacks < Cursor > , SearchView.OnQueryTextListener, View.OnClickListener, MenuItemCompat.OnActionExpandListener {

    private MenuItem searchItem;
    private SearchView searchView;
    private SharedPreferences sharePrefs;
    private Button buttonCredit;
    private FloatingActionButton floatingActionButton;
    private RecyclerView recyclerViewRecentCall;
    private RecentCallHistoryRVAdapter recentCallHistoryAdapter;
    /**
     * Set on each long press of a list row and read in onActivityResult for request 100, so they
     * hold the last caller the user long-pressed; null until then.
     */
    private String addToContactUserJid = null;
    private String addToContactUserNumber = null;
    private RelativeLayout no_calls_layout;
    private Button allcallshistory, missedcallshistory;
    /**
     * HISTORY_TYPE picks the loader query: ALL_CALLS (0) lists every row, MISSED_CALLS (1) adds
     * rcall_status = 0.
     */
    private int HISTORY_TYPE, ALL_CALLS = 0, MISSED_CALLS = 1;
    /**
     * True while a search is active; lets onQueryTextChange and the collapse handler skip reloads
     * when nothing was being filtered.
     */
    private Boolean isUserSearching = false;
    /**
     * Current search text; null before any search and "" after a collapse or resume, both treated
     * as no filter by onCreateLoader.
     */
    private String filteredString;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View fragmentView = inflater.inflate(R.layout.recents_call_history, container, false);
        sharePrefs = getContext().getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE);
        HISTORY_TYPE = ALL_CALLS;
        buttonCredit = fragmentView.findViewById(R.id.button_credit);
        buttonCredit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent higherCallPackagesIntent = new Intent(getActivity(), InternationalPackagesActivity.class);
                startActivity(higherCallPackagesIntent);
            }
        });
        floatingActionButton = fragmentView.findViewById(R.id.fab);
        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent dialpadIntent = new Intent(getActivity(), DialpadActivity.class);
                // Request code 10 routes the dialpad's result to the case 10 branch of
                // onActivityResult.
                startActivityForResult(dialpadIntent, 10);
            }
        });

        no_calls_layout = (RelativeLayout) fragmentView.findViewById(R.id.no_calls_layout);
        allcallshistory = (Button) fragmentView.findViewById(R.id.allcallshistory);
        missedcallshistory = (Button) fragmentView.findViewById(R.id.missedcallshistory);

        allcallshistory.setBackgroundResource(R.drawable.all_tab_selected);
        missedcallshistory.setBackgroundResource(R.drawable.missed_tab_unselected);
        // Loader 0 is the one the tabs, search and deletes restart; onCreateLoader reads
        // HISTORY_TYPE, set to ALL_CALLS above, when building its query.
        getLoaderManager().initLoader(0, null, this);
        new KeepHundredRecords(getActivity()).execute();
        setSelectedAll();
        allcallshistory.setOnClickListener(this);
        missedcallshistory.setOnClickListener(this);
        recyclerViewRecentCall = (RecyclerView) fragmentView.findViewById(R.id.recyclerViewRecentCall);
        recentCallHistoryAdapter = new RecentCallHistoryRVAdapter(getActivity());
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerViewRecentCall.setLayoutManager(mLayoutManager);
        recyclerViewRecentCall.setItemAnimator(new DefaultItemAnimator());
        recyclerViewRecentCall.setAdapter(recentCallHistoryAdapter);

        DividerItemDecoration divider = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(getActivity(), (R.drawable.recycler_divider)));
        recyclerViewRecentCall.addItemDecoration(divider);

        recentCallHistoryAdapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter's cursor is the folded MatrixCursor, one row per list item, so the
                // view's layout position is also the cursor row; moveToPosition fails for an
                // unplaced view (position -1), and then nothing happens.
                int item = recyclerViewRecentCall.getChildLayoutPosition(v);
                Cursor cursorItem = recentCallHistoryAdapter.getCursor();
                if (cursorItem != null && cursorItem.moveToPosition(item)) {
                    Intent callHistoryDetailsIntent = new Intent(getActivity(), CallDetailsActivity.class);
                    // Every column is passed as a string extra under its own column name,
                    // including the numeric ones.
                    callHistoryDetailsIntent.putExtra("_id", cursorItem.getString(cursorItem.getColumnIndex("_id")));
                    callHistoryDetailsIntent.putExtra("rcall_name", cursorItem.getString(cursorItem.getColumnIndex("rcall_name")));
                    callHistoryDetailsIntent.putExtra("rcall_number", cursorItem.getString(cursorItem.getColumnIndex("rcall_number")));
                    callHistoryDetailsIntent.putExtra("rcall_timestamp", cursorItem.getString(cursorItem.getColumnIndex("rcall_timestamp")));
                    callHistoryDetailsIntent.putExtra("rcall_date", cursorItem.getString(cursorItem.getColumnIndex("rcall_date")));
                    callHistoryDetailsIntent.putExtra("rcall_duration", cursorItem.getString(cursorItem.getColumnIndex("rcall_duration")));
                    callHistoryDetailsIntent.putExtra("rcall_status", cursorItem.getString(cursorItem.getColumnIndex("rcall_status")));
                    callHistoryDetailsIntent.putExtra("rcall_status_count", cursorItem.getString(cursorItem.getColumnIndex("rcall_status_count")));
                    startActivity(callHistoryDetailsIntent);
                    getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                }
            }
        });
        recentCallHistoryAdapter.setOnItemLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int item = recyclerViewRecentCall.getChildLayoutPosition(v);
                Cursor cursorItem = recentCallHistoryAdapter.getCursor();
                if (cursorItem != null && cursorItem.moveToPosition(item)) {
                    final String callerName = cursorItem.getString(cursorItem.getColumnIndex("rcall_name"));
                    final String callerNumber = cursorItem.getString(cursorItem.getColumnIndex("rcall_number"));
                    // The JID is the bare number with the chat domain appended; both fields wait
                    // here for the contacts app result.
                    addToContactUserJid = callerNumber + "@chat.messenger.example";
                    addToContactUserNumber = callerNumber;
                    final String user_id = cursorItem.getString(cursorItem.getColumnIndex("_id"));
                    final String rcall_status_count = cursorItem.getString(cursorItem.getColumnIndex("rcall_status_count"));
                    // The add-to-contact choice is only offered when the name is just the number:
                    // stripping non-digits from the name must leave exactly the number. Example:
                    // name "+1 555 0100" becomes "15550100", which equals number "15550100", so
                    // the dialog opens; a name like "Ann" becomes "" and goes straight to delete.
                    // A null name is treated as "".
                    String check_user_id = callerName == null ? "" : callerName.replaceAll("\\D", "");
                    // rcall_status_count is the number of call rows folded into this list item;
                    // Integer.parseInt throws on a null or non-numeric value.
                    final int rowCount = Integer.parseInt(rcall_status_count);
                    String[] list = new String[2];
                    list[0] = getResources().getString(R.string.add_to_contact);
                    list[1] = getResources().getString(R.string.delete_current);
                    if (check_user_id.equalsIgnoreCase(callerNumber)) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setTitle(null);
                        builder.setItems(list, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int item) {
                                if (item == 0) {
                                    Intent intent = new Intent(Intent.ACTION_INSERT);
                                    intent.setType(ContactsContract.Contacts.CONTENT_TYPE);
                                    // The stored number has no leading plus, so one is prepended;
                                    // a char plus a String concatenates to a String.
                                    intent.putExtra(ContactsContract.Intents.Insert.PHONE, '+' + callerNumber);
                                    // Build.VERSION.SDK is the API level as a string; above 14 the
                                    // extra asks the contacts editor to close after saving so the
                                    // result comes back here.
                                    if (Integer.valueOf(Build.VERSION.SDK) > 14)
                                        intent.putExtra("finishActivityOnSaveCompleted", true);
                                    // Request code 100 is handled in onActivityResult, which reads
                                    // the saved contact's name.
                                    startActivityForResult(intent, 100);
                                } else {
                                    deleteCurrentCallHistory(user_id, rowCount);
                                }
                            }
                        });
                        builder.show();
                    } else {
                        deleteCurrentCallHistory(user_id, rowCount);
                    }
                }
                // Returning true consumes the long press so the row's click listener does not also
                // open the details screen.
                return true;
            }
        });
        // Needed so onCreateOptionsMenu is called and the search and clear-history items appear.
        setHasOptionsMenu(true);
        return fragmentView;
    }

    /**
     * Asks for confirmation, then deletes rowCount ids counting down from rcall_id in both the
     * recent and all-calls tables and reloads the list. Example: rcall_id "57" with rowCount 3
     * deletes ids 57, 56 and 55 from each table; with rowCount 1 only 57. The folded group's rows
     * are thus taken to have consecutive ids ending at the shown row's id.
     */
    private void deleteCurrentCallHistory(final String rcall_id, final int rowCount) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(getActivity().getResources().getString(R.string.clear_history_current_msg));
        builder.setPositiveButton(getActivity().getResources().getString(R.string.positive_buton_text), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                if (rowCount > 1) {
                    int callID = Integer.parseInt(rcall_id);
                    for (int i = rowCount; i >= 1; i--) {
                        // Post-decrement: currentID gets the present value and callID moves one
                        // lower for the next pass.
                        int currentID = callID--;
                        getActivity().getContentResolver().delete(NeeoCallProvider.RECENT_CALLS_CONTENT_URI, "_id=?", new String[]{currentID + ""});
                        getActivity().getContentResolver().delete(NeeoCallProvider.ALL_CALLS_CONTENT_URI, "_id=?", new String[]{currentID + ""});
                    }
                } else {
                    getActivity().getContentResolver().delete(NeeoCallProvider.RECENT_CALLS_CONTENT_URI, "_id=?", new String[]{rcall_id});
                    getActivity().getContentResolver().delete(NeeoCallProvider.ALL_CALLS_CONTENT_URI, "_id=?", new String[]{rcall_id});
                }
                // Restarting loader 0 re-runs the query so the deleted group drops out of the
                // list.
                getLoaderManager().restartLoader(0, null, NRecentCallFragment.this);
                dialog.dismiss();
            }
        });
        builder.setNegativeButton(getActivity().getResources().getString(R.string.cancel_button), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        AlertDialog alert = builder.create();
        // Must precede show(), since a window feature has to be requested before the dialog's
        // content is installed.
        alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alert.show();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        NeeoLogger.LogError("VIEW PAGER FRAGMENT", "RECENT CALL Created");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);

        switch (requestCode) {
            case 100:
                if (resultCode == Activity.RESULT_OK) {
                    // The contacts app returns the new contact's URI; its display name is read
                    // from the first row, or left "" if the query returns no rows.
                    Uri contactData = imageReturnedIntent.getData();
                    Cursor cursor = getActivity().getContentResolver().query(contactData, null, null, null, null);
                    String name = "";
                    if (cursor.moveToFirst()) {
                        name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME_PRIMARY));
                    }
                    cursor.close();
                    // Uses the number and JID stored by the last long press, since the contacts
                    // result carries only the contact URI.
                    NeeoUtils.insertNewlyAddedContactToDB(name, addToContactUserNumber, addToContactUserJid, getActivity(), false);
                    // Uses loader id 1; onCreateLoader ignores the id, so this builds the same
                    // query as loader 0 and its result also reaches onLoadFinished.
                    getLoaderManager().restartLoader(1, null, this);
                }
                break;
            case 10:
                if (resultCode == Activity.RESULT_OK) {
                    // The dialpad returns the dialled number in the "EXTRA_RESULT_RAW" extra.
                    String callNumber = imageReturnedIntent.getStringExtra("EXTRA_RESULT_RAW");
                    onCallClick(null, callNumber);
                }
        }
    }

    /**
     * Stops when NeeoUtils.checkStorageAndAudioPermission, given request code 112, returns false,
     * or when the "callsonmobiledatabutton" preference, on by default, is off.
     */
    public void onCallClick(View v, String callNumber) {
        if (!NeeoUtils.checkStorageAndAudioPermission(getActivity(), 112))
            return;
        if (!sharePrefs.getBoolean("callsonmobiledatabutton", true)) {
            return;
        }
    }

    @Override
    public void onClick(View v) {
        // Each tab sets HISTORY_TYPE, label colours and backgrounds, then restarts loader 0; any
        // search text in filteredString stays applied across the switch.
        switch (v.getId()) {
            case R.id.allcallshistory:
                HISTORY_TYPE = ALL_CALLS;
                setSelectedAll();
                allcallshistory.setBackgroundResource(R.drawable.all_tab_selected);
                missedcallshistory.setBackgroundResource(R.drawable.missed_tab_unselected);
                getLoaderManager().restartLoader(0, null, this);
                break;
            case R.id.missedcallshistory:
                HISTORY_TYPE = MISSED_CALLS;
                setSelectedMissed();
                allcallshistory.setBackgroundResource(R.drawable.all_tab_normal_left_border);
                missedcallshistory.setBackgroundResource(R.drawable.missed_tab_selected);
                getLoaderManager().restartLoader(0, null, this);
                break;

        }
    }


    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        if (searchView != null) {
            // Collapses the search view each time the menu is prepared; searchView is null until
            // onCreateOptionsMenu has run.
            searchView.onActionViewCollapsed();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Inflates with the activity's inflater rather than the one passed in; both fill the same
        // menu.
        MenuInflater mInflater = getActivity().getMenuInflater();
        mInflater.inflate(R.menu.call_recent_menu, menu);

        searchItem = menu.findItem(R.id.action_search);
        searchView = (SearchView) (menu.findItem(R.id.action_search).getActionView());
        searchView.setIconifiedByDefault(true);
        searchView.setQueryHint(getResources().getString(R.string.search_contact));
        searchView.setOnQueryTextListener(this);
        // Registers this fragment for expand and collapse so isUserSearching follows the action
        // view.
        MenuItemCompat.setOnActionExpandListener(menu.findItem(R.id.action_search), this);

        EditText searchEditText = (EditText) searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        searchView.findViewById(androidx.appcompat.R.id.search_plate);
        searchEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // Sets TextView's private cursor drawable field by reflection to recolour the search
        // cursor; if the field is missing or access is refused, the exception is ignored and the
        // default cursor stays.
        try {
            Field mCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
            mCursorDrawableRes.setAccessible(true);
            mCursorDrawableRes.set(searchEditText, R.drawable.cursor_color);
        } catch (Exception e) {
        }
    }

    @Override
    public boolean onMenuItemActionExpand(MenuItem menuItem) {
        // Returning true lets the action view expand; the flag is set before any text is typed.
        isUserSearching = true;
        return true;
    }

    @Override
    public boolean onMenuItemActionCollapse(MenuItem menuItem) {
        // Only reloads when a search was active, clearing the filter so the full list for the
        // current tab returns.
        if (isUserSearching) {
            filteredString = "";
            isUserSearching = false;
            getLoaderManager().restartLoader(0, null, this);
        }
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submission to the SearchView's default handling; the list is
        // already filtered on every text change.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // TextUtils.isEmpty also covers null, so filteredString is never null after this point.
        if (TextUtils.isEmpty(newText)) {
            newText = "";
        }

        filteredString = newText;
        if (!filteredString.isEmpty()) {
            isUserSearching = true;
        }

        // Reloads on every change while searching, including the change that empties the box.
        // Example: typing "a" sets the flag and filters; deleting it reloads with "" and clears
        // the flag; a further empty change does nothing.
        if (isUserSearching) {
            if (filteredString.isEmpty()) {
                isUserSearching = false;
            } else {
                isUserSearching = true;
            }
            getLoaderManager().restartLoader(0, null, this);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.action_aboutneeo:
                Intent abouintent = new Intent(getActivity(), AboutApplicationActivity.class);
                startActivity(abouintent);
                return true;
            case R.id.action_contacts:
                Intent contactIntent = new Intent(getActivity(), ContactForChatActivity.class);
                startActivity(contactIntent);
                return true;
            case R.id.action_aboutus:
                Intent aboutIntent = new Intent(getActivity(), AboutActivity.class);
                startActivity(aboutIntent);
                return true;
            case R.id.action_privacypolocy:
                Intent privacypolicyIntent = new Intent(getActivity(), PrivacyPolicyActivity.class);
                startActivity(privacypolicyIntent);
                return true;
            case R.id.clear_history:
                // Confirms, then deletes every row from both tables (null selection); unlike the
                // single delete, no loader restart follows here.
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setMessage(getActivity().getResources().getString(R.string.clear_history_msg));
                builder.setPositiveButton(getActivity().getResources().getString(R.string.positive_buton_text), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        getActivity().getContentResolver().delete(NeeoCallProvider.RECENT_CALLS_CONTENT_URI, null, null);
                        getActivity().getContentResolver().delete(NeeoCallProvider.ALL_CALLS_CONTENT_URI, null, null);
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
                return true;
            default:
                return super.onOptionsItemSelected(menuItem);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets the filter and collapses the search item; collapsing fires
        // onMenuItemActionCollapse, which reloads if a search was active.
        if (searchView != null) {
            filteredString = "";
            searchView.onActionViewCollapsed();
            searchItem.collapseActionView();
        }
        new KeepHundredRecords(getActivity()).execute();
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle bundle) {
        // These column names must match those read in onLoadFinished and in the row click
        // handlers.
        String[] projections = {"_id", "rcall_name",
                "rcall_number",
                "rcall_timestamp",
                "rcall_date",
                "rcall_duration",
                "rcall_status",
                "rcall_status_count",
                "rcall_nearbyme"};

        String filterQuery = null;

        // Status 0 is the value this query treats as a missed call.
        String filterQueryForMissedCalls = "rcall_status = 0";

        // The search text is bound as selection arguments, not concatenated into the SQL
        String[] selectionArgs = null;

        if (HISTORY_TYPE == ALL_CALLS) {
            // While filteredString is null or "" (after a collapse or resume), All shows every row
            // and Missed keeps only status 0, so rows whose rcall_name is NULL stay listed.
            if (!TextUtils.isEmpty(filteredString)) {
                // Three case-insensitive name patterns: the text at the start of the name, at the
                // start of any later space-separated word, or after a leading space. Example: "jo"
                // matches "John", "Mary Jones" and " Joe", but not "Bojo".
                filterQuery = " LOWER ( rcall_name ) LIKE LOWER ( ? " +
                        " ) OR " + " LOWER ( rcall_name) " + " LIKE LOWER ( ? " +
                        " ) " + " OR " + " LOWER ( rcall_name) " + " LIKE LOWER ( ?  ) ";
                selectionArgs = new String[]{filteredString + "%", "% " + filteredString + "%", " " + filteredString + "%"};
            }
        } else {
            if (!TextUtils.isEmpty(filteredString)) {
                // The three OR terms are wrapped in parentheses; without them AND would bind only
                // to the first LIKE and the other two could match calls that were not missed.
                filterQueryForMissedCalls = "(rcall_status = 0 ) AND " +
                        " ( LOWER ( rcall_name ) LIKE LOWER ( ? " +
                        " ) OR " + " LOWER ( rcall_name) " + " LIKE LOWER ( ? " +
                        " ) " + " OR " + " LOWER ( rcall_name) " + " LIKE LOWER ( ?  ) )";
                selectionArgs = new String[]{filteredString + "%", "% " + filteredString + "%", " " + filteredString + "%"};
            }
        }

        String filterQueryUsingMissSearch = "";
        // For All the selection is null (every row) or the name filter; for Missed it is status 0
        // with or without the name filter.
        if (HISTORY_TYPE == ALL_CALLS)
            filterQueryUsingMissSearch = filterQuery;
        else
            filterQueryUsingMissSearch = filterQueryForMissedCalls;

        // Newest first; onLoadFinished takes a group as its first row plus the count minus one
        // rows that follow it in this order.
        String sortOrder = "rcall_timestamp DESC";
        return new CursorLoader(getActivity(), NeeoCallProvider.RECENT_CALLS_CONTENT_URI, projections, filterQueryUsingMissSearch, selectionArgs, sortOrder);
    }

    @Override
    public void onLoadFinished(Loader < Cursor > loader, Cursor data) {
        // Same columns as the projection, so the adapter and click handlers read the folded cursor
        // by the same names.
        MatrixCursor newCursor = new MatrixCursor(new String[] {
            "_id",
            "rcall_name",
            "rcall_number",
            "rcall_timestamp",
            "rcall_date",
            "rcall_duration",
            "rcall_status",
            "rcall_status_count",
            "rcall_nearbyme"});

        // Walks the loader's cursor and keeps one row per group: a row whose rcall_status_count is
        // N stands for itself plus the N-1 rows after it, which are skipped. Example: rows A
        // (count 3), A2, A3, B (count 1) give two list rows, A and B.
        if (data.moveToFirst()) {
            for (;;) {
                int count = Integer.parseInt(data.getString(data.getColumnIndex("rcall_status_count")));
                // Values are copied before skipping, so the added row is the group's first
                // (newest) row rather than its last.
                final String _id = data.getString(data.getColumnIndex("_id"));
                final String rcall_name = data.getString(data.getColumnIndex("rcall_name"));
                final String rcall_number = data.getString(data.getColumnIndex("rcall_number"));
                final String rcall_timestamp = data.getString(data.getColumnIndex("rcall_timestamp"));
                final String rcall_date = data.getString(data.getColumnIndex("rcall_date"));
                final String rcall_duration = data.getString(data.getColumnIndex("rcall_duration"));
                final String rcall_status = data.getString(data.getColumnIndex("rcall_status"));
                final String rcall_status_count = data.getString(data.getColumnIndex("rcall_status_count"));
                final String rcall_nearbyme = data.getString(data.getColumnIndex("rcall_nearbyme"));
                if (count > 1) {
                    // If a group runs past the end, moveToNext just returns false, and the check
                    // at the loop bottom then ends the walk.
                    for (int i = 1; i < count; i++) {
                        data.moveToNext();
                    }
                }
                newCursor.addRow(new Object[] {
                    _id, rcall_name, rcall_number, rcall_timestamp, rcall_date, rcall_duration, rcall_status, rcall_status_count, rcall_nearbyme
                });
                if (!data.moveToNext())
                    break;
            }
        }

        // An empty result, from an empty table or a filter that matches nothing, shows the
        // no-calls placeholder.
        if (newCursor.getCount() > 0) {
            no_calls_layout.setVisibility(View.GONE);
        } else {
            no_calls_layout.setVisibility(View.VISIBLE);
        }
        recentCallHistoryAdapter.swapCursor(newCursor);
    }

    @Override
    public void onLoaderReset(Loader < Cursor > loader) {
        // Clears the list when the loader's data is released.
        recentCallHistoryAdapter.swapCursor(null);
    }

    /**
     * The selected tab's text is white and the other green; both labels are reset from resources,
     * and callers set the tab backgrounds themselves.
     */
    private void setSelectedAll() {
        allcallshistory.setText(getActivity().getResources().getString(R.string.all_tab_calls));
        missedcallshistory.setText(getActivity().getResources().getString(R.string.missedcall_tab));
        allcallshistory.setTextColor(getActivity().getResources().getColor(R.color.white));
        missedcallshistory.setTextColor(getActivity().getResources().getColor(R.color.green));
    }

    private void setSelectedMissed() {
        allcallshistory.setText(getActivity().getResources().getString(R.string.all_tab_calls));
        missedcallshistory.setText(getActivity().getResources().getString(R.string.missedcall_tab));
        allcallshistory.setTextColor(getActivity().getResources().getColor(R.color.green));
        missedcallshistory.setTextColor(getActivity().getResources().getColor(R.color.white));
    }

    //Used to check the blocked user list for a particular number
    public boolean isBlocked(String phoneNumber) {
        // The preference holds blocked entries as one comma-separated string; an empty or missing
        // value means nothing is blocked. Entries are compared whole and untrimmed, so with
        // "111,222" the number "222" is blocked but " 222" is not.
        String blockedusersjid = sharePrefs.getString(Constants.BLOCKED_USERS_PREF_NAME, "");
        if (!blockedusersjid.isEmpty()) {
            ArrayList < String > blockeduserslist = new ArrayList < String > ();
            String[] split = blockedusersjid.split(",");
            for (String anUserlist: split) {
                blockeduserslist.add(anUserlist);
            }
            return blockeduserslist.contains(phoneNumber);
        }
        return false;
    }
}
