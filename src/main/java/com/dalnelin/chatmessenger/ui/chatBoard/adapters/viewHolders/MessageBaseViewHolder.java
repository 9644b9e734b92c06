package com.dalnelin.chatmessenger.ui.chatBoard.adapters.viewHolders;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.chatmessenger.models.CursorData;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.chatBoard.viewModel.NeeoChatMessagesViewModel;

import java.util.List;

/**
 * Base of every row in the chat board list. It holds what all rows share: the bound message, the
 * chat's view model, the row's root layout (highlighted while the message is selected), the
 * group-event banner and the "unread messages" divider above the first unread message. A tap
 * while messages are selected selects or deselects this message instead of its normal action.
 */
public abstract class MessageBaseViewHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener {

    /** Background of the words that match the chat search. */
    private static final int SEARCH_HIGHLIGHT = Color.YELLOW;

    protected final Context context;
    protected final NeeoChatMessagesViewModel neeoChatMessagesViewModel;
    protected final SharedPreferences sharedPreferences;
    protected CursorData cursorData;
    protected String currentLanguageCode;
    protected boolean isChannel;

    protected View main_layout;
    protected TextView muc_info_banner;
    protected TextView unreadInfo;

    /** The list given to the last bind, for the unread divider's count. */
    private List<CursorData> boundList;

    public MessageBaseViewHolder(View itemView, NeeoChatMessagesViewModel neeoChatMessagesViewModel) {
        super(itemView);
        this.context = itemView.getContext();
        this.neeoChatMessagesViewModel = neeoChatMessagesViewModel;
        this.sharedPreferences = context.getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE);
        main_layout = itemView.findViewById(R.id.main_layout);
        if (main_layout == null) {
            main_layout = itemView;
        }
        muc_info_banner = itemView.findViewById(R.id.muc_info_banner);
        unreadInfo = itemView.findViewById(R.id.unread_msg);
        // Rows without a banner or divider of their own get detached views, so binding code can
        // hide them all the same.
        if (muc_info_banner == null) {
            muc_info_banner = new TextView(context);
        }
        if (unreadInfo == null) {
            unreadInfo = new TextView(context);
        }
    }

    public abstract void bind(List<T> dataList, int position);

    public abstract void bindWithPayloads(T data, List<Object> payloads, int position);

    public CursorData getCursorData() {
        return cursorData;
    }

    public void setChannel(boolean channel) {
        isChannel = channel;
    }

    /**
     * Called when the row comes on screen; rows that play media override it.
     */
    public void onViewAttachedToWindow(List<T> dataList) {
    }

    /**
     * Called when the row leaves the screen; rows that play media override it.
     */
    public void onViewDetachedFromWindow(List<T> dataList) {
    }

    /**
     * Highlights the row while its message is among the selected ones.
     */
    protected void bindMainLayout(CursorData data) {
        if (data == null || main_layout == null) {
            return;
        }
        if (isSelected(data)) {
            main_layout.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimaryLight));
        } else {
            main_layout.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    private boolean isSelected(CursorData data) {
        List<String> selected = neeoChatMessagesViewModel.getSelectedMessagesIds();
        return selected != null && selected.contains(String.valueOf(data.iD));
    }

    /**
     * While messages are selected a tap selects or deselects this one, and true tells the caller
     * to skip the tap's normal action.
     */
    protected boolean showReturn() {
        List<String> selected = neeoChatMessagesViewModel.getSelectedMessagesIds();
        if (selected == null || selected.isEmpty() || cursorData == null) {
            return false;
        }
        if (neeoChatMessagesViewModel.isMucMessage(cursorData)) {
            return true;
        }
        neeoChatMessagesViewModel.selectMessageAtPos(getAdapterPosition(), String.valueOf(cursorData.iD));
        return true;
    }

    @Override
    public void onClick(View v) {
        showReturn();
    }

    /**
     * Shows the divider above the first unread message of the chat as it was opened. The first
     * unread row is found by count on the first bind and remembered by packet id after that.
     */
    protected void handleUnreadMessage(List<CursorData> dataList, int position) {
        boundList = dataList;
        unreadInfo.setVisibility(View.GONE);
        if (!neeoChatMessagesViewModel.shouldShowUnreadMessage || cursorData == null) {
            return;
        }
        String firstUnread = neeoChatMessagesViewModel.firstUnreadPacketId;
        if (firstUnread == null || firstUnread.length() == 0) {
            int unreadCount = neeoChatMessagesViewModel.getUnreadMessageCount();
            if (unreadCount <= 0 || position != dataList.size() - unreadCount) {
                return;
            }
            neeoChatMessagesViewModel.firstUnreadPacketId = cursorData._packetID;
        } else if (!firstUnread.equals(cursorData._packetID)) {
            return;
        }
        showUnreadCount(dataList, position);
    }

    /**
     * Refreshes the divider's count after new messages came in, or hides it once the chat no
     * longer shows unread messages.
     */
    protected void updateUnreadMessageCount() {
        if (cursorData == null || boundList == null || !neeoChatMessagesViewModel.shouldShowUnreadMessage
                || cursorData._packetID == null || !cursorData._packetID.equals(neeoChatMessagesViewModel.firstUnreadPacketId)) {
            unreadInfo.setVisibility(View.GONE);
            return;
        }
        int position = getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            position = boundList.indexOf(cursorData);
        }
        if (position < 0) {
            unreadInfo.setVisibility(View.GONE);
            return;
        }
        showUnreadCount(boundList, position);
    }

    /**
     * How many times query occurs in text, without overlaps (both already lower-cased).
     */
    protected int countQueryMatches(String text, String query) {
        if (text == null || query == null || query.length() == 0) {
            return 0;
        }
        int count = 0;
        int index = text.indexOf(query);
        while (index >= 0) {
            count++;
            index = text.indexOf(query, index + query.length());
        }
        return count;
    }

    /**
     * Marks the first count occurrences of query in the text the view shows. text and query are
     * the lower-cased forms, so the indexes match the shown text.
     */
    protected void highlightMatches(int count, String text, String query, TextView textView) {
        if (count <= 0 || text == null || query == null || query.length() == 0) {
            return;
        }
        SpannableString spannable = new SpannableString(textView.getText());
        int index = text.indexOf(query);
        for (int i = 0; i < count && index >= 0; i++) {
            int end = Math.min(index + query.length(), spannable.length());
            if (index >= end) {
                break;
            }
            spannable.setSpan(new BackgroundColorSpan(SEARCH_HIGHLIGHT), index, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            index = text.indexOf(query, index + query.length());
        }
        textView.setText(spannable);
    }

    /**
     * Counts the incoming messages from this row to the end of the list.
     */
    private void showUnreadCount(List<CursorData> dataList, int position) {
        int count = 0;
        for (int i = position; i < dataList.size(); i++) {
            CursorData data = dataList.get(i);
            if (data != null && data.messageDirection == 0) {
                count++;
            }
        }
        if (count <= 0) {
            unreadInfo.setVisibility(View.GONE);
            return;
        }
        unreadInfo.setText(count == 1 ? "1 unread message" : count + " unread messages");
        unreadInfo.setVisibility(View.VISIBLE);
    }
}
