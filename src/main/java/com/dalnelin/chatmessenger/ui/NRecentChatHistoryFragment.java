/*
 * Shows the user's recent chats in a RecyclerView, read from the recent-contacts provider through
 * one CursorLoader, newest message first, and filtered by the search box text. The field
 * filteredString is shared state: the search listeners set it, onResume clears it, and
 * onCreateLoader reads it each time the loader is restarted. A banner shows media restore
 * progress. It starts from static fields of DownloadBackUpService when the view is built, and
 * EventBus events update it between onStart and onStop. Long-press menus on rows add a contact,
 * clear or delete a chat, or leave or destroy a group through the GroupActions host activity, and
 * leaving runs in a background task.
 */
package com.dalnelin.chatmessenger.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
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

import com.bumptech.glide.Glide;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dalnelin.BackUpOperations.DownloadBackUpService;
import com.dalnelin.BackUpOperations.EventsHandling.DownloadMediaEvent;
import com.dalnelin.BackUpOperations.EventsHandling.StopDownloadingMediaService;
import com.dalnelin.BackUpOperations.EventsHandling.WaitingForReconnectEvents;
import com.dalnelin.chatmessenger.datacontainers.NeeoChatProvider;
import com.dalnelin.chatmessenger.datacontainers.NeeoContactsProvider;
import com.dalnelin.chatmessenger.service.GroupActions;
import com.dalnelin.chatmessenger.service.RoomDetails;
import com.dalnelin.chatmessenger.ui.activities.ContactForChatActivity;
import com.dalnelin.chatmessenger.ui.activities.PrivacyPolicyActivity;
import com.dalnelin.chatmessenger.ui.adapters.RecentChatHistoryRVAdapter;
import com.dalnelin.chatmessenger.ui.customViews.ContextMenuRecyclerView;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NRecentChatHistoryFragment extends Fragment implements View.OnClickListener, LoaderManager.LoaderCallbacks<Cursor>,
        SearchView.OnQueryTextListener, MenuItem.OnActionExpandListener {


    /**
     * Newest first. It orders by the same timestamp column that PROJECTION requests.
     */
    static final String SORT_ORDER = "rmessage_timestamp DESC";
    /**
     * The context menu handlers read rcontact_jid, rgroup_chat, rcontact_name, rmessage_timestamp
     * and _id by name, so these must stay in the projection. getColumnIndex gives -1 for a column
     * that was not queried.
     */
    static final String[] PROJECTION = new String[]{"_id",
            "rcontact_name", "rcontact_jid",
            "rlast_message",
            "rmessage_timestamp",
            "rcontact_status",
            "rgroup_chat",
            "rroom_admin",
            "rroom_title"};
    /**
     * Request code for the contacts insert screen, matched again in onActivityResult.
     */
    static final int ADD_CONTACT_CODE = 1001;
    String TAG = "NRecentChatHistoryFragment";
    /**
     * onCreateContextMenu sets these, and onContextItemSelected and onActivityResult read them
     * later, so they carry the long-pressed row through the menu and the contacts app round trip.
     */
    String recentContactNameToAdd = null, recentContactJidToAdd = null;
    private FloatingActionButton floatingActionButton;
    private RelativeLayout backUpMediaLayout;
    /**
     * The only loader id. Each restartLoader call with it rebuilds the query from filteredString.
     */
    static final int QUERY_ID = 1;
    /**
     * Current search text, or null for no filter.
     */
    String filteredString;
    RecentChatHistoryRVAdapter chatHistoryRVAdapter;
    MenuItem searchItem;
    GroupActions groupChatActions;
    SearchView searchView;
    RelativeLayout noChatLayout;
    RecyclerView recyclerView;
    SharedPreferences preferences;
    TextView restoring;
    TextView downloadingDetail;
    ProgressBar percentageProgress;
    ImageView driveIcon;
    Intent downloadingService;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = getActivity().getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE);
        // Built once per fragment instance, with no cursor yet. onLoadFinished swaps in the
        // loader's cursor.
        chatHistoryRVAdapter = new RecentChatHistoryRVAdapter(getActivity(), null);
        chatHistoryRVAdapter.setOnClickListener(this);
        chatHistoryRVAdapter.setFilteredString(filteredString);

    }

    @SuppressLint("RestrictedApi")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.recent_chat_history_fragment, container, false);
        recyclerView = rootView.findViewById(R.id.recentChatRecyclerView);
        noChatLayout = rootView.findViewById(R.id.no_chat_layout);
        floatingActionButton = (FloatingActionButton) rootView.findViewById(R.id.fab);
        backUpMediaLayout = rootView.findViewById(R.id.backUpMediaLayout);
        driveIcon=rootView.findViewById(R.id.driveIcon);
        // Shown first, then hidden again by the else branch below when no download is running.
        backUpMediaLayout.setVisibility(View.VISIBLE);
        downloadingDetail=rootView.findViewById(R.id.downloadingDetail);
        percentageProgress=rootView.findViewById(R.id.progressBar);
        restoring=rootView.findViewById(R.id.restoring);
        if(DownloadBackUpService.isDownloadingMedia){
            // Percent from the service's static counters. The total is a String, parsed and
            // rounded first. Example: 50 downloaded of "200.4" gives 50 / 200 * 100 = 25.0, so the
            // bar shows 25.
            float percentage = ((float) DownloadBackUpService.currentDownloadedSize / Math.round(Double.parseDouble(DownloadBackUpService.totalMediaSize))) * 100;
            NeeoLogger.LogError(TAG, percentage + "..percentage");
            percentageProgress.setProgress((int) percentage);
            // Shows the bytes done, the total and the percent, truncated to an int.
            downloadingDetail.setText(NeeoUtils.readableFileSize(DownloadBackUpService.currentDownloadedSize) + " of " + NeeoUtils.readableFileSize((long) (float) Math.round(Double.parseDouble(DownloadBackUpService.totalMediaSize))) + " (" + (int) percentage + "%" + ")");
            backUpMediaLayout.setVisibility(View.VISIBLE);
            downloadingDetail=rootView.findViewById(R.id.downloadingDetail);
            percentageProgress=rootView.findViewById(R.id.progressBar);
            restoring=rootView.findViewById(R.id.restoring);
            // Animates the icon from the raw resource, but only while a download is running.
            Glide.with(this).load(R.raw.back_up_file).into(driveIcon);
        }
        else {
            backUpMediaLayout.setVisibility(View.GONE);
        }


        // Without this, onCreateOptionsMenu is not called for this fragment.
        setHasOptionsMenu(true);
        ViewCompat.setNestedScrollingEnabled(recyclerView, true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(chatHistoryRVAdapter);
        // The handlers below cast the menu info to
        // ContextMenuRecyclerView.RecyclerContextMenuInfo, so the registered view must supply that
        // info type.
        registerForContextMenu(recyclerView);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(),
                LinearLayoutManager.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.recycler_divider));
        recyclerView.addItemDecoration(dividerItemDecoration);

        // Opens the same screen as the action_contacts menu item.
        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), ContactForChatActivity.class);
                    startActivity(intent);
            }
        });
        return rootView;

    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // First load. onResume, which runs after this, restarts the same loader id.
        LoaderManager.getInstance(this).initLoader(QUERY_ID, null, this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so the three subscribers below only run while the
        // fragment is started. Events posted while stopped are missed, and onResume rebuilds the
        // banner from the service flag instead.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
    /**
     * Runs on the main thread because it touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void stopDownloadingService(StopDownloadingMediaService stopDownloadingMediaService) {
        backUpMediaLayout.setVisibility(View.GONE);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateDownloadingStatus(DownloadMediaEvent downloadMediaEvent){

        // Example: current 3,000,000 of total 2,000,000 gives 150, which the check below caps at
        // 100 so the bar and text never pass full.
        float percentage= ((float)downloadMediaEvent.current/downloadMediaEvent.total)*100;
        NeeoLogger.LogError(TAG,percentage+"..percentage");
        if(percentage>100)
            percentage=100;
        percentageProgress.setProgress((int) percentage);
        downloadingDetail.setText(NeeoUtils.readableFileSize((long) downloadMediaEvent.current)+" of "+NeeoUtils.readableFileSize((long) downloadMediaEvent.total)+" ("+(int)percentage+"%"+")");

        // The service flag is checked after every update, so the last progress event can also hide
        // the banner.
        if(!DownloadBackUpService.isDownloadingMedia){
            backUpMediaLayout.setVisibility(View.GONE);
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reconnectMessage(WaitingForReconnectEvents waitingForReconnectEvents){
        // A connected event shows the restoring text, and any other event shows the waiting text.
        if(waitingForReconnectEvents.isConnect){
            restoring.setText("Restoring Media");
        }else {
            restoring.setText("Waiting For Wifi");
        }

    }


    @SuppressLint("RestrictedApi")
    @Override
    public void onResume() {
        super.onResume();
        // searchView stays null until onCreateOptionsMenu has run, so the first resume skips this
        // step.
        if(searchView!=null){
            searchView.onActionViewCollapsed();
            searchItem.collapseActionView();
        }
        // Every resume drops any search and reloads the full list, so coming back from another
        // screen always shows all chats.
        filteredString = null;
        chatHistoryRVAdapter.setFilteredString(filteredString);
        LoaderManager.getInstance(this).restartLoader(QUERY_ID, null, this);
        // This makes onCreateOptionsMenu run again, which replaces searchItem and searchView.
        getActivity().invalidateOptionsMenu();

        // The banner is shown while the service reports a download, and its label is reset to the
        // restoring text.
        if(backUpMediaLayout!=null && !DownloadBackUpService.isDownloadingMedia){
            backUpMediaLayout.setVisibility(View.GONE);
        }else {
            restoring.setText("Restoring Media");
            backUpMediaLayout.setVisibility(View.VISIBLE);
            Glide.with(this).load(R.raw.back_up_file).into(driveIcon);
        }
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        try {
            // The host activity must implement GroupActions. Otherwise attaching fails with a
            // ClassCastException.
            groupChatActions = (GroupActions) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnContactsInteractionListener");
        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Any other id returns null.
        if (id == QUERY_ID) {
            String filterString = null;
            if (filteredString != null) {
                // Single quotes are removed before the text goes inside the quoted SQL literals
                // below. For example, "o'neil" becomes "oneil".
                filteredString = filteredString.contains("'") ? filteredString.replace("'", "") : filteredString;
                // Case-insensitive matches on the contact name. The name may start with the text,
                // have a word after a space that starts with it, start with "+" then the text, or
                // start with a space then the text. For example, "ali" matches "Ali Khan" and
                // "Sara Ali".
                filterString = " LOWER ( rcontact_name ) LIKE LOWER ('"
                        + filteredString + "%'  )  OR  LOWER ( rcontact_name"
                        + ")  LIKE LOWER ('% " + filteredString + "%'  )   OR  LOWER ( rcontact_name" +
                        ")  LIKE LOWER ('+" + filteredString + "%'  )   OR  LOWER ( rcontact_name" +
                        ")  LIKE LOWER (' " + filteredString + "%'  ) ";
            }

            // The selection arguments are null because the filter text is already built into the
            // selection string.
            return new CursorLoader(getActivity(), NeeoContactsProvider.RECENT_CONTENT_URI,
                    PROJECTION,    // The columns to return for each row
                    filterString, // selection criteria
                    null,
                    SORT_ORDER);
        }

        return null;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        switch (loader.getId()) {
            case QUERY_ID:
                chatHistoryRVAdapter.swapCursor(cursor);
                break;
        }
        NeeoLogger.LogError(TAG, "onLoadFinished" + (cursor != null ? cursor.getCount() : 0));
        // The empty-state layout shows for a null or zero-row cursor, including a search that
        // matches nothing.
        if (cursor != null && cursor.getCount() > 0)
            noChatLayout.setVisibility(View.GONE);
        else
            noChatLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // Removes the adapter's reference so it stops using the cursor the loader is releasing.
        if (loader.getId() == QUERY_ID)
            chatHistoryRVAdapter.swapCursor(null);

    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        getActivity().getMenuInflater().inflate(R.menu.chat_recent_menu, menu);
        searchItem = menu.findItem(R.id.action_search);
        // Both fields point at the same menu item. The listeners go to this fragment, so each text
        // change reaches onQueryTextChange.
        searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setIconifiedByDefault(true);
        searchView.setQueryHint("Search Chats");
        searchView.setOnQueryTextListener(this);
        menu.findItem(R.id.action_search).setOnActionExpandListener(this);
        EditText searchEditText = (EditText) searchView.findViewById(R.id.search_src_text);
        View searchPlate = (View) searchView.findViewById(R.id.search_plate);
        // The keyboard shows a search action key.
        searchEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // Apply the custom cursor drawable through the hidden TextView field
        try {
            Field f = TextView.class.getDeclaredField("mCursorDrawableRes");
            f.setAccessible(true);
            f.set(searchEditText, R.drawable.cursor_color);
        } catch (Exception ignored) {
        }

    }

    @Override
    public boolean onMenuItemActionCollapse(MenuItem item) {
        // Closing the search view clears the filter and reloads all chats.
        filteredString = null;
        chatHistoryRVAdapter.setFilteredString(null);
        LoaderManager.getInstance(this).restartLoader(QUERY_ID, null, this);
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {

        // Empty text becomes null, so onCreateLoader adds no selection at all. Each keystroke
        // restarts the loader.
        if (TextUtils.isEmpty(newText))
            newText = null;
        filteredString = newText;
        chatHistoryRVAdapter.setFilteredString(newText);
        LoaderManager.getInstance(this).restartLoader(QUERY_ID, null, this);
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit to SearchView's default handling, since filtering already
        // happens on each change.
        return false;
    }

    /**
     * The adapter reports row clicks here through the listener set in onCreate, and no action is
     * taken in this fragment.
     */
    @Override
    public void onClick(View v) {

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each known item opens its screen and returns true. Other ids go to the superclass.
        switch (item.getItemId()) {
            case R.id.action_contacts:
                startActivity(new Intent(getActivity(), ContactForChatActivity.class));
                return true;
            case R.id.action_nearby:
                startActivity(new Intent(getActivity(), NearbyProfileActivity.class));
                return true;
            case R.id.action_aboutus:
                startActivity(new Intent(getActivity(), AboutActivity.class));
                return true;
            case R.id.action_privacypolocy:
                startActivity(new Intent(getActivity(), PrivacyPolicyActivity.class));
                return true;

            case R.id.action_aboutneeo:
                startActivity(new Intent(getActivity(), AboutApplicationActivity.class));
                return true;

            case R.id.create_group:
                startActivity(new Intent(getActivity(), SelectContactsForGroup.class));
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }

    }

    @Override
    public boolean onMenuItemActionExpand(MenuItem item) {
        // Returning true lets the search item expand.
        return true;
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v,
                                    ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);

        ContextMenuRecyclerView.RecyclerContextMenuInfo info = (ContextMenuRecyclerView.RecyclerContextMenuInfo) menuInfo;

        // With no menu info, no menu is built.
        if (info != null) {
            // The adapter item is treated as a Cursor, and its columns are read as the pressed
            // row.
            Object item = chatHistoryRVAdapter.getItem(info.position);
            if (item == null) {
                return;
            }
            Cursor cur = (Cursor) item;
            MenuInflater inflater = getActivity().getMenuInflater();
            String ChatID = cur.getString(cur.getColumnIndex("rcontact_jid"));
            String isGroupChatID = cur.getString(cur.getColumnIndex("rgroup_chat"));
            // Keeps only the digits, so "+92 300-1234" becomes "923001234". For one-to-one rows
            // the value is replaced further down.
            recentContactNameToAdd = cur.getString(cur.getColumnIndexOrThrow("rcontact_name")).replaceAll("\\D", "");
            // A group row, marked by rgroup_chat "1", gets the group menu.
            if (!NeeoUtils.isEmpty(isGroupChatID) && isGroupChatID.equalsIgnoreCase("1")) {
                inflater.inflate(R.menu.recent_muc_contextual_menu, menu);
                // Exactly one group action is left visible. If roomLeft gives 1, delete is shown
                // and exit is hidden; otherwise exit is shown and delete is hidden.
                if (RoomDetails.roomLeft(getActivity().getContentResolver(), ChatID) == 1) {
                    menu.findItem(R.id.item_exit_group).setVisible(false);
                } else {
                    menu.findItem(R.id.item_delete_group).setVisible(false);
                }
            } else {

                inflater.inflate(R.menu.recents_contextual_menu, menu);
                // Add-to-contact stays hidden unless isUserExist returns 0 for the number part of
                // the jid.
                menu.findItem(R.id.item_add_to_contact).setVisible(false);
                recentContactJidToAdd = ChatID;

                NeeoLogger.LogError(TAG, recentContactJidToAdd + "...contact");
                // The part before '@' is kept. For example, "923001234567@host" gives
                // "923001234567". A jid without '@' is kept whole.
                String[] recentSplits = recentContactJidToAdd.split("@");
                int value = NeeoUtils.isUserExist(getActivity(), recentSplits[0]);

                recentContactNameToAdd = recentSplits[0];
                // This second isUserExist call only feeds the log.
                NeeoLogger.LogError(TAG, recentContactNameToAdd + "...add name " + NeeoUtils.isUserExist(getActivity(), recentSplits[0]));

                if (value == 0)
                    menu.findItem(R.id.item_add_to_contact).setVisible(true);

            }
        }
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // The row is looked up again from the menu info when an item is chosen.
        ContextMenuRecyclerView.RecyclerContextMenuInfo info = (ContextMenuRecyclerView.RecyclerContextMenuInfo) item.getMenuInfo();
        Object itemClicked = chatHistoryRVAdapter.getItem(info.position);
        if (itemClicked == null) {
            return super.onContextItemSelected(item);
        }
        final Cursor cur = (Cursor) itemClicked;
        ArrayList<String> selectionArgs = new ArrayList<String>();
        ArrayList<String> selectionArgs2 = new ArrayList<String>();

        final String ChatID = cur.getString(cur.getColumnIndex("rcontact_jid"));
        String Timestamp = cur.getString(cur.getColumnIndex("rmessage_timestamp"));
        final long ID = cur.getLong(cur.getColumnIndex("_id"));

        switch (item.getItemId()) {
            case R.id.item_add_to_contact:

                                    Intent intentInsert = new Intent(Intent.ACTION_INSERT);
                                    intentInsert.setType(ContactsContract.Contacts.CONTENT_TYPE);
                                    // Adds "+" to the stored digits, so "923001234567" is sent as
                                    // "+923001234567".
                                    intentInsert.putExtra(ContactsContract.Intents.Insert.PHONE, ("+" + recentContactNameToAdd));
                                    // Above API 14 it asks the contacts app to return once the
                                    // contact is saved. The SDK string is parsed as an int.
                                    if (Integer.valueOf(Build.VERSION.SDK) > 14)
                                        intentInsert.putExtra("finishActivityOnSaveCompleted", true);
                                    // onActivityResult handles the result under ADD_CONTACT_CODE.
                                    startActivityForResult(intentInsert, ADD_CONTACT_CODE);


                return true;

            case R.id.item_clear_convo:

                                final String where = "jid = ?";
                                // The chat's message rows are deleted first. The recent row then
                                // has its last message blanked but is kept, so the chat stays in
                                // the list with an empty preview.
                                getActivity().getContentResolver().delete(NeeoChatProvider.CONTENT_URI, where, new String[]{ChatID});
                                ContentValues contentValues = new ContentValues();
                                contentValues.put("message", "");
                                contentValues.put("from_me", "50");
                                getActivity().getContentResolver().update(NeeoChatProvider.CONTENT_URI, contentValues,
                                        "jid = ?", new
                                                String[]{ChatID});
                                ContentValues contentValuesRecent = new ContentValues();
                                contentValuesRecent.put("rlast_message", "");
                                getActivity().getContentResolver().update(NeeoContactsProvider.RECENT_CONTENT_URI, contentValuesRecent,
                                        "rcontact_jid = ?", new
                                                String[]{ChatID});
                                Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.conversation_deleted), Toast.LENGTH_SHORT).show();


                return true;

            case R.id.item_exit_group:
                // Leaving runs off the main thread, with the jid as the only argument.
                new LeaveGroupTask().execute(ChatID);
                return true;
            case R.id.item_delete_group:
                // Runs in the host activity, and the toast shows as soon as the call returns.
                groupChatActions.destroyGroup(ChatID);
                Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.group_deleted), Toast.LENGTH_SHORT).show();
                return true;
            case R.id.item_delete:
                            // Each list holds one entry here, the row's jid and its _id, so the
                            // loop and the IN clauses below cover a single chat.
                            selectionArgs.add(String.valueOf(ChatID));
                            selectionArgs2.add(String.valueOf(ID));
                            String mediaToBeDeleted[] = selectionArgs.toArray(new String[selectionArgs.size()]);
                            for (String delete_id : mediaToBeDeleted) {
                                List<String> mediaList = new ArrayList<>();
                                // Media file paths for this jid. Blank paths are skipped, and only
                                // files that exist are deleted.
                                mediaList = NeeoUtils.getMediaListToDelete(getActivity().getContentResolver(), delete_id, 0);
                                for (String deletePaths : mediaList) {
                                    if (!TextUtils.isEmpty(deletePaths)) {
                                        File fileTodelete = new File(deletePaths);
                                        if (fileTodelete.exists()) {
                                            fileTodelete.delete();
                                        }
                                    }
                                }
                            }

                            String selectedase[] = selectionArgs2.toArray(new String[selectionArgs2.size()]);
                            String clause = null;
                            String selection = null;
                            // Message rows are only deleted where is_nearby_me is '0'. An empty
                            // argument array turns both the clause and the arguments into null.
                            if (mediaToBeDeleted.length > 0) {
                                clause = "jid IN (" + NeeoUtils.makePlaceholders(mediaToBeDeleted.length) + ") AND is_nearby_me='0'";
                            } else {
                                mediaToBeDeleted = null;
                            }
                            if (selectedase.length > 0) {
                                selection = "_id IN (" + NeeoUtils.makePlaceholders(selectedase.length) + ")";
                            } else {
                                selectedase = null;
                            }
                            // Messages are deleted first, then the recent row. The loader restart
                            // then removes the row from the list.
                            getActivity().getContentResolver().delete(NeeoChatProvider.CONTENT_URI, clause, mediaToBeDeleted);
                            getActivity().getContentResolver().delete(NeeoContactsProvider.RECENT_CONTENT_URI, selection, selectedase);
                            LoaderManager.getInstance(this).restartLoader(QUERY_ID, null, this);
                return true;
            default:
                return super.onContextItemSelected(item);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for this request is used. name stays "" when the returned
        // contact row has no first row.
        if (requestCode == ADD_CONTACT_CODE && resultCode == Activity.RESULT_OK) {
            String name = "";
            Uri contactUri = data.getData();
            Cursor cur = null;
            cur = getActivity().getContentResolver().query(contactUri, null, null, null, null);
            if (cur.moveToFirst()) {
                name = cur.getString(cur.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
            }
            // Uses the digits and jid saved at long-press time, so no other long-press may change
            // these fields before the contacts app returns.
            NeeoUtils.insertNewlyAddedContactToDB(name, recentContactNameToAdd, recentContactJidToAdd, getActivity(), false);
            // Reloads the list after the insert.
            LoaderManager.getInstance(this).restartLoader(QUERY_ID, null, this);
        }
    }

    /**
     * Leaves a group off the main thread while a progress dialog is shown. The result "1" means
     * success, "2" means no internet, and anything else means failure. The outcome is told through
     * the activity it started on, as the fragment may be detached by then.
     */
    private class LeaveGroupTask extends AsyncTask<String, Void, String> {
        String roomjid;
        ProgressDialog ringProgressDialog;
        Activity activity;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Captured on the main thread before the background work starts, so onPostExecute
            // still has an activity even if getActivity would then return null.
            activity = getActivity();
            ringProgressDialog = new ProgressDialog(activity);
            ringProgressDialog.setMessage(getResources().getString(R.string.exiting_group));
            ringProgressDialog.show();
        }

        @Override
        protected String doInBackground(String... jid) {
            roomjid = jid[0];
            // Concatenating with "" turns whatever leaveGroup returns into the string that
            // onPostExecute compares. For example, 2 becomes "2". The call runs on the background
            // thread.
            return "" + groupChatActions.leaveGroup(roomjid);
        }

        @Override
        protected void onPostExecute(String result) {
            // The dialog is dismissed before any outcome toast is shown. A rotated or left screen's
            // activity is destroyed, and its windows with it, so its dialog is already gone.
            if (!activity.isDestroyed()) {
                ringProgressDialog.dismiss();
            }

            // The result codes are compared ignoring case, and each code chooses one toast shown
            // on the captured activity.
            if (result.equalsIgnoreCase("1")) {
                Toast.makeText(activity, activity.getString(R.string.group_exit_success), Toast.LENGTH_SHORT).show();
            } else if (result.equalsIgnoreCase("2")) {
                Toast.makeText(activity, activity.getString(R.string.internet_disabled), Toast.LENGTH_SHORT).show();

            } else {
                Toast.makeText(activity, activity.getString(R.string.group_not_exit), Toast.LENGTH_SHORT).show();
            }

        }
    }

}
