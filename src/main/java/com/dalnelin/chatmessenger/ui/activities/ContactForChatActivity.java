/*
 * Shows the contacts from NeeoContactsProvider whose isneeo_user flag is 1, sorted by name, with a
 * search box that narrows the list by name. A CursorLoader runs the query, and each keystroke
 * restarts it with a LIKE filter built from filteredString. The adapter reads filteredString again
 * to highlight matches. Loaded cursors go into a CursorAdapter that also feeds an AlphabetIndexer
 * and draws a letter header wherever a row's first character differs from the row before it.
 * Tapping a row reads that row again by its id and opens either a contact detail screen, when the
 * contact's number matches the stored own number, or a chat board; the activity then finishes.
 */
package com.dalnelin.chatmessenger.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.ContentObserver;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.AlphabetIndexer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.cursoradapter.widget.CursorAdapter;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.dalnelin.chatmessenger.contactsyncmanager.ContactSyncManager;
import com.dalnelin.chatmessenger.datacontainers.NeeoContactsProvider;
import com.dalnelin.chatmessenger.ui.ChoosContactForChatFragment;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.chatBoard.NeeoChatBoardActivity;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.zenvinex.neeopost.utilities.NPUtils;

import java.lang.reflect.Field;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class ContactForChatActivity extends AppCompatActivity implements AdapterView.OnItemClickListener, SearchView.OnQueryTextListener, LoaderManager.LoaderCallbacks<android.database.Cursor> {
    /**
     * Restricts every query, filtered or not, to rows whose isneeo_user column is 1.
     */
    private static final String SELECTION_NEEO = "isneeo_user" + " = 1";
    private static final String SORT_ORDER = "contact_name ASC, contact_name COLLATE NOCASE";
    private static final Uri CONTENT_URI = NeeoContactsProvider.CONTENT_URI;
    /**
     * Column order matters: bindView reads index 1 as the name and 3 as the JID, and the
     * AlphabetIndexer is built on column index 5, the last entry here.
     */
    private static final String[] PROJECTION = {
            "_id", "contact_name", "isneeo_user", "contact_jid", "contact_status", SORT_ORDER};
    /**
     * The loader callbacks switch on the literal 1, so changing this id also means changing those
     * case labels.
     */
    private static int QUERY_ID = 1;
    String TAG = "ContactForChatActivity";
    private ContactsAdapter cursorAdapter;
    /**
     * Registered in onCreate and unregistered in onDestroy, so it is attached only while the
     * activity exists.
     */
    private ContentObserver contactsObserver = new ContactsOberver();
    private Handler contactsHandler = new Handler();
    private SearchView searchView;
    /**
     * Null means no filter. Search callbacks set it, and both onCreateLoader and the adapter's
     * highlighting read it.
     */
    private String filteredString;
    private Context context = this;
    /**
     * Timestamp of the last accepted tap, first set in onCreate, so taps in the first second after
     * creation are also ignored.
     */
    long currentTime = 0;
    private ListView listView;
    private Toolbar toolbar;
    private ChoosContactForChatFragment.OnContactsInteractionListener contactSelectedListener;
    private String selfPhoneNumer;
    private SharedPreferences mSharedPrefs;
    /**
     * Maps a JID user part (whitespace removed) to a value that is passed on as the "CID" extra.
     */
    private JSONObject numberIdJson;

    /**
     *
     *
     *
     * Overriden methods
     *
     *
     **/

    @Override
    protected void onResume() {
        super.onResume();
        //starting contact sync manager
        if (NeeoUtils.checkContactsPermission(this, false)) {
            // Sync is started only when contacts permission is already held, on every resume.
            ContactSyncManager.getInstance(getApplication()).startSyncing(false);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_for_chat);
        currentTime = System.currentTimeMillis();
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        listView = (ListView) findViewById(R.id.listview);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.actionbar_back_selector);
        getSupportActionBar().setTitle(getResources().getString(R.string.txt_contacts));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        mSharedPrefs = getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE);
        selfPhoneNumer = mSharedPrefs.getString(Constants.phonenumber, "");
        // The second argument makes the observer fire for changes under any descendant URI of the
        // provider.
        getContentResolver().registerContentObserver(NeeoContactsProvider.CONTENT_URI, true, contactsObserver);
        cursorAdapter = new ContactsAdapter(context);
        try {
            // When nothing is stored or the text is not valid JSON, parsing throws and an empty
            // object is used, so later lookups fail and no CID extra is added.
            numberIdJson = new JSONObject(mSharedPrefs.getString(Constants.number_id_json, ""));
        } catch (JSONException e) {
            e.printStackTrace();
            numberIdJson = new JSONObject();
        }
        listView.setAdapter(cursorAdapter);
        listView.setOnItemClickListener(this);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
        // Triggers onCreateLoader with id 1; the result arrives in onLoadFinished.
        LoaderManager.getInstance(this).initLoader(QUERY_ID, null, this);
    }

    @Override
    protected void onDestroy() {
        getContentResolver().unregisterContentObserver(contactsObserver);
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.choos_contactsforchat_menu, menu);
        MenuItem item = menu.findItem(R.id.action_search);
        searchView = (SearchView) item.getActionView();
        searchView.setIconifiedByDefault(true);
        searchView.setQueryHint(getResources().getString(R.string.txt_search_contact));
        searchView.setOnQueryTextListener(this);
        // Collapsing the search view clears the filter and restarts the loader so the full list
        // returns.
        menu.findItem(R.id.action_search).setOnActionExpandListener(
                new MenuItem.OnActionExpandListener() {
                    @Override
                    public boolean onMenuItemActionCollapse(MenuItem item) {
                        filteredString = null;
                        LoaderManager.getInstance(ContactForChatActivity.this).restartLoader(QUERY_ID, null, ContactForChatActivity.this);
                        return true;  // Return true to collapse action view
                    }

                    @Override
                    public boolean onMenuItemActionExpand(MenuItem item) {
                        return true;  // Return true to expand action view
                    }
                });
        EditText et = searchView.findViewById(R.id.search_src_text);
        searchView.findViewById(R.id.search_plate);
        et.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        try {
            // Sets the text cursor drawable of the search field by reflection; any failure is
            // ignored so the menu still builds.
            Field f = TextView.class.getDeclaredField("mCursorDrawableRes");
            f.setAccessible(true);
            f.set(et, R.drawable.cursor_color);
        } catch (Exception ignored) {
        }
        return super.onCreateOptionsMenu(menu);
    }

    //search functionalities
    @Override
    public boolean onQueryTextChange(String newText) {
        // An empty query is treated as no filter. Each change restarts the loader, which replaces
        // any query still in flight.
        filteredString = TextUtils.isEmpty(newText) ? null : newText;
        LoaderManager.getInstance(this).restartLoader(QUERY_ID, null, this);
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit handling to the SearchView; filtering already happens as
        // text changes.
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @NonNull
    @Override
    public Loader<android.database.Cursor> onCreateLoader(int id, @Nullable Bundle args) {
        CursorLoader loader = null;
        String filter;
        // Only id 1 builds a loader; any other id returns null.
        switch (id) {
            case 1:
                String selection = "";
                if (filteredString != null) {
                    // single quotes are doubled so the filter stays inside the SQL literal
                    filter = filteredString.replace("'", "''");
                    // The three LIKE patterns match a name that starts with the filter, a word
                    // after a space that starts with it, or a name whose first character is a
                    // space followed by it. For example, filter "an" matches both "Anna" and "Joe
                    // Anderson". Wrapping both sides in LOWER makes the match case-insensitive.
                    selection = SELECTION_NEEO + " AND (  LOWER ( contact_name ) LIKE LOWER ('" + filter + "%'  ) OR " +
                            " LOWER ( contact_name)  LIKE LOWER ('% " + filter + "%'  )  OR " +
                            " LOWER ( contact_name)  LIKE LOWER (' " + filter + "%'  )" + ") ";
                } else {
                    selection = SELECTION_NEEO;
                }
                loader = new CursorLoader(this, CONTENT_URI, PROJECTION, selection, null, SORT_ORDER);
                break;
            default:
                break;
        }
        return loader;
    }

    @Override
    public void onLoadFinished(@NonNull Loader<android.database.Cursor> loader, @Nullable android.database.Cursor data) {
        switch (loader.getId()) {
            case 1:
                // swapCursor, unlike changeCursor, does not close the old cursor; the loader keeps
                // ownership of it.
                cursorAdapter.swapCursor(data);
                break;
        }
    }

    @Override
    public void onLoaderReset(@NonNull Loader<android.database.Cursor> loader) {
        switch (loader.getId()) {
            case 1:
                // Dropping the cursor on reset makes getCount return 0, so the list never reads a
                // cursor the loader has closed.
                cursorAdapter.swapCursor(null);
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
        long lastTime = System.currentTimeMillis();
        // Taps less than 1000 ms after the last accepted tap are dropped before finish is reached.
        // For example, a tap 400 ms after creation is ignored, while one at 1500 ms is handled and
        // resets currentTime. Math.abs also drops taps when the clock has moved backwards by under
        // a second.
        if (Math.abs(lastTime - currentTime) < 1000L) {
            return;
        } else {
            currentTime = System.currentTimeMillis();
        }
        try {
            // For a CursorAdapter, rowId is the row's _id column, so this builds the item URI for
            // that contact.
            Uri uri = Uri.parse(CONTENT_URI + "/" + rowId);
            String[] projection = {
                    "contact_name", "contact_jid", "contact_status", "isneeo_user"};
            String jidName = null, contactName = null, contactJID = null;
            int isNeeoUser = 0;
            // This projection has its own order: index 0 is the name, 1 the JID and 3 the flag.
            Cursor cur = getContentResolver().query(uri, projection, null, null, null);
            if (cur != null && cur.getCount() > 0) {
                cur.moveToFirst();
                contactName = cur.getString(0);
                contactJID = (cur.getString(1));
                cur.getInt(2);
                isNeeoUser = (cur.getInt(3));
                // Takes the part of the JID before '@' and removes all whitespace, so "12
                // 345@host" becomes "12345".
                jidName = contactJID.split("@")[0];
                jidName = jidName.replaceAll("\\s", "");
            }
            if (cur != null) {
                cur.close();
            }
            // If the row is not found, isNeeoUser stays 0, no screen opens, and the activity still
            // finishes.
            if (isNeeoUser == 1) {
                // Drops the first two characters of jidName and checks whether the stored own
                // number contains the rest. For example, jidName "12345" gives "345", which "0345"
                // contains, so the detail screen opens with isself set to 1.
                if (selfPhoneNumer.contains(jidName.substring(2))) {
                    Intent intent = new Intent(this, ContactDetailActivity.class);
                    intent.putExtra(ContactsContract.Contacts.CONTENT_ITEM_TYPE, uri);
                    // An empty name falls back to the JID user part, taken here without removing
                    // whitespace.
                    if (contactName.length() > 0) {
                        intent.putExtra("NAME", contactName);
                    } else {
                        intent.putExtra("NAME", contactJID.split("@")[0]);
                    }
                    intent.putExtra("JID", contactJID);
                    intent.putExtra("isself", 1);
                    try {
                        // JSONObject.get throws when the key is absent; the catch lets the screen
                        // start without a CID extra.
                        String cid = "" + numberIdJson.get(jidName);
                        intent.putExtra("CID", cid);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                    startActivity(intent);
                    overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                } else {
                    // Any other contact opens the chat board as a one-to-one chat that is not
                    // flagged as nearby.
                    Intent intent = new Intent(this, NeeoChatBoardActivity.class);
                    intent.putExtra(ContactsContract.Contacts.CONTENT_ITEM_TYPE, uri);
                    if (contactName.length() > 0) {
                        intent.putExtra("NAME", contactName);
                    } else {
                        intent.putExtra("NAME", contactJID.split("@")[0]);
                    }
                    intent.putExtra("IS_MUC_CHAT", false);
                    intent.putExtra("JID", contactJID);
                    intent.putExtra("IS_NEAR_BY_ME", false);

                    try {
                        String cid = "" + numberIdJson.get(jidName);
                        intent.putExtra("CID", cid);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                    startActivity(intent);
                    overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Runs after every tap that passed the time check, whether or not a screen was started.
        finish();
    }

    /**
     * Parses the number as a long and asks the sync manager for its timestamp. A non-numeric value
     * throws and yields "". bindView passes the result to the thumbnail loader.
     */
    public String getUpdatedTS(String number) {
        try {
            ContactSyncManager mSyncManager = ContactSyncManager.getInstance(getApplication());
            return mSyncManager.getTimeStamp(Long.parseLong(number));
        } catch (Exception exception) {
            exception.printStackTrace();
            return "";
        }
    }

    /**
     *
     *
     *
     *
     *
     * Content observer
     *
     *
     *
     *
     *
     *
     **/

    private class ContactsOberver extends ContentObserver {
        public ContactsOberver() {
            // The handler is created with the activity on the thread that builds it, so onChange
            // is delivered through that thread's looper.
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

    /**
     * newView inflates each row once and caches its child views in a ViewHolder tag, and bindView
     * fills them per cursor row. Section lookups are delegated to the AlphabetIndexer, which
     * always shares the adapter's cursor.
     */
    private class ContactsAdapter extends CursorAdapter implements SectionIndexer {
        private LayoutInflater layoutInflater;
        private AlphabetIndexer alphabetIndexer;
        private TextAppearanceSpan highlightTextSpan;

        public ContactsAdapter(Context context) {
            // Starts without a cursor and with flags 0, so there is no automatic requery; data
            // arrives only through swapCursor from the loader.
            super(context, null, 0);
            layoutInflater = LayoutInflater.from(context);
            String alphabet = context.getString(R.string.alphabet);
            // The indexer starts without a cursor and is given one in swapCursor.
            alphabetIndexer = new AlphabetIndexer(null, 5, alphabet);
            highlightTextSpan = new TextAppearanceSpan(context, R.style.searchTextHiglight);
        }

        /**
         * Runs a case-insensitive search for the current filter within str and returns its first index, or -1
         */
        private int indexOfSearchQuery(String str) {
            if (!TextUtils.isEmpty(filteredString)) {
                // Both strings are lower-cased with the default locale, so filter "an" in "Joe
                // Anderson" gives 4.
                return str.toLowerCase(Locale.getDefault()).indexOf(filteredString.toLowerCase(Locale.getDefault()));
            }
            return -1;
        }

        @Override
        public View newView(Context context, Cursor cursor, ViewGroup parent) {
            final View view = layoutInflater.inflate(R.layout.contact_list_item, parent, false);
            final ViewHolder holder = new ViewHolder();
            holder.contactName = (TextView) view.findViewById(R.id.neeo_contact_name);
            holder.neeoIcon = (ImageView) view.findViewById(R.id.neeo_icon);
            holder.profileImageIcon = (ImageView) view.findViewById(R.id.frnd_profile_image);
            holder.sectionedTextView = view.findViewById(R.id.section_title);
            holder.imageView_video = view.findViewById(R.id.imageView_video);
            holder.imageView_audio = view.findViewById(R.id.imageView_audio);
            // The call buttons in the shared row layout are always hidden in this list.
            holder.imageView_video.setVisibility(View.GONE);
            holder.imageView_audio.setVisibility(View.GONE);
            view.setTag(holder);
            return view;
        }

        @Override
        public void bindView(final View view, Context context, final Cursor cursor) {
            final ViewHolder holder = (ViewHolder) view.getTag();
            String contactName = cursor.getString(1);
            cursor.getInt(2);
            cursor.getInt(4);
            String contactJID = null;
            int start = -1;
            // Empty names skip the search, so start stays -1 and nothing is highlighted.
            if (contactName.length() > 0) {
                start = indexOfSearchQuery(contactName);
            }
            contactJID = (cursor.getString(3));
            NeeoLogger.LogError("response_name", contactName);
            String section = "#";
            String previousSection = null;
            String sectionTiltle = "#";
            String previousTitle = null;
            // Names starting with "+" or a digit keep the "#" header.
            if (contactName != null && contactName.length() > 0 && !contactName.startsWith("+")
                    && (contactName.charAt(0) < '0' || contactName.charAt(0) > '9')) {
                // The full name is kept here and getTitle reduces it to its first character, so
                // "anna" gives the header "a".
                section = contactName;
                sectionTiltle = getTitle(section);
            }
            // Peeks at the previous row by moving the cursor back and then forward. The cursor
            // must end on the row being bound, or the adapter would read the wrong data.
            if (cursor.getPosition() > 0 && cursor.moveToPrevious()) {
                previousSection = cursor.getString(1);
                if (previousSection == null || previousSection.length() <= 0) {
                    previousSection = "#";
                }
                // names starting with "+" or a digit fall into the "#" section
                if (previousSection.startsWith("+") || previousSection.startsWith("0") || previousSection.startsWith("1")
                        || previousSection.startsWith("2") || previousSection.startsWith("3") || previousSection.startsWith("4")
                        || previousSection.startsWith("5") || previousSection.startsWith("6") || previousSection.startsWith("7") || previousSection.startsWith("8")
                        || previousSection.startsWith("9")) {
                    previousSection = "#";
                }
                cursor.moveToNext();
            }
            if (previousSection != null && previousSection.length() > 0) {
                NeeoLogger.LogError(TAG, "" + previousSection + "," + "," + "previous Name");
                previousTitle = getTitle(previousSection);
            }

            NeeoLogger.LogError(TAG, "" + sectionTiltle + "," + "," + "," + previousTitle + " result");
            // The first row always shows its header.
            if (cursor.isFirst()) {
                holder.sectionedTextView.setVisibility(View.VISIBLE);
                holder.sectionedTextView.setText(sectionTiltle);
            } else {
                if (previousSection != null) {
                    // The comparison ignores case, so "adam" after "Anna" shares the "A" header
                    // and no new header appears.
                    if (!sectionTiltle.equalsIgnoreCase(previousTitle)) {
                        holder.sectionedTextView.setVisibility(View.VISIBLE);
                        holder.sectionedTextView.setText(sectionTiltle);
                    } else {
                        holder.sectionedTextView.setVisibility(View.GONE);
                    }
                }
            }

            BitmapFactory.decodeResource(getResources(), R.drawable.user_notification_icon).getWidth();
            if (contactName.length() > 0) {
                if (start == -1) {
                    holder.contactName.setText(contactName);
                } else {
                    final SpannableString spannable = new SpannableString(contactName);
                    // The span starts at the first occurrence of the filter anywhere in the name,
                    // which may not be where the database matched it. For example, "Dan Anders"
                    // with filter "an" is highlighted at index 1.
                    spannable.setSpan(highlightTextSpan, start, start + filteredString.length(), 0);
                    holder.contactName.setText(spannable);
                }
            } else {
                // Rows without a name show "+" followed by the JID user part.
                holder.contactName.setText("+" + contactJID.split("@")[0]);
            }

            try {
                // The thumbnail is keyed by the JID user part. Any exception is swallowed so one
                // bad row does not stop the list from binding.
                String id = contactJID.split("@")[0];
                String mediaUri = NPUtils.getThumbnailUrl(id);
                NPUtils.loadProfileThumbnail(mediaUri, getUpdatedTS(id), holder.profileImageIcon, null, R.drawable.user_notification_icon);
            } catch (Exception e) {

            }
        }

        /**
         * Overridden to swap the AlphabetIndexer cursor so that the list's fast scroller can sort the cursor properly.
         */
        @Override
        public Cursor swapCursor(Cursor cursor) {
            // The indexer must see the same cursor as the adapter, so it is updated before the
            // base class takes the new cursor.
            alphabetIndexer.setCursor(cursor);
            return super.swapCursor(cursor);
        }

        @Override
        public int getCount() {
            // Reports an empty list while no cursor is loaded.
            return getCursor() == null ? 0 : super.getCount();
        }

        @Override
        public Object[] getSections() {
            return alphabetIndexer.getSections();
        }

        @Override
        public int getPositionForSection(int sectionIndex) {
            // Falls back to position 0 while no cursor is loaded, and the same holds for
            // getSectionForPosition.
            return getCursor() == null ? 0 : alphabetIndexer.getPositionForSection(sectionIndex);
        }

        @Override
        public int getSectionForPosition(int position) {
            return getCursor() == null ? 0 : alphabetIndexer.getSectionForPosition(position);
        }


        public String getTitle(String value) {
            // Returns the first character and throws on an empty string. Callers pass either a
            // non-empty name or "#", so this does not happen.
            String sub = value.substring(0, 1);
            return sub;
        }


        private class ViewHolder {
            TextView contactName;
            ImageView neeoIcon;
            ImageView profileImageIcon;
            ImageView imageView_audio;
            ImageView imageView_video;
            TextView sectionedTextView;
        }
    }
}
