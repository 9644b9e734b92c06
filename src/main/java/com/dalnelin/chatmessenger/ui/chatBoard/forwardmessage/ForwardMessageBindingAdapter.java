package com.dalnelin.chatmessenger.ui.chatBoard.forwardmessage;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dalnelin.chatmessenger.externalmediasharing.NeeoExternalMediaViewPager;
import com.dalnelin.chatmessenger.service.RoomDetails;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.dalnelin.dashboard.customviews.CustomViewPager;
import com.zenvinex.neeopost.utilities.NPUtils;
import com.zenvinex.neeopost.utilities.ServerDateManager;

public class ForwardMessageBindingAdapter {

    private static String TAG=ForwardMessageBindingAdapter.class.getSimpleName()+" ";

    /**
     * Shows the clear icon only when the filter holds non-empty text; a missing LiveData, a null
     * value or "" all hide it. The value is read only when the binding runs.
     */
    @BindingAdapter("clearChatIcon")
    public static void clearChatIcon(ImageView iv, MutableLiveData<String> filterString) {
        if (filterString == null ||(filterString!=null && TextUtils.isEmpty(filterString.getValue()))) {
            iv.setVisibility(View.GONE);
        } else {
            iv.setVisibility(View.VISIBLE);
        }

    }

    /**
     * With requireAll false, data binding may call this with some attributes unset, but model is
     * dereferenced and context is cast to FragmentActivity, so both must be supplied. Pages and
     * titles come from the model's lists, so page 0 is groups and page 1 is contacts.
     */
    @BindingAdapter(value = {"setUpFragments"},requireAll = false)
    public static void testAdapter(CustomViewPager pager, ForwardMessageViewModel model, Context context){

        NeeoLogger.LogError(TAG,"called"+model.getFragmentList().size()+"...."+model.getFragmentsTitle().size());
        NeeoExternalMediaViewPager externalMediaViewPager  = new NeeoExternalMediaViewPager(((FragmentActivity)context).getSupportFragmentManager(),model.getFragmentList(),model.getFragmentsTitle());
        // Swiping is turned off, so pages change only through the tabs.
        pager.setPagingEnabled(false);
        pager.setAdapter(externalMediaViewPager);
        NeeoLogger.LogError(TAG,"bindViewPager");
    }

