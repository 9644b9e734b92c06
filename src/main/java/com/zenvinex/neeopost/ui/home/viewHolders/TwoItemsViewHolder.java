/*
 * Binds a feed post that has two media items into a recycled row, filling in author, location,
 * description, counts, time and two image slots, and opens the single-post screen for whichever
 * image is tapped. The constructor looks up the views once and wires their clicks. Like and share
 * go to the listener the caller passes in, which can read the row position that bind stores in
 * their tags; the other views route to this holder's onClick. bind fills a row from a full post,
 * and bindWithPayloads then patches only the fields named in a Bundle. onClick defers to the base
 * class first, then ignores taps that arrive within a second of the last accepted one.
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

public class TwoItemsViewHolder extends BaseViewHolder<NPPostWithMedia> implements View.OnClickListener {

    ImageView imageViewProfile;
    TextView textViewName;
    TextView textViewLocation;
    ReadMoreTextView textViewDescription;
    ImageView imageViewTwo;
    ImageView imageViewOne;
    ImageView imageViewLike;
    TextView textViewLikes;
    ImageView imageViewComment;
    TextView textViewComments;
    ImageView imageViewShare;
    TextView textViewTimeAgo;
    ImageView imageViewLocation;

    ImageView imageView_playOne;
    ImageView imageView_playTwo;
    /**
     * Time of the last accepted click. It is seeded at construction, so onClick also ignores
     * clicks in the holder's first second.
     */
    long currentTime = 0;

    public TwoItemsViewHolder(Context context, View itemView, View.OnClickListener onClickListener) {
        super(itemView, context);
        this.context = context;
        this.onClickListener = onClickListener;

        imageViewProfile = itemView.findViewById(R.id.imageView_profile);
        textViewName = itemView.findViewById(R.id.textView_name);
        textViewLocation = itemView.findViewById(R.id.textView_location);
        textViewDescription = itemView.findViewById(R.id.textView_description);
        imageViewTwo = itemView.findViewById(R.id.imageView_two);
        imageViewOne = itemView.findViewById(R.id.imageView_one);
        imageViewLike = itemView.findViewById(R.id.imageView_like);
        textViewLikes = itemView.findViewById(R.id.textView_likes);
        imageViewComment = itemView.findViewById(R.id.imageView_comment);
        textViewComments = itemView.findViewById(R.id.textView_comments);
        imageViewShare = itemView.findViewById(R.id.imageView_share);
        imageView_playOne = itemView.findViewById(R.id.imageView_playOne);
        imageView_playTwo = itemView.findViewById(R.id.imageView_playTwo);
        textViewTimeAgo = itemView.findViewById(R.id.textView_timeAgo);

        imageViewComment.setImageResource(R.drawable.ic_comment);
        imageView_playOne.setImageResource(R.drawable.vid_play_icon);
        imageView_playTwo.setImageResource(R.drawable.vid_play_icon);
        imageViewShare.setImageResource(R.drawable.ic_three_dots);
        imageViewLocation = (ImageView) itemView.findViewById(R.id.imageView2);


        imageViewProfile.setImageResource(R.drawable.user_notification_icon);

        imageViewProfile.setOnClickListener(this);
        textViewName.setOnClickListener(this);
        textViewLocation.setOnClickListener(this);
        textViewDescription.setOnClickListener(this);
        imageViewOne.setOnClickListener(this);
        imageViewTwo.setOnClickListener(this);
        // Like and share use the caller's listener rather than this one; bind tags both views with
        // the row position so that listener can tell which post was tapped.
        imageViewLike.setOnClickListener(onClickListener);
        textViewLikes.setOnClickListener(this);
        imageViewComment.setOnClickListener(this);
        textViewComments.setOnClickListener(this);
        imageViewShare.setOnClickListener(onClickListener);
        currentTime = System.currentTimeMillis();
    }

    @Override
    public void bind(NPPostWithMedia postData, int position) {
        this.post = postData;
        // The tags are refreshed on every bind because a recycled holder may now show a different
        // position.
        imageViewShare.setTag(position);
        imageViewLike.setTag(position);

        // The post id comes from the first media item, so media must hold at least one entry here,
        // before the size check further down.
        postId = postData.media.get(0).postId;
        name = postData.post.name;
        commentCount=postData.post.totalCommentCounts;
        otherPersonUid = postData.post.username;

        bindText(textViewName, postData.post.name);
        bindText(textViewLocation, "" + postData.post.location);

        // A null or empty avatar URL falls back to the bundled placeholder icon; only a non-empty
        // URL is loaded.
        if (postData.post.AvatarUrl != null) {
            if (postData.post.AvatarUrl.equalsIgnoreCase("")) {
                imageViewProfile.setImageResource(R.drawable.user_notification_icon);
            } else {
                bindImage(imageViewProfile, postData.post.AvatarUrl);
            }
        } else {
            imageViewProfile.setImageResource(R.drawable.user_notification_icon);
        }

        // The location pin is shown only for a non-empty location string.
        if (postData.post.location.length() == 0) {
            imageViewLocation.setVisibility(View.GONE);
        } else {
            imageViewLocation.setVisibility(View.VISIBLE);
            imageViewLocation.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_location_np));
        }
        bindText(textViewDescription, postData.post.description + "");

        // Once media is non-empty, both index 0 and index 1 are read, so this holder expects at
        // least two items. Type 1 loads the media path with no play overlay, type 2 loads the
        // thumbnail and shows the play overlay, and any other type leaves that slot and its
        // overlay as previously bound.
        if (postData.media.size() > 0) {

            if (postData.media.get(0).type == 1) {
                bindPostImage(imageViewOne, postData.media.get(0).mediaPath, true,postData.post.createdDate);
                imageView_playOne.setVisibility(View.GONE);
            } else if (postData.media.get(0).type == 2) {
                bindPostImage(imageViewOne, postData.media.get(0).thumbnail, false,postData.post.createdDate);
                imageView_playOne.setVisibility(View.VISIBLE);
            }

            if (postData.media.get(1).type == 1) {
                bindPostImage(imageViewTwo, postData.media.get(1).mediaPath, true,postData.post.createdDate);
                imageView_playTwo.setVisibility(View.GONE);
            } else if (postData.media.get(1).type == 2) {
                bindPostImage(imageViewTwo, postData.media.get(1).thumbnail, false,postData.post.createdDate);
                imageView_playTwo.setVisibility(View.VISIBLE);
            }
        }

        imageViewLike.setSelected(postData.post.likedByUser);
        // The localized string's PLACE_HOLDER token is replaced with the count, so a count of 12
        // yields a leading space followed by the string with 12 in place of the token.
        bindText(textViewLikes, " " + context.getString(R.string.txt_likes).replace("PLACE_HOLDER", "" + postData.post.totalLikeCounts));
        bindText(textViewComments, " " + context.getString(R.string.txt_comment).replace("PLACE_HOLDER", "" + postData.post.totalCommentCounts));
        bindText(textViewTimeAgo, PostCreationDate.getTimeDifference(postData.post.createdDate,context));

        // An isCommentAllow of 0 hides both the comment icon and the count; any other value shows
        // them.
        if (postData.post.isCommentAllow == 0) {
            textViewComments.setVisibility(View.GONE);
            imageViewComment.setVisibility(View.GONE);
        } else {
            textViewComments.setVisibility(View.VISIBLE);
            imageViewComment.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void bindWithPayloads(NPPostWithMedia postData, List<Object> payLoads) {

        // Only the first payload is read, and it must be a Bundle. Keys not matched below are
        // ignored, and stored fields such as postId and commentCount are not changed.
        if (!payLoads.isEmpty()) {
            Bundle bundle = (Bundle) payLoads.get(0);
            for (String key : bundle.keySet()) {
                if (key.equals("AvatarUrl")) {
                    bindImage(imageViewProfile, bundle.getString(key));
                } else if (key.equals("name")) {
                    bindText(textViewName, bundle.getString(key));
                } else if (key.equals("location")) {
                    bindText(textViewLocation, bundle.getString(key));
                } else if (key.equals("description")) {
                    bindText(textViewDescription, bundle.getString(key));
                }else  if (key.equals("date")) {
                    bindText(textViewTimeAgo, PostCreationDate.getTimeDifference(bundle.getString(key),context));

                }else if (key.equals("likesCount")) {
                    // Counts arrive as long values in the payload, whereas bind reads them from
                    // the post itself.
                    bindText(textViewLikes, " " + context.getString(R.string.txt_likes).replace("PLACE_HOLDER", "" + bundle.getLong(key)));
                }
                else if (key.equals("commentsCount")) {
                    bindText(textViewComments, " " + context.getString(R.string.txt_comment).replace("PLACE_HOLDER", "" + bundle.getLong(key)));
                }
                else if(key.equals("likeByUser")) {
                    imageViewLike.setSelected(bundle.getBoolean(key));
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The base handler runs for every click, including ones the time check below then drops.
        super.onClick(v);

        // Ignore clicks that come within a second of the previous one
        if (Math.abs(System.currentTimeMillis() - currentTime) < 1000) {
            return;
        }
        // The timestamp is updated only for accepted clicks. With taps at 600 and 1200 ms after
        // the last accepted one, the 600 ms tap is dropped and the 1200 ms tap passes.
        currentTime = System.currentTimeMillis();

        // The Position extra tells the single-post screen which media item to start on: 0 for the
        // first image, 1 for the second.
        if (v == imageViewOne) {
            Intent openPostIntent = new Intent(context, NPSinglePostActivity.class);
            openPostIntent.putExtra("PostId", postId);
            openPostIntent.putExtra("Position", 0);
            context.startActivity(openPostIntent);

        } else if (v == imageViewTwo) {
            Intent openPostIntent = new Intent(context, NPSinglePostActivity.class);
            openPostIntent.putExtra("PostId", postId);
            openPostIntent.putExtra("Position", 1);
            context.startActivity(openPostIntent);

        }
    }
}
