/*
 * Shows the info screen for an image message. The local path from the "url" extra is loaded with
 * Picasso, and the status extra picks the tick icon. Delivery and read times come from the
 * delivery-info provider row that matches the packet id and peer jid. When a path is present,
 * tapping the image opens a swipeable gallery of this conversation's media, starting at the tapped
 * file. With no path, the click listener is never attached and a toast is shown instead.
 */
package com.dalnelin.chatmessenger.ui.InfoPackage.OneToOneChatInfo;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dalnelin.chatmessenger.datacontainers.NeeoChatProvider;
import com.dalnelin.chatmessenger.models.MediaFile;
import com.dalnelin.chatmessenger.ui.InfoPackage.DbUtils;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

import today.topping.powerful.media.swipe.ConversationMediaGallery;

public class ImageMessageInfoActivity extends AppCompatActivity implements View.OnClickListener{

    /**
     * _localUrl is set in InitViews and read again by onClick; jid is used both in the provider
     * selection and to choose whose media fills the gallery.
     */
    String _localUrl = null, _messageType = null, isFileSent = null, _thumbnail = null, deliveredTime = null, readTime = null,packetId=null,jid=null,selection=null;
    ImageView imageView, iconIv;
    TextView deliveredTimeTv, readTimeTv,timeTv;
    Toolbar toolbar;

    /**
     * Taken from the "near_by_me" extra, and false when that extra is absent; it is passed on to
     * NeeoUtils.getAllMediaUri when the gallery list is built.
     */
    boolean is_Near_By_Me=false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_message_info);
        InitViews();
    }
    private void InitViews(){
        toolbar=(Toolbar)findViewById(R.id.image_detail);
        setSupportActionBar(toolbar);
        imageView = findViewById(R.id.me_image_message);
        deliveredTimeTv=(TextView)findViewById(R.id.deliveryTimeTv);
        readTimeTv=(TextView)findViewById(R.id.readTimeTv);
        timeTv=(TextView)findViewById(R.id.me_time_text);
        iconIv=(ImageView)findViewById(R.id.me_delivery_icons);
        DbUtils.setInfoBackground(this,getContentResolver(),getResources());
        _messageType = getIntent().getExtras().getString("messagetype");
        isFileSent = getIntent().getExtras().getString("isFileSent");
        _thumbnail = getIntent().getExtras().getString("_thumbnail");
        packetId=getIntent().getExtras().getString("packetId");
        jid=getIntent().getExtras().getString("jid");
        is_Near_By_Me=getIntent().getExtras().getBoolean("near_by_me");
        // This uses the same selection as the file screen: single quotes are doubled, "/mobile" is
        // appended to the jid, and a null extra becomes the text "null".
        selection= "message_packet_id"+"='"+String.valueOf(packetId).replace("'", "''")+"'"+"AND"+" "+"group_jid"+"='"+String.valueOf(jid).replace("'", "''")+
                "/"+"mobile"+"'";
        Cursor cursor = DbUtils.returnCursorFromMessageDeliveryInfo(getContentResolver(), null, selection, NeeoChatProvider.CONTENT_URI_DELIVERY_INFO);
        if (cursor != null) {
            NeeoLogger.LogError("response_count",""+cursor.getCount());

            // Only the first row is used, and "-1" in either time column is shown as four dashes.
            if (cursor.moveToFirst()) {

                String deliveryTimeNSec = cursor.getString(cursor.getColumnIndex("delivery_time"));
                String readTimeNSec = cursor.getString(cursor.getColumnIndex("read_time"));
                NeeoLogger.LogError("response_time", deliveryTimeNSec+","+readTimeNSec);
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
            if(!cursor.isClosed()){
                cursor.close();
            }
        }
        // The action bar is set up only after the query, and it gets a custom back icon.
        ActionBar actionBar=getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(getString(R.string.txt_message_info));
        actionBar.setHomeAsUpIndicator(R.drawable.ic_back_btn);
        _localUrl = getIntent().getExtras().getString("url");
        timeTv.setText(""+getIntent().getExtras().getString("time"));

        // A null path skips the image load, the status icon and the click listener, so the image
        // cannot be tapped.
        if(_localUrl!=null) {
            File picFile=null;
            if(_localUrl.contains("file://")) {
                String[] splitUrl = _localUrl.split("://");
                picFile = new File(splitUrl[1]);

            }else{
                picFile=new File(_localUrl);
            }
            // If the load fails, Picasso shows image_refresh; the callback does nothing on either
            // success or error.
            Picasso.with(this)
                    .load(picFile)
                    .error(R.drawable.image_refresh)
                    .into(imageView, new Callback() {

                        @Override
                        public void onSuccess() {
                        }



                        @Override
                        public void onError() {
                        }

                    });
            // Sent and delivered use white tick drawables here, and any value outside the listed
            // cases keeps the layout's icon.
            int status = getIntent().getExtras().getInt("status");
            // 0 = pending, 1 = sent, 2 = delivered, 4 = displayed
            switch (status) {
                case 0:
                    iconIv.setImageResource(R.drawable.ic_message_sending_15dp);
                    break;
                case 1:
                    iconIv.setImageResource(R.drawable.chat_message_sent_white);
                    break;
                case 2:
                    iconIv.setImageResource(R.drawable.chat_message_delivered_white);
                    break;
                case 4:
                    iconIv.setImageResource(R.drawable.chat_message_displayed);
                    break;
            }

            imageView.setOnClickListener(this);
        }
        else{
            Toast.makeText(this,"Image cannot be sent.",Toast.LENGTH_SHORT).show();
        }

    }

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

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.me_image_message:
                // The gallery opens only for a non-empty path that contains the marker text
                // checked here and names an existing file; any other path ignores the tap without
                // a message.
                if (_localUrl != null && !_localUrl.equalsIgnoreCase("") && _localUrl.contains("Neeo Image")) {
                    File file = new File(_localUrl.contains("file://") ? _localUrl.split("://")[1] : _localUrl);
                    if (file.exists()) {

                        ArrayList<MediaFile> images = new ArrayList<>();
                        // The empty list created on the line above is replaced by this
                        // conversation's media for jid, and the same 0 is sent to the gallery as
                        // the "type" extra.
                        images = NeeoUtils.getAllMediaUri(getContentResolver(), jid, 0,is_Near_By_Me);

                        // The tapped file's position in that list becomes the "id" extra, so the
                        // gallery opens on this image.
                        int selectedImage = NeeoUtils.getSelectedMediaID(images, file);
                        Intent intent = new Intent(this, ConversationMediaGallery.class);
                        intent.putExtra("type", 0);
                        intent.putParcelableArrayListExtra("com.nostra13.example.universalimageloader.IMAGES", images);
                        intent.putExtra("id", selectedImage);

                        startActivity(intent);

                    } else {

                        Toast.makeText(this, "Image Not Found !", Toast.LENGTH_SHORT).show();
                    }
                }

                break;

        }

    }





}
