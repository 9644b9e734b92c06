/*
 * Lists posts the profile is tagged in, as a three-column grid with scroll paging and
 * pull-to-refresh, fed by the activity-scoped ProfileViewModel's tag LiveData. The order of setup
 * steps in onCreateView matches the private-posts screen, but this screen has no delete action. It
 * starts no reload on view creation and shows no loader while paging. isNewTagResource discards
 * LiveData redeliveries, and the isResetTags flag decides between appending a page and replacing
 * the list. The empty layout is managed only on the user's own profile.
 */
package com.dalnelin.dashboard.profile.posts;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalnelin.basemodule.NeeoBaseFragment;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoHashTagsBinding;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.dalnelin.dashboard.home.PostViewMode;
import com.dalnelin.dashboard.profile.ProfileViewModel;
import com.dalnelin.utils.CommonUtils;
import com.zenvinex.neeopost.database.PostTypes;
import com.zenvinex.neeopost.database.entities.NPPostWithMedia;
import com.zenvinex.neeopost.network.Status;
import com.zenvinex.neeopost.ui.profile.adpaters.ProfilePhotosAdapter;

import javax.inject.Inject;

public class NeeoTagsFragment extends NeeoBaseFragment {

    private static final String TAG = "NeeoTagsFragment";
    FragmentNeeoHashTagsBinding binding;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private ProfileViewModel viewModel;
    /**
     * Created only when null, so its items survive view recreation while this fragment instance
     * lives.
     */
    private ProfilePhotosAdapter adaptor;
    /**
     * Identity of the last resource passed to isNewTagResource.
     */
    private Object lastTagResource;


