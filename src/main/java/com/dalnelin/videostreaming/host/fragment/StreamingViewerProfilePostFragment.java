/*
 * Shows another user's posts in a three-column grid and loads them page by page through a
 * ProfileViewModel that is shared with the host activity. The steps in initialize run in a fixed
 * order: first the view model is pointed at the user and the first page is requested, then the
 * adapter, the LiveData observer, scroll paging and swipe refresh are attached. The observer
 * either replaces the adapter's contents or appends to them, and it clears the loading state on
 * both success and error. Tapping a post opens a full-screen viewer, unless the fragment was
 * created for the host.
 */
package com.dalnelin.videostreaming.host.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.baseclasses.BaseFragment;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.FragmentStreamingViewerProfilePostBinding;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.dalnelin.dashboard.home.PostViewMode;
import com.dalnelin.dashboard.profile.CustomGridLayoutManager;
import com.dalnelin.dashboard.profile.ProfileViewModel;
import com.dalnelin.utils.CommonUtils;
import com.dalnelin.videostreaming.host.adapter.StreamingProfilePostAdapter;
import com.zenvinex.neeopost.database.PostTypes;
import com.zenvinex.neeopost.database.entities.NPPostWithMedia;
import com.zenvinex.neeopost.network.Status;

import javax.inject.Inject;

public class StreamingViewerProfilePostFragment extends BaseFragment implements StreamingProfilePostAdapter.ItemClickListener {
    private static final String USER_ID = "user_id";
    private static final String IS_FROM_HOST = "is_from_host";

    private FragmentStreamingViewerProfilePostBinding mBinding;
    private StreamingProfilePostAdapter mAdapter;
    private String mUserID;
    private ProfileViewModel mViewModel;
    private PostClickListener mPostClickListener;
    private boolean mIsFromHost = false;
    /**
     * Holds the post-list value seen before this fragment's first load; the observer skips that
     * exact object by reference, so a value cached in the activity-scoped view model is not drawn
     * again.
     */
    private Object mStaleResource;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    public StreamingViewerProfilePostFragment() {
        // Required empty public constructor
    }

    /**
     * Both values go into the arguments bundle so they survive fragment recreation, and onCreate
     * reads them back.
     */
    public static StreamingViewerProfilePostFragment newInstance(String userID, boolean isForHost) {
        StreamingViewerProfilePostFragment fragment = new StreamingViewerProfilePostFragment();
        Bundle args = new Bundle();
        args.putString(USER_ID, userID);
        args.putBoolean(IS_FROM_HOST, isForHost);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments mUserID stays null, and initRef then sets up no user and requests
        // nothing.
        if (getArguments() != null) {
            mUserID = getArguments().getString(USER_ID);
            mIsFromHost = getArguments().getBoolean(IS_FROM_HOST, false);
        }
    }

