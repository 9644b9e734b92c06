/*
 * RecyclerView adapter that lists top-level comments, each with a preview of its replies looked up
 * by comment id in a map. Binding a row picks the user's own thumbnail when the author matches the
 * stored phone number. It shows a posting label for comments not yet synced, and either a single
 * reply or the last reply plus a link counting the rest. Tapping any reply area stores the comment
 * and its replies in the shared view model and switches the page to 2. Tapping an avatar opens
 * another user's profile, at most once per second. setItem replaces both collections and redraws
 * every row.
 */
package com.dalnelin.dashboard.home.sociallikesandcomment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.dashboard.profile.NeeoProfileActivity;
import com.zenvinex.neeopost.NeeoPostConstants;
import com.zenvinex.neeopost.database.entities.NPComment;
import com.zenvinex.neeopost.databinding.NpCommentListItemBinding;
import com.zenvinex.neeopost.models.NPCommentMap;
import com.zenvinex.neeopost.utilities.NPUtils;
import com.zenvinex.neeopost.utilities.PostCreationDate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NeeoCommentsAdapter extends RecyclerView.Adapter<NeeoCommentsAdapter.MyViewHolder> {

    private static final String TAG = "NeeoCommentsAdapter";
    private List<NPComment> mainCommentList;
    /**
     * Maps a parent comment id to its replies; a missing key means the comment has none.
     */
    private Map<Long, List<NPComment>> childCommentMap;
    private LayoutInflater layoutInflater;
    private Context context;
    private NeeoCommentBottomSheetViewModel viewModel;
    private long commentCount;
    private SharedPreferences sharedPreferences;
    private String selfNumber;
    /**
     * Time of the last accepted avatar tap, shared by all rows; it starts at construction, so
     * avatar taps in the adapter's first second are ignored.
     */
    long currentTime = 0;

    public NeeoCommentsAdapter(Context context) {
        this.context = context;
        mainCommentList = new ArrayList<>();
        childCommentMap = new HashMap<>();
        currentTime = System.currentTimeMillis();
        sharedPreferences = context.getSharedPreferences(NeeoPostConstants.prefs_name, Context.MODE_PRIVATE);
        selfNumber = sharedPreferences.getString("phonenumber", "");
    }

    /**
     * The given list and map are used directly, not copied, so setItem later clears and refills
     * the caller's own collections.
     */
    public NeeoCommentsAdapter(Context context, List<NPComment> commentList, Map<Long, List<NPComment>> commentsMap) {
        this.context = context;
        this.mainCommentList = commentList;
        this.childCommentMap = commentsMap;
        currentTime = System.currentTimeMillis();
        sharedPreferences = context.getSharedPreferences(NeeoPostConstants.prefs_name, Context.MODE_PRIVATE);
        selfNumber = sharedPreferences.getString("phonenumber", "");
    }

    /**
     * Must be set before any reply tap, because the reply click handlers call it without a null
     * check.
     */
    public void setCommentViewModel(NeeoCommentBottomSheetViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void setCommentCount(long commentCount) {
        this.commentCount = commentCount;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private final NpCommentListItemBinding binding;

        public MyViewHolder(NpCommentListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The inflater is created from the first parent's context and reused for later rows.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }

        NpCommentListItemBinding binding =
                DataBindingUtil.inflate(layoutInflater, R.layout.np_comment_list_item, parent, false);

        return new MyViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        final NPComment mainComment = mainCommentList.get(position);
        // Null when the comment has no replies.
        List<NPComment> subCommentList = childCommentMap.get(mainComment.commentId);

        // Authorship is matched ignoring case; the user's own photo is loaded from the thumbnail
        // URL together with the stored profile-image update time.
        if (mainComment.createdBy != null && mainComment.createdBy.equalsIgnoreCase(selfNumber)) {
            NPUtils.loadProfileThumbnail(NPUtils.getThumbnailUrl(selfNumber), sharedPreferences.getString(NeeoPostConstants.profile_image_updated_time, ""),
                    holder.binding.imageViewProfile, null, R.drawable.user_notification_icon);
        } else {
            NPUtils.loadProfileThumbnail(mainComment.AvatarUrl, null,
                    holder.binding.imageViewProfile, null, R.drawable.user_notification_icon);
        }

        // Name and content are HTML-escaped before only the name is wrapped in bold, so markup
        // typed by users shows as plain text; in HTML the newline renders as a space.
        holder.binding.textViewDescription.setText(Html.fromHtml("<b>" + htmlText(mainComment.name)
                + "</b>\n " + htmlText(mainComment.content)));

        if (mainComment.createdOn != null) {
            holder.binding.textViewTime.setVisibility(View.VISIBLE);
            holder.binding.textViewTime.setText(PostCreationDate.getTimeDifference(mainComment.createdOn, context));
        } else {
            holder.binding.textViewTime.setVisibility(View.INVISIBLE);
        }

        // sync status 1: comment is still being posted
        if (mainComment.syncStatus == 1) {
            // The like text view doubles as the posting label, and the reply controls are hidden
            // while the comment is being sent.
            holder.binding.textViewLike.setVisibility(View.VISIBLE);
            holder.binding.textViewLike.setText(context.getString(R.string.txt_posting));
            holder.binding.textViewReply.setVisibility(View.INVISIBLE);
            holder.binding.textViewMoreReply.setVisibility(View.INVISIBLE);

            holder.binding.replyLayout.setVisibility(View.INVISIBLE);
        } else {
            holder.binding.textViewLike.setVisibility(View.GONE);
            holder.binding.textViewReply.setVisibility(View.VISIBLE);
        }

        // Reset on every bind so a recycled row does not keep a previous comment's reply preview;
        // the branches below show them again only when replies exist.
        holder.binding.textViewMoreReply.setVisibility(View.GONE);
        holder.binding.replyLayout.setVisibility(View.GONE);

        if (subCommentList != null) {
            // With several replies the preview shows the last one; for example 3 replies preview
            // index 2 and the link reads "View 2 more reply".
            if (subCommentList.size() > 1) {
                holder.binding.textViewMoreReply.setVisibility(View.VISIBLE);
                holder.binding.replyLayout.setVisibility(View.VISIBLE);
                holder.binding.textViewMoreReply.setText("View " + (subCommentList.size() - 1) + " more reply");
                if (subCommentList.get(subCommentList.size() - 1).createdBy != null && subCommentList.get(subCommentList.size() - 1).createdBy.equalsIgnoreCase(selfNumber)) {
                    NPUtils.loadProfileThumbnail(NPUtils.getThumbnailUrl(selfNumber), sharedPreferences.getString(NeeoPostConstants.profile_image_updated_time, ""),
                            holder.binding.imageViewProfileReply, null, R.drawable.user_notification_icon);
                } else {
                    NPUtils.loadProfileThumbnail(subCommentList.get(subCommentList.size() - 1).AvatarUrl, null,
                            holder.binding.imageViewProfileReply, null, R.drawable.user_notification_icon);
                }
                holder.binding.textViewDescriptionReply.setText(Html.fromHtml("<b>" + htmlText(subCommentList.get(subCommentList.size() - 1).name)
                        + "</b> " + htmlText(subCommentList.get(subCommentList.size() - 1).content)));
                holder.binding.textViewTimeReply.setText(PostCreationDate.getTimeDifference(subCommentList.get(subCommentList.size() - 1).createdOn, context));

            } else if (subCommentList.size() > 0) {
                // Exactly one reply: it is previewed without the more-replies link.
                holder.binding.textViewMoreReply.setVisibility(View.GONE);
                holder.binding.replyLayout.setVisibility(View.VISIBLE);
                if (subCommentList.get(0).createdBy != null && subCommentList.get(0).createdBy.equalsIgnoreCase(selfNumber)) {
                    NPUtils.loadProfileThumbnail(NPUtils.getThumbnailUrl(selfNumber), sharedPreferences.getString(NeeoPostConstants.profile_image_updated_time, ""),
                            holder.binding.imageViewProfileReply, null, R.drawable.user_notification_icon);
                } else {
                    NPUtils.loadProfileThumbnail(subCommentList.get(0).AvatarUrl, null,
                            holder.binding.imageViewProfileReply, null, R.drawable.user_notification_icon);
                }
                holder.binding.textViewDescriptionReply.setText(Html.fromHtml("<b>" + htmlText(subCommentList.get(0).name)
                        + "</b> " + htmlText(subCommentList.get(0).content)));
                holder.binding.textViewTimeReply.setText(PostCreationDate.getTimeDifference(subCommentList.get(0).createdOn, context));
            }
        }

        holder.binding.textViewLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // The reply, more-replies and preview listeners all do the same thing: the main comment
        // and its replies are stored first, so they are in place when observers of the comment id
        // or page react. setCommentId starts the repository reply load.
        holder.binding.textViewReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NPCommentMap commentMap = new NPCommentMap();
                List<NPComment> replyCommentList = childCommentMap.get(mainComment.commentId);
                commentMap.setMainCommentList(replyCommentList);
                viewModel.setMainComment(mainCommentList.get(position));
                viewModel.setCommentReplyList(childCommentMap.get(mainComment.commentId));
                viewModel.setCommentId(mainComment.commentId);
                viewModel.setActiveFragment(2);

            }
        });

        holder.binding.textViewMoreReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                NPCommentMap commentMap = new NPCommentMap();
                List<NPComment> replyCommentList = childCommentMap.get(mainComment.commentId);
                commentMap.setMainCommentList(replyCommentList);
                viewModel.setMainComment(mainCommentList.get(position));
                viewModel.setCommentReplyList(childCommentMap.get(mainComment.commentId));
                viewModel.setCommentId(mainComment.commentId);
                viewModel.setActiveFragment(2);

            }
        });

        holder.binding.replyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                NPCommentMap commentMap = new NPCommentMap();
                List<NPComment> replyCommentList = childCommentMap.get(mainComment.commentId);
                commentMap.setMainCommentList(replyCommentList);
                viewModel.setMainComment(mainCommentList.get(position));
                viewModel.setCommentReplyList(childCommentMap.get(mainComment.commentId));
                viewModel.setCommentId(mainComment.commentId);
                viewModel.setActiveFragment(2);

            }
        });


        holder.binding.imageViewProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Example: taps at 5000 ms and 5400 ms are 400 ms apart, so the second is dropped;
                // a tap at 6200 ms is 1200 ms after the last accepted one and goes through.
                long present = System.currentTimeMillis();
                if (Math.abs(present - currentTime) < 1000) {
                    // less than 1 sec
                    return;
                } else {
                    currentTime = System.currentTimeMillis();
                }

                // Tapping one's own avatar does nothing; any other author opens the profile screen
                // with their id passed as OtherPersonUid.
                if (!selfNumber.equalsIgnoreCase(mainComment.createdBy)) {
                    Intent intent = new Intent(context, NeeoProfileActivity.class);
                    intent.putExtra("OtherPersonUid", mainComment.createdBy);
                    context.startActivity(intent);
                }
            }
        });
    }

    /**
     * String.valueOf turns null into the text "null", and htmlEncode then escapes characters such
     * as <, > and & so they display literally.
     */
    private static String htmlText(Object value) {
        return TextUtils.htmlEncode(String.valueOf(value));
    }

    @Override
    public int getItemCount() {
        return mainCommentList.size();
    }


    /**
     * Replaces both collections in place rather than swapping references, then
     * notifyDataSetChanged rebinds every row.
     */
    public void setItem(List<NPComment> commentList, Map<Long, List<NPComment>> commentsMap) {
        mainCommentList.clear();
        childCommentMap.clear();
        mainCommentList.addAll(commentList);
        NeeoLogger.LogError(TAG, mainCommentList.size() + "...mainListSize");
        childCommentMap.putAll(commentsMap);
        notifyDataSetChanged();
    }

}
