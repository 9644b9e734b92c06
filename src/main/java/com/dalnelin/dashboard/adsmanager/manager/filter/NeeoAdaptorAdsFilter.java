/*
 * Shows a single-choice list for the ads filter sheet, binding only items that are
 * NeeoBaseAdFilterStatusModel. Tapping the radio button or anywhere on the row reports the
 * position and item to the listener inherited from BaseRecyclerView. The sheet sets that listener
 * before handing over data.
 */
package com.dalnelin.dashboard.adsmanager.manager.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dalnelin.baseclasses.BaseRecyclerView;
import com.dalnelin.baseclasses.BaseViewHolder;
import com.dalnelin.chatmessenger.ui.databinding.NeeoAdaptorAdsFilterBinding;

public class NeeoAdaptorAdsFilter<T> extends BaseRecyclerView<T, NeeoAdaptorAdsFilter<T>.Holder> {

    public NeeoAdaptorAdsFilter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(NeeoAdaptorAdsFilterBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // The type is checked at run time because T is generic, so items of other types get a row
        // with nothing bound.
        if(list.get(position) instanceof NeeoBaseAdFilterStatusModel) {
            NeeoBaseAdFilterStatusModel model = (NeeoBaseAdFilterStatusModel) list.get(position);
            holder.binding.tvTitle.setText(model.getTitle());
            // checked() reflects the model, so an entry preselected by the view model appears
            // checked on first bind.
            holder.binding.rbSelection.setChecked(model.checked());
            holder.binding.rbSelection.setOnClickListener(v -> listener.onItemClick(position, list.get(position)));
            holder.binding.getRoot().setOnClickListener(v -> {
                // The button is checked first because a row tap does not go through the radio
                // button's own click. Other rows are not unchecked here, so clearing an earlier
                // choice is left to the listener.
                holder.binding.rbSelection.setChecked(true);
                listener.onItemClick(position, list.get(position));
            });
        }
    }

    public class Holder extends BaseViewHolder {

        public NeeoAdaptorAdsFilterBinding binding;

        public Holder(NeeoAdaptorAdsFilterBinding binding) {
            super(binding);
            this.binding = binding;
        }
    }
}
