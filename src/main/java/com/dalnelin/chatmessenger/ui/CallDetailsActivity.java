/*
 * Shows the call history for one contact. It reads the newest recent-calls entry for the number,
 * status and nearby-me flag passed in the launching intent, then loads every individual call
 * grouped under that entry into a list with a date header per day. The recentItem* fields start
 * from the intent and are overwritten from the provider on each loader creation, and the header,
 * thumbnail, blocked state and loader selection are all built from them. The XMPP service is bound
 * while the window has focus, and the adapter set on connection is what ContactBlockerTask uses to
 * block or unblock; its result updates is_Blocked and rebuilds the menu. Toolbar icons start audio
 * or video calls, the avatar opens the profile, and a shared currentTime value drops taps that
 * come within a second of each other.
 */
package com.dalnelin.chatmessenger.ui;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.LoaderManager;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.CursorLoader;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.Loader;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.dalnelin.chatmessenger.contactsyncmanager.ContactSyncManager;
import com.dalnelin.chatmessenger.datacontainers.NeeoCallProvider;
import com.dalnelin.chatmessenger.service.IXMPPChatService;
import com.dalnelin.chatmessenger.service.XMPPService;
import com.dalnelin.chatmessenger.ui.chatBoard.NeeoChatBoardActivity;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.dalnelin.webrtccalling.WebRtCallingParentActivity;
import com.zenvinex.neeopost.utilities.NPUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class CallDetailsActivity extends AppCompatActivity implements LoaderManager.LoaderCallbacks<Cursor>, View.OnClickListener {
    public String TAG = "CallDetailsActivity";
    ListView callDetailListView;
    TextView details_name_text;
    ImageView person_image;
    CallHistoryDetail callHistoryDetailAdapter;
    /**
     * Values of the newest matching recent-calls row, set by getDataFromIntent;
     * recentItemStatusCount is how many consecutive all-calls groups that one recent entry stands
     * for.
     */
    int recentItemId = 0;
    String recentItemName = null;
    String recentItemNumber = null;
    String recentItemTimeStamp = null;
    String recentItemDate = null;
    String recentItemDuration = null;
    String recentItemStatus = null;
    int recentItemStatusCount = 0;
    Uri uri;
    ImageDownloader imageDownloader;
    private Intent mServiceIntent;
    private boolean isNearByMe;
    /**
     * Stays null until onServiceConnected runs; ContactBlockerTask returns "2" (request failed)
     * while it is still null.
     */
    private XMPPChatServiceAdapter mServiceAdapter;
    private ServiceConnection mServiceConnection;
    String url;
    private ImageView videoCallIv;
    private ImageView audioCallIv;
    SharedPreferences sharePrefs;
    /**
     * Starts at 0 and changes only when the blocked list in preferences is non-empty or a block
     * task succeeds; onCreateOptionsMenu compares it with the two Constants values.
     */
    private int is_Blocked;
    /**
     * Set in onCreate too, so taps on the avatar or chat in the first second after the screen
     * opens are ignored by the debounce.
     */
    long currentTime = 0;

    /**
     * Mutates the given calendar in place to local midnight and returns the same instance, so
     * callers can chain getTimeInMillis on it.
     */
    static Calendar clearTimes(Calendar c) {
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    /**
     * Returns the localized "today" string for any timestamp strictly after local midnight,
     * including future ones; anything else is formatted as "dd MMMM yyyy" in the default locale
     * and time zone. For example, a call at 23:00 yesterday yields a date such as "05 March 2024",
     * and a call at exactly midnight today also takes the dated branch because the comparison is
     * strict.
     */
    public static String convertSimpleDayFormat(long timestamp, Context context) {

        long todaysStartTime = clearTimes(Calendar.getInstance()).getTimeInMillis();

        if(timestamp > todaysStartTime) {
            return context.getResources().getString(R.string.today);
        }

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMMM yyyy");

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        return simpleDateFormat.format(calendar.getTime());
    }

    /**
     * Ties the service binding to window focus rather than to onStart/onStop, binding each time
     * focus returns and unbinding each time it is lost.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus)
            bindXMPPService();
        else
            unbindXMPPService();
    }

    /**
     * unbindService throws IllegalArgumentException for a connection that is not currently bound,
     * so this is swallowed to make a focus loss without a matching bind harmless.
     */
    private void unbindXMPPService() {
        try {
            unbindService(mServiceConnection);
        } catch (IllegalArgumentException e) {
        }
    }

    /**
     * Relies on mServiceIntent and mServiceConnection having been built by registerXMPPService in
     * onCreate, before the window can first gain focus.
     */
    private void bindXMPPService() {
        bindService(mServiceIntent, mServiceConnection, BIND_AUTO_CREATE);
    }


    private boolean isNearByMeFlag = false;

    /**
     * restartLoader drops the current loader and calls onCreateLoader again, which re-runs
     * getDataFromIntent, so the list and header pick up calls logged or deleted while the screen
     * was away; on first start this means onCreateLoader runs after initLoader as well.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Intent intent = getIntent();
        getLoaderManager().restartLoader(0, null, this);
    }

    /**
     * The intent extras must be read before initLoader and registerXMPPService, since
     * onCreateLoader's query and the service data URI are both built from the number, status and
     * nearby-me flag.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharePrefs = getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE);
        setContentView(R.layout.call_details_page);
        currentTime = System.currentTimeMillis();
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        Intent i = getIntent();
        recentItemNumber = i.getStringExtra("rcall_number");
        recentItemStatus = i.getStringExtra("rcall_status");
        recentItemName = i.getStringExtra("rcall_name");
        // Decides the nearby-me filter in the recent-calls query, which name is sent to the call
        // screen and profile, and the last character of the service data URI.
        isNearByMeFlag = getIntent().getBooleanExtra("isNearByMe", false);
        NeeoLogger.LogError(TAG, recentItemName + "....userName");


        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle(getString(R.string.txt_call_info));
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);

        callDetailListView = (ListView) findViewById(R.id.details_listView);
        details_name_text = (TextView) findViewById(R.id.details_name_text);
        person_image = (ImageView) findViewById(R.id.person_image);
        imageDownloader = new ImageDownloader(this);
        videoCallIv = (ImageView) findViewById(R.id.videoCallIv);
        audioCallIv = (ImageView) findViewById(R.id.audioCallIv);

        person_image.setOnClickListener(this);

        // Starts with no cursor; onLoadFinished supplies one once the CursorLoader has run its
        // query.
        callHistoryDetailAdapter = new CallHistoryDetail(this, null, 0);
        callDetailListView.setAdapter(callHistoryDetailAdapter);

        getLoaderManager().initLoader(0, null, this);

        registerXMPPService();


        // Starts a video call only when a network is reported; the display name is passed only for
        // nearby-me contacts and "none" otherwise, leaving the call screen to resolve it.
        videoCallIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Constants.isNetworkAvailable(CallDetailsActivity.this)) {
                    Intent intent = new Intent(CallDetailsActivity.this, WebRtCallingParentActivity.class);
                    intent.putExtra("isVideoCall", true);
                    intent.putExtra("callType", true);
                    intent.putExtra("number", recentItemNumber);
                    intent.putExtra("name", isNearByMeFlag ? recentItemName : "none");
                    intent.putExtra("isNearByMe", isNearByMeFlag);
                    startActivity(intent);
                } else {
                    Toast.makeText(CallDetailsActivity.this, "No Internet Found!", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Same launch as the video button except isVideoCall is false.
        audioCallIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (Constants.isNetworkAvailable(CallDetailsActivity.this)) {
                    Intent intent = new Intent(CallDetailsActivity.this, WebRtCallingParentActivity.class);
                    intent.putExtra("isVideoCall", false);
                    intent.putExtra("callType", true);
                    intent.putExtra("number", recentItemNumber);
                    intent.putExtra("name", isNearByMeFlag ? recentItemName : "none");
                    intent.putExtra("isNearByMe", isNearByMeFlag);
                    startActivity(intent);
                } else {
                    Toast.makeText(CallDetailsActivity.this, "No Internet Found!", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                return true;
            case R.id.chat:
                onChatClick();

                return true;
            // Deletes every row for this number from both the recent and the all-calls tables,
            // whatever its status or nearby flag, then closes the screen; the delete counts are
            // joined into strings only for the log line.
            case R.id.remove:
                String whereBuilder = "rcall_number=?";
                String[] whereArgs = new String[]{String.valueOf(recentItemNumber)};
                String response_delete = getContentResolver().delete(NeeoCallProvider.RECENT_CALLS_CONTENT_URI, whereBuilder, whereArgs) + whereBuilder;
                String response_delete2 = getContentResolver().delete(NeeoCallProvider.ALL_CALLS_CONTENT_URI, whereBuilder, whereArgs) + "," + whereBuilder;
                NeeoLogger.LogError("response_delete", response_delete + "," + response_delete2);
                finish();
                return true;


            // Sends false as blockOrUnblock, which ContactBlockerTask treats as "block"; the
            // nearby blocked list is updated at once, before the server result arrives.
            case R.id.block:

                ArrayList<String> users = new ArrayList<>();
                users.add(recentItemNumber + "@chat.messenger.example");
                new ContactBlockerTask(users, false).execute();
                NeeoUtils.addToNearbyBlockedList(CallDetailsActivity.this, recentItemNumber + "@chat.messenger.example", recentItemName, false);

                return true;


            // Sends true, meaning "unblock", and updates the nearby blocked list in the same way.
            case R.id.unblock:

                ArrayList<String> users1 = new ArrayList<>();
                users1.add(recentItemNumber + "@chat.messenger.example");
                new ContactBlockerTask(users1, true).execute();
                NeeoUtils.addToNearbyBlockedList(CallDetailsActivity.this, recentItemNumber + "@chat.messenger.example", recentItemName, true);
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Opens a one-to-one chat with the number plus the chat domain suffix, then finishes this
     * screen so going back skips it; the chat menu item that calls this is hidden in
     * onCreateOptionsMenu.
     */
    public void onChatClick() {

        // Ignore clicks that come within a second of the previous one
        if (Math.abs((System.currentTimeMillis() - currentTime)) < 1000L) {
            return;
        }

        // The debounce window is measured from the last accepted tap, and Math.abs also rejects
        // taps when the clock has moved back by less than a second.
        currentTime = System.currentTimeMillis();

        Intent intent = new Intent(this, NeeoChatBoardActivity.class);
        intent.putExtra("IS_MUC_CHAT", false);
        String jid = recentItemNumber + "@chat.messenger.example";
        intent.putExtra("JID", jid);
        intent.putExtra("IS_NEAR_BY_ME", false);
        intent.putExtra("NAME", recentItemName);
        startActivity(intent);
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        finish();
    }

    /**
     * Returns early when the storage and audio permission check (request code 112) fails, when the
     * network type is MOBILE and the "calls on mobile data" preference (default true) is off, or
     * when the user is on the blocked list. Past those checks the only action is requesting the
     * camera permission with code 101 when it is missing.
     */
    public void onCallClick(View view) {

        final boolean isAudioAllowed = NeeoUtils.checkStorageAndAudioPermission(this, 112);

        if (!isAudioAllowed)
            return;

        boolean isCallAllowedMobileData = sharePrefs.getBoolean("callsonmobiledatabutton", true);
        String networkType = Constants.getNetworkType(this);
        if (networkType != null && networkType.equalsIgnoreCase("MOBILE") && !isCallAllowedMobileData) {
            Toast.makeText(CallDetailsActivity.this, "Check your call settings", Toast.LENGTH_SHORT).show();
            return;
        } else if (isBlocked()) {
            return;
        }

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 101);
        }

    }

    /**
     * The blocked list is one preference string of comma-separated JIDs; an entry matches only if
     * it equals the number plus the chat domain suffix exactly, so spaces around commas or a
     * shorter number will not match. An empty preference always gives false.
     */
    public boolean isBlocked() {
        String blokedList = sharePrefs.getString(Constants.BLOCKED_USERS_PREF_NAME, "");
        if (!blokedList.isEmpty()) {
            ArrayList<String> blockUserList = new ArrayList<>();

            String blockUserName[] = blokedList.split(",");
            for (String blockUser : blockUserName) {
                blockUserList.add(blockUser);
            }

            return blockUserList.contains(recentItemNumber + "@chat.messenger.example") ? true : false;
        } else
            return false;
    }

    public void showUnblockDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Unblock");
        builder.setMessage("You have to unblock this user to connect with.");
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setCancelable(true);
        builder.show();
    }

    /**
     * Reads the newest recent-calls row for the current number, status and nearby flag into the
     * recentItem* fields, then fills in the name, blocked state and avatar from them. When no row
     * matches, the fields keep their earlier values, so recentItemId stays 0 on a first load with
     * no match.
     */
    private void getDataFromIntent() {
        Intent i = getIntent();


        // The boolean is concatenated into the SQL as the literal 'true' or 'false', so this only
        // matches if rcall_nearbyme holds those strings.
        String whereBuilder = "rcall_number=?" + " AND rcall_status=?" + " AND rcall_nearbyme=" + "'" + isNearByMeFlag + "'";
        String[] whereArgs = new String[]{String.valueOf(recentItemNumber), String.valueOf(recentItemStatus)};


        String projection[] = new String[]{
                "_id", "rcall_name", "rcall_number", "rcall_timestamp", "rcall_date", "rcall_duration", "rcall_status", "rcall_status_count"
        };


        // Asks for the newest matching row by putting a limit after the descending _id order in
        // the sort argument.
        Cursor cursor = getContentResolver().query(NeeoCallProvider.RECENT_CALLS_CONTENT_URI, projection, whereBuilder, whereArgs, "_id" + " " + "DESC limit 1");
        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                recentItemId = Integer.parseInt(cursor.getString(cursor.getColumnIndex("_id")));
                recentItemName = cursor.getString(cursor.getColumnIndex("rcall_name"));
                recentItemNumber = cursor.getString(cursor.getColumnIndex("rcall_number"));
                recentItemTimeStamp = cursor.getString(cursor.getColumnIndex("rcall_timestamp"));
                recentItemDate = cursor.getString(cursor.getColumnIndex("rcall_date"));
                recentItemDuration = cursor.getString(cursor.getColumnIndex("rcall_duration"));
                recentItemStatus = cursor.getString(cursor.getColumnIndex("rcall_status"));
                recentItemStatusCount = Integer.parseInt(cursor.getString(cursor.getColumnIndex("rcall_status_count")));
            }
        }
        if (cursor != null) {
            cursor.close();
        }

        details_name_text.setText(recentItemName);

        // is_Blocked is only reassigned when the preference list is non-empty; with an empty list
        // it keeps its current value.
        String blokedList = sharePrefs.getString(Constants.BLOCKED_USERS_PREF_NAME, "");
        if (!blokedList.isEmpty()) {
            ArrayList<String> blockUserList = new ArrayList<>();
            String blockUserName[] = blokedList.split(",");
            for (String blockUser : blockUserName) {
                blockUserList.add(blockUser);
            }
            if (blockUserList.contains(recentItemNumber + "@chat.messenger.example")) {
                is_Blocked = Constants.USER_BLOCKED;
            } else {
                is_Blocked = Constants.USER_NOT_BLOCKED;
            }

        }
        NeeoLogger.LogError("response_number", recentItemNumber);
        // The stored number can be a full JID; only the part before "@" is used for the thumbnail
        // URL and the timestamp lookup. For example, "12345@host" becomes "12345".
        if (recentItemNumber.contains("@")) {
            String temp[] = recentItemNumber.split("@");
            url = NPUtils.getThumbnailUrl(temp[0]);
        } else {
            url = NPUtils.getThumbnailUrl(recentItemNumber);

        }

        if (recentItemNumber.contains("@")) {
            String[] temp = recentItemNumber.split("@");
            String number = temp[0];
            // Shows user_notification_icon as the placeholder drawable while the thumbnail loads,
            // along with the contact's sync timestamp.
            NPUtils.loadProfileThumbnail(url, getUpdatedTS(number), person_image, null, R.drawable.user_notification_icon);
        } else {
            NPUtils.loadProfileThumbnail(url, getUpdatedTS(recentItemNumber), person_image, null, R.drawable.user_notification_icon);
        }

        NeeoLogger.LogError("response_url", url);
    }

    /**
     * Parses the number as a long and asks ContactSyncManager for its stored timestamp; any
     * exception, such as a number containing non-digits, gives an empty string.
     */
    public String getUpdatedTS(String number) {
        try {
            ContactSyncManager contactSyncManager = ContactSyncManager.getInstance(getApplication());
            return contactSyncManager.getTimeStamp(Long.parseLong(number));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Hides chat and only ever switches block or unblock on according to is_Blocked, so anything
     * else shown follows the menu resource; ContactBlockerTask calls invalidateOptionsMenu to run
     * this again after a change.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.call_detail_menu, menu);
        MenuItem blockUser = menu.findItem(R.id.block);
        MenuItem unBlockUser = menu.findItem(R.id.unblock);
        MenuItem chatItem = menu.findItem(R.id.chat);
        chatItem.setVisible(false);

        if (is_Blocked == Constants.USER_BLOCKED) unBlockUser.setVisible(true);

        if (is_Blocked == Constants.USER_NOT_BLOCKED) blockUser.setVisible(true);

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Calls getDataFromIntent first, because the selection needs recentItemId and
     * recentItemStatusCount. A recent entry with id N and count k covers all-calls rows whose
     * rcall_recents_id runs from N-k+1 to N.
     */
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {

        getDataFromIntent();
        NeeoLogger.LogError(TAG, "oncreateloader");
        String whereBuilder = "";
        if (recentItemStatusCount > 1) {

            // Select every call grouped into this recent entry
            String temp = "";
            // For example, id 10 with count 3 gives the range 8 to 10 and the selection
            // "rcall_recents_id =8 OR rcall_recents_id =9 OR rcall_recents_id =10".
            int startAfterCount = (recentItemId - recentItemStatusCount) + 1;
            int last = (recentItemId);
            for (int i = startAfterCount; i <= last; i++) {
                temp = temp + "rcall_recents_id ="
                        + i + " OR ";
            }

            // trim turns the trailing " OR " into "OR", and dropping the last two characters
            // removes it so the clause ends on the last id.
            temp = temp.trim();
            String tst = temp.substring(0, temp.length() - 2);
            NeeoLogger.LogError(TAG, tst + "...oncreateloader");
            whereBuilder = tst;

        } else {
            // Count 0 or 1 selects only the group tagged with the entry's own id.
            whereBuilder = "rcall_recents_id = " + recentItemId + " ";

            NeeoLogger.LogError(TAG, whereBuilder + "...oncreateloader");
        }


        String projection[] = new String[]{
                "_id", "rcall_name", "rcall_number", "rcall_timestamp", "rcall_duration", "rcall_status", "rcall_recent_type", "rcall_recents_id"
        };

        // Newest-first order is needed by bindView, which shows a date header only when a row's
        // day differs from the row before it.
        return new CursorLoader(this, NeeoCallProvider.ALL_CALLS_CONTENT_URI, projection, whereBuilder, null, "rcall_timestamp" + " " + "DESC");
    }


    /**
     * swapCursor does not close the previous cursor, which is right here because the loader owns
     * and closes the cursors it delivers.
     */
    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        callHistoryDetailAdapter.swapCursor(cursor);

    }

    /**
     * Drops the adapter's reference before the loader closes the cursor it handed out.
     */
    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        callHistoryDetailAdapter.swapCursor(null);

    }

    /**
     * Only the avatar is registered here; it shares currentTime with onChatClick, so a tap on
     * either within a second of the other is dropped.
     */
    @Override
    public void onClick(View v) {

        if (Math.abs((System.currentTimeMillis() - currentTime)) < 1000L) {
            return;
        }

        currentTime = System.currentTimeMillis();

        if (v.getId() == R.id.person_image) {
            Intent i = new Intent(this, ViewProfileActivity.class);
            i.putExtra("PATH", recentItemNumber);
            NeeoLogger.LogError(TAG, isNearByMeFlag + "....rece" + recentItemName);
            // Nearby-me contacts keep the name from the call log; others get the name
            // ContactSyncManager resolves for the number.
            i.putExtra("NAME", isNearByMeFlag ? recentItemName : ContactSyncManager.getInstance(getApplication()).getNeeoUserName(recentItemNumber));
            startActivity(i);
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        }
    }


    /**
     * Binds one all-calls row per list item, caching its views in a Holder stored in the view's
     * tag so bindView skips findViewById on recycled views.
     */
    class CallHistoryDetail extends CursorAdapter {

        Context context;
        LayoutInflater inflater;

        public CallHistoryDetail(Context context, Cursor c, int flags) {
            super(context, c, flags);

            this.context = context;
        }

        @Override
        public View newView(Context context, Cursor cursor, ViewGroup viewGroup) {
            inflater = ((Activity) context).getLayoutInflater();
            View view = inflater.inflate(R.layout.call_details_page_listitem, null);
            Holder holder = new Holder();
            holder.details_item_callduration = (TextView) view.findViewById(R.id.details_item_callduration);
            holder.details_item_calltime = (TextView) view.findViewById(R.id.details_item_calltime);
            holder.details_item_callstatus_text = (TextView) view.findViewById(R.id.details_item_callstatus_text);
            // Keeps the layout's own status colour so bindView can reset it; otherwise a recycled
            // view from a declined call would stay red.
            holder.defaultStatusColor = holder.details_item_callstatus_text.getCurrentTextColor();
            holder.details_item_callstatus_image = (ImageView) view.findViewById(R.id.details_item_callstatus_image);
            holder.callTypeIv = (ImageView) view.findViewById(R.id.callTypeIv);
            holder.dateTv = (TextView) view.findViewById(R.id.details_date_text);

            view.setTag(holder);
            return view;
        }

        @Override
        public void bindView(View view, Context context, Cursor cursor) {
            Holder holder = (Holder) view.getTag();

            String id = cursor.getString(cursor.getColumnIndex("_id"));
            String recentItemId = cursor.getString(cursor.getColumnIndex("rcall_recents_id"));
            String name = cursor.getString(cursor.getColumnIndex("rcall_name"));
            String phoneNumber = cursor.getString(cursor.getColumnIndex("rcall_number"));
            String callTypeTxt = cursor.getString(cursor.getColumnIndex("rcall_recent_type"));
            String selection = cursor.getString(cursor.getColumnIndex("rcall_status"));
            String timestamp = cursor.getString(cursor.getColumnIndex("rcall_timestamp"));
            String duration = cursor.getString(cursor.getColumnIndex("rcall_duration"));

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEEE, MMMM dd,  yyyy, hh:mm a");
            Date date = new Date(Long.parseLong(timestamp));
            // Day label for this row, either "today" or the full date from convertSimpleDayFormat.
            String stringDate = convertSimpleDayFormat(Long.parseLong(timestamp), context);
            NeeoLogger.LogError(TAG,stringDate);
            // Day of the previous row, so the date header is shown only when the day changes
            String preDateString = null;
            // Peeks at the previous row's day and then moves back, since isFirst below depends on
            // the cursor still being on this row. With rows at today 10:00, today 09:00 and an
            // earlier date, the first shows "Today", the second hides its header and the third
            // shows its date.
            if (cursor.getPosition() > 0) {
                if (cursor.moveToPrevious()) {
                    String previousTimestamp = cursor.getString(cursor.getColumnIndex("rcall_timestamp"));

                    preDateString = convertSimpleDayFormat(Long.parseLong(previousTimestamp), context);

                    cursor.moveToNext();

                }
            }

            if (cursor.isFirst()) {
                holder.dateTv.setVisibility(View.VISIBLE);
                holder.dateTv.setText(stringDate);
            } else {
                if (preDateString != null) {
                    if (!stringDate.equalsIgnoreCase(preDateString)) {
                        holder.dateTv.setVisibility(View.VISIBLE);
                        holder.dateTv.setText(stringDate);
                    } else
                        holder.dateTv.setVisibility(View.GONE);
                }
            }


            // Time of day in 12-hour form with an AM/PM marker, shown beside the duration.
            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("hh:mm a");
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(Long.parseLong(timestamp));
            String callTimeStr = simpleDateFormat2.format(calendar.getTime());
            NeeoLogger.LogError(TAG, callTimeStr);

            // A zero or empty duration is shown as the declined-call text instead of a length.
            if (duration.equalsIgnoreCase("00:00")) {
                holder.details_item_callduration.setText("" + getResources().getString(R.string.txt_error_call_declined));
            } else if (duration.equalsIgnoreCase("")) {
                holder.details_item_callduration.setText(getResources().getString(R.string.txt_error_call_declined));
            } else {
                holder.details_item_callduration.setText(duration);
            }

            holder.details_item_calltime.setText(callTimeStr);

            NeeoLogger.LogError("caltype", "" + callTypeTxt);
            // Type "1" shows the video icon and "2" the audio icon; null or any other value leaves
            // the icon as it is.
            if (callTypeTxt != null) {
                switch (callTypeTxt) {

                    case "1":
                        holder.callTypeIv.setImageDrawable(getResources().getDrawable(R.drawable.ic_video_call));
                        break;

                    case "2":
                        holder.callTypeIv.setImageDrawable(getResources().getDrawable(R.drawable.ic_audio_call));
                        break;
                }
            }


            NeeoLogger.LogError(TAG, selection + "...selection");
            // Resetting the colour before the switch is needed because only status "3" sets red.
            holder.details_item_callstatus_text.setTextColor(holder.defaultStatusColor);
            // Status codes: 0 missed, 1 incoming, 2 outgoing, 3 declined (red text and the same
            // red arrow as missed).
            switch (selection) {
                case "0":
                    holder.details_item_callstatus_text.setText(getString(R.string.txt_missed_call));

                    holder.details_item_callstatus_image.setImageDrawable(getResources().getDrawable(R.drawable.callredarrow));
                    break;
                case "1":
                    holder.details_item_callstatus_text.setText(getString(R.string.txt_incoming_call));
                    holder.details_item_callstatus_image.setImageDrawable(getResources().getDrawable(R.drawable.call_received_image));
                    break;
                case "2":
                    holder.details_item_callstatus_text.setText(getString(R.string.txt_outgoing));
                    holder.details_item_callstatus_image.setImageDrawable(getResources().getDrawable(R.drawable.call_dailled_image));
                    break;
                case "3":
                    holder.details_item_callstatus_text.setTextColor(getResources().getColor(R.color.red));
                    holder.details_item_callstatus_text.setText(getString(R.string.txt_error_call_declined));
                    holder.details_item_callstatus_image.setImageDrawable(getResources().getDrawable(R.drawable.callredarrow));
                    break;
            }

        }


        /**
         * View cache for one list row; defaultStatusColor is captured once, when the row is
         * inflated.
         */
        private class Holder {
            TextView details_item_callstatus_text, details_item_calltime, details_item_callduration, dateTv;
            ImageView details_item_callstatus_image, callTypeIv;
            int defaultStatusColor;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 101 && grantResults.length > 0) {
            int grantResult = grantResults[0];
        }

    }

    private void audioCall(final String targetJID) {
    }

    private void videoCall(final String targetJID) {
    }


    /**
     * Builds the bind intent and connection used by bindXMPPService. The data URI is the number,
     * the chat domain suffix and "1" or "0" for the nearby flag, so the same number with a
     * different flag gives a distinct intent. On connect, the binder is wrapped in an
     * XMPPChatServiceAdapter for this contact and that contact's notifications are cleared.
     */
    private void registerXMPPService() {
        mServiceIntent = new Intent(this, XMPPService.class);
        int num = isNearByMeFlag ? 1 : 0;
        Uri data = Uri.parse(recentItemNumber + "@chat.messenger.example" + (num));
        mServiceIntent.setData(data);
        mServiceIntent.setAction("com.dalnelin.chatmessenger.ui.XMPPSERVICE");
        mServiceConnection = new ServiceConnection() {

            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                mServiceAdapter = new XMPPChatServiceAdapter(IXMPPChatService.Stub
                        .asInterface(service), recentItemNumber + "@chat.messenger.example");
                mServiceAdapter.clearNotifications(recentItemNumber + "@chat.messenger.example");
                boolean status = mServiceAdapter.isServiceAuthenticated();
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
    }

    /**
     * Runs a block or unblock request on a worker thread: true for blockOrUnblock means unblock
     * and false means block. The progress dialog shows before the call and closes after it. Result
     * "1" updates is_Blocked and the menu, "2" (also returned when the service is not yet bound)
     * shows the request-failed text, and any other value shows the no-internet text.
     */
    public class ContactBlockerTask extends AsyncTask<String, Void, String> {
        ArrayList<String> usersList = new ArrayList<>();
        /**
         * Built when the task is constructed, so the task must be created on the main thread while
         * this activity is alive.
         */
        ProgressDialog blockProgressDialog = new ProgressDialog(CallDetailsActivity.this);
        boolean blockOrUnblock;

        public ContactBlockerTask(ArrayList<String> usersList, boolean blockOrUnblock) {
            this.usersList = usersList;
            this.blockOrUnblock = blockOrUnblock;
        }

        @Override
        protected void onPreExecute() {
            blockProgressDialog.setTitle(getString(R.string.txt_wait));
            blockProgressDialog.setMessage(getString(R.string.txt_processing));
            blockProgressDialog.show();
        }

        @Override
        protected String doInBackground(String... params) {
            if (mServiceAdapter == null) {
                return "2";
            }
            // Runs off the main thread; the returned string is passed unchanged to onPostExecute.
            String returnValue = mServiceAdapter.BlockUser(usersList, blockOrUnblock);
            return returnValue;
        }

        @Override
        protected void onPostExecute(String s) {
            blockProgressDialog.dismiss();
            if (s.equalsIgnoreCase("1")) {
                if (blockOrUnblock) {

                    is_Blocked = Constants.USER_NOT_BLOCKED;
                    invalidateOptionsMenu();
                    Toast.makeText(CallDetailsActivity.this, getResources().getString(R.string.txt_user_unblock), Toast.LENGTH_SHORT).show();

                } else {
                    is_Blocked = Constants.USER_BLOCKED;
                    invalidateOptionsMenu();
                    Toast.makeText(CallDetailsActivity.this, getResources().getString(R.string.txt_user_blocked), Toast.LENGTH_SHORT).show();
                }
            } else if (s.equalsIgnoreCase("2")) {
                Toast.makeText(CallDetailsActivity.this, getResources().getString(R.string.txt_request_failed), Toast.LENGTH_SHORT).show();
            } else {

                Toast.makeText(CallDetailsActivity.this, getResources().getString(R.string.txt_no_internet), Toast.LENGTH_SHORT).show();
            }

        }
    }
}
