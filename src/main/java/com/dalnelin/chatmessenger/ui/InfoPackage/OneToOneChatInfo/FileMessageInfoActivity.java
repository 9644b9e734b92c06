/*
 * Shows the info screen for a document message the user sent. The launching intent's extras supply
 * the file name, size and send time, and the file type picks both the link styling and the type
 * icon, while the status extra picks the tick icon. Tapping the file row passes the local path to
 * openDocument, which builds a typed view intent for another app. Delivery and read times are then
 * read from the delivery-info provider by packet id and peer jid, and only the first matching row
 * is used.
 */
package com.dalnelin.chatmessenger.ui.InfoPackage.OneToOneChatInfo;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dalnelin.chatmessenger.datacontainers.NeeoChatProvider;
import com.dalnelin.chatmessenger.ui.InfoPackage.DbUtils;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;

import java.io.File;
import java.lang.reflect.Method;

public class FileMessageInfoActivity extends AppCompatActivity {

    ImageView me_doc_delivery_icons;
    TextView me_doc_time_text,me_doc_size,me_doc_name, deliveredTimeTv,readTimeTv;
    ImageView ivDocLogo;
    Toolbar toolbar;
    /**
     * Delivery state from the "status" extra; Bundle.getInt returns 0 when the key is absent, so a
     * missing extra shows the pending icon.
     */
    int status;
    RelativeLayout relativeLayout;

