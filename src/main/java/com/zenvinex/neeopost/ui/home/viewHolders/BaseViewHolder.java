/*
 * Binds the home feed's post rows. The constructor reads the user's phone number and the device
 * width from the app's private preferences, and shared helpers put text, profile thumbnails and
 * post media into views. A subclass's bind fills the shared post fields. onClick later reads those
 * fields to toggle the like icon or to open the likes, comments or other-profile screens. This
 * class never assigns context, so subclasses must set it before any bind or click.
 */
package com.zenvinex.neeopost.ui.home.viewHolders;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.zenvinex.neeopost.NeeoPostConstants;
import com.zenvinex.neeopost.R;
import com.zenvinex.neeopost.database.entities.NPLike;
import com.zenvinex.neeopost.database.entities.NPPostWithMedia;
import com.zenvinex.neeopost.ui.comments.NPPostCommentActivity;
import com.zenvinex.neeopost.ui.home.NPHomeFragment;
import com.zenvinex.neeopost.ui.likes.NPPostLikeActivity;
import com.zenvinex.neeopost.ui.profile.NPOtherProfileActivity;
import com.zenvinex.neeopost.utilities.NPLogger;
import com.zenvinex.neeopost.utilities.NPUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener {

    /**
     * Assigned by subclass constructors; used for Glide requests and for starting activities.
     */
    protected Context context;
    protected View.OnClickListener onClickListener;
    /**
     * postId, post, commentCount, otherPersonUid and name are written by a subclass's bind and
     * read by onClick and bindImage, so they always describe the last bound post.
     */
    protected long postId;
    protected NPPostWithMedia post;
    protected long commentCount;
    String uid;
    protected int deviceWidth;
    String TAG = "BaseViewHolder";
    protected String otherPersonUid;
    protected String name;
    /**
     * Time of the last accepted click. It starts at construction, so taps in the holder's first
     * second are dropped too.
     */
    long currentTime = 0;
    SharedPreferences sharedPreferences;
    String selfNumber;
    String scaledUrl;

    public BaseViewHolder(View itemView, Context mContext) {
        super(itemView);
        currentTime = System.currentTimeMillis();
        // Missing keys fall back to the defaults given here.
        sharedPreferences = mContext.getSharedPreferences(NeeoPostConstants.prefs_name, Context.MODE_PRIVATE);
        selfNumber = sharedPreferences.getString("phonenumber", "");
        deviceWidth = sharedPreferences.getInt("device_width", 0);
        NPLogger.LogError(TAG, deviceWidth + "....deviceWidth");
    }


    /**
     * Needs post from an earlier bind. It compares the post's username with the stored phone
     * number, ignoring case. For the user's own post it ignores url, loads the thumbnail built
     * from the own number and passes the stored profile-image-updated time. For anyone else it
     * loads url and passes null instead.
     */
    public void bindImage(ImageView imageView, String url) {

        if (post.post.username != null && post.post.username.equalsIgnoreCase(selfNumber)) {
            NPLogger.LogError(TAG, "selfUrl:" + post.post.username + " :" + url);
            String profileUrl = NPUtils.getThumbnailUrl(selfNumber);
            NPUtils.loadProfileThumbnail(profileUrl, sharedPreferences.getString(NeeoPostConstants.profile_image_updated_time, ""), imageView, null, R.drawable.user_notification_icon);
        } else {
            NPLogger.LogError(TAG, "otherUrl:" + post.post.username + " :" + url);
            NPUtils.loadProfileThumbnail(url, null, imageView, null, R.drawable.user_notification_icon);
        }
    }

    /**
     * createData should hold a date before a 'T', so yyyy-MM-ddThh:mm:ss yields its yyyy-MM-dd
     * part. That date feeds only log lines. A parse failure is printed, and the image load still
     * runs.
     */
    public void bindPostImage(ImageView imageView, final String url, boolean isImage, String createData) {
        url.split("/");

        String[] dates = createData.split("T");

        NPLogger.LogError(TAG, createData + "......" + dates[0]);

        String inputPattern = "yyyy-MM-dd";

        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        try {
            Date date1 = inputFormat.parse(dates[0]);
            Date date2 = inputFormat.parse("2020-04-30");

            if (date1.compareTo(date2) > 0 || date1.compareTo(date2) == 0) {
                NPLogger.LogError(TAG, "date 1 is greater than 2");
            } else {
                NPLogger.LogError(TAG, dates[0]);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        NPLogger.LogError(TAG, url + "....thumbnail");
        // Both listener methods return false, which leaves Glide's default handling in place, so
        // the error drawable still appears on failure. DATA keeps the fetched source on disk, so
        // reloading the same url skips the download.
        Glide.with(context).load(url).
                placeholder(R.drawable.ic_place_holder).
                error(R.drawable.ic_place_holder).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                NPLogger.LogError(TAG, "onLoadFailed");
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        }).diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(imageView);


    }

    public void bindText(TextView textView, String name) {
        textView.setText(name);
        NPLogger.LogError(TAG, name + "...location");
    }


    /**
     * Routes a tap by view id. Taps on views with none of these ids still pass the gate and move
     * its timestamp.
     */
    @Override
    public void onClick(View view) {
        // Ignore clicks that follow the previous one within a second
        if (Math.abs(System.currentTimeMillis() - currentTime) < 1000) {
            return;
        }
        // Rejected taps leave the timestamp alone. For example, with taps every 400 ms, the taps
        // at 0 and 1200 ms are accepted and those at 400 and 800 are dropped.
        currentTime = System.currentTimeMillis();


        // Flips the icon's selected state and builds an NPLike whose isLike matches the new state,
        // with syncStatus 1. Holders that route the like view to another listener never reach this
        // branch.
        if (view.getId() == R.id.imageView_like) {
            NPLike npLike = new NPLike();

            if (view.isSelected()) {
                view.setSelected(false);
                npLike.postId = postId;
                npLike.isLike = false;
                npLike.syncStatus = 1;
            } else {
                view.setSelected(true);
                npLike.postId = postId;
                npLike.isLike = true;
                npLike.syncStatus = 1;
            }
        } else if (view.getId() == R.id.textView_likes) {
            Intent intent = new Intent(context, NPPostLikeActivity.class);
            intent.putExtra("PostId", postId);
            context.startActivity(intent);

        } else if (view.getId() == R.id.imageView_comment || view.getId() == R.id.textView_comments) {
            // The comment screen also gets the bound comment count and the owner's uid.
            Intent intent = new Intent(context, NPPostCommentActivity.class);
            intent.putExtra("PostId", postId);
            intent.putExtra("CommentCount", commentCount);
            intent.putExtra("OtherPersonUid", otherPersonUid);
            context.startActivity(intent);
        } else if (view.getId() == R.id.imageView_profile || view.getId() == R.id.textView_name || view.getId() == R.id.textView_location) {
            // Tapping one's own header does nothing: the owner is compared with the home
            // fragment's selfUserNumber, ignoring case. selfUserNumber must be set before a tap
            // gets here.
            if (!NPHomeFragment.selfUserNumber.equalsIgnoreCase(otherPersonUid)) {
                Intent intent = new Intent(context, NPOtherProfileActivity.class);
                intent.putExtra("uid", otherPersonUid);
                intent.putExtra("name", name);
                context.startActivity(intent);
            }
        }
    }

    /**
     * position is the adapter position; subclasses store it as view tags for outside listeners.
     */
    public abstract void bind(T type, int position);

    public abstract void bindWithPayloads(T type, List<Object> payloads);

}
