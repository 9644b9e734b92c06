/*
 * Shows the detail screen for one recent-call entry, either a single peer or a group call, and
 * lets the user call back, open a chat, block or unblock, add the number to contacts, or delete
 * the listed log rows. getBundleIntent copies the launch extras into NeeoCallInfoViewModel, and
 * LiveData observers registered afterwards drive the views, the options menu and navigation to the
 * call and chat screens. The observed block state is cached in is_Blocked, which the menu and the
 * call and chat paths read. A block or unblock request goes setBlockUser, then the getBlockUser
 * observer, then viewModel.blockUser, and ends in the getBlockResult observer. A content observer
 * reloads the view model when call data changes, and the XMPP service is bound only between
 * onResume and onPause.
 */
package com.dalnelin.dashboard.calls.calldetails;

import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.database.ContentObserver;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.provider.ContactsContract;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.dalnelin.baseclasses.BaseActivity;
import com.dalnelin.chatmessenger.contactsyncmanager.ContactSyncManager;
import com.dalnelin.chatmessenger.datacontainers.NeeoCallProvider;
import com.dalnelin.chatmessenger.service.IXMPPChatService;
import com.dalnelin.chatmessenger.service.XMPPService;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.XMPPChatServiceAdapter;
import com.dalnelin.chatmessenger.ui.chatBoard.NeeoChatBoardActivity;
import com.dalnelin.chatmessenger.ui.databinding.ActivityNeeoCallInfoBinding;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.dalnelin.components.contactsyncv2.ContactSyncManagerV2;
import com.dalnelin.dashboard.calls.NeeoRecentCallsModel;
import com.dalnelin.webrtccalling.NeeoCallDestinationNumber;
import com.dalnelin.webrtccalling.WebRtCallingParentActivity;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.NeeoPostUtils;
import com.zenvinex.neeopost.utilities.NPUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.inject.Inject;

/**
 * Screen controller; it also serves as the row click listener for its own list adapter.
 */
