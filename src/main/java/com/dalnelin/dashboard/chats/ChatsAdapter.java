/*
 * Binds RecentChat items into rows of avatar, name, last message, time and unread count, with one
 * helper per part so that partial refreshes can reuse them. Whether a row is marked depends on two
 * things: the selected flag on its RecentChat and the adapter's shouldShowSelection switch. The
 * view model supplies display names, the search string and avatar timestamps, and it receives
 * every menu action. Typing events keep one pending reset Runnable per JID on a main-thread
 * Handler. When a reset runs it looks the JID up again and rebinds that row, so position shifts in
 * the meantime do no harm.
 */
package com.dalnelin.dashboard.chats;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.chatmessenger.service.RoomDetails;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.chatBoard.NeeoChatBoardActivity;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.dalnelin.utils.RecyclerViewListener;
import com.zenvinex.neeopost.ui.RecentChat;
import com.zenvinex.neeopost.utilities.NPUtils;
import com.zenvinex.neeopost.utilities.ServerDateManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * One list of the chats tab: recent chats, nearby chats or nearby chat requests, by chatType. A
 * tap opens the chat; in selection mode (nearby chats) a tap marks the row instead. A long press
 * starts selection mode for nearby chats and shows the chat's actions for the other lists.
 * Typing and recording states replace a row's last message for 2 and 5 seconds.
 */
public class ChatsAdapter extends RecyclerView.Adapter<ChatsAdapter.ViewHolder> {

    private static final String TAG = "ChatsAdapter";
    /**
     * Delays in milliseconds before a status row is rebound.
     */
    private static final long TYPING_RESET_MS = 2000L;
    private static final long RECORDING_RESET_MS = 5000L;

    /**
     * Held by reference. setItems swaps it without notifying the RecyclerView, so the caller must
     * send the matching notify call.
     */
    List<RecentChat> recentChatList;
    final ChatType chatType;
    private final NeeoChatsViewModel viewModel;
    private final Context context;
    private final TextAppearanceSpan highlightTextSpan;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The pending reset for each JID, so that a later event can cancel the earlier one.
     */
    private final HashMap<String, Runnable> statusResets = new HashMap<>();
    private RecyclerViewListener<RecentChat> recentChatRecyclerViewListener;
    private boolean shouldShowSelection;
    /**
     * Time the last chat was opened, used by the double-tap guard in onRowClick.
     */
    private long lastClickTime = 0;

    public ChatsAdapter(List<RecentChat> recentChatList, NeeoChatsViewModel viewModel, Context context, ChatType chatType) {
        this.recentChatList = recentChatList;
        this.viewModel = viewModel;
        this.context = context;
        this.chatType = chatType;
        // Built once and reused for every highlighted name.
        highlightTextSpan = new TextAppearanceSpan(context, R.style.searchTextHiglight);
    }

    public List<RecentChat> getItems() {
        return recentChatList;
    }

    public void setItems(List<RecentChat> recentChatList) {
        this.recentChatList = recentChatList;
    }

    public void setRecentChatRecyclerViewListener(RecyclerViewListener<RecentChat> listener) {
        this.recentChatRecyclerViewListener = listener;
    }

