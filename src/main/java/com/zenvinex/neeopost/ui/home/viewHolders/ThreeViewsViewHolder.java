/*
 * Binds a post with three media tiles into a feed row. bind fills every view from an
 * NPPostWithMedia, and bindWithPayloads changes only the fields named in a Bundle. Shared
 * BaseViewHolder state (post, postId, name, commentCount, otherPersonUid, context,
 * onClickListener) is set before the base bind helpers run. Each tile shows either an image or a
 * video thumbnail with a play overlay. Like and share taps go to the external listener, with the
 * row position in their tags. Tile taps are debounced in onClick and open NPSinglePostActivity at
 * that tile's index.
 */
package com.zenvinex.neeopost.ui.home.viewHolders;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvinex.neeopost.R;
import com.zenvinex.neeopost.database.entities.NPPostWithMedia;
import com.zenvinex.neeopost.ui.singlePost.NPSinglePostActivity;
import com.zenvinex.neeopost.utilities.PostCreationDate;
import com.zenvinex.neeopost.utilities.ReadMoreTextView;

import java.util.List;

public class ThreeViewsViewHolder extends BaseViewHolder<NPPostWithMedia> implements View.OnClickListener {

    /**
     * Time of the last accepted click in milliseconds. It is set at construction, so taps in the
     * first second after creation are dropped.
     */
    long currentTime = 0;
    ImageView imageViewProfile;
    TextView textViewName;
    TextView textViewLocation;
    ReadMoreTextView textViewDescription;
    ImageView imageViewOne;
    ImageView imageViewTwo;
    ImageView imageViewThree;
    ImageView imageViewLike;
    TextView textViewLikes;
    ImageView imageViewComment;
    TextView textViewComments;
    ImageView imageViewShare;
    /**
     * Play overlays, one per tile, shown only when that tile's media has type 2.
     */
    ImageView imageView_playOne;
    ImageView imageView_playTwo;
    ImageView imageViewPlayThree;
    TextView textViewTimeAgo;
    /**
     * The location pin, found under id imageView2. bind hides it when the post has no location.
     */
    ImageView imageViewLocation;

    /**
     * Looks up every child view once and sets fixed icons and the default avatar. Like and share
     * report to the external listener and skip this holder's debounce. All other clickable views
     * report to onClick.
     */
    public ThreeViewsViewHolder(Context context, View itemView,
                                View.OnClickListener listener) {
        super(itemView, context);
        this.context = context;
        this.onClickListener = listener;
        imageViewProfile = itemView.findViewById(R.id.imageView_profile);
        textViewName = itemView.findViewById(R.id.textView_name);
        textViewLocation = itemView.findViewById(R.id.textView_location);
        textViewDescription = itemView.findViewById(R.id.textView_description);
        imageViewOne = itemView.findViewById(R.id.imageView_one);
        imageViewTwo = itemView.findViewById(R.id.imageView_two);
        imageViewThree = itemView.findViewById(R.id.imageView_three);
        imageViewLike = itemView.findViewById(R.id.imageView_like);
        textViewLikes = itemView.findViewById(R.id.textView_likes);
        imageViewComment = itemView.findViewById(R.id.imageView_comment);
        textViewComments = itemView.findViewById(R.id.textView_comments);
        imageViewShare = itemView.findViewById(R.id.imageView_share);
        imageView_playOne = itemView.findViewById(R.id.imageView_playOne);
        imageView_playTwo = itemView.findViewById(R.id.imageView_playTwo);
        imageViewPlayThree = itemView.findViewById(R.id.imageView_playThree);
        textViewTimeAgo = itemView.findViewById(R.id.textView_timeAgo);
        imageViewLocation = itemView.findViewById(R.id.imageView2);

        imageViewComment.setImageResource(R.drawable.ic_comment);
        imageView_playOne.setImageResource(R.drawable.vid_play_icon);
        imageView_playTwo.setImageResource(R.drawable.vid_play_icon);
        imageViewPlayThree.setImageResource(R.drawable.vid_play_icon);
        imageViewShare.setImageResource(R.drawable.ic_three_dots);
        imageViewProfile.setImageResource(R.drawable.user_notification_icon);

        imageViewProfile.setOnClickListener(this);
        textViewName.setOnClickListener(this);
        textViewLocation.setOnClickListener(this);
        textViewDescription.setOnClickListener(this);
        imageViewOne.setOnClickListener(this);
        imageViewTwo.setOnClickListener(this);
        imageViewThree.setOnClickListener(this);
        imageViewLike.setOnClickListener(listener);
        textViewLikes.setOnClickListener(this);
        imageViewComment.setOnClickListener(this);
        textViewComments.setOnClickListener(this);
        imageViewShare.setOnClickListener(listener);
        currentTime = System.currentTimeMillis();
    }

