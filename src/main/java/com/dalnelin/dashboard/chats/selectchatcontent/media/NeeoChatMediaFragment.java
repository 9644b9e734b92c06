/*
 * Shows the device's media in a four-column grid where the user picks up to 30 files and hands
 * them to chatContentSelector. initialize wires the views, the adapter, its click listener and the
 * LiveData observers. It then loads media at once if storage permission is held, or else sets a
 * request-again flag for isCurrentUiVisible to act on. Bucket data fills a popup menu that filters
 * by folder. Each media list that arrives is marked from the selection map and diffed into the
 * adapter with the scroll state kept. The selection lives in the view model's map keyed by file
 * id, and the count label, the attach button and the final hand-off all read it.
 */
package com.dalnelin.dashboard.chats.selectchatcontent.media;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoChatMediaBinding;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.dashboard.chats.selectchatcontent.ContentViewModel;
import com.dalnelin.dashboard.chats.selectchatcontent.NeeoBaseChatContentFragment;
import com.dalnelin.media.GridSpaceItemDecoration;
import com.dalnelin.media.MediaViewModel;
import com.dalnelin.media.NeeoMediaUtil;
import com.dalnelin.utils.CommonUtils;
import com.zenvinex.neeopost.ui.createPost.photosFromGallery.Bucket;
import com.zenvinex.neeopost.ui.createPost.photosFromGallery.LocalMediaFile;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NeeoChatMediaFragment extends NeeoBaseChatContentFragment implements View.OnClickListener {
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private final NeeoLogger logger = NeeoLogger.newInstance(true, getClass().getSimpleName());
    /**
     * These are type codes passed to newInstance; only MEDIA_ALL changes behaviour here, turning
     * on the camera tile and the folder spinner.
     */
    public static final int MEDIA_ALL = 19;
    public static final int MEDIA_GALLERY = 660;
    private static final String MEDIA_TYPE = "MEDIA_TYPE";
    private FragmentNeeoChatMediaBinding binding;
    private NeeoChatMediaAdaptor adaptor;
    private PopupMenu popupMenu;
    private GridLayoutManager layoutManager;
    /**
     * Request code used when asking for storage permissions.
     */
    private static final int CODE = 98;
    private MediaViewModel viewModel;
    private ContentViewModel contentViewModel;

    public static NeeoChatMediaFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt(MEDIA_TYPE, type);
        NeeoChatMediaFragment fragment = new NeeoChatMediaFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public MediaViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public ProgressBar getProgressBar() {
        return binding.progressBar;
    }

    @Nullable
    @Override
    protected View initializeView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_neeo_chat_media, container, false);
        return binding.getRoot();
    }

    @Override
    protected void setViewModel() {
        viewModel = new ViewModelProvider(this, viewModelFactory).get(MediaViewModel.class);
        contentViewModel = new ViewModelProvider(this, viewModelFactory).get(ContentViewModel.class);
    }

    @Override
    protected void initialize() {
        super.initialize();
        NeeoMediaUtil neeoMediaUtil = new NeeoMediaUtil(requireContext(), binding.imageSelectRecyclerview, viewModel);
        // It observes the view's lifecycle rather than the fragment's, so it is tied to the
        // current view.
        getViewLifecycleOwner().getLifecycle().addObserver(neeoMediaUtil);
        setupPopUpMenu();
        observePdAndToast(viewModel.mPD, viewModel.mToast);
        initializeAdaptor();
        binding.mediaBtnDismiss.setOnClickListener(this);
        binding.mediaBtnSelect.setOnClickListener(this);
        if (getArguments() != null && chatContentSelector != null) {
            int mediaCode = getArguments().getInt(MEDIA_TYPE);
            if (mediaCode == MEDIA_ALL) {
                adaptor.setIsCamera(true);
                binding.mediaSelectSpinner.setVisibility(View.VISIBLE);
            }
            initializeAdaptorClickListener();
            observeMedia();

            // Without permission nothing loads here; the flag lets isCurrentUiVisible load later,
            // once permission is granted.
            if (CommonUtils.hasPermissions(requireContext(), CommonUtils.getStoragePermissions())) {
                initAfterPermission();
            } else {
                contentViewModel.setRequestAgain(true);
            }
        }
    }

    @Override
    protected void initAfterPermission() {
        logger.logv("Permission Approved Call");
        viewModel.setLoading(true);
        viewModel.loadMediaV2();
    }

    private void setupPopUpMenu() {

        popupMenu = new PopupMenu(requireContext(), binding.mediaSelectSpinner);
        // Camera mode is set before filtering so the next list pushed to the adapter gets or drops
        // the camera slot. "All" filters with -1; any other title looks up its bucket by name in
        // mBuckets, which the bucket observer fills.
        popupMenu.setOnMenuItemClickListener(item -> {
            binding.mediaSelectSpinner.setText(item.getTitle());
            if (item.getTitle().toString().equalsIgnoreCase("All")) {
                adaptor.setIsCamera(true);
                viewModel.filter(-1);
            } else {
                adaptor.setIsCamera(false);
                viewModel.filter(viewModel.mBuckets.get(item.getTitle()).id);
            }
            return true;
        });

    }

    private void initializeAdaptorClickListener() {
        adaptor.setOnClickListener(v -> {
            // pos is an adapter position, which counts the camera slot. The keys in mSelectedMedia
            // are the files' ids, as in NeeoMediaFragment, so a selection stays with its file
            // when another bucket is shown.
            int pos = binding.imageSelectRecyclerview.getChildLayoutPosition(v);
            if (pos != RecyclerView.NO_POSITION && pos < adaptor.getData().size()) {
                if (pos == 0 && adaptor.getmIsCamera()) {
                    chatContentSelector.onCameraClicked();
                } else {
                    LocalMediaFile file = adaptor.getData().get(pos);
                    if (viewModel.mSelectedMedia.containsKey(file.getId())) {
                        file.isSelected = false;
                        // Because the diff compares ids only, the changed selection must be pushed
                        // to this row directly.
                        adaptor.notifyItemChanged(pos);
                        viewModel.mSelectedMedia.remove(file.getId());
                    } else if (viewModel.mSelectedMedia.values().size() == 30) {
                        viewModel.mToast.setValue(getString(com.zenvinex.neeopost.R.string.neeo_max_items_limit_reached_30));
                        return;
                    } else {
                        file.isSelected = true;
                        adaptor.notifyItemChanged(pos);
                        viewModel.mSelectedMedia.put(file.getId(), file);
                    }
                    if(viewModel.mSelectedMedia != null){
                        setMediaCount(viewModel.mSelectedMedia.size());
                    }
                }
            }
        });
    }

    private void initializeAdaptor() {
        layoutManager = new GridLayoutManager(getActivity(), 4, RecyclerView.VERTICAL, false);
        binding.imageSelectRecyclerview.setLayoutManager(layoutManager);
        // The decoration is given the same four columns as the layout manager, with a spacing of
        // 10.
        binding.imageSelectRecyclerview.addItemDecoration(new GridSpaceItemDecoration(4, 10, true, 0));
        adaptor = new NeeoChatMediaAdaptor(requireContext());
        binding.imageSelectRecyclerview.setAdapter(adaptor);
    }

    private void observeMedia() {
        // Each bucket emission rebuilds the menu from scratch with "All" first, resets the label
        // to "All" and calls onExpand. Buckets sharing a name overwrite each other in mBuckets, so
        // the later one wins.
        viewModel.bucketLiveData.observe(getViewLifecycleOwner(), buckets -> {
            if (buckets == null)
                return;
            chatContentSelector.onExpand();
            popupMenu.getMenu().clear();
            popupMenu.getMenu().add("All");
            for (Bucket bucket : buckets) {
                popupMenu.getMenu().add(bucket.name);
                viewModel.mBuckets.put(bucket.name, bucket);
            }
            binding.mediaSelectSpinner.setText("All");
            binding.mediaSelectSpinner.setOnClickListener(this);
        });

        // A null or empty list only ends loading, and the adapter keeps whatever it showed before.
        viewModel.localMediaLiveData.observe(getViewLifecycleOwner(), mediaFiles -> {
            if (mediaFiles == null || mediaFiles.size() == 0) {
                viewModel.setLoading(false);
            } else {
                // Files loaded again, e.g. in another bucket, show the selection kept for their id.
                for (LocalMediaFile file : mediaFiles) {
                    if (viewModel.mSelectedMedia.containsKey(file.getId())) file.isSelected = true;
                }
                notifyRecyclerView(mediaFiles);
                viewModel.setItemCount(mediaFiles.size());
                viewModel.setLoading(false);
            }
        });
    }

    /**
     * The body runs only when a layout manager is set, which initializeAdaptor provides.
     */
    private void notifyRecyclerView(List<LocalMediaFile> files) {
        RecyclerView.LayoutManager layoutManager = binding.imageSelectRecyclerview.getLayoutManager();
        if (layoutManager != null) {
            // keep the scroll position across the diff update
            Parcelable listState = layoutManager.onSaveInstanceState(); adaptor.dispatchUpdatesUsingDiffUtils(files);
            layoutManager.onRestoreInstanceState(listState);
        }
    }

    @Override
    public void onClick(View view) {
        if (view == binding.mediaBtnDismiss) {
            if (chatContentSelector != null) {
                chatContentSelector.onDismiss();
            }
        } else if (view == binding.mediaBtnSelect) {
            performMediaSelection();
        } else if (view == binding.mediaSelectSpinner) {
            if (popupMenu != null) {
                popupMenu.show();
            }
        }
    }

    private void performMediaSelection() {
        // The map's values are copied into a new list, so later changes to the selection do not
        // alter what is handed over. With nothing selected, a toast asks the user to pick.
        if (chatContentSelector != null && viewModel.mSelectedMedia.values().size() > 0) {
            ArrayList<LocalMediaFile> list = new ArrayList<>(viewModel.mSelectedMedia.values());
            chatContentSelector.onMediaFilesSelected(list);
        } else {
            viewModel.mToast.setValue(getResources().getString(R.string.select_photo_text));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void isCurrentUiVisible() {
        if (!CommonUtils.hasPermissions(requireContext(), CommonUtils.getStoragePermissions())) {
            requestPermissionsFromFragment(CommonUtils.getStoragePermissions(), CODE);
        } else if (contentViewModel.isRequestAgain()) {
            contentViewModel.setRequestAgain(false);
            initAfterPermission();
        }
    }

    /**
     * The count label always shows the number. The button reads the upper-cased attach text alone
     * at zero, and with " (3)" appended for a count of 3.
     */
    void setMediaCount(int count){
        binding.tvMediaCount.setText(String.valueOf(count));
        if (count == 0){
            binding.mediaBtnSelect.setText(getString(com.zenvinex.neeopost.R.string.txt_attach).toUpperCase());
        }else {
            binding.mediaBtnSelect.setText(getString(com.zenvinex.neeopost.R.string.txt_attach).toUpperCase().concat(" (").concat(String.valueOf(count)).concat(")"));
        }
    }
}
