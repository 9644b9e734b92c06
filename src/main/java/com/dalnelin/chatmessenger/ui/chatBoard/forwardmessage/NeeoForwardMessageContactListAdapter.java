/*
 * Lists contacts for forwarding a message in a RecyclerView. It highlights the current search text
 * in each name and shows a one-character header wherever a contact's first character differs from
 * the one before. updateList replaces the backing list, and onCreateViewHolder always inflates the
 * contact row. onBindViewHolder sets the model and click handler on the binding, then the name
 * text, then the header state. The search text comes from the shared view model's filterString.
 * The header character comes from getTitle, with '+' and digits grouped under '#'.
 */
package com.dalnelin.chatmessenger.ui.chatBoard.forwardmessage;

import android.content.Context;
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
import com.dalnelin.chatmessenger.ui.databinding.NeeoForwardMessageContactListBinding;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.dashboard.choosecontact.NeeoChooseContactModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class NeeoForwardMessageContactListAdapter extends RecyclerView.Adapter<NeeoForwardMessageContactListAdapter.NeeoForwardMessageContactViewHolder> {
    private String TAG = NeeoForwardMessageContactListAdapter.class.getSimpleName();
    Context context;
    List<NeeoChooseContactModel> models;
    NeeoForwardMessageClickEvents clickEvents;
    ForwardMessageViewModel viewModel;
    private TextAppearanceSpan highlightTextSpan;

    /**
     * The highlight span is built once from the searchTextHiglight style and reused for every row.
     */
    public NeeoForwardMessageContactListAdapter(Context context, ForwardMessageViewModel forwardMessageViewModel) {
        this.context = context;
        viewModel = forwardMessageViewModel;
        models = new ArrayList<>();
        highlightTextSpan = new TextAppearanceSpan(context, R.style.searchTextHiglight);
    }

    public void setClickEvents(NeeoForwardMessageClickEvents clickEvents) {
        this.clickEvents = clickEvents;
    }

    /**
     * Copies the items into the adapter's own list and redraws every row with
     * notifyDataSetChanged.
     */
    public void updateList(List<NeeoChooseContactModel> models) {
        this.models.clear();
        this.models.addAll(models);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public NeeoForwardMessageContactViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        NeeoForwardMessageContactListBinding neeoForwardMessageContactListBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.neeo_forward_message_contact_list, parent, false);
        return new NeeoForwardMessageContactViewHolder(neeoForwardMessageContactListBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull NeeoForwardMessageContactViewHolder holder, int position) {
        NeeoChooseContactModel model = models.get(position);
        holder.binding.setUserModel(model);
        holder.binding.setClickEvent(clickEvents);

        // For name "Maria" and filter "ri" the span covers characters 2 to 4. With no filter or no
        // match, the plain name is set.
        int startIdx = indexOfSearchQuery(model.getContactName());
        if (startIdx != -1) {
            Spannable foregroundSpan = new SpannableString(model.getContactName());

            String searchQuery = viewModel.filterString.getValue();
            if (viewModel.filterString.getValue() != null && viewModel.filterString.getValue().length() > 0) {
                foregroundSpan.setSpan(highlightTextSpan, startIdx, startIdx + searchQuery.length(), 0);
                holder.binding.neeoContactName.setText(foregroundSpan);
            }

        } else {
            holder.binding.neeoContactName.setText(model.getContactName());
        }

        // getTitle takes the first character, so every bound name needs at least one character.
        String headerCharacter = model.getContactName();
        headerCharacter = getTitle(headerCharacter);

        // Names starting with '+' or any digit 0 to 9 all go under a single "#" header.
        if(headerCharacter.equalsIgnoreCase("+") || headerCharacter.equalsIgnoreCase("0") || headerCharacter.equalsIgnoreCase("1") || headerCharacter.equalsIgnoreCase("2") || headerCharacter.equalsIgnoreCase("3") || headerCharacter.equalsIgnoreCase("4") || headerCharacter.equalsIgnoreCase("5") || headerCharacter.equalsIgnoreCase("6") || headerCharacter.equalsIgnoreCase("7") || headerCharacter.equalsIgnoreCase("8") || headerCharacter.equalsIgnoreCase("9")){
            headerCharacter = "#";
        }

        // The previous name is grouped with startsWith on the whole name before getTitle. A
        // leading '+' or digit becomes "#", and getTitle("#") keeps "#"; any other name is cut to
        // its first character below.
        String previousHeaderCharacter = null;
        if (position > 0) {
            previousHeaderCharacter = models.get(position - 1).getContactName();

            if(previousHeaderCharacter.startsWith("+") || previousHeaderCharacter.startsWith("0") || previousHeaderCharacter.startsWith("1") || previousHeaderCharacter.startsWith("2") || previousHeaderCharacter.startsWith("3")
                    || previousHeaderCharacter.startsWith("4") || previousHeaderCharacter.startsWith("5") || previousHeaderCharacter.startsWith("6") || previousHeaderCharacter.startsWith("7") || previousHeaderCharacter.startsWith("8") || previousHeaderCharacter.startsWith("9")){
                previousHeaderCharacter = "#";
            }
        }

        if (previousHeaderCharacter != null) {
            previousHeaderCharacter = getTitle(previousHeaderCharacter);
            NeeoLogger.LogError(TAG, previousHeaderCharacter + "...previous Header Character");
        }

        // The header is shown at position 0 and wherever the first character changes, compared
        // ignoring case. "Adam" then "alice" share the header, while "Adam" then "Bob" shows "B".
        // When the header is hidden the underline is shown instead. Both views are set on every
        // path so recycled rows are reset.
        if (position == 0) {

            holder.binding.parentView.setVisibility(View.VISIBLE);
            holder.binding.alphaCharacter.setText(headerCharacter);
            holder.binding.underlineView.setVisibility(View.GONE);
        } else if (previousHeaderCharacter != null) {
            NeeoLogger.LogError(TAG, headerCharacter + "..." + previousHeaderCharacter + " elseif");
            if (!headerCharacter.equalsIgnoreCase(previousHeaderCharacter)) {
                NeeoLogger.LogError(TAG, "show Alpha");
                holder.binding.parentView.setVisibility(View.VISIBLE);
                holder.binding.alphaCharacter.setText(headerCharacter);
                holder.binding.underlineView.setVisibility(View.GONE);
            } else {
                holder.binding.parentView.setVisibility(View.GONE);
                holder.binding.underlineView.setVisibility(View.VISIBLE);
            }
        } else {
            holder.binding.parentView.setVisibility(View.GONE);
            holder.binding.underlineView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    /**
     * Keeps the contact row binding so onBindViewHolder can reach its views and variables.
     */
    public class NeeoForwardMessageContactViewHolder extends RecyclerView.ViewHolder {
        NeeoForwardMessageContactListBinding binding;

        public NeeoForwardMessageContactViewHolder(@NonNull NeeoForwardMessageContactListBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

    }

    /**
     * Case-insensitive search in the default locale for filterString inside the given text.
     * Returns -1 when either is null or empty or the filter is not found.
     */
    private int indexOfSearchQuery(String searchQuery) {
        if (searchQuery == null || searchQuery.length() <= 0 || viewModel.filterString.getValue() == null || TextUtils.isEmpty(viewModel.filterString.getValue())) {
            return -1;
        }
        return searchQuery.toLowerCase(Locale.getDefault())
                .indexOf(viewModel.filterString.getValue().toLowerCase(Locale.getDefault()));
    }

    /**
     * Returns the first character as a String; an empty name makes substring throw
     * StringIndexOutOfBoundsException.
     */
    public String getTitle(String contactName) {
        String header;
        header = contactName.substring(0, 1);
        return header;
    }
}
