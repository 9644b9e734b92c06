package com.dalnelin.chatmessenger.ui.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.chatmessenger.service.RoomDetails;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.chatBoard.NeeoChatBoardActivity;
import com.dalnelin.chatmessenger.ui.home.RecentChatViewModel;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.zenvinex.neeopost.ui.RecentChat;
import com.zenvinex.neeopost.utilities.NPLogger;
import com.zenvinex.neeopost.utilities.NPUtils;
import com.zenvinex.neeopost.utilities.ServerDateManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

/**
 * Binds RecentChat rows and opens the chat board on click. Each row's view tag holds the chat id,
 * which onClick reads back.
 */
public class RecentChatHomeAdapter extends RecyclerView.Adapter<RecentChatHomeAdapter.ViewHolder>  implements  View.OnClickListener{
    List<RecentChat> recentChatList;
    Context context;
    long currentTime = 0;
    RecentChatViewModel recentChatViewModel;
    private TextAppearanceSpan highlightTextSpan;
    String TAG = "RecentChatHomeAdapter";



    public RecentChatHomeAdapter(List<RecentChat> recentChatList, RecentChatViewModel recentChatViewModel, Context context) {
        this.recentChatList = recentChatList;
        this.context = context;
        this.recentChatViewModel = recentChatViewModel;
        highlightTextSpan = new TextAppearanceSpan(context, R.style.searchTextHiglight);
    }
    public List<RecentChat> getItems() {
        return recentChatList;
    }