    @BindingAdapter({"tabSelectedListener"})
    public static void tabSelected(CustomViewPager pager, ForwardMessageViewModel model){
        // Copies the selected page into currentIndex, which searchQuery reads to decide whether
        // the groups or the contacts query is updated.
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                model.currentIndex.setValue(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @BindingAdapter({"setUpTabLayout"})
    public static void setUpTabLayout(TabLayout tabLayout, CustomViewPager pager){
        // Tab labels come from the pager adapter's page titles, so the adapter must be set first.
        tabLayout.setupWithViewPager(pager);
    }

    @BindingAdapter({"setUpFoewardGroupList"})
    public static void setUpGroupList(RecyclerView rv, ForwardMessageViewModel model, Context context){

    }

    /**
     * time must be a decimal millisecond string; null or non-numeric text makes Long.parseLong
     * throw. The server delta is added before formatting, e.g. "1000" with a delta of 500 is
     * formatted as 1500.
     */
    @BindingAdapter(value = { "messageTimeStamp","context"},requireAll = false)
    public static void messageTimeStamp(TextView textView, String time,Context context) {

        textView.setText(NeeoUtils.convertSimpleDayFormat(Long.parseLong(time) + ServerDateManager.getInstance(context.getApplicationContext()).getDeltaInMillis(), context));
    }


    /**
     * isGroup is unboxed, so a null value throws; isChannel is unboxed only on the group path. jid
     * is split at '@' and the part before it keys the thumbnail. In the group path the name comes
     * from index 4 of the room details, and any exception leaves the image unchanged.
     */
    @BindingAdapter(value={"setUpImage","isGroup","isContact"},requireAll = false)
    public static void setUpImage(ImageView iv,String jid,Boolean isGroup,Context context,Boolean isChannel){
      if(isGroup){
          try{
              String groupName = (String) RoomDetails.getRoomDetails(context.getContentResolver(), jid).get(4);
              NPUtils.loadProfileThumbnail(NPUtils.getThumbnailUrl(jid.split("@")[0]), groupName, iv, null, isChannel?R.drawable.ic_neeo_channel:R.drawable.grp_notification_icon);
          }catch (Exception exception){
              exception.printStackTrace();
          }
      }
      else{
          NPUtils.loadProfileThumbnail(NPUtils.getThumbnailUrl(jid.split("@")[0]),NeeoUtils.getUpdatedTS(jid.split("@")[0],context), iv, null, R.drawable.user_notification_icon);
      }

    }

    @BindingAdapter("bindUnReadCount")
    public static void bindUnReadCount(TextView textView, int count) {
        if (count > 0) {
            textView.setVisibility(View.VISIBLE);
            textView.setVisibility(View.INVISIBLE);
            // Counts of 100 or more show "99+", e.g. 250 shows "99+" and 42 shows "42".
            if (count >= 100)
                textView.setText("99+");
            else
                textView.setText(count + "");
        }
        else {
            // Zero and negative counts clear the text so that a reused view shows no old number.
            textView.setText("");
            textView.setVisibility(View.INVISIBLE);
            textView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Markers are tested in this order and the first match wins, so a body with several markers
     * shows the earliest type listed. Every branch sets or clears the start drawable so that a
     * reused row keeps no old icon. context must be non-null on every path.
     */
    @BindingAdapter(value = {"bindLastMessage", "contactName", "context"}, requireAll = false)
    public static void bindLastMessage(TextView textView, String message, String name, Context context) {
        if (!TextUtils.isEmpty(message)) {
            // media messages are recognised by markers embedded in the message body
            if (message.contains("~$%#35$92%^50~")) {
                textView.setText(context.getString(R.string.txt_photo_message));
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_image, 0, 0, 0);
            } else if (message.contains("~$%#35$92%^55~")) {
                textView.setText(context.getString(R.string.txt_voice_message));
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_voice, 0, 0, 0);
            } else if (message.contains("~$%#35$92%^60~")) {
                textView.setText(context.getString(R.string.txt_audio));
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_audio, 0, 0, 0);
            } else if (message.contains("~$%#35$92%^65~")) {
                textView.setText(context.getString(R.string.txt_video));
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_video, 0, 0, 0);
            } else if (message.contains("~$%#35$92%^70~")) {
                textView.setText(context.getString(R.string.txt_document));
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_document, 0, 0, 0);
            } else if (message.contains("~$%#35$92%^75~")) {
                textView.setText(context.getString(R.string.txt_location));
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_location, 0, 0, 0);
            } else if (message.contains("~$%#35$92%^80~")) {
                textView.setText(context.getString(R.string.txt_sticker));
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_sticker, 0, 0, 0);
            } else if (message.contains("~$%#35$92%^85~")) {
                textView.setText(context.getString(R.string.txt_gif));
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_gif, 0, 0, 0);
            } else if (message.contains("~$%#35$92%^90~")) {
                textView.setText(context.getString(R.string.txt_incoming_delete_message));
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.neeo_ic_delete_message_drawable, 0, 0, 0);
            }else if (message.contains("~$%#35$92%^95~")) {
                textView.setText(context.getString(R.string.txt_live_location));
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_location, 0, 0, 0);
            } else if (message.contains("~$%#35$92%^105~")) {
                textView.setText(context.getString(R.string.txt_contact_message));
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_contact, 0, 0, 0);
            }
            else {
                // Plain text is formatted with the sender name, and 125 is passed through as
                // given.
                textView.setText(NeeoUtils.getFormatedMessageString(context.getResources(), message, name, 125));
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            }
        } else {
            // A null or empty message shows the no-messages placeholder.
            textView.setText(context.getString(R.string.txt_no_messages));
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    /**
     * Disabled views are also dimmed to half opacity, and enabling restores full opacity.
     */
    @BindingAdapter({"disable"})
    public static void disableView(View view,boolean disable) {
        if (disable) {
            view.setEnabled(false);
            view.setEnabled(false);
            view.setAlpha(0.5f);
            view.setAlpha(0.5f);
        } else {
            view.setEnabled(true);
            view.setEnabled(true);
            view.setAlpha(1);
            view.setAlpha(1);
        }
    }

    /**
     * Shares the setUpImage attribute with the group-aware adapter above. Here the whole jid goes
     * to getThumbnailUrl, not the part before '@'.
     */
    @BindingAdapter(value = {"setUpImage","context"},requireAll = false)
    public static void setUpImageView(ImageView imageView, String jid,Context context) {
        NPUtils.loadProfileThumbnail(NPUtils.getThumbnailUrl(jid), NeeoUtils.getUpdatedTS(jid,context), imageView, null, R.drawable.user_notification_icon);

    }
}
