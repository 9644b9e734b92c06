/*
 * Lists recent calls from a content provider, with an all/missed toggle and a name search, and
 * opens a detail screen on tap. HISTORY_TYPE and filteredString hold the current view; each change
 * to either (tab click, query text, search collapse) restarts loader 0, so onCreateLoader rebuilds
 * the SQL selection from both. onLoadFinished copies the rows into a MatrixCursor, keeping one row
 * per grouped entry, and swaps it into the adapter, which the tap handler reads back by position.
 * The options menu adds the search box, a clear-history action that deletes from two provider
 * URIs, and a shortcut to the contacts screen.
 */
package com.dalnelin.chatmessenger.ui.activities;

import android.app.LoaderManager;
import android.content.Context;
import android.content.CursorLoader;
import android.content.Intent;
import android.content.Loader;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.chatmessenger.datacontainers.NeeoCallProvider;
import com.dalnelin.chatmessenger.ui.CallDetailsActivity;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.InfoPackage.Adapters.RecyclerTouchListener;
import com.dalnelin.chatmessenger.ui.KeepHundredRecords;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.adapters.RecentCallHistoryRVAdapter;
import com.dalnelin.chatmessenger.utils.NeeoLogger;

import java.lang.reflect.Field;

public class CallHistoryActivity extends AppCompatActivity implements
        SearchView.OnQueryTextListener, MenuItem.OnActionExpandListener, LoaderManager.LoaderCallbacks<Cursor>, View.OnClickListener {
    private RecentCallHistoryRVAdapter recentCallHistoryAdapter;
    private SearchView searchView;
    private MenuItem searchItem;
    /**
     * ALL_CALLS and MISSED_CALLS are the two values HISTORY_TYPE takes; onCreateLoader compares
     * against them to decide whether to restrict rows to rcall_status 0.
     */
    private int ALL_CALLS = 0, MISSED_CALLS = 1, HISTORY_TYPE;
    private SharedPreferences sharePrefs;
    private TextView textViewAllCall, textViewMissedCall;
    private RecyclerView recyclerViewCallHistory;
    private Toolbar toolbar;
    private ActionBar actionBar;
    /**
     * Null means no name filter; onQueryTextChange maps an empty query to null so an empty search
     * box shows every row.
     */
    private String filteredString;
    private Boolean isUserSearching = false;
    private SharedPreferences mSharedPrefs;
    /**
     * Time of the last accepted tap; it starts at creation time, so taps in the first second after
     * the screen opens are also ignored.
     */
    long currentTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_history);
        toolbar = (Toolbar) findViewById(R.id.toolbar_callHistory);
        currentTime = System.currentTimeMillis();
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(getString(R.string.txt_call_history));
        textViewAllCall = (TextView) findViewById(R.id.textViewAllCall);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_USE_LOGO | ActionBar.DISPLAY_SHOW_HOME
                | ActionBar.DISPLAY_HOME_AS_UP | ActionBar.DISPLAY_SHOW_TITLE | ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.show();
        sharePrefs = this.getSharedPreferences(
                Constants.prefs_name, Context.MODE_PRIVATE);

        HISTORY_TYPE = ALL_CALLS;
        textViewMissedCall = (TextView) findViewById(R.id.textViewMissedCall);
        recyclerViewCallHistory = (RecyclerView) findViewById(R.id.recyclerViewCallHistory);
        mSharedPrefs = this.getSharedPreferences(
                Constants.prefs_name, Context.MODE_PRIVATE);
        textViewAllCall.setOnClickListener(this);
        textViewMissedCall.setOnClickListener(this);
        // Loader id 0 is the only loader; every later refresh restarts this same id so the adapter
        // receives a fresh cursor.
        getLoaderManager().initLoader(0, null, this);
        new KeepHundredRecords(CallHistoryActivity.this).execute();
        recentCallHistoryAdapter = new RecentCallHistoryRVAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerViewCallHistory.setLayoutManager(layoutManager);
        recyclerViewCallHistory.setItemAnimator(new DefaultItemAnimator());
        recyclerViewCallHistory.setAdapter(recentCallHistoryAdapter);
        recyclerViewCallHistory.addOnItemTouchListener(new RecyclerTouchListener(this, recyclerViewCallHistory, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                // ignore repeated taps within one second
                if (Math.abs(System.currentTimeMillis() - currentTime) < 1000)
                    return;
                currentTime = System.currentTimeMillis();
                // The adapter holds the MatrixCursor built in onLoadFinished, so the columns read
                // here are the nine copied there, including the grouped row count.
                Cursor cursor = (Cursor) recentCallHistoryAdapter.getItem(position);
                Intent intent = new Intent(CallHistoryActivity.this, CallDetailsActivity.class);
                intent.putExtra("_id", cursor.getString(cursor.getColumnIndex("_id")));
                intent.putExtra("rcall_name", cursor.getString(cursor.getColumnIndex("rcall_name")));
                intent.putExtra("rcall_number", cursor.getString(cursor.getColumnIndex("rcall_number")));
                intent.putExtra("rcall_timestamp", cursor.getString(cursor.getColumnIndex("rcall_timestamp")));
                intent.putExtra("rcall_date", cursor.getString(cursor.getColumnIndex("rcall_date")));
                intent.putExtra("rcall_duration", cursor.getString(cursor.getColumnIndex("rcall_duration")));
                intent.putExtra("rcall_status", cursor.getString(cursor.getColumnIndex("rcall_status")));
                intent.putExtra("rcall_status_count", cursor.getString(cursor.getColumnIndex("rcall_status_count")));
                // The near-by flag is stored as text; parseBoolean yields true only for "true"
                // ignoring case, and false for anything else, including null.
                intent.putExtra("isNearByMe", Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("rcall_nearbyme"))));
                CallHistoryActivity.this.startActivity(intent);
                CallHistoryActivity.this.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.recycler_divider);
        itemDecoration.setDrawable(drawable);
        recyclerViewCallHistory.addItemDecoration(itemDecoration);




    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        // Each keystroke restarts the loader, so the list refilters on every change rather than on
        // submit.
        filteredString = TextUtils.isEmpty(query) ? null : query;
        getLoaderManager().restartLoader(0, null, this);
        return true;
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        String[] projectionFields = new String[]{"_id", "rcall_name", "rcall_number", "rcall_timestamp", "rcall_date", "rcall_duration", "rcall_status", "rcall_status_count", "rcall_nearbyme"};
        String selection = null;
        String[] selectionArgs = null;

        // match names starting with the filter, or containing a word that starts with it
        if (filteredString != null) {
            // For a filter of "an" the three patterns are "an%", "% an%" and " an%", matching
            // names that begin with "an", that contain a word beginning with "an", or that begin
            // with a space followed by "an".
            selectionArgs = new String[]{filteredString + "%", "% " + filteredString + "%", " " + filteredString + "%"};
        }

        // The all-calls tab with no filter leaves selection null, which returns every row; the
        // missed tab always keeps the rcall_status = 0 condition.
        if (HISTORY_TYPE == ALL_CALLS) {
            if (filteredString != null)
                selection = " LOWER ( rcall_name ) LIKE LOWER ( ? ) " +
                        "OR  LOWER ( rcall_name)  LIKE LOWER ( ? ) " +
                        " OR  LOWER ( rcall_name)  LIKE LOWER ( ? ) ";
        } else {
            if (filteredString == null) {
                selection = "rcall_status = 0";
            } else {
                // The outer parentheses keep the OR of the three name patterns inside the
                // missed-call condition; without them a name match alone would pass rows of any
                // status.
                selection = "(rcall_status = 0 ) AND  ( LOWER ( rcall_name ) LIKE LOWER ( ? ) " +
                        "OR  LOWER ( rcall_name)  LIKE LOWER ( ? ) " +
                        " OR  LOWER ( rcall_name)  LIKE LOWER ( ? ) )";
            }
        }
        CursorLoader cursorLoader = new CursorLoader(this, NeeoCallProvider.RECENT_CALLS_CONTENT_URI, projectionFields
                , selection, selectionArgs, "rcall_timestamp DESC");

        return cursorLoader;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        MatrixCursor matrixCursor = new MatrixCursor(new String[]{"_id", "rcall_name", "rcall_number", "rcall_timestamp", "rcall_date", "rcall_duration", "rcall_status", "rcall_status_count", "rcall_nearbyme"});

        if (data.moveToFirst()) {
            do {

                // The count column must hold a decimal integer, since it is parsed before any
                // other value of the row is read.
                int statusCount = Integer.parseInt(data.getString(data.getColumnIndex("rcall_status_count")));
                String _id = data.getString(data.getColumnIndex("_id"));
                String rcall_name = data.getString(data.getColumnIndex("rcall_name"));
                String rcall_number = data.getString(data.getColumnIndex("rcall_number"));
                String rcall_timestamp = data.getString(data.getColumnIndex("rcall_timestamp"));
                String rcall_date = data.getString(data.getColumnIndex("rcall_date"));
                String rcall_duration = data.getString(data.getColumnIndex("rcall_duration"));
                String rcall_status = data.getString(data.getColumnIndex("rcall_status"));
                String rcall_status_count = data.getString(data.getColumnIndex("rcall_status_count"));
                String rcall_nearbyme = data.getString(data.getColumnIndex("rcall_nearbyme"));

                // skip the remaining rows of the same grouped call entry
                if (statusCount > 1) {
                    // With statusCount 3 this loop moves forward twice and the while condition
                    // moves once more, so the next row read is three rows on and only the first
                    // row of the group is kept.
                    for (int i = 1; i < statusCount; i++) {
                        data.moveToNext();
                    }
                }
                // The row added carries the values read before the skip, so the kept entry shows
                // the newest call of its group together with its count.
                matrixCursor.addRow(new Object[]{_id, rcall_name, rcall_number, rcall_timestamp, rcall_date, rcall_duration, rcall_status, rcall_status_count, rcall_nearbyme});

            } while (data.moveToNext()); //move to the next position.
        }
        final int count = matrixCursor.getCount();
        NeeoLogger.LogError("response_value", "" + count);
        recentCallHistoryAdapter.swapCursor(matrixCursor);

    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        recentCallHistoryAdapter.swapCursor(null);
    }


    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        if (searchView != null) {
            // Collapses the search view each time the menu is prepared, so a reopened menu does
            // not show a stale expanded search box.
            searchView.onActionViewCollapsed();
        }

        return super.onPrepareOptionsMenu(menu);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.call_recent_menu, menu);
        searchItem = menu.findItem(R.id.action_search);
        searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setIconifiedByDefault(true);
        searchView.setQueryHint(getResources().getString(R.string.search_contact));
        searchView.setOnQueryTextListener(this);
        menu.findItem(R.id.action_search).setOnActionExpandListener(this);
        EditText searchEditText = (EditText) searchView.findViewById(R.id.search_src_text);
        View searchPlate = searchView.findViewById(R.id.search_plate);
        searchEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);


        try {       //this is code for cursor color
            // Points the private cursor drawable field of TextView at the app's cursor colour by
            // reflection; if the field cannot be found or set, the exception is ignored and the
            // default cursor stays.
            Field f = TextView.class.getDeclaredField("mCursorDrawableRes");
            f.setAccessible(true);
            f.set(searchEditText, R.drawable.cursor_color);
        } catch (Exception ignored) {
        }
        return super.onCreateOptionsMenu(menu);

    }

    @Override
    public boolean onMenuItemActionExpand(MenuItem menuItem) {
        // Marks that a search was opened, so a later collapse knows it has a filter to clear.
        isUserSearching = true;
        return true;

    }

    @Override
    public boolean onMenuItemActionCollapse(MenuItem menuItem) {
        // The filter is cleared only if a search was started. It becomes null, which removes the
        // name filter so rows whose name is null are shown again.
        if (isUserSearching) {
            filteredString = null;
            isUserSearching = false;
            getLoaderManager().restartLoader(0, null, this);
        }
        return true;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.clear_history) {
            // Rows are removed from both the recent-calls and all-calls provider URIs, with null
            // selection meaning every row of each.
            getContentResolver().delete(NeeoCallProvider.RECENT_CALLS_CONTENT_URI, null,
                    null);
            getContentResolver().delete(NeeoCallProvider.ALL_CALLS_CONTENT_URI, null,
                    null);
            return true;
        } else if (id == R.id.action_contacts) {
            Intent intent = new Intent(CallHistoryActivity.this, ContactForChatActivity.class);
            startActivity(intent);
            return true;
        } else if (id == android.R.id.home) {
            CallHistoryActivity.this.finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        // Each tab sets HISTORY_TYPE, highlights itself in the primary colour and greys the other,
        // then restarts the loader so onCreateLoader applies the new type while keeping any
        // current name filter.
        switch (v.getId()) {
            case R.id.textViewAllCall:
                HISTORY_TYPE = ALL_CALLS;
                textViewAllCall.setTextColor(this.getResources().getColor((R.color.colorPrimary)));
                textViewMissedCall.setTextColor(this.getResources().getColor((R.color.colorGrey)));
                getLoaderManager().restartLoader(0, null, CallHistoryActivity.this);
                break;
            case R.id.textViewMissedCall:
                HISTORY_TYPE = MISSED_CALLS;
                textViewAllCall.setTextColor(this.getResources().getColor((R.color.colorGrey)));
                textViewMissedCall.setTextColor(this.getResources().getColor((R.color.colorPrimary)));
                getLoaderManager().restartLoader(0, null, CallHistoryActivity.this);

                break;
        }
    }


}
