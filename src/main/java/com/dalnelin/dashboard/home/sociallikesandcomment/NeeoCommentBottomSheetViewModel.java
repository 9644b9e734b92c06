/*
 * Holds the state shared by a post's comment bottom sheet: the post id, the selected comment id,
 * the active page number, one-off toast messages and the comment thread a list row has chosen. Two
 * switchMap chains turn ids into repository loads: each new postId value becomes the post's
 * comment map, and each new commentId becomes that comment's replies. Observers of getCommentList
 * or getReplyComments therefore get a fresh load whenever an id is set. The reply load reads the
 * current postId, so a post id must be set before setCommentId. The DAO is set only after
 * construction, so updateCommentCount works only once the view model is fully built.
 */
package com.dalnelin.dashboard.home.sociallikesandcomment;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.chatBoard.utilities.SingleLiveEvent;
import com.zenvinex.neeopost.database.NPPostDao;
import com.zenvinex.neeopost.database.entities.NPComment;
import com.zenvinex.neeopost.models.NPCommentMap;
import com.zenvinex.neeopost.network.Resource;
import com.zenvinex.neeopost.repository.NPPostRepository;
import com.zenvinex.neeopost.utilities.AbsentLiveData;

import java.util.List;

import javax.inject.Inject;

import kotlin.jvm.functions.Function1;

public class NeeoCommentBottomSheetViewModel extends ViewModel {

    /**
     * Page selector watched by the host; the comments adapter sets it to 2 when a row's reply area
     * is tapped.
     */
    private MutableLiveData<Integer> activeFragment = new MutableLiveData<>();
    MutableLiveData<Long> postId = new MutableLiveData<>();
    private SingleLiveEvent<String> toastMessage = new SingleLiveEvent<>();
    MutableLiveData<Long> commentId =new MutableLiveData<>();
    MutableLiveData<Integer> windowHeight = new MutableLiveData<>();
    String uid;
    String avatarUrl;
    String name;
    LiveData<Resource<NPCommentMap>> commentList;
    LiveData<Resource<List<NPComment>>> replyComments;


    NPPostRepository postRepository;
    @Inject NPPostDao postDao;
    Long commentCount;
    NPComment npComment;
    List<NPComment> npCommentList;
    String otherUserUid;
    boolean isLoading;

    @Inject
    public NeeoCommentBottomSheetViewModel( NPPostRepository postRepository , SharedPreferences sharedPreferences){
        this.postRepository = postRepository;
        // Both values fall back to an empty string when the preference is missing, and the avatar
        // URL is then built from that empty uid.
        uid = sharedPreferences.getString(Constants.phonenumber,"");
        name = sharedPreferences.getString(Constants.editedName,"");
        avatarUrl = "http://fstore.example/GetAvatar.ashx?uid=" + uid;


        // switchMap drops the previous repository source each time postId changes and observes a
        // new loadPostComment result; a null id yields an absent source instead of a load.
        commentList = Transformations.switchMap(postId, (Function1<Long, LiveData<Resource<NPCommentMap>>>) postId -> {

            if (postId == null) {
                return AbsentLiveData.create();
            } else {
                return postRepository.loadPostComment(this.postId.getValue());
            }

        });


        // Replies are keyed by the current post id together with the newly chosen comment id.
        replyComments = Transformations.switchMap(commentId, (Function1<Long, LiveData<Resource<List<NPComment>>>>) commentId -> {

            if (commentId == null) {
                return AbsentLiveData.create();
            } else {
                return postRepository.loadCommentReply(postId.getValue(), this.commentId.getValue());
            }

        });



    }
    /**
     * Bundle.getLong returns 0 for a missing key, so postId then becomes 0 rather than null and a
     * load still starts.
     */
    public void initValues(Bundle bundle) {
        postId.setValue(bundle.getLong("PostId"));
        commentCount = bundle.getLong("CommentCount");
        otherUserUid = bundle.getString("OtherPersonUid");

    }

    public void setActiveFragment(int activeFragment) {
        this.activeFragment.setValue(activeFragment);
    }

    public MutableLiveData<Integer> getActiveFragment() {
        return activeFragment;
    }
    public LiveData<Resource<NPCommentMap>> getCommentList() {
        return commentList;
    }


    public void setToastMessage(String message) {
        toastMessage.setValue(message);
    }

    public SingleLiveEvent<String> getToastMessage() {
        return toastMessage;
    }

    public void setMainComment(NPComment mainComment) {
        this.npComment = mainComment;
    }

    public NPComment getMainComment() {
        return npComment;
    }

    public void setCommentReplyList(List<NPComment> commentReplyList) {
        this.npCommentList = commentReplyList;
    }
    public List<NPComment> getCommentReplyList() {
        return npCommentList;
    }

    public LiveData<Resource<List<NPComment>>> getReplyComments() {
        return replyComments;
    }

    public void setCommentId(Long commentId) {
        this.commentId.setValue(commentId);
    }


    /**
     * Runs the DAO update directly on the calling thread; postDao must already be injected.
     */
    public void updateCommentCount(long pid, long count){
        postDao.updateCommentCounts(pid, count);
    }

    /**
     * A reload is ignored while isLoading is set; the caller must clear it with
     * setUpLoading(false) when results arrive, or later reloads are dropped.
     */
    public void reloadComments(long pid) {
        if(!isLoading){
            isLoading = true;
            postId.setValue(pid);
        }
    }

    public void setUpLoading(boolean loading) {
        isLoading = loading;
    }

    /**
     * Setting a LiveData to its current value still notifies observers, so both switchMaps call
     * the repository again with unchanged ids.
     */
    public void reloadCommentReply() {
        postId.setValue(postId.getValue());
        commentId.setValue(commentId.getValue());
    }
}
