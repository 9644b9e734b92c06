/*
 * Shows the delivery details of one text message. The message text and send time come from the
 * launching intent's extras. The delivery and read times are looked up in the delivery-info
 * content provider by packet id and chat jid. All the work happens once in onCreate: the cursor is
 * read for its first row only and closed before the status icon is chosen from the integer status
 * extra. The up button closes the screen with a slide-out animation.
 */
package com.dalnelin.chatmessenger.ui.InfoPackage.OneToOneChatInfo;

import android.database.Cursor;
import android.os.Bundle;
import android.text.util.Linkify;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dalnelin.chatmessenger.datacontainers.NeeoChatProvider;
import com.dalnelin.chatmessenger.ui.InfoPackage.DbUtils;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;

public class TextMessageInfoActivity extends AppCompatActivity {
    Toolbar toolbar;
    TextView messageTv;
    TextView timeTv;
    ImageView iconIv;
    TextView deliveryTimeTv;
    TextView readTimeTv;
    /**
     * packetId and jid are filled from the extras in onCreate and are used only to build
     * selection; String.valueOf turns a missing extra into the text null rather than failing.
     */
    String packetId=null;
    String jid=null;
    String selection;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_message_info);
        toolbar = (Toolbar) findViewById(R.id.info_details);
        // setSupportActionBar must run before getSupportActionBar, or the action bar configured
        // below would be null.
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeAsUpIndicator(R.drawable.ic_back_btn);
        actionBar.setTitle(getString(R.string.txt_message_info));
        DbUtils.setInfoBackground(this,getContentResolver(),getResources());
        messageTv = (TextView) findViewById(R.id.me_text_message);
        timeTv = (TextView) findViewById(R.id.me_time_text);
        iconIv = (ImageView) findViewById(R.id.me_delivery_icons);
        deliveryTimeTv = (TextView) findViewById(R.id.deliveryTimeTv);
        readTimeTv = (TextView) findViewById(R.id.readTimeTv);
        // The auto-link mask is set before setText, so any Linkify pattern in the message (web
        // address, email, phone number and so on) becomes tappable when the text is applied.
        messageTv.setAutoLinkMask(Linkify.ALL);
        messageTv.setText(getIntent().getExtras().getString("text")+"");
        timeTv.setText(getIntent().getExtras().getString("time")+"");
         packetId =getIntent().getExtras().getString("packetId");
         jid =getIntent().getExtras().getString("jid");
        // quotes are doubled so the ids stay inside their SQL string literals
        selection="message_packet_id='"+String.valueOf(packetId).replace("'","''")+"'"+"AND"+" "+
                "group_jid='"+String.valueOf(jid).replace("'","''")+"/mobile'";
        // A null projection asks for every column. For example, packetId p1 and jid u1 give
        // message_packet_id='p1'AND group_jid='u1/mobile', so only the row stored under the mobile
        // resource suffix matches.
        Cursor cursor = DbUtils.returnCursorFromMessageDeliveryInfo(getContentResolver(),null,selection, NeeoChatProvider.CONTENT_URI_DELIVERY_INFO);
        // The row count is logged at error level, with 0 reported when the provider returns no
        // cursor.
        NeeoLogger.LogError("response_count",(cursor != null ? cursor.getCount() : 0)+"");
        if (cursor != null) {
            // Only the first matching row is read; an empty cursor leaves both time views with
            // whatever text the layout gives them.
            if (cursor.moveToFirst()) {
                String delivery = cursor.getString(cursor.getColumnIndex("delivery_time"));
                String read_time = cursor.getString(cursor.getColumnIndex("read_time"));
                NeeoLogger.LogError("response_time",delivery+","+read_time);
                // A stored value of -1 marks a time not yet recorded and is shown as dashes; any
                // other value is formatted by NeeoUtils.getTime.
                if(delivery.equals("-1"))
                {
                    deliveryTimeTv.setText("----");
                }
                else{
                    deliveryTimeTv.setText(NeeoUtils.getTime(delivery,this)+"");

                }
                if(read_time.equals("-1"))
                {
                readTimeTv.setText("----");
                }
                else{
                    readTimeTv.setText(NeeoUtils.getTime(read_time,this)+"");
                }

            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
        }
        // Bundle.getInt returns 0 when the extra is absent, which shows the sending icon; a value
        // other than 0, 1, 2 or 4 matches no case and leaves the icon from the layout.
        int status = getIntent().getExtras().getInt("status");

        // 0 sending, 1 sent, 2 delivered, 4 displayed
        switch (status) {
            case 0: {
                iconIv.setImageResource(R.drawable.ic_message_sending_15dp);
                break;
            }
            case 1: {
                iconIv.setImageResource(R.drawable.chat_message_sent);
                break;
            }
            case 2: {
                iconIv.setImageResource(R.drawable.chat_message_delivered);
                break;
            }
            case 4: {
                iconIv.setImageResource(R.drawable.chat_message_displayed);
                break;
            }
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                // overridePendingTransition is called right after finish so the push-right
                // animations apply to this exit.
                finish();
                overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
