/*
 * RecyclerView adapter over a fixed list of twenty sticker drawable ids, built once in the
 * constructor. Each row binds one id through data binding, and every row shares a single click
 * listener that the owner maps back to an id by adapter position.
 */
package com.dalnelin.customui.editing;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.customui.R;
import com.dalnelin.customui.databinding.AdaptorStickerItemBinding;

import java.util.ArrayList;
import java.util.List;

class StickerAdaptor extends RecyclerView.Adapter<StickerAdaptor.Holder> {

    private List<Integer> stickers;
    private Context context;
    /**
     * Captured by each Holder when it is created, so setListener must run before any rows are
     * inflated; later calls do not reach existing rows.
     */
    private View.OnClickListener listener;

    public StickerAdaptor(Context context) {
        this.context = context;
        stickers = getStickersList();
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        AdaptorStickerItemBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.adaptor_sticker_item,
                parent,
                false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Row position is the list index, so position 3 shows the fourth id, emoji_4.
        holder.binding.setMResource(stickers.get(position));
    }

    @Override
    public int getItemCount() {
        return stickers.size();
    }

    /**
     * Returns the live list; the owner looks up the tapped sticker's id here by adapter position.
     */
    public List<Integer> getData() {
        return stickers;
    }

    /**
     * The order here is the grid order, and getItemCount follows the list size, so adding an id
     * here adds one more grid cell.
     */
    private List<Integer> getStickersList() {
        List<Integer> list = new ArrayList<>();
        list.add(R.drawable.emoji_1);
        list.add(R.drawable.emoji_2);
        list.add(R.drawable.emoji_3);
        list.add(R.drawable.emoji_4);
        list.add(R.drawable.emoji_5);
        list.add(R.drawable.emoji_6);
        list.add(R.drawable.emoji_7);
        list.add(R.drawable.emoji_8);
        list.add(R.drawable.emoji_9);
        list.add(R.drawable.emoji_10);
        list.add(R.drawable.emoji_11);
        list.add(R.drawable.emoji_12);
        list.add(R.drawable.emoji_13);
        list.add(R.drawable.emoji_14);
        list.add(R.drawable.emoji_15);
        list.add(R.drawable.emoji_16);
        list.add(R.drawable.emoji_17);
        list.add(R.drawable.emoji_18);
        list.add(R.drawable.emoji_19);
        list.add(R.drawable.emoji_20);
        return list;
    }

    class Holder extends RecyclerView.ViewHolder {

        private AdaptorStickerItemBinding binding;

        public Holder(final AdaptorStickerItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.getRoot().setOnClickListener(listener);
        }
    }
}
