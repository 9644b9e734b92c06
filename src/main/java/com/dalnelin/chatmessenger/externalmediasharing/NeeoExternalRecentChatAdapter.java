package com.dalnelin.chatmessenger.externalmediasharing;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.NeeoExternalMediaRecentChatItemviewBinding;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.zenvinex.neeopost.ui.RecentChat;
import com.zenvinex.neeopost.utilities.NPUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Recent chats to share into: name (the search text highlighted), picture and last message. The
 * row's rootView carries its position as tag and the host's click listener, which opens the
 * picked chat.
 */
public class NeeoExternalRecentChatAdapter extends RecyclerView.Adapter<NeeoExternalRecentChatAdapter.NeeoExternalRecentChatViewHolder> {
    View.OnClickListener onClickListener;
    List<RecentChat> chatList;
    Context context;
    NeeoExternalMediaViewModel viewModel;
    private final TextAppearanceSpan highlightTextSpan;

    public NeeoExternalRecentChatAdapter(Context context, NeeoExternalMediaViewModel viewModel) {
        this.context = context;
        this.viewModel = viewModel;
        this.chatList = new ArrayList<>();
        highlightTextSpan = new TextAppearanceSpan(context, R.style.searchTextHiglight);
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Copies the chats into the adapter's own list and redraws every row.
     */
    public void updateItem(List<RecentChat> chats) {
        this.chatList.clear();
        this.chatList.addAll(chats);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public NeeoExternalRecentChatViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        NeeoExternalMediaRecentChatItemviewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.neeo_external_media_recent_chat_itemview, parent, false);
        return new NeeoExternalRecentChatViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull NeeoExternalRecentChatViewHolder holder, int position) {
        RecentChat recentChat = chatList.get(position);
        bindName(holder, recentChat.contactName, recentChat.contactJid, recentChat.isMuc);
        if (!TextUtils.isEmpty(recentChat.lastMessage)) {
            holder.binding.recentLastmessageText.setText(NeeoUtils.getFormatedMessageString(context.getResources(),
                    recentChat.lastMessage, recentChat.contactJid, 125));
        } else {
            holder.binding.recentLastmessageText.setText("");
        }
        holder.binding.attachmentImage.setVisibility(View.GONE);
        holder.binding.recentLastmessageTimestamp.setVisibility(View.GONE);
        holder.binding.recentUnreadCounterText.setVisibility(View.GONE);
        holder.binding.recentUnreadIndicator.setVisibility(View.GONE);
        if (!recentChat.isMuc && recentChat.contactJid != null) {
            String number = recentChat.contactJid.split("@")[0];
            NPUtils.loadProfileThumbnail(NPUtils.getThumbnailUrl(number), viewModel.getUpdatedTS(number),
                    holder.binding.frndProfileImage, null, R.drawable.user_notification_icon);
        } else {
            holder.binding.frndProfileImage.setImageResource(R.drawable.user_notification_icon);
        }
        holder.binding.rootView.setTag(position);
        holder.binding.rootView.setOnClickListener(onClickListener);
    }

    @Override
    public int getItemCount() {
        return chatList.size();
    }

    /**
     * Without a search match, one-to-one chats show the name looked up by number and groups their
     * stored name; with one, the stored name is shown with the match highlighted.
     */
    private void bindName(NeeoExternalRecentChatViewHolder holder, String name, String jid, boolean isMuc) {
        int startPos = indexOfSearchQuery(name);
        if (startPos == -1) {
            if (isMuc || jid == null) {
                holder.binding.recentContactName.setText(name);
            } else {
                holder.binding.recentContactName.setText(viewModel.getUpdatedName(jid.split("@")[0]));
            }
        } else {
            SpannableString highlightedName = new SpannableString(name);
            highlightedName.setSpan(highlightTextSpan, startPos, startPos + viewModel.getSearchString().length(), 0);
            holder.binding.recentContactName.setText(highlightedName);
        }
    }

    private int indexOfSearchQuery(String name) {
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(viewModel.getSearchString())) {
            return name.toLowerCase(Locale.getDefault()).indexOf(viewModel.getSearchString().toLowerCase(Locale.getDefault()));
        }
        return -1;
    }

    public class NeeoExternalRecentChatViewHolder extends RecyclerView.ViewHolder {
        NeeoExternalMediaRecentChatItemviewBinding binding;

        public NeeoExternalRecentChatViewHolder(@NonNull NeeoExternalMediaRecentChatItemviewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
