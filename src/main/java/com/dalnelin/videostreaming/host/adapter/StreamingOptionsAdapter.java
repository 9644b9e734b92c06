package com.dalnelin.videostreaming.host.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.ItemStreamingOptionsBinding;
import com.dalnelin.videostreaming.models.StreamingOptionsModel;

import java.util.ArrayList;
import java.util.List;

public class StreamingOptionsAdapter extends RecyclerView.Adapter<StreamingOptionsAdapter.StreamingOptionsViewHolder> {

    private final OptionClickListener mOptionClickListener;
    /**
     * Stays null before the first setStreamingOptionsList call, which getItemCount reads as zero
     * rows.
     */
    private List<StreamingOptionsModel> mStreamingOptionsList;
    private LayoutInflater mLayoutInflater;

    public StreamingOptionsAdapter(@NonNull OptionClickListener optionClickListener) {
        this.mOptionClickListener = optionClickListener;
    }

    /**
     * Replaces all current options with the given entries. The caller's list object is not kept,
     * so later edits to it do not show until this is called again.
     */
    public void setStreamingOptionsList(@NonNull List<StreamingOptionsModel> listStreamingOptions) {
        if (mStreamingOptionsList == null) {
            mStreamingOptionsList = new ArrayList<>();
        }
        mStreamingOptionsList.clear();
        mStreamingOptionsList.addAll(listStreamingOptions);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public StreamingOptionsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflater is taken from the first parent's context and reused for all later rows.
        if (mLayoutInflater == null) {
            mLayoutInflater = LayoutInflater.from(parent.getContext());
        }
        ItemStreamingOptionsBinding binding =
                DataBindingUtil.inflate(mLayoutInflater, R.layout.item_streaming_options, parent, false);
        return new StreamingOptionsViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull StreamingOptionsViewHolder holder, int position) {
        if (getItemCount() == 0) {
            return;
        }

        final StreamingOptionsModel model = mStreamingOptionsList.get(position);

        // getOptionResource is passed to setImageResource, so it must hold a drawable resource id.
        holder.binding.ivStreamingOption.setImageResource(model.getOptionResource());
        holder.binding.tvStreamingOptionName.setText(model.getOptionName());
        // The handler captures this row's model and is replaced on every rebind, so a recycled row
        // reports the option it now shows.
        holder.binding.ltStreamingOptionItem.setOnClickListener(view -> {
            if (mOptionClickListener != null) {
                mOptionClickListener.onOptionClicked(model.getOptionName());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mStreamingOptionsList == null ? 0 : mStreamingOptionsList.size();
    }

    /**
     * Receives the tapped option's name. Two options with the same name cannot be told apart here.
     */
    public interface OptionClickListener {
        void onOptionClicked(String optionName);
    }

    protected static class StreamingOptionsViewHolder extends RecyclerView.ViewHolder {

        private final ItemStreamingOptionsBinding binding;

        public StreamingOptionsViewHolder(ItemStreamingOptionsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
