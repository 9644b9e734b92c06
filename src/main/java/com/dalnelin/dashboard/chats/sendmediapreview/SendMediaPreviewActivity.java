/*
 * Shows the media files chosen for sending as a swipeable pager with a thumbnail strip whose first
 * entry is an "add media" tile. It returns the final list and an optional caption to the caller.
 * The view model holds the file list and the selected index. Its LiveData drives onChanged, which
 * refreshes both adaptors and re-selects the current item through onItemSet. Gallery picks,
 * deletions and the results of the crop, trim and edit screens all update the view model. A
 * keyboard height provider resizes a spacer view so the caption bar stays above the soft keyboard.
 */
package com.dalnelin.dashboard.chats.sendmediapreview;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.DisplayCutout;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dalnelin.chatmessenger.models.MediaFile;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.ActivitySendMediaPreviewBinding;
import com.dalnelin.chatmessenger.ui.emojiGif.KeyboardHeightObserver;
import com.dalnelin.chatmessenger.ui.emojiGif.KeyboardHeightProvider;
import com.dalnelin.dashboard.chats.imagecropper.AspectRatio;
import com.dalnelin.dashboard.chats.imagecropper.NeeoImageCropperActivity;
import com.dalnelin.dashboard.chats.imageeditor.NeeoImageEditorActivity;
import com.dalnelin.dashboard.chats.media.NeeoBaseChatMediaActivity;
import com.dalnelin.dashboard.chats.media.NeeoBaseChatMediaAdaptor;
import com.dalnelin.dashboard.chats.media.NeeoChatMediaViewModel;
import com.dalnelin.dashboard.chats.videoeditor.NeeoVideoEditorActivity;
import com.dalnelin.dashboard.chats.videotrimmer.NeeoVideoTrimmerActivity;
import com.dalnelin.media.MediaSelector;
import com.dalnelin.media.NeeoMediaFragment;
import com.zenvinex.neeopost.ui.createPost.photosFromGallery.LocalMediaFile;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SendMediaPreviewActivity extends NeeoBaseChatMediaActivity implements KeyboardHeightObserver,
                    View.OnClickListener, Observer<List<MediaFile>>, MediaSelector, SendMediaPreviewListener<MediaFile> {

    /**
     * Used by setViewModel, so it must be injected before the base activity calls setViewModel.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private SendMediaPreviewAdaptor adaptor;
    private ActivitySendMediaPreviewBinding binding;
    private NeeoMediaFragment mediaFragment;
    private NeeoChatMediaViewModel viewModel;
    /**
     * Created in initialize and closed in onDestroy; it reports heights to
     * onKeyboardHeightChanged.
     */
    private KeyboardHeightProvider provider;

    public SendMediaPreviewActivity() {
    }

    /**
     * Launches the preview directly, with no result requested and no isMuc extra. The extras reach
     * viewModel.handleData through getIntent() in initialize.
     */
    public static void startIntent(Context context, ArrayList<MediaFile> filePaths, String aviUrl) {
        Intent intent = new Intent(context, SendMediaPreviewActivity.class);
        intent.putParcelableArrayListExtra("media_files", filePaths);
        intent.putExtra("AviUrl", aviUrl);
        context.startActivity(intent);
    }

    /**
     * Builds the launch intent for callers that start it themselves, for example for a result.
     * onClick delivers that result through setResult.
     */
    public static Intent newIntent(Context context, ArrayList<MediaFile> filePaths, String aviUrl, boolean isMuc) {
        Intent intent = new Intent(context, SendMediaPreviewActivity.class);
        intent.putParcelableArrayListExtra("media_files", filePaths);
        intent.putExtra("AviUrl", aviUrl);
        intent.putExtra("isMuc", isMuc);
        return intent;
    }

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_send_media_preview);
    }

    @Override
    protected void setViewModel() {
        // The owner is this activity, so the file list and selected index outlive configuration
        // changes.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(NeeoChatMediaViewModel.class);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Display cutouts are only available from API 28. The null check covers the window
        // attaching before initialize has created the provider.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            DisplayCutout displayCutout = this.getWindow().getDecorView().getRootWindowInsets().getDisplayCutout();
            if(provider != null) {
                provider.setCutout(displayCutout);
            }
        }
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        // The adaptor and its listener are assigned before super.initialize, so getAdaptor()
        // already returns them during the base setup. The file observer is registered only
        // afterwards.
        provider = new KeyboardHeightProvider(this);
        provider.setKeyboardHeightObserver(this);
        viewModel.handleData(getIntent());
        initializeMediaFragment();
        observePdAndToast(null, viewModel.mToast);
        adaptor = new SendMediaPreviewAdaptor(this);
        adaptor.setListener(this);
        super.initialize(savedInstanceState);
        binding.neeoMediaPreviewSendMessage.setOnClickListener(this);
        viewModel.getFilesObserver().observe(this, this);
        // Posted to the root view so the provider starts from the message queue after initialize
        // has returned, not in the middle of setup.
        binding.getRoot().post(() -> provider.start());
    }

    private void initializeMediaFragment() {
        // A fragment already registered under the tag is reused, so no second picker is added. A
        // missing fragment, or a different type under that tag, gets a new instance. The callback
        // is set in every case, so a reused instance also reports to this activity.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(NeeoMediaFragment.TAG);
        if ( fragment == null ) {
            mediaFragment = NeeoMediaFragment.newInstance(3, true);
        } else if (fragment instanceof NeeoMediaFragment) {
            mediaFragment = (NeeoMediaFragment) fragment;
        } else {
            mediaFragment = NeeoMediaFragment.newInstance(3, true);
        }
        mediaFragment.setMediaSelectionCallback(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the keyboard height tracking that initialize started.
        provider.close();
    }

    @Override
    protected ImageView getUserImageView() {
        return binding.neeoMediaPreviewUserIv;
    }

    @Override
    public void onChanged(List<MediaFile> mediaFiles) {
        // With no files left there is nothing to preview or send, so the screen closes instead of
        // showing an empty pager.
        if ( mediaFiles.size() == 0 ) {
            finish();
            return;
        }
        logger.logv("file observer onChanged called");
        if ( adaptor != null ) {
            adaptor.dispatchUpdatesUsingDiffUtils(true, mediaFiles);
        }
        if (pagerAdaptor != null ) {
            pagerAdaptor.dispatchUpdatesUsingDiffUtils(mediaFiles);
        }
        // -1 means no item has been selected yet. On that first delivery the first file becomes
        // the selection.
        if ( viewModel.getPreviousItemPosition() == -1 ) {
            viewModel.setPreviousItemPosition(0);
        }
        onItemSet(viewModel.getPreviousItemPosition());
    }

    @Override
    public void openGallery() {
        // Ignored while the picker is already showing, so repeated taps do not show it twice.
        if (!mediaFragment.isVisible()) {
            // The list also holds the "add media" entry, so 31 entries means 30 media files
            if (adaptor.getData().size() < 31) {
                // Hands the picker the current files as its starting selection.
                mediaFragment.setSelected((ArrayList) viewModel.getFilesObserver().getValue());
                mediaFragment.show(supportedFragmentManger, NeeoMediaFragment.TAG);
            } else {
                viewModel.mToast.setValue(getString(com.zenvinex.neeopost.R.string.neeo_max_items_limit_reached_30));
            }
        }
    }

    @Override
    protected Toolbar getToolbar() {
        return binding.toolbar;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Cleared and re-inflated on every preparation so the items are not added again each time
        // the menu is shown.
        menu.clear();
        getMenuInflater().inflate(R.menu.neeo_menu_media_preview, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The current file may be null. Crop and edit then do nothing but still report the item as
        // handled.
        MediaFile mediaFile = viewModel.getMediaFile();
        switch (item.getItemId()) {
            case R.id.neeo_menu_media_preview_crop:
                if ( mediaFile != null ) {
                    // Any non-image type goes to the video trimmer. The changed path comes back in
                    // onActivityResult under the same extra key.
                    if ( mediaFile.getFileType() == MediaFile.FILE_TYPE_IMAGE) {
                        Intent intent = new Intent(this, NeeoImageCropperActivity.class);
                        intent.putExtra("image_for_crop", getFilePath(mediaFile));
                        intent.putExtra("aspect_ratio_type", AspectRatio.NOT.name());
                        startActivityForResult(intent, NeeoImageCropperActivity.IMAGE_CROP_REQUEST_CODE);
                    } else {
                        Intent intent = new Intent(this, NeeoVideoTrimmerActivity.class);
                        intent.putExtra("video_for_trim", getFilePath(mediaFile));
                        startActivityForResult(intent, NeeoVideoTrimmerActivity.VIDEO_TRIM_REQUEST_CODE);
                    }
                }
                return true;
            case R.id.neeo_menu_media_preview_delete:
                // Removal only happens while both the pager and the strip are idle. Either way the
                // menu reports the item as handled.
                if ( (getPager().getScrollState() == ViewPager2.SCROLL_STATE_IDLE) && (getRecyclerView().getScrollState() == RecyclerView.SCROLL_STATE_IDLE) ) {
                    viewModel.notifyItemRemoved(false);
                }
                return true;
            case R.id.neeo_menu_media_preview_edit:
                if ( mediaFile != null ) {
                    // Image edits use request code 338, which onActivityResult matches literally.
                    if ( mediaFile.getFileType() == MediaFile.FILE_TYPE_IMAGE) {
                        Intent intent = new Intent(this, NeeoImageEditorActivity.class);
                        intent.putExtra("image_for_edit", getFilePath(mediaFile));
                        startActivityForResult(intent, 338);
                    } else {
                        Intent intent = new Intent(this, NeeoVideoEditorActivity.class);
                        intent.putExtra("video_for_edit", getFilePath(mediaFile));
                        startActivityForResult(intent, NeeoVideoEditorActivity.VIDEO_EDIT_REQUEST_CODE);
                    }
                }
                return true;
        }
        return false;
    }

    /**
     * Moves the selection to a zero-based file index that does not count the add tile. The pager
     * callback is detached while the pager is moved here, so setCurrentItem is not reported back
     * as a page change, and it is reattached at the end. Example: previous index 0 and position 2
     * give previousPosition 1 and newPosition 3. Strip entry 1 is unselected, the pager moves to
     * page 2, and strip entry 3 is selected and redrawn.
     */
    private void onItemSet(int position) {
        logger.logv("previous position " + getViewModel().getPreviousItemPosition());
        getPager().unregisterOnPageChangeCallback(onPageChangeCallback);
        int firstCompletelyVisibleItemPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
        int lastCompletelyVisibleItemPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
        // Adaptor positions are shifted by one because of the leading "add media" entry
        int previousPosition = getViewModel().getPreviousItemPosition()+1;
        int newPosition = position+1;
        // The strip is first reset to the start, then scrolled to the new entry unless that entry
        // is 1, the first file.
        getRecyclerView().scrollToPosition(0);
        if ((newPosition != firstCompletelyVisibleItemPosition || newPosition != lastCompletelyVisibleItemPosition) && newPosition != 1) {
            getRecyclerView().scrollToPosition(newPosition);
        }
        // Skips the unselect when the previous entry does not exist. A previous index of -1 gives
        // 0, and an index past the end after a deletion fails the size check.
        if ( previousPosition > 0 && previousPosition < getAdaptor().getData().size() ) {
            getAdaptor().getData().get(previousPosition).setSelected(false);
        }
        getViewModel().setPreviousItemPosition(position );
        getPager().setCurrentItem(getViewModel().getPreviousItemPosition());
        logger.logv("new position " + getViewModel().getPreviousItemPosition());
        getAdaptor().getData().get(newPosition).setSelected(true);
        adaptor.notifyItemChanged(newPosition);
        getPager().registerOnPageChangeCallback(onPageChangeCallback);
    }

    @Override
    public void onItemClick(int position) {
        // Strip positions include the leading add tile, so strip position 3 is file index 2.
        onItemSet(position-1);
    }

    @Override
    public void onMediaFileSelected(LocalMediaFile localMediaFile) {
        MediaFile mediaFile;
        // Media type "3" builds a video entry with its thumbnail and with a duration parsed by
        // Long.parseLong, which throws NumberFormatException on non-numeric text. Every other type
        // becomes an image that uses its own path as thumbnail.
        if (localMediaFile.getMediaType().equalsIgnoreCase("3")) {
            mediaFile = new MediaFile(localMediaFile.getId(), localMediaFile.getMediaPath(), localMediaFile.getVideoThumbNail(),
                    MediaFile.FILE_TYPE_VIDEO, Long.parseLong(localMediaFile.getVideoDuration()));
        } else {
            mediaFile = new MediaFile(localMediaFile.getId(), localMediaFile.getMediaPath(), localMediaFile.getMediaPath(), MediaFile.FILE_TYPE_IMAGE);
        }
        viewModel.notifyItemAdded(mediaFile);
    }

    @Override
    public void onMultiFilesSelection(List<LocalMediaFile> localMediaFile) {
        // Unlike onMediaFileSelected, this replaces the whole list through notifyListUpdated.
        // Video entries here reuse the media path as thumbnail and carry no duration.
        List<MediaFile> mediaFiles = new ArrayList<>();
        for (int i = 0; i < localMediaFile.size(); i++) {
            if (localMediaFile.get(i).getMediaType().equalsIgnoreCase("3")) {
                mediaFiles.add(new MediaFile(localMediaFile.get(i).getId(), localMediaFile.get(i).getMediaPath(), localMediaFile.get(i).getMediaPath(),
                        MediaFile.FILE_TYPE_VIDEO));
            } else {
                mediaFiles.add(new MediaFile(localMediaFile.get(i).getId(), localMediaFile.get(i).getMediaPath(), localMediaFile.get(i).getMediaPath(), MediaFile.FILE_TYPE_IMAGE));
            }
        }
        viewModel.notifyListUpdated(mediaFiles);
    }

    @Override
    public void onClick(View v) {
        // Disabled at once so a second tap cannot send the files twice before finish takes effect.
        v.setClickable(false);
        Intent intent = new Intent();
        List<MediaFile> list = adaptor.getData();
        // Drops the leading add tile entry so only files are returned. This changes the adaptor's
        // own list, and the activity finishes right after.
        list.remove(0);
        String caption = binding.neeoMediaPreviewEtMessage.getText().toString();
        // The Caption extra is set only when text was typed, so the receiver must handle it being
        // absent.
        if ( !caption.isEmpty() ) {
            intent.putExtra("Caption", caption);
        }
        intent.putParcelableArrayListExtra("images_upload", (ArrayList<MediaFile>) list);
        setResult(RESULT_OK, intent);
        hideKeyboard();
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data leave the list unchanged. For each known
        // request code, the returned path replaces the current file through notifyItemChanged.
        // Unknown codes are ignored.
        if ( resultCode == RESULT_OK && data != null ) {
            String filePath;
            switch (requestCode) {
                case 338:
                    if ( data.hasExtra("image_for_edit") && data.getStringExtra("image_for_edit") != null) {
                        filePath = data.getStringExtra("image_for_edit");
                        if ( filePath != null ) {
                            viewModel.notifyItemChanged(filePath);
                        }
                    }
                    break;
                case NeeoImageCropperActivity.IMAGE_CROP_REQUEST_CODE:
                    if ( data.hasExtra("image_for_crop") && data.getStringExtra("image_for_crop") != null ) {
                        filePath = data.getStringExtra("image_for_crop");
                        if ( filePath != null ) {
                            viewModel.notifyItemChanged(filePath);
                        }
                    }
                    break;
                case NeeoVideoTrimmerActivity.VIDEO_TRIM_REQUEST_CODE:
                    if ( data.hasExtra("video_for_trim") && data.getStringExtra("video_for_trim") != null ) {
                        filePath = data.getStringExtra("video_for_trim");
                        if ( filePath != null ) {
                            viewModel.notifyItemChanged(filePath);
                        }
                    }
                    break;
                case NeeoVideoEditorActivity.VIDEO_EDIT_REQUEST_CODE:
                    if ( data.hasExtra("video_for_edit") && data.getStringExtra("video_for_edit") != null ) {
                        filePath = data.getStringExtra("video_for_edit");
                        if ( filePath != null ) {
                            viewModel.notifyItemChanged(filePath);
                        }
                    }
                    break;
            }
        }
    }

    private String getFilePath(MediaFile mediaFile) {
        if ( mediaFile == null ) {
            return "";
        }
        String path = mediaFile.getFilePath();
        if ( path.startsWith("file://") ) {
            path = path.replace("file://", "");
        }
        return path;
    }

    @Override
    protected void onPagerSelectedItem(int position) {
        // Pager pages map one to one to files, so no offset is applied here, unlike in
        // onItemClick.
        onItemSet(position);
    }

    @Override
    protected NeeoChatMediaViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected ViewPager2 getPager() {
        return binding.viewPager;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return binding.recyclerView;
    }

    @Override
    protected NeeoBaseChatMediaAdaptor<?> getAdaptor() {
        return adaptor;
    }

    @Override
    public void onKeyboardHeightChanged(int height, int orientation) {
        // Subtracts viewBg's height so the spacer covers only the rest of the keyboard. Anything
        // under 100, including a closed keyboard reporting 0, collapses to 1. Example: 820 minus
        // 120 gives 680, while 150 minus 120 gives 30 and so 1.
        int heightFinal = height - binding.viewBg.getHeight();
        ViewGroup.LayoutParams layoutParams = binding.heightVw.getLayoutParams();
        layoutParams.height = heightFinal < 100 ? 1 : heightFinal;
        binding.heightVw.setLayoutParams(layoutParams);
    }

}
