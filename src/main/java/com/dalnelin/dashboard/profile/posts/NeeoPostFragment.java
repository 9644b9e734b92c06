/*
 * Shows a profile's posts in a three-column grid and pages more in from the activity-scoped
 * ProfileViewModel as the user scrolls or pulls to refresh. onCreate builds the view models, then
 * onCreateView inflates the binding and sets up the adapter before the post observer, scroll pager
 * and refresh listener that read it. The adapter and lastPostResource outlive the view, so a
 * recreated view reattaches rows already loaded. The view model's isReset, isLoading and
 * serverPostcount are the shared state that passes between the refresh and scroll triggers and the
 * observer that applies each page. Tapping a cell opens a full-screen post screen; long-pressing
 * one on your own profile offers to delete it.
 */
package com.dalnelin.dashboard.profile.posts;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalnelin.basemodule.NeeoBaseFragment;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoPostBinding;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.dalnelin.dashboard.home.PostViewMode;
import com.dalnelin.dashboard.profile.CustomGridLayoutManager;
import com.dalnelin.dashboard.profile.ProfileViewModel;
import com.dalnelin.utils.CommonUtils;
import com.zenvinex.neeopost.database.PostTypes;
import com.zenvinex.neeopost.database.entities.NPPostWithMedia;
import com.zenvinex.neeopost.network.Resource;
import com.zenvinex.neeopost.network.Status;
import com.zenvinex.neeopost.ui.home.NPPostViewModel;
import com.zenvinex.neeopost.ui.profile.adpaters.ProfilePhotosAdapter;

import javax.inject.Inject;

public class NeeoPostFragment extends NeeoBaseFragment {

    /**
     * Scoped to the host activity, so its IDs, paging flags and post list outlive this fragment's
     * view.
     */
    private ProfileViewModel viewModel;
    /**
     * Scoped to this fragment and used here only to delete posts.
     */
    private NPPostViewModel npPostViewModel;
    private static final String TAG = "NeeoPostFragment";

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Created only when null, so a returning view reuses the same adapter and its rows.
     */
    public ProfilePhotosAdapter adaptor;
    /**
     * Last SUCCESS Resource applied to the adapter, compared by reference to spot a redelivery.
     */
    private Object lastPostResource;

    public FragmentNeeoPostBinding binding;

