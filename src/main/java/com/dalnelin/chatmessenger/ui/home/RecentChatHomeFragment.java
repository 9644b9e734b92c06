/*
 * Shows the recent-chat list in a RecyclerView that is fed by a RecentChatViewModel scoped to the
 * host activity. Observers registered in onActivityCreated push the chat list, the backup-restore
 * progress and the toast text from the view model into the views. A ContentObserver on the
 * recent-chats URI triggers reloads between onCreate and onDestroy. EventBus events received
 * between onStart and onStop also trigger reloads, as does adding a contact. The search action
 * filters through filterChat, and the context menu deletes, clears, exits or deletes groups, or
 * adds a contact. Leaving a group runs through the host activity, which must implement
 * GroupActions.
 */
package com.dalnelin.chatmessenger.ui.home;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bumptech.glide.Glide;
import com.dalnelin.BackUpOperations.EventsHandling.DownloadMediaEvent;
import com.dalnelin.BackUpOperations.EventsHandling.StopDownloadingMediaService;
import com.dalnelin.BackUpOperations.EventsHandling.WaitingForReconnectEvents;
import com.dalnelin.chatmessenger.contactsyncmanager.ContactSyncManager;
import com.dalnelin.chatmessenger.datacontainers.NeeoContactsProvider;
import com.dalnelin.chatmessenger.models.ContactSyncEvent;
import com.dalnelin.chatmessenger.service.GroupActions;
import com.dalnelin.chatmessenger.service.RoomDetails;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.SelectContactsForGroup;
import com.dalnelin.chatmessenger.ui.activities.ContactForChatActivity;
import com.dalnelin.chatmessenger.ui.customViews.ContextMenuRecyclerView;
import com.dalnelin.chatmessenger.ui.home.adapter.RecentChatHomeAdapter;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.zenvinex.neeopost.models.GroupInfoChangeEvent;
import com.zenvinex.neeopost.ui.RecentChat;
import com.zenvinex.neeopost.utilities.NPLogger;
import com.zenvinex.neeopost.utilities.RecentChatDiffUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own search-text and action-expand listener, so the search item in its options menu
 * drives the view model's filter directly.
 */
public class RecentChatHomeFragment extends Fragment implements SearchView.OnQueryTextListener, MenuItem.OnActionExpandListener {


