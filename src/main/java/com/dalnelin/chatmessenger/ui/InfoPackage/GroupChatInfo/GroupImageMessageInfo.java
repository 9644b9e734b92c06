/*
 * Shows one sent group image message with its delivery and read receipts. onCreate sets the layout
 * and calls InitViews, which reads the intent extras and applies the info background. It then
 * calls executeOperations, which queries the delivery-info table, fills the "delivered" and "read"
 * RecyclerViews and sets their remaining counts. Last, InitViews loads the image from its local
 * file with Picasso and sets the status icon. Tapping the image opens ConversationMediaGallery at
 * this image's position. The cursors are fields, but executeOperations opens and closes all of
 * them.
 */
package com.dalnelin.chatmessenger.ui.InfoPackage.GroupChatInfo;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.chatmessenger.datacontainers.NeeoChatProvider;
import com.dalnelin.chatmessenger.models.MediaFile;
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
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import today.topping.powerful.media.swipe.ConversationMediaGallery;

/**
 * Registered as a click listener only on imageView, so onClick only has to handle that view's id.
 */
public class GroupImageMessageInfo extends AppCompatActivity implements View.OnClickListener {
    ImageView imageView,iconIv;
    TextView deliveredByRemaingTv,readByRemainginTv,timeTv;
    Toolbar toolbar;
    RecyclerView deliveredByRv,readByRv;
    LinearLayout deliveredLy;
    /**
     * Built from the room's participants with the own number removed; its length is the "total"
     * behind every remaining count.
     */
    Participant[]participantsList;
    Cursor deliveredByCursor,countCursor,readByCursor;
    DeliveredToRecyclerViewAdapter deliveredAdapter;
    ReadToRvAdapter readbyAdapter;
    List<DeliveredByModel>deliveredByModelList,readByModelList;
    CoordinatorLayout coordinatorLayout;
    String _localUrl = null;
    String _messageType = null, isFileSent = null, _thumbnail = null, roomJid=null,roomAdmin=null,participants=null,
            packetId=null,jid=null,deliveredSelection=null,readSelection=null,
            countSelection=null;
    /**
     * Scratch reference; each loop iteration assigns a fresh instance, so every list entry is a
     * distinct object.
     */
    DeliveredByModel deliveredByModel;
    /**
     * Read from the "near_by_me" extra and passed on to NeeoUtils.getAllMediaUri when the gallery
     * is opened.
     */
    boolean is_Near_By_me;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_image_message_info);
        InitViews();
    }

    private void InitViews() {
        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.cl_my_account);

        //to set height of coordinator layout to the size of display
        Display display = getWindowManager().getDefaultDisplay();
        // Makes the coordinator at least as tall as the display, even when its content is shorter.
        coordinatorLayout.setMinimumHeight(display.getHeight());
        toolbar = (Toolbar) findViewById(R.id.info_details);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(getString(R.string.txt_message_info));
        // Must be read before executeOperations runs, because RoomDetails.getRoomDetails looks the
        // room up by this value.
        roomJid = getIntent().getExtras().getString("roomJID");

        deliveredByRemaingTv = (TextView) findViewById(R.id.deliveredByRemaingTv);
        readByRemainginTv = (TextView) findViewById(R.id.readByRemainginTv);
        imageView = (ImageView)findViewById(R.id.me_image_message);
        timeTv = (TextView)findViewById(R.id.me_time_text);
        iconIv = (ImageView) findViewById(R.id.me_delivery_icons);
        deliveredLy = (LinearLayout) findViewById(R.id.deliveredLy);
        _messageType = getIntent().getExtras().getString("messagetype");
        isFileSent = getIntent().getExtras().getString("isFileSent");
        _thumbnail = getIntent().getExtras().getString("_thumbnail");
        _localUrl = getIntent().getExtras().getString("url");
        is_Near_By_me = getIntent().getExtras().getBoolean("near_by_me");
        timeTv.setText(""+getIntent().getExtras().getString("time"));
        jid = getIntent().getExtras().getString("jid");
        packetId = getIntent().getExtras().getString("packetId");
        deliveredByModelList = new ArrayList<>();
        readByModelList = new ArrayList<>();
        DbUtils.setInfoBackground(GroupImageMessageInfo.this,getContentResolver(), getResources());
        // Runs after all the views above are found, because it writes into the remaining-count
        // TextViews and deliveredLy.
        executeOperations();


        if (_localUrl != null) {
            File file;
            if(_localUrl.contains("file://")) {
                String[]str=_localUrl.split("://");
                file=new File(str[1]);
            }else
                file=new File(_localUrl);


            // If loading fails, the image_refresh drawable is shown; both callbacks are empty, so
            // nothing else reacts to the result.
            Picasso.with(GroupImageMessageInfo.this).load(file).error(R.drawable.image_refresh)
                    .into(imageView, new Callback() {
                        @Override

                        public void onSuccess() {
                        }

                        @Override
                        public void onError() {}

                    });
            // Status 0, 1, 2 and 4 each select an icon; any other value, such as 3, leaves iconIv
            // as the layout set it.
            switch (getIntent().getExtras().getInt("status")){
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
            // The click listener is attached only when a local path exists, so without one the
            // image cannot open the gallery.
            imageView.setOnClickListener(GroupImageMessageInfo.this);
        } else {
            Toast.makeText(GroupImageMessageInfo.this, "Image cannot be sent.", Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                // Called after finish() so the closing uses the slide-right animations instead of
                // the default transition.
                overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.me_image_message:

                // Only paths containing "Neeo Image" open the gallery; a tap on any other path
                // does nothing.
                if (_localUrl != null && !_localUrl.equalsIgnoreCase("") && _localUrl.contains("Neeo Image")) {

                    File image = new File(_localUrl.contains("file://") ? _localUrl.split("://")[1] : _localUrl);
                    if (image.exists()) {

                        // Collects the conversation's media for jid; the image's index within this
                        // list becomes the gallery's starting position.
                        ArrayList<MediaFile> uris = NeeoUtils.getAllMediaUri(getContentResolver(),jid, 1,is_Near_By_me);

                        // Passed to the gallery as "id", so the gallery opens on this image rather
                        // than on the first one.
                        int selected_position = NeeoUtils.getSelectedMediaID(uris, image);
                        Intent i1 = new Intent(GroupImageMessageInfo.this, ConversationMediaGallery.class);
                        i1.putExtra("type", 0);
                        i1.putParcelableArrayListExtra("com.nostra13.example.universalimageloader.IMAGES", uris);
                        i1.putExtra("id", selected_position);
                        startActivity(i1);
                    } else {
                        Toast.makeText(GroupImageMessageInfo.this, "Image Not Found !", Toast.LENGTH_SHORT).show();
                    }



                }

                break;
        }
    }

    // Doubles single quotes so the value can be placed inside a quoted SQL literal
    private static String escapeSql(String value) {
        return String.valueOf(value).replace("'", "''");
    }

    private void executeOperations() {
        // Everything below runs only if the room is found; a non-empty result is read as admin at
        // index 1 and participants at index 3.
        ArrayList<String> items = RoomDetails.getRoomDetails(getContentResolver(), roomJid);
        if (items.size()>0)
        {
            roomAdmin = items.get(1);
            participants = items.get(3);
            SharedPreferences preferences = getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE);
            String ownid = preferences.getString(Constants.phonenumber, "");
            NeeoLogger.LogError("response_number", participants);
            ownid = ownid + "@chat.messenger.example,";
            NeeoLogger.LogError("response_own",ownid);
            participants=participants.replace(ownid," ");
            participantsList=  NeeoUtils.participantList(participants,roomAdmin,GroupImageMessageInfo.this);

            deliveredByRv =(RecyclerView)findViewById(R.id.deliveredByRv);
            readByRv= (RecyclerView) findViewById(R.id.readByRV);
            // -1 marks a time not yet reached, so this selects members who have received the
            // message but not read it; readers show only in the read list.
            deliveredSelection = "group_jid='" + escapeSql(jid) + "' AND message_packet_id='" + escapeSql(packetId) + "' AND delivery_time!=-1 AND read_time=-1";
            readSelection ="group_jid='" + escapeSql(jid) + "' AND message_packet_id='" + escapeSql(packetId) + "' AND read_time!=-1";
            deliveredByCursor = DbUtils.returnCursorFromMessageDeliveryInfo(getContentResolver(),null,deliveredSelection,NeeoChatProvider.CONTENT_URI_DELIVERY_INFO);
            readByCursor = DbUtils.returnCursorFromMessageDeliveryInfo(getContentResolver(),null,readSelection,NeeoChatProvider.CONTENT_URI_DELIVERY_INFO);
            // Counts every member with a delivery time, whether or not they have read it. The
            // delivered remaining count therefore includes readers, unlike the delivered list.
            countSelection = "group_jid='" + escapeSql(jid) + "' AND message_packet_id='" + escapeSql(packetId) + "' AND delivery_time!=-1";
            countCursor = DbUtils.returnCursorFromMessageDeliveryInfo(getContentResolver(), null, countSelection, NeeoChatProvider.CONTENT_URI_DELIVERY_INFO);

            if (deliveredByCursor != null && deliveredByCursor.getCount()>0)
            {
                int total =  participantsList.length;
                int deliveredToMemberCount = (countCursor != null ? countCursor.getCount() : 0);
                // For example, 5 participants and 3 delivered rows give "2 Remaining".
                int pendingMemberCount = total - deliveredToMemberCount;
                deliveredByRemaingTv.setText(pendingMemberCount + " Remaining");
                if (deliveredByCursor.moveToFirst())
                {
                    do {
                        deliveredByModel = new DeliveredByModel();
                        // Strips the "/mobile" resource so the bare jid can be resolved to a
                        // display name.
                        String from_jid = deliveredByCursor.getString(deliveredByCursor.getColumnIndex("from_jid")).replace("/mobile", "");
                        String delivered_time = deliveredByCursor.getString(deliveredByCursor.getColumnIndex("delivery_time"));
                        String name = NeeoUtils.getBareName(from_jid,GroupImageMessageInfo.this);

                        deliveredByModel.setName(name);
                        NeeoLogger.LogError("response_name",name);
                        deliveredByModel.setDeliveredTime(delivered_time);
                        deliveredByModel.setJid(from_jid);
                        deliveredByModelList.add(deliveredByModel);

                    }while (deliveredByCursor.moveToNext());
                    // The delivered section is hidden when the loop produced no entries; otherwise
                    // a vertical adapter is attached to the list.
                    if (deliveredByModelList.size() == 0)
                    {
                        deliveredLy.setVisibility(View.GONE);
                    }else {
                        deliveredAdapter = new DeliveredToRecyclerViewAdapter(GroupImageMessageInfo.this,deliveredByModelList);
                        deliveredByRv.setLayoutManager(new LinearLayoutManager(GroupImageMessageInfo.this,OrientationHelper.VERTICAL,false));
                        deliveredByRv.setAdapter(deliveredAdapter);
                    }

                }
            } else
            {
                int total =  participantsList.length;
                int deliveredToMemberCount = (countCursor != null ? countCursor.getCount() : 0);
                int pendingMemberCount = total - deliveredToMemberCount;
                deliveredByRemaingTv.setText(pendingMemberCount + " Remaining");
                // Everyone has received the message and no one is in the delivered-unread list, so
                // the delivered section is hidden entirely.
                if (pendingMemberCount == 0)
                {
                    deliveredLy.setVisibility(View.GONE);
                }
            }
            // The delivered cursor is no longer needed once its rows are copied into models; the
            // checks stop a null or closed cursor from being closed again.
            if(deliveredByCursor != null && !deliveredByCursor.isClosed())
            {
                deliveredByCursor.close();
            }
            if (readByCursor != null && readByCursor.getCount()>0)
            {
                int total =  participantsList.length;
                // Unlike the delivered count, the read remaining count comes from the rows of the
                // listed cursor itself.
                int readToMemberCount = readByCursor.getCount();
                int readpendingMemberCount = total - readToMemberCount;
                readByRemainginTv.setText(readpendingMemberCount +" Remaining ");
                if (readByCursor.moveToFirst()) {
                    do
                    {
                        NeeoLogger.LogError("response", "running");
                        deliveredByModel = new DeliveredByModel();
                        String from_jid = readByCursor.getString(readByCursor.getColumnIndex("from_jid")).replace("/mobile", "");
                        // Despite its name, read_time holds the delivery_time column and feeds
                        // setDeliveredTime, while read_timr holds the actual read_time column.
                        String read_time = readByCursor.getString(readByCursor.getColumnIndex("delivery_time"));
                        String name = NeeoUtils.getBareName(from_jid, GroupImageMessageInfo.this);
                        String read_timr = readByCursor.getString(readByCursor.getColumnIndex("read_time"));
                        deliveredByModel.setName(name);
                        deliveredByModel.setReadTime(read_timr);
                        NeeoLogger.LogError("response_name", name);
                        deliveredByModel.setDeliveredTime(read_time);
                        deliveredByModel.setJid(from_jid);
                        readByModelList.add(deliveredByModel);

                    }while (readByCursor.moveToNext());
                    // The adapter is built once, after the loop, so the list it receives is
                    // already complete.
                    readbyAdapter = new ReadToRvAdapter(GroupImageMessageInfo.this,readByModelList);
                    readByRv.setLayoutManager(new LinearLayoutManager(GroupImageMessageInfo.this,OrientationHelper.VERTICAL,false));
                    readByRv.setAdapter(readbyAdapter);
                }

            }
            else
            {
                int total =  participantsList.length;
                // This branch covers a null or empty read cursor; a null cursor counts as zero
                // readers, so the whole total is shown as remaining.
                int readToMemberCount = readByCursor != null ? readByCursor.getCount() : 0;
                int readpendingMemberCount = total - readToMemberCount;
                readByRemainginTv.setText(readpendingMemberCount+" Remaining");
            }
            if(readByCursor != null && !readByCursor.isClosed())
            {
                readByCursor.close();
            }
            // countCursor is closed last because both delivered branches above read its count.
            if(countCursor != null && !countCursor.isClosed())
            {
                countCursor.close();
            }

        }

    }
}
