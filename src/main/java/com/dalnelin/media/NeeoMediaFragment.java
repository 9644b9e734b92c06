/*
 * Shows a bottom sheet with a four-column media grid, a bucket popup menu and select and dismiss
 * buttons, and returns the picked files through a MediaSelector. Callers build it with
 * newInstance, may pass already chosen files with setSelected, and set the selector. initialize
 * then gives the arguments to MediaViewModel, wires views and observers, and calls loadMedia.
 * Media results are diffed into the adapter while the scroll position is kept. Taps toggle files
 * in the view model's selection map, capped at 30, or move a single selected position.
 */
package com.dalnelin.media;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.dalnelin.baseclasses.BaseBottomSheet;
import com.dalnelin.chatmessenger.models.MediaFile;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.NeeoFragmentImageSelectBinding;
import com.zenvinex.neeopost.ui.createPost.photosFromGallery.Bucket;
import com.zenvinex.neeopost.ui.createPost.photosFromGallery.LocalMediaFile;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NeeoMediaFragment extends BaseBottomSheet implements View.OnClickListener {
    public static final String TAG = "NeeoMediaFragment";
    public static final String MEDIA_TYPE = "MEDIA_TYPE";
    public static final String MEDIA_SELECT_TYPE = "MEDIA_SELECT_TYPE";
    public static final String MEDIA_SELECT_LIST = "MEDIA_SELECT_LIST";


    private NeeoFragmentImageSelectBinding binding;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private MediaViewModel viewModel;
    private NeeoMediaAdaptor adaptor;
    private MediaSelector mediaSelector;
    private PopupMenu popupMenu;

    public NeeoMediaFragment() {
    }

    public static NeeoMediaFragment newInstance() {
        return new NeeoMediaFragment();
    }

    public static NeeoMediaFragment newInstance(int type) {
        Bundle args = new Bundle();
        NeeoMediaFragment fragment = new NeeoMediaFragment();
        args.putInt(MEDIA_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    public static NeeoMediaFragment newInstance(int mediaType, boolean mediaSelectType) {
        Bundle args = new Bundle();
        NeeoMediaFragment fragment = new NeeoMediaFragment();
        args.putInt(MEDIA_TYPE, mediaType);
        args.putBoolean(MEDIA_SELECT_TYPE, mediaSelectType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Converts MediaFiles into LocalMediaFiles, typed as video or image by file type, and stores
     * them under MEDIA_SELECT_LIST; this must happen before initialize reads the arguments. A null
     * list still stores an empty list.
     */
    public void setSelected(ArrayList<MediaFile> list) {
        ArrayList<LocalMediaFile> localMediaFileArrayList = new ArrayList<>();

        Bundle arguments = getArguments();
        if (arguments == null) {
            arguments = new Bundle();
            setArguments(arguments);
        }
        if (list != null) {
            for (MediaFile file : list) {
                if (file.getFileType() == MediaFile.FILE_TYPE_VIDEO) {
                    localMediaFileArrayList.add(new LocalMediaFile(-1, file.getFilePath(), LocalMediaFile.VIDEO_TYPE, file.getFilePath(), file.getId(), ""));
                } else {
                    localMediaFileArrayList.add(new LocalMediaFile(-1, file.getFilePath(), LocalMediaFile.IMAGE_TYPE, file.getFilePath(), file.getId(), ""));
                }
            }
        }

        arguments.putParcelableArrayList(MEDIA_SELECT_LIST, localMediaFileArrayList);
    }

    @Override
    protected void onDialogCreated() {
        super.onDialogCreated();
        // Starts the sheet collapsed at the fixed 620 returned by getPeakHeight.
        getBehaviour().setPeekHeight(getPeakHeight());


    }

    @Override
    protected View initializeView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.neeo_fragment_image_select, container, false);
        // The view model must exist before initialize, which reads and loads through it.
        setViewModel();
        initialize();
        return binding.getRoot();
    }


    @Override
    protected void onPermissionsApproved(String[] permissions, int permissionApproved) {

    }

    @Override
    protected void setViewModel() {
        viewModel = new ViewModelProvider(this, viewModelFactory).get(MediaViewModel.class);
    }

    public NeeoMediaFragment setMediaSelectionCallback(MediaSelector selector) {
        mediaSelector = selector;
        return this;
    }

    @Override
    protected void initialize() {
        NeeoMediaUtil util = new NeeoMediaUtil(requireContext(), binding.imageSelectRecyclerview, this.viewModel);
        getViewLifecycleOwner().getLifecycle().addObserver(util);
        // Selection check run on every bind: a file counts as selected when its id is in the map,
        // and then the map entry is replaced by the bound instance, or when its position is the
        // single-select position.
        adaptor = new NeeoMediaAdaptor(requireContext(), (int position, LocalMediaFile file) -> {
            if (viewModel != null && viewModel.mSelectedMedia.containsKey(file.getId())) {
                viewModel.mSelectedMedia.put(file.getId(), file);
                return true;
            } else if (viewModel != null && viewModel.mPreviousPosition == position) {
                return true;
            } else {
                return false;
            }
        });
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4, RecyclerView.VERTICAL, false);
        // Without arguments the media type cannot be read, so the sheet closes before any listener
        // or load is set up.
        if (getArguments() == null) {
            dismiss();
            return;
        }
        viewModel.handleArguments(getArguments());

        binding.mediaBtnDismiss.setOnClickListener(this);
        binding.mediaBtnSelect.setOnClickListener(this);
        binding.imageSelectToolbar.setNavigationOnClickListener(v -> dismiss());
        binding.imageSelectRecyclerview.setLayoutManager(gridLayoutManager);
        binding.imageSelectRecyclerview.addItemDecoration(new GridSpaceItemDecoration(4, 10, true, 0));
        binding.imageSelectRecyclerview.setAdapter(adaptor);

        // Type 2 adds a toolbar menu item that triggers selection and hides the bottom action
        // buttons; -1 means no MEDIA_TYPE argument was read, and the sheet is dismissed.
        int mediaType = this.viewModel.mMediaType;
        if (mediaType != -1) {
            if (mediaType == 2) {
                binding.imageSelectToolbar.inflateMenu(R.menu.neeo_media_menu);
                binding.imageSelectToolbar.setOnMenuItemClickListener(item -> {
                    performMediaSelection();
                    return true;
                });
                binding.mediaActionButtons.setVisibility(View.GONE);
            }
        } else {
            dismiss();
        }
        setupPopUpMenu();
        observeData();
        initializeAdaptorClickListener();
        // Observers are attached before loadMedia so the first results reach both the menu and the
        // grid.
        viewModel.loadMedia();
        if (viewModel.mSelectedMedia != null)
            setMediaCount(viewModel.mSelectedMedia.size());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void setupPopUpMenu() {
        popupMenu = new PopupMenu(requireContext(), binding.mediaSelectSpinner);
        popupMenu.setOnMenuItemClickListener(item -> {
            binding.mediaSelectSpinner.setText(item.getTitle());
            // "All" maps to bucket id -1; any other title is looked up by name in mBuckets, which
            // the bucket observer fills.
            if (item.getTitle().toString().equalsIgnoreCase("All")) {
                viewModel.filter(-1);
            } else {
                Bucket bucket = viewModel.mBuckets.get(item.getTitle());
                viewModel.filter(bucket.id);
            }
            return true;
        });
    }

    private void observeData() {
        viewModel.bucketLiveData.observe(getViewLifecycleOwner(), buckets -> {
            if (buckets == null) {
                return;
            }
            // The menu is rebuilt from scratch on each emission, with "All" always first, and the
            // label is reset to "All".
            popupMenu.getMenu().clear();
            popupMenu.getMenu().add("All");
            for (Bucket bucket : buckets) {
                popupMenu.getMenu().add(bucket.name);
                viewModel.mBuckets.put(bucket.name, bucket);
            }
            binding.mediaSelectSpinner.setText("All");
            binding.mediaSelectSpinner.setOnClickListener(this);
        });

        viewModel.localMediaLiveData.observe(getViewLifecycleOwner(), localMediaFiles -> {
            if (localMediaFiles == null) {
                return;
            }
            notifyRecyclerView(localMediaFiles);
            // Stores the shown count, which the view model adds to the skip count for the next
            // page offset.
            viewModel.setItemCount(localMediaFiles.size());
        });
    }


    private void notifyRecyclerView(List<LocalMediaFile> files) {
        RecyclerView.LayoutManager layoutManager = binding.imageSelectRecyclerview.getLayoutManager();
        if (layoutManager != null) {
            //Save current position
            Parcelable listState = layoutManager.onSaveInstanceState();
            // The layout manager state is saved before the diff and restored after it, so inserted
            // items do not move the visible rows.
            adaptor.dispatchUpdatesUsingDiffUtils(files);
            layoutManager.onRestoreInstanceState(listState);
        }
    }

    private void initializeAdaptorClickListener() {
        adaptor.setOnClickListener(v -> {
            if (getBehaviour().getState() != BottomSheetBehavior.STATE_EXPANDED) {
                getBehaviour().setState(BottomSheetBehavior.STATE_EXPANDED);
            }
            if (viewModel.isMultiSelect()) {
                // Position of the tapped row, used to read its file from the adapter's backing
                // list.
                int pos = binding.imageSelectRecyclerview.getChildLayoutPosition(v);
                LocalMediaFile file = adaptor.getData().get(pos);
                if (viewModel.mSelectedMedia.containsKey(file.getId())) {
                    viewModel.mSelectedMedia.remove(file.getId());
                } else {
                    // When the map already holds 30 files, a toast is shown and the tap adds
                    // nothing; removing a selected file is still allowed.
                    if (viewModel.mSelectedMedia.values().size() == 30) {
                        Toast.makeText(requireContext(), getString(com.zenvinex.neeopost.R.string.neeo_max_items_limit_reached_30), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    viewModel.mSelectedMedia.put(file.getId(), adaptor.getData().get(pos));
                }
                if (viewModel.mSelectedMedia != null)
                    setMediaCount(viewModel.mSelectedMedia.size());
                adaptor.notifyItemChanged(pos);
            } else {
                // Rows rebind on the next layout pass, after mPreviousPosition is set to pos, so
                // the old row draws unselected and the tapped row selected.
                if (viewModel.mPreviousPosition != -1)
                    adaptor.notifyItemChanged(viewModel.mPreviousPosition);
                int pos = binding.imageSelectRecyclerview.getChildLayoutPosition(v);
                adaptor.notifyItemChanged(pos);
                viewModel.mPreviousPosition = pos;

            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v == binding.mediaBtnSelect) {
            performMediaSelection();
        } else if (v == binding.mediaBtnDismiss) {
            dismiss();
        } else if (binding.mediaSelectSpinner == v) {
            if (popupMenu == null) {
                return;
            }
            popupMenu.show();
        }
    }

    /**
     * Multi-select hands over a copy of the selected files in map order and closes, or shows a
     * toast when nothing is selected. Single-select closes the sheet and then returns the file at
     * mPreviousPosition, or posts a message through mToast when nothing is picked.
     */
    private void performMediaSelection() {
        if (viewModel.isMultiSelect()) {
            if (mediaSelector != null && viewModel.mSelectedMedia.values().size() > 0) {
                ArrayList<LocalMediaFile> list = new ArrayList<>(viewModel.mSelectedMedia.values());
                mediaSelector.onMultiFilesSelection(list);
                dismiss();
            } else {
                if (viewModel.mSelectedMedia.values().size() == 0)
                    Toast.makeText(requireContext(), getString(R.string.select_photo_text), Toast.LENGTH_SHORT).show();
            }
        } else {
            if (mediaSelector != null && viewModel.mPreviousPosition != -1) {
                dismiss();
                mediaSelector.onMediaFileSelected(adaptor.getData().get(viewModel.mPreviousPosition));
            } else {
                viewModel.mToast.setValue(getResources().getString(R.string.select_photo_text));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideSystemUI();
    }

    /**
     * Shows the upper-cased attach label, followed by the count in parentheses when above zero; a
     * count of 3 gives the label then " (3)".
     */
    private void setMediaCount(int count) {
        if (count == 0) {
            binding.mediaBtnSelect.setText(getString(com.zenvinex.neeopost.R.string.txt_attach).toUpperCase());

        } else {
            binding.mediaBtnSelect.setText(getString(com.zenvinex.neeopost.R.string.txt_attach).toUpperCase()
                    .concat(" (")
                    .concat(String.valueOf(count)).concat(")"));
        }
    }

    private int getPeakHeight() {
        return 620;
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }
}
