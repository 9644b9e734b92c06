/*
 * Lists the profile's private posts in a three-column grid that pages in more items as the user
 * scrolls and reloads from the start on pull-to-refresh. onCreate fetches the view models, then
 * onCreateView inflates the layout and wires the grid, the data observer, the scroll pager and the
 * refresh listener in that order, since the observer and pager both use the adapter that
 * initRecyclerView creates. Each page arrives through the activity-scoped ProfileViewModel's
 * private-post LiveData. The observer either appends it or replaces the list, depending on the
 * isResetPost flag that refresh sets and the observer clears. Tapping a cell opens a full-screen
 * post screen, and long-pressing on one's own profile offers deletion through a fragment-scoped
 * NPPostViewModel.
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
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalnelin.basemodule.NeeoBaseFragment;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoPrivatePostsBinding;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.dalnelin.dashboard.home.PostViewMode;
import com.dalnelin.dashboard.profile.ProfileViewModel;
import com.dalnelin.utils.CommonUtils;
import com.zenvinex.neeopost.database.PostTypes;
import com.zenvinex.neeopost.database.entities.NPPostWithMedia;
import com.zenvinex.neeopost.network.Status;
import com.zenvinex.neeopost.ui.home.NPPostViewModel;
import com.zenvinex.neeopost.ui.profile.adpaters.ProfilePhotosAdapter;

import javax.inject.Inject;

public class NeeoPrivatePostsFragment extends NeeoBaseFragment {

    private static final String TAG = "NeeoPrivatePostsFragmen";
    public FragmentNeeoPrivatePostsBinding binding;

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private ProfileViewModel viewModel;
    private NPPostViewModel npPostViewModel;
    /**
     * Created only when null, so the same adapter and its items outlive a destroyed and recreated
     * view while this fragment instance lives.
     */
    public ProfilePhotosAdapter adaptor;
    /**
     * Last resource the observer handled, compared by identity so a LiveData redelivery of the
     * same object to a new view is not added twice.
     */
    private Object lastPrivatePostResource;


    public NeeoPrivatePostsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView, so both view models exist when the observer is registered;
        // viewModelFactory must already be injected by this point.
        setUpViewModel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //Create layout
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_neeo_private_posts, container, false);

        //Initialize Views
        initRecyclerView();

        //Register network call observers
        registerObserver();

        //Load more data on pagination
        setUpPagination();

        //Pull to refresh
        swipeRefreshListener();

        //Set EMPTY VIEW TEXT AND ICON
        NeeoUtils.prepareEmptyView(binding.vEmptyLayout, R.drawable.ic_neeo_empty_private_posts,
                TextUtils.concat(CommonUtils.boldText(getString(com.zenvinex.neeopost.R.string.txt_empty_no_private_posts)),
                        "\n", getString(com.zenvinex.neeopost.R.string.txt_empty_no_private_posts_description)));

        return binding.getRoot();
    }

    /**
     * Initialize view model
     */
    private void setUpViewModel() {
        // Scoped to the activity, so any other fragment of the same activity that asks for
        // ProfileViewModel gets this instance and its flags and counts.
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(ProfileViewModel.class);
        // Scoped to this fragment and used only for deleting posts.
        npPostViewModel = new ViewModelProvider(this, viewModelFactory).get(NPPostViewModel.class);
    }

    private void initRecyclerView() {
        if (adaptor == null) {
            adaptor = new ProfilePhotosAdapter(getActivity());
        }
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        binding.privatePostRecyclerView.setLayoutManager(gridLayoutManager);
        binding.privatePostRecyclerView.setHasFixedSize(true);
        binding.privatePostRecyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.privatePostRecyclerView.setAdapter(adaptor);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Returns the span count for a footer row so it fills the whole width; with 3
                // columns a footer takes 3 spans and every post cell takes 1.
                return adaptor.isFooter(position) ? gridLayoutManager.getSpanCount() : 1;
            }
        });
        adaptor.setOnClickListener(new ProfilePhotosAdapter.RecyclerViewListener() {
            @Override
            public void onItemClick(final int position, NPPostWithMedia data) {
                try {
                    // The target activity is looked up by name at run time, and if the lookup
                    // fails the outer catch swallows the exception, so the tap does nothing.
                    Intent mIntent = new Intent(getActivity(), Class.forName("com.dalnelin.dashboard.social.videopost.NeeoFullScreenPostActivity"));
                    mIntent.putExtra("PostId", data.post.postId);
                    // When mOtherUID is null, OtherUId falls back to mUID, so both extras are
                    // always filled.
                    if (viewModel.mOtherUID != null) {
                        mIntent.putExtra("UId", viewModel.mUID);
                        mIntent.putExtra("OtherUId", viewModel.mOtherUID);
                    } else {
                        mIntent.putExtra("UId", viewModel.mUID);
                        mIntent.putExtra("OtherUId", viewModel.mUID);
                    }
                    mIntent.putExtra("Name", data.post.name);
                    mIntent.putExtra("Position", position);
                    mIntent.putExtra("postCount", viewModel.getServerPostCount());
                    mIntent.putExtra("ProfilePostCategory", viewModel.getCategory());
                    mIntent.putExtra("Category", PostTypes.OTHER_POSTS.getValue());
                    mIntent.putExtra("HideTabs", true);
                    try {
                        // The first media item's type picks the mode: 2 gives video and anything
                        // else gives image. An empty media list throws here, which is caught, and
                        // the activity starts without a Mode extra.
                        if (data.media.get(0).type == 2){
                            mIntent.putExtra("Mode", PostViewMode.VIDEO.getValue());
                        } else {
                            mIntent.putExtra("Mode", PostViewMode.IMGAE.getValue());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    startActivity(mIntent);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onItemLongClick(final int position, final NPPostWithMedia data) {
               onLongPress(position, data);
            }
        });
    }

    /**
     * Event on item long click
     */
    private void onLongPress(final int position, NPPostWithMedia data) {
        // Deletion is offered only while the fragment is attached and only on the user's own
        // profile.
        if (getContext() != null && viewModel.isSelfProfile) {
            new AlertDialog.Builder(requireContext())
                    .setTitle(getString(R.string.txt_delete_post))
                    .setMessage(getString(com.zenvinex.neeopost.R.string.txt_are_you_sure_delete_post))
                    .setPositiveButton(getString(R.string.txt_delete_post), (dialog, which) -> {
                        // The delete result is observed with the view's lifecycle, and a data
                        // value of 1 counts as success.
                        npPostViewModel.removePost(data.post.postId)
                                .observe(getViewLifecycleOwner(), postObserver -> {
                                    if (postObserver.data == 1) {
                                        Toast.makeText(getActivity(), getString(R.string.txt_post_delete), Toast.LENGTH_SHORT).show();
                                        // Removing the first item redraws the whole list, while
                                        // any other position gets a single-item removal notice.
                                        if (position == 0) {
                                            adaptor.getData().remove(position);
                                            adaptor.notifyDataSetChanged();
                                        } else {
                                            adaptor.notifyItemRemoved(position);
                                            adaptor.getData().remove(position);
                                        }
                                        // Shows the empty layout once the last post has been
                                        // deleted.
                                        NeeoUtils.checkIfAdaptorEmpty(binding.vEmptyLayout, adaptor);
                                    } else {
                                        Toast.makeText(getActivity(), getString(R.string.txt_failed_to_delete), Toast.LENGTH_SHORT).show();
                                    }
                                });
                    })
                    .setNegativeButton(getString(com.zenvinex.neeopost.R.string.np_no), (dialog, which) -> dialog.dismiss())
                    .show();
        }
    }

    /**
     * Subscribe network call flow calls
     */

    private void registerObserver() {
        // The spinner stays on until the first resource that carries data arrives.
        binding.swipelayout.setRefreshing(true);
        // Triggers a fresh load each time a view is created, before the observer is attached.
        viewModel.reloadPrivatePost();
        viewModel.getPrivatePostResponse().observe(getViewLifecycleOwner(), resource -> {
            if (resource != null) {
                if (resource.data != null) {
                    binding.swipelayout.setRefreshing(false);
                    if (resource == lastPrivatePostResource) {
                        // Redelivered to a recreated view. The retained adapter already holds this page.
                    } else if (!viewModel.isResetPost && adaptor.getItemCount() > 1) {
                        // Append path, taken when no reset is pending and the adapter already
                        // holds more than one item; with zero or one item the page replaces the
                        // list instead.
                        NeeoLogger.LogError(TAG, resource.data.getPosts().size() + "....size");
                        adaptor.addData(resource.data.getPosts());
                        // Hiding the loader after a page lands lets the scroll pager request the
                        // next page.
                        if (adaptor.isShowingLoader()) {
                            adaptor.setShowLoader(false);
                        }
                    } else {
                        // Clearing the flag makes later pages append rather than replace.
                        viewModel.isResetPost = false;
                        adaptor.setData(resource.data.getPosts());
                    }
                    // Recorded after handling, so the next delivery of this same object takes the
                    // no-op branch.
                    lastPrivatePostResource = resource;
                    if (adaptor.getData().size() > 0) {
                        binding.vEmptyLayout.root.setVisibility(View.GONE);
                    } else {
                        binding.vEmptyLayout.root.setVisibility(View.VISIBLE);
                    }
                    // The server total is stored only from a successful response that carries a
                    // count, so a cached or failed result keeps the previous value.
                    if (resource.status == Status.SUCCESS && resource.serverItemCount != null){
                        viewModel.serverPrivatePostCount = resource.serverItemCount;
                    }
                } else {
                    // Error path: the message goes to the view model's toast LiveData and the
                    // empty view reflects whatever the adapter still holds.
                    NeeoUtils.checkIfAdaptorEmpty(binding.vEmptyLayout, adaptor);
                    viewModel.mToast.setValue(resource.message);
                }
            }
            // Runs on every delivery, including a null resource.
            NeeoUtils.checkIfAdaptorEmpty(binding.vEmptyLayout, adaptor);
        });
    }

    /**
     * Check scroll is on last item and Load the next page data
     */

    private void setUpPagination() {
        binding.privatePostRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                GridLayoutManager layoutManager = (GridLayoutManager) binding.privatePostRecyclerView.getLayoutManager();
                int pos = layoutManager.findLastVisibleItemPosition();
                // Fires on scroll-state changes, not on every pixel, and only when the last
                // visible position is the adapter's last index.
                if (pos == adaptor.getItemCount() - 1) {
                    NeeoLogger.LogError(TAG, viewModel.getPrivatePostCount() + "...private post count");
                    // Example: if getPrivatePostCount() is 30 and the adapter reports 18 items
                    // with no loader showing, this requests loadMorePrivatePost(17).
                    if (!adaptor.isShowingLoader() && viewModel.getPrivatePostCount() > adaptor.getItemCount()) {
                        viewModel.loadMorePrivatePost(adaptor.getItemCount() - 1);
                        // Showing the loader blocks further requests until the observer appends
                        // the page and hides it.
                        adaptor.setShowLoader(true);
                    }
                }
            }
        });
    }

    /**
     *Swipe Refresh Listener
     */
    private void swipeRefreshListener() {
        binding.swipelayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The flag makes the next response replace the list, and offset 0 reloads from the
                // first post.
                viewModel.isResetPost = true;
                viewModel.loadMorePrivatePost(0);
            }
        });
    }
}