    public void setShouldShowSelection(boolean shouldShowSelection) {
        this.shouldShowSelection = shouldShowSelection;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.np_recent_chat_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RecentChat item = recentChatList.get(position);
        bindUnreadCount(holder, item.unReadCount);
        bindName(holder, item);
        bindLastMessage(holder, item.lastMessage, item.contactJid);
        bindTime(holder, item.messageTimeStamp);
        bindSelection(holder, item);
        try {
            // The number is the part of the JID before '@', or the whole JID if it has none. Group
            // avatars pass an empty timestamp; one-to-one avatars pass the view model's stored
            // timestamp for the number. The catch keeps a failed avatar load from undoing the
            // parts of the row already bound.
            String number = item.contactJid.split("@")[0];
            if (item.isMuc) {
                NPUtils.loadProfileThumbnail(NPUtils.getThumbnailUrl(number), "", holder.profileImageIcon, null, R.drawable.grp_notification_icon);
            } else {
                NPUtils.loadProfileThumbnail(NPUtils.getThumbnailUrl(number), viewModel.getUpdatedTS(number), holder.profileImageIcon, null, R.drawable.user_notification_icon);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The listeners read the holder's position when they fire, not the position bound here, so
        // they stay correct after items move.
        holder.itemView.setOnClickListener(v -> onRowClick(holder));
        holder.itemView.setOnLongClickListener(v -> onRowLongClick(holder, v));
    }

    /**
     * A bundle with "check" only redraws the selection mark.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Only the first payload is checked. Anything else, including no payload, goes through
        // super to the full bind above.
        if (payloads.isEmpty() || !(payloads.get(0) instanceof Bundle) || !((Bundle) payloads.get(0)).containsKey("check")) {
            super.onBindViewHolder(holder, position, payloads);
            return;
        }
        // Guards against a position past the end of a list that setItems has swapped.
        if (position >= 0 && position < recentChatList.size()) {
            bindSelection(holder, recentChatList.get(position));
        }
    }

    private void bindSelection(ViewHolder holder, RecentChat item) {
        // Both flags must hold. After selection mode is turned off, a rebind unmarks every row
        // even if items still carry selected.
        boolean selected = shouldShowSelection && item.isSelected();
        holder.itemView.setActivated(selected);
        // The tint is the ripple colour at alpha 0x33 (51 of 255); 0 makes the background
        // transparent.
        holder.itemView.setBackgroundColor(selected
                ? ColorUtils.setAlphaComponent(ContextCompat.getColor(context, R.color.rippelColor), 0x33)
                : 0);
    }

    private void bindUnreadCount(ViewHolder holder, int unReadCount) {
        if (unReadCount > 0) {
            holder.unreadCounter.setVisibility(View.VISIBLE);
            // Counts of 100 or more show as 99+. For example, 150 gives 99+ and 99 gives 99.
            holder.unreadCounter.setText(unReadCount >= 100 ? "99+" : String.valueOf(unReadCount));
        } else {
            holder.unreadCounter.setText("");
            // INVISIBLE rather than GONE keeps the counter's space, so the row layout does not
            // shift.
            holder.unreadCounter.setVisibility(View.INVISIBLE);
        }
        // The indicator is hidden on every bind.
        holder.unreadIndicator.setVisibility(View.INVISIBLE);
    }

    private void bindName(ViewHolder holder, RecentChat item) {
        // Group chats and both nearby lists use the stored contact name. One-to-one recent chats
        // ask the view model for the current name of the number.
        String name = item.isMuc || chatType != ChatType.NORMAL_RECENT
                ? item.contactName : viewModel.getUpdatedName(item.contactJid.split("@")[0]);
        if (TextUtils.isEmpty(name)) {
            // With no name, the row shows "+" followed by the number.
            name = "+" + item.contactJid.split("@")[0];
        }
        String filter = viewModel.getSearchString();
        // Case-insensitive search for the filter in the name. The result is -1 when there is no
        // filter or no match.
        int start = TextUtils.isEmpty(filter) ? -1
                : name.toLowerCase(Locale.getDefault()).indexOf(filter.toLowerCase(Locale.getDefault()));
        if (start == -1) {
            holder.contactName.setText(name);
        } else {
            SpannableString text = new SpannableString(name);
            // Example: name "Anna Lee" with filter "lee" gives start 5, and the span covers
            // characters 5 up to 8.
            text.setSpan(highlightTextSpan, start, start + filter.length(), 0);
            holder.contactName.setText(text);
        }
    }

    private void bindLastMessage(ViewHolder holder, String lastMessage, String jid) {
        // Rows are recycled, so the drawable is cleared here in case the row last showed a media
        // icon.
        if (TextUtils.isEmpty(lastMessage)) {
            holder.lastMessage.setText(context.getString(R.string.txt_no_messages));
            holder.lastMessage.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            return;
        }
        // Media messages carry a type marker instead of text.
        if (lastMessage.contains("~$%#35$92%^50~")) {
            setMediaMessage(holder, R.string.txt_photo_message, R.drawable.image_icon);
        } else if (lastMessage.contains("~$%#35$92%^55~")) {
            setMediaMessage(holder, R.string.txt_voice_message, R.drawable.recording_attachment);
        } else if (lastMessage.contains("~$%#35$92%^60~")) {
            setMediaMessage(holder, R.string.txt_audio, R.drawable.audio_attacthment);
        } else if (lastMessage.contains("~$%#35$92%^65~")) {
            setMediaMessage(holder, R.string.txt_video, R.drawable.video_attachment);
        } else if (lastMessage.contains("~$%#35$92%^70~")) {
            setMediaMessage(holder, R.string.txt_document, R.drawable.icon_docn);
        } else if (lastMessage.contains("~$%#35$92%^75~")) {
            setMediaMessage(holder, R.string.txt_location, R.drawable.icon_loc);
        } else if (lastMessage.contains("~$%#35$92%^80~")) {
            setMediaMessage(holder, R.string.txt_sticker, R.drawable.ic_sticker);
        } else if (lastMessage.contains("~$%#35$92%^85~")) {
            setMediaMessage(holder, R.string.txt_gif, R.drawable.ic_gif);
        } else {
            // Plain text goes to NeeoUtils with the chat JID and 125. The icon is cleared for the
            // same recycling reason as above.
            holder.lastMessage.setText(NeeoUtils.getFormatedMessageString(context.getResources(), lastMessage, jid, 125));
            holder.lastMessage.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    private void setMediaMessage(ViewHolder holder, int text, int icon) {
        // The drawable goes on the start side, so it moves to the right in right-to-left layouts.
        holder.lastMessage.setText(context.getString(text));
        holder.lastMessage.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0);
    }

    private void bindTime(ViewHolder holder, String messageTimeStamp) {
        try {
            // The stored timestamp is shifted by ServerDateManager's delta. A null or non-numeric
            // value throws NumberFormatException and leaves the time blank.
            long time = Long.parseLong(messageTimeStamp)
                    + ServerDateManager.getInstance(context.getApplicationContext()).getDeltaInMillis();
            holder.timeStamp.setText(formatDay(time));
        } catch (Exception e) {
            holder.timeStamp.setText("");
        }
    }

    /**
     * Today, yesterday, a weekday name within the last week, else the date.
     */
    private String formatDay(long millis) {
        // Each threshold is a midnight, and a time in the future also counts as today. Example: a
        // message from three days ago at 10:00 passes only the seven-day test and shows its
        // weekday name, while one from eight days ago shows the full date.
        Calendar today = startOfDay(0);
        if (millis > today.getTimeInMillis()) {
            return context.getString(R.string.txt_today);
        }
        if (millis > startOfDay(-1).getTimeInMillis()) {
            return context.getString(R.string.txt_yesterday);
        }
        if (millis > startOfDay(-7).getTimeInMillis()) {
            return new SimpleDateFormat("EEEE", Locale.getDefault()).format(millis);
        }
        return new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).format(millis);
    }

    private static Calendar startOfDay(int dayOffset) {
        // Calendar.add rolls over months and years, so an offset of -7 in early January lands in
        // December.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, dayOffset);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    private void onRowClick(ViewHolder holder) {
        // The position is read at click time. It is NO_POSITION while the row is being changed or
        // removed, and can be past the end if setItems shrank the list.
        int position = holder.getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION || position >= recentChatList.size()) {
            return;
        }
        RecentChat recentChat = recentChatList.get(position);
        if (shouldShowSelection) {
            // In selection mode a tap toggles the item's flag and redraws only this row; the
            // listener is then told about the new state.
            recentChat.setSelected(!recentChat.isSelected());
            bindSelection(holder, recentChat);
            if (recentChatRecyclerViewListener != null) {
                recentChatRecyclerViewListener.onItemClick(position, recentChat);
            }
            return;
        }
        // Taps closer together than 600 ms open only one chat.
        if (Math.abs(System.currentTimeMillis() - lastClickTime) < 600) {
            return;
        }
        // Recorded only when a chat actually opens, so rejected taps do not extend the wait.
        lastClickTime = System.currentTimeMillis();
        Intent intent = new Intent(context, NeeoChatBoardActivity.class);
        intent.putExtra("IS_MUC_CHAT", recentChat.isMuc);
        intent.putExtra("JID", recentChat.contactJid);
        // True for both nearby lists.
        intent.putExtra("IS_NEAR_BY_ME", chatType != ChatType.NORMAL_RECENT);
        if (!TextUtils.isEmpty(recentChat.contactName)) {
            intent.putExtra("NAME", recentChat.contactName);
        } else {
            intent.putExtra("NAME", "+" + recentChat.contactJid.split("@")[0]);
        }
        context.startActivity(intent);
        // The slide animation is set only when the adapter was given an Activity.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        }
    }