public class NeeoCallInfoActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Assigned in setBinding; initialize and every observer read it, so it must be set before
     * initialize runs.
     */
    ActivityNeeoCallInfoBinding binding;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    NeeoCallInfoViewModel viewModel;
    /**
     * Holds the rows shown in the list; its id string also builds the delete clause for the
     * clear-log action.
     */
    NeeoCallInfoRecyclerView callsAdapter;

    private XMPPChatServiceAdapter mServiceAdapter;
    /**
     * Built in registerXMPPService; bindXMPPService passes it to bindService, so
     * registerXMPPService must have run before the first onResume.
     */
    private Intent mServiceIntent;
    private ServiceConnection mServiceConnection;

    @Inject
    AppExecutors appExecutors;

    /**
     * Kept in a field so onDestroy can unregister the same instance that onCreate registered.
     */
    NeeoCallInfoContentObserver contentObserver;
    Handler handler;

    /**
     * Copy of the view model's block state, updated by the getCheckIsUserBlock observer; it stays
     * 0 until that observer first delivers a value.
     */
    private int is_Blocked;

    String TAG = "NeeoCallInfoActivity";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A Handler made here binds to the main looper, so the content observer's onChange runs on
        // the UI thread.
        handler = new Handler();
        contentObserver = new NeeoCallInfoContentObserver(handler);
        // With notifyForDescendants true, a change to any URI below ALL_CALLS_CONTENT_URI triggers
        // a reload; onDestroy removes this registration.
        getContentResolver().registerContentObserver(NeeoCallProvider.ALL_CALLS_CONTENT_URI, true,
                contentObserver);
    }

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(NeeoCallInfoActivity.this, R.layout.activity_neeo_call_info);
    }

    @Override
    protected void setViewModel() {
        // The injected factory supplies the view model's dependencies; the same instance is
        // returned across configuration changes.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(NeeoCallInfoViewModel.class);
    }

    @Override
    protected void initialize(@Nullable Bundle savedInstanceState) {
        setStatusBarColor(ContextCompat.getColor(this, com.dalnelin.customui.R.color.white));

        setTheme(R.style.AppTheme_NoActionBar);
        setSupportActionBar(binding.toolbar);
        // getSupportActionBar is non-null here because setSupportActionBar was just given the
        // toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        callsAdapter = new NeeoCallInfoRecyclerView(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(callsAdapter);
        // Row clicks come back to onClick in this activity.
        callsAdapter.setOnClickListener(this);

        // Order matters: the extras must reach the view model before the observers attach and
        // before registerXMPPService, which unboxes isNearByMe and reads selfNumber.
        getBundleIntent();
        registerObserver();
        registerXMPPService();
        clickListener();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.neeo_callinfo_menu, menu);

        MenuItem blockUser = menu.findItem(R.id.blockUser);
        MenuItem unBlockUser = menu.findItem(R.id.unblockUser);
        MenuItem neeoChat = menu.findItem(R.id.neeochat);
        // The view model alone decides whether the add-contact item is shown.
        menu.findItem(R.id.addContact).setVisible(viewModel.shouldShowAddToContact(this));

        //For Block User Section
        SpannableString ss = new SpannableString(getString(com.zenvinex.neeopost.R.string.txt_block));
        // The red span covers the whole title, from index 0 to its length.
        ss.setSpan(new ForegroundColorSpan(Color.RED), 0, ss.length(), 0);
        blockUser.setTitle(ss);

        //For UnBlock User Section
        SpannableString ss2 = new SpannableString(getString(com.zenvinex.neeopost.R.string.txt_unblock));
        ss2.setSpan(new ForegroundColorSpan(Color.RED), 0, ss2.length(), 0);
        unBlockUser.setTitle(ss2);

        // Only single-peer calls (isMuc 0) get chat and one of block or unblock; if is_Blocked
        // matches neither constant, both items keep their inflated visibility. Group calls hide
        // all three.
        if (viewModel.getIsMucCall().getValue() == 0) {
            neeoChat.setVisible(true);
            if (is_Blocked == Constants.USER_BLOCKED) {
                unBlockUser.setVisible(true);
                blockUser.setVisible(false);
            }
            if (is_Blocked == Constants.USER_NOT_BLOCKED) {
                blockUser.setVisible(true);
                unBlockUser.setVisible(false);
            }
        } else {
            blockUser.setVisible(false);
            unBlockUser.setVisible(false);
            neeoChat.setVisible(false);
        }

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Request code that onActivityResult matches to recognise the return from the contact editor.
     */
    private final int ADD_CONTACT_REQUEST_CODE = 2005;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;

            case R.id.clearLog:
                // Builds an SQL IN clause from the adapter's ids; for example, an id string of
                // "3,7" gives "_id IN ( 3,7 )". The screen then closes, since its rows are gone.
                String whereArgs = "_id IN ( " + callsAdapter.getIdString() + " )";
                getContentResolver().delete(NeeoCallProvider.RECENT_CALLS_CONTENT_URI,
                        whereArgs, null);
                finish();

                return true;

            case R.id.addContact:
                // Without contacts permission the item reports false, so the selection is not
                // consumed.
                if (NeeoUtils.checkOnlyContactsPermission(this, true))
                    startAddToContactIntent(viewModel.getCallerNumber().getValue());
                else
                    return false;

                return true;

            case R.id.neeochat:
                // Routed through the view model so the getStartChat observer performs the block
                // check and navigation.
                viewModel.setStartChat(true);
                return true;

            case R.id.blockUser:
                // Both block and unblock end in the same viewModel.blockUser call, because the
                // getBlockUser observer ignores the boolean; the direction of the UI update is
                // taken from is_Blocked when the result arrives.
                viewModel.setBlockUser(false);
                return true;

            case R.id.unblockUser:
                viewModel.setBlockUser(true);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Opens the system contact editor prefilled with the number; the result comes back in
     * onActivityResult with ADD_CONTACT_REQUEST_CODE.
     */
    public void startAddToContactIntent(String phoneNumber) {

        // Puts the sync manager in single-contact mode before the editor opens; the catch in
        // onActivityResult turns this off again if handling the result fails.
        ContactSyncManagerV2.getInstance().setSingleContact(true);

        Intent intent = new Intent(Intent.ACTION_INSERT);

        intent.setType(ContactsContract.Contacts.CONTENT_TYPE);

        // The number is given a leading plus, so "15550100" becomes "+15550100"; a number that
        // already starts with "+" is left unchanged.
        if (!phoneNumber.startsWith("+")) {
            phoneNumber = "+" + phoneNumber;
        }
        intent.putExtra(ContactsContract.Intents.Insert.PHONE, phoneNumber);

        // This extra is added only when SDK_INT is above 14.
        if (Integer.valueOf(Build.VERSION.SDK_INT) > 14)
            intent.putExtra("finishActivityOnSaveCompleted", true);


        startActivityForResult(intent, ADD_CONTACT_REQUEST_CODE);

    }

    // to add new contact in Database after adding to local Contact Database
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // resultCode is not checked; when the returned intent is null, intent.getData() throws and
        // control passes to the catch, which clears single-contact mode.
        if (ADD_CONTACT_REQUEST_CODE == requestCode) {
            try {
                Uri contactUri = intent.getData();

                Cursor cursor = getContentResolver().query(contactUri, null, null, null, null);
                // The name stays empty when the cursor has no first row.
                String contactName = "";
                if (cursor.moveToFirst()) {
                    contactName = cursor.getString(cursor.getColumnIndex(
                            ContactsContract.CommonDataKinds.Contactables.DISPLAY_NAME));
                }

                cursor.close();
                // Updating the view model's name also refreshes the header text through the
                // getUserName observer.
                viewModel.setUserName(contactName);

                ContactSyncManagerV2.getInstance().handleNewInsert(contactUri, true);

            } catch (Exception ex) {
                ContactSyncManagerV2.getInstance().setSingleContact(false);
                ex.printStackTrace();
            }
        }
    }

    private void registerObserver() {

        // Each new list replaces the adapter's rows.
        viewModel.getUserList().observe(this, _callList -> {
            callsAdapter.setItem(_callList);
            NeeoLogger.LogError(TAG, _callList.size() + "...size");
        });

        viewModel.getShowToastMessage().observe(this, _message -> {
            Toast.makeText(this, "" + _message, Toast.LENGTH_SHORT).show();
        });

        // Caches the state that onCreateOptionsMenu and the call, chat and block-result handlers
        // read.
        viewModel.getCheckIsUserBlock().observe(this, is_block -> {
            NeeoLogger.LogError(TAG, "check block user state  " + is_block);
            is_Blocked = is_block;
        });

        viewModel.getUserName().observe(this, _name -> {
            binding.userName.setText(_name);
        });

        viewModel.getCallType().observe(this, _callType -> {
            // A null type leaves the icon unchanged; a type that parses to 1 gives the video icon,
            // and any other number gives the audio icon.
            if (_callType == null)
                return;
            if (Integer.parseInt(_callType) == 1) {
                binding.callTypeIcon.setImageDrawable(getDrawable(R.drawable.neeo_video_call));
            } else {
                binding.callTypeIcon.setImageDrawable(getDrawable(R.drawable.neeo_audio_call));
            }
        });

        viewModel.getCallerNumber().observe(this, _user -> {
            // Group calls get a composite avatar from the isMuc observer instead, so a single
            // thumbnail is loaded only when isMuc is 0; getUpdatedTS supplies the cache timestamp,
            // or "" when it cannot be found.
            if (viewModel.getIsMucCall().getValue() == 0) {
                String photoURL = NPUtils.getThumbnailUrl(_user);
                String timeStamp = getUpdatedTS(_user);
                NPUtils.loadProfileThumbnail(photoURL, timeStamp, binding.userProfileIv, null, R.drawable.user_notification_icon);
            }
        });

        viewModel.getStartCall().observe(this, _isStartCall -> {
            if (_isStartCall) {
                // A blocked peer first gets an unblock confirmation; confirming starts the
                // block-toggle flow but does not place the call, so startCall must fire again
                // afterwards.
                if (is_Blocked == Constants.USER_BLOCKED) {
                    String message = getString(com.zenvinex.neeopost.R.string.txt_areyousure) + getString(com.zenvinex.neeopost.R.string.txt_unblock) + " ?";

                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                    alertDialog.setTitle(getString(com.zenvinex.neeopost.R.string.txt_confirmation));
                    alertDialog.setMessage(message);

                    alertDialog.setPositiveButton(getString(com.zenvinex.neeopost.R.string.txt_unblock), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            dialog.dismiss();
                            viewModel.setBlockUser(true);
                        }
                    });
                    // set Negative Button
                    alertDialog.setNegativeButton(getString(R.string.txt_cancel), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            viewModel.setUnblockUser(false);
                            dialog.dismiss();
                        }
                    });
                    alertDialog.show();
                } else {
                    Intent webRTCCallingActivityIntent = new Intent(this, WebRtCallingParentActivity.class);
                    // Null-safe: a missing call type gives an audio call.
                    boolean isCallForVideo = viewModel.callType.getValue() != null && Integer.parseInt(viewModel.callType.getValue()) == 1;
                    webRTCCallingActivityIntent.putExtra("isVideoCall", isCallForVideo);

                    NeeoLogger.LogError(TAG, String.valueOf(viewModel.getIsMucCall().getValue()) + "...isMucCall");
                    // Group calls pass the comma-separated member numbers as a list of destination
                    // numbers; single calls pass the number, plus the user name under isNearByMe
                    // when the peer is nearby, or the string "none" otherwise.
                    if (viewModel.getIsMucCall().getValue() == 1) {
                        webRTCCallingActivityIntent.putExtra("isMuc", true);
                        webRTCCallingActivityIntent.putExtra("activeUser", (Serializable) getActiveUserList(viewModel.callerNumber.getValue()));
                    } else {
                        webRTCCallingActivityIntent.putExtra("number", viewModel.callerNumber.getValue());
                        webRTCCallingActivityIntent.putExtra("isNearByMe", viewModel.isNearByMe.getValue() ? viewModel.userName.getValue() : "none");
                    }
                    webRTCCallingActivityIntent.putExtra("callType", true);
                    startActivity(webRTCCallingActivityIntent);
                    overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                }
            }
        });


        viewModel.getStartChat().observe(this, _is_startChat -> {
            if (_is_startChat) {
                // Same unblock confirmation as the call path; confirming does not open the chat.
                if (is_Blocked == Constants.USER_BLOCKED) {
                    String message = getString(com.zenvinex.neeopost.R.string.txt_areyousure) + getString(com.zenvinex.neeopost.R.string.txt_unblock) + " ?";

                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                    alertDialog.setTitle(getString(com.zenvinex.neeopost.R.string.txt_confirmation));
                    alertDialog.setMessage(message);

                    alertDialog.setPositiveButton(getString(com.zenvinex.neeopost.R.string.txt_unblock), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            dialog.dismiss();
                            viewModel.setBlockUser(true);
                        }
                    });
                    // set Negative Button
                    alertDialog.setNegativeButton(getString(R.string.txt_cancel), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            viewModel.setUnblockUser(false);
                            dialog.dismiss();
                        }
                    });
                    alertDialog.show();
                } else {
                    Intent startChat = new Intent(this, NeeoChatBoardActivity.class);
                    startChat.putExtra("IS_MUC_CHAT", false);
                    // The JID is the caller number followed by the fixed chat domain suffix.
                    startChat.putExtra("JID", viewModel.callerNumber.getValue() + "@chat.messenger.example");
                    startChat.putExtra("IS_NEAR_BY_ME", viewModel.isNearByMe.getValue().booleanValue());

                    // Falls back to the number with a plus when the name is null or empty; for
                    // example, "15550100" with no name gives "+15550100".
                    if (viewModel.userName.getValue() != null && viewModel.userName.getValue().length() > 0)
                        startChat.putExtra("NAME", viewModel.userName.getValue());
                    else
                        startChat.putExtra("NAME", "+" + viewModel.callerNumber.getValue());
                    startActivity(startChat);
                    overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                }
            }
        });

        viewModel.getBlockUser().observe(this, _is_block -> {
            // The emitted value is ignored; viewModel.blockUser works out the request itself.
            viewModel.blockUser();
        });

        viewModel.getProgressStatus().observe(this, _progress -> {
            // Shows or dismisses whatever getPd returns, following the view model's busy state.
            if (_progress) {
                getPd().show();
            } else {
                getPd().dismiss();
            }
        });

        viewModel.getBlockResult().observe(this, _result -> {
            NeeoLogger.LogError(TAG, "BlockResult Result :" + _result);
            // On success, the cached state is flipped: if is_Blocked was 1 the peer is now
            // unblocked, otherwise blocked. invalidateOptionsMenu makes onCreateOptionsMenu run
            // again so that it swaps the block and unblock items. Result "2" gives a
            // request-failed toast; any other result gives the no-internet toast.
            if (_result.equalsIgnoreCase("1")) {  //success:
                if (is_Blocked == 1) {
                    viewModel.setCheckIsUserBlock(Constants.USER_NOT_BLOCKED);
                    invalidateOptionsMenu();
                    viewModel.setShowToastMessage(getResources().getString(com.zenvinex.neeopost.R.string.txt_user_unblock));

                    //set Nearme
                    if (viewModel.isNearByMe.getValue())
                        NeeoUtils.addToNearbyBlockedList(this, viewModel.callerNumber.getValue() + "@chat.messenger.example", viewModel.userName.getValue(), true);

                } else {
                    viewModel.setCheckIsUserBlock(Constants.USER_BLOCKED);
                    invalidateOptionsMenu();
                    viewModel.setShowToastMessage(getResources().getString(com.zenvinex.neeopost.R.string.txt_user_blocked));
                    //set Nearme
                    if (viewModel.isNearByMe.getValue())
                        NeeoUtils.addToNearbyBlockedList(this, viewModel.callerNumber.getValue() + "@chat.messenger.example", viewModel.userName.getValue(), false);

                }

            } else if (_result.equalsIgnoreCase("2")) {

                viewModel.setShowToastMessage(getResources().getString(com.zenvinex.neeopost.R.string.txt_request_failed));
            } else {
                viewModel.setShowToastMessage(getResources().getString(R.string.txt_no_internet));
            }

        });
        viewModel.getIsMucCall().observe(this, _isMucCall -> {
            // The menu is rebuilt because onCreateOptionsMenu depends on isMuc.
            invalidateOptionsMenu();
            if (_isMucCall == 1) {
                binding.callTypeText.setVisibility(View.VISIBLE);
                binding.groupCallDate.setVisibility(View.VISIBLE);
                binding.groupCallDuration.setVisibility(View.VISIBLE);
                binding.userName.setVisibility(View.GONE);

                // Status "0", "1" and "2" choose the missed, incoming and outgoing label and icon;
                // any other value leaves the text as it was.
                switch (viewModel.callerStatus.getValue()) {
                    case "0":
                        binding.callTypeText.setText(getString(com.zenvinex.neeopost.R.string.txt_missed));
                        binding.callTypeText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.neeo_ic_missed_call, 0);
                        break;

                    case "1":
                        binding.callTypeText.setText(getString(com.zenvinex.neeopost.R.string.txt_incoming_recent));
                        binding.callTypeText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.neeo_ic_incoming_call, 0);
                        break;

                    case "2":
                        binding.callTypeText.setText(getString(com.zenvinex.neeopost.R.string.txt_outgoing_call));
                        binding.callTypeText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.neeo_ic_outgoing_call, 0);
                        break;
                }
                // callerTimeStamp is parsed as a long before formatting, so it must hold a numeric
                // string whenever a group call is shown.
                binding.groupCallDate.setText(NeeoUtils.getDate(Long.parseLong(viewModel.callerTimeStamp.getValue())));
                binding.groupCallDuration.setText(viewModel.callDuration.getValue());
                // For a group call, callerNumber holds the members as a comma-separated list.
                loadMultipleUserAvatar(viewModel.callerNumber.getValue());
            } else {
                binding.callTypeText.setVisibility(View.GONE);
                binding.groupCallDate.setVisibility(View.GONE);
                binding.groupCallDuration.setVisibility(View.GONE);
                binding.userName.setVisibility(View.VISIBLE);
            }
        });
    }

    private void getBundleIntent() {
        // Assumes the launching intent carries extras; every key below is read from this bundle.
        Bundle extra = getIntent().getExtras();
        NeeoLogger.LogError(TAG, extra.getString("rcall_number") + "...extra number");
        viewModel.setCallType(extra.getString("callType"));
        viewModel.initValues(
                extra.getString("rcall_number"),
                extra.getString("rcall_status"),
                extra.getBoolean("rcall_nearbyme", false)
                , extra.getLong("id")
        );
        viewModel.setUserName(extra.getString("name"));
        // The parcelable model is optional and is passed on only when present.
        if (extra.containsKey("model"))
            viewModel.setRecentCallModel((NeeoRecentCallsModel) extra.getParcelable("model"));
        // Timestamp and duration are set only when supplied; the isMuc observer reads both for
        // group calls.
        if (getIntent().hasExtra("callerTimeStamp")) {
            viewModel.callerTimeStamp.setValue(extra.getString("callerTimeStamp"));
        }
        if (getIntent().hasExtra("callDuration")) {
            viewModel.callDuration.setValue(extra.getString("callDuration"));
        }

        // Set last: the isMuc observer synchronously reads callerStatus, callerTimeStamp,
        // callDuration and callerNumber, so those must already hold values.
        viewModel.setIsMucCall(extra.getInt("isMuc", 0));
    }

    private void unbindXMPPService() {
        try {
            // unbindService throws IllegalArgumentException when the connection is not bound, for
            // example if binding never succeeded; that case is ignored here.
            unbindService(viewModel.getServiceConnection());
        } catch (IllegalArgumentException e) {
        }
    }

    private void bindXMPPService() {
        // BIND_AUTO_CREATE starts the service if it is not running; the connection object comes
        // from the view model.
        bindService(mServiceIntent, viewModel.getServiceConnection(), Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Binding in onResume and unbinding in onPause keeps the service connection only while the
        // screen is in the foreground.
        bindXMPPService();
    }

    @Override
    protected void onPause() {
        super.onPause();
        unbindXMPPService();
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy, matching the registration in onCreate.
        getContentResolver().unregisterContentObserver(contentObserver);
        super.onDestroy();
    }

    private void registerXMPPService() {
        mServiceIntent = new Intent(this, XMPPService.class);
        Uri chatURI = null;
        boolean _nearByMeFlag = viewModel.isNearByMe.getValue();
        // The intent data is the self number, the chat domain suffix, then "1" for nearby mode or
        // "0" otherwise.
        if (_nearByMeFlag)
            chatURI = Uri.parse(viewModel.selfNumber.getValue() + "@chat.messenger.example" + 1);
        else
            chatURI = Uri.parse(viewModel.selfNumber.getValue() + "@chat.messenger.example" + 0);

        NeeoLogger.LogError(TAG, viewModel.selfNumber.getValue() + ".......number");
        mServiceIntent.setData(chatURI);
        mServiceIntent.setAction("com.dalnelin.chatmessenger.ui.XMPPSERVICE");

        mServiceConnection = new ServiceConnection() {

            @Override
            public void onServiceConnected(ComponentName componentName, IBinder binder) {

                mServiceAdapter = new XMPPChatServiceAdapter(IXMPPChatService.Stub.asInterface(binder), viewModel.selfNumber.getValue() + "@chat.messenger.example");
                mServiceAdapter.clearNotifications(viewModel.selfNumber.getValue() + "@chat.messenger.example");
                mServiceAdapter.isServiceAuthenticated();

            }

            @Override
            public void onServiceDisconnected(ComponentName name) {

            }
        };


    }

    @Override
    public void onClick(View v) {
        int position = (int) v.getTag();
        // Only rows whose clicked view has the callType id start a call back, the same as tapping
        // the header icon; other ids are ignored.
        switch (v.getId()) {
            case R.id.callType:
                this.viewModel.setStartCall(true);
        }
    }

    public String getUpdatedTS(String maskedNo) {
        // Returns "" when the number does not parse as a long or the lookup throws; for example,
        // "15550100" is looked up as the long 15550100.
        String updatedTS = "";
        try {
            updatedTS = ContactSyncManager.getInstance(getApplication()).getTimeStamp(Long.parseLong(maskedNo));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return updatedTS;
    }

    private void clickListener() {
        // Tapping the call type icon in the header starts a call back through the same startCall
        // observer.
        binding.callTypeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.setStartCall(true);
            }
        });
    }

    public class NeeoCallInfoContentObserver extends ContentObserver {

        public NeeoCallInfoContentObserver(Handler handler) {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange, Uri uri) {
            super.onChange(selfChange, uri);
            try {
                // Reloads the view model after any call data change; exceptions from the reload
                // are ignored.
                viewModel.initValues();
            } catch (Exception e) {
            }
        }
    }

    private void loadMultipleUserAvatar(String user) {

        NeeoLogger.LogError(TAG, user + "...user");
        // Runs on the disk IO executor because getBitmapFromUrl waits on Glide's future, which
        // must not happen on the main thread; finished bitmaps are posted back with runOnUiThread.
        appExecutors.diskIO().execute(new Runnable() {
            @Override
            public void run() {
                String[] user1 = user.split(",");
                // A single member (no comma) leaves the current avatar. For example, "a,b,c"
                // splits into 3 entries: two 27 dp squares on top and one 55 by 27 dp strip below.
                // Two members give two 27 by 55 dp halves side by side.
                if (user1.length > 1) {

                    switch (user1.length) {
                        case 2:
                            Bitmap icon1 = getBitmapFromUrl("https://images.example/profile-resized/150-" + user1[0] + ".jpg",
                                    (int) NeeoPostUtils.convertDpToPixel(27f, NeeoCallInfoActivity.this),
                                    (int) NeeoPostUtils.convertDpToPixel(55f, NeeoCallInfoActivity.this));
                            Bitmap icon2 = getBitmapFromUrl("https://images.example/profile-resized/150-" + user1[1] + ".jpg",
                                    (int) NeeoPostUtils.convertDpToPixel(27f, NeeoCallInfoActivity.this),
                                    (int) NeeoPostUtils.convertDpToPixel(55f, NeeoCallInfoActivity.this));
                            Bitmap twoIcon = mergeBitmap(icon1, icon2);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    binding.userProfileIv.setImageBitmap(twoIcon);
                                }
                            });
                            break;

                        case 3:
                            Bitmap icon3 = getBitmapFromUrl("https://images.example/profile-resized/150-" + user1[0] + ".jpg",
                                    (int) NeeoPostUtils.convertDpToPixel(27f, NeeoCallInfoActivity.this),
                                    (int) NeeoPostUtils.convertDpToPixel(27f, NeeoCallInfoActivity.this));
                            Bitmap icon4 = getBitmapFromUrl("https://images.example/profile-resized/150-" + user1[1] + ".jpg",
                                    (int) NeeoPostUtils.convertDpToPixel(27f, NeeoCallInfoActivity.this),
                                    (int) NeeoPostUtils.convertDpToPixel(27f, NeeoCallInfoActivity.this));
                            Bitmap icon5 = getBitmapFromUrl("https://images.example/profile-resized/150-" + user1[2] + ".jpg",
                                    (int) NeeoPostUtils.convertDpToPixel(55f, NeeoCallInfoActivity.this),
                                    (int) NeeoPostUtils.convertDpToPixel(27f, NeeoCallInfoActivity.this));
                            Bitmap threeIcon = mergeBitmap(icon3, icon4, icon5);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    binding.userProfileIv.setImageBitmap(threeIcon);
                                }
                            });
                            break;

                        // four or more users: the first four are shown
                        default:
                            Bitmap icon7 = getBitmapFromUrl("https://images.example/profile-resized/150-" + user1[0] + ".jpg",
                                    (int) NeeoPostUtils.convertDpToPixel(27f, NeeoCallInfoActivity.this),
                                    (int) NeeoPostUtils.convertDpToPixel(27f, NeeoCallInfoActivity.this));
                            Bitmap icon8 = getBitmapFromUrl("https://images.example/profile-resized/150-" + user1[1] + ".jpg",
                                    (int) NeeoPostUtils.convertDpToPixel(27f, NeeoCallInfoActivity.this),
                                    (int) NeeoPostUtils.convertDpToPixel(27f, NeeoCallInfoActivity.this));
                            Bitmap icon9 = getBitmapFromUrl("https://images.example/profile-resized/150-" + user1[2] + ".jpg",
                                    (int) NeeoPostUtils.convertDpToPixel(27f, NeeoCallInfoActivity.this),
                                    (int) NeeoPostUtils.convertDpToPixel(27f, NeeoCallInfoActivity.this));
                            Bitmap icon10 = getBitmapFromUrl("https://images.example/profile-resized/150-" + user1[3] + ".jpg",
                                    (int) NeeoPostUtils.convertDpToPixel(27f, NeeoCallInfoActivity.this),
                                    (int) NeeoPostUtils.convertDpToPixel(27f, NeeoCallInfoActivity.this));
                            Bitmap fourthIcon = mergeBitmap(icon7, icon8, icon9, icon10);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    binding.userProfileIv.setImageBitmap(fourthIcon);
                                }
                            });
                            break;
                    }
                }


            }
        });
    }


    private Bitmap getBitmapFromUrl(String url, final int width, final int height) {
        Bitmap scaledBitmap = null;
        try {
            // submit().get() blocks until Glide finishes, so this must run off the main thread.
            Bitmap icon = Glide.with(this).asBitmap().load(url).submit().get();
            // Scales to exactly width by height, ignoring aspect ratio and without filtering.
            scaledBitmap = Bitmap.createScaledBitmap(icon, width, height, false);
        } catch (InterruptedException | ExecutionException e) {
            e.printStackTrace();
            // On interrupt or load failure, the default user icon is scaled to the same size, so
            // callers always get a bitmap of the requested size.
            scaledBitmap = Bitmap.createScaledBitmap(((BitmapDrawable) getResources().getDrawable(R.drawable.user_notification_icon)).getBitmap(), width, height, false);
        }
        return scaledBitmap;
    }


    public Bitmap mergeBitmap(Bitmap icon1, Bitmap icon2) {
        // Canvas is a 55 dp square; if 27 dp came out as 54 px and 55 dp as 110 px, the second
        // tile would start at x = 54 and the last two pixel columns would stay transparent.
        Bitmap mergedBitmap = Bitmap.createBitmap((int) NeeoPostUtils.convertDpToPixel(55f, this), (int) NeeoPostUtils.convertDpToPixel(55f, this), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mergedBitmap);
        canvas.drawBitmap(icon1, 0, 0, null);
        canvas.drawBitmap(icon2, icon1.getWidth(), 0, null);
        return mergedBitmap;
    }

    public Bitmap mergeBitmap(Bitmap icon1, Bitmap icon2, Bitmap icon3) {
        Bitmap mergedBitmap = Bitmap.createBitmap((int) NeeoPostUtils.convertDpToPixel(55f, this), (int) NeeoPostUtils.convertDpToPixel(55f, this), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mergedBitmap);
        canvas.drawBitmap(icon1, 0, 0, null);
        canvas.drawBitmap(icon2, icon1.getWidth(), 0, null);
        // The third tile starts below the first, at y equal to the first tile's height.
        canvas.drawBitmap(icon3, 0, icon1.getHeight(), null);
        return mergedBitmap;
    }

    public Bitmap mergeBitmap(Bitmap icon1, Bitmap icon2, Bitmap icon3, Bitmap icon4) {
        Bitmap mergedBitmap = Bitmap.createBitmap((int) NeeoPostUtils.convertDpToPixel(55f, this), (int) NeeoPostUtils.convertDpToPixel(55f, this), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mergedBitmap);
        canvas.drawBitmap(icon1, 0, 0, null);
        canvas.drawBitmap(icon2, icon1.getWidth(), 0, null);
        canvas.drawBitmap(icon3, 0, icon1.getHeight(), null);
        // The fourth tile fills the lower-right cell, offset by the first tile's width and height.
        canvas.drawBitmap(icon4, icon1.getWidth(), icon1.getHeight(), null);
        return mergedBitmap;
    }

    public List<NeeoCallDestinationNumber> getActiveUserList(String number) {

        // Each comma-separated number becomes one destination with only phoneNumber set, in the
        // same order; for example, "111,222" gives two entries.
        String[] user = number.split(",");
        List<NeeoCallDestinationNumber> activeUserList = new ArrayList<>();
        for (int i = 0; i < user.length; i++) {
            NeeoCallDestinationNumber number1 = new NeeoCallDestinationNumber();
            number1.phoneNumber = user[i];
            activeUserList.add(number1);
        }

        return activeUserList;
    }

}
