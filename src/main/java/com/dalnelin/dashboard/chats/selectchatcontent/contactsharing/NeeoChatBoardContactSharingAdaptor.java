/*
 * Binds contact models into a single-choice list. A tap records the tapped model as the selection,
 * reports it through the inherited listener and redraws every row. Each bind marks a row selected
 * only if its model is that same object. Calling clearSelectedContact drops the selection again.
 */
package com.dalnelin.dashboard.chats.selectchatcontent.contactsharing;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dalnelin.baseclasses.BaseRecyclerView;
import com.dalnelin.baseclasses.BaseViewHolder;
import com.dalnelin.chatmessenger.ui.databinding.NeeoAdaptorContentContactSharingBinding;

public class NeeoChatBoardContactSharingAdaptor extends BaseRecyclerView<NeeoChatContactSharingModel, NeeoChatBoardContactSharingAdaptor.Holder> {

    /**
     * Compared by reference, not by equality, so a row stays marked after new data only while the
     * new list holds the same model instances.
     */
    private NeeoChatContactSharingModel mSelectedContact;

    public NeeoChatBoardContactSharingAdaptor(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(NeeoAdaptorContentContactSharingBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        if (list != null && list.size() > 0) {
            NeeoChatContactSharingModel model = list.get(position);
            model.setSelected(model == mSelectedContact);
            holder.binding.getRoot().setOnClickListener(v -> {
                mSelectedContact = model;
                listener.onItemClick(position, model);
                // Redrawing the whole range lets the row that lost the selection unmark itself on
                // its next bind.
                notifyItemRangeChanged(0, list.size());
            });
            holder.binding.setData(model);
        }
    }

    public void clearSelectedContact() {
        mSelectedContact = null;
        notifyItemRangeChanged(0, list.size());
    }

    public class Holder extends BaseViewHolder {

        private NeeoAdaptorContentContactSharingBinding binding;

        public Holder(@NonNull NeeoAdaptorContentContactSharingBinding itemView) {
            super(itemView);
            binding = itemView;
        }
    }
}