    private boolean onRowLongClick(ViewHolder holder, View anchor) {
        int position = holder.getBindingAdapterPosition();
        // A long press does nothing while selection mode is on. Returning false lets the system
        // treat the press as unhandled.
        if (position == RecyclerView.NO_POSITION || position >= recentChatList.size() || shouldShowSelection) {
            return false;
        }
        RecentChat recentChat = recentChatList.get(position);
        if (chatType == ChatType.NEARBY_RECENT) {
            // Starts selection mode with this chat selected.
            viewModel.getActionModeObserver().setValue(true);
            recentChat.setSelected(true);
            if (recentChatRecyclerViewListener != null) {
                recentChatRecyclerViewListener.onItemClick(position, recentChat);
            }
            // Returning true consumes the long press.
            return true;
        }
        showActions(anchor, recentChat);
        return true;
    }

    /**
     * Group chats: clear, exit (or delete once left). One-to-one chats: add to contacts (only for
     * unknown numbers), clear, delete. Chats of the chats tab are archived, or unarchived once
     * archived.
     */
    private void showActions(View anchor, RecentChat recentChat) {
        PopupMenu popupMenu = new PopupMenu(context, anchor);
        Menu menu = popupMenu.getMenu();
        if (recentChat.isMuc) {
            popupMenu.inflate(R.menu.recent_muc_contextual_menu);
            // A result of 1 from RoomDetails means the group was left, so exit is hidden and
            // delete is shown.
            boolean left = RoomDetails.roomLeft(context.getContentResolver(), recentChat.contactJid) == 1;
            menu.findItem(R.id.item_exit_group).setVisible(!left);
            menu.findItem(R.id.item_delete_group).setVisible(left);
        } else {
            popupMenu.inflate(R.menu.recents_contextual_menu);
            // Any nonzero result from isUserExist counts as a known number. Add-to-contact also
            // requires the recent list.
            boolean known = NeeoUtils.isUserExist(context, recentChat.contactJid.split("@")[0]) != 0;
            menu.findItem(R.id.item_add_to_contact).setVisible(!known && chatType == ChatType.NORMAL_RECENT);
        }
        // An archivedState of 0 shows archive and 1 shows unarchive. Any other value, or a nearby
        // list, shows neither.
        menu.findItem(R.id.item_archive).setVisible(chatType == ChatType.NORMAL_RECENT && recentChat.archivedState == 0);
        menu.findItem(R.id.item_unarchive).setVisible(chatType == ChatType.NORMAL_RECENT && recentChat.archivedState == 1);
        popupMenu.setOnMenuItemClickListener(item -> {
            int id = item.getItemId();
            // Passed to clearConversation so the view model knows which list the chat came from.
            boolean fromNearby = chatType != ChatType.NORMAL_RECENT;
            if (id == R.id.item_archive) {
                viewModel.archiveChat(recentChat);
                return true;
            } else if (id == R.id.item_unarchive) {
                viewModel.unArchiveChat(recentChat);
                return true;
            } else if (id == R.id.item_clear_convo) {
                viewModel.clearConversation(recentChat, fromNearby);
                return true;
            } else if (id == R.id.item_exit_group) {
                viewModel.exitGroup(recentChat);
                return true;
            } else if (id == R.id.item_delete || id == R.id.item_delete_group) {
                // Both delete ids lead to the same call, with the list type passed along.
                viewModel.deleteChat(recentChat.contactJid, recentChat.id, chatType);
                return true;
            } else if (id == R.id.item_add_to_contact) {
                viewModel.addToContact(recentChat);
                return true;
            }
            // Items not handled here are left to PopupMenu's default handling.
            return false;
        });
        popupMenu.show();
    }

