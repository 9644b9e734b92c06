/*
 * Drives a contact picker list for starting a group audio or video call: position 0 is a header
 * row showing the chosen contacts in a nested two-column grid with call buttons, and every later
 * position is one contact row. Data comes in through updateItems, which rebuilds the whole list,
 * and updateAdaptorList, which refreshes only the header. Contact rows read the view model's
 * filter string to highlight the matched part of the name and read each model's isSelected flag to
 * show the check icon. The click listener has to be set before rows are bound, because every
 * clickable view is wired to it.
 */
package com.dalnelin.webrtccalling;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.NeeoAudioConferenceItemviewBinding;
import com.dalnelin.chatmessenger.ui.databinding.NeeoConferenceContactSelectionBinding;
import com.dalnelin.utils.NeeoTypeBasedModel;
import com.dalnelin.webrtccalling.groupcall.NeeoCallGroupSelectionAdaptorModel;
import com.zenvinex.neeopost.utilities.NPUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class NeeoConferenceContactSelectAdapter extends RecyclerView.Adapter<NeeoConferenceContactSelectAdapter.NeeoConferenceViewHolder> {

    private static final String TAG = "NeeoConferenceContactSe";
    /**
     * After updateItems, index 0 holds the header model and indexes 1 onward hold the contacts in
     * the order they were passed in.
     */
    private List<NeeoTypeBasedModel<ViewType>> detailModels;
    private Context context;
    /**
     * One listener is shared by the contact rows and the header's audio and video buttons; views
     * tell the handler which was clicked by their id or their position tag.
     */
    View.OnClickListener onClickListener;
    /**
     * One span instance, styled from the search highlight style, is reused for every highlighted
     * name.
     */
    private TextAppearanceSpan highlightTextSpan;
    /**
     * Read for the current search filter when names are highlighted.
     */
    NeeoGroupAudioConferenceSelection viewModel;
    public NeeoConferenceContactSelectAdapter(Context context,NeeoGroupAudioConferenceSelection viewModel) {
        this.context = context;
        detailModels = new ArrayList<>();
        this.viewModel = viewModel;
        highlightTextSpan = new TextAppearanceSpan(context, R.style.searchTextHiglight);
    }
    @NonNull
    @Override
    public NeeoConferenceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The int comes from getItemViewType, so it matches ViewType.type: 0 inflates the header
        // layout and 1 inflates a contact row.
        if (viewType == NeeoConferenceContactSelectAdapter.ViewType.ADAPTOR.type) {
            NeeoConferenceContactSelectionBinding neeoConferenceContactSelectionBinding
                    = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.neeo_conference_contact_selection, parent, false);
            return new NeeoConferenceViewHolder(neeoConferenceContactSelectionBinding);
        }else if (viewType ==  NeeoConferenceContactSelectAdapter.ViewType.NORMAL.type) {
            NeeoAudioConferenceItemviewBinding neeoAudioConferenceItemviewBinding
                    = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.neeo_audio_conference_itemview, parent, false);
            return new NeeoConferenceViewHolder(neeoAudioConferenceItemviewBinding);
        }
        return new NeeoConferenceViewHolder(null);
    }

    @Override
    public void onBindViewHolder(@NonNull NeeoConferenceViewHolder holder, int position) {
        // Rows are told apart by the model's own type and not by the holder, so the binding cast
        // below matches what onCreateViewHolder inflated for that type.
        NeeoTypeBasedModel<ViewType> viewModel = detailModels.get(position);
        if (viewModel.getType() == ViewType.ADAPTOR) {
            final NeeoConferenceContactSelectionBinding onlineBinding = (NeeoConferenceContactSelectionBinding) holder.binding;
            bindAdaptor(holder , onlineBinding, (NeeoCallGroupSelectionAdaptorModel) viewModel);
        } else if (viewModel.getType() == ViewType.NORMAL) {
            if (viewModel instanceof NeeoRoomDetailModel) {
                final NeeoAudioConferenceItemviewBinding onlineBinding = (NeeoAudioConferenceItemviewBinding) holder.binding;
                bindNormalModel(onlineBinding, (NeeoRoomDetailModel) viewModel, position);
            }
        }
    }

    private void bindAdaptor(NeeoConferenceViewHolder holder , NeeoConferenceContactSelectionBinding onlineBinding, NeeoCallGroupSelectionAdaptorModel adaptodModel) {
        // The header binds by handing the current selection to its nested grid adapter.
        holder.selectedAdapter.updateList(adaptodModel.getData());
    }


    private void bindNormalModel(NeeoAudioConferenceItemviewBinding onlineBinding, NeeoRoomDetailModel neeoRoomDetailModel, int position) {
        NPUtils.loadProfileThumbnail(neeoRoomDetailModel.avatar, onlineBinding.contactPhoto, R.drawable.user_notification_icon);
        // The tag is the adapter position, which counts the header, so contact n in the list
        // passed to updateItems sits at tag n + 1.
        onlineBinding.detailView.setTag(position);
        onlineBinding.detailView.setOnClickListener(onClickListener);
        // Matching ignores case. For example, the name "Alice Smith" with filter "SMI" gives index
        // 6 and end = min(6 + 3, 11) = 9, so characters 6 to 8 get the highlight span.
        if (indexOfSearchQuery(neeoRoomDetailModel.participantName) != -1)
        {
            SpannableString highLightedString = new SpannableString(neeoRoomDetailModel.participantName);
            if (viewModel.getFilterString().getValue() != null && viewModel.getFilterString().getValue().length() > 0) {
                // Clamping end to the name's length keeps the span inside the string.
                int end = Math.min(indexOfSearchQuery(neeoRoomDetailModel.participantName) + viewModel.getFilterString().getValue().length(), highLightedString.length());
                highLightedString.setSpan(highlightTextSpan, Math.min(indexOfSearchQuery(neeoRoomDetailModel.participantName), end), end, 0);
                onlineBinding.neeoContactName.setText(highLightedString);
            }
        }
        else
        {
            onlineBinding.neeoContactName.setText(neeoRoomDetailModel.participantName);
        }
        // The selection icon is bound on every full bind, so recycled rows never keep the last
        // contact's state.
        bindSelecion(onlineBinding,neeoRoomDetailModel);
    }

    /**
     * The holder constructor gives this listener to the header buttons, so call this before the
     * list first creates its views; contact rows read it again on each bind.
     */
    public void setOnClickListener(View.OnClickListener onClickListener)
    {
        this.onClickListener = onClickListener;
    }

    /**
     * Replaces everything: the header is built around selectedItems at position 0, the contacts
     * follow, and a full refresh redraws every row.
     */
    public void updateItems(List<NeeoRoomDetailModel> roomDetailModels,ArrayList<NeeoRoomDetailModel> selectedItems)
    {
        detailModels.clear();
        detailModels.add(0,new NeeoCallGroupSelectionAdaptorModel(selectedItems));
        detailModels.addAll(roomDetailModels);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull NeeoConferenceViewHolder holder, int position, @NonNull List<Object> payloads) {
        NeeoTypeBasedModel<ViewType> neeoTypeBasedModel = detailModels.get(position);
        if (!payloads.isEmpty()) {
            for (Object payload : payloads) {
                if (payload.equals("UPDATE_ITEMS")) {
                    // "UPDATE_ITEMS" toggles only the check icon. The casts assume the payload
                    // targets a contact row, never the header at position 0.
                    bindSelecion((NeeoAudioConferenceItemviewBinding) holder.binding, (NeeoRoomDetailModel) neeoTypeBasedModel);
                }
            }
        } else {
            // With no payload the base class falls through to the two-argument onBindViewHolder
            // for a full bind.
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    /**
     * VISIBLE or GONE follows the model's isSelected flag, which the view model flips in
     * itemSelected.
     */
    private void bindSelecion(NeeoAudioConferenceItemviewBinding onlineBinding, NeeoRoomDetailModel neeoRoomDetailModel) {
        if (neeoRoomDetailModel.isSelected) {
            onlineBinding.selectIv.setVisibility(View.VISIBLE);
        } else {
            onlineBinding.selectIv.setVisibility(View.GONE);
        }
    }



    @Override
    public int getItemCount() {
        return detailModels.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the enum's int code, which is what onCreateViewHolder receives as viewType.
        return detailModels.get(position).getType().type;
    }

    /**
     * Reuses the header model's own list: its contents are swapped for data, then only position 0
     * is rebound, which pushes the list into the nested grid. The list must already hold a header
     * at index 0 (updateItems has to run first), or get(0) throws.
     */
    public void updateAdaptorList(List<NeeoRoomDetailModel> data)
    {
        NeeoTypeBasedModel<ViewType> neeoTypeBasedModel = detailModels.get(0);
        if(neeoTypeBasedModel  instanceof NeeoCallGroupSelectionAdaptorModel)
        {
            NeeoCallGroupSelectionAdaptorModel callGroupSelectionAdaptorModel = (NeeoCallGroupSelectionAdaptorModel)neeoTypeBasedModel;
            callGroupSelectionAdaptorModel.getData().clear();
            callGroupSelectionAdaptorModel.getData().addAll(data);
            notifyItemChanged(0);
        }
    }



    /**
     * The int codes are the values RecyclerView uses as view types, so each constant needs its own
     * code.
     */
    public enum ViewType {

        ADAPTOR(0),
        NORMAL(1);

        private final int type;

        ViewType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * binding is read and cast by onBindViewHolder. Only header holders get a nested
     * selectedAdapter; on contact-row holders it stays null.
     */
    public class NeeoConferenceViewHolder extends RecyclerView.ViewHolder {
         ViewDataBinding binding;
         NeeoAudioConferenceSelectedAdapter selectedAdapter;
        public NeeoConferenceViewHolder(ViewDataBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            this.binding = viewDataBinding;
            // The header's call buttons take whatever listener the adapter holds at this moment.
            if (viewDataBinding instanceof NeeoConferenceContactSelectionBinding)
            {
                ((NeeoConferenceContactSelectionBinding) binding).audioCall.setOnClickListener(onClickListener);
                ((NeeoConferenceContactSelectionBinding) binding).videoCallIv.setOnClickListener(onClickListener);
            }
            if (selectedAdapter == null && binding instanceof NeeoConferenceContactSelectionBinding)
            {
                // Each header holder builds one nested adapter and a two-column grid, and later
                // binds only feed it new data.
                selectedAdapter = new NeeoAudioConferenceSelectedAdapter(viewDataBinding.getRoot().getContext());
                GridLayoutManager gridLayoutManager = new GridLayoutManager(viewDataBinding.getRoot().getContext(),2);
                ((NeeoConferenceContactSelectionBinding) binding).selectedItems.setLayoutManager(gridLayoutManager);
                ((NeeoConferenceContactSelectionBinding) binding).selectedItems.setItemAnimator(new DefaultItemAnimator());
                ((NeeoConferenceContactSelectionBinding) binding).selectedItems.setAdapter(selectedAdapter);
            }
        }
    }

    /**
     * Returns where the current filter first appears in whole, ignoring case under the default
     * locale, or -1 when the name or the filter is null or empty.
     */
    private int indexOfSearchQuery(String whole) {

        if (whole == null || whole.length() <= 0 || viewModel.getFilterString().getValue() == null || TextUtils.isEmpty(viewModel.getFilterString().getValue())) {
            return -1;
        }
        return whole.toLowerCase(Locale.getDefault())
                .indexOf(viewModel.getFilterString().getValue().toLowerCase(Locale.getDefault()));
    }

    /**
     * Gives the first character of owner; an empty string makes substring throw.
     */
    public String getTitle(String owner) {
        return owner.substring(0,1);
    }
}
