/*
 * Shows the user's recent one-to-one and group chats, newest first, in a list fed by a
 * CursorLoader over the recents content provider. The text in the search field is kept in
 * filteredString. onCreateLoader reads it to build the query, and the adapter reads it to
 * highlight the matched part of each name, so every change to it is followed by a loader restart.
 * Tapping a row opens NeeoChatScreen for that chat. A long press builds a context menu, and its
 * actions delete a chat, clear it, delete or leave a group, or add the number to the phone's
 * contacts. The add-to-contact flow keeps the row's digits and JID in fields between
 * onCreateContextMenu, onContextItemSelected and onActivityResult, so those calls must happen in
 * that order.
 */
package com.dalnelin.chatmessenger.ui;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import androidx.fragment.app.ListFragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.cursoradapter.widget.CursorAdapter;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import com.dalnelin.chatmessenger.datacontainers.NeeoChatProvider;
import com.dalnelin.chatmessenger.datacontainers.NeeoContactsProvider;
import com.dalnelin.chatmessenger.service.GroupActions;
import com.dalnelin.chatmessenger.service.RoomDetails;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

/**
 * Shows the list of recent one-to-one and group chats.
 */

public class RecentChatFragment extends ListFragment implements
        AdapterView.OnItemClickListener,
        LoaderManager.LoaderCallbacks<Cursor>, SearchView.OnQueryTextListener {

    /**
     * Created in onCreate, set as the list adapter in onActivityCreated, and given a new cursor
     * each time the recents loader finishes or resets.
     */
    private ContactsAdapter cursorAdapter;

    private ListView listView;
    private ImageView noChatImage;
    private OnContactsInteractionListener contactSelectedListener;

    /**
     * Digits-only form of the long-pressed row's display name. It is set in onCreateContextMenu,
     * then read when the add-to-contact item is chosen and again when the contacts app returns.
     */
    String recentContactNameToAdd = null;
    /**
     * JID of the long-pressed row, set only for one-to-one rows. onActivityResult stores it with
     * the new contact.
     */
    String recentContactJidToAdd = null;

    MenuItem searchItem;
    /**
     * Current search text, or null when no search is active. onCreateLoader turns it into a LIKE
     * selection, and the adapter uses it to highlight names. onResume, onPrepareOptionsMenu and a
     * collapse of the search view all reset it to null.
     */
    String filteredString;
    SearchView sv;
    /**
     * Inner text field of the SearchView, looked up in onCreateOptionsMenu. It is null until the
     * options menu exists, which is why onResume only touches it when searchItem is already set.
     */
    EditText searchEditText;

    RelativeLayout noChatLayout;

    /**
     * The app's private preferences. bindView reads the user's phone number from them when it
     * requests a group icon.
     */
    SharedPreferences preferences;
    String TAG = "RecentChatFragment";

    public interface NeeoRecentsContactsQuery {

        /**
         * Id of the recents loader; onCreateLoader builds a loader only for this id.
         */
        int QUERY_ID = 1;
        /**
         * Rows come from the app's recents table, not from the phone's contacts.
         */
        Uri CONTENT_URI = NeeoContactsProvider.RECENT_CONTENT_URI;
        Uri FILTER_URI = ContactsContract.Contacts.CONTENT_FILTER_URI;
        /**
         * A null selection returns every recent row. onCreateLoader uses it whenever
         * filteredString is null.
         */
        String SELECTION_ALL = null;

        /**
         * bindView reads the id, name, JID, last message and timestamp by position, so the first
         * five entries must keep this order.
         */
        final static String[] PROJECTION = {
                "_id",
                "rcontact_name",
                "rcontact_jid",
                "rlast_message",
                "rmessage_timestamp",
                "rcontact_status",
                "rgroup_chat",
                "rroom_admin",
                "rroom_title"
        };

        /**
         * Newest chat first; the timestamp is in epoch milliseconds, as convertSimpleDayFormat
         * compares it with Calendar millis.
         */
        final static String SORT_ORDER = "rmessage_timestamp DESC";

        /**
         * Positions into PROJECTION, used by bindView's cursor.getString and getInt calls.
         */
        int ID = 0;
        int RECENT_DISPLAY_NAME = 1;
        int JID = 2;
        int RECENT_LAST_MESSAGE = 3;
        int RECENT_MESSAGE_TIMESTAMP = 4;
        int RECENT_USER_STATUS = 5;
        int SORT_KEY = 6;
        int RECENT_GROUP_CHAT = 7;
        int RECENT_ROOM_ADMIN = 8;
        int RECENT_ROOM_TITLE = 9;

    }

    public interface OnContactsInteractionListener {
        void onContactSelected(Uri contactUri);

        void onContactSync();

        void onSelectionCleared();
    }

    /**
     * hold all actions perform when user click on group chats
     */
    GroupActions groupChatActions;

    /**
     * The adapter is built here, before any view exists, so it is ready when onActivityCreated
     * binds it. It starts with no cursor until the loader supplies one.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cursorAdapter = new ContactsAdapter(getActivity());
        preferences = getActivity().getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE);
    }

    /**
     * The list must carry the id android.R.id.list so that ListFragment.getListView finds it.
     * setHasOptionsMenu makes the host call onCreateOptionsMenu for this fragment.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.recent_contactlist_fragment, container,
                false);
        listView = (ListView) rootView.findViewById(android.R.id.list);
        noChatImage = (ImageView) rootView.findViewById(R.id.recent_nochat_imageview);
        noChatLayout = (RelativeLayout) rootView.findViewById(R.id.no_chat_layout);
        setHasOptionsMenu(true);
        return rootView;
    }

    /**
     * Wires the list and starts the recents loader. initLoader reuses a loader that still exists
     * from before, so a rotation does not re-query from scratch.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setListAdapter(cursorAdapter);
        getListView().setOnItemClickListener(this);

        registerForContextMenu(getListView());

        getListView().setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
        // The fragment is the callback, so the loader manager calls onCreateLoader here and
        // onLoadFinished once the rows arrive.
        getLoaderManager().initLoader(RecentChatFragment.NeeoRecentsContactsQuery.QUERY_ID, null,
                this);

    }


    /**
     * The host activity must implement GroupActions; the group delete and leave actions call it. A
     * host that does not implement it makes the attach fail with ClassCastException.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            groupChatActions = (GroupActions) activity;
        } catch (final ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnContactsInteractionListener");
        }

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Builds the chat screen's extras from the tapped row. The group flag is passed as the raw
     * column string, and the status is looked up fresh by JID rather than read from the row.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {

        TextView textView = (TextView) view.findViewById(R.id.recent_unread_counter_text);
        // bindView sets the counter's text to "" and hides it when there are no unread messages.
        // So notification 0 is cancelled only when the tapped row really shows a count.
        if (textView.getVisibility() == View.VISIBLE && !textView.getText().equals("")) {
            NotificationManager mNotificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
            mNotificationManager.cancel(0);

        }

        // The item at a position is the adapter's cursor moved to that row, so the reads below see
        // that row's columns.
        Cursor mycursor = (Cursor) getListView().getItemAtPosition(position);
        String enableMuc = mycursor.getString(mycursor.getColumnIndex("rgroup_chat"));
        String newJID = mycursor.getString(mycursor.getColumnIndex("rcontact_jid"));
        String newName = mycursor.getString(mycursor.getColumnIndex("rcontact_name"));
        String newStatus = NeeoUtils.getContactStatus(getActivity(), newJID);

        Intent intent = new Intent(getActivity(), NeeoChatScreen.class);
        intent.putExtra("FROM", 1);

        intent.putExtra("IS_MUC_CHAT", enableMuc);
        intent.putExtra("NEW_JID", newJID);
        intent.putExtra("NEW_STATUS", newStatus);
        intent.putExtra("NEW_NAME", newName);
        startActivity(intent);
        // Slide animation for the chat screen opening over this list.
        getActivity().overridePendingTransition(
                R.anim.push_left_in, R.anim.push_left_out);
    }

    /**
     * Each time the menu is prepared, an open search is collapsed and the full list reloaded. The
     * check skips this before onCreateOptionsMenu has made the search item.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        if (searchItem != null) {
            searchItem.collapseActionView();
            filteredString = null;
            getLoaderManager().restartLoader(NeeoRecentsContactsQuery.QUERY_ID, null, this);
        }
    }

    /**
     * Chooses the group menu or the one-to-one menu from the row's group flag. It also records the
     * values that the add-to-contact flow needs later.
     */
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v,
                                    ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        MenuInflater inflater = getActivity().getMenuInflater();
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;
        Cursor mycursor = (Cursor) getListView().getItemAtPosition(info.position);
        String JID = mycursor.getString(mycursor.getColumnIndex("rcontact_jid"));
        String enableMuc = mycursor.getString(mycursor.getColumnIndex("rgroup_chat"));
        // Keeps only the digits of the name. For example, "+12 345" becomes "12345".
        recentContactNameToAdd = mycursor.getString(mycursor.getColumnIndexOrThrow("rcontact_name"))
                .replaceAll("\\D", "");

        // A group flag of "1" marks a group row. Any other value, including null, is treated as a
        // one-to-one chat.
        if (!NeeoUtils.isEmpty(enableMuc) && enableMuc.equalsIgnoreCase("1")) {
            inflater.inflate(R.menu.recent_muc_contextual_menu, menu);


            // roomLeft returning 1 means the user has already left the room, so only delete is
            // offered. Otherwise only exit is offered.
            if (RoomDetails.roomLeft(getActivity().getContentResolver(), JID) == 1) {
                menu.findItem(R.id.item_exit_group).setVisible(false);
            } else {
                menu.findItem(R.id.item_delete_group).setVisible(false);
            }

        } else {
            inflater.inflate(R.menu.recents_contextual_menu, menu);
            // Add-to-contact is hidden by default and shown only when the name's digits equal the
            // JID's part before "@". For example, name "+12345" with JID "12345@host" gives
            // "12345" on both sides, so the row shows just the number and the item appears.
            menu.findItem(R.id.item_add_to_contact).setVisible(false);

            recentContactJidToAdd = JID;

            String[] contact_number = recentContactJidToAdd.split("@");
            if (recentContactNameToAdd.equalsIgnoreCase(contact_number[0])) {
                menu.findItem(R.id.item_add_to_contact).setVisible(true);
            }

        }

    }

    /**
     * The menu info gives the long-pressed position, and the row is read again from the list's
     * cursor at that position.
     */
    @Override
    public boolean onContextItemSelected(MenuItem item) {
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item
                .getMenuInfo();
        int position = info.position;


        ArrayList<String> delList = new ArrayList<String>();
        ArrayList<String> delRecentList = new ArrayList<String>();
        Cursor mycursor = (Cursor) getListView().getItemAtPosition(position);
        String JID = mycursor.getString(mycursor.getColumnIndex("rcontact_jid"));
        mycursor.getString(mycursor.getColumnIndex("rmessage_timestamp"));
        long id = mycursor.getLong(mycursor.getColumnIndex("_id"));


        switch (item.getItemId()) {
            // Each list holds one value, the row's JID and its recents _id. The rest of this
            // branch is written to handle any number of ids.
            case R.id.item_delete:

                delList.add(String.valueOf(JID));
                delRecentList.add(String.valueOf(id));
                String[] delIds = delList.toArray(new String[delList.size()]);

                // Remove the media files stored for the chat before deleting its messages
                for (String compJID : delIds) {
                    // Every listed path that exists is deleted before the messages go, because the
                    // rows holding those paths are removed below.
                    for (String uril : NeeoUtils.getImagesUriList(getActivity().getContentResolver(), compJID, 2)) {
                        if (!TextUtils.isEmpty(uril)) {
                            File tempFile = new File(uril);
                            if (tempFile.exists())
                                tempFile.delete();
                        }
                    }
                }

                String[] delRecendIds = delRecentList.toArray(new String[delRecentList.size()]);
                String selection = null;
                String recentSelection = null;

                // The ids go in as selection arguments, one placeholder each, rather than as text
                // inside the SQL.
                if (delIds.length > 0) {
                    selection = "jid IN (" + NeeoUtils.makePlaceholders(delIds.length) + ")";
                } else {
                    delIds = null;
                }

                if (delRecendIds.length > 0) {
                    recentSelection = "_id IN (" + NeeoUtils.makePlaceholders(delRecendIds.length) + ")";
                } else {
                    delRecendIds = null;
                }

                // The chat's messages are deleted first, then its row in the recents table.
                getActivity()
                        .getContentResolver()
                        .delete(NeeoChatProvider.CONTENT_URI, selection,
                                delIds);

                getActivity()
                        .getContentResolver()
                        .delete(NeeoRecentsContactsQuery.CONTENT_URI, recentSelection,
                                delRecendIds);


                // Reloads the list so the deleted chat disappears at once.
                getLoaderManager().restartLoader(NeeoRecentsContactsQuery.QUERY_ID, null,
                        RecentChatFragment.this);

                return true;
            // Clearing keeps the chat in the recents list. Only its messages and its last-message
            // preview are removed.
            case R.id.item_clear_convo:

                // The JID is matched exactly, so only this chat's messages are deleted.
                String CHATS_SELECTION = "jid = ?";
                getActivity()
                        .getContentResolver()
                        .delete(NeeoChatProvider.CONTENT_URI,
                                CHATS_SELECTION, new String[]{JID});

                ContentValues values = new ContentValues();
                values.put("message", "");
                values.put("from_me", "50");
                getActivity()
                        .getContentResolver()
                        .update(NeeoChatProvider.CONTENT_URI, values, "jid = ?",
                                new String[]{JID});

                // An empty last message makes bindView show the no-messages label for this row.
                ContentValues values1 = new ContentValues();
                values1.put("rlast_message", "");
                getActivity()
                        .getContentResolver()
                        .update(NeeoContactsProvider.RECENT_CONTENT_URI, values1, "rcontact_jid = ?",
                                new String[]{JID});

                Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.conversation_deleted), Toast.LENGTH_SHORT).show();
                return true;
            // The delete is handed to the host activity, and the toast is shown straight away
            // without waiting for a result.
            case R.id.item_delete_group:
                groupChatActions.destroyGroup(JID);
                Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.group_deleted), Toast.LENGTH_SHORT).show();
                return true;
            case R.id.item_exit_group:
                // Leaving runs in LeaveGroupTask because the host's leaveGroup returns a status
                // the UI must wait for.
                new LeaveGroupTask().execute(JID);
                return true;
            case R.id.item_add_to_contact:
                // Opens the contacts app's insert screen with the phone field filled as "+" plus
                // the saved digits. Request code 100 is matched in onActivityResult.
                Intent addContactsIntent = new Intent(Intent.ACTION_INSERT);
                addContactsIntent.setType(ContactsContract.Contacts.CONTENT_TYPE);
                addContactsIntent.putExtra(ContactsContract.Intents.Insert.PHONE, "+" + recentContactNameToAdd);
                // The SDK level is parsed from its string form, and the extra is added only above
                // API 14. It asks the contacts editor to finish after saving, so the result comes
                // back here.
                if (Integer.valueOf(Build.VERSION.SDK) > 14)
                    addContactsIntent.putExtra("finishActivityOnSaveCompleted", true);
                startActivityForResult(addContactsIntent, 100);
                return true;
            default:
                return super.onContextItemSelected(item);
        }
    }

    /**
     * Leaves a group off the UI thread. The result string "1" means success, "2" means no
     * connection, and anything else is shown as failure. The outcome is told through the activity
     * it started on, as the fragment may be detached by then.
     */
    private class LeaveGroupTask extends AsyncTask<String, Void, String> {

        ProgressDialog ringProgressDialog;
        String roomjid;
        Activity activity;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The activity and the resources for the dialog are read on the UI thread before the
            // background work starts.
            activity = getActivity();
            ringProgressDialog = new ProgressDialog(activity);
            ringProgressDialog.setMessage(getResources().getString(R.string.exiting_group));
            ringProgressDialog.show();

        }

        @Override
        protected String doInBackground(String... params) {
            roomjid = params[0];

            // Runs on a background thread. The result of leaveGroup is turned into text so that
            // onPostExecute can compare it with "1" and "2".
            return groupChatActions.leaveGroup(roomjid) + "";
        }

        @Override
        protected void onPostExecute(String result) {
            // A rotated or left screen's activity is destroyed, and its windows with it, so its
            // dialog is already gone.
            if (!activity.isDestroyed()) {
                ringProgressDialog.dismiss();
            }

            // "1" is success and "2" means no connection; any other result shows the failure
            // message.
            if (result.equalsIgnoreCase("1")) {
                Toast.makeText(activity, activity.getString(R.string.group_exit_success), Toast.LENGTH_SHORT).show();
            } else if (result.equalsIgnoreCase("2")) {
                Toast.makeText(activity, activity.getString(R.string.internet_disabled), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(activity, activity.getString(R.string.group_not_exit), Toast.LENGTH_SHORT).show();
            }


        }
    }


    /**
     * Deletes depth first: all children are removed before their directory, because a directory
     * only deletes once it is empty.
     */
    void DeleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory())
            for (File child : fileOrDirectory.listFiles())
                DeleteRecursive(child);

        fileOrDirectory.delete();
    }

    /**
     * Deletes every file under path, recursing into subdirectories, then deletes path itself and
     * returns the result of that last delete. After each file is deleted, a media-scanner
     * broadcast is sent for its path so the media store can update.
     */
    public boolean deleteDirectory(File path) {
        if (path.exists()) {
            File[] files = path.listFiles();
            // listFiles returns null when path is not a directory or cannot be read. In that case
            // true is returned and path itself is left as it is.
            if (files == null) {
                return true;
            }
            for (int i = 0; i < files.length; i++) {
                if (files[i].isDirectory()) {
                    deleteDirectory(files[i]);
                } else {
                    String _path = files[i].getAbsolutePath();
                    boolean ans = files[i].delete();

                    getActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + _path)));


                    Log.d("Image Delete ???", ans + "");
                }
            }
        }
        return (path.delete());
    }

    /**
     * Handles the return from the contacts insert screen started with request code 100. Nothing
     * happens if the user cancelled.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case (100):
                if (resultCode == Activity.RESULT_OK) {
                    // The returned URI is queried for its display name. If the cursor has no row,
                    // the name stays "".
                    final Uri contactData = data.getData();
                    final Cursor loadCursor = getActivity()
                            .getContentResolver()
                            .query(contactData, null, null, null, null);

                    String newContactName = "";
                    if (loadCursor.moveToFirst()) {
                        newContactName = loadCursor
                                .getString(loadCursor
                                        .getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                    }
                    // Stores the new contact's name together with the digits and JID saved from
                    // the context menu, then reloads so the row shows the new name.
                    NeeoUtils.insertNewlyAddedContactToDB(newContactName,
                            recentContactNameToAdd, recentContactJidToAdd,
                            getActivity());
                    getLoaderManager().restartLoader(
                            NeeoRecentsContactsQuery.QUERY_ID, null,
                            RecentChatFragment.this);
                }
                break;
            default:
                break;
        }

    }

    /**
     * Builds the SearchView in code and puts it into the menu's search item. Text changes are sent
     * to onQueryTextChange.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflate the menu items for use in the action bar
        super.onCreateOptionsMenu(menu, inflater);
        MenuInflater menuInflater = getActivity().getMenuInflater();
        menuInflater.inflate(R.menu.chat_recent_menu, menu);

        searchItem = menu.findItem(R.id.action_search);
        sv = new SearchView(getActivity());
        searchItem.setActionView(sv);
        sv.setIconifiedByDefault(true);


        // The SearchView's inner text field has no public id, so it is found by its resource name
        // at runtime to set its colours.
        int searchSrcTextId = getResources().getIdentifier("android:id/search_src_text", null, null);
        searchEditText = (EditText)sv.findViewById(searchSrcTextId);
        searchEditText.setTextColor(Color.WHITE);
        searchEditText.setHintTextColor(Color.DKGRAY);
        sv.setQueryHint(getResources().getString(R.string.search_contact_invite));
        sv.setOnQueryTextListener(this);

        // Closing the search clears the filter and the field, then reloads the full list.
        searchItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                filteredString = null;
                searchEditText.setText("");
                getLoaderManager().restartLoader(NeeoRecentsContactsQuery.QUERY_ID, null, RecentChatFragment.this);
                return true;  // Return true to collapse action view
            }

            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                return true;  // Return true to expand action view
            }
        });

    }

    /**
     * Returning false leaves the submit to SearchView's default handling. Filtering already
     * happens on every text change.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    /**
     * Each keystroke restarts the loader with the new filter. An empty field counts as no filter,
     * so the full list returns.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        filteredString = TextUtils.isEmpty(newText) ? null : newText;
        getLoaderManager().restartLoader(
                RecentChatFragment.NeeoRecentsContactsQuery.QUERY_ID, null,
                this);
        return true;
    }

    /**
     * Each menu item opens its own screen. Unknown ids go to the superclass.
     */
    @Override

    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.action_contacts:

                Intent intent = new Intent(getActivity(), com.dalnelin.chatmessenger.ui.activities.ContactForChatActivity.class);
                startActivity(intent);
                return true;
            case R.id.action_privacypolocy:

                Intent privacyPolicy = new Intent(getActivity(), PrivacyPolicayWebViewActivity.class);
                startActivity(privacyPolicy);

                return true;
            case R.id.action_aboutus:

                Intent aboutUs = new Intent(getActivity(), AboutActivity.class);
                startActivity(aboutUs);

                return true;
            case R.id.action_aboutneeo:

                Intent aboutNeeo = new Intent(getActivity(), AboutApplicationActivity.class);
                startActivity(aboutNeeo);

                return true;
            case R.id.create_group:
                Intent createGroupIntent = new Intent(getActivity(), CreateGroupActivity.class);
                startActivity(createGroupIntent);
                return true;
            default:
                return super.onOptionsItemSelected(menuItem);
        }
    }


    /**
     * Builds the recents query. With a filter, the name is matched case-insensitively against four
     * LIKE patterns: it starts with the text, a word after a space starts with it, it starts with
     * "+" and the text, or it starts with a space and the text. For example, "ann" matches "Ann
     * Lee" through the first pattern and "Mary Ann" through the second. Any id other than QUERY_ID
     * gets a null loader.
     */
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle bundle) {
        // Loader for the recent chats (the only one supported)
        String SELECTION_ALL = NeeoRecentsContactsQuery.SELECTION_ALL;
        String[] selectionArgs = null;
        CursorLoader loader = null;
        if (id == NeeoRecentsContactsQuery.QUERY_ID) {

            if (filteredString != null) {
                SELECTION_ALL = " LOWER ( rcontact_name ) LIKE LOWER ( ? )  OR "
                        + " LOWER ( rcontact_name)  LIKE LOWER ( ? )   OR "
                        + " LOWER ( rcontact_name)  LIKE LOWER ( ? )   OR "
                        + " LOWER ( rcontact_name)  LIKE LOWER ( ? ) ";
                selectionArgs = new String[]{
                        filteredString + "%",
                        "% " + filteredString + "%",
                        "+" + filteredString + "%",
                        " " + filteredString + "%"
                };
            }

            loader = new CursorLoader(getActivity(),
                    NeeoRecentsContactsQuery.CONTENT_URI,
                    NeeoRecentsContactsQuery.PROJECTION,
                    SELECTION_ALL, selectionArgs, NeeoRecentsContactsQuery.SORT_ORDER);
        }
        return loader;
    }

    /**
     * The new cursor goes into the adapter. The empty-state layout is shown only when the query
     * returned no rows and hidden otherwise.
     */
    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        if (loader.getId() == RecentChatFragment.NeeoRecentsContactsQuery.QUERY_ID) {
            // This swaps the new cursor into the adapter.
            cursorAdapter.swapCursor(data);

        }
        NeeoLogger.LogError(TAG, "onLoadFinished" + data.getCount());
        if (data != null && data.getCount() > 0) {
            noChatLayout.setVisibility(RelativeLayout.GONE);
        } else {
            noChatLayout.setVisibility(RelativeLayout.VISIBLE);
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {

        // For whatever reason, the Loader's data is now unavailable. Remove any
        // references to the old data by replacing it with a null Cursor.
        if (loader.getId() == RecentChatFragment.NeeoRecentsContactsQuery.QUERY_ID) {
            cursorAdapter.swapCursor(null);
        }

    }

    /**
     * Resets any search and reloads whenever the screen returns. Rows are bound again, so their
     * last messages and unread counts reflect what changed meanwhile in the chat screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (searchItem != null) {
            searchItem.collapseActionView();
            searchEditText.setText("");
        }
        filteredString = null;
        getLoaderManager().restartLoader(
                RecentChatFragment.NeeoRecentsContactsQuery.QUERY_ID, null,
                RecentChatFragment.this);

    }

    /**
     * Adapter for the recent chat rows; uses ViewHolders to prevent repeated
     * calls to findViewById() on each row of the ListView.
     */
    private class ContactsAdapter extends CursorAdapter {

        /**
         * Cached because bindView and newView run for every row as it scrolls into view.
         */
        private LayoutInflater layoutInflater;
        private TextAppearanceSpan highlightTextSpan;
        ImageDownloader imageDownloader;

        /**
         * Selected rows, keyed by the row's _id. bindView paints a row light grey when its id is
         * present.
         */
        private SparseBooleanArray mSelectedItemsIds;
        /**
         * The request URL and the group flag are adapter fields that each bindView overwrites for
         * the row it is binding.
         */
        private String url;
        private boolean isGroup = false;

        /**
         * A null cursor and flags of 0 mean the adapter never re-queries by itself. All data
         * arrives through swapCursor from the loader.
         */
        public ContactsAdapter(Context context) {
            super(context, null, 0);

            // Stores inflater for use later
            layoutInflater = LayoutInflater.from(context);

            // Span used to highlight the search query within the contact names
            highlightTextSpan = new TextAppearanceSpan(getActivity(),
                    R.style.searchTextHiglight);
            imageDownloader = new ImageDownloader(context);

            mSelectedItemsIds = new SparseBooleanArray();
        }

        /*
         * Returns the position of the search query in the display name, or -1.
         */
        private int indexOfSearchQuery(String displayName) {
            if (!TextUtils.isEmpty(filteredString)) {
                return displayName.toLowerCase(Locale.getDefault()).indexOf(
                        filteredString.toLowerCase(Locale.getDefault()));
            }
            return -1;
        }

        /**
         * Storing only true entries and deleting false ones keeps the array's size equal to the
         * number of selected rows, which getSelectedCount relies on.
         */
        public void selectView(int position, boolean value) {
            if (value)
                mSelectedItemsIds.put(position, value);
            else
                mSelectedItemsIds.delete(position);

            notifyDataSetChanged();
        }

        /**
         * A missing key reads as false, so the first toggle of a row selects it.
         */
        public void toggleSelection(long position) {
            selectView((int) position, !mSelectedItemsIds.get((int) position));
        }

        // Remove selection after unchecked
        public void removeSelection() {
            mSelectedItemsIds = new SparseBooleanArray();
            notifyDataSetChanged();
        }

        public int getSelectedCount() {
            return mSelectedItemsIds.size();
        }

        public SparseBooleanArray getSelectedIds() {
            return mSelectedItemsIds;
        }


        /**
         * Inflates one row and stores its views in a ViewHolder tag, so bindView does no view
         * lookups.
         */
        @Override
        public View newView(Context context, Cursor cursor, ViewGroup viewGroup) {
            View itemLayout = layoutInflater.inflate(
                    R.layout.recent_contact_list_item, viewGroup, false);


            // Creates a ViewHolder
            ViewHolder holder = new ViewHolder();

            // Gets the ImageViews that display the contact or group image
            holder.profileImageIcon = (ImageView) itemLayout.findViewById(R.id.frnd_profile_image);
            holder.profile_image_icon_group = (ImageView) itemLayout.findViewById(R.id.profile_image_icon_group);

            // Gets the TextView that shows contact name
            holder.contactName = (TextView) itemLayout
                    .findViewById(R.id.recent_contact_name);
            // Gets the TextView that shows lastmessage
            holder.lastMessage = (TextView) itemLayout
                    .findViewById(R.id.recent_lastmessage_text);
            // Gets the TextView that shows timestamp
            holder.timeStamp = (TextView) itemLayout
                    .findViewById(R.id.recent_lastmessage_timestamp);
            // Gets the TextView that shows Unread Counter
            holder.unreadCounter = (TextView) itemLayout
                    .findViewById(R.id.recent_unread_counter_text);

            holder.mainLayout = (RelativeLayout) itemLayout.findViewById(R.id.main_layout);

            holder.attachmentImage = (ImageView) itemLayout.findViewById(R.id.attachmentImage);

            holder.profilePicLayout = (RelativeLayout) itemLayout.findViewById(R.id.frnd_pic_layout);

            holder.profilePicGroupLayout = (RelativeLayout) itemLayout.findViewById(R.id.profilepicGroupLayout);


            itemLayout.setTag(holder);

            return itemLayout;
        }


        /**
         * Fills a recycled row from the cursor's current position. Because views are reused, every
         * branch below sets each view's visibility and content explicitly, so a row never keeps
         * the state of the row it showed before.
         */
        @Override
        public void bindView(View view, Context context, Cursor cursor) {


            final ViewHolder holder = (ViewHolder) view.getTag();

            String JID = cursor.getString(NeeoRecentsContactsQuery.JID);
            String lastMessage = cursor
                    .getString(NeeoRecentsContactsQuery.RECENT_LAST_MESSAGE);

            String displayName = cursor
                    .getString(NeeoRecentsContactsQuery.RECENT_DISPLAY_NAME);
            String timeStamp = cursor
                    .getString(RecentChatFragment.NeeoRecentsContactsQuery.RECENT_MESSAGE_TIMESTAMP);
            String isMuc = cursor.getString(cursor.getColumnIndex("rgroup_chat"));

            // INVISIBLE rather than GONE keeps both picture layouts' space, so name and message
            // stay aligned between group and one-to-one rows.
            if (isMuc != null && !TextUtils.isEmpty(isMuc)
                    && isMuc.equalsIgnoreCase("1")) {
                holder.profilePicLayout.setVisibility(RelativeLayout.INVISIBLE);
                holder.profilePicGroupLayout.setVisibility(RelativeLayout.VISIBLE);
                isGroup = true;


            } else {
                holder.profilePicLayout.setVisibility(RelativeLayout.VISIBLE);
                holder.profilePicGroupLayout.setVisibility(RelativeLayout.INVISIBLE);
                isGroup = false;

            }


            int startIndex = indexOfSearchQuery(displayName);

            // The placeholder drawable is decoded only to read its pixel width. That width is sent
            // as the requested image size.
            Bitmap image = BitmapFactory.decodeResource(getActivity().getResources(),
                    R.drawable.no_contact_image);
            int targetWidth = image.getWidth();
            // One provider query per bound row, run on the UI thread.
            final int unreadCount = unreadCounter(JID);


            holder.attachmentImage.setVisibility(RelativeLayout.GONE);


            // A name that is part of its own JID is a bare number, so it is shown with "+". For
            // example, "12345" with JID "12345@host" becomes "+12345".
            if (JID.contains(displayName))
                displayName = "+" + displayName;

            if (startIndex == -1) {
                // If the user didn't do a search, or the search
                // string didn't match a display
                // name, show the display name without highlighting
                holder.contactName.setText(displayName);

            } else {
                final SpannableString highlightedName = new SpannableString(
                        displayName);

                // The end is clamped to the name's length, and the start is clamped to the end, so
                // setSpan never gets a range outside the text. For example, "Mary Ann" with filter
                // "ann" gives start 5 and end 8, which highlights "Ann".
                final int end = Math.min(startIndex + filteredString.length(), highlightedName.length());
                highlightedName.setSpan(highlightTextSpan, Math.min(startIndex, end), end, 0);
                holder.contactName.setText(highlightedName);
            }
            if (!TextUtils.isEmpty(lastMessage)) {

                // A last message containing one of these marker strings is shown as an icon and a
                // fixed label instead of its text. The first marker matched in this order wins.
                if (StringUtils.contains(lastMessage, "~$%#35$92%^50~")) {
                    holder.attachmentImage.setImageResource(R.drawable.attachment_icon);
                    holder.lastMessage.setText(getResources().getString(R.string.photo_message));
                    holder.attachmentImage.setVisibility(RelativeLayout.VISIBLE);
                } else if (StringUtils.contains(lastMessage, "~$%#35$92%^55~")) {
                    holder.attachmentImage.setImageResource(R.drawable.recording_attachment);
                    holder.lastMessage.setText(getResources().getString(R.string.voice_message));
                    holder.attachmentImage.setVisibility(RelativeLayout.VISIBLE);
                } else if (StringUtils.contains(lastMessage, "~$%#35$92%^60~")) {
                    holder.attachmentImage.setImageResource(R.drawable.audio_attacthment);
                    holder.lastMessage.setText(getResources().getString(R.string.audio_message));
                    holder.attachmentImage.setVisibility(RelativeLayout.VISIBLE);
                } else if (StringUtils.contains(lastMessage, "~$%#35$92%^65~")) {
                    holder.attachmentImage.setImageResource(R.drawable.attachment_icon);
                    holder.lastMessage.setText(getResources().getString(R.string.video_message));
                    holder.attachmentImage.setVisibility(RelativeLayout.VISIBLE);
                } else {
                    // Plain text goes through NeeoUtils for display, and the attachment icon is
                    // hidden.
                    String formateMessage = NeeoUtils.getFormatedMessageString(getResources(), lastMessage);
                    holder.lastMessage.setText(formateMessage);
                    holder.attachmentImage.setVisibility(RelativeLayout.GONE);
                }
            } else {
                // A null or empty last message, such as after clearing a conversation, shows the
                // no-messages label.
                holder.lastMessage.setText(getResources().getString(R.string.no_messeges));
            }


            if (mSelectedItemsIds.get(cursor.getInt(NeeoRecentsContactsQuery.ID))) {
                holder.mainLayout.setBackgroundColor(Color.LTGRAY);
            } else {
                holder.mainLayout.setBackgroundColor(getResources().getColor(android.R.color.transparent));
            }

            // The timestamp column must hold epoch milliseconds as decimal text, because parseLong
            // throws on anything else.
            holder.timeStamp.setText(convertSimpleDayFormat(Long
                    .parseLong(timeStamp)));


            if (unreadCount > 0) {
                // Invisible keeps the counter's space in the row layout.
                holder.unreadCounter.setVisibility(View.VISIBLE);
                holder.unreadCounter.setText(unreadCount + "");
            } else {
                holder.unreadCounter.setText("");
                // The counter text is emptied so that onItemClick's check sees "" and does not
                // cancel the notification.
                holder.unreadCounter.setVisibility(View.INVISIBLE);
            }

            try {

                // The part of the JID before "@" identifies the user or group in the image
                // request.
                String[] usernumber = JID.split("@");

                // Group icons are requested with the user's own number from preferences, the group
                // id and the target width. Contact avatars use only the contact's id and the
                // width.
                if (isGroup) {
                    url = "https://files.example/Service/FileSharingService.svc/Group/GetIcon?uid=" + preferences.getString(Constants.phonenumber, "") + "&gid=" + usernumber[0] + "&dim=" + targetWidth;

                    imageDownloader.download(url, holder.profile_image_icon_group, new ImageDownloader.OnImageLoadingListner() {

                        @Override
                        public void onSuccess() {

                        }

                        @Override
                        public void onFailure() {

                        }
                    });
                } else {
                    url = "https://avatars.example//GetAvatar.ashx?uid=" + usernumber[0] + "&dim=" + targetWidth;

                    imageDownloader.download(url, holder.profileImageIcon, new ImageDownloader.OnImageLoadingListner() {

                        @Override
                        public void onSuccess() {

                        }

                        @Override
                        public void onFailure() {

                        }
                    });
                }

            } catch (Exception e) {

            }

        }

        @Override
        public Cursor swapCursor(Cursor newCursor) {
            return super.swapCursor(newCursor);
        }

        /**
         * With no cursor yet, the list reports zero rows instead of asking a null cursor.
         */
        @Override
        public int getCount() {
            return getCursor() == null ? 0 : super.getCount();
        }


        /**
         * Holds one row's views, stored as the row view's tag in newView.
         */
        private class ViewHolder {
            RelativeLayout profilePicLayout;
            ImageView profile_image_icon_group;
            RelativeLayout profilePicGroupLayout;
            ImageView profileImageIcon;
            ImageView attachmentImage;
            TextView contactName;
            TextView lastMessage;
            TextView timeStamp;
            TextView unreadCounter;
            RelativeLayout mainLayout;

        }


    }

    /**
     * Counts the messages in this chat with from_me = 0 and read = 0. It returns 0 when the query
     * gives null or no rows, and closes the cursor in both cases.
     */
    private int unreadCounter(String jID) {
        int count = 0;

        String CONTACT_SELECTION = "jid = ? AND from_me = 0 AND read = 0";
        Cursor c = getActivity().getContentResolver().query(NeeoChatProvider.CONTENT_URI, null, CONTACT_SELECTION, new String[]{jID}, null);
        if (c != null && c.getCount() > 0) {
            count = c.getCount();
        }
        if (c != null && !c.isClosed()) {
            c.close();
        }

        return count;
    }

    /**
     * Labels a timestamp by comparing it with local midnight today, midnight yesterday and
     * midnight seven days ago. A message after today's midnight shows "today". One after
     * yesterday's midnight shows "yesterday". One within the last seven midnights shows its
     * weekday name. Anything older shows day, full month name and four-digit year. The comparisons
     * are strict, so a message stamped exactly at a midnight falls into the older bucket.
     */
    public String convertSimpleDayFormat(long messageTimeStamp) {

        String ret = "";

        Calendar today = Calendar.getInstance();
        today = clearTimes(today);

        Calendar yesterday = Calendar.getInstance();
        // Adding to DAY_OF_YEAR moves into the previous month or year as needed. The time is then
        // cleared to midnight.
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        yesterday = clearTimes(yesterday);

        Calendar last7days = Calendar.getInstance();
        last7days.add(Calendar.DAY_OF_YEAR, -7);
        last7days = clearTimes(last7days);

        if (messageTimeStamp > today.getTimeInMillis()) {
            ret = getResources().getString(R.string.today);
        } else if (messageTimeStamp > yesterday.getTimeInMillis()) {
            ret = getResources().getString(R.string.yesterday);
        } else if (messageTimeStamp > last7days.getTimeInMillis()) {
            GregorianCalendar cal = new GregorianCalendar();
            cal.setTime(new Date(messageTimeStamp));
            int dow = cal.get(Calendar.DAY_OF_WEEK);
            switch (dow) {
                case Calendar.SUNDAY:
                    ret = getResources().getString(R.string.sunday);
                    break;
                case Calendar.MONDAY:
                    ret = getResources().getString(R.string.monday);
                    break;
                case Calendar.TUESDAY:
                    ret = getResources().getString(R.string.tuesday);
                    break;
                case Calendar.WEDNESDAY:
                    ret = getResources().getString(R.string.wednesday);
                    break;
                case Calendar.THURSDAY:
                    ret = getResources().getString(R.string.thursday);
                    break;
                case Calendar.FRIDAY:
                    ret = getResources().getString(R.string.friday);
                    break;
                case Calendar.SATURDAY:
                    ret = getResources().getString(R.string.saturday);
                    break;
            }
        } else {

            String dateFormat = "dd MMMM yyyy";
            // Uses the default locale and time zone, so the month name and the date follow the
            // device settings.
            SimpleDateFormat formatter = new SimpleDateFormat(dateFormat);
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(messageTimeStamp);
            String formatedDate = formatter.format(calendar.getTime());
            ret = formatedDate;
        }
        return ret;

    }

    /**
     * Sets the given calendar to local midnight of its own day and returns the same object, which
     * the callers assign back to their variable.
     */
    private Calendar clearTimes(Calendar c) {
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

}
