/*
 * Binds the parts shared by every chat row: the day separator, the group info banner, the sender
 * name, time and avatar for rows with direction 0, and the time and delivery icon for rows with
 * direction 1. The constructor looks up the views and builds the avatar image options once per
 * holder. bindData is then called for each row with the cursor already on that row. It briefly
 * steps back one row to compare days and returns to the row afterwards. setOnClickListener only
 * stores a listener, which subclasses attach to their own views.
 */
package com.dalnelin.chatmessenger.ui.viewHolders;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnelin.chatmessenger.contactsyncmanager.ContactSyncManager;
import com.dalnelin.chatmessenger.models.CursorData;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.ViewProfileActivity;
import com.dalnelin.chatmessenger.utils.ImageUtils;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class BaseViewHolder {
    /**
     * A positive value removes focus from the avatar and drops its click handler; -1 and 0 keep
     * them active.
     */
    int currentSelectedId = -1;
    /**
     * Avatar options shared by every image load from this holder: memory and disk caching, EXIF
     * orientation applied, and a corner radius of 1000 that rounds the corners.
     */
    DisplayImageOptions options;
    TextView
            muc_info_banner,
            me_time_text,
            frnd_name_text,
            frnd_time_text,
            chat_dateview;
    ImageView
            me_delivery_icons,
            frnd_profile_image;
    Context context;
    Activity activity;
    View.OnClickListener onClickListener;

    public BaseViewHolder(View view) {
        this.context = view.getContext();
        // The cast requires the row view to be inflated with an Activity context; any other
        // context throws ClassCastException here.
        activity = (Activity) context;
        //binding all the views
        muc_info_banner = (TextView) view.findViewById(R.id.muc_info_banner);
        chat_dateview = (TextView)view.findViewById(R.id.chat_dateview);
        me_time_text = (TextView) view.findViewById(R.id.me_time_text);
        me_delivery_icons = (ImageView) view.findViewById(R.id.me_delivery_icons);
        frnd_name_text = (TextView) view.findViewById(R.id.frnd_name_text);
        frnd_profile_image = (ImageView) view.findViewById(R.id.frnd_profile_image);
        frnd_time_text = (TextView) view.findViewById(R.id.frnd_time_text);
        frnd_name_text.setLongClickable(true);

        //Image processing container options
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .displayer(new RoundedBitmapDisplayer(1000))
                .build();
    }

    public void setOnClickListener(View.OnClickListener listener){
        onClickListener = listener;
    }

    /**
     * Every view this method may show is first reset, because a recycled holder still carries the
     * previous row's state.
     */
    protected void bindData(final CursorData cursorData, final Cursor cursor, int selectedId) {

        currentSelectedId = selectedId;

        try {

            muc_info_banner.setVisibility(View.GONE);
            chat_dateview.setVisibility(View.GONE);

            // The timestamp is parsed as epoch milliseconds; a non-numeric value throws, the catch
            // below swallows it, and the rest of the row stays unbound.
            String chatDate = convertSimpleDayFormat(Long.parseLong(cursorData.messageTimeStamp));
            String previousDate = null;

            // Row 0 has no previous row, so previousDate stays null there.
            if(cursor.getPosition()>0){
                if(cursor.moveToPrevious()){
                    // column 7 holds the message timestamp
                    previousDate = convertSimpleDayFormat(Long.parseLong(cursor.getString(7)));
                    // Moving back restores the position the caller handed in, which subclasses
                    // read later, for example as a view tag.
                    cursor.moveToNext();
                }
            }

            // The first row always shows its day. A later row shows it only when its day text
            // differs from the row above, so a row at 23:50 followed by one at 00:10 the next day
            // gets a header.
            if(cursor.isFirst()) {

                chat_dateview.setVisibility(View.VISIBLE);
                chat_dateview.setText(chatDate);

            } else if(previousDate!=null) {

                if(chatDate.equalsIgnoreCase(previousDate)) {

                    chat_dateview.setVisibility(View.GONE);

                } else {
                    chat_dateview.setVisibility(View.VISIBLE);
                    chat_dateview.setText(chatDate);
                }
            }

            // Direction 0 fills the frnd_ views and direction 1 fills the me_ views; any other
            // value skips both.
            if (cursorData.messageDirection == 0) {

                if (NeeoUtils.isMucInfoBanner(cursorData._messageType)) {

                    muc_info_banner.setVisibility(View.VISIBLE);

                    if (!TextUtils.isEmpty(cursorData._messageType)) {

                        String dateString = NeeoUtils.getFormatedMessageString(context.getResources(), cursorData.chatMessageOriginal, null, 0);
                        muc_info_banner.setText(dateString);
                    }

                } else {

                    // A name appears only on group rows (isMuc "1") with a sender. The
                    // contact-name lookup falls back to the raw fromName when it returns null or
                    // empty.
                    if (!NeeoUtils.isEmpty(cursorData.fromName) && cursorData.isMuc != null && cursorData.isMuc.equalsIgnoreCase("1")) {

                        frnd_name_text.setVisibility(View.VISIBLE);

                        String fromName = ContactSyncManager.getInstance(activity.getApplication()).getNeeoUserName(cursorData.fromName);

                        if(fromName == null || fromName.isEmpty()){

                            fromName = cursorData.fromName;
                        }


                        frnd_name_text.setText(fromName);

                    }else {

                        frnd_name_text.setVisibility(View.GONE);
                    }


                    frnd_time_text.setText(getTime(cursorData.messageTimeStamp));
                    loadFriendImage(cursorData);

                }

            } else if (cursorData.messageDirection == 1) {

                // On direction 1 rows, type "4" replaces the time and delivery icon with the
                // banner.
                if (!NeeoUtils.isEmpty(cursorData._messageType) && cursorData._messageType.equals("4")) {

                    muc_info_banner.setVisibility(View.VISIBLE);
                    String dateString = NeeoUtils.getFormatedMessageString(context.getResources(),cursorData.chatMessageOriginal, null, 0);
                    muc_info_banner.setText(dateString);

                } else {

                    me_time_text.setText(getTime(cursorData.messageTimeStamp));

                    // Status 0 shows sending, 1 sent, 2 delivered and 4 displayed; any other value
                    // leaves the icon as it was.
                    switch (cursorData.messageDlvStatus) {

                        case 1:

                            me_delivery_icons.setImageResource(R.drawable.chat_message_sent);

                            break;

                        case 0:
                            me_delivery_icons.setImageResource(R.drawable.ic_message_sending_15dp);
                            break;

                        case 2:
                            if (!NeeoUtils.isEmpty(cursorData.isMuc) && cursorData.isMuc.equalsIgnoreCase("1")) {
                                me_delivery_icons.setImageResource(R.drawable.chat_message_delivered);
                            } else {
                                me_delivery_icons.setImageResource(R.drawable.chat_message_delivered);
                            }
                            break;

                        case 4:
                            me_delivery_icons.setImageResource(R.drawable.chat_message_displayed);

                            break;

                        default:
                            break;

                    }

                }
            }

            if(currentSelectedId>0){
                NeeoUtils.enableViewFocus(frnd_profile_image,false);
            }else {
                NeeoUtils.enableViewFocus(frnd_profile_image,true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The placeholder goes in first so a recycled view never shows the previous contact's picture
     * while loading or when no URL is built. Group rows use fromName as the uid. Other rows use
     * the part of fromJid before '@'. A null isMuc is treated as a non-group row.
     */
    private void loadFriendImage(final CursorData cursorData){

        frnd_profile_image.setImageResource(R.drawable.avatar);
        //Working to set the profile picture of the contact
        try{

            if("1".equalsIgnoreCase(cursorData.isMuc)){

                String URL = "http://avatars.example//GetAvatar.ashx?uid=" + cursorData.fromName;
                ImageLoader.getInstance().displayImage(URL, frnd_profile_image, options);

            }else {

                if(cursorData.fromJid != null && cursorData.fromJid.length()>0){

                    String URL = "http://avatars.example//GetAvatar.ashx?uid=" + cursorData.fromJid.split("@")[0];
                    ImageLoader.getInstance().displayImage(URL, frnd_profile_image, options);
                }
            }

            // The click handler is rebuilt on every bind so that it captures this row's cursorData
            // and not the data of an earlier row.
            if(currentSelectedId>0){
                frnd_profile_image.setOnClickListener(null);
            }else {
                frnd_profile_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {


                        if (!TextUtils.isEmpty(cursorData.isMuc) && cursorData.isMuc.equalsIgnoreCase("1") && !NeeoUtils.isEmpty(cursorData.fromName)) {

                            // Only the part before '@' is used as the uid for the lookup and the
                            // profile screen.
                            String[] jids = cursorData.fromName.split("@");

                                String fromName = ContactSyncManager.getInstance(activity.getApplication()).getNeeoUserName(jids[0]);
                                loadPhoto(jids[0], fromName);


                        } else if (!NeeoUtils.isEmpty(cursorData.fromJid)) {

                            String[] jids = cursorData.fromJid.split("@");

                                String fromName = ContactSyncManager.getInstance(activity.getApplication()).getNeeoUserName(jids[0]);
                                loadPhoto(jids[0], fromName);

                        }
                    }
                });
            }

        }catch(Exception e){
        }

    }

    /**
     * Opens ViewProfileActivity with the uid as PATH. When the resolved name equals the uid,
     * meaning no contact name was found, it gets a "+" prefix: path "12345" and name "12345" give
     * NAME "+12345". A null name stays null.
     */
    protected void loadPhoto(String path, String name){

        Intent intent = new Intent(context, ViewProfileActivity.class);

        if(path.equalsIgnoreCase(name)){
            name = "+"+name;
        }

        intent.putExtra("PATH",path);
        intent.putExtra("NAME",name);

        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    /**
     * Formats the time according to the device's 12- or 24-hour setting, so 13:05 becomes "13:05"
     * or "01:05 PM".
     */
    protected String getTime(String messageTimeStamp) {

        String timeFormat = DateFormat.is24HourFormat(context) ? "HH:mm" : "hh:mm a";
        SimpleDateFormat sdf = new SimpleDateFormat(timeFormat);
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(Long.parseLong(messageTimeStamp));
        return sdf.format(cal.getTime());
    }

    /**
     * Returns the "today" string for anything strictly after local midnight, future times
     * included. Otherwise it returns a "dd MMMM yyyy" date, so exactly 00:00:00.000 today gets the
     * full date.
     */
    protected String convertSimpleDayFormat(long milliSeconds){

        if(milliSeconds> clearTimes(Calendar.getInstance()).getTimeInMillis()){
            return context.getResources().getString(R.string.today);
        }else {

            SimpleDateFormat sdf = new SimpleDateFormat("dd MMMM yyyy");
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(milliSeconds);
            return sdf.format(cal.getTime());

        }
    }

    /**
     * Mutates the passed Calendar in place and returns that same instance, truncated to local
     * midnight.
     */
    protected Calendar clearTimes(Calendar c) {

        c.set(Calendar.HOUR_OF_DAY, 0);     // 0 is midnight, 12 is noon
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;

    }

    /**
     * The input is gzip-compressed text holding Base64. It is decompressed, Base64-decoded and
     * decoded into a bitmap. Null input or an undecodable image leaves the ImageView unchanged.
     */
    protected void loadThumbnailFromBase64(final String data, final ImageView imgView){


        Bitmap bitMap = null;

        try{

            if(data != null) {

                String imageData = ImageUtils.decompressBitmapFromGzip(data);
                byte[] decodedString = Base64.decode(imageData, Base64.DEFAULT);
                bitMap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);

            }

            if(bitMap != null) {

                imgView.setImageBitmap(bitMap);
            }

        }catch(Exception e){
            e.printStackTrace();

        }
    }
}
