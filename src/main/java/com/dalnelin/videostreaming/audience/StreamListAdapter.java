/*
 * Shows live streams in a RecyclerView through ListAdapter, which diffs each submitted list in the
 * background, and can append a placeholder entry so the last row renders as a loader.
 * addLoadingFooter submits a copy of the current list with a made-up LiveStreamObject at the end
 * and keeps that object in loaderItem. getItemViewType compares each entry by reference against
 * loaderItem to choose between the loader layout and the data-bound stream row.
 * removeLoadingFooter submits a copy without the last entry, so it relies on the placeholder still
 * being last. isLoadingAdded reports whether a footer was last added or removed.
 */
package com.dalnelin.videostreaming.audience;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.LiveStreamItemBinding;
import com.dalnelin.videostreaming.ControlsClickListener;
import com.dalnelin.videostreaming.models.LiveStreamObject;
import com.zenvinex.neeopost.ui.home.viewHolders.LoaderViewHolder;

import java.util.ArrayList;
import java.util.List;

public class StreamListAdapter extends ListAdapter<LiveStreamObject, RecyclerView.ViewHolder> {

    /**
     * View-type codes returned by getItemViewType and read back in onCreateViewHolder.
     */
    private static final int ITEM = 0;
    private static final int LOADING = 1;
    /**
     * Set by addLoadingFooter only when the list is non-empty and cleared by removeLoadingFooter;
     * it is never derived from the list contents.
     */
    private boolean isLoadingAdded = false;
    /**
     * The most recently appended placeholder; a stream object with equal fields is still not
     * treated as the loader.
     */
    private LiveStreamObject loaderItem;

    /**
     * Items match by id; contents match on channel, username and viewer count, so a change to any
     * other field does not rebind an existing row.
     */
    public static final DiffUtil.ItemCallback<LiveStreamObject> DIFF_CALLBACK = new DiffUtil.ItemCallback<LiveStreamObject>() {
        @Override
        public boolean areItemsTheSame(@NonNull LiveStreamObject oldItem, @NonNull LiveStreamObject newItem) {
            return oldItem.id == newItem.id;
        }

        @Override
        public boolean areContentsTheSame(@NonNull LiveStreamObject oldItem, @NonNull LiveStreamObject newItem) {
            // channel and username are dereferenced here and must be non-null; the placeholder
            // sets both, so it passes this check too.
            return oldItem.channel.equals(newItem.channel)
                    && oldItem.username.equals(newItem.username)
                    && oldItem.userCount == newItem.userCount;
        }
    };

    /**
     * Handed to every bound stream row's data binding as its click listener.
     */
    ControlsClickListener listener;

    public StreamListAdapter(ControlsClickListener listener) {
        super(DIFF_CALLBACK);
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only LOADING gets the plain loader layout; every other type gets a stream row.
        if (viewType == LOADING) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.loader_item_layout, parent, false);
            return new LoaderViewHolder(view, parent.getContext());
        }
        return new ViewHolder(LiveStreamItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Loader holders are never bound; only stream rows are filled from their item.
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).bind(getItem(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the placeholder entry itself reports LOADING, so a real stream never gets the
        // loader view type before the new list is committed.
        return getItem(position) == loaderItem ? LOADING : ITEM;
    }

    /**
     * position must be within the current list, because getItem reads that list by index.
     */
    public boolean isFooter(int position) {
        return getItemViewType(position) == LOADING;
    }

    /**
     * Does nothing on an empty list, so a loader row never appears alone.
     */
    public void addLoadingFooter() {
        List<LiveStreamObject> list = getCurrentList();
        if (list.size() > 0) {
            isLoadingAdded = true;
            LiveStreamObject loader = new LiveStreamObject();
            // Negating the first stream's id gives the placeholder an id outside the positive
            // range; for example, a first id of 42 gives -42, so DiffUtil treats the placeholder
            // as a new item.
            loader.id = list.get(0).id * -1;
            loader.channel = "loader";
            loader.username = "loader";
            loaderItem = loader;
            // The list from getCurrentList cannot be modified, so the footer goes onto a fresh
            // copy; the diff is applied asynchronously, so getCurrentList holds the loader only
            // after it commits.
            List<LiveStreamObject> list1 = new ArrayList<>();
            list1.addAll(list);
            list1.add(loader);
            submitList(list1);
        }
    }

    /**
     * Drops whatever entry is last, which is the placeholder only if no other list was submitted
     * since addLoadingFooter.
     */
    public void removeLoadingFooter() {
        isLoadingAdded = false;

        List<LiveStreamObject> list = new ArrayList<>();
        list.addAll(getCurrentList());
        // On an empty list position is -1, so nothing is submitted, but the flag has already been
        // cleared.
        int position = list.size() - 1;
        if (position > -1) {
            list.remove(position);
            submitList(list);
        }
    }

    public boolean isLoadingAdded() {
        return isLoadingAdded;
    }

    /**
     * Wraps one stream row's data binding; bind pushes in the item and the adapter's listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        LiveStreamItemBinding binding;

        public ViewHolder(LiveStreamItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(LiveStreamObject object) {
            binding.setMessageItem(object);
            binding.setClickListener(listener);
            // Applies the binding immediately instead of on the next frame, so a recycled row does
            // not briefly show the previous stream.
            binding.executePendingBindings();
        }
    }
}