    @Override
    protected View initializeView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_streaming_viewer_profile_post, viewGroup, false);
        return mBinding.getRoot();
    }

    @Override
    protected void setViewModel() {
        // The view model is scoped to the activity, so its paging state (isReset, isLoading, the
        // server count and both ids) is shared with any other user of ProfileViewModel in that
        // activity.
        mViewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(ProfileViewModel.class);
    }

    @Override
    protected void initialize() {
        // initRef must run before initObserve so that the stale snapshot is taken before the
        // observer subscribes.
        initRef();
        initAdapter();
        initObserve();
        initPagination();
        initPostRefreshListener();
        initEmptyLayout();
    }

    private void initRef() {
        // The viewer's own id comes from the view model's stored "phonenumber" value, and it is
        // passed with the other user's id to every loadMorePosts call.
        mViewModel.mUID = mViewModel.getString("phonenumber");
        if (!TextUtils.isEmpty(mUserID)) {
            mViewModel.mOtherUID = mUserID;
            mViewModel.setOtherObservableNumber(mUserID);
            mViewModel.setCategory(PostTypes.OTHER_USER_POST.getValue());
            mViewModel.isSelfProfile = false;
            // The value held before this load belongs to an earlier view or user and is skipped;
            // the first page replaces whatever the kept adapter holds.
            mStaleResource = mViewModel.getPostList().getValue();
            // isReset tells the observer to replace the adapter contents rather than append, and
            // offset 0 asks for the first page.
            mViewModel.isReset = true;
            mViewModel.loadMorePosts(mViewModel.mOtherUID, mViewModel.mUID, 0);
        }
    }

    private void initAdapter() {
        // An existing adapter is kept if this fragment instance outlives its view, which is why
        // the first page must replace its contents.
        if (mAdapter == null) mAdapter = new StreamingProfilePostAdapter(requireContext());
        mAdapter.setHasStableIds(true);
        CustomGridLayoutManager gridLayoutManager = new CustomGridLayoutManager(requireContext(), 3);
        mBinding.rcvProfilePost.setLayoutManager(gridLayoutManager);
        mBinding.rcvProfilePost.setItemAnimator(new DefaultItemAnimator());
        mBinding.rcvProfilePost.setAdapter(mAdapter);

        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The footer row takes all three columns, while each post takes one cell.
                return mAdapter.isFooter(position) ? gridLayoutManager.getSpanCount() : 1;
            }
        });
        mAdapter.setItemClickListener(this);
    }

    private void initObserve() {
        observePostList();
    }

    public interface PostClickListener {
        void onPostClicked();
    }

    private void observePostList() {
        // The spinner stays on until a SUCCESS or ERROR result arrives.
        mBinding.ltSwipe.setRefreshing(true);
        mViewModel.getPostList().observe(getViewLifecycleOwner(), resource -> {
            if (resource == null || resource == mStaleResource) return;
            if (resource.status == Status.SUCCESS) {
                mBinding.ltSwipe.setRefreshing(false);
                if (resource.data != null) {
                    if (mAdapter.isShowingLoader())
                        mAdapter.setShowLoader(false);
                    // Data is replaced on a reset, on a near-empty adapter or on an empty page,
                    // and appended otherwise; for example, after a refresh the first page goes
                    // through setData, and the later pages, with isReset now false, go through
                    // addData.
                    if (mViewModel.isReset || mAdapter.getItemCount() <= 1 || resource.data.getPosts() == null || resource.data.getPosts().size() == 0) {
                        mViewModel.isReset = false;
                        if (resource.data.getPosts() != null && resource.data.getPosts().size() != 0) {
                            mAdapter.setData(resource.data.getPosts());
                        } else {
                            // An empty page clears isReset and hands the adapter to
                            // NeeoUtils.checkEmptyAdapter instead of calling setData.
                            NeeoUtils.checkEmptyAdapter(mBinding.ltEmptyView, mAdapter);
                        }
                    } else {
                        mAdapter.addData(resource.data.getPosts());
                    }
                    // The server total is kept in the view model, and the scroll listener compares
                    // it against the adapter count to decide whether more pages exist.
                    if (resource.serverItemCount != null)
                        mViewModel.serverPostcount = resource.serverItemCount;

                }
                // Cleared on SUCCESS and on ERROR below.
                mViewModel.isLoading = false;
            } else if (resource.status == Status.ERROR) {
                mBinding.ltSwipe.setRefreshing(false);
                if (mAdapter.isShowingLoader())
                    mAdapter.setShowLoader(false);
                mViewModel.isLoading = false;
            }
        });
    }

    private void initPagination() {
        mBinding.rcvProfilePost.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                GridLayoutManager layoutManager = (GridLayoutManager) mBinding.rcvProfilePost.getLayoutManager();
                if (layoutManager == null) return;

                // Paging fires only on a scroll-state change while the last row is visible, and
                // the loader check stops a second request while one is in flight.
                if (layoutManager.findLastVisibleItemPosition() == (mAdapter.getItemCount() - 1)
                        && !mAdapter.isShowingLoader()) {
                    // No request is made once the adapter count reaches the server total.
                    if (mViewModel.getServerPostCount() > mAdapter.getItemCount()) {
                        // The offset is read after setShowLoader(true); if the loader adds one row
                        // to 18 posts, the count is 19 and the request starts at 18.
                        mAdapter.setShowLoader(true);
                        if (mViewModel.mOtherUID != null)
                            mViewModel.loadMorePosts(mViewModel.mOtherUID, mViewModel.mUID, mAdapter.getItemCount() - 1);
                    }
                }
            }
        });
    }

    private void initPostRefreshListener() {
        mBinding.ltSwipe.setOnRefreshListener(() -> {
            // A pull to refresh reuses the first-page path: the reset flag is set and offset 0 is
            // requested.
            mViewModel.isReset = true;
            if (mViewModel.mOtherUID != null)
                mViewModel.loadMorePosts(mViewModel.mOtherUID, mViewModel.mUID, 0);
        });
    }

    private void initEmptyLayout() {
        NeeoUtils.prepareEmptyView(mBinding.ltEmptyView, R.drawable.ic_neeo_empty_profile_posts, CommonUtils.boldText(getString(R.string.txt_no_post)));
    }

    private void onPostsItemClicked(int position, NPPostWithMedia file) {
        try {
            // The viewer activity is looked up by class name; if it cannot be found, the outer
            // catch swallows the error and the tap does nothing.
            Intent intent = new Intent(getActivity(), Class.forName("com.dalnelin.dashboard.social.videopost.NeeoFullScreenPostActivity"));
            intent.putExtra("PostId", file.post.postId);

            // The user ids and the category are added only when another user's id has been set.
            if (mViewModel.mOtherUID != null) {
                intent.putExtra("UId", mViewModel.mUID);
                intent.putExtra("OtherUId", mViewModel.mOtherUID);
                intent.putExtra("RandomCategory", mViewModel.otherUserPostCategoryId);
            }

            intent.putExtra("Name", file.post.name);
            intent.putExtra("Position", position);
            intent.putExtra("postCount", mViewModel.getServerPostCount());

            intent.putExtra("ProfilePostCategory", mViewModel.getCategory());

            intent.putExtra("Category", PostTypes.OTHER_POSTS.getValue());
            intent.putExtra("HideTabs", true);

            // Media type 2 is a video; anything else opens as an image
            try {
                // An empty media list throws here and is caught, so the viewer still opens, just
                // without a Mode extra.
                int type = file.media.get(0).type;
                if (type == 2)
                    intent.putExtra("Mode", PostViewMode.VIDEO.getValue());
                else
                    intent.putExtra("Mode", PostViewMode.IMGAE.getValue());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The listener is notified before the activity starts.
            if (mPostClickListener != null) mPostClickListener.onPostClicked();

            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setPostClickListener(PostClickListener postClickListener) {
        mPostClickListener = postClickListener;
    }

    @Override
    public void onItemClicked(int position, NPPostWithMedia file) {
        // Instances created for the host ignore taps entirely.
        if (mIsFromHost) return;
        onPostsItemClicked(position, file);
    }

}
