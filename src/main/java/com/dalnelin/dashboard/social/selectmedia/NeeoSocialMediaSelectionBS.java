/*
 * Bottom sheet that shows local media in a three-column grid and lets the user pick files to post.
 * The view model loads media on each start and publishes buckets and files through LiveData.
 * observeData fills the bucket popup menu and diffs the file list into the adaptor. A tap in
 * single mode records the file and opens the image preview or video edit screen; in multiple mode,
 * taps add or remove entries in the view model's selection maps. The sheet dismisses itself after
 * handling any tap.
 */
package com.dalnelin.dashboard.social.selectmedia;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.baseclasses.BaseBottomSheet;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoSocialMediaSelectionBsBinding;
import com.dalnelin.dashboard.social.imagepostpreview.NeeoImagePostPreviewActivity;
import com.dalnelin.dashboard.social.videoedit.NeeoSocialVideoEditActivity;
import com.dalnelin.media.GridSpaceItemDecoration;
import com.dalnelin.media.NeeoMediaUtil;
import com.zenvinex.neeopost.models.NeeoSocialMediaFile;
import com.zenvinex.neeopost.ui.createPost.photosFromGallery.Bucket;
import com.zenvinex.neeopost.ui.createPost.photosFromGallery.LocalMediaFile;

import droidninja.filepicker.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NeeoSocialMediaSelectionBS extends BaseBottomSheet implements View.OnClickListener {

    public static final String TAG = NeeoSocialMediaSelectionBS.class.getName();

    private FragmentNeeoSocialMediaSelectionBsBinding binding;

    private final int CODE = 98;

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private NeeoSocialMediaSelectionViewModel viewModel;
    private NeeoSocialSelectMediaAdaptor adaptor;
    private PopupMenu popupMenu;

    @Override
    protected View initializeView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentNeeoSocialMediaSelectionBsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model must exist before initialize, which hands it to NeeoMediaUtil and
        // observes its LiveData.
        setViewModel();
        initialize();
    }

    @Override
    protected void setViewModel() {
        // Scoped to this fragment, so the selection maps and mode flag belong to this sheet's view
        // model store.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(NeeoSocialMediaSelectionViewModel.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        hideSystemUI();
    }

    @Override
    protected void initialize() {
        NeeoMediaUtil util = new NeeoMediaUtil(requireContext(), binding.recyclerview, viewModel);
        // Ties NeeoMediaUtil's lifecycle callbacks to the sheet's view rather than to the
        // fragment.
        getViewLifecycleOwner().getLifecycle().addObserver(util);
        binding.mediaSelectSpinner.setOnClickListener(this);
        GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 3, RecyclerView.VERTICAL, false);

        binding.recyclerview.setLayoutManager(mLayoutManager);

        // The column count of 3 matches the GridLayoutManager span above, and 10 is the spacing
        // passed to the decoration.
        binding.recyclerview.addItemDecoration(new GridSpaceItemDecoration(3, 10, true, 0));

        binding.toolbar.setNavigationOnClickListener(v -> dismiss());

        binding.layoutMultiple.setOnClickListener(this);

        adaptor = new NeeoSocialSelectMediaAdaptor(requireContext());
        binding.recyclerview.setAdapter(adaptor);

        setupPopUpMenu();

        adaptor.setOnClickListener(v -> {
            // The adapter position comes from the tapped child view, so it indexes straight into
            // adaptor.getData().
            int position = binding.recyclerview.getChildAdapterPosition(v);
            LocalMediaFile mediaFile = adaptor.getData().get(position);

            if (viewModel.isMultiple) {
                // A second tap on the same position removes it from mSelectedMedia; a first tap
                // also converts the file into the view model's selected files.
                if (this.viewModel.mSelectedMedia.containsKey(position)) {
                    this.viewModel.mSelectedMedia.remove(position);
                } else {
                    this.viewModel.mSelectedMedia.put(position, adaptor.getData().get(position));
                    viewModel.insertMediaFile(viewModel.mSelectedMedia.get(position));
                }
            } else {
                // Both maps are cleared first, so after insertMediaFile the selected-files map
                // holds exactly this file, and index 0 of its values is the tapped item.
                this.viewModel.mSelectedMedia.clear();
                this.viewModel.getSelectedFiles().clear();
                this.viewModel.mSelectedMedia.put(position, mediaFile);
                viewModel.insertMediaFile(mediaFile);

                // Type checks ignore case here; a type matching neither constant launches nothing.
                if (mediaFile.getMediaType().equalsIgnoreCase(LocalMediaFile.IMAGE_TYPE)) {
                    ArrayList<NeeoSocialMediaFile> socialMedia = new ArrayList<>(viewModel.getSelectedFiles().values());
                    Intent intent = new Intent(requireActivity(), NeeoImagePostPreviewActivity.class);
                    intent.putExtra("Image_for_preview", socialMedia.get(0));
                    startActivity(intent);
                } else if (mediaFile.getMediaType().equalsIgnoreCase(LocalMediaFile.VIDEO_TYPE)) {
                    ArrayList<NeeoSocialMediaFile> videosFile = new ArrayList<>(viewModel.getSelectedFiles().values());
                    Intent intent = new Intent(requireActivity(), NeeoSocialVideoEditActivity.class);
                    intent.putExtra("social_video_for_edit", videosFile.get(0));
                    startActivity(intent);
                }
            }
            dismiss();
        });

        observeData();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Media is requested again on every start; results arrive later through the LiveData
        // observed in observeData.
        viewModel.loadMedia();
    }

    private void setupPopUpMenu() {
        popupMenu = new PopupMenu(requireContext(), binding.mediaSelectSpinner);

        //registering popup with OnMenuItemClickListener
        popupMenu.setOnMenuItemClickListener(item -> {
            binding.mediaSelectSpinner.setText(item.getTitle());
            // "All" is the fixed first menu entry and maps to filter(-1); every other title is
            // looked up in mBuckets, which observeData fills under the same names.
            if (item.getTitle().toString().equalsIgnoreCase("All")) {
                viewModel.filter(-1);
            } else
                viewModel.filter(viewModel.mBuckets.get(item.getTitle()).id);
            return true;
        });
    }

    private void observeData() {
        viewModel.bucketLiveData.observe(getViewLifecycleOwner(), data -> {
            // Each non-null emission rebuilds the menu from scratch; when two buckets share a
            // name, both appear in the menu but mBuckets keeps only the later one.
            if (data == null) return;
            popupMenu.getMenu().clear();
            popupMenu.getMenu().add("All");
            for (Bucket bucket : data) {
                popupMenu.getMenu().add(bucket.name);
                viewModel.mBuckets.put(bucket.name, bucket);
            }
            binding.mediaSelectSpinner.setText("All");
            binding.mediaSelectSpinner.setOnClickListener(this);
        });
        viewModel.localMediaLiveData.observe(getViewLifecycleOwner(), data -> {
            if (data == null) return;
            notifyRecyclerView(data);
            // The view model is given the new item count after the adapter has been updated.
            viewModel.setItemCount(data.size());

        });
    }

    private void notifyRecyclerView(List<LocalMediaFile> data) {
        RecyclerView.LayoutManager layoutManager = binding.recyclerview.getLayoutManager();
        if (layoutManager != null) {
            // Saving and restoring the layout manager state around the diff keeps the scroll
            // position steady when the list refreshes.
            Parcelable recylerViewState = layoutManager.onSaveInstanceState();
            adaptor.dispatchUpdatesUsingDiffUtils(data);
            layoutManager.onRestoreInstanceState(recylerViewState);
        }
    }

    @Override
    public void onClick(View view) {
        // Toggles multiple mode and restyles the button. Turning it on sets a red background,
        // empties the label and raises the corner radius from 20 to 25. Turning it off restores
        // the transparent background and the label.
        if (view == binding.layoutMultiple) {
            if (viewModel.isMultiple) {
                viewModel.isMultiple = false;
                binding.textMultiple.setBackgroundColor(getResources().getColor(R.color.transparent));
                binding.textMultiple.setText(viewModel.getResourceString(com.zenvinex.neeopost.R.string.neeo_multiple));
                binding.textMultiple.setCompoundDrawablePadding(5);
                binding.layoutMultiple.setRadius(20);
            } else {
                binding.textMultiple.setBackgroundColor(getResources().getColor(com.dalnelin.chatmessenger.ui.R.color.red));
                binding.textMultiple.setText("");
                binding.textMultiple.setCompoundDrawablePadding(0);
                binding.layoutMultiple.setRadius(25);
                viewModel.isMultiple = true;
            }
        } else if (view == binding.mediaSelectSpinner) {
            if (popupMenu == null) return;
            // Until bucketLiveData first emits, the menu has no items.
            popupMenu.show();
        }
    }

    @Override
    protected void onPermissionsApproved(String[] permissions, int requestCode) {

    }

    @Override
    public int getTheme() {
        return com.dalnelin.chatmessenger.ui.R.style.BottomSheetDialogTheme;
    }
}
