/*
 * Shows the info screen for one emoji or GIF message. onCreate reads the time, packet id, jid,
 * type, resource id and status from the launching intent's extras. It shows either a bundled emoji
 * drawable or an animated GIF loaded by Glide. It then queries the delivery-info provider for that
 * message's delivery and read times, and maps the status code to a delivery icon. The toolbar's
 * home button closes the screen with a slide animation.
 */
package com.dalnelin.chatmessenger.ui.InfoPackage.OneToOneChatInfo;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.dalnelin.chatmessenger.datacontainers.NeeoChatProvider;
import com.dalnelin.chatmessenger.ui.InfoPackage.DbUtils;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;

public class EmojiGifMessageInfoActivity extends AppCompatActivity {


    Toolbar toolbar;
    /**
     * Set once in onCreate from intent extras and used to build the delivery-info query.
     */
    String packetId=null,jid=null,messageType,selection;
    ImageView EmojiImageView,iconIv;
    TextView timeTv,deliveryTimeTv,readTimeTv;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emoji_gif_message_info);
        toolbar=(Toolbar)findViewById(R.id.info_details);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeAsUpIndicator(R.drawable.ic_back_btn);
        actionBar.setTitle(getString(R.string.txt_message_info));
        DbUtils.setInfoBackground(EmojiGifMessageInfoActivity.this, getContentResolver(), getResources());

        EmojiImageView=(ImageView)findViewById(R.id.me_emojiGif_image);
        timeTv=(TextView)findViewById(R.id.me_time_text);
        iconIv=(ImageView)findViewById(R.id.me_delivery_icons);
        deliveryTimeTv=(TextView)findViewById(R.id.deliveryTimeTv);
        readTimeTv=(TextView)findViewById(R.id.readTimeTv);
        // The empty-string prefix shows a missing time extra as "null" rather than throwing.
        timeTv.setText(""+getIntent().getExtras().getString("time"));

        packetId=getIntent().getExtras().getString("packetId");
        jid=getIntent().getExtras().getString("jid");
        messageType=getIntent().getExtras().getString("messageType");

        // For emoji types, resourceId is a drawable name resolved by NeeoUtils.drawableId and
        // fitted inside the view. Otherwise resourceId is treated as a URL, loaded by Glide as an
        // animated GIF and cropped to fill the view.
        if(NeeoUtils.isEmojiMessage(messageType)){
            String name=getIntent().getExtras().getString("resourceId");
            EmojiImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            EmojiImageView.setImageResource(NeeoUtils.drawableId(name));
        }else {
            String url = getIntent().getExtras().getString("resourceId");
            EmojiImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(EmojiGifMessageInfoActivity.this).asGif().load(url).into(EmojiImageView);
        }

        // Same match as the other info screens: packet id plus jid with "/mobile", both quoted by
        // sqlEscapeString.
        selection= "message_packet_id="+ DatabaseUtils.sqlEscapeString(String.valueOf(packetId))+" AND "+ "group_jid="+ DatabaseUtils.sqlEscapeString(jid+ "/mobile");

        Cursor deliveryCursor= DbUtils.returnCursorFromMessageDeliveryInfo(getContentResolver(),
                null, selection, NeeoChatProvider.CONTENT_URI_DELIVERY_INFO);
        // Logs the row count, or 0 when the provider returns no cursor.
        NeeoLogger.LogError("response_count", "" + (deliveryCursor != null ? deliveryCursor.getCount() : 0));

        if (deliveryCursor != null) {
            // Reads only the first row; a stored "-1" is shown as "----" instead of being
            // formatted.
            if (deliveryCursor.moveToFirst()) {
                String deliveryTime=deliveryCursor.getString(deliveryCursor.getColumnIndex("delivery_time"));
                String readTime=deliveryCursor.getString(deliveryCursor.getColumnIndex("read_time"));
                NeeoLogger.LogError("response_time", deliveryTime + "," + readTime);
                if(deliveryTime.equals("-1")){
                    deliveryTimeTv.setText("----");
                }else {
                    deliveryTimeTv.setText(""+ NeeoUtils.getTime(deliveryTime, EmojiGifMessageInfoActivity.this));
                }
                if(readTime.equals("-1")){
                    readTimeTv.setText("----");
                }else {
                    readTimeTv.setText(""+ NeeoUtils.getTime(readTime, EmojiGifMessageInfoActivity.this));
                }



            }

            // Closes the cursor whether or not a row matched.
            if (!deliveryCursor.isClosed())
                deliveryCursor.close();
        }
        int status=getIntent().getExtras().getInt("status");
        // Codes 0, 1, 2 and 4 choose the sending, sent, delivered and displayed icons; other
        // values leave the layout's default image.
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

            default:

                break;

        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Closes the screen with a slide-out animation and consumes the click.
            case android.R.id.home: //Toolbar home button click
                finish();
                overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);

                return true;

        }

        return super.onOptionsItemSelected(item);
    }
}
