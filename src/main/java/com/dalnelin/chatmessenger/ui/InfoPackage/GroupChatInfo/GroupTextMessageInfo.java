/*
 * Shows delivery and read details for one text message sent in a group chat. InitViews reads the
 * jid, packet id and room from the intent extras, then calls executeOperations. That method fills
 * the delivered-by and read-by lists and the remaining counts from the delivery-info provider.
 * InitViews then binds the message text, the time and the status icon. The queries, the
 * participant trimming and the count rules are the same as in GroupLocMessageInfo.
 */
package com.dalnelin.chatmessenger.ui.InfoPackage.GroupChatInfo;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.os.Bundle;
import android.text.util.Linkify;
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

import java.util.ArrayList;
import java.util.List;

/**
 * Has no click handling. The message body is plain text with clickable links.
 */
public class GroupTextMessageInfo extends AppCompatActivity {
    CoordinatorLayout coordinatorLayout;
    Toolbar toolbar;
    Cursor deliveredByCursor, readByCursor, countCursor;
    List<DeliveredByModel> deliveredByModelList, readByModelList;
    DeliveredByModel deliveredByModel;
    DeliveredToRecyclerViewAdapter deliveredAdapter;
    ReadToRvAdapter readbyAdapter;
    RecyclerView deliveredByRv, readByRv;
    LinearLayout deliveredLy;
    TextView messageTv, timeTv, deliveredByRemaingTv, readByRemainginTv;
    ImageView iconIv;
    String roomJid = null, roomAdmin = null, participants = null, packetId = null, jid = null;
    String deliveredSelection = null, readSelection = null, countSelection = null;
    Participant[] participantsList;
    int status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_message_info2);
        InitViews();
    }

    private void InitViews() {
        coordinatorLayout = findViewById(R.id.cl_my_account);
        Display display = getWindowManager().getDefaultDisplay();
        // Stretches the root layout to at least the display height.
        coordinatorLayout.setMinimumHeight(display.getHeight());
        toolbar = findViewById(R.id.info_details);
        setSupportActionBar(toolbar);
        deliveredByRemaingTv = findViewById(R.id.deliveredByRemaingTv);
        readByRemainginTv = findViewById(R.id.readByRemainginTv);

        // jid and packetId must be read before executeOperations runs, because its selection
        // strings are built from them.
        jid = getIntent().getExtras().getString("jid");
        packetId = getIntent().getExtras().getString("packetId");
        NeeoLogger.LogError("response_jid", jid + "," + packetId);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(getString(R.string.txt_message_info));
        // roomJID picks the room whose details supply the admin and the participant string.
        roomJid = getIntent().getExtras().getString("roomJID");
        deliveredLy = findViewById(R.id.deliveredLy);

        deliveredByModelList = new ArrayList<>();
        readByModelList = new ArrayList<DeliveredByModel>();
        // Applies the stored chat background before the lists are filled.
        DbUtils.setInfoBackground(GroupTextMessageInfo.this, getContentResolver(), getResources());
        // Runs before the message views are looked up. It touches only the list views, the
        // remaining labels and deliveredLy, which are found above or inside it.
        executeOperations();
        messageTv = findViewById(R.id.me_text_message);
        // Linkify.ALL turns web addresses, email addresses, phone numbers and map addresses in the
        // text into links.
        messageTv.setAutoLinkMask(Linkify.ALL);
        timeTv = findViewById(R.id.me_time_text);
        iconIv = findViewById(R.id.me_delivery_icons);
        // Appending an empty string shows a missing extra as the text "null" instead of failing.
        messageTv.setText(getIntent().getExtras().getString("text") + "");
        timeTv.setText(getIntent().getExtras().getString("time") + "");
        status = getIntent().getExtras().getInt("status");
        // Statuses 0, 1, 2 and 4 pick the sending, sent, delivered and displayed icons. Other
        // values keep the layout's icon.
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

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up navigation finishes this screen with the slide-out animation.
                finish();
                overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Quotes a value for the selections by doubling inner quotes, so a'b becomes 'a''b'. A null
     * value becomes 'null'.
     */
    private static String sqlLiteral(String value) {
        return DatabaseUtils.sqlEscapeString(String.valueOf(value));
    }

    /**
     * Loads the room details and removes the own account from the participant string. It then
     * queries the delivery-info provider three times for this group and packet, fills both lists
     * and sets both remaining labels.
     */
    private void executeOperations() {
        // Element 1 of the details is the admin and element 3 is the participant string, so a
        // non-empty list needs at least four entries.
        ArrayList<String> details = RoomDetails.getRoomDetails(getContentResolver(), roomJid);
        if (details.size() > 0) {
            roomAdmin = details.get(1);
            participants = details.get(3);
            SharedPreferences sp = getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE);
            String own_number = sp.getString(Constants.phonenumber, "");


            NeeoLogger.LogError("response_number", participants);
            // Exclude the own account from the participant list
            String own = own_number + "@chat.messenger.example,";
            NeeoLogger.LogError("response_own", "" + own);
            // Only the exact own number, with the domain and trailing comma, is replaced with a
            // space. With no saved number, the searched text is just the domain and comma.
            participants = participants.replace(own, " ");
            participantsList = NeeoUtils.participantList(participants, roomAdmin,
                    GroupTextMessageInfo.this);

            deliveredByRv = findViewById(R.id.deliveredByRv);
            readByRv = findViewById(R.id.readByRV);
            // With jid g1 and packetId p1, this reads group_jid='g1' AND message_packet_id='p1'
            // AND delivery_time!=-1 AND read_time=-1, which selects delivered but unread rows.
            deliveredSelection = "group_jid=" + sqlLiteral(jid) + " AND message_packet_id=" + sqlLiteral(packetId)
                    + " AND delivery_time!=-1 AND read_time=-1";
            readSelection = "group_jid=" + sqlLiteral(jid) + " AND message_packet_id=" + sqlLiteral(packetId)
                    + " AND read_time!=-1";
            deliveredByCursor = DbUtils.returnCursorFromMessageDeliveryInfo(getContentResolver(), null,
                    deliveredSelection, NeeoChatProvider.CONTENT_URI_DELIVERY_INFO);
            readByCursor = DbUtils.returnCursorFromMessageDeliveryInfo(getContentResolver(), null,
                    readSelection, NeeoChatProvider.CONTENT_URI_DELIVERY_INFO);
            // Counts every delivered row, read or not, so it covers both lists.
            countSelection = "group_jid=" + sqlLiteral(jid) + " AND message_packet_id=" + sqlLiteral(packetId)
                    + " AND delivery_time!=-1";
            countCursor = DbUtils.returnCursorFromMessageDeliveryInfo(getContentResolver(), null,
                    countSelection, NeeoChatProvider.CONTENT_URI_DELIVERY_INFO);
            if (deliveredByCursor != null && deliveredByCursor.getCount() > 0) {
                if (deliveredByCursor.moveToFirst()) {
                    do {
                        deliveredByModel = new DeliveredByModel();

                        // Drops the /mobile resource, so "x@host/mobile" becomes "x@host".
                        String from = deliveredByCursor.getString(deliveredByCursor.
                                getColumnIndex("from_jid")).replace("/mobile", "");

                        String time = deliveredByCursor.getString(deliveredByCursor.
                                getColumnIndex("delivery_time"));
                        String jid = NeeoUtils.getBareName(from, GroupTextMessageInfo.this);
                        deliveredByModel.setName(jid);
                        NeeoLogger.LogError("response_name", jid);
                        deliveredByModel.setDeliveredTime(time);
                        deliveredByModel.setJid(from);
                        deliveredByModelList.add(deliveredByModel);
                    } while (deliveredByCursor.moveToNext());
                    if (deliveredByModelList.size() == 0) {
                        deliveredLy.setVisibility(View.GONE);
                    } else {
                        deliveredAdapter = new DeliveredToRecyclerViewAdapter(GroupTextMessageInfo.this,
                                deliveredByModelList);
                        deliveredByRv.setLayoutManager(new LinearLayoutManager(
                                GroupTextMessageInfo.this, LinearLayoutManager.VERTICAL, false));
                        deliveredByRv.setAdapter(deliveredAdapter);
                    }
                    NeeoLogger.LogError("response_cursor", "" + (countCursor != null ? countCursor.getCount() : 0));
                    // With 6 participants and 4 rows in the count cursor, the label shows "2
                    // Remaining". Readers are in the count cursor, so they are not counted as
                    // remaining.
                    int count = participantsList.length - (countCursor != null ? countCursor.getCount() : 0);
                    deliveredByRemaingTv.setText(count + " Remaining");
                }
            } else {
                // Read rows are still subtracted here. The section is hidden only when no
                // participant remains.
                int count = participantsList.length - (countCursor != null ? countCursor.getCount() : 0);
                deliveredByRemaingTv.setText(count + " Remaining");
                if (count == 0) {
                    deliveredLy.setVisibility(View.GONE);
                }
            }
            // The rows are already copied into models, so the cursor can be closed before the read
            // list is built.
            if (deliveredByCursor != null && !deliveredByCursor.isClosed()) {
                deliveredByCursor.close();
            }
            // Each read row keeps its delivery time and its read time for the read list.
            if (readByCursor != null && readByCursor.getCount() > 0) {
                if (readByCursor.moveToFirst()) {
                    do {
                        NeeoLogger.LogError("response", "running");
                        deliveredByModel = new DeliveredByModel();
                        String from = readByCursor.getString(readByCursor.
                                getColumnIndex("from_jid")).replace("/mobile", "");
                        String delivery = readByCursor.getString(readByCursor.
                                getColumnIndex("delivery_time"));
                        String jid = NeeoUtils.getBareName(from, GroupTextMessageInfo.this);
                        String time = readByCursor.getString(readByCursor.
                                getColumnIndex("read_time"));

                        deliveredByModel.setName(jid);
                        deliveredByModel.setReadTime(time);
                        NeeoLogger.LogError("response_name", jid);
                        deliveredByModel.setDeliveredTime(delivery);
                        deliveredByModel.setJid(from);
                        readByModelList.add(deliveredByModel);
                    } while (readByCursor.moveToNext());
                    readbyAdapter = new ReadToRvAdapter(GroupTextMessageInfo.this, readByModelList);
                    readByRv.setLayoutManager(new LinearLayoutManager(GroupTextMessageInfo.this,
                            LinearLayoutManager.VERTICAL, false));
                    readByRv.setAdapter(readbyAdapter);
                    // Remaining is participants minus readers. For example, 4 participants and 1
                    // read row give "3 Remaining ".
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
            // Only the delivered section uses the count cursor, so it is closed last.
            if (countCursor != null && !countCursor.isClosed()) {
                countCursor.close();
            }
        }
    }
}