    public NeeoTagsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpViewModel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //DataBinding
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_neeo_hash_tags, container, false);

        //Init RecyclerView
        initRecyclerView();

        //Register Observer
        registerObserver();

        //Pagination on load more
        setUpPagination();

        //Pull to refresh
        swipeRefreshListener();

        //Set EMPTY VIEW TEXT AND ICON
        NeeoUtils.prepareEmptyView(binding.vEmptyLayout, R.drawable.ic_neeo_empty_tag_posts,
                TextUtils.concat(CommonUtils.boldText(getString(com.zenvinex.neeopost.R.string.txt_empty_no_tag_posts)),
                        "\n", getString(com.zenvinex.neeopost.R.string.txt_empty_no_tag_posts_description)));
        return binding.getRoot();
    }

    /**
     * Init ViewModel
     */
    private void setUpViewModel() {
        // Shared through the activity, so the tag list, counts and reset flag are the same ones
        // other fragments of this activity see.
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(ProfileViewModel.class);

    }

    /**
     * Init RecyclerView
     */
    private void initRecyclerView() {
        if (adaptor ==  null){
            adaptor = new ProfilePhotosAdapter(getActivity());
        }
        final GridLayoutManager  gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        binding.tagsRecyclerView.setLayoutManager(gridLayoutManager);
        binding.tagsRecyclerView.setHasFixedSize(true);
        binding.tagsRecyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.tagsRecyclerView.setAdapter(adaptor);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Footer rows span all 3 columns and post cells take one.
                return adaptor.isFooter(position) ? gridLayoutManager.getSpanCount() : 1;
            }
        });
        adaptor.setOnClickListener(new ProfilePhotosAdapter.RecyclerViewListener() {
            @Override
            public void onItemClick(int position, NPPostWithMedia data) {
                try {
                    Intent mIntent = new Intent(getActivity(),  Class.forName("com.dalnelin.dashboard.social.videopost.NeeoFullScreenPostActivity"));
                    mIntent.putExtra("PostId",data.post.postId);
                    if (viewModel.mOtherUID != null){
                        mIntent.putExtra("UId",viewModel.mUID);
                        mIntent.putExtra("OtherUId",viewModel.mOtherUID);
                    } else {
                        mIntent.putExtra("UId",viewModel.mUID);
                        mIntent.putExtra("OtherUId",viewModel.mUID);
                    }
                    // Unlike the private-posts screen, the tag category id is also passed so the
                    // full-screen screen can page through the same set.
                    mIntent.putExtra("RandomCategory",viewModel.userTagPostCategoryId);
                    mIntent.putExtra("Name", data.post.name);
                    mIntent.putExtra("Position", position);
                    // The tag total, not the private-post count, is sent as postCount.
                    mIntent.putExtra("postCount", viewModel.getTotalTagPost());
                    mIntent.putExtra("ProfilePostCategory",viewModel.getCategory());
                    mIntent.putExtra("Category", PostTypes.OTHER_POSTS.getValue());
                    mIntent.putExtra("HideTabs",true);
                    try {
                        if (data.media.get(0).type == 2){
                            mIntent.putExtra("Mode", PostViewMode.VIDEO.getValue());
                        } else {
                            mIntent.putExtra("Mode", PostViewMode.IMGAE.getValue());
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    startActivity(mIntent);

                }catch (Exception e){ e.printStackTrace();}
            }
        });
    }

    /**
     * Network call observer
     */

    private void registerObserver() {
        binding.swipelayout.setRefreshing(true);
        // The observer only attaches here and starts no load, so it shows whatever the tag
        // LiveData already holds or delivers next.
        viewModel.getTagList().observe(getViewLifecycleOwner(), resource -> {
            if (resource != null) {
                if (resource.data != null) {
                    binding.swipelayout.setRefreshing(false);
                    // isNewTagResource also records the resource, so it must be called exactly
                    // once per delivery.
                    if (!isNewTagResource(resource)) {
                        // Redelivered to a recreated view. The retained adapter already holds this page.
                    } else if (!viewModel.isResetTags && adaptor.getItemCount() > 1) {
                        // Appends only when no reset is pending and more than one item is present.
                        // The loader state is not changed here.
                        NeeoLogger.LogError(TAG, resource.data.getPosts().size() + "....size");
                        adaptor.addData(resource.data.getPosts());
                    } else {
                        // Clearing the flag makes the following pages append.
                        viewModel.isResetTags = false;
                        adaptor.setData(resource.data.getPosts());
                    }
                    // The tag total is updated only from a successful response that carries a
                    // count.
                    if (resource.status == Status.SUCCESS && resource.serverItemCount != null){
                        viewModel.serverTagPostCount = resource.serverItemCount;
                    }
                    
                }
            }
            // The empty layout is toggled only on the user's own profile and is left unchanged for
            // other profiles.
            if (viewModel.isSelfProfile) {
                NeeoUtils.checkIfAdaptorEmpty(binding.vEmptyLayout, adaptor);
            }
        });
    }

    /**
     * Returns false for the same object seen last time; otherwise it stores the object and returns
     * true, so a second call with it returns false.
     */
    private boolean isNewTagResource(Object resource) {
        if (resource == lastTagResource) {
            return false;
        }
        lastTagResource = resource;
        return true;
    }

    /**
     * Loadmore on next page
     */
    private void setUpPagination() {
        binding.tagsRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                GridLayoutManager layoutManager = (GridLayoutManager) binding.tagsRecyclerView.getLayoutManager();
                int pos =  layoutManager.findLastVisibleItemPosition();
                if (pos == adaptor.getItemCount() - 1) {
                    // Example: with a tag total of 25 and 12 adapter items, reaching the end
                    // requests loadMoreTags(11).
                    if (!adaptor.isShowingLoader() && viewModel.getTotalTagPost() > adaptor.getItemCount()){
                        viewModel.loadMoreTags(adaptor.getItemCount() -1 );
                    }

                }
            }
        });
    }

    /**
     * Swipe refresh
     */
    private void swipeRefreshListener() {
        binding.swipelayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The flag makes the next response replace the list, and offset 0 reloads the tags
                // from the start.
                viewModel.isResetTags = true;
                viewModel.loadMoreTags(0);
            }
        });
    }

}
