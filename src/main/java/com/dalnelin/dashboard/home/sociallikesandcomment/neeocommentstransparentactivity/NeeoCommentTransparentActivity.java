/*
 * Hosts the post-comments bottom sheet in an activity with no other content. onCreate copies the
 * post id, comment count, other user's uid and category from the launching intent into a
 * NeeoSocialCommentsBottomSheet and shows it. Going back runs onBackPressed, which asks
 * NPCommentViewModel whether to finish outright or use the default back handling. Between onStart
 * and onStop the activity listens on the default EventBus, and a
 * NeeoCommentTransparentDismissEvent with its flag set runs that same back logic.
 */
package com.dalnelin.dashboard.home.sociallikesandcomment.neeocommentstransparentactivity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.baseclasses.BaseActivity;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.dashboard.home.sociallikesandcomment.NeeoSocialCommentsBottomSheet;
import com.zenvinex.neeopost.ui.comments.NPCommentViewModel;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NeeoCommentTransparentActivity extends BaseActivity {

    /**
     * Set by NeeoCommentTransparentActivity_MembersInjector; it must already be in place when
     * onCreate builds the view model.
     */
    @Inject
    ViewModelProvider.Factory mViewModelFactory;

    private NPCommentViewModel mNpCommentViewModel;

    private static final String TAG = "NeeoCommentTransparentA";

    @Override
    protected void setBinding() {

    }

    @Override
    protected void setViewModel() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_neeo_comment_transparent);
        NeeoLogger.LogError(TAG,"oncreate Transparent");
        // Kept so that onBackPressed can read its dismiss flag.
        mNpCommentViewModel = new ViewModelProvider(this, mViewModelFactory).get(NPCommentViewModel.class);
        // The launching intent must carry extras. A missing long key reads as 0, a missing
        // OtherPersonUid reads as null, and Category falls back to 0 explicitly.
        long postId = getIntent().getExtras().getLong("PostId");
        long noOfComments = getIntent().getExtras().getLong("CommentCount");
        String otherPersonUid = getIntent().getExtras().getString("OtherPersonUid");
        int category = getIntent().getExtras().getInt("Category", 0);

        NeeoSocialCommentsBottomSheet neeoSocialCommentsBottomSheet = new NeeoSocialCommentsBottomSheet();
        Bundle b = new Bundle();
        b.putLong("PostId", postId);
        b.putLong("CommentCount", noOfComments);
        b.putString("OtherPersonUid", otherPersonUid);

        // Always true when the sheet is opened from this activity.
        b.putBoolean("isBottomSheet", true);
        b.putInt("Category", category);
        neeoSocialCommentsBottomSheet.setArguments(b);
        // After a recreation the fragment manager restores the sheet under this tag, so this check
        // stops a second copy from being shown. In that case the freshly built sheet is simply
        // dropped.
        if (getSupportFragmentManager().findFragmentByTag("Comments Sheet") == null) {
            neeoSocialCommentsBottomSheet.show(getSupportFragmentManager(), "Comments Sheet");
        }
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {

    }

    @Override
    public void onBackPressed() {
        // When the view model says so, the activity finishes directly and skips the default back
        // handling in super.
        if (mNpCommentViewModel.getDismissActivity()) {
            finish();
        } else {
            super.onBackPressed();
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so dismiss events reach this activity only while
        // it is started.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        NeeoLogger.LogError(TAG,"onStop");
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread, so calling onBackPressed and finish here is allowed. An event whose
     * flag is false is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dismissActivity(NeeoCommentTransparentDismissEvent neeoCommentTransparentDismissEvent) {
        NeeoLogger.LogError(TAG,"Dismiss Activity" );

        if (neeoCommentTransparentDismissEvent.dismiss) {
            onBackPressed();
        }
    }
}
