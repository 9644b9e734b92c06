/*
 * Shows a read-only preview of a post in a dialog: name, location, description, like and comment
 * counts, post age, like state, avatar and a horizontal strip of its media. The post arrives as a
 * Parcelable in the arguments under DATA. onViewCreated builds the view model from the injected
 * factory, and the view model reads that argument; then the media adapter is set up and the fields
 * are bound. Tapping a play icon plays the media through NeeoUtils, and the two buttons close the
 * dialog through the DialogInterface the caller supplies.
 */
package com.dalnelin.dashboard.adsmanager.postad.posts.preview;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dalnelin.baseclasses.BaseDialogFragment;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoPostAdPreviewBinding;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.dalnelin.utils.RecyclerViewListener;
import com.zenvinex.neeopost.GlideApp;
import com.zenvinex.neeopost.database.entities.NPPostMedia;
import com.zenvinex.neeopost.di.NPViewModelFactory;
import com.zenvinex.neeopost.utilities.PostCreationDate;

import javax.inject.Inject;

public class NeeoPostAdPreviewDialog extends BaseDialogFragment {
    public static final String DATA = "post";
    /**
     * Must be injected before onViewCreated, because setViewModel passes it to ViewModelProvider.
     */
    @Inject
    NPViewModelFactory factory;
    private NeeoPostAdPreviewViewModel viewModel;
    private FragmentNeeoPostAdPreviewBinding binding;
    private NeeoAdaptorPostAdPreview adaptor;
    private DialogInterface dialogInterface;
    
    @Override
    protected int getWidth() {
        // Width is the host activity's decor view width less 50 dp in pixels; at density 2.0 a
        // 1080 px window gives 1080 - 100 = 980. This needs a parent fragment with an attached
        // activity.
        return getParentFragment().getActivity().getWindow().getDecorView().getWidth() - Math.round(50 * getResources().getDisplayMetrics().density);
    }
    
    @Override
    protected View initializeView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentNeeoPostAdPreviewBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }
    
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model must exist before initialize, which reads the post from it.
        setViewModel();
        initialize();
    }
    
    @Override
    protected void setViewModel() {
        viewModel = new ViewModelProvider(this, factory).get(NeeoPostAdPreviewViewModel.class);
    }
    
    @Override
    protected void initialize() {
        // Without a post argument nothing is bound and the dialog shows its empty layout.
        if (getArguments() != null && getArguments().containsKey(DATA)) {
            viewModel.handleArgument(getArguments());
            adaptor = new NeeoAdaptorPostAdPreview(requireContext());
            adaptor.setListener(new RecyclerViewListener<NPPostMedia>() {
                @Override
                public void onItemClick(int position, NPPostMedia item) {
                    NeeoUtils.playRemoteVideo(item.mediaPath, requireActivity());
                }
            });
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
            binding.recyclerView.setAdapter(adaptor);
            // The data is set before bindData, which decides on paging from the size of this same
            // media list.
            adaptor.addOrSetData(viewModel.getPost().media);
            bindData();
        }
    }
    
    private void bindData() {
        binding.postItemName.setText(viewModel.getPost().name);
        binding.postItemLocation.setText(viewModel.getPost().location);
        binding.postItemDescription.setText(viewModel.getPost().description);
        // Each PLACE_HOLDER in the string resource is replaced by the count, e.g. 12, and a
        // leading space is added.
        binding.postItemLikes.setText(" " + getResources().getString(R.string.txt_likes).replace("PLACE_HOLDER", viewModel.getPost().totalLikeCounts + ""));
        binding.postItemComments.setText(" " + getResources().getString(R.string.txt_comment).replace("PLACE_HOLDER", viewModel.getPost().totalCommentCounts + ""));
        binding.postItemPostTime.setText(PostCreationDate.getDateDifference(viewModel.getPost().createdDate, requireContext()));
        binding.postLikeIcon.setImageResource(viewModel.getPost().likedByUser ? R.drawable.neeo_like_enabled : R.drawable.neeo_like_disabled);
        GlideApp.with(getContext()).load(viewModel.getPost().AvatarUrl).placeholder(R.drawable.user_av_icon).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(binding.postItemUserImage);
        // The paging snap and the dot indicator are set up only for two or more items; a single
        // item hides the indicator.
        if (viewModel.getPost().media.size() > 1) {
            // PagerSnapHelper.attachToRecyclerView throws if the RecyclerView already has a fling
            // listener, so any earlier one is cleared first.
            binding.recyclerView.setOnFlingListener(null);
            PagerSnapHelper snapHelper = new PagerSnapHelper();
            snapHelper.attachToRecyclerView(binding.recyclerView);
            binding.circleindicator.attachToRecyclerView(binding.recyclerView, snapHelper);
            if (binding.recyclerView.getAdapter() != null) {
                // Registering the indicator's observer keeps its dots in step when the adapter's
                // data changes later.
                binding.recyclerView.getAdapter().registerAdapterDataObserver(binding.circleindicator.getAdapterDataObserver());
            }
        } else {
            binding.circleindicator.setVisibility(View.GONE);
        }
        // Next dismisses and Cancel cancels, so the caller can tell them apart; setDialogInterface
        // must have been called before either is tapped.
        binding.tvNext.setOnClickListener(v -> dialogInterface.dismiss());
        binding.tvCancel.setOnClickListener(v -> dialogInterface.cancel());
    }
    
    public void setDialogInterface(DialogInterface dialogInterface) {
        this.dialogInterface = dialogInterface;
    }
}