    /**
     * Request code that onActivityResult uses to recognise the result of the system add-contact
     * screen.
     */
    static final int ADD_CONTACT_CODE = 1001;
    String TAG = "RecentChatHomeFragment";
    /**
     * Created in onCreate, which runs on the main thread, so the observer's onChange callbacks are
     * delivered there.
     */
    Handler contentChangeHandler;
    RecentChatContentObserver recentChatContentObserver;
    RecentChatViewModel recentChatViewModel;
    RecentChatHomeAdapter npChatsAdapter;
    //RecyclerView
    RecyclerView recyclerView;
    View noChatLayout;
    View backUpMediaLayout;
    TextView downloadingDetail;
    ProgressBar percentageProgress;
    TextView restoring;
    ImageView driveIcon;
    /**
     * Both fields stay null until onCreateOptionsMenu runs, which is why onResume checks
     * searchView before collapsing.
     */
    SearchView searchView;
    MenuItem searchItem;
    /**
     * Host activity cast in onAttach; group delete and leave calls go through it.
     */
    GroupActions groupChatActions;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentChangeHandler = new Handler();
        recentChatContentObserver = new RecentChatContentObserver(contentChangeHandler);
        // Passing true for notifyForDescendants means a change to any URI under the recent-chats
        // URI also triggers a reload.
        getActivity().getContentResolver().
                registerContentObserver(NeeoContactsProvider.RECENT_CONTENT_URI, true, recentChatContentObserver);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.recent_chat_history_fragment, container, false);
        recyclerView = view.findViewById(R.id.recentChatRecyclerView);
        noChatLayout = view.findViewById(R.id.no_chat_layout);
        backUpMediaLayout = view.findViewById(R.id.backUpMediaLayout);
        driveIcon = view.findViewById(R.id.driveIcon);
        downloadingDetail = view.findViewById(R.id.downloadingDetail);
        percentageProgress = view.findViewById(R.id.progressBar);
        restoring = view.findViewById(R.id.restoring);
        noChatLayout.setVisibility(View.GONE);
        // Scoping to the activity rather than the fragment lets the view model outlive this
        // fragment's view and be shared with anything else in that activity.
        recentChatViewModel = ViewModelProviders.of(getActivity()).get(RecentChatViewModel.class);
        // Starts empty; the first non-null list from the chat-list observer fills it wholesale
        // instead of diffing.
        npChatsAdapter = new RecentChatHomeAdapter(new ArrayList<RecentChat>(), recentChatViewModel, getActivity());
        // Without this, onCreateOptionsMenu and the search setup would never run.
        setHasOptionsMenu(true);

        ViewCompat.setNestedScrollingEnabled(recyclerView, true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(npChatsAdapter);
        // Long-pressing a row opens the menu built in onCreateContextMenu, which expects the menu
        // info to be a ContextMenuRecyclerView.RecyclerContextMenuInfo.
        registerForContextMenu(recyclerView);

        //Init divider
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.devider_recycler_view));
        recyclerView.addItemDecoration(dividerItemDecoration);

        // Turning off change animations makes notifyItemChanged, used for group icon updates,
        // rebind the row in place without the default cross-fade.
        SimpleItemAnimator animator = (SimpleItemAnimator) recyclerView.getItemAnimator();
        animator.setSupportsChangeAnimations(false);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The observers are bound to the view lifecycle owner, which exists only after
        // onCreateView. They are registered before the load so its result reaches the adapter.
        registerObservers();
        recentChatViewModel.loadRecentChats();
    }


    @Override
    public void onResume() {
        super.onResume();
        // The restore status is re-checked on every resume so the backup panel reflects progress
        // made while the fragment was hidden.
        recentChatViewModel.checkIfRestoringBackup();

        // Close the search bar in case it was open
        if (searchView != null) {
            searchView.onActionViewCollapsed();
            searchItem.collapseActionView();
        }
        recentChatViewModel.filterChat("");

        // A pending room jid is refreshed once and then reset, so the next resume does not redo
        // it.
        String roomJid = recentChatViewModel.getRoomJidToUpdate();
        if (roomJid != null && roomJid.length() > 0) {
            updateGroupIcon(roomJid);
            recentChatViewModel.resetRoomJidToUpdate();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate; otherwise the observer would keep reloading the
        // view model after this fragment is gone.
        getActivity().getContentResolver().
                unregisterContentObserver(recentChatContentObserver);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails fast at attach time if the host activity does not implement GroupActions, rather
        // than failing later on a group action.
        try {
            groupChatActions = (GroupActions) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnContactsInteractionListener");
        }
    }

    public void registerObservers() {
        recentChatViewModel.getChatList().observe(getViewLifecycleOwner(), chatList -> {
            if (chatList!=null){
                recentChatViewModel.setNoChatsLayoutVisibility(false);
                // On the first fill the adapter's own list is refilled in place and fully redrawn,
                // with no diff. An empty incoming list here leaves the no-chats flag false.
                if (npChatsAdapter.getItems().size()==0) {
                    npChatsAdapter.getItems().clear();
                    npChatsAdapter.getItems().addAll(chatList);
                    npChatsAdapter.notifyDataSetChanged();
                }
                else {
                    NPLogger.LogError(TAG, "DiffUtils");
                    // The old items are copied before setItems replaces them, so the diff compares
                    // the true previous state with the new list.
                    List<RecentChat> oldList = new ArrayList<>();
                    oldList.addAll(npChatsAdapter.getItems());
                    DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new RecentChatDiffUtils(chatList,oldList,true));
                    npChatsAdapter.setItems(chatList);
                    Parcelable recyclerViewState;
                    // The layout manager state is saved before dispatching updates and restored
                    // after, so the list keeps its scroll position when rows are inserted or moved
                    // above it.
                    recyclerViewState = recyclerView.getLayoutManager().onSaveInstanceState();
                    diffResult.dispatchUpdatesTo(npChatsAdapter);
                    recyclerView.getLayoutManager().onRestoreInstanceState(recyclerViewState);

                    // A pending reset flag is consumed here, and the empty layout is not shown for
                    // that load. For example, if the adapter held 5 items, the new list is empty
                    // and the flag is false, the diff removes all 5 rows and the no-chats flag
                    // becomes true.
                    if (recentChatViewModel.isResetAfterLoaded()) {
                        recentChatViewModel.setResetAfterLoaded(false);
                        NPLogger.LogError(TAG, "notifying... " + chatList.size());
                    } else {
                        if (chatList.size()==0)
                        recentChatViewModel.setNoChatsLayoutVisibility(true);
                    }
                }
                NPLogger.LogError(TAG, "dataloaded " + chatList.size());
                NeeoLogger.LogError(TAG,"chat size"+chatList.size());
            }
            else{
                // A null list is treated like an empty one and requests the no-chats layout.
                recentChatViewModel.setNoChatsLayoutVisibility(true);
            }
        });

        recentChatViewModel.getNoChatsLayout().observe(getViewLifecycleOwner(), isShown -> {
            if (isShown != null) {
                isShown.booleanValue();
            }
        });

        recentChatViewModel.getBackupMediaVisibility().observe(getViewLifecycleOwner(), isShow -> {
            // A null Boolean counts as hidden. When the panel is shown, Glide loads the raw
            // resource into the drive icon.
            if (isShow != null && isShow) {
                backUpMediaLayout.setVisibility(View.VISIBLE);
                Glide.with(this).load(R.raw.back_up_file).into(driveIcon);
            } else {
                backUpMediaLayout.setVisibility(View.GONE);
            }
        });

        recentChatViewModel.getDownloadingText().observe(getViewLifecycleOwner(), downloadingText -> downloadingDetail.setText("" + downloadingText));
        recentChatViewModel.getRestoringText().observe(getViewLifecycleOwner(), restoringText -> restoring.setText("" + restoringText));
        // Null percentages are skipped, because unboxing a null into setProgress would throw.
        recentChatViewModel.getDownloadingPercentage().observe(getViewLifecycleOwner(), perText -> {
            if (perText != null) {
                percentageProgress.setProgress(perText);
            }
        });
        recentChatViewModel.getToastMessage().observe(getViewLifecycleOwner(), toastText -> Toast.makeText(getActivity(),""+toastText,Toast.LENGTH_SHORT).show());
    }

    @Override
    public void onStart() {
        super.onStart();
        // The fragment receives events only while it is started. MAIN thread mode delivers each
        // handler on the main thread, so the handlers can touch the view model's UI state
        // directly.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void stopDownloadingService(StopDownloadingMediaService event) {
        // Hides the backup panel once the download service reports that it stopped.
        recentChatViewModel.setBackupMediaVisibility(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateDownloadingStatus(DownloadMediaEvent event) {
        // The view model derives the percentage and text from the event.
        recentChatViewModel.updateDownloadingPercentage(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reconnectMessage(WaitingForReconnectEvents event) {
        // The connection flag picks between the restoring text and the waiting-for-Wi-Fi text.
        if (event.isConnect) {
            recentChatViewModel.setRestoringText(getString(R.string.txt_restoring_media));
        } else {
            recentChatViewModel.setRestoringText(getString(R.string.txt_waiting_wifi));
        }
    }

    // Reload recent chats on the relevant contact sync events
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void syncComplete(ContactSyncEvent event) {
        NeeoLogger.LogError(TAG,"Contact Sync Event"+event.type);
        // Only sync event types 3 and 2 reload the list; every other type is only logged.
        if (event.type==3 || event.type==2)
            recentChatViewModel.loadRecentChats();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void groupInfoChangeEvent(GroupInfoChangeEvent event) {
        NeeoLogger.LogError(TAG, "Title changing.............." + event.type);
        // Only group change type 3 refreshes the matching row; other types are ignored.
        if (event.type == 3) {
            updateGroupIcon(event.roomJid);
        }
    }

    public void updateGroupIcon(String roomJid) {
        try {
            // The bounds check skips the -1 returned for an unknown jid and any position beyond
            // the current item count. Any exception is printed and ignored, so a failed refresh
            // never crashes the caller.
            int pos = npChatsAdapter.getPositionByJid(roomJid);
            if (pos > -1 && pos < npChatsAdapter.getItemCount()) {
                npChatsAdapter.notifyItemChanged(pos);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    ////SearchOperations
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        NeeoLogger.LogError(TAG, "onCreateOptionsMenu");
        getActivity().getMenuInflater().inflate(R.menu.chat_recent_menu, menu);
        searchItem= menu.findItem(R.id.action_search);
        // searchView and searchItem are kept so onResume can collapse the search.
        searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setIconifiedByDefault(true);
        searchView.setQueryHint(getString(R.string.txt_search_chats));
        searchView.setOnQueryTextListener(this);
        // Collapsing the search item calls onMenuItemActionCollapse, which clears the filter.
        menu.findItem(R.id.action_search).setOnActionExpandListener(this);
        EditText searchEditText = (EditText) searchView.findViewById(R.id.search_src_text);
        // Makes the keyboard's action key show search.
        searchEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);

        // Sets the cursor drawable of the search field through TextView's private field. Any
        // failure, such as the field being absent or inaccessible, is swallowed and the default
        // cursor stays.
        try {
            Field mCursorDrawableRes;
            mCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
            mCursorDrawableRes.setAccessible(true);
            mCursorDrawableRes.set(searchEditText, R.drawable.cursor_color); // private field, set via reflection
        } catch (Exception e) {
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The two menu items open the contact picker and group creation screens; all other items
        // go to the superclass.
        switch (item.getItemId()) {
            case R.id.action_contacts:
                Intent contactForChat = new Intent(getActivity(),
                        ContactForChatActivity.class);
                startActivity(contactForChat);
                return true;
            case R.id.create_group:
                Intent createGroupIntent = new Intent(getActivity(), SelectContactsForGroup.class);
                startActivity(createGroupIntent);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        // Returning false leaves submit to SearchView's default handling; filtering already
        // happens as the text changes.
        return false;
    }

    @Override
    public boolean onMenuItemActionCollapse(MenuItem item) {
        // Returning true allows the collapse after the filter is cleared.
        recentChatViewModel.filterChat("");
        NeeoLogger.LogError(TAG, "onMenuItemActionCollapse");
        return true;
    }

    @Override
    public boolean onMenuItemActionExpand(MenuItem item) {
        // Returning true lets the search item expand.
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Empty text becomes null before filtering. For example, "" passes null and "ab" passes
        // "ab".
        String filter = !TextUtils.isEmpty(newText) ? newText : null;
        recentChatViewModel.filterChat(filter);
        NeeoLogger.LogError(TAG, "onQueryTextChange");
        return true;
    }


    ////ContextMenu


    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        ContextMenuRecyclerView.RecyclerContextMenuInfo info = (ContextMenuRecyclerView.RecyclerContextMenuInfo) menuInfo;
        MenuInflater inflater = getActivity().getMenuInflater();
        if (info != null) {
            // The row at the long-pressed position may be null, and then no menu is inflated.
            RecentChat recentsInfo = npChatsAdapter.getItem(info.position);
            if (recentsInfo == null) return;
            // Keeps only the digits of the contact name; for example "+1 (555) 010" becomes
            // "1555010". For one-to-one rows this value is overwritten further down, so it only
            // persists for group rows.
            recentChatViewModel.recentContactNameToAdd = recentsInfo.contactName.replaceAll("\\D", "");
            if (recentsInfo.isMuc) {
                inflater.inflate(R.menu.recent_muc_contextual_menu, menu);

                // When RoomDetails.roomLeft returns 1, only the delete-group item stays visible;
                // otherwise only the exit-group item does.
                if (RoomDetails.roomLeft(getActivity().getContentResolver(), recentsInfo.contactJid) == 1) {
                    menu.findItem(R.id.item_exit_group).setVisible(false);
                } else {
                    menu.findItem(R.id.item_delete_group).setVisible(false);
                }

            } else {
                inflater.inflate(R.menu.recents_contextual_menu, menu);
                // The add-to-contact item is hidden by default and shown again only when
                // isUserExist returns 0 for the jid's local part.
                menu.findItem(R.id.item_add_to_contact).setVisible(false);

                // Stored on the view model so onActivityResult can use the same jid after the
                // contacts screen returns.
                recentChatViewModel.recentContactJidToAdd = recentsInfo.contactJid;

                NeeoLogger.LogError(TAG,recentChatViewModel.recentContactJidToAdd+"...contact");

                // Splitting "123@host" on "@" gives "123" as the local part. A jid without "@" is
                // used whole.
                String contactJid[] = recentChatViewModel.recentContactJidToAdd.split("@");
                int flag = NeeoUtils.isUserExist(getActivity(), contactJid[0]);
                recentChatViewModel.recentContactNameToAdd = contactJid[0];
                NeeoLogger.LogError(TAG,recentChatViewModel.recentContactNameToAdd+"...add name "+NeeoUtils.isUserExist(getActivity(), contactJid[0]));
                if (flag == 0) {
                    menu.findItem(R.id.item_add_to_contact).setVisible(true);
                }
            }
        }
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        ContextMenuRecyclerView.RecyclerContextMenuInfo info = (ContextMenuRecyclerView.RecyclerContextMenuInfo) item.getMenuInfo();
        RecentChat recentsInfo = null;
        // The position comes from the long-pressed row. A null item falls back to the superclass,
        // which leaves the selection unhandled.
        recentsInfo = npChatsAdapter.getItem(info.position);
        if (recentsInfo == null) return super.onContextItemSelected(item);
        RecentChat chatListDTO = (RecentChat) recentsInfo;
        switch (item.getItemId()) {

            case R.id.item_delete:
                recentChatViewModel.deleteChat(recentsInfo);
                return true;

            case R.id.item_clear_convo:
                recentChatViewModel.clearConversation(recentsInfo);
                return true;


            case R.id.item_delete_group:
                // The toast is set right after asking the host to destroy the group, without
                // waiting for any outcome.
                groupChatActions.destroyGroup(recentsInfo.contactJid);
                recentChatViewModel.setToastMessage(""+ getActivity().getResources().getString(R.string.txt_group_deleted));
                return true;
            case R.id.item_exit_group:

                // Without a network connection the action is refused with a toast, and false
                // reports the item as not handled.
                if (!Constants.isNetworkAvailable(getActivity())) {
                    recentChatViewModel.setToastMessage(""+ getActivity().getResources().getString(R.string.txt_no_internet));
                    return false;
                }
                // Leaving runs off the main thread, with the room jid as the task's only
                // parameter.
                new LeaveGroupTask().execute(recentsInfo.contactJid);
                return true;

            case R.id.item_add_to_contact:

                // Opens the system insert-contact screen with the phone number prefilled as "+"
                // plus the stored digits; for example "15550100" becomes "+15550100".
                Intent intent = new Intent(ContactsContract.Intents.Insert.ACTION);
                intent.setType(ContactsContract.Contacts.CONTENT_TYPE);
                intent.putExtra(ContactsContract.Intents.Insert.PHONE, "+"+recentChatViewModel.recentContactNameToAdd);

                int sdkVersion = Integer.valueOf(Build.VERSION.SDK_INT);

                // The extra is added only above API 14 and asks the contacts app to finish after
                // saving, so control returns here with a result.
                if(sdkVersion > 14)
                {
                    intent.putExtra("finishActivityOnSaveCompleted", true);
                }

                startActivityForResult(intent, ADD_CONTACT_CODE);
                return true;

            default:
                return super.onContextItemSelected(item);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultIntent) {
        super.onActivityResult(requestCode, resultCode, resultIntent);
        // Only OK results of the add-contact request are handled; cancels and other request codes
        // do nothing beyond the superclass.
        if (requestCode == ADD_CONTACT_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                String contactName = "";
                final Uri contactURI = resultIntent.getData();
                // The returned contact URI is queried for its display name; the name stays "" when
                // the cursor has no rows.
                Cursor contactCursor = getActivity().getContentResolver().query(contactURI, null, null, null, null);


                if (contactCursor.moveToFirst()) {

                                contactName = contactCursor.getString(contactCursor
                                        .getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                            }
                // Saves the new contact locally using the number and jid stored when the context
                // menu was built, then reloads so the row picks up the name.
                NeeoUtils.insertNewlyAddedContactToDB(contactName, recentChatViewModel.recentContactNameToAdd, recentChatViewModel.recentContactJidToAdd, getActivity(), false);
                recentChatViewModel.loadRecentChats();
                // A full contact sync starts only when none is already running and the contacts
                // permission check passes.
                if(!ContactSyncManager.isSyncing&& NeeoUtils.checkContactsPermission(getActivity(),false))
                {
                    ContactSyncManager.getInstance(getActivity().getApplication()).startSyncing(true);
                }
                NeeoLogger.LogError(TAG,"onActivityResult"+recentChatViewModel.recentContactNameToAdd);

            }


        }
    }


    // Reloads the recent chats whenever the recent chats content changes.
    class RecentChatContentObserver extends ContentObserver {
        /**
         * Creates a content observer.
         *
         * @param handler The handler to run {@link #onChange} on, or null if none.
         */
        public RecentChatContentObserver(Handler handler) {
            super(handler);
        }

        @Override
        public boolean deliverSelfNotifications() {
            // Keeps the platform default for self notifications.
            return super.deliverSelfNotifications();
        }

        @Override
        public void onChange(boolean selfChange, Uri uri) {
            // Every change under the watched URI reloads the list. Exceptions are printed and
            // swallowed so a failed reload does not escape the observer callback.
            super.onChange(selfChange, uri);
            try {
                recentChatViewModel.loadRecentChats();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            NPLogger.LogError(TAG, ""+uri);
        }
    }


    /**
     * Runs the host's leaveGroup call in the background. The result comes back as a string code
     * that picks the toast.
     */
    private class LeaveGroupTask extends AsyncTask<String, Void, String> {
        ProgressDialog ringProgressDialog;
        String roomjid;
        /**
         * Captured in onPreExecute so the dialog and strings can still be reached after the
         * fragment detaches.
         */
        Activity activity;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the main thread before the background call. The dialog is dismissed in
            // onPostExecute unless its activity is destroyed by then. The outcome is told through
            // that activity, as the fragment may be detached by then.
            activity = getActivity();
            ringProgressDialog = new ProgressDialog(activity);
            ringProgressDialog.setMessage(getResources().getString(R.string.txt_exiting_group));
            ringProgressDialog.show();
        }

        @Override
        protected String doInBackground(String... param) {
            roomjid = param[0];
            // The numeric result is turned into a string by concatenation. For example, a return
            // value of 2 becomes "2", which onPostExecute maps to the no-internet toast.
            return "" + groupChatActions.leaveGroup(roomjid);
        }

        @Override
        protected void onPostExecute(String result) {
            // A rotated or left screen's activity is destroyed, and its windows with it, so its
            // dialog is already gone.
            if (!activity.isDestroyed()) {
                ringProgressDialog.dismiss();
            }
            // Result "1" means success, "2" means no internet, and any other value shows the
            // not-exited message.
            if (result.equalsIgnoreCase("1")) {
                recentChatViewModel.setToastMessage(activity.getString(R.string.txt_group_exit_success));
            } else if (result.equalsIgnoreCase("2")) {
                recentChatViewModel.setToastMessage(activity.getString(R.string.txt_no_internet));
            } else {
                recentChatViewModel.setToastMessage(activity.getString(R.string.txt_group_not_exit));
            }
        }
    }


}