    /**
     * Preconditions: post.media and post.post.location are non-null, and media has at least one
     * entry, because postId is read from media.get(0) rather than from post.post.
     */
    @Override
    public void bind(NPPostWithMedia post, int position) {
        this.post = post;
        postId = post.media.get(0).postId;
        name = post.post.name;
        commentCount = post.post.totalCommentCounts;
        otherPersonUid = post.post.username;

        // Position tags let the shared external listener tell which row's like or share was
        // tapped.
        imageViewShare.setTag(position);
        imageViewLike.setTag(position);
        //Set name
        bindText(textViewName, post.post.name);
        //Set location
        bindText(textViewLocation, "" + post.post.location);

        // A null or empty avatar URL shows the default user icon. Only a non-empty URL goes to
        // bindImage.
        if (post.post.AvatarUrl != null) {
            if (post.post.AvatarUrl.equalsIgnoreCase("")) {
                imageViewProfile.setImageResource(R.drawable.user_notification_icon);
            } else {
                bindImage(imageViewProfile, post.post.AvatarUrl);
            }
        } else {
            imageViewProfile.setImageResource(R.drawable.user_notification_icon);
        }

        // An empty location hides only the pin icon. The location text's visibility is never
        // changed here, so it keeps showing the empty string bound above.
        if (post.post.location.length() == 0) {
            imageViewLocation.setVisibility(View.GONE);
        } else {
            imageViewLocation.setVisibility(View.VISIBLE);
            imageViewLocation.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_location_np));
        }

        //Set description
        bindText(textViewDescription, "" + post.post.description);

        // A non-empty media list is indexed at 0, 1 and 2 directly, so it must then hold at least
        // three entries. Type 1 binds mediaPath with true and hides the overlay. Type 2 binds the
        // thumbnail with false and shows the overlay. For example, types [1, 2, 1] put a play icon
        // on the middle tile only. Any other type leaves that tile and its overlay as an earlier
        // bind left them.
        if (post.media.size() > 0) {

            if (post.media.get(0).type == 1) {
                bindPostImage(imageViewOne, post.media.get(0).mediaPath, true, post.post.createdDate);
                imageView_playOne.setVisibility(View.GONE);

            } else if (post.media.get(0).type == 2) {
                bindPostImage(imageViewOne, post.media.get(0).thumbnail, false, post.post.createdDate);
                imageView_playOne.setVisibility(View.VISIBLE);

            }

            if (post.media.get(1).type == 1) {
                bindPostImage(imageViewTwo, post.media.get(1).mediaPath, true, post.post.createdDate);
                imageView_playTwo.setVisibility(View.GONE);

            } else if (post.media.get(1).type == 2) {
                bindPostImage(imageViewTwo, post.media.get(1).thumbnail, false, post.post.createdDate);
                imageView_playTwo.setVisibility(View.VISIBLE);

            }

            if (post.media.get(2).type == 1) {
                bindPostImage(imageViewThree, post.media.get(2).mediaPath, true, post.post.createdDate);
                imageViewPlayThree.setVisibility(View.GONE);

            } else if (post.media.get(2).type == 2) {
                bindPostImage(imageViewThree, post.media.get(2).thumbnail, false, post.post.createdDate);
                imageViewPlayThree.setVisibility(View.VISIBLE);
            }
        }

        imageViewLike.setSelected(post.post.likedByUser);
        // Each PLACE_HOLDER in the resource string is replaced by the count, with a space in
        // front. A totalLikeCounts of 7 puts "7" in its place.
        bindText(textViewLikes, " " + context.getString(R.string.txt_likes).replace("PLACE_HOLDER",
                post.post.totalLikeCounts + ""));
        bindText(textViewComments, " " + context.getString(R.string.txt_comment).replace
                ("PLACE_HOLDER", "" + post.post.totalCommentCounts));

        //Set time
        bindText(textViewTimeAgo, PostCreationDate.getTimeDifference(post.post.createdDate, context));

        // An isCommentAllow of 0 hides the comment icon and count. Any other value shows them, so
        // a rebound holder never keeps an earlier post's state.
        if (post.post.isCommentAllow == 0) {
            textViewComments.setVisibility(View.GONE);
            imageViewComment.setVisibility(View.GONE);
        } else {
            textViewComments.setVisibility(View.VISIBLE);
            imageViewComment.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Partial update: only the first payload is read, and it must be a Bundle. Each known key
     * rebinds just its own view, unknown keys are skipped, and an empty list does nothing. Media
     * tiles, overlays and comment visibility are not touched here.
     */
    @Override
    public void bindWithPayloads(NPPostWithMedia post, List<Object> payloads) {
        if (!payloads.isEmpty()) {
            Bundle bundle = (Bundle) payloads.get(0);

            for (String key : bundle.keySet()) {
                if (key.equals("AvatarUrl")) {
                    bindImage(imageViewProfile, bundle.getString(key));
                } else if (key.equals("name")) {
                    bindText(textViewName, bundle.getString(key));
                } else if (key.equals("location")) {
                    bindText(textViewLocation, bundle.getString(key));
                } else if (key.equals("description")) {
                    bindText(textViewDescription, bundle.getString(key));
                } else if (key.equals("date")) {
                    bindText(textViewTimeAgo,
                            PostCreationDate.getTimeDifference(bundle.getString(key),
                                    context));
                } else if (key.equals("likesCount")) {
                    // Counts arrive as longs and use the same PLACE_HOLDER substitution as bind.
                    bindText(textViewLikes, " " + context.getString(R.string.txt_likes).replace("PLACE_HOLDER", "" + bundle.getLong(key)));
                } else if (key.equals("commentsCount")) {
                    bindText(textViewComments, " " + context.getString(R.string.txt_comment).replace("PLACE_HOLDER", "" + bundle.getLong(key)));
                } else if (key.equals("likeByUser")) {
                    imageViewLike.setSelected(bundle.getBoolean(key));
                }
            }
        }
    }

    /**
     * The base handler sees every click before the one-second check, so only opening
     * NPSinglePostActivity is debounced. Each tile passes its own index as "Position" along with
     * the post id as "PostId"; tapping imageViewTwo sends Position 1. Other views routed to this
     * handler reach only the base handler.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (Math.abs(System.currentTimeMillis() - currentTime) < 1000)
            return;
        currentTime = System.currentTimeMillis();

        if (v == imageViewOne) {
            Intent intent = new Intent(context, NPSinglePostActivity.class);
            intent.putExtra("PostId", postId);
            intent.putExtra("Position", 0);
            context.startActivity(intent);
        } else if (v == imageViewTwo) {
            Intent intent = new Intent(context, NPSinglePostActivity.class);
            intent.putExtra("PostId", postId);
            intent.putExtra("Position", 1);
            context.startActivity(intent);
        } else if (v == imageViewThree) {
            Intent intent = new Intent(context, NPSinglePostActivity.class);
            intent.putExtra("PostId", postId);
            intent.putExtra("Position", 2);
            context.startActivity(intent);
        }
    }
}
