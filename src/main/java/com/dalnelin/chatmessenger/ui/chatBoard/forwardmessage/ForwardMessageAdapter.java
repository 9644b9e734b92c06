/*
 * Shows recent chats for the forward screen in a RecyclerView, binding each row through data
 * binding and passing the click handler to the layout. updateList replaces the whole list.
 * bindName reads the view model's current filter string: it highlights the matching part of a
 * name, ignoring case, and when nothing matches, one-to-one chats show a name resolved through the
 * view model.
 */
package com.dalnelin.chatmessenger.ui.chatBoard.forwardmessage;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.NeeoForwardMessageGroupsBinding;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.zenvinex.neeopost.ui.RecentChat;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ForwardMessageAdapter extends RecyclerView.Adapter<ForwardMessageAdapter.ForwardMessageViewHolder> {
    Context context;
    List<RecentChat> chatList;
    private TextAppearanceSpan highlightTextSpan;
    private final static String TAG = "ForwardMessageAdapter";
    private NeeoForwardMessageClickEvents clickEvents;
    ForwardMessageViewModel viewModel;

    public void setNeeoForwardClickEvent(NeeoForwardMessageClickEvents clickEvents) {
        this.clickEvents = clickEvents;
    }

    public ForwardMessageAdapter(Context context, ForwardMessageViewModel viewModel) {
        this.context = context;
        // Starts empty so getItemCount is 0 until the first updateList call.
        this.chatList = new ArrayList<>();
        this.highlightTextSpan = new TextAppearanceSpan(context, R.style.searchTextHiglight);
        this.viewModel = viewModel;
    }

    public class ForwardMessageViewHolder extends RecyclerView.ViewHolder {
        NeeoForwardMessageGroupsBinding binding;

        public ForwardMessageViewHolder(NeeoForwardMessageGroupsBinding neeoForwardMessageGroupsBinding) {
            super(neeoForwardMessageGroupsBinding.getRoot());
            binding = neeoForwardMessageGroupsBinding;
        }
    }

    /**
     * Copies the given items into the adapter's own list, so later changes to the caller's list do
     * not reach the rows, then redraws every row.
     */
    public void updateList(List<RecentChat> chatList) {
        this.chatList.clear();
        this.chatList.addAll(chatList);
        notifyDataSetChanged();

    }

    @Override
    public ForwardMessageViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        NeeoForwardMessageGroupsBinding neeoForwardMessageGroupsBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.neeo_forward_message_groups, viewGroup, false);
        return new ForwardMessageViewHolder(neeoForwardMessageGroupsBinding);
    }

    @Override
    public void onBindViewHolder(ForwardMessageViewHolder neeoForwardMessageViewHolder, int i) {
        RecentChat recentChat = chatList.get(i);
        bindName(neeoForwardMessageViewHolder, recentChat.contactName, recentChat.contactJid, recentChat.isMuc);
        neeoForwardMessageViewHolder.binding.setItemData(recentChat);
        // clickEvents is null until setNeeoForwardClickEvent is called, and the layout then gets a
        // null listener.
        neeoForwardMessageViewHolder.binding.setClickListener(clickEvents);
    }

    @Override
    public int getItemCount() {
        return chatList.size();
    }

    public void bindName(ForwardMessageViewHolder holder, String name, String jid, boolean isMuc) {
        NeeoLogger.LogError(TAG, jid + "...jid");
        // -1 means no filter is set or the name does not contain it.
        int startPos = indexOfSearchQuery(name);
        if (startPos == -1) {
            // Without a highlight, groups show the stored name, while one-to-one chats show
            // viewModel.getUpdatedName for the JID part before "@".
            if (isMuc) {
                holder.binding.recentContactName.setText(name);
            } else {
                holder.binding.recentContactName.setText(viewModel.getUpdatedName(jid.split("@")[0]));
            }
        } else {
            final SpannableString highlightedName = new SpannableString(name);
            if (viewModel.filterString.getValue() != null) {
                // The span starts at the match and covers the filter's length, e.g. name "Alice"
                // with filter "li" gives startPos 1 and highlights positions 1 to 3. The index
                // comes from the lower-cased name but is applied to the original, so the two
                // lengths must match.
                highlightedName.setSpan(highlightTextSpan, startPos, startPos + viewModel.filterString.getValue().length(), 0);
            }
            holder.binding.recentContactName.setText(highlightedName);
            NeeoLogger.LogError(TAG, "filter str: " + viewModel.filterString.getValue());
        }
    }

    private int indexOfSearchQuery(String name) {
        // An empty name, or a null or empty filter, gives -1, so no highlight is tried.
        if (!TextUtils.isEmpty(name) &&
                !TextUtils.isEmpty(name) && viewModel.filterString.getValue() != null && !TextUtils.isEmpty(viewModel.filterString.getValue())) {
            return name.toLowerCase(Locale.getDefault()).indexOf(
                    viewModel.filterString.getValue().toLowerCase(Locale.getDefault()));
        }
        return -1;
    }
}