    public NeeoPostFragment() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs viewModelFactory to be injected already.
        setUpViewModel();
        NeeoLogger.LogError(TAG, "onCreate");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_neeo_post, container, false);
        NeeoLogger.LogError(TAG, "onCreateView");
        // Comes first because the observer, pager and menus that follow all use adaptor.
        initializeAdaptor();
        observePostsList();
        setUpPagination();
        swipeRefreshListener();
        // Empty view text is the bold profile label, a newline, then the no-posts description.
        NeeoUtils.prepareEmptyView(binding.vEmptyLayout, R.drawable.ic_neeo_empty_profile_posts,
                TextUtils.concat(CommonUtils.boldText(getString(R.string.txt_profile)), "\n", getString(com.zenvinex.neeopost.R.string.txt_empty_no_profile_posts_description)));
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // The retained adapter leaves the old RecyclerView, so it has no observers when the next
        // view calls setHasStableIds.
        binding.postRecyclerView.setAdapter(null);
        super.onDestroyView();
    }

    private void setUpViewModel() {
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(ProfileViewModel.class);
        npPostViewModel = new ViewModelProvider(this, viewModelFactory).get(NPPostViewModel.class);
    }

    private void initializeAdaptor() {
        if (adaptor == null) {
            adaptor = new ProfilePhotosAdapter(getActivity());
        }
        adaptor.setHasStableIds(true);

        final CustomGridLayoutManager gridLayoutManager = new CustomGridLayoutManager(getActivity(), 3);

        binding.postRecyclerView.setLayoutManager(gridLayoutManager);
        binding.postRecyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.postRecyclerView.setAdapter(adaptor);
        // The loader footer fills the whole row; every post takes one cell, so with three spans a
        // footer sits alone below the last row.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {

                if (adaptor.isFooter(position)) {
                    return gridLayoutManager.getSpanCount();
                } else {
                    return 1;
                }
            }
        });

        adaptor.setOnClickListener(new ProfilePhotosAdapter.RecyclerViewListener() {
            @Override
            public void onItemClick(int viewId, NPPostWithMedia media) {
                try {
                    // Resolved by name at runtime; a missing class lands in the outer catch and
                    // nothing starts.
                    Intent intentA = new Intent(getActivity(), Class.forName("com.dalnelin.dashboard.social.videopost.NeeoFullScreenPostActivity"));
                    intentA.putExtra("PostId", media.post.postId);
                    // On another user's profile UId is the viewer and OtherUId the owner; on your
                    // own both carry mUID.
                    if (viewModel.mOtherUID != null) {
                        intentA.putExtra("UId", viewModel.mUID);
                        intentA.putExtra("OtherUId", viewModel.mOtherUID);
                        intentA.putExtra("RandomCategory", viewModel.otherUserPostCategoryId);
                    } else {
                        intentA.putExtra("UId", viewModel.mUID);
                        intentA.putExtra("OtherUId", viewModel.mUID);
                    }
                    intentA.putExtra("Name", media.post.name);
                    // The listener's first argument is passed on as the Position extra.
                    intentA.putExtra("Position", viewId);
                    intentA.putExtra("postCount", viewModel.getServerPostCount());
                    intentA.putExtra("ProfilePostCategory", viewModel.getCategory());
                    intentA.putExtra("Category", PostTypes.OTHER_POSTS.getValue());
                    intentA.putExtra("HideTabs", true);

                    try {
                        // Media type 2 opens in video mode, any other in image mode; an empty
                        // media list throws here, is caught, and the screen still starts without
                        // Mode.
                        if (media.media.get(0).type == 2) {
                            intentA.putExtra("Mode", PostViewMode.VIDEO.getValue());
                        } else {
                            intentA.putExtra("Mode", PostViewMode.IMGAE.getValue());
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }

                    startActivity(intentA);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }

            }

            @Override
            public void onItemLongClick(int viewPosition, NPPostWithMedia media) {
                onLongPress(viewPosition, media);
            }
        });


    }

    private void onLongPress(int viewPosition, NPPostWithMedia media) {
        // Deletion is offered only on your own profile and while attached.
        if (getContext() != null && viewModel.isSelfProfile) {
            new AlertDialog.Builder(requireContext())
                    .setTitle(getString(R.string.txt_delete_post))
                    .setMessage(getString(com.zenvinex.neeopost.R.string.txt_are_you_sure_delete_post))
                    .setPositiveButton(getString(R.string.txt_delete_post), (dialog, which) -> {

                        final LiveData liveData = npPostViewModel.removePost(media.post.postId);
                        liveData.observe(getViewLifecycleOwner(), (Observer<Resource>) resource -> {
                            // Only data equal to 1 counts as deleted; null or any other value
                            // shows the failure toast.
                            if (resource.data != null && (int) resource.data == 1) {
                                Toast.makeText(getActivity(), getString(R.string.txt_post_delete),
                                        Toast.LENGTH_SHORT).show();

                                // Posted to the RecyclerView so the list change runs outside this
                                // observer callback.
                                binding.postRecyclerView.post(() -> {
                                    // viewPosition comes from the long press; the guard skips
                                    // removal if the list is shorter by now.
                                    if (viewPosition < adaptor.getData().size()) {
                                        adaptor.getData().remove(viewPosition);
                                    }

                                    // Removing the first item rebinds everything; other positions
                                    // get a single removal animation.
                                    if (viewPosition == 0) {
                                        adaptor.notifyDataSetChanged();
                                    } else {
                                        adaptor.notifyItemRemoved(viewPosition);
                                    }
                                    NeeoUtils.checkIfAdaptorEmpty(binding.vEmptyLayout, adaptor);
                                });
                            } else {
                                Toast.makeText(getActivity(), getString(R.string.txt_failed_to_delete),
                                        Toast.LENGTH_SHORT).show();
                            }
                            // Makes the observer one-shot: after the first result, later emissions
                            // of this LiveData are ignored.
                            liveData.removeObservers(getViewLifecycleOwner());
                        });

                    })
                    .setNegativeButton(getString(com.zenvinex.neeopost.R.string.np_no), (dialog, which) -> {
                        dialog.dismiss();
                    }).show();
        }

    }

    private void setUpPagination() {

        binding.postRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // The manager set in initializeAdaptor accepts a GridLayoutManager span lookup,
                // which is why this cast holds.
                final GridLayoutManager layoutManager = (GridLayoutManager) binding.postRecyclerView.getLayoutManager();
                if (layoutManager == null) return;

                int lastVisiblePostition = layoutManager.findLastVisibleItemPosition();

                // Checked on every scroll-state change while the last item is visible.
                if (lastVisiblePostition == adaptor.getItemCount() - 1) {
                    NeeoLogger.LogError(TAG, viewModel.getServerPostCount() +"....." + (adaptor.getItemCount() - 1)+ "....." + adaptor.isShowingLoader());
                    // The loader flag blocks repeat requests until the observer clears it.
                    // Example: 30 rows, a server count of 50 and row 29 last visible turn the
                    // loader on and request from getItemCount() - 1, counted after the loader is
                    // shown.
                    if (!adaptor.isShowingLoader() && viewModel.getServerPostCount() > adaptor.getItemCount()) {
                        adaptor.setShowLoader(true);
                        // Another user's posts load as owner mOtherUID seen by mUID; your own use
                        // mUID for both.
                        if (viewModel.mOtherUID != null) {
                            viewModel.loadMorePosts(viewModel.mOtherUID, viewModel.mUID, adaptor.getItemCount() - 1);
                        } else {
                            viewModel.loadMorePosts(viewModel.mUID, viewModel.mUID, adaptor.getItemCount() - 1);

                        }
                    }
                }
            }
        });
    }

    private void observePostsList() {
        // The spinner stays until the first SUCCESS or ERROR arrives.
        binding.swipelayout.setRefreshing(true);

        // Bound to the view lifecycle, so each new view observes afresh and gets the latest value
        // again.
        viewModel.getPostList().observe(getViewLifecycleOwner(), resource -> {

            if (resource == null) return;

            switch (resource.status) {

                case SUCCESS:
                    binding.swipelayout.setRefreshing(false);
                    if (resource.data != null) {
                        // Hides the footer now that the page has arrived.
                        if (adaptor.isShowingLoader()) {
                            adaptor.setShowLoader(false);
                        }
                        if (resource == lastPostResource) {
                            // Redelivered to a recreated view. The retained adapter already holds this page.
                        } else if (viewModel.isReset || adaptor.getItemCount() <= 1 || resource.data.getPosts() == null || resource.data.getPosts().size() == 0) {
                            viewModel.isReset = false;
                            if (resource.data.getPosts() != null && resource.data.getPosts().size() != 0) {
                                adaptor.setData(resource.data.getPosts());
                            }

                        } else {
                            adaptor.addData(resource.data.getPosts());
                        }
                        // Recorded only for non-null data, so the next redelivery of this same
                        // object is skipped.
                        lastPostResource = resource;
                        // serverPostcount changes only when the response carries a count; the
                        // scroll pager compares against it.
                        if (resource.status == Status.SUCCESS && resource.serverItemCount != null) {
                            viewModel.serverPostcount = resource.serverItemCount;

                        }

                    }
                    // Cleared on SUCCESS and on ERROR below; LOADING leaves both unchanged.
                    viewModel.isLoading = false;
                    break;
                case ERROR:
                    binding.swipelayout.setRefreshing(false);
                    if (adaptor.isShowingLoader()) {
                        adaptor.setShowLoader(false);
                    }
                    viewModel.isLoading = false;
                    break;
                default:
                    break;
            }

            // The empty view is checked only on your own profile when the user model reports zero
            // posts.
            if (viewModel.isSelfProfile && viewModel.mUserModel != null && viewModel.mUserModel.getNumberOfPosts() == 0) {
                NeeoUtils.checkIfAdaptorEmpty(binding.vEmptyLayout, adaptor);
            }


        });
    }

    private void swipeRefreshListener() {
        binding.swipelayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Makes the next SUCCESS replace rows rather than append them; paging restarts at
                // offset 0.
                viewModel.isReset = true;
                if (viewModel.mOtherUID != null) {
                    viewModel.loadMorePosts(viewModel.mOtherUID, viewModel.mUID, 0);
                } else {
                    viewModel.loadMorePosts(viewModel.mUID, viewModel.mUID, 0);
                }
            }
        });
    }


}
