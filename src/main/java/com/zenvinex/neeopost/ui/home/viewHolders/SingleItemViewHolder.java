/*
 * Binds one post and at most its first media item into a feed row. bind fills every view from an
 * NPPostWithMedia, and bindWithPayloads later changes only the fields named by keys in a Bundle.
 * Shared BaseViewHolder state (post, postId, name, commentCount, otherPersonUid, context,
 * onClickListener) is set here before the base helpers bindText, bindImage and bindPostImage run.
 * Like and share taps go to the listener passed in, with the row position stored in each view's
 * tag. Other taps come to onClick, which debounces them and opens NPSinglePostActivity for the
 * description or media image.
 */
package com.zenvinex.neeopost.ui.home.viewHolders;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvinex.neeopost.R;
import com.zenvinex.neeopost.database.entities.NPPostWithMedia;
import com.zenvinex.neeopost.ui.singlePost.NPSinglePostActivity;
import com.zenvinex.neeopost.utilities.NPLogger;
import com.zenvinex.neeopost.utilities.PostCreationDate;
import com.zenvinex.neeopost.utilities.ReadMoreTextView;

import java.util.List;

public class SingleItemViewHolder extends BaseViewHolder<NPPostWithMedia>
        implements View.OnClickListener {

    /**
     * Time in milliseconds of the last accepted click. It starts at construction time, so taps
     * within one second of creating the holder are dropped as well.
     */
    long currentTime = 0;
    ImageView imageViewProfile;
    ImageView videoView;
    ImageView imageViewLike;
    ImageView imageViewComment;
    ImageView imageViewShare;
    TextView textViewName;
    TextView textViewLocation;
    ReadMoreTextView textViewDescription;
    TextView textviewComment;
    TextView textviewLikes;
    TextView textView_timeAgo;
    ImageView videoPlay;
    ImageView imageViewLocation;
    View videoLayout;


    /**
     * Looks up every child view once, sets the fixed icons and the default avatar, and decides
     * which handler each clickable view reports to.
     */
    public SingleItemViewHolder(Context context, View itemView,
                                View.OnClickListener listener) {
        super(itemView, context);
        this.context = context;
        this.onClickListener = listener;

        imageViewProfile = itemView.findViewById(R.id.imageView_profile);
        videoView = itemView.findViewById(R.id.videoView);
        imageViewLike = itemView.findViewById(R.id.imageView_like);
        imageViewComment = itemView.findViewById(R.id.imageView_comment);
        imageViewShare = itemView.findViewById(R.id.imageView_share);
        textViewName = itemView.findViewById(R.id.textView_name);
        textViewLocation = itemView.findViewById(R.id.textView_location);
        textViewDescription = itemView.findViewById(R.id.textView_description);
        textviewComment = itemView.findViewById(R.id.textView_comments);
        textviewLikes = itemView.findViewById(R.id.textView_likes);
        textView_timeAgo = itemView.findViewById(R.id.textView_timeAgo);
        videoPlay = itemView.findViewById(R.id.imageView_video);

        imageViewComment.setImageResource(R.drawable.ic_comment);
        videoPlay.setImageResource(R.drawable.ic_np_video_play);
        imageViewShare.setImageResource(R.drawable.ic_three_dots);
        imageViewLocation = itemView.findViewById(R.id.imageView2);

        imageViewProfile.setImageResource(R.drawable.user_notification_icon);

        videoLayout = itemView.findViewById(R.id.videoLayout);

        imageViewProfile.setOnClickListener(this);
        textViewName.setOnClickListener(this);
        textViewLocation.setOnClickListener(this);
        videoView.setOnClickListener(this);
        textViewDescription.setOnClickListener(this);
        // Like and share report to the external listener instead of this.onClick, so they bypass
        // both the base onClick and the one-second debounce.
        imageViewLike.setOnClickListener(listener);
        textviewLikes.setOnClickListener(this);
        imageViewComment.setOnClickListener(this);
        textviewComment.setOnClickListener(this);
        imageViewShare.setOnClickListener(listener);
        currentTime = System.currentTimeMillis();
    }


    /**
     * Preconditions: post.post and post.post.location are non-null, since location.length() is
     * called directly. Each visibility choice below sets both states, so nothing from an earlier
     * bind of this holder carries over.
     */
    @Override
    public void bind(NPPostWithMedia post, int position) {
        this.post = post;
        // Storing the row position as the tag lets the shared external listener tell which row's
        // like or share was tapped.
        imageViewLike.setTag(position);
        imageViewShare.setTag(position);
        postId = post.post.postId;
        name = post.post.name;
        commentCount = post.post.totalCommentCounts;
        otherPersonUid = post.post.username;

        bindText(textViewName, post.post.name);


        // A null or empty avatar URL shows the default user icon. Only a non-empty URL is handed
        // to bindImage.
        if (post.post.AvatarUrl != null) {
            if (post.post.AvatarUrl.equalsIgnoreCase("")) {
                imageViewProfile.setImageResource(R.drawable.user_notification_icon);
            } else {
                bindImage(imageViewProfile, post.post.AvatarUrl);
            }
        } else {
            NPLogger.LogError(TAG, "AVATAR is null");
            imageViewProfile.setImageResource(R.drawable.user_notification_icon);
        }

        // An empty location hides both the pin icon and its text. The text is still bound just
        // below either way.
        if (post.post.location.length() == 0) {
            imageViewLocation.setVisibility(View.GONE);
            textViewLocation.setVisibility(View.GONE);
        } else {
            Log.e(TAG, "bind else");
            imageViewLocation.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_location_np));
            imageViewLocation.setVisibility(View.VISIBLE);
            textViewLocation.setVisibility(View.VISIBLE);
        }
        bindText(textViewLocation, "" + post.post.location);
        bindText(textViewDescription, "" + post.post.description);
        // Only the first media item is shown. Type 2 binds its thumbnail with false and shows the
        // play overlay. Any other type binds mediaPath with true and keeps the overlay hidden. For
        // example, a first item of type 2 with thumbnail t shows t with the play icon visible. A
        // null or empty list hides the whole media area.
        if (post.media != null && post.media.size() > 0) {
            videoLayout.setVisibility(View.VISIBLE);

            int type = post.media.get(0).type;
            String mediaPath = post.media.get(0).mediaPath;

            videoPlay.setVisibility(View.INVISIBLE);

            if (type == 2) {
                String thumbnail = post.media.get(0).thumbnail;
                videoPlay.setVisibility(View.VISIBLE);

                bindPostImage(videoView, thumbnail, false, post.post.createdDate);
            } else {
                if (post.media.size() > 0) {
                    NPLogger.LogError(TAG, postId + "Wall url11:" + mediaPath);
                    bindPostImage(videoView, mediaPath, true, post.post.createdDate);
                }
            }
        } else {
            videoLayout.setVisibility(View.GONE);
        }
        // Every PLACE_HOLDER in the string resource is replaced by the count, and a space is added
        // in front. A totalLikeCounts of 12 puts "12" wherever the placeholder was.
        bindText(textviewLikes, " " + context.getString(R.string.txt_likes).replace("PLACE_HOLDER", "" + post.post.totalLikeCounts));
        bindText(textviewComment, " " + context.getString(R.string.txt_comment).replace("PLACE_HOLDER", "" + post.post.totalCommentCounts));

        NPLogger.LogError(TAG, "Date :" + post.post.createdDate);
        bindText(textView_timeAgo, PostCreationDate.getTimeDifference(post.post.createdDate, context));

        imageViewLike.setSelected(post.post.likedByUser);

        // An isCommentAllow of 0 hides the comment icon and count. Any other value shows them.
        if (post.post.isCommentAllow == 0) {
            textviewComment.setVisibility(View.GONE);
            imageViewComment.setVisibility(View.GONE);
        } else {
            textviewComment.setVisibility(View.VISIBLE);
            imageViewComment.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Partial update: only the first payload is read, and it must be a Bundle. Each known key
     * rebinds just its own view, unknown keys are skipped, and an empty list changes nothing. A
     * location key updates the text only and leaves the pin icon and visibility as bind set them.
     */
    @Override
    public void bindWithPayloads(NPPostWithMedia post, List<Object> payloads) {
        if (!payloads.isEmpty()) {
            Bundle bundle = (Bundle) payloads.get(0);

            for (String key : bundle.keySet()) {
                Log.e(TAG, "Key " + key);
                if (key.equals("AvatarUrl")) {
                    bindImage(imageViewProfile, bundle.getString(key));
                } else if (key.equals("name")) {
                    bindText(textViewName, bundle.getString(key));
                } else if (key.equals("location")) {
                    bindText(textViewLocation, bundle.getString(key));
                } else if (key.equals("description")) {
                    bindText(textViewDescription, bundle.getString(key));
                } else if (key.equals("date")) {
                    bindText(textView_timeAgo,
                            PostCreationDate.getTimeDifference(bundle.getString(key), context));
                } else if (key.equals("likesCount")) {
                    bindText(textviewLikes, " " + context.getString(R.string.txt_likes).replace("PLACE_HOLDER",
                            "" + bundle.getLong(key)));
                } else if (key.equals("commentsCount")) {
                    bindText(textviewComment, " " + context.getString(R.string.txt_comment).replace("PLACE_HOLDER",
                            "" + bundle.getLong(key)));
                } else if (key.equals("likeByUser")) {
                    imageViewLike.setSelected(bundle.getBoolean(key));
                }
            }
        }
    }

    /**
     * The base handler runs for every click before the one-second check, so only opening the post
     * here is debounced. Of the views routed to this handler, only the description and media image
     * start NPSinglePostActivity, passing the post id as "PostId". Two taps 400 ms apart open it
     * at most once.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);

        if (Math.abs(System.currentTimeMillis() - currentTime) < 1000)
            return;

        currentTime = System.currentTimeMillis();
        if (v == textViewDescription || v == videoView) {
            Intent intent = new Intent(context, NPSinglePostActivity.class);
            intent.putExtra("PostId", postId);
            context.startActivity(intent);
        }
    }
}
