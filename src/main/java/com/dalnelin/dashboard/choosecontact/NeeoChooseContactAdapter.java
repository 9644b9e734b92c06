/*
 * Shows a list of contacts in a RecyclerView, one data-bound row per NeeoChooseContactModel.
 * setItems replaces the whole list and redraws it. onBindViewHolder then styles each row from its
 * model and from the shared view model: the filter string decides which part of the name is
 * highlighted, and the isForCall flag shows or hides the call buttons. Rows are grouped under a
 * one-character header that appears only where the group changes from the row above, with names
 * starting with a digit or plus grouped under "#". Every clickable view in a row reports to one
 * listener and is tagged with its row position.
 */
package com.dalnelin.dashboard.choosecontact;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.NeeoChooseContactItemviewBinding;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.zenvinex.neeopost.utilities.NPUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class NeeoChooseContactAdapter extends RecyclerView.Adapter<NeeoChooseContactAdapter.NeeoChooseContactViewHolder> {

    Context context;
    List<NeeoChooseContactModel> models;
    /**
     * Built once from the searchTextHiglight style and reused for every row whose name contains
     * the filter.
     */
    private TextAppearanceSpan highlightTextSpan;
    NeeoChooseContactViewModel viewModel;

    private static final String TAG = "NeeoChooseContactAdapte";
    /**
     * Set through setOnClickListener before rows are bound, and shared by the row root and both
     * call icons of every row.
     */
    View.OnClickListener onClickListener;

    public NeeoChooseContactAdapter(Context context, NeeoChooseContactViewModel viewModel) {
        this.context = context;
        this.viewModel=viewModel;
        models = new ArrayList<>();
        highlightTextSpan = new TextAppearanceSpan(context, R.style.searchTextHiglight);
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }


    /**
     * Copies the given entries into the adapter's own list, so later changes to the caller's list
     * do not change what is shown until setItems is called again; notifyDataSetChanged then
     * rebinds every visible row.
     */
    public void setItems(List<NeeoChooseContactModel> models) {
        this.models.clear();
        this.models.addAll(models);
        notifyDataSetChanged();
    }

    @Override
    public NeeoChooseContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        NeeoChooseContactItemviewBinding viewBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.neeo_choose_contact_itemview, parent, false);
        return new NeeoChooseContactViewHolder(viewBinding);
    }

    @Override
    public void onBindViewHolder(NeeoChooseContactViewHolder holder, int position) {

        NeeoChooseContactModel model = models.get(position);

        // A row for the user's own number is disabled and drawn at half opacity; the else branch
        // restores full opacity because a recycled holder may still carry the dimmed state from an
        // earlier row.
        if (model.isSelfNumber){
            holder.binding.getRoot().setEnabled(false);
            holder.binding.neeoContactName.setEnabled(false);
            holder.binding.contactPhoto.setAlpha(0.5f);
            holder.binding.neeoContactName.setAlpha(0.5f);
            holder.binding.imageViewAudio.setAlpha(0.5f);
            holder.binding.imageViewVideo.setAlpha(0.5f);
            holder.binding.neeoContactName.setAlpha(0.5f);
        }else {
            holder.binding.getRoot().setEnabled(true);
            holder.binding.neeoContactName.setEnabled(true);
            holder.binding.contactPhoto.setAlpha(1f);
            holder.binding.neeoContactName.setAlpha(1f);
            holder.binding.imageViewAudio.setAlpha(1f);
            holder.binding.imageViewVideo.setAlpha(1f);
            holder.binding.neeoContactName.setAlpha(1f);
        }

        NeeoLogger.LogError(TAG, "onBindView " + position);
        // The position tag is how the shared listener finds which model was clicked, since one
        // listener serves every row.
        holder.binding.rootView.setTag(position);
        holder.binding.rootView.setOnClickListener(onClickListener);

        String avatarimg = NPUtils.getThumbnailUrl(model.contactNumber);
        int indexOfFoundSearchString = -1;
        // Example: name "John Andrews" with filter "and" gives index 5, so the span covers
        // characters 5 to 8, the "And" of Andrews.
        indexOfFoundSearchString = indexOfSearchQuery(model.contactName);
        if (indexOfFoundSearchString != -1) {
            SpannableString spannableString = new SpannableString(model.contactName);
            if (viewModel.getFilterString().getValue() != null && viewModel.getFilterString().getValue().length() > 0) {
                spannableString.setSpan(highlightTextSpan, indexOfFoundSearchString, indexOfFoundSearchString + viewModel.getFilterString().getValue().length(), 0);
                holder.binding.neeoContactName.setText(spannableString);
            }
        } else {
            holder.binding.neeoContactName.setText(model.contactName);
        }

        // The group key is the first character of the name, with + and digits folded into "#";
        // keys are compared ignoring case, so "alice" and "Adam" share the "A" group.
        String currentHeader = getTitle(model.contactName);

        if (currentHeader.equalsIgnoreCase("+") || currentHeader.equalsIgnoreCase("0") || currentHeader.equalsIgnoreCase("1")
                || currentHeader.equalsIgnoreCase("2") || currentHeader.equalsIgnoreCase("3") || currentHeader.equalsIgnoreCase("4")
                || currentHeader.equalsIgnoreCase("5") || currentHeader.equalsIgnoreCase("6") || currentHeader.equalsIgnoreCase("7")
                || currentHeader.equalsIgnoreCase("8") || currentHeader.equalsIgnoreCase("9")) {

            currentHeader = "#";
        }

        String remainingListItemContactName = null;

        // The previous row's name gets the same folding, so a contact "+44..." after one named
        // "0123" gives "#" for both and no new header appears.
        if (position > 0) {
            remainingListItemContactName = models.get(position - 1).contactName;
            if (remainingListItemContactName.startsWith("+") || remainingListItemContactName.startsWith("0") ||
                    remainingListItemContactName.startsWith("1") || remainingListItemContactName.startsWith("2") ||
                    remainingListItemContactName.startsWith("3") || remainingListItemContactName.startsWith("4") ||
                    remainingListItemContactName.startsWith("5") || remainingListItemContactName.startsWith("6") ||
                    remainingListItemContactName.startsWith("7") || remainingListItemContactName.startsWith("8") || remainingListItemContactName.startsWith("9")) {
                remainingListItemContactName = "#";
            }
        }

        String previousContactName = null;

        if (remainingListItemContactName != null) {
            previousContactName = getTitle(remainingListItemContactName);
            NeeoLogger.LogError(TAG, previousContactName + "...previous Header Character");
        }

        // The first row always opens a group, so it shows its header and hides the divider; later
        // rows show a header only when their group differs from the row above, and otherwise show
        // just the divider.
        if (position == 0) {
            holder.binding.parentView.setVisibility(View.VISIBLE);
            holder.binding.alphaCharacter.setText(currentHeader);
            holder.binding.underlineView.setVisibility(View.GONE);

        } else {
            if (remainingListItemContactName != null) {
                NeeoLogger.LogError(TAG, currentHeader + "..." + previousContactName+" elseif");
                if (!currentHeader.equalsIgnoreCase(previousContactName)) {
                    NeeoLogger.LogError(TAG, "show Alpha");
                    holder.binding.parentView.setVisibility(View.VISIBLE);
                    holder.binding.alphaCharacter.setText(currentHeader);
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

        // The thumbnail URL comes from the contact number, and the updated timestamp stored for
        // that number is passed along with it.
        NPUtils.loadProfileThumbnail(avatarimg, NeeoUtils.getUpdatedTS(model.contactNumber, context), holder.binding.contactPhoto, null, R.drawable.user_notification_icon);

        // Call buttons appear only when the view model's isForCall is true; isForCall must hold a
        // value here because it is unboxed.
        if(viewModel.isForCall.getValue()){
            holder.binding.layoutCall.setVisibility(View.VISIBLE);
        }else {
            holder.binding.layoutCall.setVisibility(View.GONE);
        }


        // Both icons carry the same position tag as the row root, so each click can be traced back
        // to the model list.
        holder.binding.imageViewAudio.setTag(position);
        holder.binding.imageViewAudio.setOnClickListener(onClickListener);
        holder.binding.imageViewVideo.setTag(position);
        holder.binding.imageViewVideo.setOnClickListener(onClickListener);
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    public class NeeoChooseContactViewHolder extends RecyclerView.ViewHolder {

        NeeoChooseContactItemviewBinding binding;

        public NeeoChooseContactViewHolder(NeeoChooseContactItemviewBinding viewBinding) {
            super(viewBinding.getRoot());
            binding = viewBinding;
        }
    }

    /**
     * Returns where the filter first occurs in the name after both are lowercased in the default
     * locale, or -1 when the name or the filter is null or empty; the caller relies on -1 to skip
     * highlighting.
     */
    private int indexOfSearchQuery(String string) {
        if (string != null && string.length() > 0 && viewModel.getFilterString().getValue() != null && !TextUtils.isEmpty(viewModel.getFilterString().getValue()))
            return string.toLowerCase(Locale.getDefault()).indexOf(viewModel.getFilterString().getValue().toLowerCase(Locale.getDefault()));

        return -1;
    }

    /**
     * Returns the first character of name, or an empty string for an empty name; name must not be
     * null.
     */
    public String getTitle(String name) {
        if (!name.isEmpty()) {
            return name.substring(0, 1);
        }
        return "";
    }

}
