/*
 * Shows top-level post comments in a RecyclerView, and under each comment a preview of one reply
 * taken from childCommentMap by the comment's commentId. Taps on the reply controls open the reply
 * thread: in bottom-sheet mode the adapter hands the comment to the shared NPCommentViewModel, and
 * otherwise it pushes a reply fragment. Taps on the avatar or name open a profile screen, with
 * taps less than one second apart ignored, and long presses go to an optional
 * ItemSelectedListener. setCommentViewModel must be called before any reply tap, or the handler
 * throws, and that exception is caught and printed.
 */
package com.zenvinex.neeopost.ui.home.adapters;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvinex.neeopost.NeeoPostConstants;
import com.zenvinex.neeopost.R;
import com.zenvinex.neeopost.database.entities.NPComment;
import com.zenvinex.neeopost.databinding.NpCommentListItemBinding;
import com.zenvinex.neeopost.models.NPCommentMap;
import com.zenvinex.neeopost.ui.comments.NPCommentViewModel;
import com.zenvinex.neeopost.ui.comments.NPPostCommentReplyFragment;
import com.zenvinex.neeopost.utilities.NPUtils;
import com.zenvinex.neeopost.utilities.PostCreationDate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NPPostCommentAdapter extends RecyclerView.Adapter<NPPostCommentAdapter.MyViewHolder> {

    private final Context context;
    private View.OnClickListener onClickListener;
    private ItemSelectedListener mItemSelectedListener;
    private LayoutInflater layoutInflater;
    private final List<NPComment> mainCommentList;
    /**
     * Replies for each top-level comment, keyed by the parent's commentId; a comment with no entry
     * shows no reply preview.
     */
    private final Map<Long, List<NPComment>> childCommentMap;
    private NPCommentViewModel commentViewModel;
    private long commentCount;
    /**
     * Time of the last accepted profile tap, used to ignore taps that come too soon after it; it
     * starts at construction time, so taps in the adapter's first second are ignored as well.
     */
    long currentTime = 0l;
    /**
     * Chooses how a reply tap opens the thread: true switches the view model's active fragment,
     * false runs a fragment transaction.
     */
    private boolean mIsBottomSheet = false;
    private final SharedPreferences sharedPreferences;
    /**
     * The user's own number, read from preferences with "" as the default, and matched
     * case-insensitively against createdBy to find the user's own comments.
     */
    private final String selfNumber;

    public NPPostCommentAdapter(Context context) {
        this.context = context;
        this.mainCommentList = new ArrayList<>();
        this.childCommentMap = new HashMap<>();
        this.currentTime = System.currentTimeMillis();
        this.sharedPreferences = context.getSharedPreferences(NeeoPostConstants.prefs_name, Context.MODE_PRIVATE);
        this.selfNumber = sharedPreferences.getString("phonenumber", "");
    }
    /**
     * Keeps the caller's list and map themselves, so later updateItemList and removeItem calls
     * change the caller's collections as well.
     */
    public NPPostCommentAdapter(Context context, List<NPComment> mainCommentList, Map<Long, List<NPComment>> childCommentMap, boolean isBottomSheet) {
        this.context = context;
        this.mainCommentList = mainCommentList;
        this.childCommentMap = childCommentMap;
        this.currentTime = System.currentTimeMillis();
        this.sharedPreferences = context.getSharedPreferences(NeeoPostConstants.prefs_name, Context.MODE_PRIVATE);
        this.selfNumber = sharedPreferences.getString("phonenumber", "");
        this.mIsBottomSheet = isBottomSheet;
    }

    public void setOnClickListener(View.OnClickListener listener) {
        this.onClickListener = listener;
    }

    public void setItemSelectedListener(ItemSelectedListener listener) {
        this.mItemSelectedListener = listener;
    }

    public void setCommentViewModel(NPCommentViewModel commentViewModel) {
        this.commentViewModel = commentViewModel;
    }

    public void setCommentCount(long commentCount) {
        this.commentCount = commentCount;
    }

    /**
     * Removes the comment by equality but notifies the given position, so the caller must pass the
     * position where that comment actually sits.
     */
    public void removeItem(int position, NPComment npComment) {
        mainCommentList.remove(npComment);
        notifyItemRemoved(position);
    }

    public List<NPComment> getMainCommentList() {
        return this.mainCommentList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Creates the inflater once from the first parent and reuses it for later holders.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        NpCommentListItemBinding npCommentListItemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.np_comment_list_item, parent, false);
        return new MyViewHolder(npCommentListItemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        NPComment mainComment = mainCommentList.get(position);
        List<NPComment> commentReplyList = childCommentMap.get(mainComment.commentId);
        // The user's own comments load their thumbnail from the user's number together with the
        // stored profile-image update time, while other comments use the comment's AvatarUrl.
        if(mainComment.createdBy != null && mainComment.createdBy.equalsIgnoreCase(selfNumber)) {
            NPUtils.loadProfileThumbnail(NPUtils.getThumbnailUrl(selfNumber), sharedPreferences.getString(NeeoPostConstants.profile_image_updated_time, ""), holder.binding.imageViewProfile, null, R.drawable.user_notification_icon);
        } else {
            NPUtils.loadProfileThumbnail(mainComment.AvatarUrl, null, holder.binding.imageViewProfile, null, R.drawable.user_notification_icon);
        }
        holder.binding.tvName.setText(mainComment.name);
        holder.binding.textViewDescription.setText(mainComment.content);
        holder.binding.textViewDescription.setGravity(Gravity.LEFT);
        // Without a creation time the view turns INVISIBLE rather than GONE, so it still takes up
        // its space.
        if(mainComment.createdOn != null) {
            holder.binding.textViewTime.setVisibility(View.VISIBLE);
            holder.binding.textViewTime.setText(PostCreationDate.getTimeDifference(mainComment.createdOn, context));
        } else
            holder.binding.textViewTime.setVisibility(View.INVISIBLE);
        // A syncStatus of 1 shows the posting label in the like slot and hides the reply controls.
        if(mainComment.syncStatus == 1) {
            holder.binding.textViewLike.setVisibility(View.VISIBLE);
            holder.binding.textViewLike.setText(context.getString(R.string.txt_posting));
            holder.binding.textViewReply.setVisibility(View.GONE);
            holder.binding.textViewMoreReply.setVisibility(View.GONE);
            holder.binding.replyLayout.setVisibility(View.GONE);
        } else {
            holder.binding.textViewLike.setVisibility(View.GONE);
            holder.binding.textViewReply.setVisibility(View.VISIBLE);
        }
        // Hides both reply views first, because the holder is recycled and may still show a
        // previous row's reply preview; only the branches below show them again.
        holder.binding.textViewMoreReply.setVisibility(View.GONE);
        holder.binding.replyLayout.setVisibility(View.GONE);
        if(commentReplyList != null) {
            // With several replies, the preview shows the last one in the list and counts the
            // rest; for example, 3 replies show the third one and the text "View 2 more reply".
            if (commentReplyList.size() > 1) {
                holder.binding.textViewMoreReply.setVisibility(View.VISIBLE);
                holder.binding.replyLayout.setVisibility(View.VISIBLE);
                holder.binding.textViewMoreReply.setText("View " + (commentReplyList.size() - 1) + " more reply");

                if(commentReplyList.get(commentReplyList.size() - 1).createdBy != null && commentReplyList.get(commentReplyList.size() - 1).createdBy.equalsIgnoreCase(selfNumber)) {
                    NPUtils.loadProfileThumbnail(NPUtils.getThumbnailUrl(selfNumber), sharedPreferences.getString(NeeoPostConstants.profile_image_updated_time, ""), holder.binding.imageViewProfileReply, null, R.drawable.user_notification_icon);
                } else {
                    NPUtils.loadProfileThumbnail(commentReplyList.get(commentReplyList.size() - 1).AvatarUrl, null, holder.binding.imageViewProfileReply, null, R.drawable.user_notification_icon);
                }
                holder.binding.tvNameReply.setText(commentReplyList.get(commentReplyList.size() - 1).name);

                holder.binding.textViewDescriptionReply.setText(commentReplyList.get(commentReplyList.size() - 1).content);
                holder.binding.textViewDescriptionReply.setGravity(Gravity.LEFT);

                holder.binding.textViewTimeReply.setText(PostCreationDate.getTimeDifference(commentReplyList.get(commentReplyList.size() - 1).createdOn, context));
            } else if (commentReplyList.size() > 0) {
                holder.binding.textViewMoreReply.setVisibility(View.GONE);
                holder.binding.replyLayout.setVisibility(View.VISIBLE);

                if(commentReplyList.get(0).createdBy != null && commentReplyList.get(0).createdBy.equalsIgnoreCase(selfNumber)) {
                    NPUtils.loadProfileThumbnail(NPUtils.getThumbnailUrl(selfNumber), sharedPreferences.getString(NeeoPostConstants.profile_image_updated_time, ""), holder.binding.imageViewProfileReply, null, R.drawable.user_notification_icon);
                } else {
                    NPUtils.loadProfileThumbnail(commentReplyList.get(0).AvatarUrl, null, holder.binding.imageViewProfileReply, null, R.drawable.user_notification_icon);
                }
                holder.binding.tvNameReply.setText(commentReplyList.get(0).name);

                holder.binding.textViewDescriptionReply.setText(commentReplyList.get(0).content);
                holder.binding.textViewDescriptionReply.setGravity(Gravity.LEFT);

                holder.binding.textViewTimeReply.setText(PostCreationDate.getTimeDifference(commentReplyList.get(0).createdOn, context));
            }
        }

        holder.binding.textViewLike.setOnClickListener(v -> {
        });
        // Each reply control gets its bound position as a tag for whichever listener reads it.
        holder.binding.textViewReply.setTag(position);
        holder.binding.textViewReply.setOnClickListener(onClickListener);

        holder.binding.textViewMoreReply.setTag(position);
        holder.binding.textViewMoreReply.setOnClickListener(onClickListener);

        holder.binding.replyLayout.setTag(position);
        holder.binding.replyLayout.setOnClickListener(onClickListener);

        // The click handlers catch and print any exception, such as one from a missing view model
        // or from a context that is not a FragmentActivity, so the tap then does nothing.
        holder.binding.textViewReply.setOnClickListener(view -> {
            try {
                if (mIsBottomSheet) {
                    onReplyFragmentBottomSheet(position, mainComment);
                } else {
                    onReplyFragment(position, mainComment);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        holder.binding.textViewMoreReply.setOnClickListener(view -> {
            try {
                if (mIsBottomSheet) {
                    onReplyFragmentBottomSheet(position, mainComment);
                } else {
                    onReplyFragment(position, mainComment);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        holder.binding.replyLayout.setOnClickListener(view -> {
            try {
                if (mIsBottomSheet) {
                    onReplyFragmentBottomSheet(position, mainComment);
                } else {
                    onReplyFragment(position, mainComment);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        holder.binding.imageViewProfile.setOnClickListener(view -> {
            openProfile(context, mainComment);
        });

        holder.binding.tvName.setOnClickListener(view -> {
            openProfile(context, mainComment);
        });

        // Passes the holder's current adapter position, not the position it was bound with, so the
        // index is still right after items move.
        holder.binding.mainLayout.setOnLongClickListener(view -> {
            if(mItemSelectedListener != null) {
                mItemSelectedListener.onLongPressedListener(holder.getAdapterPosition(), mainComment, selfNumber);
            }
            // Returns false, so the long press is not consumed.
            return false;
        });

        holder.binding.textViewDescription.setOnLongClickListener(view -> {
            if(mItemSelectedListener != null) {
                mItemSelectedListener.onLongPressedListener(holder.getAdapterPosition(), mainComment, selfNumber);
            }
            return false;
        });
    }

    @Override
    public int getItemCount() {
        return mainCommentList.size();
    }

    /**
     * Clears and refills the same list and map objects the adapter holds, and then redraws every
     * row.
     */
    public void updateItemList(List<NPComment> commentList, Map<Long, List<NPComment>> commentMap){
        this.mainCommentList.clear();
        this.childCommentMap.clear();
        this.mainCommentList.addAll(commentList);
        this.childCommentMap.putAll(commentMap);
        notifyDataSetChanged();
    }

    /**
     * Ignores a tap that comes less than 1000 ms after the last accepted one: with the last at
     * 5000 and now at 5600 the gap is 600 and nothing opens; at 6100 the gap is 1100, the tap is
     * accepted and 6100 is stored.
     */
    private void openProfile(Context context, NPComment comment) {
        // Ignore taps that come within a second of the previous one
        if(Math.abs(System.currentTimeMillis() - currentTime) < 1000l) return;
        currentTime = System.currentTimeMillis();
        try {
            // Loads the profile activity by class name; if that class is not present, the
            // exception is printed and no screen opens, but currentTime has already been updated.
            Class<?> clazz = Class.forName("com.dalnelin.dashboard.profile.NeeoProfileActivity");
            Intent profileIntent = new Intent(context, clazz);
            // Another user's comment opens that user's profile through the OtherPersonUid extra.
            if(comment.createdBy != null && !selfNumber.equalsIgnoreCase(comment.createdBy)) {
                profileIntent.putExtra("OtherPersonUid", comment.createdBy);
                context.startActivity(profileIntent);
            } else if(selfNumber.equalsIgnoreCase(comment.createdBy)) {
                context.startActivity(profileIntent);
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the reply thread without a fragment transaction: it sets the parent comment, its
     * replies (null if there are none), its id and the comment count on the view model, and then
     * sets the active fragment to 2.
     */
    public void onReplyFragmentBottomSheet(int position, NPComment mainComment) {
        NPCommentMap commentMap = new NPCommentMap();
        List<NPComment> commentReplyList = childCommentMap.get(mainComment.commentId);
        commentMap.setMainCommentList(commentReplyList);
        commentViewModel.setMainComment(mainComment);
        commentViewModel.setCommentReplyList(commentReplyList);
        commentViewModel.setCommentId(mainComment.commentId);
        commentViewModel.setCommentCount(commentCount);
        commentViewModel.setActiveFragment(2);
    }

    /**
     * Stores the parent and its replies in the view model and then replaces fragment_container
     * with a new reply fragment that is added to the back stack, so Back returns to this list; the
     * context must be a FragmentActivity.
     */
    public void onReplyFragment(int position, NPComment mainComment) {
        NPCommentMap commentMap = new NPCommentMap();
        List<NPComment> commentReplyList = childCommentMap.get(mainComment.commentId);
        commentMap.setMainCommentList(commentReplyList);
        commentViewModel.setMainComment(mainComment);
        commentViewModel.setCommentReplyList(commentReplyList);
        NPPostCommentReplyFragment replyFragment = new NPPostCommentReplyFragment();
        // Casts the adapter's context, so the adapter must be built with an activity and not with
        // an application context.
        FragmentTransaction transaction = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.push_left_in, R.anim.push_left_out);
        transaction.replace(R.id.fragment_container, replyFragment);
        transaction.addToBackStack("NPPostCommentReplyFragment");
        Bundle args = new Bundle();
        args.putLong("PostId", mainComment.postId);
        args.putLong("CommentId", mainComment.commentId);
        args.putLong("CommentCount", commentCount);
        replyFragment.setArguments(args);
        // The arguments carrying the post id, comment id and comment count are attached before
        // commit, so the fragment has them when it is created.
        transaction.commit();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final NpCommentListItemBinding binding;

        public MyViewHolder(NpCommentListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Gets the adapter position, the long-pressed comment and the user's own number, so the
     * receiver can tell whether the comment is the user's own.
     */
    public interface ItemSelectedListener {
        void onLongPressedListener(int position, NPComment comment, String selfNumber);
    }
}
