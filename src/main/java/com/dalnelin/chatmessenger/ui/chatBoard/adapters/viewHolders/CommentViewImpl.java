/*
 * Drives the comment strip under one chat message: a title, three commenter avatars, an unread
 * badge and an arrow. The constructor makes this object the click handler of each non-null view.
 * bindMessage tags every view with the message's packet id, then shows either the comment count
 * with avatars from CommentProfileLoader or a prompt to leave a comment. A click clears the cached
 * unread count for that packet id and passes the id to the listener given to setListener. A null
 * visibilityGroup turns show, hide and bindMessage into no-ops.
 */
package com.dalnelin.chatmessenger.ui.chatBoard.adapters.viewHolders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnelin.chatmessenger.models.CursorData;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.chatBoard.utilities.CommentProfileLoader;
import com.dalnelin.chatmessenger.ui.chatBoard.viewModel.NeeoChatMessagesViewModel;
import com.dalnelin.chatmessenger.utils.NeeoUtils;

public class CommentViewImpl implements MergedLayoutBinding, View.OnClickListener{
    String TAG = "CommentViewImpl";

    View visibilityGroup, unreadCount, arrow;
    TextView title;
    ImageView commenter1, commenter2, commenter3;
    MergedLayoutBinding.MergedLayoutClickListener listener;

    public CommentViewImpl(View visibilityGroup, TextView title, ImageView commenter1, ImageView commenter2,
                           ImageView commenter3,View unreadCount, View arrow){
        this.visibilityGroup = visibilityGroup;
        this.title = title;
        this.commenter1 = commenter1;
        this.commenter2 = commenter2;
        this.commenter3 = commenter3;
        this.unreadCount = unreadCount;
        this.arrow = arrow;
        // The null checks let this class be built from layouts that lack some of these views, and
        // onClick below receives clicks from all six.
        if(this.title != null) this.title.setOnClickListener(this);
        if(this.commenter1 != null) this.commenter1.setOnClickListener(this);
        if(this.commenter2 != null) this.commenter2.setOnClickListener(this);
        if(this.commenter3 != null) this.commenter3.setOnClickListener(this);
        if(this.unreadCount != null) this.unreadCount.setOnClickListener(this);
        if(this.arrow != null) this.arrow.setOnClickListener(this);
    }

    /**
     * Show Comment View Layout
     */
    @Override
    public void show() {
        if(visibilityGroup == null) return;
        // The unread badge is not made visible here; it keeps whatever state bindMessage or the
        // profile loader left it in.
        visibilityGroup.setVisibility(View.VISIBLE);
        commenter1.setVisibility(View.VISIBLE);
        commenter2.setVisibility(View.VISIBLE);
        commenter3.setVisibility(View.VISIBLE);
    }


    /**
     * Hide Comment View Layout.
     */
    @Override
    public void hide() {
        if(visibilityGroup == null) return;
        visibilityGroup.setVisibility(View.GONE);
        commenter1.setVisibility(View.GONE);
        commenter2.setVisibility(View.GONE);
        commenter3.setVisibility(View.GONE);
        // Unlike show, hide also hides the badge, so a hidden strip carries no count.
        unreadCount.setVisibility(View.GONE);
    }

    /**
     * Bind data to comment view class.
     *
     * @param cursorData  message whose packet id and comment count are shown
     *
     */
    @Override
    public void bindMessage(CursorData cursorData, NeeoChatMessagesViewModel mainViewModel) {
        if(visibilityGroup == null) return;

        // The packet id, turned into a String by the "" + concatenation, is stored as the tag of
        // every clickable view. onClick reads it back as the cache key and as the id reported to
        // the listener.
        title.setTag(""+cursorData._packetID);
        commenter1.setTag(""+cursorData._packetID);
        commenter2.setTag(""+cursorData._packetID);
        commenter3.setTag(""+cursorData._packetID);
        unreadCount.setTag(""+cursorData._packetID);
        arrow.setTag(""+cursorData._packetID);

        // Example: commentCount 3 clears the leading icon, sets the title to "3 " plus the
        // txt_comment_noti string, and has the loader fill the avatars and badge for this packet
        // id. A count of 0 or less shows the comment icon, the leave-a-comment prompt and no
        // avatars or badge.
        if(cursorData.commentCount > 0){
            title.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            title.setText(cursorData.commentCount+" "+title.getContext().getString(R.string.txt_comment_noti));
            CommentProfileLoader.getInstance(mainViewModel.getApplication().getApplicationContext()).loadProfileImages(
                    cursorData._packetID, commenter1, commenter2, commenter3, cursorData.commentCount,
                    unreadCount);
        }else{
            title.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_channel_comment, 0, 0, 0);
            title.setText(title.getContext().getString(R.string.txt_leave_a_comment));
            commenter1.setVisibility(View.GONE);
            commenter2.setVisibility(View.GONE);
            commenter3.setVisibility(View.GONE);
            unreadCount.setVisibility(View.GONE);
        }
    }

    @Override
    public void handleClickStates(boolean isEnabled) {
        NeeoUtils.enableViewFocus(title, isEnabled);
        NeeoUtils.enableViewFocus(commenter1, isEnabled);
        NeeoUtils.enableViewFocus(commenter2, isEnabled);
        NeeoUtils.enableViewFocus(commenter3, isEnabled);
        NeeoUtils.enableViewFocus(unreadCount, isEnabled);
        NeeoUtils.enableViewFocus(arrow, isEnabled);
    }

    @Override
    public void setListener(MergedLayoutClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // A view with no tag, because bindMessage has not run, or a strip with no listener ignores
        // the click.
        if(v.getTag() == null || listener == null) return;
        // If profile data for this packet id is cached, its unread count is reset to 0 and the
        // badge is hidden before the listener opens the discussion.
        CommentProfileLoader.ProfileData profileData = CommentProfileLoader.getInstance(v.getContext().getApplicationContext()).getFromCache(""+v.getTag());
        if(profileData != null){
            profileData.setUnReadCount(0);
            if(this.unreadCount != null) this.unreadCount.setVisibility(View.GONE);
        }
        listener.onLayoutClick(v.getTag()+"");
    }
}
