/*
 * Lists posts from the view model in a three-column grid and lets the user choose one through a
 * preview dialog. Loading starts in initialize with a page size of 20. Each Resource the view
 * model emits sets the loading flag, shows an error toast, or appends posts to the adaptor. A
 * scroll listener asks for the next page when the last loaded cell is fully visible. The chosen
 * index is kept in viewModel.previousIndex and is set only when the preview is dismissed through
 * its interface; isPostSelected, getPostId and getPost read it back for callers.
 */
package com.dalnelin.dashboard.adsmanager.postad.posts;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoAdPostsBinding;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.dashboard.adsmanager.postad.BasePostAdFragment;
import com.dalnelin.dashboard.adsmanager.postad.posts.preview.NeeoPostAdPreviewDialog;
import com.dalnelin.media.GridSpaceItemDecoration;
import com.zenvinex.neeopost.database.entities.NPPost;
import com.zenvinex.neeopost.di.NPViewModelFactory;
import com.zenvinex.neeopost.models.NPWallPost;
import com.zenvinex.neeopost.network.Resource;
import com.zenvinex.neeopost.utilities.LoadingModel;

import javax.inject.Inject;

public class NeeoAdPostsFragment
        extends BasePostAdFragment
        implements Observer<Resource<NPWallPost>> {

    private NeeoAdPostsViewModel viewModel;
    private FragmentNeeoAdPostsBinding binding;
    private NeeoAdPostsAdaptor adaptor;
    /**
     * One dialog instance is reused for every preview; its arguments are replaced before each
     * show.
     */
    private NeeoPostAdPreviewDialog dialog = new NeeoPostAdPreviewDialog();

    public static final int Type=713;
    @Inject
    NPViewModelFactory factory;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected View initializeView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
        binding= FragmentNeeoAdPostsBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    protected void setViewModel() {
        // Uses the injected factory, so injection must come before this call. Because the view
        // model is scoped to this fragment, previousIndex and the loaded posts live in its
        // ViewModelStore.
        viewModel=new ViewModelProvider(NeeoAdPostsFragment.this,factory).get(NeeoAdPostsViewModel.class);
    }

    @Override
    protected void initialize() {
        GridLayoutManager manager=new GridLayoutManager(getContext(),3);
        adaptor=new NeeoAdPostsAdaptor(getContext());
        adaptor.setOnClickListener(view -> {
            int position = binding.recyclerView.getChildAdapterPosition(view);
            // Tapping the cell that is already selected does nothing, so the preview opens only
            // for a different post.
            if(position==viewModel.previousIndex)
                return;
            NPPost post = adaptor.getData().get(position);
            onSetAndShowPreview(post,position);
        });
        binding.recyclerView.addItemDecoration
                (new GridSpaceItemDecoration
                        (3,
                                10,
                                 true,
                                 0));
        binding.recyclerView.setAdapter(adaptor);
        binding.recyclerView.setLayoutManager(manager);
        observePdAndToast(viewModel.mPD, viewModel.mToast);

        // The page size must be set before loadPosts, which reads it together with the skip count
        // when it builds the request.
        viewModel.setPageSize(20);
        viewModel.setLoadType(LoadingModel.LoadType.PB);
        viewModel.loadPosts();
        // Observing after loadPosts still delivers the first page, because a MediatorLiveData
        // listens to its sources only while it has an active observer.
        viewModel.getData().observe(getViewLifecycleOwner(),this);
        setupPagination();
    }

    private void onSetAndShowPreview(NPPost post, final int index) {
        // Stops the shared dialog from being shown again while it is already visible.
        if(dialog.isVisible())
            return;
        Bundle args=new Bundle();
        args.putParcelable("post",post);
        dialog.setArguments(args);
        dialog.show(getChildFragmentManager(), "");
        // cancel only closes the dialog and keeps the current selection; dismiss also moves the
        // selection to the tapped post.
        dialog.setDialogInterface(new DialogInterface() {
            @Override
            public void cancel() {
                dialog.dismiss();
            }
            @Override
            public void dismiss() {
                // Clearing the old index before marking the new one keeps one overlay at a time
                // from this path.
                dialog.dismiss();
                //Clear previous index selection
                if(viewModel.previousIndex!=-1){
                    adaptor.notifySelection(viewModel.previousIndex,false);
                }
                //Set current index selected
                viewModel.previousIndex=index;
                adaptor.notifySelection(viewModel.previousIndex,true);
            }

        });

    }

    private void setupPagination() {
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                GridLayoutManager manager = (GridLayoutManager) recyclerView.getLayoutManager();
                int lastPosition=0;
                // Runs only when scrolling settles. lastPosition is the number of cells up to and
                // including the last fully visible one. With 20 posts and index 19 fully visible
                // it is 20; with no fully visible cell it is 0, which returns at the page-size
                // check.
                if(manager!=null && newState== RecyclerView.SCROLL_STATE_IDLE){
                    lastPosition=manager.findLastCompletelyVisibleItemPosition()+1;
                    NeeoLogger.LogVerbose(lastPosition);
                    //Do not go for next page if first page has
                    // less than pageSize number of posts
                    if(lastPosition<viewModel.getPageSize())
                        return;
                    // The next page loads only when the last loaded cell is fully visible and the
                    // loading model shows no load in progress. The skip count becomes the number
                    // of posts already in the adaptor, for example 20 after the first page. Later
                    // pages use the ADAPTOR_PB load type.
                    if(lastPosition==adaptor.getData().size() && !viewModel.getLoadingModel().getShow()){
                        viewModel.setSkipItem(adaptor.getData().size());
                        if(viewModel.getLoadingModel().getLoadType()!= LoadingModel.LoadType.ADAPTOR_PB){
                            viewModel.setLoadType(LoadingModel.LoadType.ADAPTOR_PB);
                        }
                        viewModel.loadPosts();
                        // Keeps the grid at the last post the view model holds while the next page
                        // is requested.
                        binding.recyclerView.scrollToPosition(viewModel.getPosts().size()-1);
                    }
                }
            }
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }


    @Override
    public void onChanged(Resource<NPWallPost> data) {
        if(data==null)
            return;
        // LOADING raises the loading flag and both end states clear it; ERROR also shows the
        // message as a toast.
        switch (data.status){
            case LOADING:{
                viewModel.setLoading(true);
                break;
            }
            case ERROR:{
                viewModel.setLoading(false);
                viewModel.mToast.setValue(data.message);
                viewModel.resetCaller();
                break;
            }
            case SUCCESS:{
                viewModel.setLoading(false);
                viewModel.resetCaller();
                // A SUCCESS with no body leaves the adaptor unchanged.
                if(data.data==null)
                    return;
                adaptor.addOrSetData(data.data.posts);
            }
        }
    }

    @Override
    protected void showHideProgressBar(Boolean show) {
        // GONE removes the hidden bar from the layout, so it takes no space.
        binding.pbCenter.setVisibility(show?View.VISIBLE:View.GONE);
    }

    @Override
    protected void showHideAdaptorProgressBar(Boolean show) {
        binding.pbBottom.setVisibility(show?View.VISIBLE:View.GONE);
    }

    @Override
    public int getType() {
        return Type;
    }

    /**
     * -1 means nothing has been chosen yet; the value changes only when a preview dialog is
     * dismissed.
     */
    public boolean isPostSelected() {
        return viewModel.previousIndex!=-1;
    }

    /**
     * Call only when isPostSelected is true, because index -1 makes List.get throw
     * IndexOutOfBoundsException. The index points into the view model's collected post list.
     */
    public long getPostId() {
        return viewModel.getPosts().get(viewModel.previousIndex).postId;
    }

    public NPPost getPost() {
        // Has the same precondition as getPostId and returns the whole post object.
        return viewModel.getPosts().get(viewModel.previousIndex);
    }
}
