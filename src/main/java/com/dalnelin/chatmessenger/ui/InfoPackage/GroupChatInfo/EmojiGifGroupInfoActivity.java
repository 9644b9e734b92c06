/*
 * Shows delivery details for an emoji or GIF message sent in a group chat: the message image, its
 * time and status icon, who has received it, who has read it, and how many members are still
 * pending for each. onCreate sets the layout, then InitViews reads the intent extras, binds the
 * views and calls executeOperations. executeOperations loads the room's participant list and
 * queries the delivery-info provider three times by group jid and packet id. Two cursors fill
 * DeliveredByModel lists for the delivered and read views, and the third counts every delivery so
 * the remaining numbers can be taken from the participant count. All three cursors are closed
 * before executeOperations returns.
 */
package com.dalnelin.chatmessenger.ui.InfoPackage.GroupChatInfo;

import android.content.SharedPreferences;
import android.database.Cursor;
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

import com.bumptech.glide.Glide;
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

public class EmojiGifGroupInfoActivity extends AppCompatActivity {
    RecyclerView deliveredByRv,readByRv;
    TextView deliveredByRemaingTv,readByRemainginTv;
    /**
     * Cursors on the delivery-info provider; each is opened and closed within executeOperations.
     */
    Cursor deliveredByCursor,readByCursor,countCursor;
    DeliveredByModel deliveredByModel;
    List<DeliveredByModel>deliveredByModelList;
    CoordinatorLayout coordinatorLayout;
    DeliveredToRecyclerViewAdapter deliveredAdapter;
    ReadToRvAdapter readbyAdapter;
    Toolbar toolbar;
    LinearLayout deliveredLy;
    com.dalnelin.chatmessenger.ui.Participant[] participantsList;
    /**
     * jid and roomJid come from separate extras: jid filters the delivery-info rows, and roomJid
     * looks up the room details.
     */
    String roomJid=null,roomAdmin=null,participants=null,packetId=null,jid=null,deliveredSelection=null,readSelection=null,countSelection=null,messageType;
    ImageView EmojiImageView,iconIv;
    TextView timeTv;
    int status;
    /**
     * Holds read entries using DeliveredByModel, with the read time filled in as well as the
     * delivery time.
     */
    List<DeliveredByModel>readByModelList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emoji_gif_group_info);
        InitViews();

    }

    private void InitViews() {
        coordinatorLayout=findViewById(R.id.cl_my_account);

        // The coordinator's minimum height is set to the full display height, so the layout fills
        // the screen even when its content is short.
        Display display = getWindowManager().getDefaultDisplay();
        int height = display.getHeight();
        coordinatorLayout.setMinimumHeight(height);
        toolbar=(Toolbar)findViewById(R.id.info_details);
        setSupportActionBar(toolbar);


        deliveredByRemaingTv=(TextView)findViewById(R.id.deliveredByRemaingTv);
        readByRemainginTv=(TextView)findViewById(R.id.readByRemainginTv);
        EmojiImageView = findViewById(R.id.me_emojiGif_image);
        // getExtras() is dereferenced for each extra, so the activity must be started with an
        // extras bundle.
        jid=getIntent().getExtras().getString("jid");
        packetId=getIntent().getExtras().getString("packetId");
        NeeoLogger.LogError("response_jid",jid+","+packetId);
        ActionBar actionBar  = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(getString(R.string.txt_message_info));

        roomJid=getIntent().getExtras().getString("roomJID");
        deliveredLy=findViewById(R.id.deliveredLy);
        deliveredByModelList=new ArrayList<>();
        readByModelList=new ArrayList<>();
        DbUtils.setInfoBackground(this,getContentResolver(),getResources());
        // executeOperations runs before the image and status views are set, and relies on roomJid,
        // jid and packetId already being read above.
        executeOperations();

        //Check if its emojis or gif
        messageType = getIntent().getExtras().getString("messageType");
        // For emoji messages resourceId names a bundled drawable, which is centred without
        // cropping; any other type treats resourceId as a GIF URL, loaded with Glide and cropped
        // to fill.
        if(NeeoUtils.isEmojiMessage(messageType)){
            String imageName = getIntent().getExtras().getString("resourceId");
            EmojiImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            EmojiImageView.setImageResource(NeeoUtils.drawableId(imageName));
        }else {
            String imageUrl = getIntent().getExtras().getString("resourceId");
            EmojiImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(this).asGif().load(imageUrl).into(EmojiImageView);
        }
        timeTv=(TextView)findViewById(R.id.me_time_text);
        iconIv=(ImageView)findViewById(R.id.me_delivery_icons);
        timeTv.setText(""+getIntent().getExtras().getString("time"));
        status=getIntent().getExtras().getInt("status");
        // Status 0 shows sending, 1 sent, 2 delivered and 4 displayed; 3 and any other value leave
        // the icon as the layout set it.
        switch (status){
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
                // The slide animation is set right after finish so it applies to this activity's
                // exit.
                finish();
                overridePendingTransition(R.anim.push_right_in,R.anim.push_right_out);
                return true;
         default:
                return super.onOptionsItemSelected(item);
        }

    }

    // Doubles single quotes so the value stays inside its SQL string literal
    private static String escapeSql(String value) {
        return String.valueOf(value).replace("'", "''");
    }

    private void executeOperations() {
        //Participants
        ArrayList<String> detailsList = RoomDetails.getRoomDetails(getContentResolver(), this.roomJid);
        // When the room has no stored details, nothing below runs, so the lists stay empty and no
        // remaining counts are shown. Index 1 holds the admin and index 3 the comma-separated
        // participant jids.
        if (detailsList.size() > 0) {
            roomAdmin=detailsList.get(1);
            participants=detailsList.get(3);
            SharedPreferences pref = getSharedPreferences(Constants.prefs_name, MODE_PRIVATE);
            String number = pref.getString(Constants.phonenumber, "");
            NeeoLogger.LogError("response_number",participants);
            String s=number + "@chat.messenger.example,";
            NeeoLogger.LogError("response_own",number + "@chat.messenger.example,");
            participants=participants.replace(s," ");
            participantsList= NeeoUtils.participantList(participants,roomAdmin,EmojiGifGroupInfoActivity.this);

            deliveredByRv=findViewById(R.id.deliveredByRv);
            readByRv=findViewById(R.id.readByRV);

            //Query from Database Delivered BY Info
            deliveredSelection = "group_jid='" + escapeSql(jid) + "' AND message_packet_id='"+escapeSql(packetId) + "' AND delivery_time!=-1 AND read_time=-1" ;
            readSelection = "group_jid='" + escapeSql(jid) + "' AND message_packet_id='"+escapeSql(packetId) + "' AND read_time!=-1" ;
            deliveredByCursor=DbUtils.returnCursorFromMessageDeliveryInfo(getContentResolver(),null,deliveredSelection,NeeoChatProvider.CONTENT_URI_DELIVERY_INFO);
            readByCursor=DbUtils.returnCursorFromMessageDeliveryInfo(getContentResolver(),null,readSelection,NeeoChatProvider.CONTENT_URI_DELIVERY_INFO);

            // The count query drops the read_time condition, so it counts every delivered row,
            // read or not; this is the basis for the delivered remaining number.
            countSelection = "group_jid='" + escapeSql(jid) + "' AND message_packet_id='"+escapeSql(packetId) + "' AND delivery_time!=-1" ;
            countCursor=DbUtils.returnCursorFromMessageDeliveryInfo(getContentResolver(),null,countSelection,NeeoChatProvider.CONTENT_URI_DELIVERY_INFO);
            int remainingDeliveredCount = 0;
            if(deliveredByCursor!=null&&deliveredByCursor.getCount()>0){
                if(deliveredByCursor.moveToFirst()){
                    do{
                        deliveredByModel=new DeliveredByModel();
                        // The "/mobile" resource is removed so the jid is in the form used for the
                        // name lookup.
                        String jid=deliveredByCursor.getString(deliveredByCursor.getColumnIndex("from_jid")).replace("/mobile","");
                        String time=deliveredByCursor.getString(deliveredByCursor.getColumnIndex("delivery_time"));
                        String name=NeeoUtils.getBareName(jid,EmojiGifGroupInfoActivity.this);
                        deliveredByModel.setName(name);
                        NeeoLogger.LogError("response_name",name);
                        deliveredByModel.setDeliveredTime(time);
                        deliveredByModel.setJid(jid);
                        deliveredByModelList.add(deliveredByModel);
                    }while (deliveredByCursor.moveToNext());

                    if(deliveredByModelList.size() ==0){
                        deliveredLy.setVisibility(View.GONE);
                    }else {
                        deliveredAdapter=new DeliveredToRecyclerViewAdapter(this,deliveredByModelList);
                        deliveredByRv.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
                        deliveredByRv.setAdapter(deliveredAdapter);
                    }

                    NeeoLogger.LogError("response_cursor",(countCursor != null ? countCursor.getCount() : 0)+"");

                    // Remaining equals participants minus all delivered rows: with 5 participants
                    // and 3 delivered rows, including read ones, the text is "2 Remaining". A null
                    // count cursor counts as 0.
                    remainingDeliveredCount = participantsList.length -(countCursor != null ? countCursor.getCount() : 0);
                    deliveredByRemaingTv.setText(remainingDeliveredCount+" Remaining");

                }


            }else {
                // With no delivered-but-unread rows, the same figure is still shown, and the
                // delivered section is hidden only when no participant is left pending.
                remainingDeliveredCount = participantsList.length -(countCursor != null ? countCursor.getCount() : 0);
                deliveredByRemaingTv.setText(remainingDeliveredCount+" Remaining");
                if(remainingDeliveredCount==0){
                    deliveredLy.setVisibility(View.GONE);
                }
            }

            // Closed as soon as its rows are copied, before the read cursor is walked.
            if (deliveredByCursor != null && !deliveredByCursor.isClosed()) {
                deliveredByCursor.close();
            }

            if(readByCursor!=null&&readByCursor.getCount()>0){
                if(readByCursor.moveToFirst()){
                    do{
                        NeeoLogger.LogError("response","running");
                        deliveredByModel=new DeliveredByModel();
                        String jid=readByCursor.getString(readByCursor.getColumnIndex("from_jid")).replace("/mobile","");
                        // Both the delivery time and the read time are kept for each reader.
                        String time=readByCursor.getString(readByCursor.getColumnIndex("delivery_time"));
                        String name=NeeoUtils.getBareName(jid,EmojiGifGroupInfoActivity.this);
                        String readTime=readByCursor.getString(readByCursor.getColumnIndex("read_time"));

                        deliveredByModel.setName(name);
                        deliveredByModel.setReadTime(readTime);

                        NeeoLogger.LogError("response_name",name);
                        deliveredByModel.setDeliveredTime(time);
                        deliveredByModel.setJid(jid);
                        readByModelList.add(deliveredByModel);
                    }while (readByCursor.moveToNext());

                    readbyAdapter=new ReadToRvAdapter(this,readByModelList);
                    readByRv.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
                    readByRv.setAdapter(readbyAdapter);
                    // The read remaining figure is taken against the readers collected: 5
                    // participants and 2 readers gives "3 Remaining ".
                    int remainingReadBy = participantsList.length -readByModelList.size();
                    readByRemainginTv.setText(remainingReadBy+" Remaining ");
                }
            }else {
                // With no read rows, every participant counts as still pending.
                int remainingReadBy = participantsList.length -0;
                readByRemainginTv.setText(remainingReadBy+" Remaining");

            }
            if (readByCursor != null && !readByCursor.isClosed()) {
                readByCursor.close();
            }

            // Closed last, after its count was used for the delivered remaining figure in either
            // branch.
            if (countCursor != null && !countCursor.isClosed()){
                countCursor.close();
            }
        }

    }


}
