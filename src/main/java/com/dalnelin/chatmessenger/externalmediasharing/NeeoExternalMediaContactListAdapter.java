/*
 * Binds NeeoChooseContactModel rows into list items that show a photo, a name with the current
 * search match highlighted, and a section header. The header is shown only when a row's first
 * character differs from the previous row's, so the list is expected to arrive already sorted by
 * name. setItems copies the caller's list into an internal one and rebinds everything. Each row
 * view is tagged with its adapter position and shares one click listener, which uses that tag to
 * find the row.
 */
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
import com.dalnelin.chatmessenger.ui.databinding.NeeoExternalLinkItemviewBinding;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.dalnelin.dashboard.choosecontact.NeeoChooseContactModel;
import com.zenvinex.neeopost.utilities.NPUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class NeeoExternalMediaContactListAdapter extends RecyclerView.Adapter<NeeoExternalMediaContactListAdapter.NeeoExternalMediaViewHolder> {
    private static final String TAG = "NeeoChooseContactAdapte";
    View.OnClickListener onClickListener;
    List<NeeoChooseContactModel> models;
    Context context;
    NeeoExternalMediaViewModel viewModel;
    /**
     * Built once from the searchTextHiglight style and reused for every highlighted name.
     */
    private TextAppearanceSpan highlightTextSpan;

    public NeeoExternalMediaContactListAdapter(Context context, NeeoExternalMediaViewModel viewModel) {
        this.context = context;
        this.viewModel = viewModel;
        models = new ArrayList<>();
        highlightTextSpan = new TextAppearanceSpan(context, R.style.searchTextHiglight);
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public NeeoExternalMediaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        NeeoExternalLinkItemviewBinding neeoExternalLinkItemviewBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.neeo_external_link_itemview, parent, false);
        return new NeeoExternalMediaViewHolder(neeoExternalLinkItemviewBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull NeeoExternalMediaViewHolder holder, int position) {
        NeeoChooseContactModel originalModel = models.get(position);
        // The self-number row is disabled and dimmed to half opacity. The else branch restores
        // full state because holders are recycled, and a holder last bound to the self row would
        // otherwise stay dimmed.
        if (originalModel.isSelfNumber()) {
            holder.binding.getRoot().setEnabled(false);
            holder.binding.neeoContactName.setEnabled(false);
            holder.binding.contactPhoto.setAlpha(0.5f);
            holder.binding.neeoContactName.setAlpha(0.5f);
        } else {
            holder.binding.getRoot().setEnabled(true);
            holder.binding.neeoContactName.setEnabled(true);
            holder.binding.contactPhoto.setAlpha(1.0f);
            holder.binding.neeoContactName.setAlpha(1.0f);
        }

        NeeoLogger.LogError(TAG, "onBindView " + position);
        // The position tag lets the shared listener find which row was clicked. It is set again at
        // the end of the method.
        holder.binding.rootView.setTag(position);
        holder.binding.rootView.setOnClickListener(onClickListener);
        String url = NPUtils.getThumbnailUrl(originalModel.getContactNumber());
        String previousHeaderCharacter = null;

        // Case-insensitive match position of the search string in the name, for example name
        // "Maria" with search "ar" gives index 1, and the span then covers characters 1 to 3.
        int index = indexOfSearchQuery(originalModel.getContactName());
        if (index != -1) {
            SpannableString word = new SpannableString(originalModel.getContactName());
            if (viewModel.getSearchString() != null && viewModel.getSearchString().length() > 0) {
                word.setSpan(highlightTextSpan, index, index + viewModel.getSearchString().length(), 0);
                holder.binding.neeoContactName.setText(word);
            }
        } else {
            holder.binding.neeoContactName.setText(originalModel.getContactName());
        }

        // Takes the name's first character. An empty name makes substring throw
        // StringIndexOutOfBoundsException.
        String currentHeaderCharacter = getTitle(originalModel.getContactName());

        // A leading '+' or digit is collapsed to "#", so all number-like names fall under one
        // header.
        if (currentHeaderCharacter.equalsIgnoreCase("+")||currentHeaderCharacter.equalsIgnoreCase("0")||currentHeaderCharacter.equalsIgnoreCase("1")||currentHeaderCharacter.equalsIgnoreCase("2")||currentHeaderCharacter.equalsIgnoreCase("3")||currentHeaderCharacter.equalsIgnoreCase("4")||currentHeaderCharacter.equalsIgnoreCase("5")||currentHeaderCharacter.equalsIgnoreCase("6")||currentHeaderCharacter.equalsIgnoreCase("7")||currentHeaderCharacter.equalsIgnoreCase("8")||currentHeaderCharacter.equalsIgnoreCase("9")){
            currentHeaderCharacter = "#";
        }

        if (position > 0) {
            // The previous row's name goes through the same '+' or digit mapping using startsWith,
            // and is then cut to its first character by getTitle below ("#" stays "#").
            String nameToSplit = models.get(position - 1).getContactName();

            if (nameToSplit.startsWith("+")||nameToSplit.startsWith("0")||nameToSplit.startsWith("1")||nameToSplit.startsWith("2")||nameToSplit.startsWith("3")||nameToSplit.startsWith("4")||nameToSplit.startsWith("5")||nameToSplit.startsWith("6")||nameToSplit.startsWith("7")||nameToSplit.startsWith("8")||nameToSplit.startsWith("9")){
                nameToSplit = "#";
            }

            previousHeaderCharacter = nameToSplit;
        }

        if (previousHeaderCharacter != null) {
            previousHeaderCharacter = getTitle(previousHeaderCharacter);
            NeeoLogger.LogError(TAG, previousHeaderCharacter + "...previous Header Character");
        }

        // The first row always shows its header. Later rows show a header only when their bucket
        // differs from the previous row's, and otherwise show the underline divider. For example,
        // "Anna", "Alex", "Ben" bind as an A header, a divider, then a B header.
        if (position == 0) {
            holder.binding.parentView.setVisibility(View.VISIBLE);
            holder.binding.alphaCharacter.setText(currentHeaderCharacter);
            holder.binding.underlineView.setVisibility(View.GONE);
        } else if (previousHeaderCharacter != null) {
            NeeoLogger.LogError(TAG, currentHeaderCharacter + "..." + previousHeaderCharacter + " elseif");
            if (!currentHeaderCharacter.equalsIgnoreCase(previousHeaderCharacter)) {
                NeeoLogger.LogError(TAG, "show Alpha");
                holder.binding.parentView.setVisibility(View.VISIBLE);
                holder.binding.alphaCharacter.setText(currentHeaderCharacter);
                holder.binding.underlineView.setVisibility(View.GONE);
            } else {
                holder.binding.parentView.setVisibility(View.GONE);
                holder.binding.underlineView.setVisibility(View.VISIBLE);
            }
        } else {
            holder.binding.parentView.setVisibility(View.GONE);
            holder.binding.underlineView.setVisibility(View.VISIBLE);
        }

        // The thumbnail URL and updated timestamp are both derived from the contact number, and
        // user_notification_icon is passed as the fallback drawable.
        NPUtils.loadProfileThumbnail(url, NeeoUtils.getUpdatedTS(originalModel.getContactNumber(), context), holder.binding.contactPhoto, null, R.drawable.user_notification_icon);
        holder.binding.rootView.setTag(position);
    }


    @Override
    public int getItemCount() {
        return models.size();
    }

    /**
     * Clears and copies, so the adapter does not keep the caller's list, then redraws all rows.
     */
    public void setItems(List<NeeoChooseContactModel> models) {
        this.models.clear();
        this.models.addAll(models);
        notifyDataSetChanged();
    }

    /**
     * Holds the item binding so onBindViewHolder can reach the row's views without looking them
     * up.
     */
    public class NeeoExternalMediaViewHolder extends RecyclerView.ViewHolder {
        NeeoExternalLinkItemviewBinding binding;

        public NeeoExternalMediaViewHolder(@NonNull NeeoExternalLinkItemviewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Returns -1 when the name or the search string is null or empty. Otherwise it lower-cases
     * both with the default locale and returns indexOf.
     */
    private int indexOfSearchQuery(String name) {
        if (name != null && name.length() > 0 && viewModel.getSearchString() != null && !TextUtils.isEmpty(viewModel.getSearchString())) {
            return name.toLowerCase(Locale.getDefault()).indexOf(viewModel.getSearchString().toLowerCase(Locale.getDefault()));
        } else
            return -1;
    }

    /**
     * Returns the first character as a one-character string. It throws for an empty name.
     */
    public String getTitle(@NonNull String name) {
        return name.substring(0, 1);
    }
}