    /**
     * Shows "is typing" or "is recording" in place of the row's last message, then puts the row
     * back after 2 s (typing) or 5 s (recording). A new event for the chat restarts the wait.
     */
    public void changeChatStatus(ViewHolder viewHolder, int position, boolean isTyping, boolean isRecording, String jid) {
        NeeoLogger.LogError(TAG, "status " + jid + " typing " + isTyping + " recording " + isRecording);
        // Only the holder passed in is changed, with no notify call. A rebind before the reset
        // runs brings back the last message early.
        viewHolder.lastMessage.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        viewHolder.lastMessage.setText(context.getString(isRecording ? R.string.txt_is_recording : R.string.txt_is_typing));
        // Cancelling the earlier reset restarts the wait from the latest event. Example: typing
        // events at 0 s and 1.5 s give a reset at 3.5 s, not at 2 s.
        Runnable previous = statusResets.remove(jid);
        if (previous != null) {
            handler.removeCallbacks(previous);
        }
        Runnable reset = () -> {
            statusResets.remove(jid);
            // Looked up by JID when the reset runs, since the row may have moved. If the chat is
            // gone (-1), nothing is redrawn.
            int current = getPositionByJid(jid);
            if (current >= 0) {
                notifyItemChanged(current);
            }
        };
        statusResets.put(jid, reset);
        // When both flags are true, recording wins for both the text and the 5 s delay.
        handler.postDelayed(reset, isRecording ? RECORDING_RESET_MS : TYPING_RESET_MS);
    }

    public int getPositionByJid(String jid) {
        // Matches the JID case-insensitively and returns the first match. A null or empty JID, or
        // a null list, gives -1.
        if (jid != null && jid.length() > 0 && recentChatList != null) {
            for (int i = 0; i < recentChatList.size(); i++) {
                if (jid.equalsIgnoreCase(recentChatList.get(i).contactJid)) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return recentChatList != null ? recentChatList.size() : 0;
    }

    /**
     * Finds each row's views once, when the holder is created, so binds do not search the layout
     * again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView profileImageIcon;
        TextView contactName, lastMessage, timeStamp, unreadCounter;
        View unreadIndicator;

        public ViewHolder(@NonNull View view) {
            super(view);
            profileImageIcon = view.findViewById(R.id.frnd_profile_image);
            contactName = view.findViewById(R.id.recent_contact_name);
            lastMessage = view.findViewById(R.id.recent_lastmessage_text);
            timeStamp = view.findViewById(R.id.recent_lastmessage_timestamp);
            unreadCounter = view.findViewById(R.id.recent_unread_counter_text);
            unreadIndicator = view.findViewById(R.id.recent_unread_indicator);
        }
    }
}
