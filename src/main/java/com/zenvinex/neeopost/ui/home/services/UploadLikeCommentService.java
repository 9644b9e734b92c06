/*
 * Uploads locally pending likes and comments to the server on the IntentService worker thread,
 * then removes or replaces the local rows the server accepted. onCreate injects the web service
 * and DAO. onHandleIntent then reads rows whose sync status is 1, sends each one with a blocking
 * call, and deletes it only on a success reply. Each uploaded comment is replaced by the server's
 * copy marked -1, and a local broadcast tells listeners the comment data changed. Rows that are
 * not accepted stay at status 1 for a later run.
 */
package com.zenvinex.neeopost.ui.home.services;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zenvinex.neeopost.database.NPPostDao;
import com.zenvinex.neeopost.database.entities.NPComment;
import com.zenvinex.neeopost.database.entities.NPLike;
import com.zenvinex.neeopost.network.NPWebService;
import com.zenvinex.neeopost.network.WebResponse;
import com.zenvinex.neeopost.network.requestentity.CommentRequest;
import com.zenvinex.neeopost.network.requestentity.PostFieldsRequest;

import dagger.android.AndroidInjection;

import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class UploadLikeCommentService extends IntentService {

    private String TAG = UploadLikeCommentService.class.getName();

    /**
     * The name passed to IntentService names its worker thread.
     */
    public UploadLikeCommentService() {

        super(UploadLikeCommentService.class.getName());
    }

    @Inject
    NPWebService webService;

    @Inject
    NPPostDao postDao;


    /**
     * Injection must happen here, before any intent reaches onHandleIntent, since that method
     * reads both injected fields.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        AndroidInjection.inject(this);
        Log.v(TAG, "onCreate");
    }


    /**
     * This method is invoked on the worker thread with a request to process.
     * Only one Intent is processed at a time, but the processing happens on a
     * worker thread that runs independently from other application logic.
     * So, if this code takes a long time, it will hold up other requests to
     * the same IntentService, but it will not hold up anything else.
     * When all requests have been handled, the IntentService stops itself,
     * so you should not call {@link #stopSelf}.
     *
     * @param intent The value passed to {@link
     *               Context#startService(Intent)}.
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        Log.v(TAG, "onHandleIntent");
        try {
            // Both lists are read up front, so rows added after this point wait for the next
            // intent.
            List<NPLike> syncLikes = postDao.getAllLikesBySyncStatus(1);
            List<NPComment> syncComments = postDao.getAllCommentsBySyncStatus(1);
            Log.v(TAG, "SyncCommentSize" + " " + syncComments.size());

            Log.v(TAG, "SyncLikeSize" + " " + syncLikes.size());
            for (int i = 0; i < syncLikes.size(); i++) {
                // A like with no likedBy is not sent; its row is deleted without a network call.
                if (syncLikes.get(i).likedBy == null) {
                    postDao.removeLikeRow(syncLikes.get(i).postId);
                } else {
                    // For post Like Type(1 for post, 2 for comment)
                    if (syncLikes.get(i).likeType == 1) {
                        if (syncLikes.get(i).isLike) {
                            PostFieldsRequest postFieldsRequest = new PostFieldsRequest();
                            postFieldsRequest.setPostId(syncLikes.get(i).postId);
                            postFieldsRequest.setLikedBy(syncLikes.get(i).likedBy);
                            // execute blocks this worker thread until the server answers, and a
                            // null body counts as failure.
                            WebResponse<Integer> webResponse = webService.postLikeToServer(postFieldsRequest).execute().body();
                            // Success means code 1 with data 1 or -1. Any other answer keeps the
                            // row, so the next run's status-1 query picks it up again.
                            if (webResponse != null && webResponse.getCode() == 1 && webResponse.getData() != null
                                    && (webResponse.getData() == 1 || webResponse.getData() == -1)) {
                                //Remove the synced like from the database
                                postDao.removeLikeRow(syncLikes.get(i).postId);
                            }
                        } else {
                            // An unlike is sent as a removal keyed by the post id as text, and it
                            // uses the same success test.
                            WebResponse<Integer> webResponse = webService.removePostLikeFromServer(syncLikes.get(i).postId + "", syncLikes.get(i).likedBy).execute().body();
                            if (webResponse != null && webResponse.getCode() == 1 && webResponse.getData() != null
                                    && (webResponse.getData() == 1 || webResponse.getData() == -1)) {
                                postDao.removeLikeRow(syncLikes.get(i).postId);
                            }
                        }
                    }
                    // For comment Like Type(1 for post, 2 for comment)
                    else if (syncLikes.get(i).likeType == 2) {
                        if (syncLikes.get(i).isLike) {
                            PostFieldsRequest postFieldsRequest = new PostFieldsRequest();
                            // The comment's id travels in the request's postId field.
                            postFieldsRequest.setPostId(syncLikes.get(i).commentId);
                            postFieldsRequest.setLikedBy(syncLikes.get(i).likedBy);
                            WebResponse<Integer> webResponse = webService.postCommentLike(postFieldsRequest).execute().body();
                            if (webResponse != null && webResponse.getCode() == 1 && webResponse.getData() != null
                                    && (webResponse.getData() == 1 || webResponse.getData() == -1)) {
                                //Remove the synced like from the database
                                postDao.removeCommentLikeRow(syncLikes.get(i).commentId);
                            }
                        } else {
                            // This reply is raw: the body is parsed as JSON, and its returnValue
                            // must be 1 or -1. A missing field or malformed JSON throws, which
                            // ends the whole run.
                            ResponseBody webResponse = webService.removeCommentLike(syncLikes.get(i).commentId + "", syncLikes.get(i).likedBy).execute().body();
                            JSONObject jsonObject = new JSONObject(webResponse.string());
                            if (jsonObject.getInt("returnValue") == 1 || jsonObject.getInt("returnValue") == -1) {
                                postDao.removeCommentLikeRow(syncLikes.get(i).commentId);
                            }
                        }
                    }
                }
            }
            // Type 1 rows are top-level comments; type 2 rows are replies that also carry the
            // parent commentId.
            for (int i = 0; i < syncComments.size(); i++) {
                if (syncComments.get(i).type == 1) {
                    CommentRequest postFieldsRequest = new CommentRequest();
                    postFieldsRequest.setPostId(syncComments.get(i).postId);
                    postFieldsRequest.setCreatedBy(syncComments.get(i).createdBy);
                    postFieldsRequest.setContent(syncComments.get(i).content);
                    WebResponse<NPComment> webResponse = webService.postCommentToServer(postFieldsRequest).execute().body();
                    // On success the local row, found by its own id, is deleted, and the server's
                    // comment is inserted with syncStatus -1 so the status-1 query no longer
                    // returns it. A broadcast follows each replaced comment.
                    if (webResponse != null && webResponse.getData() != null && webResponse.getCode() == 1) {
                        NPComment npComment = webResponse.getData();
                        npComment.syncStatus = -1;
                        postDao.removeCommentRow(syncComments.get(i).id);
                        postDao.insertCommentOnly(npComment);
                        Intent intentToBroadcast = new Intent();
                        intentToBroadcast.setAction("com.zenvinex.neeopost.broadcast.uploadLikeCommentService");
                        LocalBroadcastManager.getInstance(this).sendBroadcast(intentToBroadcast);
                    }
                } else if (syncComments.get(i).type == 2) {
                    CommentRequest postFieldsRequest = new CommentRequest();
                    postFieldsRequest.setPostId(syncComments.get(i).postId);
                    postFieldsRequest.setCreatedBy(syncComments.get(i).createdBy);
                    postFieldsRequest.setContent(syncComments.get(i).content);
                    postFieldsRequest.setCommentId(syncComments.get(i).commentId);
                    // Follows the same replace-and-broadcast flow as a top-level comment, but
                    // through the reply endpoint.
                    WebResponse<NPComment> webResponse = webService.postCommentReply(postFieldsRequest).execute().body();
                    if (webResponse != null && webResponse.getData() != null && webResponse.getCode() == 1) {
                        NPComment npComment = webResponse.getData();
                        npComment.syncStatus = -1;
                        postDao.removeCommentRow(syncComments.get(i).id);
                        postDao.insertCommentOnly(npComment);
                        Intent intentToBroadcast = new Intent();
                        intentToBroadcast.setAction("com.zenvinex.neeopost.broadcast.uploadLikeCommentService");
                        LocalBroadcastManager.getInstance(this).sendBroadcast(intentToBroadcast);
                    }
                }
            }

        } catch (Exception e) {
            // Any exception stops the remaining items of this run; they stay in the database for
            // the next intent.
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        Log.v(TAG, "onDestroy");
        super.onDestroy();

    }
}