    public void setItems(List<RecentChat> recentChatList) {
        this.recentChatList = recentChatList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.np_recent_chat_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RecentChat item = recentChatList.get(position);
        holder.profilePicLayout.setVisibility(View.VISIBLE);
        holder.attachmentImage.setVisibility(View.GONE);
        bindUnreadCount(holder, item.unReadCount);
        bindName(holder, item.contactName, item.contactJid, item.isMuc);
        bindLastMessage(holder, item.lastMessage, item.contactJid);
        // messageTimeStamp must be numeric milliseconds. It sits outside the try, so a bad value
        // throws out of the bind. The server delta is added before bucketing.
        holder.timeStamp.setText(convertSimpleDayFormat(Long.parseLong(item.messageTimeStamp) +
                ServerDateManager.getInstance(context.getApplicationContext()).getDeltaInMillis()));
        try {
            // The part before "@" serves as the phone number for thumbnail and timestamp lookups.
            String[] split = item.contactJid.split("@");
            if (item.isMuc) {
                new LoadGroupIconTask(holder.profileImageIcon, item.contactJid).execute();
            } else {
                NPUtils.loadProfileThumbnail(NPUtils.getThumbnailUrl(split[0]), recentChatViewModel.getUpdatedTS(split[0]), holder.profileImageIcon, null, R.drawable.user_notification_icon);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // onClick parses this tag with Integer.parseInt, so ids beyond int range never open a
        // chat.
        holder.itemView.setTag(item.id);
        holder.itemView.setOnClickListener(this);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, List<Object> payloads) {
        // With no payload, super performs a full bind through the two-argument overload.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
            NPLogger.LogError(TAG, "payload is empty");
            return;
        }
        // Only the first payload bundle is applied. Recognised keys are count, name, message and
        // date. "jid" and "isMuc" are read only as companions of name and message, with isMuc
        // defaulting to false. Other keys are ignored.
        Bundle bundle = (Bundle) payloads.get(0);
        NPLogger.LogError(TAG, bundle.toString());
        getItem(position);
        for (String key : bundle.keySet()) {
            if (key.equals("count")) {
                bindUnreadCount(holder, bundle.getInt(key));
            } else if (key.equals("name")) {
                bindName(holder, bundle.getString(key), bundle.getString("jid"), bundle.getBoolean("isMuc", false));
            } else if (key.equals("message")) {
                bindLastMessage(holder, bundle.getString(key), bundle.getString("jid"));
            } else if (key.equals("date")) {
                holder.timeStamp.setText(convertSimpleDayFormat(Long.parseLong(bundle.getString(key)) +
                        ServerDateManager.getInstance(context.getApplicationContext()).getDeltaInMillis()));
            }
        }
    }


    public void bindUnreadCount(@NonNull ViewHolder holder, int unReadCount) {
        if (unReadCount > 0) {
            holder.unreadCounter.setVisibility(View.VISIBLE);
            holder.unreadIndicator.setVisibility(View.INVISIBLE);
            // 100 or more shows "99+". For example, 250 gives "99+" and 42 gives "42". Zero or
            // negative hides the counter. The indicator stays invisible either way.
            if (unReadCount >= 100) {
                holder.unreadCounter.setText("99+");
            } else {
                holder.unreadCounter.setText(unReadCount + "");
            }
        } else {
            holder.unreadCounter.setText("");
            holder.unreadCounter.setVisibility(View.INVISIBLE);
            holder.unreadIndicator.setVisibility(View.INVISIBLE);
        }
    }

    private int indexOfSearchQuery(String name) {
        if (recentChatViewModel.getFilterString().getValue() != null && !TextUtils.isEmpty(recentChatViewModel.getFilterString().getValue())) {
            // Case-insensitive match in the default locale. Returns -1 when the filter is null,
            // empty or not found.
            return name.toLowerCase(Locale.getDefault()).indexOf(recentChatViewModel.getFilterString().getValue().toLowerCase(Locale.getDefault()));
        }
        return -1;
    }

    public void bindName(@NonNull ViewHolder holder, String name, String jid, boolean isMuc) {
        NeeoLogger.LogError(TAG, name + " : " + recentChatViewModel.getFilterString().getValue());
        int startPos = indexOfSearchQuery(name);
        // Without a match, one-to-one chats show a name looked up again by number, ignoring the
        // passed name. Groups use the passed name. With a match, the passed name is shown
        // highlighted as given.
        if (startPos == -1) {
            if (isMuc) {
                holder.contactName.setText(name);
            } else {
                holder.contactName.setText(recentChatViewModel.getUpdatedName(jid.split("@")[0]));
            }
        } else {

            SpannableString spanText = new SpannableString(name);
            if (recentChatViewModel.getFilterString().getValue() != null)
                spanText.setSpan(highlightTextSpan, startPos, startPos + recentChatViewModel.getFilterString().getValue().length(), 0);
            holder.contactName.setText(spanText);
            NeeoLogger.LogError(TAG, "filter str: " + recentChatViewModel.getFilterString().getValue());
        }
    }

    public void bindLastMessage(@NonNull ViewHolder holder, String lastMessage, String jid) {
        if (!TextUtils.isEmpty(lastMessage)) {
            // Marker substrings are checked in order and the first match wins. Every branch resets
            // the compound drawable, because recycled holders keep the previous row's icon.
            if (lastMessage.contains("~$%#35$92%^50~")) {
                holder.lastMessage.setText(context.getString(R.string.txt_photo_message));
                holder.lastMessage.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.image_icon, 0, 0, 0);
            } else if (lastMessage.contains("~$%#35$92%^55~")) {
                holder.lastMessage.setText(context.getString(R.string.txt_voice_message));
                holder.lastMessage.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.recording_attachment, 0, 0, 0);
            } else if (lastMessage.contains("~$%#35$92%^60~")) {
                holder.lastMessage.setText(context.getString(R.string.txt_audio));
                holder.lastMessage.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.audio_attacthment, 0, 0, 0);
            } else if (lastMessage.contains("~$%#35$92%^65~")) {
                holder.lastMessage.setText(context.getString(R.string.txt_video));
                holder.lastMessage.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.video_attachment, 0, 0, 0);
            } else if (lastMessage.contains("~$%#35$92%^70~")) {
                holder.lastMessage.setText(context.getString(R.string.txt_document));
                holder.lastMessage.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_docn, 0, 0, 0);
            } else if (lastMessage.contains("~$%#35$92%^75~")) {
                holder.lastMessage.setText(context.getString(R.string.txt_location));
                holder.lastMessage.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_loc, 0, 0, 0);
            } else if (lastMessage.contains("~$%#35$92%^80~")) {
                holder.lastMessage.setText(context.getString(R.string.txt_sticker));
                holder.lastMessage.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_sticker, 0, 0, 0);
            } else if (lastMessage.contains("~$%#35$92%^85~")) {
                holder.lastMessage.setText(context.getString(R.string.txt_gif));
                holder.lastMessage.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_gif, 0, 0, 0);
            } else {
                String stringVisitors = NeeoUtils.getFormatedMessageString(context.getResources(),
                        lastMessage, jid, 125);
                holder.lastMessage.setText(stringVisitors);
                holder.lastMessage.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            }
        } else {
            // Null or empty text shows the no-messages label.
            holder.lastMessage.setText(context.getString(R.string.txt_no_messages));
            holder.lastMessage.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    public RecentChat getItem(int position) {
        // Only the upper bound is checked, so position must not be negative.
        if (recentChatList != null && recentChatList.size() > position) {
            return recentChatList.get(position);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return recentChatList != null ? recentChatList.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        return recentChatList.get(position).id;
    }

    public RecentChat getItemById(long id) {
        // Linear scan returning the first matching id, or null when none matches.
        for(RecentChat chat: recentChatList) {
            if (chat.id == id) {
                return chat;
            }
        }
        return null;
    }

    public int getPositionByJid(String jid) {
        // Null or empty jid returns -1. Matching ignores case.
        if(jid != null && jid.length() > 0) {
            for(int i = 0; i < recentChatList.size(); i++) {
                if(recentChatList.get(i).contactJid.equalsIgnoreCase(jid)) {
                    return i;
                }
            }
        }
        return -1;
    }
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView profileImageIcon;
        TextView contactName, lastMessage, timeStamp, unreadCounter;
        RelativeLayout mainLayout;
        ImageView attachmentImage;
        RelativeLayout profilePicLayout;
        View unreadIndicator;
        public ViewHolder(@NonNull View view) {
            super(view);
            profileImageIcon = view.findViewById(R.id.frnd_profile_image);
            contactName = view.findViewById(R.id.recent_contact_name);
            lastMessage = view.findViewById(R.id.recent_lastmessage_text);
            timeStamp = view.findViewById(R.id.recent_lastmessage_timestamp);
            unreadCounter = view.findViewById(R.id.recent_unread_counter_text);
            mainLayout = view.findViewById(R.id.main_layout);
            attachmentImage = view.findViewById(R.id.attachmentImage);
            profilePicLayout = view.findViewById(R.id.frnd_pic_layout);
            unreadIndicator = view.findViewById(R.id.recent_unread_indicator);

            itemView.setLongClickable(true);

        }

    }
    /**
     * Buckets use strict comparisons against local midnights. After today's midnight gives today;
     * after yesterday's gives yesterday; after midnight seven days back gives a weekday name;
     * anything older gets "dd MMMM yyyy" in the default locale. Future times also read as today. A
     * time on this weekday a week ago shows that weekday's name.
     */
    public String convertSimpleDayFormat(long lastSeenMillis) {
        Calendar todayCalendar = clearTimes(Calendar.getInstance());
        Calendar yesterDayCalendar = Calendar.getInstance();
        yesterDayCalendar.add(Calendar.DAY_OF_YEAR, -1);
        yesterDayCalendar = clearTimes(yesterDayCalendar);
        Calendar lastWeekCalendar = Calendar.getInstance();
        lastWeekCalendar.add(Calendar.DAY_OF_YEAR, -7);
        lastWeekCalendar = clearTimes(lastWeekCalendar);
        String status = "";
        if (lastSeenMillis > todayCalendar.getTimeInMillis()) {

            status = context.getString(R.string.txt_today);
        } else if (lastSeenMillis > yesterDayCalendar.getTimeInMillis()) {
            status = context.getString(R.string.txt_yesterday);

        } else if (lastSeenMillis > lastWeekCalendar.getTimeInMillis()) {
            GregorianCalendar calendar = new GregorianCalendar();
            calendar.setTime(new Date(lastSeenMillis));

            switch (calendar.get(Calendar.DAY_OF_WEEK)) {
                case Calendar.SUNDAY:
                    status = context.getString(R.string.txt_sunday);
                    break;
                case Calendar.MONDAY:
                    status = context.getString(R.string.txt_monday);
                    break;
                case Calendar.TUESDAY:
                    status = context.getString(R.string.txt_tuesday);
                    break;
                case Calendar.WEDNESDAY:
                    status = context.getString(R.string.txt_wednesday);
                    break;
                case Calendar.THURSDAY:
                    status = context.getString(R.string.txt_thursday);
                    break;
                case Calendar.FRIDAY:
                    status = context.getString(R.string.txt_friday);
                    break;
                case Calendar.SATURDAY:
                    status = context.getString(R.string.txt_saturday);
                    break;
            }
        } else {
            SimpleDateFormat format = new SimpleDateFormat("dd MMMM yyyy");
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(lastSeenMillis);
            status = format.format(cal.getTime());
        }
        return status;
    }

    /**
     * Mutates and returns the same instance.
     */
    private Calendar clearTimes(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }


    @Override
    public void onClick(View view) {
        // Ignore clicks that follow the previous one too quickly
        if(Math.abs(System.currentTimeMillis() - currentTime) < 600) {
            return;
        }
        // Only accepted clicks move the timestamp, so rejected taps do not extend the 600 ms
        // window.
        currentTime = System.currentTimeMillis();
        try {
            // An unknown id leaves recentChat null. The resulting exception lands in the catch and
            // the click does nothing.
            RecentChat recentChat =  getItemById(Integer.parseInt(view.getTag().toString()));

                Intent intent = new Intent(context, NeeoChatBoardActivity.class);
                intent.putExtra("IS_MUC_CHAT", recentChat.isMuc);
                intent.putExtra("JID", recentChat.contactJid);
                intent.putExtra("IS_NEAR_BY_ME", false);
            if (recentChat.contactName != null && recentChat.contactName.length() > 0) {
                intent.putExtra("NAME", recentChat.contactName);
            } else {
                // An empty or null name falls back to "+" followed by the part before "@".
                intent.putExtra("NAME", "+" + recentChat.contactJid.split("@")[0]);
            }
                context.startActivity(intent);
                ((Activity) context).overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    class LoadGroupIconTask extends AsyncTask<Void,Void,String> {
        ImageView imageView;
        String roomJid;

        public LoadGroupIconTask(ImageView imageView, String roomJid) {
            this.imageView = imageView;
            this.roomJid = roomJid;
        }

        @Override
        protected String doInBackground(Void... voids) {
            String iconUrl = "";
            try {
                // Any failure reading the room details yields an empty URL instead of null.
                iconUrl = (String) RoomDetails.getRoomDetails(context.getContentResolver(),roomJid).get(4);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return iconUrl;
        }

        @Override
        protected void onPostExecute(String iconUrl) {
            super.onPostExecute(iconUrl);
            if (imageView != null && iconUrl != null) {
                NPUtils.loadProfileThumbnail(NPUtils.getThumbnailUrl(roomJid.split("@")[0]), iconUrl, imageView, null, R.drawable.grp_notification_icon);

            }
        }
    }
}
