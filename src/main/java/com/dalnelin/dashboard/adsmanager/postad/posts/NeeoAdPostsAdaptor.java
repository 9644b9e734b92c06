/*
 * Shows posts as thumbnail cells with a selection overlay, using the list held by
 * BaseRecyclerView. A full bind sets the first media path, or null, and then the overlay.
 * notifySelection changes one post's isSelected flag and signals the change with a payload, so the
 * payload bind redraws only the overlay and leaves the image as it is.
 */
package com.dalnelin.dashboard.adsmanager.postad.posts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dalnelin.baseclasses.BaseRecyclerView;
import com.dalnelin.baseclasses.BaseViewHolder;
import com.dalnelin.chatmessenger.ui.databinding.NeeoAdaptorAdPostsBinding;
import com.zenvinex.neeopost.database.entities.NPPost;

import java.util.List;

public class NeeoAdPostsAdaptor extends BaseRecyclerView<NPPost,NeeoAdPostsAdaptor.Holder> {

    public NeeoAdPostsAdaptor(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder
                (NeeoAdaptorAdPostsBinding.inflate
                        (LayoutInflater.from
                                        (context),
                                parent,
                                false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        NeeoAdaptorAdPostsBinding binding=holder.binding;
        // The same listener from the base class goes on every cell; the fragment maps the clicked
        // view back to its adapter position.
        binding.getRoot().setOnClickListener(onClickListener);
        bindMedia(binding, list.get(position));
    }


    private void bindMedia(NeeoAdaptorAdPostsBinding binding, NPPost post) {
        // A post with no media clears the image, and its selection overlay is still set for that cell.
        if(post.media.size()==0)
            binding.setData(null);
        else
            binding.setData(post.media.get(0).mediaPath);
        bindSelection(binding, post);
    }
    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position, @NonNull List<Object> payloads) {
        // Payloads sent by notifySelection carry the post itself, so this branch updates only the
        // overlay and does not reload the thumbnail.
        if(payloads.size()>0){
            bindSelection(holder.binding, list.get(position));
        }else
        {
            super.onBindViewHolder(holder, position, payloads);
        }
    }
    /**
     * GONE takes the overlay out of the layout, and each bind sets the visibility one way or the
     * other, so a recycled cell never keeps an old overlay.
     */
    private void bindSelection(NeeoAdaptorAdPostsBinding binding, NPPost post){
        if(post.isSelected)
            binding.groupSelection.setVisibility(View.VISIBLE);
        else
            binding.groupSelection.setVisibility(View.GONE);
    }


    public void notifySelection(int previousPosition, boolean isSelected) {
        // The post is changed and then put back at the same index, so the list keeps its size and
        // order. The index must be inside the list, or List.get throws.
        NPPost post = list.get(previousPosition);
        post.isSelected=isSelected;
        list.remove(previousPosition);
        list.add(previousPosition,post);
        // Passing the post as the payload makes the three-argument bind take the overlay-only
        // branch.
        notifyItemChanged(previousPosition,post);
    }


    public class Holder extends BaseViewHolder{
        public NeeoAdaptorAdPostsBinding binding;
        public Holder(NeeoAdaptorAdPostsBinding binding) {
            super(binding);
            this.binding=binding;
        }
    }
}
