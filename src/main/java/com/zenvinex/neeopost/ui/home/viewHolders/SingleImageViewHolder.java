/*
 * Binds a one-image post through generated view binding: avatar, name, caption, the first media
 * item, like state, counts and relative time. Header, caption and image taps open the single-post
 * screen. Like, like-count and comment taps also reach the base handler.
 */
package com.zenvinex.neeopost.ui.home.viewHolders;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenvinex.neeopost.R;
import com.zenvinex.neeopost.database.entities.NPPostWithMedia;
import com.zenvinex.neeopost.databinding.NpUserSingleImagePostListItemBinding;
import com.zenvinex.neeopost.ui.singlePost.NPSinglePostActivity;
import com.zenvinex.neeopost.utilities.NPLogger;
import com.zenvinex.neeopost.utilities.PostCreationDate;

import java.util.List;

public class SingleImageViewHolder extends BaseViewHolder<NPPostWithMedia> implements View.OnClickListener {

    private NpUserSingleImagePostListItemBinding binding;

    public SingleImageViewHolder(Context context, NpUserSingleImagePostListItemBinding binding) {
        super(binding.getRoot(), context);
        // The base constructor leaves context unset, and bind needs it for Glide.
        this.context = context;
        this.binding = binding;

        this.binding.imageViewProfile.setOnClickListener(this);
        this.binding.textViewName.setOnClickListener(this);
        this.binding.textViewLocation.setOnClickListener(this);
        this.binding.textViewDescription.setOnClickListener(this);
        this.binding.imageViewPostImage.setOnClickListener(this);

        // The like icon routes to this holder, so the base class toggles its selected state on
        // tap.
        this.binding.imageViewLike.setOnClickListener(this);
        this.binding.textViewLikes.setOnClickListener(this);
        this.binding.imageViewComment.setOnClickListener(this);
        this.binding.textViewComments.setOnClickListener(this);
        this.binding.imageViewShare.setOnClickListener(onClickListener);


    }

    /**
     * Needs at least one media item, because postId is read before the size check. Of the fields
     * the base click handler reads, only postId is set here.
     */
    @Override
    public void bind(NPPostWithMedia post, int position) {
        postId = post.media.get(0).postId;
        binding.imageViewShare.setTag(position);

        Glide.with(context).load(post.post.AvatarUrl).into(binding.imageViewProfile);


        binding.textViewName.setText(post.post.name);


        binding.textViewDescription.setText(post.post.description);
        if (post.media.size() > 0) {
            NPLogger.LogError("SingleImageViewHolder", "" + post.media.get(0).mediaPath);
            Glide.with(context).load(post.media.get(0).mediaPath).
                    placeholder(R.drawable.ic_place_holder).
                    error(R.drawable.ic_place_holder).diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(binding.imageViewPostImage);
        }
        binding.imageViewLike.setSelected(post.post.likedByUser);
        // Fixed suffixes are used here, so 3 likes show '3 Likes'.
        binding.textViewLikes.setText(post.post.totalLikeCounts + " Likes");

        binding.textViewComments.setText(post.post.totalCommentCounts + " Comments");
        binding.textViewTimeAgo.setText(PostCreationDate.getTimeDifference(post.post.createdDate, context));


    }

    /**
     * Payloads are ignored, so a partial update changes nothing in this row.
     */
    @Override
    public void bindWithPayloads(NPPostWithMedia post, List<Object> payloads) {
    }

    /**
     * The base gate returns only from super.onClick, so the single-post launch below runs on every
     * tap of these views.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view == binding.imageViewProfile || view == binding.textViewName || view == binding.textViewLocation || view == binding.textViewDescription || view == binding.imageViewPostImage) {
            Intent intent = new Intent(context, NPSinglePostActivity.class);
            intent.putExtra("PostId", postId);
            context.startActivity(intent);
        }

    }
}