    /**
     * All of these stay null until InitViews fills them from the extras; the click listener reads
     * localUrl and fileType again when the row is tapped.
     */
    String fileName = null, fileSize = null, time = null, fileType = null, localUrl = null,packetId=null,jid=null,selection=null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_message_info);
        InitViews();
    }
    /**
     * Runs once from onCreate after setContentView, because every findViewById here needs the
     * inflated layout; every extra is read through getIntent().getExtras(), so the launching
     * intent must carry extras.
     */
    private void InitViews(){
        toolbar=(Toolbar)findViewById(R.id.file_info);
        setSupportActionBar(toolbar);
        ActionBar actionBar=getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(getString(R.string.txt_message_info));
        deliveredTimeTv=(TextView)findViewById(R.id.deliveryTimeTv);
        readTimeTv=(TextView)findViewById(R.id.readTimeTv);
        fileName = getIntent().getExtras().getString("fileName");
        fileSize = getIntent().getExtras().getString("filesize");
        fileType = getIntent().getExtras().getString("filetype");
        status = getIntent().getExtras().getInt("status");
        time = getIntent().getExtras().getString("time");
        localUrl = getIntent().getExtras().getString("localUrl");
        ivDocLogo = findViewById(R.id.ivDocLogo);
        me_doc_name= findViewById(R.id.me_doc_name);
        me_doc_size=findViewById(R.id.me_doc_size);
        me_doc_time_text=findViewById(R.id.me_time_text);
        relativeLayout=(RelativeLayout)findViewById(R.id.me_file_layout);
        // The empty-string prefix turns a missing extra into the visible text "null" instead of
        // passing null to setText.
        me_doc_name.setText(""+fileName);
        me_doc_size.setText(""+fileSize);
        me_doc_time_text.setText(""+time);
        DbUtils.setInfoBackground(this,getContentResolver(),getResources());
        // Only the four document kinds get link styling (blue and underlined), because only they
        // can be opened by openDocument; any other type is shown in plain black.
        if(NeeoUtils.isPdfMessage(fileType)||NeeoUtils.isDocMessage(fileType)||NeeoUtils.isPPTMessage(fileType)||NeeoUtils.isExcelMessage(fileType)){
            me_doc_name.setTextColor(Color.parseColor("#007bff"));
            me_doc_name.setPaintFlags(me_doc_name.getPaintFlags()| Paint.UNDERLINE_TEXT_FLAG);
        }else{
            me_doc_name.setTextColor(getResources().getColor(R.color.color_black));
            // Only the underline set in the other branch is cleared; other paint flags stay.
            me_doc_name.setPaintFlags(me_doc_name.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
        }
        me_doc_delivery_icons = findViewById(R.id.me_delivery_icons);
        // A type outside the four kinds keeps whatever icon the layout already set.
        if (NeeoUtils.isDocMessage(fileType)) {
            ivDocLogo.setImageResource(R.drawable.icon_wordn);
        } else if (NeeoUtils.isPdfMessage(fileType)) {
            ivDocLogo.setImageResource(R.drawable.icon_pdfn);
        } else if (NeeoUtils.isPPTMessage(fileType)) {
            ivDocLogo.setImageResource(R.drawable.icon_powerpointn);
        } else if (NeeoUtils.isExcelMessage(fileType)) {
            ivDocLogo.setImageResource(R.drawable.icon_xln);
        }
        // 0 = pending, 1 = sent, 2 = delivered, 4 = displayed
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

        // The listener reads the fields when the tap happens, so it uses the localUrl and fileType
        // already set above.
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDocument(localUrl, fileType);
            }
        });

        packetId=getIntent().getExtras().getString("packetId");
        jid=getIntent().getExtras().getString("jid");
        // Builds the provider selection by hand, doubling each single quote so it stays inside the
        // SQL literal and adding a "/mobile" suffix to the jid. For example, packetId ab'c and jid
        // u1 give message_packet_id='ab''c'AND group_jid='u1/mobile'. A null extra becomes the
        // text "null" through String.valueOf.
        selection= "message_packet_id"+"='"+String.valueOf(packetId).replace("'", "''")+"'"+"AND"+" "+"group_jid"+"='"+String.valueOf(jid).replace("'", "''")+
                "/"+"mobile"+"'";
        Cursor cursor = DbUtils.returnCursorFromMessageDeliveryInfo(getContentResolver(), null, selection, NeeoChatProvider.CONTENT_URI_DELIVERY_INFO);
        if (cursor != null) {
            NeeoLogger.LogError("response_count",""+cursor.getCount());

            // Only the first row is read; when no row matches, both time views keep their layout
            // text.
            if (cursor.moveToFirst()) {

                String deliveryTimeNSec = cursor.getString(cursor.getColumnIndex("delivery_time"));
                String readTimeNSec = cursor.getString(cursor.getColumnIndex("read_time"));
                NeeoLogger.LogError("response_time", deliveryTimeNSec+","+readTimeNSec);
                // A stored time of "-1" means the event has not happened yet and is shown as four
                // dashes; any other value is formatted by NeeoUtils.getTime.
                if(deliveryTimeNSec.equals("-1")){
                    deliveredTimeTv.setText("----");
                }else {
                    deliveredTimeTv.setText("" + NeeoUtils.getTime(deliveryTimeNSec,this));
                }
                if(readTimeNSec.equals("-1")){
                    readTimeTv.setText("----");
                }else {
                    readTimeTv.setText("" + NeeoUtils.getTime(readTimeNSec,this));
                }
            }
            // The cursor is used only inside this method, so it is closed here.
            if(!cursor.isClosed()){
                cursor.close();
            }
        }
    }

    /**
     * The toolbar's up arrow finishes the screen with a right-slide transition; every other item
     * falls through to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns without doing anything for a null or empty path, or for a type outside the four
     * document kinds. Otherwise it wraps the path in a file URI with a fixed MIME type for each
     * kind, testing PDF, Word, PowerPoint and then Excel, and shows the system chooser.
     */
    private void openDocument(String url,String fileType)
    {
        if(TextUtils.isEmpty(url))
        {
            return;
        }
        if(NeeoUtils.isPdfMessage(fileType)||NeeoUtils.isDocMessage(fileType)||NeeoUtils.isPPTMessage(fileType)||NeeoUtils.isExcelMessage(fileType))
        {
            // Allow handing a file:// URI to other apps
            try {
                // disableDeathOnFileUriExposure is not public API, so it is looked up by
                // reflection; any failure is only printed and the intent is still built and sent.
                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                m.invoke(null);

            } catch (Exception e) {
                e.printStackTrace();
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            if(NeeoUtils.isPdfMessage(fileType))
            {
                intent.setDataAndType(Uri.fromFile(new File(url)), "application/pdf");
            }
            else if(NeeoUtils.isDocMessage(fileType))
            {
                intent.setDataAndType(Uri.fromFile(new File(url)), "application/msword");
            }
            else if(NeeoUtils.isPPTMessage(fileType))
            {
                intent.setDataAndType(Uri.fromFile(new File(url)), "application/vnd.ms-powerpoint");
            }
            else if(NeeoUtils.isExcelMessage(fileType))
            {
                intent.setDataAndType(Uri.fromFile(new File(url)), "application/vnd.ms-excel");
            }
            // FLAG_ACTIVITY_NO_HISTORY keeps the opened viewer out of the back stack once the user
            // leaves it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            // The chooser lets the user pick a viewer app; if none can be started,
            // ActivityNotFoundException is caught and the tap has no visible effect.
            Intent j = Intent.createChooser(intent,"Open File");
            try
            {
                startActivity(j);
            }
            catch(ActivityNotFoundException e)
            {
            }
        }
    }
}
