package com.dalnelin.videostreaming.host.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.chatmessenger.ui.R;
import com.zenvinex.neeopost.GlideApp;
import com.zenvinex.neeopost.NeeoPostUtils;
import com.zenvinex.neeopost.database.entities.NPPostWithMedia;
import com.zenvinex.neeopost.databinding.NpProfilePhotoListItemBinding;
import com.zenvinex.neeopost.ui.home.viewHolders.LoaderViewHolder;
import com.zenvinex.neeopost.utilities.NPPostDiffUtils;

import java.util.ArrayList;
import java.util.List;

public class StreamingProfilePostAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and read back in onCreateViewHolder.
     */
    private static final int ITEM_VIEW = 1, FOOTER_VIEW = 2;
    private final Context mContext;
    private ItemClickListener mItemClickListener;
    private List<NPPostWithMedia> mPostList = new ArrayList<>();
    /**
     * Whether the footer's progress bar is visible, read on every footer bind.
     */
    private boolean mShowLoader = false;
    /**
     * Time in milliseconds of the last accepted tile tap. All tiles share it, so taps that come
     * too soon after it are dropped.
     */
    private long mCurrentTime = 0;
    private LayoutInflater mLayoutInflater;

    public StreamingProfilePostAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Returns the live list the adapter reads from, not a copy.
     */
    public List<NPPostWithMedia> getData() {
        return mPostList;
    }

    /**
     * Keeps the given list object itself, so a later addData clears and refills that same object.
     */
    public void setData( List<NPPostWithMedia> mPostList) {
        this.mPostList = mPostList;
        notifyDataSetChanged();
    }

    /**
     * Afterwards the list holds exactly the given posts. The old contents are snapshotted, the
     * diff is calculated, the list is refilled, and the diff is dispatched as per-row insert,
     * remove and change events. An empty argument returns early and leaves the list unchanged.
     */
    public void addData(List<NPPostWithMedia> mPostListArg) {
        if (mPostListArg.size() == 0) return;
        // The snapshot must be taken before the clear below, because the diff compares against the
        // old contents.
        List<NPPostWithMedia> mOldList = new ArrayList<NPPostWithMedia>(mPostList);
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new NPPostDiffUtils(mPostListArg, mOldList));
        mPostList.clear();
        mPostList.addAll(mPostListArg);
        result.dispatchUpdatesTo(this);
        // Posts added to an empty list bring the footer row with them.
        if (mOldList.isEmpty()) notifyItemInserted(mPostList.size());
    }

    public boolean isShowingLoader() {
        return mShowLoader;
    }

    /**
     * Rebinds only the last row, which is the footer whenever posts exist, so its progress bar
     * picks up the new flag.
     */
    public void setShowLoader(boolean mShowLoader) {
        this.mShowLoader = mShowLoader;
        notifyItemChanged(getItemCount() - 1);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (mLayoutInflater == null) {
            mLayoutInflater = LayoutInflater.from(parent.getContext());
        }

        // The footer gets a plainly inflated loader layout, and every other type gets a data-bound
        // tile.
        if (viewType == FOOTER_VIEW) {
            View view = mLayoutInflater.inflate(R.layout.loader_item_layout, parent, false);
            return new LoaderViewHolder(view, mContext);
        } else {
            NpProfilePhotoListItemBinding binding =
                    DataBindingUtil.inflate(mLayoutInflater, R.layout.np_profile_photo_list_item, parent, false);
            return new StreamingViewerProfilePostViewHolder(binding);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof LoaderViewHolder) {
            // INVISIBLE rather than GONE keeps the footer's height while the spinner is hidden.
            if (mShowLoader) {
                ((LoaderViewHolder) holder).mProgressBar.setVisibility(View.VISIBLE);
            } else {
                ((LoaderViewHolder) holder).mProgressBar.setVisibility(View.INVISIBLE);
            }
        } else {
            StreamingViewerProfilePostViewHolder postHolder = (StreamingViewerProfilePostViewHolder) holder;
            // Positions where position plus one divides by 3 get only 3dp of bottom padding, and
            // the rest also get 3dp on the right. Positions 0 and 1 get right and bottom padding
            // and position 2 gets bottom only, then the pattern repeats at 3, 4 and 5.
            if (((position + 1) % 3) == 0) {
                postHolder.binding.rootView.setPadding(0, 0, 0, (int) NeeoPostUtils.convertDpToPixel(3, mContext));
            } else {
                postHolder.binding.rootView.setPadding(
                        0, 0,
                        (int) NeeoPostUtils.convertDpToPixel(3, mContext), (int) NeeoPostUtils.convertDpToPixel(3, mContext));
            }

            NPPostWithMedia mMediaTemp = mPostList.get(position);

            // The multi-photo marker shows only when the post holds more than one media item.
            if (mMediaTemp.media.size() > 1) {
                postHolder.binding.imageViewMultiPhoto.setVisibility(View.VISIBLE);
            } else {
                postHolder.binding.imageViewMultiPhoto.setVisibility(View.GONE);
            }

            if (mMediaTemp.media.size() > 0) {
                // type 1 is an image; anything else shows its thumbnail with a player icon
                if (mMediaTemp.media.get(0).type == 1) {
                    postHolder.binding.playerIcon.setVisibility(View.GONE);
                    GlideApp.with(mContext).load(mMediaTemp.media.get(0).mediaPath).error(R.drawable.ic_place_holder).placeholder(R.drawable.ic_place_holder).into(postHolder.binding.imageViewPhoto);
                } else {
                    postHolder.binding.playerIcon.setVisibility(View.VISIBLE);
                    GlideApp.with(mContext).load(mMediaTemp.media.get(0).thumbnail).error(R.drawable.ic_place_holder).placeholder(R.drawable.ic_place_holder).into(postHolder.binding.imageViewPhoto);
                }
            } else {
                // With no media the tile shows the placeholder drawable directly, without a Glide
                // load.
                postHolder.binding.imageViewPhoto.setImageResource(R.drawable.ic_place_holder);
            }

            postHolder.binding.rootView.setOnClickListener(view -> {
                // Taps less than 1000 ms after the last accepted one, on any tile, are dropped. A
                // tap at 10500 ms after one at 10000 ms is ignored, while one at 11000 ms goes
                // through and becomes the new reference.
                if (Math.abs(System.currentTimeMillis() - mCurrentTime) < 1000)
                    return;
                mCurrentTime = System.currentTimeMillis();
                if (mItemClickListener != null) {
                    // The position is read at tap time, not bind time, so it follows moves. -1
                    // means the holder is no longer tied to a position, and the tap is then
                    // ignored.
                    if (postHolder.getAdapterPosition() == -1) return;
                    mItemClickListener.onItemClicked(postHolder.getAdapterPosition(), mPostList.get(postHolder.getAdapterPosition()));
                }
            });
        }


    }

    @Override
    public int getItemCount() {
        // The extra 1 is the footer: 5 posts give 6 rows with the footer at position 5, while 0
        // posts give 0 rows.
        return mPostList == null || mPostList.size() == 0 ? 0 : mPostList.size() + 1;
    }

    @Override
    public long getItemId(int position) {
        long result = -1;
        // The footer row gets -1, and every post row gets its post's id.
        if (position != 0 && position == getItemCount() - 1) {
            result = -1;
        } else {
            result = mPostList.get(position).post.postId;
        }
        return result;
    }


    @Override
    public int getItemViewType(int position) {
        if (position != 0 && position == getItemCount() - 1) {
            return FOOTER_VIEW;
        } else {
            return ITEM_VIEW;
        }
    }

    public boolean isFooter(int position) {
        return position != 0 && position == getItemCount() - 1;
    }

    public void setItemClickListener(ItemClickListener mItemClickListenerArg) {
        this.mItemClickListener = mItemClickListenerArg;
    }

    /**
     * Receives the tapped row's adapter position and the post at that position.
     */
    public interface ItemClickListener {
        void onItemClicked(int position, NPPostWithMedia post);
    }

    public static class StreamingViewerProfilePostViewHolder extends RecyclerView.ViewHolder {

        private final NpProfilePhotoListItemBinding binding;

        public StreamingViewerProfilePostViewHolder(NpProfilePhotoListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
