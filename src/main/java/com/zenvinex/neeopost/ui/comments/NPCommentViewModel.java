package com.zenvinex.neeopost.ui.comments;

import android.os.SystemClock;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.database.NPPostDao;
import com.zenvinex.neeopost.database.entities.NPComment;
import com.zenvinex.neeopost.models.NPCommentMap;
import com.zenvinex.neeopost.models.NPPostCommentEditDelete;
import com.zenvinex.neeopost.models.NPPostCommentEditDeleteStatus;
import com.zenvinex.neeopost.network.Resource;
import com.zenvinex.neeopost.repository.NPPostCommentRepository;
import com.zenvinex.neeopost.repository.NPPostRepository;
import com.zenvinex.neeopost.utilities.AbsentLiveData;

import java.util.List;

import javax.inject.Inject;

/**
 * Shared by the comment screens of one activity: the comments of the post, the comment whose
 * replies are open, the comment being edited, and which page shows (1 comments, 2 replies,
 * 3 edit). Edits and deletes go to the server; their messages come out of
 * getStringResponseLiveData.
 */
public class NPCommentViewModel extends ViewModel {

    private static final long DOUBLE_CLICK_INTERVAL = 500;

    /**
     * Carries the post id as a decimal string. Each new value starts a fresh load.
     */
    private final MutableLiveData<String> postIdRequest = new MutableLiveData<>();
    private final LiveData<Resource<NPCommentMap>> commentList;
    private final MutableLiveData<Integer> activeFragment = new MutableLiveData<>();
    private final MutableLiveData<Integer> fragmentState = new MutableLiveData<>();
    private final MediatorLiveData<String> stringResponseLiveData = new MediatorLiveData<>();
    private final MutableLiveData<Integer> keyboardState = new MutableLiveData<>();

    private final NPPostRepository postRepository;
    private final NPPostCommentRepository commentRepository;
    private final NPPostDao postDao;
    private final AppExecutors appExecutors;

    /**
     * While true, reloadComments() does nothing. Only setLoading(false) clears it.
     */
    private boolean isLoading;
    private boolean dismissActivity;
    private long lastClickTime;
    private NPComment mainComment;
    private List<NPComment> commentReplyList;
    private long commentId;
    private long commentCount;
    private int editState;
    private NPComment npComment;

    @Inject
    public NPCommentViewModel(NPPostRepository postRepository, NPPostCommentRepository commentRepository,
                              NPPostDao postDao, AppExecutors appExecutors) {
        this.postRepository = postRepository;
        this.commentRepository = commentRepository;
        this.postDao = postDao;
        this.appExecutors = appExecutors;
        commentList = Transformations.switchMap(postIdRequest, input -> {
            if (input == null) {
                return AbsentLiveData.create();
            }
            return postRepository.loadPostComment(Long.parseLong(input));
        });
    }

    public void reloadComments(String postId) {
        if (!isLoading) {
            isLoading = true;
            postIdRequest.setValue(postId);
        }
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    public LiveData<Resource<NPCommentMap>> getCommentList() {
        return commentList;
    }

    public LiveData<List<NPComment>> getCommentReplyList(long postId, long commentId) {
        return postRepository.loadPostCommentReply(postId, commentId);
    }

    /**
     * True when called within 500 ms of the previous call.
     */
    public boolean shouldPreventDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        boolean preventDoubleClick = now - lastClickTime < DOUBLE_CLICK_INTERVAL;
        lastClickTime = now;
        return preventDoubleClick;
    }

    public void setActiveFragment(int fragment) {
        activeFragment.setValue(fragment);
    }

    public LiveData<Integer> getActiveFragment() {
        return activeFragment;
    }

    /**
     * 0 when the comments page shows again, 1 when the replies page does.
     */
    public void setFragmentState(int state) {
        fragmentState.setValue(state);
    }

    public LiveData<Integer> getFragmentState() {
        return fragmentState;
    }

    public void setDismissActivity(boolean dismissActivity) {
        this.dismissActivity = dismissActivity;
    }

    public boolean getDismissActivity() {
        return dismissActivity;
    }

    public void setMainComment(NPComment mainComment) {
        this.mainComment = mainComment;
    }

    public NPComment getMainComment() {
        return mainComment;
    }

    public void setCommentReplyList(List<NPComment> commentReplyList) {
        this.commentReplyList = commentReplyList;
    }

    public List<NPComment> getCommentReplyList() {
        return commentReplyList;
    }

    public void setCommentId(long commentId) {
        this.commentId = commentId;
    }

    public long getCommentId() {
        return commentId;
    }

    public void setCommentCount(long commentCount) {
        this.commentCount = commentCount;
    }

    public long getCommentCount() {
        return commentCount;
    }

    /**
     * 1 shows the keyboard of the comment box, 2 hides it for the sticker picker.
     */
    public void setKeyboardState(Integer state) {
        keyboardState.setValue(state);
    }

    public LiveData<Integer> getKeyboardState() {
        return keyboardState;
    }

    /**
     * 0 edits a comment (the main comment), 1 edits a reply (npComment).
     */
    public void setEditState(int editState) {
        this.editState = editState;
    }

    public int getEditState() {
        return editState;
    }

    public void setNpComment(NPComment npComment) {
        this.npComment = npComment;
    }

    public NPComment getNpComment() {
        return npComment;
    }

    /**
     * Stores the post's new comment count on the disk thread.
     */
    public void updateCommentCount(long commentCount, long postId) {
        this.commentCount = commentCount;
        appExecutors.diskIO().execute(() -> postDao.updateCommentCounts(commentCount, postId));
    }

    public void removeComment(NPPostCommentEditDelete commentEditDelete) {
        forwardMessage(commentRepository.removeCommentOnServer(commentEditDelete));
    }

    /**
     * Stores the edited comment's row on the disk thread and sends the edit to the server.
     */
    public void updateComment(NPPostCommentEditDelete commentEditDelete, NPComment editedComment) {
        appExecutors.diskIO().execute(() -> postDao.insertCommentOnly(editedComment));
        forwardMessage(commentRepository.updateCommentOnServer(commentEditDelete));
    }

    public LiveData<String> getStringResponseLiveData() {
        return stringResponseLiveData;
    }

    /**
     * Hands the server's message of an edit or delete to getStringResponseLiveData once the reply
     * is in. The repository sets its LiveData once, with the reply.
     */
    private void forwardMessage(LiveData<Resource<NPPostCommentEditDeleteStatus>> result) {
        stringResponseLiveData.addSource(result, resource -> {
            if (resource == null) {
                return;
            }
            stringResponseLiveData.removeSource(result);
            stringResponseLiveData.setValue(resource.message);
        });
    }
}
