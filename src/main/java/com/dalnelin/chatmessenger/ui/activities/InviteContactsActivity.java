/*
 * Lets the user tick phone contacts and invite them by text message. A contacts loader fills a
 * checkbox list, leaving out contacts that have no phone number and the IDs stored under a
 * preference key, and narrows the list while the user types a search. Taps record each ticked
 * contact ID in a list and a check-state map, and the bind step reads that map back so ticks
 * survive scrolling and re-filtering. Confirming runs a background task that looks up and
 * de-duplicates the contacts' numbers, then hands them to an SMS app as one smsto URI.
 */
package com.dalnelin.chatmessenger.ui.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CursorAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.dalnelin.chatmessenger.datacontainers.NeeoContactsProvider;
import com.dalnelin.chatmessenger.service.ContactSyncIntentService;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.utils.NeeoLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class InviteContactsActivity extends AppCompatActivity implements LoaderManager.LoaderCallbacks<Cursor>,
        SearchView.OnQueryTextListener {
    ListView invitelist;
    /**
     * Contact ID to ticked state. bindView reads it, so a recycled row or a row reloaded after
     * filtering shows the right tick. An ID missing from the map shows as unticked.
     */
    HashMap<String, Boolean> checkedStates;
    /**
     * Ticked contact IDs in the order they were tapped. SendInvitation reads this list, not the
     * map, to build the recipients.
     */
    ArrayList<String> choosenContacts;
    LayoutInflater inflater;
    SharedPreferences mSharedPrefs;
    MenuItem searchcontact;
    CursorAdapter inviteContactListAdapter;
    Toolbar toolbar;
    /**
     * Current search text, or null when there is no filter. Both onCreateLoader and the row
     * highlight read it.
     */
    String filteredString;
    SearchView mSearchView;
    String Body = "Hey, Check out free Neeo Messenger app for multi lingual text chat and free audio/video calls from your smart phone to any contact of your phone contact list.\nDownload it from https://play.google.com/store/apps/details?id=com.dalnelin.chatmessenger.ui";
    /**
     * Set to true by the first search keystroke and never set back in this class. From then on,
     * onLoadFinished stops resetting checkedStates, so ticks made before or during a search are
     * kept.
     */
    Boolean isfromRestartLoader = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_contacts);
        mSharedPrefs = this.getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE);
        choosenContacts = new ArrayList<>();
        checkedStates = new HashMap<String, Boolean>();
        inflater = this.getLayoutInflater();
        toolbar = (Toolbar) findViewById(R.id.invite_activity_toolbar);
        setSupportActionBar(toolbar);
        final ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setTitle(R.string.select_contacts);
        ab.setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP | ActionBar.DISPLAY_SHOW_TITLE | ActionBar.DISPLAY_USE_LOGO
                | ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_SHOW_CUSTOM);
        ab.setDisplayShowCustomEnabled(true);

        ab.show();
        // The loader's ID is NeeoContactsQuery.QUERY_ID. onLoaderReset and both restartLoader
        // calls use the same ID, so they all act on this single loader.
        LoaderManager.getInstance(this).initLoader(NeeoContactsQuery.QUERY_ID, null, this);
        invitelist = findViewById(R.id.invitecontact_listview);

        inviteContactListAdapter = new CursorAdapter(this, null, 0) {

            // One span instance is reused for every row, and setSpan moves it onto the current
            // text.
            private TextAppearanceSpan highlightTextSpan = new TextAppearanceSpan(InviteContactsActivity.this, R.style.searchTextHiglight);

            @Override
            public View newView(Context context, Cursor cursor, ViewGroup parent) {
                View view = inflater.inflate(R.layout.item_invite_contact, null);
                return view;
            }

            // Returns where the filter first occurs anywhere in the name, ignoring case, or -1
            // when there is no filter. For name "Anna Jones" and filter "jo" it returns 5.
            private int indexOfSearchQuery(String displayname) {
                if (!TextUtils.isEmpty(filteredString)) {
                    return displayname.toLowerCase(Locale.getDefault()).indexOf(filteredString.toLowerCase(Locale.getDefault()));
                }
                return -1;
            }

            @Override
            public void bindView(View view, Context context, Cursor cursor) {


                CheckBox l = view.findViewById(R.id.invite_contact_namebox);
                TextView name = view.findViewById(R.id.textView_contactName);

                String tel_id = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                String contactName = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));

                int startPos = indexOfSearchQuery(contactName);
                if (startPos == -1) {
                    name.setText(contactName);
                } else {
                    SpannableString highlighted = new SpannableString(contactName);
                    // End is clamped to the name's length so setSpan cannot go past the text. With
                    // start 5 and filter "jo" in "Anna Jones" (length 10), end is 7 and "Jo" is
                    // highlighted.
                    int end = Math.min(startPos + filteredString.length(), highlighted.length());
                    highlighted.setSpan(highlightTextSpan, Math.min(startPos, end), end, 0);
                    name.setText(highlighted);
                }
                // A missing key gives null, String.valueOf turns that into "null", and
                // Boolean.valueOf("null") is false, so unknown contacts show unticked.
                l.setChecked(Boolean.valueOf(String.valueOf(checkedStates.get(tel_id))));

                // The contact ID is stored as the row's tag, and the click listener uses it as the
                // key for both the list and the map.
                view.setTag(tel_id);

            }
        };
        invitelist.setAdapter(inviteContactListAdapter);
        if (searchcontact != null)
            searchcontact.collapseActionView();

        filteredString = null;
        // Toggles the tapped row's checkbox and keeps choosenContacts and checkedStates in step
        // with it. remove drops the first matching ID from the list.
        invitelist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CheckBox l = view.findViewById(R.id.invite_contact_namebox);
                if (l.isChecked()) {
                    l.setChecked(false);
                    choosenContacts.remove((String) view.getTag());
                    checkedStates.put(view.getTag().toString(), false);
                } else {
                    l.setChecked(true);
                    choosenContacts.add((String) view.getTag());
                    checkedStates.put(view.getTag().toString(), true);
                }
            }
        });

    }

    /**
     * Posted to the list, so it runs after the new rows have been laid out. Fast scroll is shown
     * only when rows run past the screen: with 30 rows and 12 visible, the last visible position
     * 11 is below 29, so it is enabled.
     */
    Runnable fitsOnScreen = new Runnable() {
        @Override
        public void run() {
            int lastVisiblePosition = invitelist.getLastVisiblePosition();
            if (lastVisiblePosition < (invitelist.getCount() - 1)) {
                invitelist.setFastScrollEnabled(true);
                invitelist.setFastScrollAlwaysVisible(true);
            } else {
                invitelist.setFastScrollEnabled(false);
                invitelist.setFastScrollAlwaysVisible(false);
            }

            NeeoLogger.LogDebug(String.valueOf(lastVisiblePosition), String.valueOf(invitelist.getCount() - 1));
        }
    };


    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Base filter: the contact has a phone number and its _ID is not in the comma list stored
        // under contacts_where_clause. The first "(" is left open, and the branch below closes it.
        String selection = "( (" + ContactsContract.Contacts.HAS_PHONE_NUMBER + " != '0'  ) AND (" + ContactsContract.Contacts._ID + " NOT IN (" + mSharedPrefs.getString(Constants.contacts_where_clause, "") + ") )";
        if (id == NeeoContactsQuery.QUERY_ID) {
            String[] selectionArgs = null;
            // When search is not blank, we just get the results with LIKE conditions on the display name.
            if (filteredString != null) {

                // Three case-insensitive LIKE tests on the primary display name are joined by OR,
                // and this clause also closes the outer parenthesis.
                selection += " AND (" +
                        "  LOWER ( " + ContactsContract.Contacts.DISPLAY_NAME_PRIMARY + " ) LIKE LOWER (?  ) "
                        + "OR "
                        + " LOWER ( " + ContactsContract.Contacts.DISPLAY_NAME_PRIMARY + ")  LIKE LOWER (?  ) "
                        + " OR "
                        + " LOWER ( " + ContactsContract.Contacts.DISPLAY_NAME_PRIMARY + ")  LIKE LOWER (?  )"
                        + ") ) ";
                // The patterns match names that start with the text, names with a word after a
                // space that starts with it, and names that start with a space. For "jo": "John
                // Smith" matches the first and "Mary Jones" the second.
                selectionArgs = new String[]{
                        filteredString + "%", "% " + filteredString + "%", " " + filteredString + "%"
                };
            } else {
                selection += " ) ";
            }

            // Only _ID and DISPLAY_NAME are fetched, which are the two columns bindView reads.
            // Passing null as the sort order leaves the order to the provider.
            return new CursorLoader(this, ContactsContract.Contacts.CONTENT_URI, new String[]{
                    ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME
            }, selection, selectionArgs,
                    null);
        }

        return null;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {

        // A non-empty result decides fast-scroll after layout. An empty result or null hides the
        // fast-scroll thumb.
        if (data != null && data.getCount() > 0) {
            invitelist.post(fitsOnScreen);
        } else {
            invitelist.setFastScrollAlwaysVisible(false);
            NeeoLogger.LogDebug("LIST", "NO DATA");
        }

        // Before any search, every loaded contact is put into checkedStates as unticked. Once a
        // search has started, the map is left alone so earlier ticks are kept.
        if (data != null && !isfromRestartLoader) {
            NeeoLogger.LogDebug("called", "not from restart");
            data.moveToFirst();
            while (data.moveToNext()) {
                String id = data.getString(data.getColumnIndex(ContactsContract.Contacts._ID));
                checkedStates.put(id, false);

            }
            data.moveToFirst();
        } else if (isfromRestartLoader) {
            NeeoLogger.LogDebug("called", "fromrestartloader");
        }
        // The adapter takes the new cursor. The loader owns the cursor and closes it, not this
        // activity.
        inviteContactListAdapter.swapCursor(data);

    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // We only have one loader, so we can clear the local data.
        if (loader.getId() == NeeoContactsQuery.QUERY_ID) {
            // Drops the cursor the loader is about to close, so the list no longer reads from it.
            inviteContactListAdapter.swapCursor(null);
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_invite_contact, menu);
        searchcontact = menu.findItem(R.id.action_search_contact);
        // The SearchView is the action view of the search menu item. Its text changes go to
        // onQueryTextChange.
        mSearchView = (SearchView) MenuItemCompat.getActionView(searchcontact);
        MenuItemCompat.setOnActionExpandListener(searchcontact, new MenuItemCompat.OnActionExpandListener() {

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                // Closing the search clears the filter and reloads the full list. Because
                // isfromRestartLoader stays true, ticks are not reset.
                filteredString = null;
                getSupportLoaderManager().restartLoader(NeeoContactsQuery.QUERY_ID, null, InviteContactsActivity.this).forceLoad();
                return true;
            }

            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                return true;
            }
        });
        mSearchView.setIconifiedByDefault(true);
        mSearchView.setQueryHint(getString(R.string.search_contact));
        mSearchView.setOnQueryTextListener(this);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        switch (item.getItemId()) {
            case R.id.invite_tick:

                // An empty selection only shows a toast. Otherwise the number lookup runs off the
                // main thread in SendInvitation.
                if (choosenContacts.isEmpty()) {
                    Toast.makeText(this, R.string.invitecontactlist_toast_message, Toast.LENGTH_SHORT).show();

                } else {


                    new SendInvitation(InviteContactsActivity.this).execute("");


                }

                return true;


            case android.R.id.home:
                this.finish();
                // Plays a slide-right animation as the activity closes.
                overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Turns the ticked contact IDs into one semicolon-separated string of unique numbers in the
     * background. A progress dialog is shown while it runs, then the SMS app is opened, or a toast
     * is shown when no number was found.
     */
    class SendInvitation extends AsyncTask<String, String, String> {
        String invitationFromName = null;
        String invitationFrom = null;
        String responseString;
        SharedPreferences preferences;
        Context context;
        String cJID, cNumber, cName;
        ProgressDialog ringProgressDialog;

        public SendInvitation(Context context) {
            this.context = context;
        }

        /**
         * Dismisses any dialog left from an earlier run before showing a new one.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (ringProgressDialog != null)
                ringProgressDialog.dismiss();
            ringProgressDialog = new ProgressDialog(InviteContactsActivity.this);
            ringProgressDialog.setMessage(getResources().getString(R.string.wait));
            ringProgressDialog.show();
        }

        @Override
        protected String doInBackground(String... strings) {

            String phone = "";
            preferences = context.getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE);
            String cCode = preferences.getString(Constants.countrycode, "");

            HashMap<String, Boolean> numberHash = new HashMap<>();

            // If any exception occurs, the loop stops and the numbers gathered so far are still
            // returned.
            try {
                for (int i = 0; i < choosenContacts.size(); i++) {
                    // Queries the phone-number rows of a single contact, matching its CONTACT_ID
                    // to the ticked ID.
                    Cursor pCur = InviteContactsActivity.this.getApplicationContext().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{choosenContacts.get(i)}, null);
                    try {
                    while (pCur.moveToNext()) {
                        String number = pCur.getString(pCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                        String neeonumber = pCur.getString(pCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NORMALIZED_NUMBER));
                        // A normalized number that is present is used with its "+" removed, so
                        // "+14155550100" becomes "14155550100". Otherwise the raw number is
                        // reformatted by ContactSyncIntentService using the stored country code.
                        if (!TextUtils.isEmpty(neeonumber) && !neeonumber.equalsIgnoreCase("null")) {
                            if (neeonumber.contains("+")) {
                                neeonumber = neeonumber.replace("+", "");
                            }
                        } else {
                            neeonumber = ContactSyncIntentService.getModifiedContactNumber(number, cCode);
                        }
                        // numberHash skips repeated numbers, whether they belong to one contact or
                        // to several. Each new number is added followed by ";", for example
                        // "14155550100;14155550101;".
                        if (!numberHash.containsKey("" + neeonumber)) {
                            numberHash.put("" + neeonumber, true);
                            phone = phone + neeonumber + ";";
                        }
                    }
                    } finally {
                        // The finally block closes the cursor for every contact, even when reading
                        // a row throws.
                        if (pCur != null) {
                            pCur.close();
                        }
                    }

                }

            } catch (Exception e) {
                e.printStackTrace();
            }


            return phone;
        }

        @Override
        protected void onPostExecute(String phone) {
            super.onPostExecute(phone);

            if (ringProgressDialog != null && ringProgressDialog.isShowing())
                ringProgressDialog.dismiss();
            // An empty string, produced when no number was found or the lookup failed first, shows
            // the "not sent" toast instead of opening SMS.
            if (phone != null && phone.length() > 1) {
                sendSms(phone);
            } else {
                Toast.makeText(context, getResources().getString(R.string.invitation_not_sent), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * The smsto URI carries every recipient in the semicolon list, and sms_body pre-fills the
     * text. The user still sends the message from the SMS app.
     */
    private void sendSms(String contacts) {
        try {
            Uri u = Uri.parse("smsto:" + contacts);

            Intent i = new Intent(Intent.ACTION_SENDTO, u);
            i.putExtra("sms_body", "Checkout Neeo, a FREE auto translated messenger! for your smartphone. Download it today from http://messenger-download.example/");
            startActivity(i);
        } catch (Exception e) {
            // This also catches the case where no app handles ACTION_SENDTO; the user then sees
            // a toast.
            e.printStackTrace();
            Toast.makeText(this, getResources().getString(R.string.invitation_not_sent), Toast.LENGTH_SHORT).show();
        }


    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        // Returning false leaves submit handling to the SearchView, because filtering already
        // happens on every change.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String s) {

        // Empty text becomes null, so onCreateLoader leaves out the LIKE clause and the full list
        // comes back.
        filteredString = !TextUtils.isEmpty(s) ? s : null;
        getSupportLoaderManager().restartLoader(NeeoContactsQuery.QUERY_ID, null, this).forceLoad();
        // The restarted load is delivered later on the main thread, so this flag is already true
        // when onLoadFinished runs for it.
        isfromRestartLoader = true;
        return true;
    }


    /**
     * Holds the loader ID shared by initLoader, restartLoader and onLoaderReset.
     */
    public interface NeeoContactsQuery {
        int QUERY_ID = 1;
        Uri CONTENT_URI = NeeoContactsProvider.CONTENT_URI;

        String[] PROJECTION = {

                "_id",
                "contact_name",
                "contact_number",
                "contact_jid",
                "contact_name ASC",
        };
        String SELECTION_NOT_NEEO = "isneeo_user=0";

        String SORT_ORDER = "contact_name ASC";
    }
}
