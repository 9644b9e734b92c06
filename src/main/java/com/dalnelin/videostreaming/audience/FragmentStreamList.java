/*
 * Shows live streams as a grid whose data lives in an activity-scoped ActiveStreamListViewModel.
 * Loading is started by setting a flag on the view model: on the first setup when no streams are
 * held, and on each pull-to-refresh. When the list is scrolled to its last item and the server
 * reports more streams, a loading footer is added and the next page is requested. Tapping a stream
 * switches the theme to dark, records the selection and navigates to the stream pager; resuming
 * switches the theme back to light.
 */
package com.dalnelin.videostreaming.audience;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalnelin.baseclasses.BaseFragment;
import com.dalnelin.camera.NeeoPostCameraActivity;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.FragmentStreamListBinding;
import com.dalnelin.media.GridSpaceItemDecoration;
import com.dalnelin.videostreaming.ControlsClickListener;
import com.dalnelin.videostreaming.models.LiveStreamObject;
import com.dalnelin.videostreaming.models.ThemeMode;
import com.zenvinex.neeopost.NeeoPostUtils;

import javax.inject.Inject;

/**
 * Fragment to show the Live Stream List
 */
public class FragmentStreamList extends BaseFragment implements ControlsClickListener, SwipeRefreshLayout.OnRefreshListener {
    String TAG = FragmentStreamList.class.getName();
    FragmentStreamListBinding binding;
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    ActiveStreamListViewModel viewModel;
    StreamListAdapter adapter;
    /**
     * Intent extra key that is set to true when opening the camera screen from the go-live button.
     */
    public static final String LIVE_CAMERA_MODE = "live_camera_mode";

    @Override
    protected View initializeView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false; the returned root becomes the fragment's view.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_stream_list, container, false);
        return binding.getRoot();
    }

    @Override
    protected void setViewModel() {
        // Scoped to the activity, so the stream list, selection and theme outlive this fragment's
        // view and are shared with any fragment that gets the same view model from that activity.
        viewModel = new ViewModelProvider(getActivity(), viewModelFactory).get(ActiveStreamListViewModel.class);
    }

    /**
     * Needs binding and viewModel to be set already, because every step below dereferences them.
     */
    @Override
    protected void initialize() {
        binding.swipeRefresh.setOnRefreshListener(this::onRefresh);
        // Without a lifecycle owner, LiveData expressions in the layout would not update the
        // views.
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        adapter = new StreamListAdapter(this);
        binding.recycler.setAdapter(adapter);
        // Relies on the layout giving the recycler a GridLayoutManager; the span lookup below
        // depends on it.
        GridLayoutManager layoutManager = (GridLayoutManager) binding.recycler.getLayoutManager();
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // the footer spans the full row, other items take one cell
                return adapter.isFooter(position) ? layoutManager.getSpanCount() : 1;
            }
        });

        // Spacing of 5dp is converted to pixels for the current screen density.
        binding.recycler.addItemDecoration(new GridSpaceItemDecoration(2, (int) NeeoPostUtils.convertDpToPixel(5, getActivity()), true, 0));
        // Reload only when nothing is held: a null or empty list triggers loading, while a list
        // kept in the activity-scoped view model is shown as is.
        if (viewModel.liveStreams.getValue() == null || viewModel.liveStreams.getValue().size()<1)
            viewModel.setShouldLoadStreams(true);
        setListeners();
    }

    void setListeners() {
        binding.backArrow.setOnClickListener(v -> {
            // Finishes the whole activity rather than popping a back stack entry.
            getActivity().finish();
        });

        binding.recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                GridLayoutManager layoutManager = (GridLayoutManager) binding.recycler.getLayoutManager();
                if (layoutManager == null) return;
                // Runs on every scroll-state change, not on every scroll step.
                int lastItem = layoutManager.findLastVisibleItemPosition();
                int totalItems = adapter.getItemCount();
                if (totalItems > 1)
                    if (lastItem == (totalItems - 1) && !adapter.isLoadingAdded() && totalItems < viewModel.getTotalServerStreamCount()) {
                        // The footer is added before the request so the check above already blocks
                        // repeats and the full-row spinner is visible.
                        adapter.addLoadingFooter();
                        viewModel.loadMore();
                    }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        binding.btnGoLive.setOnClickListener(v -> startActivity(new Intent(getActivity(), NeeoPostCameraActivity.class).putExtra(LIVE_CAMERA_MODE,true)));

    }

    @Override
    public void onResume() {
        super.onResume();
        // Restores the light theme that onItemClick switched to dark before leaving.
        if (viewModel != null)
            viewModel.setTheme(ThemeMode.LIGHT);
    }

    @Override
    public void onItemClick(LiveStreamObject liveStream) {
        // Clicks are dropped whenever the view model says not to process them.
        if (!viewModel.shouldProcessClick())
            return;
        viewModel.setTheme(ThemeMode.DARK);
        // The selection is stored in the shared view model before navigating, so it is in place
        // when the next destination starts.
        viewModel.setSelectedIndex(liveStream);
        Navigation.findNavController(getActivity(),R.id.nav_host_fragment).
                navigate(FragmentStreamListDirections.actionGoToStreamPager());
    }

    @Override
    public void onRefresh() {
        // Only sets the flag; the loading itself is driven by the view model.
        viewModel.setShouldLoadStreams(true);
    }
}
