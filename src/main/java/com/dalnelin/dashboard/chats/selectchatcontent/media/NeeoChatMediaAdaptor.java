/*
 * Feeds a RecyclerView grid of local media files, which may be led by a camera tile stored as a
 * null entry at index 0 of the list. The camera flag decides two things: whether setData and
 * dispatchUpdatesUsingDiffUtils insert that null, and whether getItemViewType reports DUMMY for
 * position 0. The flag therefore has to be set before the next data update so the two agree. Each
 * Holder chooses its wiring from its binding type, and only gallery items are bound to data. The
 * click listener is read when each Holder is built, so it has to be set before the first rows are
 * created.
 */
package com.dalnelin.dashboard.chats.selectchatcontent.media;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.NeeoAdaptorGalleryImagesItemBinding;
import com.dalnelin.chatmessenger.ui.databinding.NeeoAdaptorMediaCameraItemBinding;
import com.dalnelin.utils.GenericDiffUtils;
import com.zenvinex.neeopost.ui.createPost.photosFromGallery.LocalMediaFile;

import java.util.ArrayList;
import java.util.List;

public class NeeoChatMediaAdaptor extends RecyclerView.Adapter<NeeoChatMediaAdaptor.Holder> {
    private List<LocalMediaFile> list;
    private View.OnClickListener listener;
    private Context context;
    private Boolean mIsCamera;
    /**
     * These are the view type ids for the camera tile and for a media item; any other value makes
     * onCreateViewHolder return null.
     */
    private static final int DUMMY = 463;
    private static final int NORMAL = 447;
    NeeoChatMediaAdaptor(Context context) {
        list = new ArrayList<>();
        mIsCamera = false;
        this.context = context;
    }

    void setIsCamera(Boolean camera) {
        mIsCamera = camera;
    }

    Boolean getmIsCamera() {
        return mIsCamera;
    }

    /**
     * The contents are replaced in place rather than the list reference, so a list already
     * obtained from getData sees the change; notifyDataSetChanged redraws every row without
     * animation.
     */
    void setData(List<LocalMediaFile> list) {
        this.list.clear();
        // a null entry at index 0 stands for the camera tile
        if (mIsCamera) {
            this.list.add(0, null);
        }
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    void setOnClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Returns the live backing list with the camera null included, so a caller indexing it by
     * adapter position gets the item that row shows.
     */
    List<LocalMediaFile> getData() {
        return list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Holder vh;
        switch (viewType) {
            case NORMAL:
                NeeoAdaptorGalleryImagesItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                        R.layout.neeo_adaptor_gallery_images_item, parent, false);
                vh = new Holder(binding);
                break;
            case DUMMY:
                NeeoAdaptorMediaCameraItemBinding mCameraBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                        R.layout.neeo_adaptor_media_camera_item, parent, false);
                vh = new Holder(mCameraBinding);
                break;
            default:
                vh = null;
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull NeeoChatMediaAdaptor.Holder holder, int position) {
        // The camera tile's binding is skipped, since its null list entry has nothing to bind.
        if (holder.binding instanceof NeeoAdaptorGalleryImagesItemBinding) {
            NeeoAdaptorGalleryImagesItemBinding itemBinding = (NeeoAdaptorGalleryImagesItemBinding) holder.binding;
            itemBinding.setData(list.get(position));
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0 && mIsCamera) {
            return DUMMY;
        } else {
            return NORMAL;
        }
    }

    /**
     * A row is wired once, at creation: the image is clipped to its outline and the root gets the
     * adapter's current listener, which finds the row from the clicked view rather than from a
     * stored position.
     */
    class Holder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        Holder(@NonNull ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            if (binding instanceof NeeoAdaptorGalleryImagesItemBinding) {
                NeeoAdaptorGalleryImagesItemBinding mBinding = (NeeoAdaptorGalleryImagesItemBinding) binding;
                mBinding.adaptorGalleryImagesIv.setClipToOutline(true);
                mBinding.mediaRoot.setOnClickListener(listener);
            } else if (binding instanceof NeeoAdaptorMediaCameraItemBinding) {
                NeeoAdaptorMediaCameraItemBinding mCameraBinding = (NeeoAdaptorMediaCameraItemBinding) binding;
                mCameraBinding.imageView.setClipToOutline(true);
                mCameraBinding.root.setOnClickListener(listener);
            }
        }
    }

    /**
     * Diffs the current list against the new files, with the camera null prepended when the flag
     * is on. For example, an old list [null, A, B] and new files [B, C] give [null, B, C], so
     * DiffUtil reports A removed and C inserted. The old list is copied before it is cleared, and
     * the backing list is replaced before dispatchUpdatesTo so rebinding reads the new items.
     */
    public void dispatchUpdatesUsingDiffUtils(@NonNull List<LocalMediaFile> list) {
        List  <LocalMediaFile> mNewCameraList;
        List<LocalMediaFile> mOldCameraList = new ArrayList<>(this.list);
        mNewCameraList = new ArrayList<>(list);
        if (mIsCamera) {
            mNewCameraList.add(0, null);
        }
        DiffUtil.DiffResult diffResult =
                DiffUtil.calculateDiff(new GenericDiffUtils(mOldCameraList
                        , mNewCameraList, new GenericDiffUtils.DiffResult<LocalMediaFile>() {
                    @Override
                    public boolean areItemsTheSame(LocalMediaFile oldItem, LocalMediaFile newItem) {
                        // Items and contents both match on id alone, so a change to isSelected by
                        // itself produces no update; the fragment calls notifyItemChanged itself
                        // for that.
                        return oldItem.getId() == newItem.getId();
                    }

                    @Override
                    public boolean areContentsTheSame(LocalMediaFile oldItem, LocalMediaFile newItem) {
                        return oldItem.getId() == newItem.getId();
                    }

                    @Nullable
                    @Override
                    public Bundle getChangePayload(LocalMediaFile oldItem, LocalMediaFile newItem) {
                        // No payload, so any row reported as changed is rebound in full.
                        return null;
                    }
                }));

        this.list.clear();
        this.list.addAll(mNewCameraList);
        diffResult.dispatchUpdatesTo(this);
    }
}
