/*
 * Shows a single RecyclerView list of recent chats followed by contacts for forwarding a message,
 * with the current search text highlighted in each name. updateList replaces the whole backing
 * list. getItemViewType turns each ForwardChat's ModelType into a view type; onCreateViewHolder
 * inflates the group row for TYPE_CHAT and the contact row otherwise, and onBindViewHolder fills
 * the matching holder. Both bindName overloads read the search text from the view model's
 * filterString and place the highlight with indexOfSearchQuery. Each row's parentView and
 * underlineView are toggled from its position and the type of the row before it.
 */
package com.dalnelin.chatmessenger.ui.chatBoard.forwardmessage;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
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
import com.dalnelin.chatmessenger.ui.chatBoard.forwardmessage.models.ForwardChat;
import com.dalnelin.chatmessenger.ui.chatBoard.forwardmessage.models.ModelType;
import com.dalnelin.chatmessenger.ui.databinding.NeeoForwardMessageContactListBinding;
import com.dalnelin.chatmessenger.ui.databinding.NeeoForwardMessageGroupsBinding;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.dashboard.choosecontact.NeeoChooseContactModel;
import com.zenvinex.neeopost.ui.RecentChat;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MergedForwardMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = MergedForwardMessageAdapter.class.getSimpleName();
    Context context;
    List<ForwardChat> chatList;
    ForwardMessageViewModel viewModel;
    private NeeoForwardMessageClickEvents clickEvents;
    /**
     * A single span object built once from the searchTextHiglight style and applied to whichever
     * name matches.
     */
    private TextAppearanceSpan highlightTextSpan;

    /**
     * The listener is only handed to each binding during onBindViewHolder, so it should be set
     * before rows are bound; rows already on screen keep the old value until they are bound again.
     */
    public void setNeeoForwardClickEvent(NeeoForwardMessageClickEvents callback) {
        this.clickEvents = callback;
    }

    public MergedForwardMessageAdapter(Context context, ForwardMessageViewModel viewModel) {
        this.context = context;
        chatList = new ArrayList<>();
        highlightTextSpan = new TextAppearanceSpan(context, R.style.searchTextHiglight);
        this.viewModel = viewModel;
    }

    /**
     * Copies the items into the adapter's own list, so later changes to the caller's list do not
     * show until the next call; notifyDataSetChanged then redraws every row.
     */
    public void updateList(List<ForwardChat> chats) {
        chatList.clear();
        chatList.addAll(chats);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // viewType is the ModelType value returned by getItemViewType; any value other than
        // TYPE_CHAT gets the contact layout and holder.
        if (viewType == ModelType.TYPE_CHAT.getValue()) {
            NeeoForwardMessageGroupsBinding neeoForwardMessageGroupsBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.neeo_forward_message_groups, parent, false);
            return new RecentChatViewHolder(neeoForwardMessageGroupsBinding);
        } else {
            NeeoForwardMessageContactListBinding neeoForwardMessageContactListBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.neeo_forward_message_contact_list, parent, false);
            return new OtherContactViewHolder(neeoForwardMessageContactListBinding);
        }

    }

    @Override
    public int getItemViewType(int position) {
        return chatList.get(position).type.getValue();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ForwardChat chat = chatList.get(position);

        // The view type comes from chat.type, so a TYPE_CHAT holder is a RecentChatViewHolder and
        // any other holder is an OtherContactViewHolder, which keeps the casts in this method
        // valid.
        if (holder.getItemViewType() == ModelType.TYPE_CHAT.getValue()) {
            // A chat with isRoomLeft equal to 1, or isChannel equal to 1 or 3, is drawn in grey
            // with an italic last message. Every other chat resets to a black name, a grey message
            // and the default typeface; that reset matters because recycled holders keep the
            // previous row's styling.
            if (chat.chat.isRoomLeft == 1 || chat.chat.isChannel == 1 || chat.chat.isChannel == 3) {
                ((RecentChatViewHolder) holder).binding.recentContactName.setTextColor(context.getResources().getColor(R.color.grey));
                ((RecentChatViewHolder) holder).binding.recentLastmessageText.setTextColor(context.getResources().getColor(R.color.grey));
                ((RecentChatViewHolder) holder).binding.recentLastmessageText.setTypeface(null, Typeface.ITALIC);
            } else {
                ((RecentChatViewHolder) holder).binding.recentContactName.setTextColor(context.getResources().getColor(R.color.black));
                ((RecentChatViewHolder) holder).binding.recentLastmessageText.setTextColor(context.getResources().getColor(R.color.color_gray));
                ((RecentChatViewHolder) holder).binding.recentLastmessageText.setTypeface(Typeface.DEFAULT);
            }

            bindName(((RecentChatViewHolder) holder), chat.chat);
            ((RecentChatViewHolder) holder).binding.setItemData(chat.chat);
            ((RecentChatViewHolder) holder).binding.setClickListener(clickEvents);
        } else {
            bindName(((OtherContactViewHolder) holder), chat.contact);
            ((OtherContactViewHolder) holder).binding.setUserModel(chat.contact);
            ((OtherContactViewHolder) holder).binding.setClickEvent(clickEvents);
        }
        // The first row always shows parentView without an underline, whatever its type. After
        // that, parentView is shown only where a contact follows a chat. For types [chat, chat,
        // contact, contact], positions 0 and 2 show it and positions 1 and 3 hide it.
        if (position == 0 && chat.type == ModelType.TYPE_CHAT) {
            ((RecentChatViewHolder) holder).binding.parentView.setVisibility(View.VISIBLE);
            ((RecentChatViewHolder) holder).binding.underlineView.setVisibility(View.GONE);
        } else if (position == 0 && chat.type == ModelType.TYPE_CONTACT) {
            ((OtherContactViewHolder) holder).binding.parentView.setVisibility(View.VISIBLE);
            ((OtherContactViewHolder) holder).binding.underlineView.setVisibility(View.GONE);
        } else if (position > 0) {
            ModelType previousChat = chatList.get(position - 1).type;
            if (chat.type == ModelType.TYPE_CONTACT && previousChat == ModelType.TYPE_CHAT) {
                ((OtherContactViewHolder) holder).binding.parentView.setVisibility(View.VISIBLE);
                ((OtherContactViewHolder) holder).binding.underlineView.setVisibility(View.GONE);
            } else {
                switch (chat.type) {
                    case TYPE_CHAT:
                        ((RecentChatViewHolder) holder).binding.parentView.setVisibility(View.GONE);
                        break;
                    case TYPE_CONTACT:
                        ((OtherContactViewHolder) holder).binding.parentView.setVisibility(View.GONE);
                        break;
                }
            }
        }


    }

    @Override
    public int getItemCount() {
        return chatList.size();
    }

    /**
     * For a one-to-one chat (isMuc false) the name comes from viewModel.getUpdatedName, given the
     * part of contactJid before the first '@' (a jid user@host passes user). For a group chat the
     * stored contactName is used.
     */
    public void bindName(RecentChatViewHolder holder, RecentChat item) {
        int startIdx;
        String name;
        NeeoLogger.LogError(TAG, item.contactJid + "...jid");
        if (!item.isMuc) {
            name = viewModel.getUpdatedName(item.contactJid.split("@")[0]);
            startIdx = indexOfSearchQuery(name);
        } else {
            name = item.contactName;
            startIdx = indexOfSearchQuery(name);
        }


        // -1 means there is no search text or no match, so the plain name is set.
        if (startIdx == -1) {
            holder.binding.recentContactName.setText(name);
        } else {
            Spannable foregroundSpan = new SpannableString(name);

            // The span is as long as the query. For name "Maria" and filter "ri" the match starts
            // at 2, so characters 2 to 4 are highlighted.
            String searchQuery = viewModel.filterString.getValue();
            if (searchQuery != null)
                foregroundSpan.setSpan(highlightTextSpan, startIdx, startIdx + searchQuery.length(), 0);
            holder.binding.recentContactName.setText(foregroundSpan);
            NeeoLogger.LogError(TAG, "filter str: " + viewModel.filterString.getValue());
        }
    }

    /**
     * Contact version of the same logic, searching in getContactName.
     */
    public void bindName(OtherContactViewHolder holder, NeeoChooseContactModel model) {
        int startIdx = indexOfSearchQuery(model.getContactName());
        if (startIdx != -1) {
            Spannable foregroundSpan = new SpannableString(model.getContactName());

            String searchQuery = viewModel.filterString.getValue();
            // indexOfSearchQuery already returns -1 for a null or empty filter, so a found match
            // arrives here with a non-empty filter and the highlighted text is set.
            if (viewModel.filterString.getValue() != null && viewModel.filterString.getValue().length() > 0) {
                foregroundSpan.setSpan(highlightTextSpan, startIdx, startIdx + searchQuery.length(), 0);
                holder.binding.neeoContactName.setText(foregroundSpan);
            }

        } else {
            holder.binding.neeoContactName.setText(model.getContactName());
        }

    }

    /**
     * Case-insensitive search using the default locale. The argument is the text searched in and
     * filterString is the text searched for. Returns the first index of the filter, or -1 when
     * either is null or empty or there is no match.
     */
    private int indexOfSearchQuery(String searchQuery) {
        if (searchQuery == null || searchQuery.length() <= 0 || viewModel.filterString.getValue() == null || TextUtils.isEmpty(viewModel.filterString.getValue())) {
            return -1;
        }
        return searchQuery.toLowerCase(Locale.getDefault())
                .indexOf(viewModel.filterString.getValue().toLowerCase(Locale.getDefault()));
    }

    /**
     * Keeps the recent-chat row binding so onBindViewHolder can reach its views and variables.
     */
    public class RecentChatViewHolder extends RecyclerView.ViewHolder {
        NeeoForwardMessageGroupsBinding binding;

        public RecentChatViewHolder(@NonNull NeeoForwardMessageGroupsBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

    /**
     * Keeps the contact row binding so onBindViewHolder can reach its views and variables.
     */
    public class OtherContactViewHolder extends RecyclerView.ViewHolder {
        NeeoForwardMessageContactListBinding binding;

        public OtherContactViewHolder(@NonNull NeeoForwardMessageContactListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
