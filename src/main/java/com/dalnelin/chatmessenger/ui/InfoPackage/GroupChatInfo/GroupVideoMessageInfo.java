/*
 * Shows delivery details for one video message sent to a group: its thumbnail, send time, status
 * icon, and who has received or read it. InitViews reads the intent extras and then calls
 * executeOperations, which needs roomJid, jid and packetId already set. executeOperations takes
 * the member list from the room details and queries delivery-info rows for this group and packet
 * id. It fills two recycler lists, one for delivered-but-unread and one for read, each with a
 * "Remaining" count. The play button opens the local video file.
 */
package com.dalnelin.chatmessenger.ui.InfoPackage.GroupChatInfo;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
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
import com.dalnelin.chatmessenger.ui.InfoPackage.Adapters.DeliveredToAdapter.DeliveredToRecyclerViewAdapter;
import com.dalnelin.chatmessenger.ui.InfoPackage.Adapters.DeliveredToAdapter.ReadToRvAdapter;
import com.dalnelin.chatmessenger.ui.InfoPackage.DbUtils;
import com.dalnelin.chatmessenger.ui.InfoPackage.Models.DeliveredByModel;
import com.dalnelin.chatmessenger.ui.Participant;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GroupVideoMessageInfo extends AppCompatActivity implements View.OnClickListener {
    CoordinatorLayout coordinatorLayout;
    Toolbar toolbar;
    RecyclerView deliveredByRv,readByRv;
    ReadToRvAdapter readbyAdapter;
    DeliveredToRecyclerViewAdapter deliveredAdapter;
    DeliveredByModel deliveredByModel;
    List<DeliveredByModel> deliveredByModelList,readByModelList ;
    LinearLayout deliveredLy ;
    Cursor deliveredByCursor,readByCursor,countCursor;
    Participant participantsList[];
    TextView  deliveredByRemaingTv,readByRemainginTv;
    String roomJid = null;
    String roomAdmin = null;
    String participants = null;
    String packetId = null;
    String jid = null;
     String deliveredSelection=null,readSelection=null,countSelection=null;
    ImageView imageView;
    ImageButton image_play_button;
    TextView timeTv;
    ImageView iconIv;
     String time,video_thumbnail = null,_localUrl = null;
    int status;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_video_message_info);
        InitViews();
    }

    /**
     * Builds the screen. The order of steps matters: the extras and the views used by
     * executeOperations are assigned before it runs, and the thumbnail and status views are bound
     * afterwards.
     */
    private void InitViews() {
        coordinatorLayout = (CoordinatorLayout)findViewById(R.id.cl_my_account);
        final Display display = getWindowManager().getDefaultDisplay();
        // Stretches the root layout to at least the full display height.
        coordinatorLayout.setMinimumHeight(display.getHeight());
        setSupportActionBar(toolbar = (Toolbar)findViewById(R.id.info_details));
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(getString(R.string.txt_message_info));
        roomJid = getIntent().getExtras().getString("roomJID");
        jid = getIntent().getExtras().getString("jid");
        packetId = getIntent().getExtras().getString("packetId");
        deliveredByRemaingTv = (TextView)findViewById(R.id.deliveredByRemaingTv);
        readByRemainginTv = (TextView) findViewById(R.id.readByRemainginTv);
        deliveredByModelList = new ArrayList<>();
        readByModelList = new ArrayList<>();
        deliveredLy = (LinearLayout)findViewById(R.id.deliveredLy);
        DbUtils.setInfoBackground(this,getContentResolver(),getResources());
        // Needs roomJid, jid, packetId, both "Remaining" text views, deliveredLy and both model
        // lists, all assigned just above.
        executeOperations();
        imageView = (ImageView) findViewById(R.id.me_image_message);
        timeTv = (TextView) findViewById(R.id.me_time_text);
        iconIv = (ImageView) findViewById(R.id.me_delivery_icons);

        video_thumbnail = getIntent().getExtras().getString("thumbnail");
        status = getIntent().getExtras().getInt("status");
        _localUrl = getIntent().getExtras().getString("_localUrl");

        image_play_button = (ImageButton)findViewById(R.id.image_play_button);
        time = getIntent().getExtras().getString("time");
        timeTv.setText(""+time);
        // 0 = pending, 1 = sent, 2 = delivered, 4 = displayed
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
        File f  = null;
        if (!TextUtils.isEmpty(video_thumbnail)){
            if (video_thumbnail.contains("file://")){
                String thumb[] = video_thumbnail.split("://");
                f = new File(thumb[1]);
            }
            else
            {
                f = new File(video_thumbnail);
            }
        }

        // Picasso falls back to the video_failed drawable if the file cannot be loaded. With no
        // thumbnail extra, that drawable is set directly.
        if(f!=null){
            Picasso.with(GroupVideoMessageInfo.this).load(f).error(R.drawable.video_failed).into(imageView);
        }
        else
        {
            imageView.setImageDrawable(getResources().getDrawable(R.drawable.video_failed));
        }
        image_play_button.setOnClickListener(this);

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen. The slide animation is set right after
        // finish() so it applies to this exit.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id){
            case R.id.image_play_button :
                // Plays the video from the local path passed in the "_localUrl" extra, not from
                // the thumbnail.
                NeeoUtils.playVideo(_localUrl,GroupVideoMessageInfo.this);
                break;
        }
    }

    // Quotes a value as an SQL string literal, doubling any embedded apostrophes
    private static String escapeSql(String value) {
        // String.valueOf makes a null value into the literal 'null'. For example, O'Neil becomes
        // 'O''Neil'.
        return "'" + String.valueOf(value).replace("'", "''") + "'";
    }

    /**
     * Fills the delivered and read lists. If the room details list is empty, nothing is queried
     * and the lists and counts keep their layout defaults.
     */
    private void executeOperations() {
        ArrayList<String> roomDetails = RoomDetails.getRoomDetails(getContentResolver(), roomJid);
        if (roomDetails.size() > 0) {
            // Index 1 holds the room admin and index 3 holds the members as one comma-separated
            // string, which is what participantList parses.
            roomAdmin = roomDetails.get(1);
            participants = roomDetails.get(3);
            SharedPreferences settings = getSharedPreferences(com.dalnelin.chatmessenger.ui.Constants.prefs_name, Context.MODE_PRIVATE);
            String phonenumber = settings.getString(com.dalnelin.chatmessenger.ui.Constants.phonenumber, "");
            NeeoLogger.LogError("response_number",participants);
            String own =  phonenumber+"@chat.messenger.example"+",";
            NeeoLogger.LogError("response_own",phonenumber+"@chat.messenger.example"+",");
            // Takes the current user out of the member string so they are not counted as a
            // recipient. Only an occurrence followed by a comma matches, and it is replaced with a
            // space.
            participants = participants.replace(own," ");

            // The length of this array is the total used in every "Remaining" count below.
            participantsList = NeeoUtils.participantList(participants, roomAdmin, this);
            deliveredByRv = (RecyclerView) findViewById(R.id.deliveredByRv);
            readByRv = (RecyclerView) findViewById(R.id.readByRV);

            // A time of -1 means "not yet". This selection takes members who received the message
            // but have not read it. The query filters on the jid extra, not roomJid.
            deliveredSelection = "group_jid=" + escapeSql(jid) + " AND message_packet_id=" + escapeSql(packetId) + " AND delivery_time!=-1 AND read_time=-1";
            // Members who have read the message, whatever their delivery time.
            readSelection = "group_jid=" + escapeSql(jid) + " AND message_packet_id=" + escapeSql(packetId) + " AND read_time!=-1";
            deliveredByCursor = DbUtils.returnCursorFromMessageDeliveryInfo(getContentResolver(),null,deliveredSelection,NeeoChatProvider.CONTENT_URI_DELIVERY_INFO);

            readByCursor = DbUtils.returnCursorFromMessageDeliveryInfo(getContentResolver(),null,readSelection,NeeoChatProvider.CONTENT_URI_DELIVERY_INFO);



            // Every member with a delivery time, whether read or not. This is used only to count
            // who has not yet received the message.
            countSelection = "group_jid=" + escapeSql(jid) + " AND message_packet_id=" + escapeSql(packetId) + " AND delivery_time!=-1";
            countCursor = DbUtils.returnCursorFromMessageDeliveryInfo(getContentResolver(),null,countSelection,NeeoChatProvider.CONTENT_URI_DELIVERY_INFO);





            if (deliveredByCursor!=null&&deliveredByCursor.getCount()>0){
                // Remaining equals members minus anyone delivered. For example, with 5 members, 2
                // delivered-unread and 1 read, the count cursor has 3 rows, so the text shows "2
                // Remaining".
                int remaingParticpant = participantsList.length - (countCursor != null ? countCursor.getCount() : 0);
                deliveredByRemaingTv.setText(remaingParticpant +" Remaining");
                if (deliveredByCursor.moveToFirst()) {
                    do  {
                        deliveredByModel = new DeliveredByModel();
                        String from_jid = deliveredByCursor.getString(deliveredByCursor.getColumnIndex("from_jid"));
                        // Drops the "/mobile" resource so the name lookup and the stored jid use
                        // the bare address.
                        from_jid = from_jid.replace("/mobile","");
                        String delivery_time = deliveredByCursor.getString(deliveredByCursor.getColumnIndex("delivery_time"));
                        String name = NeeoUtils.getBareName(from_jid,this);
                        deliveredByModel.setName(name);
                        NeeoLogger.LogError("response_name",name);
                        deliveredByModel.setDeliveredTime(delivery_time);
                        deliveredByModel.setJid(from_jid);
                        deliveredByModelList.add(deliveredByModel);


                    } while (deliveredByCursor.moveToNext());
                    if (deliveredByModelList.size()==0){
                        deliveredLy.setVisibility(View.GONE);
                    }
                    else
                    {
                        deliveredAdapter = new DeliveredToRecyclerViewAdapter(this, deliveredByModelList);
                        deliveredByRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                        deliveredByRv.setAdapter(deliveredAdapter);
                    }
                }
            }
            else
            {
                int remaingParticpant = participantsList.length - (countCursor != null ? countCursor.getCount() : 0);
                deliveredByRemaingTv.setText(remaingParticpant +" Remaining");
                // The delivered section is hidden only when nobody is delivered-unread and nobody
                // is left waiting.
                if (remaingParticpant==0){
                    deliveredLy.setVisibility(View.GONE);
                }
            }
            // Safe to close here because each model already holds its own copied strings.
            if(deliveredByCursor != null && !deliveredByCursor.isClosed()){
                deliveredByCursor.close();
            }

            if (readByCursor!=null&&readByCursor.getCount()>0){
                // Remaining is measured against reads only. For example, with 5 members and 3
                // read, it shows "2 Remaining".
                int remrainingParticpants = participantsList.length - readByCursor.getCount();
                readByRemainginTv.setText(remrainingParticpants+" Remaining ");
                if(readByCursor.moveToFirst()){
                    do {
                        NeeoLogger.LogError("response", "running");
                        deliveredByModel = new DeliveredByModel();

                        String responseJid  = readByCursor.getString(readByCursor.getColumnIndex("from_jid"));
                        responseJid = responseJid.replace("/mobile","");
                        // Read rows also carry the delivery time, so the read list can show both
                        // times.
                        String delivered_time = readByCursor.getString(readByCursor.getColumnIndex("delivery_time"));
                        String name = NeeoUtils.getBareName(responseJid,this);
                        String read_time = readByCursor.getString(readByCursor.getColumnIndex("read_time"));
                        deliveredByModel.setName(name);
                        deliveredByModel.setReadTime(read_time);

                        NeeoLogger.LogError("response_name",name);
                        deliveredByModel.setDeliveredTime(delivered_time);
                        deliveredByModel.setJid(responseJid);
                        readByModelList.add(deliveredByModel);


                    }while (readByCursor.moveToNext());
                    readbyAdapter = new ReadToRvAdapter(this, readByModelList);
                    readByRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                    readByRv.setAdapter(readbyAdapter);
                }
            }
            else
            {
                // Reached when the read cursor is null or empty, so this shows the full member
                // count.
                int remaingParticpant = participantsList.length - (readByCursor != null ? readByCursor.getCount() : 0);
                readByRemainginTv.setText(remaingParticpant +" Remaining");
            }

            if (readByCursor != null && !readByCursor.isClosed()){
                readByCursor.close();
            }

            // The count cursor is closed last because both delivered branches above read its row
            // count.
            if (countCursor != null && !countCursor.isClosed()){
                countCursor.close();
            }


        }
    }
}
