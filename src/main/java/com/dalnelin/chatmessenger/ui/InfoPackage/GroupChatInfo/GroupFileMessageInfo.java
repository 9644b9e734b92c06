/*
 * Builds a message-info screen for a file message sent in a group chat. It reads the file's name,
 * size, type, time, status, local path, group jid and packet id from the launching intent's
 * extras. It shows them with a type icon and a status icon, and a tap on the file row opens the
 * file in an outside viewer. It then loads the room's admin and participants, drops the user's own
 * jid, and runs three queries on the delivery-info provider for the same group and packet:
 * delivered but unread, read, and all delivered. The first two fill two recycler lists, and the
 * counts give "Remaining" figures measured against the participant count. All of this runs once
 * from onCreate and is never refreshed while the screen is open.
 */
package com.dalnelin.chatmessenger.ui.InfoPackage.GroupChatInfo;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GroupFileMessageInfo extends AppCompatActivity {

    /**
     * The two Remaining views must be found before executeOperations runs, because that method
     * writes to them.
     */
    TextView me_doc_name, me_doc_size, me_doc_time_text,deliveredByRemaingTv,readByRemainginTv;
    ImageView me_doc_delivery_icons, ivDocLogo;
    CoordinatorLayout coordinatorLayout;
    Toolbar toolbar;
    /**
     * These are filled from the intent extras and from the room lookup. The three selection
     * strings are SQL where-clauses built in executeOperations.
     */
    String fileName = null, fileSize = null, time = null, fileType = null, localUrl = null, roomJid = null, roomAdmin = null,
            participants = null, packetId = null, jid = null,deliveredSelection=null,readSelection=null,countSelection=null;
    /**
     * Raw delivery status from the extras. Only 0, 1, 2 and 4 change the status icon.
     */
    int status;
    /**
     * Group members other than the current user. Its length is the total that each Remaining count
     * is subtracted from.
     */
    Participant participantsList[];
    RecyclerView deliveredByRv,readByRv;
    RelativeLayout relativeLayout;
    /**
     * Opened and closed inside executeOperations. None of them stays open after it returns.
     */
    Cursor deliveredByCursor,readByCursor,countCursor;
    LinearLayout deliveredLy;
    DeliveredToRecyclerViewAdapter deliveredAdapter;
    /**
     * Reused as a scratch holder while both loops run. After the loops it refers only to the last
     * model added.
     */
    DeliveredByModel deliveredByModel;
    /**
     * Each list belongs to its own adapter: delivered-but-unread rows and read rows.
     */
    List<DeliveredByModel> deliveredByModelList,readByModelList;
    ReadToRvAdapter readbyAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_file_message_info);
        // All setup runs here once. Nothing reloads the delivery data if receipts arrive while the
        // screen is open.
        InitViews();
    }

    private void InitViews() {
        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.cl_my_account);
        Display display = getWindowManager().getDefaultDisplay();
        int height = display.getHeight();
        // Sets the minimum height to the full display height in pixels, so the layout never
        // collapses below the screen.
        coordinatorLayout.setMinimumHeight(height);
        toolbar = (Toolbar) findViewById(R.id.file_info);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(getString(R.string.txt_message_info));

        // Requires the launching intent to carry extras. Without a bundle, getExtras returns null
        // and this line throws.
        roomJid=getIntent().getExtras().getString("roomJID");
        deliveredByRemaingTv=findViewById(R.id.deliveredByRemaingTv);
        readByRemainginTv=findViewById(R.id.readByRemainginTv);
        //CHECKING INTENTS
        fileName = getIntent().getExtras().getString("fileName");
        fileSize = getIntent().getExtras().getString("filesize");
        fileType = getIntent().getExtras().getString("filetype");
        // A missing status extra reads as 0, which selects the sending icon below.
        status = getIntent().getExtras().getInt("status");
        time = getIntent().getExtras().getString("time");
        localUrl = getIntent().getExtras().getString("localUrl");
        jid=getIntent().getExtras().getString("jid");
        packetId=getIntent().getExtras().getString("packetId");

        deliveredLy=findViewById(R.id.deliveredLy);
        deliveredByModelList=new ArrayList<>();
        readByModelList=new ArrayList<>();
        DbUtils.setInfoBackground(GroupFileMessageInfo.this, getContentResolver(), getResources());
       // Must come after roomJid, jid, packetId, the Remaining views and deliveredLy are set,
       // since the queries and counts use all of them. The document views found below are not used
       // by it.
       executeOperations();

        ivDocLogo = (ImageView) findViewById(R.id.ivDocLogo);
        me_doc_name = (TextView) findViewById(R.id.me_doc_name);
        me_doc_size = (TextView) findViewById(R.id.me_doc_size);
        me_doc_time_text = (TextView) findViewById(R.id.me_time_text);
        relativeLayout = (RelativeLayout) findViewById(R.id.me_file_layout);

        // Concatenating with an empty string turns a missing extra into the text "null" rather
        // than throwing.
        me_doc_name.setText("" + fileName);
        me_doc_size.setText("" + fileSize);
        me_doc_time_text.setText("" + time);

        if (NeeoUtils.isPdfMessage(fileType) ||
                NeeoUtils.isDocMessage(fileType) ||
                NeeoUtils.isPPTMessage(fileType) ||
                NeeoUtils.isExcelMessage(fileType)) {
            // The four types that openDocument can launch are shown blue and underlined like a
            // link. Other types get black text and cleared paint flags.
            me_doc_name.setTextColor(Color.parseColor("#007bff"));
            me_doc_name.setPaintFlags(me_doc_name.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        } else {
            me_doc_name.setTextColor(getResources().getColor(R.color.color_black));
            // Setting the flags to 0 also clears an underline left over from an earlier state, not
            // only the one set above.
            me_doc_name.setPaintFlags(0);
        }
        me_doc_delivery_icons = (ImageView) findViewById(R.id.me_delivery_icons);
        // Types outside these four keep whatever image the view already has.
        if (NeeoUtils.isDocMessage(fileType)) {
            ivDocLogo.setImageResource(R.drawable.icon_wordn);
        } else if (NeeoUtils.isPdfMessage(fileType)) {
            ivDocLogo.setImageResource(R.drawable.icon_pdfn);
        } else if (NeeoUtils.isPPTMessage(fileType)) {
            ivDocLogo.setImageResource(R.drawable.icon_powerpointn);
        } else if (NeeoUtils.isExcelMessage(fileType)) {
            ivDocLogo.setImageResource(R.drawable.icon_xln);
        }
        // Status 3 and any value other than 0, 1, 2 or 4 leave the icon as it is.
        switch (status) {
            case 0:
                me_doc_delivery_icons.setImageResource(R.drawable.ic_message_sending_15dp);
                break;
            case 1:
                me_doc_delivery_icons.setImageResource(R.drawable.chat_message_sent);
                break;
            case 2:
                me_doc_delivery_icons.setImageResource(R.drawable.chat_message_delivered);
                break;
            case 4:
                me_doc_delivery_icons.setImageResource(R.drawable.chat_message_displayed);
                break;
        }

        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the fields at tap time. They are set before the listener is attached, so
                // the current path and type are passed.
                openDocument(localUrl, fileType);
            }
        });

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                // Called after finish so that the slide-right animation is used for leaving this
                // screen.
                overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }


    private void openDocument(String localUrl, String fileType) {
        // With no local path there is nothing to open, so the tap does nothing.
        if (TextUtils.isEmpty(localUrl)) {
            return;
        }
        if (NeeoUtils.isPdfMessage(fileType) ||
                NeeoUtils.isDocMessage(fileType) ||
                NeeoUtils.isPPTMessage(fileType) ||
                NeeoUtils.isExcelMessage(fileType)) {

            try {
                StrictMode.class.getMethod("disableDeathOnFileUriExposure").invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }

            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Each type maps to its MIME type so that the chooser lists only apps that declare
            // support for it.
            if (NeeoUtils.isPdfMessage(fileType)) {
                intent.setDataAndType(Uri.fromFile(new File(localUrl)), "application/pdf");
            } else if (NeeoUtils.isDocMessage(fileType)) {
                intent.setDataAndType(Uri.fromFile(new File(localUrl)), "application/msword");
            } else if (NeeoUtils.isPPTMessage(fileType)) {
                intent.setDataAndType(Uri.fromFile(new File(localUrl)), "application/vnd.ms-powerpoint");
            } else if (NeeoUtils.isExcelMessage(fileType)) {
                intent.setDataAndType(Uri.fromFile(new File(localUrl)), "application/vnd.ms-excel");
            }
            // NO_HISTORY keeps the viewer activity out of the back stack once the user leaves it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            Intent intent1 = Intent.createChooser(intent, "Open File");
            // If no app can handle the intent, the exception is caught and the tap has no visible
            // effect.
            try {
                startActivity(intent1);
            } catch (ActivityNotFoundException ex) {

            }
        }
    }

    // Doubles single quotes so a value can sit inside a quoted SQL literal
    private static String escapeSql(String value) {
        // String.valueOf turns a null argument into the text "null" instead of throwing. For
        // example, O'Brien becomes O''Brien.
        return String.valueOf(value).replace("'", "''");
    }


    private void executeOperations(){
        // An empty result means the room was not found. In that case the lists and Remaining texts
        // are left as the layout defines them.
        ArrayList<String>values=RoomDetails.getRoomDetails(getContentResolver(),roomJid);
        if(values.size()>0) {
            // When the result is not empty, at least four entries are expected: index 1 is read as
            // the admin and index 3 as the participant string.
            roomAdmin = values.get(1);
            participants = values.get(3);

            SharedPreferences prefs = this.getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE);
            String number = prefs.getString(Constants.phonenumber, "");

            NeeoLogger.LogError("response_number",participants);
            String myJid=number+"@chat.messenger.example,";
            NeeoLogger.LogError("response_own",number+"@chat.messenger.example,");
            participants=participants.replace(myJid," ");

            participantsList=NeeoUtils.participantList(participants,roomAdmin,GroupFileMessageInfo.this);

            deliveredByRv=findViewById(R.id.deliveredByRv);
            readByRv=findViewById(R.id.readByRV);
            //QUERING DATABASE

            String safeJid=escapeSql(jid);
            String safePacketId=escapeSql(packetId);
            // Delivered but not yet read. Rows that have a read time are left out, so each member
            // appears in only one of the two lists.
            deliveredSelection="group_jid='"+safeJid+"' AND message_packet_id='"+safePacketId+"' AND "+
                    "delivery_time!=-1"+" AND "+"read_time=-1";
            readSelection="group_jid='"+safeJid+"' AND message_packet_id='"+safePacketId+"' AND "+
                    "read_time!=-1";

             deliveredByCursor= DbUtils.returnCursorFromMessageDeliveryInfo(getContentResolver(),null,
                     deliveredSelection,NeeoChatProvider.CONTENT_URI_DELIVERY_INFO);

            readByCursor= DbUtils.returnCursorFromMessageDeliveryInfo(getContentResolver(),null,
                    readSelection,NeeoChatProvider.CONTENT_URI_DELIVERY_INFO);


            // Counts every member who has received the message, read or not. This count gives the
            // delivered Remaining figure.
            countSelection="group_jid='"+safeJid+"' AND message_packet_id='"+safePacketId+"' AND "+
                    "delivery_time!=-1";
            countCursor= DbUtils.returnCursorFromMessageDeliveryInfo(getContentResolver(),null,countSelection,
                    NeeoChatProvider.CONTENT_URI_DELIVERY_INFO);
            if(deliveredByCursor!=null&&deliveredByCursor.getCount()>0){

                 // Example: 5 participants, 3 delivered rows of which 1 is read. The delivered
                 // list shows 2 rows and the text reads "2 Remaining".
                 int remaing= participantsList.length-(countCursor != null ? countCursor.getCount() : 0);
                 deliveredByRemaingTv.setText(remaing+" Remaining");
                if (deliveredByCursor.moveToFirst()) {
                    do {

                         deliveredByModel=new DeliveredByModel();
                        // Strips the /mobile resource suffix, so "123@host/mobile" becomes
                        // "123@host", the form used for the name lookup and stored as the model's
                        // jid.
                        String fromJid =deliveredByCursor.getString(deliveredByCursor.getColumnIndex("from_jid")).replace("/mobile","");
                        String deliveryTime = deliveredByCursor.getString(deliveredByCursor.getColumnIndex("delivery_time"));
                        String name = NeeoUtils.getBareName(fromJid, GroupFileMessageInfo.this);
                         deliveredByModel.setName(name);
                         NeeoLogger.LogError("response_name",name);
                         deliveredByModel.setDeliveredTime(deliveryTime);
                         deliveredByModel.setJid(fromJid);
                         deliveredByModelList.add(deliveredByModel);
                    } while (deliveredByCursor.moveToNext());
                       if(deliveredByModelList.size()==0){
                           deliveredLy.setVisibility(View.GONE);
                       }else {
                           deliveredAdapter = new DeliveredToRecyclerViewAdapter(GroupFileMessageInfo.this, deliveredByModelList);
                           deliveredByRv.setLayoutManager(new LinearLayoutManager(GroupFileMessageInfo.this, LinearLayoutManager.VERTICAL, false));
                           deliveredByRv.setAdapter(deliveredAdapter);
                       }
                }
            }else {
                // No delivered-but-unread rows here. If every participant has a delivered row, so
                // all of them have read it, the remaining count is 0 and the delivered section is
                // hidden. Example: 3 participants, 3 read, count 3, remaining 0.
                int remaing= participantsList.length-(countCursor != null ? countCursor.getCount() : 0);
                deliveredByRemaingTv.setText(remaing+" Remaining");
                if(remaing==0){
                    deliveredLy.setVisibility(View.GONE);
                }

            }
            // Each model holds strings copied from the cursor, so closing the cursor once the list
            // is built does not affect the adapter.
            if(deliveredByCursor != null && !deliveredByCursor.isClosed()){
                deliveredByCursor.close();
            }

            if(readByCursor!=null&&readByCursor.getCount()>0){

                // Measured against read rows only. Example: 5 participants and 2 read gives "3
                // Remaining ". Unlike the other texts, this one ends with a space.
                int remaing= participantsList.length-readByCursor.getCount();
                readByRemainginTv.setText(remaing+" Remaining ");
                if (readByCursor.moveToFirst()) {
                    do {
                        NeeoLogger.LogError("response","running");

                        deliveredByModel=new DeliveredByModel();

                        String fromJid =readByCursor.getString(readByCursor.getColumnIndex("from_jid")).replace("/mobile","");
                        String deliveryTime = readByCursor.getString(readByCursor.getColumnIndex("delivery_time"));
                        String name = NeeoUtils.getBareName(fromJid, GroupFileMessageInfo.this);
                        // Each read row also keeps its delivery time, so the read adapter gets
                        // both times.
                        String readTime= readByCursor.getString(readByCursor.getColumnIndex("read_time"));

                        deliveredByModel.setName(name);
                        deliveredByModel.setReadTime(readTime);
                        NeeoLogger.LogError("response_name",name);
                        deliveredByModel.setDeliveredTime(deliveryTime);
                        deliveredByModel.setJid(fromJid);
                        readByModelList.add(deliveredByModel);

                    } while (readByCursor.moveToNext());

                    readbyAdapter=new ReadToRvAdapter(GroupFileMessageInfo.this,readByModelList);
                    readByRv.setLayoutManager(new LinearLayoutManager(GroupFileMessageInfo.this,LinearLayoutManager.VERTICAL,false));
                    readByRv.setAdapter(readbyAdapter);
                }
            }else {
                // In this branch the read count is 0 or the cursor is null, so the figure equals
                // the number of participants.
                int remaing= participantsList.length-(readByCursor != null ? readByCursor.getCount() : 0);
                readByRemainginTv.setText(remaing+" Remaining");
            }
            if(readByCursor != null && !readByCursor.isClosed()){
                readByCursor.close();
            }
                // countCursor is closed last because it is needed only for the delivered Remaining
                // figure, which is already set by now.
                if(countCursor != null && !countCursor.isClosed()){
                    countCursor.close();
                }

        }
    }

}
