/*
 * Shows a person's posts as a grid of thumbnails, three per row by padding, followed by one loader
 * footer slot whose progress bar follows showLoader. setData swaps the list and redraws
 * everything; addData replaces the contents and lets DiffUtil dispatch finer changes.
 * getItemCount, getItemViewType and getItemId share one rule: when the list is non-empty, the last
 * position is the footer. Clicks and long clicks go to a single RecyclerViewListener with the post
 * looked up at click time, and taps are throttled through the shared currentTime field.
 */
package com.zenvinex.neeopost.ui.profile.adpaters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvinex.neeopost.GlideApp;
import com.zenvinex.neeopost.NeeoPostUtils;
import com.zenvinex.neeopost.R;
import com.zenvinex.neeopost.database.entities.NPPostWithMedia;
import com.zenvinex.neeopost.databinding.NpProfilePhotoListItemBinding;
import com.zenvinex.neeopost.ui.home.viewHolders.LoaderViewHolder;
import com.zenvinex.neeopost.utilities.NPLogger;
import com.zenvinex.neeopost.utilities.NPPostDiffUtils;

import java.util.ArrayList;
import java.util.List;

public class ProfilePhotosAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes from getItemViewType; onCreateViewHolder gives FOOTER_VIEW the loader layout
     * and any other value a photo item.
     */
    private static final int ITEM_VIEW = 1;
    private static final int FOOTER_VIEW = 2;
    String TAG = "ProfilePhotosAdapter";
    private LayoutInflater layoutInflater;
    private Context context;
    private RecyclerViewListener onClickListener;
    private List<NPPostWithMedia> postList = new ArrayList<>();
    boolean showLoader = false;
    /**
     * Time of the last accepted tap, shared by all view holders, so the one-second throttle in
     * onClick spans the whole grid rather than each cell.
     */
    long currentTime = 0;
    public ProfilePhotosAdapter(Context context) {
        this.context = context;
    }

    public ProfilePhotosAdapter(Context context, List<NPPostWithMedia> postList) {
        this.context = context;
        this.postList = postList;
        // Starting the clock here drops taps in the first second after construction with a list;
        // the one-argument constructor leaves it at zero, so the first tap always passes.
        currentTime = System.currentTimeMillis();
    }

    public List<NPPostWithMedia> getData(){
        return postList;
    }

    public void setOnClickListener(RecyclerViewListener listener)
    {

        this.onClickListener = listener;

    }

    public void setData(List<NPPostWithMedia> postList) {
        this.postList = postList;
        notifyDataSetChanged();

    }

    /**
     * Replaces rather than appends, and an empty input leaves the old items in place. The diff
     * compares the incoming list with a copy of the current one, which is needed because the
     * backing list is cleared and refilled right after, keeping the same list object.
     */
    public void addData(List<NPPostWithMedia> postList) {
        if(postList.size()==0)
            return;

        DiffUtil.DiffResult diffResult  = DiffUtil.calculateDiff(new NPPostDiffUtils(postList,new ArrayList<>(this.postList)));
        this.postList.clear();
        this.postList.addAll(postList);
        diffResult.dispatchUpdatesTo(this);


    }



    public boolean isShowingLoader() {
        return showLoader;
    }

    public void setShowLoader(boolean showLoader) {
        this.showLoader = showLoader;
        // The footer is the last slot, so rebinding it re-runs the visibility check in
        // onBindViewHolder.
        notifyItemChanged(getItemCount() - 1);
    }



    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        if (viewType == FOOTER_VIEW) {
            View root = layoutInflater.inflate(R.layout.loader_item_layout, parent, false);
            LoaderViewHolder bottomViewHolder = new LoaderViewHolder(root, context);
            return bottomViewHolder;

        }
        NpProfilePhotoListItemBinding itemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.np_profile_photo_list_item, parent, false);
        return new MyViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof LoaderViewHolder) {
            if (showLoader) {
                ((LoaderViewHolder) holder).mProgressBar.setVisibility(View.VISIBLE);
            } else {
                ((LoaderViewHolder) holder).mProgressBar.setVisibility(View.INVISIBLE);
            }
        } else {

            MyViewHolder viewHolder = (MyViewHolder) holder;
            // Every third item ends a row and gets no right padding
            if((position+1)%3==0)
            {
                // Every cell keeps 3dp of bottom spacing; position 2 gives (2+1)%3 == 0 and loses
                // only its right gap, while positions 0 and 1 get 3dp on the right.
                viewHolder.binding.rootView.setPadding(0, 0,0,(int)NeeoPostUtils.convertDpToPixel(3,context));
            }
            else {
                viewHolder.binding.rootView.setPadding(0, 0,
                                                       (int)NeeoPostUtils.convertDpToPixel(3,context),(int)NeeoPostUtils.convertDpToPixel(3,context));
            }
            viewHolder.binding.rootView.setOnLongClickListener(us->{
                if (onClickListener != null) {

                    // With no known position the long press returns false and is not consumed;
                    // otherwise it is consumed, even when no listener is set.
                    if(viewHolder.getAdapterPosition()==-1)
                        return false;

                        onClickListener.onItemLongClick(viewHolder.getAdapterPosition(), postList.get(
                                viewHolder.getAdapterPosition()));

                }
                return true;
            });

            NPPostWithMedia postWithMedia = postList.get(position);
            // More than one media entry shows the multi-photo badge; only the first entry supplies
            // the picture.
            if(postWithMedia.media.size()>1)
            {
                viewHolder.binding.imageViewMultiPhoto.setVisibility(View.VISIBLE);
            }
            else
            {
                viewHolder.binding.imageViewMultiPhoto.setVisibility(View.GONE);
            }
            if(postWithMedia.media.size()>0) {
                // Type 1 loads mediaPath and hides the player icon; any other type loads its
                // thumbnail and shows the icon, both falling back to the placeholder.
                if(postWithMedia.media.get(0).type==1) {
                    viewHolder.binding.playerIcon.setVisibility(View.GONE);
                    GlideApp.with(context)
                            .load(postWithMedia.media.get(0).mediaPath)
                            .error(R.drawable.ic_place_holder)
                            .placeholder(R.drawable.ic_place_holder)
                            .into(viewHolder.binding.imageViewPhoto);
                }
                else {
                    viewHolder.binding.playerIcon.setVisibility(View.VISIBLE);
                    GlideApp.with(context)
                            .load(postWithMedia.media.get(0).thumbnail)
                            .error(R.drawable.ic_place_holder)
                            .placeholder(R.drawable.ic_place_holder)
                            .into(viewHolder.binding.imageViewPhoto);

                }

            }

            else
            {
                // A post with no media still gets the placeholder, so a recycled cell does not
                // keep an earlier image.
                viewHolder.binding.imageViewPhoto.setImageResource(R.drawable.ic_place_holder);
            }
            NPLogger.LogDebug("Image Height", viewHolder.binding.imageViewPhoto.getHeight()+"---"+viewHolder.binding.imageViewPhoto.getWidth());

        }
    }

    @Override
    public int getItemCount() {
        // One extra slot for the loader footer
        return postList == null || postList.size() == 0 ? 0 : postList.size() + 1;
    }

    @Override
    public long getItemId(int position) {
        return (position != 0 && position == getItemCount() - 1) ? -1 : postList.get(position).post.postId;
    }

    @Override
    public int getItemViewType(int position) {
        // With three posts the count is 4, so position 3 is the footer; the position != 0 guard
        // keeps the first slot an item.
        return (position != 0 && position == getItemCount() - 1) ? FOOTER_VIEW : ITEM_VIEW;
    }

    public boolean isFooter(int position) {
        return (getItemViewType(position) == FOOTER_VIEW);
    }

    /**
     * Routes taps on the item root to onClick, which reads the post from postList at the holder's
     * adapter position when the tap happens, not when it was bound.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final NpProfilePhotoListItemBinding binding;

        public MyViewHolder(NpProfilePhotoListItemBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
            binding.rootView.setOnClickListener(this::onClick);
        }

        @Override
        public void onClick(View v) {
            // Ignore clicks within a second of the previous one
            if (Math.abs(System.currentTimeMillis() - currentTime) < 1000)
                return;
            currentTime = System.currentTimeMillis();

            if (onClickListener != null) {
                NPLogger.LogError(TAG, this.getAdapterPosition() + " " + this.getLayoutPosition());
                // A holder with no adapter position, as after a removal, drops the tap, though the
                // throttle clock has already been reset above.
                if(this.getAdapterPosition()==-1)
                    return;

                    onClickListener.onItemClick(getAdapterPosition(), postList.get(
                            getAdapterPosition()));

            }
        }
    }

    /**
     * Both callbacks have empty default bodies, so a listener implements only the one it needs.
     */
    public interface RecyclerViewListener {
        default public void onItemClick(int position, NPPostWithMedia data) {

        }

        default public void onItemLongClick(int position, NPPostWithMedia data) {

        }
    }
}
