/*
 * RecyclerView adapter for sticker category rows. Each row binds its model, shows up to five
 * preview stickers in a nested horizontal NeeoRemoteStickerItemAdaptor, and has an add/remove
 * button. Each Holder builds its own inner adaptor with the RequestManager set at that moment, so
 * setManager has to come before the first rows are created. A button click flips its label right
 * away and reports the bound position and model to the listener.
 */
package com.dalnelin.dashboard.chats.remotestickers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.NeeoAdaptorRemoteStickerBinding;
import com.zenvinex.neeopost.network.responseentity.NeeoStickerCategoryModel;

import java.util.ArrayList;
import java.util.List;

public class NeeoRemoteStickerCategoryAdaptor extends RecyclerView.Adapter<NeeoRemoteStickerCategoryAdaptor.Holder> {
    private List<NeeoStickerCategoryModel> list = new ArrayList<>();
    private Context context;
    private RequestManager manager;
    private NeeoStickerListener<NeeoStickerCategoryModel> listener;

    public void setManager(RequestManager manager) {
        this.manager = manager;
    }

    public void setListener(NeeoStickerListener<NeeoStickerCategoryModel> listener) {
        this.listener = listener;
    }

    public NeeoRemoteStickerCategoryAdaptor(Context context) {
        this.context = context;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(NeeoAdaptorRemoteStickerBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final NeeoStickerCategoryModel model = list.get(position);
        // The add/remove button shows only for categories whose status is false.
        if (model.getStatus()) {
            holder.binding.cvAdd.setVisibility(View.GONE);
        } else {
            holder.binding.cvAdd.setVisibility(View.VISIBLE);
        }
        holder.binding.setData(model);
        holder.binding.cvAdd.clearAnimation();
        // Previews are capped at five: 8 media give the first 5, and 3 give all 3. The inner
        // adaptor copies the sub-list into its own list.
        if (model.getMediaXml().size() >= 5) {
            holder.adaptor.setData(model.getMediaXml().subList(0, 5));
        } else {
            holder.adaptor.setData(model.getMediaXml());
        }
        // The initial label follows isLocal: "remove" for local categories and "add" otherwise.
        holder.binding.tvAdd.setText(model.isLocal() ? context.getResources().getString(R.string.txt_remove) : context.getResources().getString(com.zenvinex.neeopost.R.string.txt_add));
        holder.binding.cvAdd.setOnClickListener(v -> {
            if (listener != null) {
                // The label is toggled by comparing the current text, ignoring case, with the
                // "add" string, so it flips before the listener's change takes effect.
                holder.binding.tvAdd.setText(holder.binding.tvAdd.getText().toString().equalsIgnoreCase(context.getResources().getString(com.zenvinex.neeopost.R.string.txt_add)) ? context.getResources().getString(R.string.txt_remove) : context.getResources().getString(com.zenvinex.neeopost.R.string.txt_add));
                // The position passed is the one captured when this row was bound.
                listener.onAddOrRemoveListener(position, model);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setData(List<NeeoStickerCategoryModel> list) {
        // The rows are copied into the adaptor's own list, so later changes to the caller's list
        // are not seen; a null list makes addAll throw.
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public class Holder extends RecyclerView.ViewHolder {
        private NeeoAdaptorRemoteStickerBinding binding;
        private NeeoRemoteStickerItemAdaptor adaptor;

        public Holder(NeeoAdaptorRemoteStickerBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
            adaptor = new NeeoRemoteStickerItemAdaptor(context);
            // The manager is read once, at holder creation; holders made before setManager keep an
            // inner adaptor without one.
            if (manager != null)
                adaptor.setManager(manager);
            // Nested scrolling is turned off for the inner preview list.
            ViewCompat.setNestedScrollingEnabled(binding.recyclerView, false);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            binding.recyclerView.setAdapter(adaptor);
        }
    }
}
