/*
 * Keeps the generated binding of one gift row, so the adapter reaches the row's views through it;
 * the binding's root becomes the item view.
 */
package com.zenvinex.neeopost.ui.gift.adapter.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvinex.neeopost.databinding.ItemGiftBinding;

/**
 * A row of the gifts list (item_gift).
 */
public class NPPostGiftViewHolder extends RecyclerView.ViewHolder {

    public final ItemGiftBinding binding;

    public NPPostGiftViewHolder(ItemGiftBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
