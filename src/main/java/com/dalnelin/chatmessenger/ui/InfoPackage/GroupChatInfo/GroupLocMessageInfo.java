/*
 * Shows delivery and read details for one location message sent in a group chat. onCreate inflates
 * the layout and calls InitViews, which reads the room, time, location text, packet id and status
 * from the intent extras, calls executeOperations, loads a static map preview and sets the status
 * icon. executeOperations queries the delivery-info provider three times for the same group and
 * packet id, fills the delivered-by and read-by lists, sets the remaining counts against the
 * trimmed participant list, and closes each cursor it opened that is not null. Tapping the map
 * preview passes the same location text to startMapIntent.
 */
package com.dalnelin.chatmessenger.ui.InfoPackage.GroupChatInfo;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.chatmessenger.datacontainers.NeeoChatProvider;
import com.dalnelin.chatmessenger.service.RoomDetails;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.InfoPackage.Adapters.DeliveredToAdapter.DeliveredToRecyclerViewAdapter;
import com.dalnelin.chatmessenger.ui.InfoPackage.Adapters.DeliveredToAdapter.ReadToRvAdapter;
import com.dalnelin.chatmessenger.ui.InfoPackage.DbUtils;
import com.dalnelin.chatmessenger.ui.InfoPackage.Models.DeliveredByModel;
import com.dalnelin.chatmessenger.ui.Participant;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.dalnelin.customui.imageprocessing.imageprocessors.NativeImageProcessor;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own click listener, and only the map preview registered in InitViews is
 * handled.
 */
