package com.zenvinex.neeopost.ui.sticker.adapter.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvinex.neeopost.databinding.ItemStickerBinding;

/**
 * A sticker of the sticker picker (item_sticker).
 */
public class NPStickerViewHolder extends RecyclerView.ViewHolder {

    public final ItemStickerBinding binding;

    public NPStickerViewHolder(ItemStickerBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
