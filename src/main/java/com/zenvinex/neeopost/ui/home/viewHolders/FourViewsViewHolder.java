/*
 * Binds a post with four or more media items into a four-tile grid, with header, caption, like and
 * comment counts and a relative time. bind writes the base class's shared fields and loads each
 * tile through bindPostImage. bindWithPayloads changes single header or count fields from a Bundle
 * and leaves the tiles alone. Tile taps open the single-post screen at that tile's index. Profile,
 * like-count and comment taps go through the base handler. The like and share icons go to the
 * caller's listener, which reads the adapter position from their tags.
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
import com.zenvinex.neeopost.utilities.PostCreationDate;
import com.zenvinex.neeopost.utilities.ReadMoreTextView;

import java.util.List;

public class FourViewsViewHolder extends BaseViewHolder<NPPostWithMedia> implements View.OnClickListener {


    ImageView imageViewProfile, imageViewOne, imageViewTwo, imageViewThree, imageViewFour;
    TextView textViewName, textView_count, textViewLocation;
    ReadMoreTextView textViewDescription;
    TextView textViewLikes, textViewComments, textViewTimeAgo;
    ImageView imageViewLike, imageViewComment, imageViewShare, imageViewLocation;
    ImageView imageViewPlayOne, imageViewPlayTwo, imageViewPlayThree, imageViewPlayFour;
    View viewBlur;
    /**
     * Separate from the base field of the same name. super.onClick moves the base timestamp, and
     * this one drives the tile gate, so the two gates act independently.
     */
    long currentTime = 0;

    public FourViewsViewHolder(Context context, View itemView, View.OnClickListener onClickListener) {
        super(itemView, context);
        // The base constructor leaves these two unset.
        this.context = context;
        this.onClickListener = onClickListener;
        imageViewProfile = itemView.findViewById(R.id.imageView_profile);
        textViewName = itemView.findViewById(R.id.textView_name);
        textViewLocation = itemView.findViewById(R.id.textView_location);
        textViewDescription = itemView.findViewById(R.id.textView_description);
        imageViewOne = itemView.findViewById(R.id.imageView_one);
        imageViewTwo = itemView.findViewById(R.id.imageView_two);
        imageViewThree = itemView.findViewById(R.id.imageView_three);
        imageViewFour = itemView.findViewById(R.id.imageView_four);
        imageViewLike = itemView.findViewById(R.id.imageView_like);
        textViewLikes = itemView.findViewById(R.id.textView_likes);
        imageViewComment = itemView.findViewById(R.id.imageView_comment);
        textViewComments = itemView.findViewById(R.id.textView_comments);
        imageViewShare = itemView.findViewById(R.id.imageView_share);
        textView_count = itemView.findViewById(R.id.textView_count);
        imageViewPlayOne = itemView.findViewById(R.id.imageView_playOne);
        imageViewPlayTwo = itemView.findViewById(R.id.imageView_playTwo);
        imageViewPlayThree = itemView.findViewById(R.id.imageView_playThree);
        imageViewPlayFour = itemView.findViewById(R.id.imageView_playFour);
        textViewTimeAgo = itemView.findViewById(R.id.textView_timeAgo);
        imageViewLocation = itemView.findViewById(R.id.imageView2);

        // Icons are fixed here; bind only toggles the play icons' visibility.
        imageViewComment.setImageResource(R.drawable.ic_comment);
        imageViewPlayOne.setImageResource(R.drawable.vid_play_icon);
        imageViewPlayTwo.setImageResource(R.drawable.vid_play_icon);
        imageViewPlayThree.setImageResource(R.drawable.vid_play_icon);
        imageViewPlayFour.setImageResource(R.drawable.vid_play_icon);
        imageViewShare.setImageResource(R.drawable.ic_three_dots);

        viewBlur = itemView.findViewById(R.id.viewBlur);

        imageViewProfile.setOnClickListener(this);
        textViewName.setOnClickListener(this);
        textViewLocation.setOnClickListener(this);
        textViewDescription.setOnClickListener(this);
        imageViewOne.setOnClickListener(this);
        imageViewTwo.setOnClickListener(this);
        imageViewThree.setOnClickListener(this);
        imageViewFour.setOnClickListener(this);

        // Like and share bypass this holder's onClick, and with it the base like toggle. bind tags
        // both with the adapter position for the caller's listener.
        imageViewLike.setOnClickListener(onClickListener);
        textViewLikes.setOnClickListener(this);
        imageViewComment.setOnClickListener(this);
        textViewComments.setOnClickListener(this);
        imageViewShare.setOnClickListener(onClickListener);


        currentTime = System.currentTimeMillis();
    }

    /**
     * Needs at least four media items. postId is read from item 0 before the size check, and once
     * the list is not empty, items 0 to 3 are read unconditionally. this.post is set first because
     * bindImage reads it.
     */
    @Override
    public void bind(NPPostWithMedia post, int positon) {
        this.post = post;
        postId = post.media.get(0).postId;
        name = post.post.name;
        Log.e(TAG, postId + "...post id" + positon);
        commentCount = post.post.totalCommentCounts;
        otherPersonUid = post.post.username;
        imageViewShare.setTag(positon);
        imageViewLike.setTag(positon);
        bindImage(imageViewProfile, post.post.AvatarUrl);
        bindText(textViewName, (post.post.name));
        bindText(textViewLocation, post.post.location + "");
        // location must be non-null; an empty string hides the pin icon. Both branches set
        // visibility because a recycled row keeps its last state.
        if (post.post.location.length() == 0) {
            imageViewLocation.setVisibility(View.GONE);
        } else {

            imageViewLocation.setVisibility(View.VISIBLE);
            imageViewLocation.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_location_np));
        }
        bindText(textViewDescription, post.post.description + "");
        int size = post.media.size();
        if (size > 0) {
            // With exactly four items there is no overlay. With more, the fourth tile is dimmed
            // and labelled '+N', with N = size - 3, counting that tile plus the hidden ones. For
            // example, 7 items show '+4' for items 4 to 7.
            if (size == 4) {
                viewBlur.setVisibility(View.GONE);
                textView_count.setVisibility(View.GONE);
            } else if (size > 4) {
                viewBlur.setVisibility(View.VISIBLE);
                textView_count.setVisibility(View.VISIBLE);
                // The overlay covers the fourth tile, so its play icon stays hidden whatever that
                // item's type is.
                imageViewPlayFour.setVisibility(View.GONE);
                bindText(textView_count, "+" + (size - 3));
            }

            // Media type 1 is an image, 2 is a video shown by its thumbnail
            if (post.media.get(0).type == 1) {
                bindPostImage(imageViewOne, post.media.get(0).mediaPath, true, post.post.createdDate);
                imageViewPlayOne.setVisibility(View.GONE);
            } else if (post.media.get(0).type == 2) {
                bindPostImage(imageViewOne, post.media.get(0).thumbnail, false, post.post.createdDate);
                imageViewPlayOne.setVisibility(View.VISIBLE);
            }
            // A type other than 1 or 2 leaves that tile and its play icon as an earlier bind set
            // them; this holds for every tile.
            if (post.media.get(1).type == 1) {
                bindPostImage(imageViewTwo, post.media.get(1).mediaPath, true, post.post.createdDate);
                imageViewPlayTwo.setVisibility(View.GONE);
            } else if (post.media.get(1).type == 2) {
                bindPostImage(imageViewTwo, post.media.get(1).thumbnail, false, post.post.createdDate);
                imageViewPlayTwo.setVisibility(View.VISIBLE);
            }
            if (post.media.get(2).type == 1) {
                bindPostImage(imageViewThree, post.media.get(2).mediaPath, true, post.post.createdDate);
                imageViewPlayThree.setVisibility(View.GONE);
            } else if (post.media.get(2).type == 2) {
                bindPostImage(imageViewThree, post.media.get(2).thumbnail, false, post.post.createdDate);
                imageViewPlayThree.setVisibility(View.VISIBLE);
            }
            if (post.media.get(3).type == 1) {
                bindPostImage(imageViewFour, post.media.get(3).mediaPath, true, post.post.createdDate);
                imageViewPlayFour.setVisibility(View.GONE);
            } else if (post.media.get(3).type == 2) {
                // With more than four items the play icon stays hidden, as set at the size check.
                if (size == 4) {
                    imageViewPlayFour.setVisibility(View.VISIBLE);
                }
                bindPostImage(imageViewFour, post.media.get(3).thumbnail, false, post.post.createdDate);
            }
        }
        // Counts replace the PLACE_HOLDER token in string resources after a leading space; for
        // example, 12 likes put '12' where the token was.
        imageViewLike.setSelected(post.post.likedByUser);
        bindText(textViewLikes, " " + context.getString(R.string.txt_likes).replace("PLACE_HOLDER", "" + post.post.totalLikeCounts));
        bindText(textViewComments, " " + context.getString(R.string.txt_comment).replace("PLACE_HOLDER", "" + post.post.totalCommentCounts));
        bindText(textViewTimeAgo, PostCreationDate.getTimeDifference(post.post.createdDate, context));
        // Only 0 hides the comment icon and count. Any other value shows them again, which matters
        // for a recycled row last bound to a post without comments.
        if (post.post.isCommentAllow == 0) {
            textViewComments.setVisibility(View.GONE);
            imageViewComment.setVisibility(View.GONE);
        } else {
            textViewComments.setVisibility(View.VISIBLE);
            imageViewComment.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Only the first payload is used. Its keys pick the fields to refresh and unknown keys are
     * skipped. The counts use the same string resources as bind.
     */
    @Override
    public void bindWithPayloads(NPPostWithMedia post, List<Object> payloads) {
        // An empty list leaves the row untouched. A non-Bundle first payload makes the cast throw.
        if (!payloads.isEmpty()) {
            Bundle bundle = (Bundle) payloads.get(0);
            // Keys must match exactly; for example 'likeByUser', not the entity field likedByUser.
            // Counts are read with getLong, so senders must store them as long, or Bundle returns
            // 0.
            for (String key : bundle.keySet()) {
                // bindImage still decides own-versus-other from the post of the last full bind,
                // not from the bundle.
                if (key.equals("AvatarUrl"))
                    bindImage(imageViewProfile, bundle.getString(key));
                else if (key.equals("name")) {
                    bindText(textViewName, bundle.getString(key));
                } else if (key.equals("location")) {
                    bindText(textViewLocation, bundle.getString(key));
                } else if (key.equals("description")) {
                    bindText(textViewDescription, bundle.getString(key));
                } else if (key.equals("date")) {
                    bindText(textViewTimeAgo, PostCreationDate.getTimeDifference(bundle.getString(key), context));
                }
                else if (key.equals("likesCount"))
                    bindText(textViewLikes, " " + context.getString(R.string.txt_likes).replace("PLACE_HOLDER", "" + bundle.getLong(key)));
                else if (key.equals("commentsCount"))
                    bindText(textViewComments, " " + context.getString(R.string.txt_comment).replace("PLACE_HOLDER", "" + bundle.getLong(key)));
                else if (key.equals("likeByUser"))
                    imageViewLike.setSelected(bundle.getBoolean(key));

            }
        }
    }

    /**
     * The base handler runs first for like-count, comment and profile taps; then this class's own
     * gate applies to the tiles.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Any tap that passes this gate moves its timestamp, whether or not it hit a tile.
        if (Math.abs(System.currentTimeMillis() - currentTime) < 1000) {
            return;
        }
        currentTime = System.currentTimeMillis();
        // Position is the tile index from 0 to 3. The fourth tile sends 3 even while it shows
        // '+N'.
        if (view == imageViewOne) {
            Intent intent = new Intent(context, NPSinglePostActivity.class);
            intent.putExtra("PostId", postId);
            intent.putExtra("Position", 0);
            context.startActivity(intent);
        } else if (view == imageViewTwo) {
            Intent intent = new Intent(context, NPSinglePostActivity.class);
            intent.putExtra("PostId", postId);
            intent.putExtra("Position", 1);
            context.startActivity(intent);
        } else if (view == imageViewThree) {
            Intent intent = new Intent(context, NPSinglePostActivity.class);
            intent.putExtra("PostId", postId);
            intent.putExtra("Position", 2);
            context.startActivity(intent);
        } else if (view == imageViewFour) {
            Intent intent = new Intent(context, NPSinglePostActivity.class);
            intent.putExtra("PostId", postId);
            intent.putExtra("Position", 3);
            context.startActivity(intent);
        }
    }
}