public class GroupLocMessageInfo extends AppCompatActivity implements View.OnClickListener {
    CoordinatorLayout coordinatorLayout;
    Toolbar toolbar;
    RecyclerView deliveredByRv, readByRv;
    /**
     * These cursors are opened and closed within one executeOperations call; the fields only carry
     * them from the query step to the close step.
     */
    Cursor deliveredByCursor, readByCursor, countCursor;
    List<DeliveredByModel> deliveredByModelList, readByModelList;
    DeliveredByModel deliveredByModel;
    DeliveredToRecyclerViewAdapter deliveredAdapter;
    ReadToRvAdapter readbyAdapter;
    LinearLayout deliveredLy;
    ImageView locationIv;
    TextView timeTv, deliveredByRemaingTv, readByRemainginTv;
    ImageView iconIv;
    /**
     * message holds the location text from the "value" extra and feeds both the static map URL and
     * the geo URI.
     */
    String message = null, roomJid = null, roomAdmin = null, participants = null, packetId = null, jid = null, time;
    String deliveredSelection = null, readSelection = null, countSelection = null;
    /**
     * Built twice: first from the raw participant string in InitViews, then again in
     * executeOperations after the own number is removed. The second result is the one the
     * remaining counts use.
     */
    Participant[] participantsList;
    /**
     * Copied from the "status" extra after executeOperations has run, and used only to pick the
     * delivery icon.
     */
    int status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_loc_message_info);
        InitViews();
    }

    private void InitViews() {
        coordinatorLayout = findViewById(R.id.cl_my_account);
        Display display = getWindowManager().getDefaultDisplay();
        // Stretches the root layout to at least the full display height.
        coordinatorLayout.setMinimumHeight(display.getHeight());
        toolbar = findViewById(R.id.info_details);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(getString(R.string.txt_message_info));
        // Every extra is read through getIntent().getExtras(), so the activity must be started
        // with an extras bundle that includes roomJID.
        roomJid = getIntent().getExtras().getString("roomJID");
        // The details list is read by position: element 1 is the admin and element 3 is the
        // participant string, so a non-empty list needs at least four entries.
        ArrayList<String> details = RoomDetails.getRoomDetails(getContentResolver(), roomJid);
        // If the room has no stored details, none of the views below are bound and no queries run.
        if (details.size() > 0) {
            roomAdmin = details.get(1);
            participants = details.get(3);
            participantsList = NeeoUtils.participantList(participants, roomAdmin,
                    GroupLocMessageInfo.this);
            deliveredLy = findViewById(R.id.deliveredLy);
            deliveredByModelList = new ArrayList<>();
            readByModelList = new ArrayList<DeliveredByModel>();
            deliveredByRemaingTv = findViewById(R.id.deliveredByRemaingTv);
            readByRemainginTv = findViewById(R.id.readByRemainginTv);
            timeTv = findViewById(R.id.me_time_text);
            iconIv = findViewById(R.id.me_delivery_icons);
            time = getIntent().getExtras().getString("time");
            timeTv.setText(time + "");
            message = getIntent().getExtras().getString("value");
            jid = getIntent().getExtras().getString("jid");
            packetId = getIntent().getExtras().getString("packetId");
            locationIv = findViewById(R.id.me_location_image);
            locationIv.setOnClickListener(this);
            // Runs before status is read, which is fine because executeOperations never uses
            // status.
            DbUtils.setInfoBackground(GroupLocMessageInfo.this, getContentResolver(), getResources());
            executeOperations();
            this.status = getIntent().getExtras().getInt("status");
            // The location text, after NeeoUtils.removeKey, becomes the red marker of a 480x250
            // map image at zoom 17.
            String url = "https://maps.googleapis.com/maps/api/staticmap?zoom=17&size=480x250" +
                    "&markers=color:red|" + NeeoUtils.removeKey(message);
            String key = NativeImageProcessor.getEncryptedkey();
            // The API key is kept out of the log
            NeeoLogger.LogDebug("response", url);
            // Picasso shows the pin drawable until the map image arrives, then puts it into the
            // preview.
            Picasso.with(GroupLocMessageInfo.this).load(url + "&key=" + key).placeholder(R.drawable.pin_location).into(locationIv);
            // Statuses 0, 1, 2 and 4 map to the sending, sent, delivered and displayed icons. Any
            // other value, such as 3, leaves the layout's icon in place.
            switch (status) {
                case 0:

                    iconIv.setImageResource(R.drawable.ic_message_sending_15dp);
                    break;
                case 1:

                    iconIv.setImageResource(R.drawable.chat_message_sent);
                    break;
                case 2:

                    iconIv.setImageResource(R.drawable.chat_message_delivered);
                    break;
                case 4:

                    iconIv.setImageResource(R.drawable.chat_message_displayed);
                    break;
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up navigation finishes this screen and plays the slide-out animation. Other
                // items fall through to the superclass.
                finish();
                overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.me_location_image: {
                startMapIntent(message);
                break;
            }
        }

    }

    /**
     * Uses the same text as both the centre and the query of a geo URI at zoom 18. For example,
     * source "24.8,67.0" gives geo:24.8,67.0?q=24.8,67.0&z=18.
     */
    public void startMapIntent(String source) {
        try {
            NeeoLogger.LogError("LOcation", source + "");
            Uri gmmIntentUri = Uri.parse("geo:" + source + "?q=" + source
                    + "&z=18");
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
            // The intent is limited to one maps package. If no activity resolves it, the tap does
            // nothing, and any exception is only printed.
            mapIntent.setPackage("com.google.android.apps.maps");
            if (mapIntent.resolveActivity(getPackageManager()) != null) {
                startActivity(mapIntent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Wraps a value as an SQL string literal for the selections and doubles inner quotes, so
     * O'Neil becomes 'O''Neil'. A null value becomes the quoted text 'null' through
     * String.valueOf.
     */
    private static String sqlLiteral(String value) {
        return DatabaseUtils.sqlEscapeString(String.valueOf(value));
    }

    /**
     * Reloads the room details and trims the participant list, then runs three queries keyed by
     * the jid and packetId extras. The delivered query takes rows with a delivery time but no read
     * time. The read query takes rows with a read time. The count query takes every row with a
     * delivery time, read or not.
     */
    private void executeOperations() {
        ArrayList<String> details = RoomDetails.getRoomDetails(getContentResolver(), roomJid);
        if (details.size() > 0) {
            roomAdmin = details.get(1);
            participants = details.get(3);
            SharedPreferences sp = getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE);
            // Falls back to an empty string when no phone number is saved, which leaves the
            // searched text as just the domain and comma.
            String own_number = sp.getString(Constants.phonenumber, "");


            NeeoLogger.LogError("response_number", participants);
            // Exclude the own account from the participant list
            String own = own_number + "@chat.messenger.example,";
            NeeoLogger.LogError("response_own", "" + own);
            // Only an exact match of the number, the domain and the trailing comma is replaced
            // with a space. An entry written any other way stays in the list.
            participants = participants.replace(own, " ");
            participantsList = NeeoUtils.participantList(participants, roomAdmin,
                    GroupLocMessageInfo.this);

            deliveredByRv = findViewById(R.id.deliveredByRv);
            readByRv = findViewById(R.id.readByRV);
            deliveredSelection = "group_jid=" + sqlLiteral(jid) + " AND message_packet_id=" + sqlLiteral(packetId)
                    + " AND delivery_time!=-1 AND read_time=-1";
            readSelection = "group_jid=" + sqlLiteral(jid) + " AND message_packet_id=" + sqlLiteral(packetId)
                    + " AND read_time!=-1";
            deliveredByCursor = DbUtils.returnCursorFromMessageDeliveryInfo(getContentResolver(), null,
                    deliveredSelection, NeeoChatProvider.CONTENT_URI_DELIVERY_INFO);
            readByCursor = DbUtils.returnCursorFromMessageDeliveryInfo(getContentResolver(), null,
                    readSelection, NeeoChatProvider.CONTENT_URI_DELIVERY_INFO);


            countSelection = "group_jid=" + sqlLiteral(jid) + " AND message_packet_id=" + sqlLiteral(packetId)
                    + " AND delivery_time!=-1";
            countCursor = DbUtils.returnCursorFromMessageDeliveryInfo(getContentResolver(), null,
                    countSelection, NeeoChatProvider.CONTENT_URI_DELIVERY_INFO);
            NeeoLogger.LogError("response_selection", "" + (deliveredByCursor != null ? deliveredByCursor.getCount() : 0) + "," + (readByCursor != null ? readByCursor.getCount() : 0));
            // Each delivered-but-unread row becomes a model holding the sender jid, the name from
            // NeeoUtils.getBareName and the delivery time.
            if (deliveredByCursor != null && deliveredByCursor.getCount() > 0) {
                if (deliveredByCursor.moveToFirst()) {
                    do {
                        deliveredByModel = new DeliveredByModel();

                        // Strips the resource suffix, so "x@host/mobile" is stored as "x@host".
                        String from = deliveredByCursor.getString(deliveredByCursor.
                                getColumnIndex("from_jid")).replace("/mobile", "");

                        String time = deliveredByCursor.getString(deliveredByCursor.
                                getColumnIndex("delivery_time"));
                        String jid = NeeoUtils.getBareName(from, GroupLocMessageInfo.this);

                        deliveredByModel.setName(jid);
                        NeeoLogger.LogError("response_name", jid);
                        deliveredByModel.setDeliveredTime(time);
                        deliveredByModel.setJid(from);
                        deliveredByModelList.add(deliveredByModel);
                    } while (deliveredByCursor.moveToNext());
                    NeeoLogger.LogError("response_count", "" + deliveredByModelList.size());
                    if (deliveredByModelList.size() == 0) {
                        deliveredLy.setVisibility(View.GONE);
                    } else {
                        deliveredAdapter = new DeliveredToRecyclerViewAdapter(GroupLocMessageInfo.this,
                                deliveredByModelList);
                        deliveredByRv.setLayoutManager(new LinearLayoutManager(
                                GroupLocMessageInfo.this, LinearLayoutManager.VERTICAL, false));
                        deliveredByRv.setAdapter(deliveredAdapter);
                    }

                    // Remaining means participants without a delivery receipt. With 5 participants
                    // and 3 rows in the count cursor, the label reads "2 Remaining". Read rows are
                    // in the count cursor too, so readers are not counted as remaining.
                    int count = participantsList.length - (countCursor != null ? countCursor.getCount() : 0);
                    deliveredByRemaingTv.setText(count + " Remaining");
                }
            } else {

                // Even with no unread deliveries, the count still subtracts read rows. The
                // delivered section is hidden only when that leaves zero.
                int count = participantsList.length - (countCursor != null ? countCursor.getCount() : 0);
                deliveredByRemaingTv.setText(count + " Remaining");

                if (count == 0) {
                    deliveredLy.setVisibility(View.GONE);
                }
            }
            // Safe to close here because every row has already been copied into a model.
            if (deliveredByCursor != null && !deliveredByCursor.isClosed()) {
                deliveredByCursor.close();
            }

            // Read rows keep both the delivery and the read time, so the read list can show each
            // one.
            if (readByCursor != null && readByCursor.getCount() > 0) {
                if (readByCursor.moveToFirst()) {
                    do {
                        NeeoLogger.LogError("response", "running");
                        deliveredByModel = new DeliveredByModel();
                        String from = readByCursor.getString(readByCursor.
                                getColumnIndex("from_jid")).replace("/mobile", "");

                        String deliverTime = readByCursor.getString(readByCursor.
                                getColumnIndex("delivery_time"));
                        String jid = NeeoUtils.getBareName(from, GroupLocMessageInfo.this);
                        String time = readByCursor.getString(readByCursor.
                                getColumnIndex("read_time"));
                        deliveredByModel.setName(jid);
                        deliveredByModel.setReadTime(time);
                        NeeoLogger.LogError("response_name", jid);
                        deliveredByModel.setDeliveredTime(deliverTime);
                        deliveredByModel.setJid(from);
                        readByModelList.add(deliveredByModel);
                    } while (readByCursor.moveToNext());
                    readbyAdapter = new ReadToRvAdapter(GroupLocMessageInfo.this, readByModelList);
                    readByRv.setLayoutManager(new LinearLayoutManager(GroupLocMessageInfo.this,
                            LinearLayoutManager.VERTICAL, false));
                    readByRv.setAdapter(readbyAdapter);
                    // Remaining is participants minus readers. For example, 5 participants and 2
                    // read rows give "3 Remaining ".
                    int count = participantsList.length - readByModelList.size();
                    readByRemainginTv.setText(count + " Remaining ");
                }
            } else {
                // With no read rows, every participant counts as remaining.
                int count = participantsList.length;
                readByRemainginTv.setText(count + " Remaining");
            }
            if (readByCursor != null && !readByCursor.isClosed()) {
                readByCursor.close();
            }
            // Only the delivered section uses the count cursor, and it is closed last.
            if (countCursor != null && !countCursor.isClosed()) {
                countCursor.close();
            }
        }
    }
}
