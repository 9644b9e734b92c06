/*
 * Binds each audience model to an inflated row binding and sends the row's customize, delete,
 * checkbox and whole-row taps to the listener set on the base adapter, cast to this package's
 * Listener. The list and context come from the base class. Delete reads the holder's position at
 * tap time, while the other taps use the position captured at bind.
 */
package com.dalnelin.dashboard.adsmanager.customaudience.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.baseclasses.BaseRecyclerView;
import com.dalnelin.baseclasses.BaseViewHolder;
import com.dalnelin.chatmessenger.ui.databinding.NeeoAdaptorCustomAudienceListItemBinding;
import com.zenvinex.neeopost.network.responseentity.NeeoCustomAudienceModel;

public class NeeoCustomAudienceListAdaptor extends BaseRecyclerView<NeeoCustomAudienceModel, NeeoCustomAudienceListAdaptor.Holder> {


    public NeeoCustomAudienceListAdaptor(Context context) {
        super(context);

    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against the parent without attaching, because RecyclerView attaches the row
        // itself.
        return new Holder(NeeoAdaptorCustomAudienceListItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        NeeoCustomAudienceModel model = list.get(position);
        holder.binding.setData(model);
        // Customize, checkbox and row taps pass the position captured here at bind time, together
        // with the model.
        holder.binding.tvCustomize.setOnClickListener(v -> getListener().onCustomize(position, model));
        holder.binding.ivDelete.setOnClickListener(v -> {
            // The bound position goes stale after earlier removals, so use the current one
            int currentPosition = holder.getAdapterPosition();
            if (currentPosition != RecyclerView.NO_POSITION)
                getListener().onDelete(currentPosition, model);
        });
        holder.binding.cbSelection.setOnClickListener(v -> getListener().onCheck(position, model));
        holder.binding.getRoot().setOnClickListener(v -> getListener().onItemClick(position, model));
    }

    Listener<NeeoCustomAudienceModel> getListener() {
        // Unchecked cast: whatever was given to setListener must implement Listener, or the first
        // tap throws ClassCastException.
        return (Listener<NeeoCustomAudienceModel>) listener;
    }

    public class Holder  extends BaseViewHolder {
        /**
         * Kept as a field so onBindViewHolder can reach the typed views; the base holder gets the
         * same binding.
         */
        public NeeoAdaptorCustomAudienceListItemBinding binding;
        public Holder(NeeoAdaptorCustomAudienceListItemBinding binding) {
            super(binding);
            this.binding = binding;
        }
    }
}
