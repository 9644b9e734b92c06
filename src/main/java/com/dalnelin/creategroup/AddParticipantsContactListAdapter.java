/*
 * Turns a list of contact models into rows for a participant-picker list. Each row shows the name
 * with the search match highlighted, a thumbnail, an alphabetic section header when the first
 * character differs from the previous row's, and a selection marker. The filter text comes from a
 * NeeoCreateChannelViewModel when one has been set through setChannelViewModel, and otherwise from
 * the AddParticipantsViewModel given to the constructor. setItems replaces the whole list. Row
 * taps go to the listener from setClickListener, with the row position stored as the tapped view's
 * tag, and an "UPDATE_STATE" partial bind refreshes only the marker.
 */
package com.dalnelin.creategroup;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.ImageViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.channel.ui.viewmodel.NeeoCreateChannelViewModel;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.NeeoAddParticipantContactlistItemviewBinding;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.dalnelin.dashboard.choosecontact.NeeoChooseContactModel;
import com.zenvinex.neeopost.utilities.NPUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AddParticipantsContactListAdapter extends RecyclerView.Adapter<AddParticipantsContactListAdapter.NeeoAddParticipantsViewHolder> {

    private static final String TAG = "AddParticipantsContactL";
    private Context context;
    private AddParticipantsViewModel viewModel;
    /**
     * Backing list owned by the adapter; setItems copies the caller's elements into it rather than
     * keeping the caller's list object.
     */
    List<NeeoChooseContactModel> models;
    private TextAppearanceSpan highlightTextSpan;
    SharedPreferences sharedPreferences;
    /**
     * Own phone number, read once at construction from the shared preferences; it is "" when none
     * is stored.
     */
    String selfNumber;
    /**
     * One listener shared by every row; it receives the row's `parent` view, whose tag holds the
     * bound position.
     */
    View.OnClickListener onClickListener;

    /**
     * When non-null, its filtered-contact text is used for highlighting in place of viewModel's
     * filter string.
     */
    private NeeoCreateChannelViewModel mCreateChannelViewModel = null;

    /**
     * Leaves viewModel null, so binding and indexOfSearchQuery read viewModel unless
     * setChannelViewModel has been called before the first bind.
     */
    public AddParticipantsContactListAdapter(Context context) {
        this.context = context;
        models = new ArrayList<>();
        highlightTextSpan = new TextAppearanceSpan(context, R.style.searchTextHiglight);
        sharedPreferences = context.getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE);
        selfNumber = sharedPreferences.getString(Constants.phonenumber, "");

    }

    public AddParticipantsContactListAdapter(Context context,
                                             AddParticipantsViewModel viewModel) {
        this.context = context;
        this.viewModel = viewModel;
        this.models = new ArrayList<>();
        highlightTextSpan = new TextAppearanceSpan(context, R.style.searchTextHiglight);
        sharedPreferences = context.getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE);
        selfNumber = sharedPreferences.getString(Constants.phonenumber, "");
    }

    public void setClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Clears and refills the list, then notifyDataSetChanged rebinds every visible row.
     */
    public void setItems(List<NeeoChooseContactModel> list) {
        models.clear();
        models.addAll(list);
        notifyDataSetChanged();
    }

    public void setChannelViewModel(NeeoCreateChannelViewModel viewModel) {
        this.mCreateChannelViewModel = viewModel;
    }

    @Override
    public NeeoAddParticipantsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        NeeoAddParticipantContactlistItemviewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.neeo_add_participant_contactlist_itemview, parent, false);
        return new NeeoAddParticipantsViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(NeeoAddParticipantsViewHolder holder, int position) {
        NeeoLogger.LogError(TAG, "onBindViewHolder");
        NeeoChooseContactModel model = models.get(position);
        // Holders are recycled, so both branches set enabled state and alpha explicitly; otherwise
        // a dimmed self row would leave later rows dimmed.
        if (model.isSelfNumber()) {
            holder.binding.getRoot().setEnabled(false);
            holder.binding.neeoContactName.setAlpha(0.5f);
            holder.binding.contactPhoto.setAlpha(0.5f);
        } else {
            holder.binding.getRoot().setEnabled(true);
            holder.binding.neeoContactName.setAlpha(1);
            holder.binding.contactPhoto.setAlpha(1);
        }
        NeeoLogger.LogError(TAG, "selected:" + model.getIsAlreadySelected());
        // A second self check compares the number with the stored selfNumber and turns off clicks
        // on the `parent` view, which is the view that carries the click listener.
        if (model.getContactNumber().equalsIgnoreCase(selfNumber)) {
            holder.binding.parent.setEnabled(false);
            holder.binding.parent.setClickable(false);
        } else {
            holder.binding.parent.setEnabled(true);
            holder.binding.parent.setClickable(true);

        }
        // The tag is the position at bind time; the activity reads it back to index the view
        // model's user list.
        holder.binding.parent.setTag(position);
        holder.binding.parent.setOnClickListener(onClickListener);
        String contactName="";
        String contactNumber="";
        contactName=model.getContactName();
        contactNumber=model.getContactNumber();
        // Gives the case-insensitive match start, or -1 when there is no filter or no match. For
        // example, with the name "Maria" and the filter "ar", startID is 1 and the span covers
        // indices 1 to 3.
        int startID = indexOfSearchQuery(contactName);
        String url = NPUtils.getThumbnailUrl(contactNumber);
        if (startID != -1) {
            SpannableString spannableString = new SpannableString(contactName);
            // The span length comes from the same filter source that indexOfSearchQuery used, so
            // start and end refer to one query.
            if (mCreateChannelViewModel != null) {
                if (mCreateChannelViewModel.getFilteredContact().getValue() != null && mCreateChannelViewModel.getFilteredContact().getValue().length() > 0) {
                    spannableString.setSpan(highlightTextSpan, startID, startID + mCreateChannelViewModel.getFilteredContact().getValue().length(), 0);
                    holder.binding.neeoContactName.setText(spannableString);
                }
            } else {
                if (viewModel.getFilterString().getValue() != null && viewModel.getFilterString().getValue().length() > 0) {
                    spannableString.setSpan(highlightTextSpan, startID, startID + viewModel.getFilterString().getValue().length(), 0);
                    holder.binding.neeoContactName.setText(spannableString);
                }
            }
            NeeoLogger.LogError(TAG, spannableString.toString() + ".....highlighted name");
        } else {
            // With no match the plain name is set, which also clears any highlighted text left
            // from a recycled row.
            holder.binding.neeoContactName.setText(contactName);
            NeeoLogger.LogError(TAG, contactName + ".....username");
        }

        // The header is the first character of the name, or of the number when the name is empty.
        String currentHeader;
        if (TextUtils.isEmpty(contactName)) {
            currentHeader = getTitle(contactNumber);
        } else {
            currentHeader = getTitle(contactName);
        }

        // A leading '+' or digit collapses to the "#" section, so "+4412…" and "0300…" share one
        // header.
        if (currentHeader.equalsIgnoreCase("+") ||
                currentHeader.equalsIgnoreCase("0") ||
                currentHeader.equalsIgnoreCase("1") ||
                currentHeader.equalsIgnoreCase("2") ||
                currentHeader.equalsIgnoreCase("3") ||
                currentHeader.equalsIgnoreCase("4") ||
                currentHeader.equalsIgnoreCase("5") ||
                currentHeader.equalsIgnoreCase("6") ||
                currentHeader.equalsIgnoreCase("7") ||
                currentHeader.equalsIgnoreCase("8") ||
                currentHeader.equalsIgnoreCase("9")) {
            currentHeader = "#";
        }
        // Stays null at position 0; only later rows derive a previous header.
        String previousHeader=null;
        String previousUserName = "";
        if (position > 0) {
            if(!TextUtils.isEmpty(models.get(position - 1).getContactName())) {
                previousUserName = models.get(position - 1).getContactName();
            }else{
                previousUserName = models.get(position - 1).getContactNumber();
            }
            // The previous row's name, or its number when the name is empty, gets the same
            // '+'/digit folding to "#". Otherwise the full name is kept and cut to its first
            // character below.
            if (previousUserName.startsWith("+") ||
                    previousUserName.startsWith("0") ||
                    previousUserName.startsWith("1") ||
                    previousUserName.startsWith("2") ||
                    previousUserName.startsWith("3") ||
                    previousUserName.startsWith("4") ||
                    previousUserName.startsWith("5") ||
                    previousUserName.startsWith("6") ||
                    previousUserName.startsWith("7") ||
                    previousUserName.startsWith("8") ||
                    previousUserName.startsWith("9")) {
                previousHeader = "#";
            } else {
                previousHeader = previousUserName;
            }
        }
        if(previousHeader!=null) {
            previousHeader = getTitle(previousHeader);
            NeeoLogger.LogError(TAG, previousHeader + "...previous Header Character");
        }
        // The first row always shows its header. For other rows the header appears only when the
        // letter changes, and the comparison ignores case, so "Adam" followed by "alice" shows the
        // underline separator instead.
        if (position == 0) {
            holder.binding.parentView.setVisibility(View.VISIBLE);
            holder.binding.alphaCharacter.setText(currentHeader);
            holder.binding.underlineView.setVisibility(View.GONE);
        }else if(previousHeader!=null){
            NeeoLogger.LogError(TAG, currentHeader + "..." + previousHeader + " elseif");
            if (!currentHeader.equalsIgnoreCase(previousHeader)) {
                NeeoLogger.LogError(TAG, "show Alpha");
                holder.binding.parentView.setVisibility(View.VISIBLE);
                holder.binding.alphaCharacter.setText(currentHeader);
                holder.binding.underlineView.setVisibility(View.GONE);
            } else {
                holder.binding.parentView.setVisibility(View.GONE);
                holder.binding.underlineView.setVisibility(View.VISIBLE);
            }
        }else{
            holder.binding.parentView.setVisibility(View.GONE);
            holder.binding.underlineView.setVisibility(View.VISIBLE);
        }
        // Loads the thumbnail from the number-derived URL together with the contact's updated
        // timestamp, with user_notification_icon as the placeholder.
        NPUtils.loadProfileThumbnail(url, NeeoUtils.getUpdatedTS(model.getContactNumber(),context), holder.binding.contactPhoto, null, R.drawable.user_notification_icon);

        // Marker states: a current selection gets the primary tint and takes precedence, an
        // existing member (getIsAlreadySelected() == 1) gets the grey tint, and any other row
        // hides the marker.
        if (model.getIsSelected()) {
            ImageViewCompat.setImageTintList(holder.binding.selectIv, ColorStateList.valueOf(context.getResources().getColor(com.dalnelin.customui.R.color.colorPrimary)));
            holder.binding.selectIv.setVisibility(View.VISIBLE);
        } else if (model.getIsAlreadySelected() == 1) {
            holder.binding.selectIv.setVisibility(View.VISIBLE);
            ImageViewCompat.setImageTintList(holder.binding.selectIv, ColorStateList.valueOf(context.getResources().getColor(com.zenvinex.neeopost.R.color.colorGreyLight)));
        } else {
            holder.binding.selectIv.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    /**
     * Holds the data-binding object so that binds reach row views without lookups.
     */
    public class NeeoAddParticipantsViewHolder extends RecyclerView.ViewHolder {
        NeeoAddParticipantContactlistItemviewBinding binding;

        public NeeoAddParticipantsViewHolder(NeeoAddParticipantContactlistItemviewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Lowercases both strings with the default locale and returns indexOf. It returns -1 when the
     * name or the filter is null or empty, or when the filter does not occur. Source precedence
     * matches onBindViewHolder.
     */
    private int indexOfSearchQuery(String name) {
        if (mCreateChannelViewModel != null) {
            if (name != null && name.length() > 0
                    && mCreateChannelViewModel.getFilteredContact().getValue() != null
                    && !TextUtils.isEmpty(mCreateChannelViewModel.getFilteredContact().getValue())) {
                return name.toLowerCase(Locale.getDefault())
                        .indexOf(mCreateChannelViewModel.getFilteredContact().getValue().toLowerCase(Locale.getDefault()));
            }

        } else {
            if (name != null && name.length() > 0
                    && viewModel.getFilterString().getValue() != null
                    && !TextUtils.isEmpty(viewModel.getFilterString().getValue())) {
                return name.toLowerCase(Locale.getDefault())
                        .indexOf(viewModel.getFilterString().getValue().toLowerCase(Locale.getDefault()));
            }
        }
        return -1;
    }

    /**
     * Returns the first character as a string; username must be non-null and non-empty, because
     * substring(0, 1) throws otherwise.
     */
    public String getTitle(String username) {
        String alpha = username.substring(0, 1);
        return alpha;
    }

    /**
     * The "UPDATE_STATE" payload, sent by the activity after a tap, toggles the marker's
     * visibility and gives a selected marker the primary tint. An empty payload list falls back
     * to a full bind.
     */
    @Override
    public void onBindViewHolder(NeeoAddParticipantsViewHolder holder, int position, List<Object> payloads) {
        NeeoLogger.LogError(TAG,"onBindWithPayLoad");
        NeeoChooseContactModel neeoChooseContactModel = models.get(position);
        if (!payloads.isEmpty()) {
            for (Object payload : payloads) {
                // Other payload values are ignored. Rows of existing members are not handled here
                // because the activity sends this payload only for rows whose
                // getIsAlreadySelected() is 0.
                if (payload.equals("UPDATE_STATE")) {
                    if (neeoChooseContactModel.getIsSelected()) {
                        ImageViewCompat.setImageTintList(holder.binding.selectIv, ColorStateList.valueOf(context.getResources().getColor(com.dalnelin.customui.R.color.colorPrimary)));
                        holder.binding.selectIv.setVisibility(View.VISIBLE);
                    } else {
                        holder.binding.selectIv.setVisibility(View.GONE);
                    }
                }
            }

        } else {
            super.onBindViewHolder(holder, position, payloads);
        }

    }
}
