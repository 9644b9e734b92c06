package com.dalnelin.chatmessenger.ui.InfoPackage.OneToOneChatInfo;

import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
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
import com.squareup.picasso.Picasso;

import java.io.File;

/**
 * The activity is its own click listener, and it is registered only on the play button at the end
 * of InitViews.
 */
public class VideoMessageInfoActivity extends AppCompatActivity implements View.OnClickListener {
    Toolbar toolbar;
    ImageView iconIv;
    TextView timeTv;
    ImageView imageView;
    TextView deliveredTimeTv;
    TextView readTimeTv;
    ImageButton image_play_button;
    String time;
    String video_thumbnail=null;
    /**
     * Holds the video's local location from the extras until the play button is tapped.
     */
    String _localUrl=null;
    int status;
    String selection=null;
    String packetId=null;
    String jid=null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_message_info);
        // InitViews must run after setContentView, because every findViewById happens inside it.
        InitViews();
    }

    private void InitViews() {
        toolbar=(Toolbar)findViewById(R.id.video_info);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(getString(R.string.txt_message_info));
        actionBar.setHomeAsUpIndicator(R.drawable.ic_back_btn);
        imageView=(ImageView)findViewById(R.id.me_image_message);
        timeTv=(TextView)findViewById(R.id.me_time_text);
        iconIv=(ImageView)findViewById(R.id.me_delivery_icons);
        deliveredTimeTv=(TextView)findViewById(R.id.deliveryTimeTv);
        readTimeTv=(TextView)findViewById(R.id.readTimeTv);
        packetId =getIntent().getExtras().getString("packetId");
         jid =getIntent().getExtras().getString("jid");
         // quotes are doubled so the ids stay inside their SQL string literals
         selection="message_packet_id='"+String.valueOf(packetId).replace("'","''")+"'"+"AND"+" "+
                "group_jid='"+String.valueOf(jid).replace("'","''")+"/mobile'";
        // For example, packetId p1 and jid u1 give message_packet_id='p1'AND
        // group_jid='u1/mobile'; the selection is logged before the query.
        NeeoLogger.LogError("response_selection",selection);
        DbUtils.setInfoBackground(this, getContentResolver(),getResources());
        // A null projection returns all columns, and only the first row of the result is read
        // below.
        Cursor cursor = DbUtils.returnCursorFromMessageDeliveryInfo(getContentResolver(), null, selection, NeeoChatProvider.CONTENT_URI_DELIVERY_INFO);
        NeeoLogger.LogError("response_count",(cursor != null ? cursor.getCount() : 0)+"");
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                String delivery = cursor.getString(cursor.getColumnIndex("delivery_time"));
                String read_time = cursor.getString(cursor.getColumnIndex("read_time"));
                NeeoLogger.LogError("response_time",delivery+","+read_time);
                // -1 marks a time not yet recorded and is shown as dashes; any other value is
                // formatted by NeeoUtils.getTime.
                if(delivery.equals("-1"))
                {
                    deliveredTimeTv.setText("----");
                }
                else{
                    deliveredTimeTv.setText(NeeoUtils.getTime(delivery,this)+"");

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
        video_thumbnail=getIntent().getExtras().getString("thumbnail");
        // The status defaults to 0 (the sending icon) when the extra is absent.
        status=getIntent().getExtras().getInt("status");
        _localUrl=getIntent().getExtras().getString("_localUrl");
        image_play_button=(ImageButton)findViewById(R.id.image_play_button);
        // bringToFront draws the play button above its siblings, so the thumbnail loaded into
        // imageView does not cover it.
        image_play_button.bringToFront();
        time=getIntent().getExtras().getString("time");
        timeTv.setText(time+"");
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
        // image stays null when the thumbnail extra is null or empty, which leads to the
        // video_failed drawable below.
        File image = null;
        if (!TextUtils.isEmpty(video_thumbnail)) {
            if (video_thumbnail.contains("file://")) {
                String array[] = video_thumbnail.split("://");
                image = new File(array[1]);
            } else
                image = new File(video_thumbnail);
        }
        if (image != null) {
            // Picasso loads the file off the main thread and puts in video_failed if the file
            // cannot be read or decoded.
            Picasso.with(this).load(image).error(R.drawable.video_failed).into(imageView);
        } else {
            imageView.setImageDrawable(getResources().getDrawable(R.drawable.video_failed));
        }
        image_play_button.setOnClickListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // The up item closes the screen and plays the push-right animations for the exit.
            case android.R.id.home:
                finish();
                finish();
                overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.image_play_button) {
            NeeoUtils.playVideo(_localUrl, this);
        }
    }
}
