/*
 * Shows the info screen for a location message. The "value" extra holds the location, which is
 * turned into a static map image URL and loaded into the image view, with a pin drawable shown
 * until the image arrives. The status extra picks the tick icon, and delivery and read times come
 * from the first delivery-info row that matches the packet id and peer jid. Tapping the map passes
 * the raw location text to startMapIntent.
 */
package com.dalnelin.chatmessenger.ui.InfoPackage.OneToOneChatInfo;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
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
import com.dalnelin.customui.imageprocessing.imageprocessors.NativeImageProcessor;
import com.squareup.picasso.Picasso;

public class LocMessageInforActivity extends AppCompatActivity implements View.OnClickListener{

    TextView timeTv, deliveredTimeTv, readTimeTv;

    ImageView iconIv, locationIv;
    /**
     * message holds the raw location text from the "value" extra; it goes through
     * NeeoUtils.removeKey for the map URL and is used unchanged for the geo intent.
     */
    String message = null, time;
    int status;
    Toolbar toolbar;
    String packetId=null,jid=null,selection=null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loc_message_infor);
        InitViews();
    }
    private void InitViews(){
        toolbar=(Toolbar)findViewById(R.id.loc_info);
        setSupportActionBar(toolbar);
        ActionBar actionBar=getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(getString(R.string.txt_message_info));
        timeTv=(TextView)findViewById(R.id.me_time_text);
        iconIv=(ImageView)findViewById(R.id.me_delivery_icons);
        deliveredTimeTv=(TextView)findViewById(R.id.deliveryTimeTv);
        readTimeTv=(TextView)findViewById(R.id.readTimeTv);
        time = getIntent().getExtras().getString("time");
        timeTv.setText(""+time);
        DbUtils.setInfoBackground(this,getContentResolver(),getResources());
        message = getIntent().getExtras().getString("value");
        locationIv=findViewById(R.id.me_location_image);
        locationIv.setOnClickListener(this);
        status = getIntent().getExtras().getInt("status");
        // The static map request asks for zoom 17, a 480x250 image and one red marker at the
        // location returned by NeeoUtils.removeKey, followed by the key parameter that the log
        // line below cuts off.
        String urlString = "https://maps.googleapis.com/maps/api/staticmap?zoom=17&size=480x250&markers=color:red|"+ NeeoUtils.removeKey(message)+"&key="+NativeImageProcessor.getEncryptedkey();
        // Log the map URL without the API key
        NeeoLogger.LogDebug("response",urlString.substring(0, urlString.indexOf("&key=")) );
        // Picasso shows pin_location while the map loads; no error image is set, so the pin stays
        // if the request fails.
        Picasso.with(this)
                .load(urlString)
                .placeholder(R.drawable.pin_location)
                .into(locationIv);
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
        packetId=getIntent().getExtras().getString("packetId");
        jid=getIntent().getExtras().getString("jid");
        // This is the same hand-built selection as the other info screens, with quotes doubled and
        // "/mobile" appended to the jid.
        selection= "message_packet_id"+"='"+String.valueOf(packetId).replace("'", "''")+"'"+"AND"+" "+"group_jid"+"='"+String.valueOf(jid).replace("'", "''")+
                "/"+"mobile"+"'";
        Cursor cursor = DbUtils.returnCursorFromMessageDeliveryInfo(getContentResolver(), null, selection, NeeoChatProvider.CONTENT_URI_DELIVERY_INFO);
        // Logs a count of 0 when the provider returns no cursor at all.
        NeeoLogger.LogError("response_count",""+(cursor != null ? cursor.getCount() : 0));
        if (cursor != null) {

            if (cursor.moveToFirst()) {

                String deliveryTimeNSec = cursor.getString(cursor.getColumnIndex("delivery_time"));
                String readTimeNSec = cursor.getString(cursor.getColumnIndex("read_time"));
                NeeoLogger.LogError("response_time", deliveryTimeNSec+","+readTimeNSec);
                // "-1" means the event has not happened and is shown as four dashes; other values
                // go through NeeoUtils.getTime.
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
            // The cursor is used only in this method, so it is closed here.
            if(!cursor.isClosed()){
                cursor.close();
            }
        }
    }

    /**
     * The up arrow finishes the screen with a right-slide transition; other items get the default
     * handling.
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

    @Override
    public void onClick(View view) {

        switch (view.getId()){

            case R.id.me_location_image:
                startMapIntent(message);
                break;


        }

    }

    /**
     * Builds a geo URI that both centres on and searches for the location at zoom 18; a location
     * text of 1.5,2.5, for example, gives geo:1.5,2.5?q=1.5,2.5&z=18. The intent is limited to the
     * maps app package and started only if that package can handle it, so without it the tap does
     * nothing, and any exception is only printed.
     */
    public void startMapIntent(String location) {

        try {

            NeeoLogger.LogError("LOcation",""+location);
            Uri gmmIntentUri = Uri.parse("geo:"+location+"?q="+location+"&z=18");
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
            mapIntent.setPackage("com.google.android.apps.maps");
            if (mapIntent.resolveActivity(getPackageManager()) != null) {
                startActivity(mapIntent);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
