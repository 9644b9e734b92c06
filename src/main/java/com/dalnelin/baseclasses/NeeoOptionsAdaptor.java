/*
 * RecyclerView adapter that lists NeeoOptionsModel rows in three layouts. getItemViewType returns
 * each model's itemType, which onCreateViewHolder uses to inflate the matching binding.
 * onBindViewHolder then chooses a bind method by the holder binding's runtime class and fills
 * icon, title and description. The bind methods route clicks to the inherited listener, cast to
 * NeeoOptionsListener. Row clicks go to onItemClick. The checkbox layout also sends CUSTOMIZE,
 * SELECT and CHECK through onEvent.
 */
package com.dalnelin.baseclasses;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.databinding.NeeoAdaptorOptionDescriptionCheckboxBinding;
import com.dalnelin.chatmessenger.ui.databinding.NeeoAdaptorOptionsBinding;
import com.dalnelin.chatmessenger.ui.databinding.NeeoAdaptorOptionsWDescriptionBinding;

public class NeeoOptionsAdaptor<E> extends BaseRecyclerView<NeeoOptionsModel<E>, NeeoOptionsAdaptor<E>.Holder> {

    public NeeoOptionsAdaptor(Context context) {
        super(context);
    }

    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Types 1, 2 and 3 map to the with-description, without-description and
        // checkbox-with-customize layouts.
        switch (viewType) {
            case NeeoOptionsModel.ITEM_TYPE_W_DESCRIPTION:
                return new Holder(NeeoAdaptorOptionsWDescriptionBinding.inflate(LayoutInflater.from(context), parent, false));
            case NeeoOptionsModel.ITEM_TYPE_W_O_DESCRIPTION:
                return new Holder(NeeoAdaptorOptionsBinding.inflate(LayoutInflater.from(context), parent, false));
            case NeeoOptionsModel.ITEM_TYPE_DESCRIPTION_CUSTOMIZE_CHECKBOX:
                return new Holder(NeeoAdaptorOptionDescriptionCheckboxBinding.inflate(LayoutInflater.from(context), parent, false));
        }
        // Any item type other than the three constants ends up here.
        return new Holder(null);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        NeeoOptionsModel<E> model = list.get(position);
        // Dispatch uses the binding class, not the position's type, so a recycled holder is always
        // bound with the layout it was inflated with.
        if (holder.binding instanceof NeeoAdaptorOptionsWDescriptionBinding)
            bindOptionsWithDescription(position, (NeeoAdaptorOptionsWDescriptionBinding) holder.binding, model);
        else if (holder.binding instanceof NeeoAdaptorOptionsBinding)
            bindOptionsWithoutDescription(position, (NeeoAdaptorOptionsBinding) holder.binding, model);
        else if (holder.binding instanceof NeeoAdaptorOptionDescriptionCheckboxBinding)
            bindOptionsDescriptionCheckboxCustomize(position, (NeeoAdaptorOptionDescriptionCheckboxBinding) holder.binding, model);
    }

    private void bindOptionsDescriptionCheckboxCustomize(final int position, NeeoAdaptorOptionDescriptionCheckboxBinding binding, final NeeoOptionsModel<E> model) {
        binding.imageView.setImageResource(model.getIcon());
        // The checkbox layout takes the whole model through data binding instead of setting the
        // title and description by hand.
        binding.setData(model);
        // The position and model are captured when the row is bound, so the click reports the
        // values from that bind.
        binding.getRoot().setOnClickListener(view -> getListener().onItemClick(position, model));

        binding.tvCustomize.setOnClickListener(view -> getListener().onEvent(Events.CUSTOMIZE, position, model));
        binding.tvSelect.setOnClickListener(view -> getListener().onEvent(Events.SELECT, position, model));
        // A tap on the checkbox reports CHECK, while the checked-change listener below separately
        // updates what is shown.
        binding.cbSelection.setOnClickListener(view -> getListener().onEvent(Events.CHECK, position, model));
        binding.cbSelection.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            // When checked, the description and the customize action are shown; when unchecked,
            // they are GONE and free their space.
            binding.description.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            binding.tvCustomize.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        });
    }


    private void bindOptionsWithoutDescription(final int position, NeeoAdaptorOptionsBinding binding, final NeeoOptionsModel<E> model) {
        binding.imageView.setImageResource(model.getIcon());
        binding.title.setText(model.getTitle());
        binding.getRoot().setOnClickListener(view -> getListener().onItemClick(position, model));
    }

    private void bindOptionsWithDescription(final int position, final NeeoAdaptorOptionsWDescriptionBinding binding, final NeeoOptionsModel<E> model) {
        binding.imageView.setImageResource(model.getIcon());
        binding.title.setText(model.getTitle());
        binding.description.setText(model.getDescription());
        binding.getRoot().setOnClickListener(view -> getListener().onItemClick(position, model));

    }

    NeeoOptionsListener<NeeoOptionsModel<E>> getListener() {
        // Unchecked cast: the listener set on the adapter must implement NeeoOptionsListener, or
        // the first click throws ClassCastException.
        return (NeeoOptionsListener<NeeoOptionsModel<E>>) listener;
    }

    @Override
    public int getItemViewType(int position) {
        // This value must be one of NeeoOptionsModel's type constants for onCreateViewHolder to
        // pick a layout.
        return list.get(position).getItemType();
    }

    public class Holder extends BaseViewHolder {
        /**
         * Kept as the base type so onBindViewHolder can test which generated binding class it
         * holds.
         */
        public ViewDataBinding binding;

        public Holder(ViewDataBinding binding) {
            super(binding);
            this.binding = binding;
        }
    }

    /**
     * Secondary actions of the checkbox layout, passed to NeeoOptionsListener.onEvent.
     */
    public enum Events {
        CUSTOMIZE, CHECK, SELECT

    }


}
