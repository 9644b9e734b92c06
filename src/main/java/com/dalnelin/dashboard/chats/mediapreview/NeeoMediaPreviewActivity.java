/*
 * Shows a chat's media full screen in a pager, with a thumbnail strip below for jumping between
 * files; both are kept on the same index. Files arrive through the view model's LiveData, and each
 * update is pushed into both adaptors, after which the saved selection is re-applied. Pager
 * swipes, thumbnail taps and list updates all go through onItemSet, which moves the pager and
 * strip and moves the selected flag. Deletion is allowed only while both lists are idle and is
 * handed to the view model, which keeps the menu item disabled until the next selection.
 */
package com.dalnelin.dashboard.chats.mediapreview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dalnelin.chatmessenger.models.MediaFile;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.ActivityMediaPreviewBinding;
import com.dalnelin.dashboard.chats.media.NeeoBaseChatMediaActivity;
import com.dalnelin.dashboard.chats.media.NeeoBaseChatMediaAdaptor;
import com.dalnelin.dashboard.chats.media.NeeoChatMediaViewModel;

import java.util.ArrayList;
import java.util.List;

public class NeeoMediaPreviewActivity extends NeeoBaseChatMediaActivity implements
        Observer<List<MediaFile>>, MediaPreviewListener<MediaFile> {

    private NeeoChatMediaViewModel viewModel;
    private ActivityMediaPreviewBinding binding;
    private MediaPreviewAdaptor adaptor;
    private MenuItem deleteItem;
    public static final String DATA = "position";
    public static final String DATA2 = "isMuc";

    /**
     * Builds the launch intent with the media list as a parcelable ArrayList, the starting index
     * and the group flag; initialize later hands this intent to the view model's handleData.
     */
    public static void startIntent(Context context, ArrayList<MediaFile> mediaFileList, String aviUrl, int p, boolean isMuc) {
        Intent intent = new Intent(context, NeeoMediaPreviewActivity.class);
        intent.putParcelableArrayListExtra("media_files", mediaFileList);
        intent.putExtra("AviUrl", aviUrl);
        intent.putExtra(DATA, p);
        intent.putExtra(DATA2, isMuc);
        context.startActivity(intent);
    }

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_media_preview);
    }

    @Override
    protected void setViewModel() {
        viewModel = new ViewModelProvider(this, factory).get(NeeoChatMediaViewModel.class);
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        // The adaptor is created before super.initialize so that getAdaptor() is already non-null
        // during the base set-up.
        adaptor = new MediaPreviewAdaptor(this);
        adaptor.setListener(this);
        super.initialize(savedInstanceState);
        observePdAndToast(null, viewModel.mToast);
        // The intent is handed over before the file list is observed. Observing with this activity
        // as owner delivers updates only while it is started and drops them once it is destroyed.
        viewModel.handleData(getIntent());
        viewModel.getFilesObserver().observe(this, this);
        registerObservers();
    }

    private void registerObservers() {
        // deleteItem exists only after onPrepareOptionsMenu has run, so earlier values are dropped
        // by the null check; onPrepareOptionsMenu pushes true again once the item exists.
        viewModel.getDeleteItemObserver().observe(this, b -> {
            if (deleteItem != null) {
                deleteItem.setEnabled(b);
            }
        });

        // The value is a View visibility constant applied to both the strip and its container, and
        // each view is updated only when it differs.
        viewModel.getOnBottomMediaShowObserver().observe(this, i -> {
            if (i == null) {
                return;
            }
            if (binding.recyclerView.getVisibility() != i) {
                binding.recyclerView.setVisibility(i);
            }
            if (binding.vMediaContainer.getVisibility() != i) {
                binding.vMediaContainer.setVisibility(i);
            }
        });
    }

    @Override
    protected ImageView getUserImageView() {
        return binding.neeoMediaPreviewUserIv;
    }
    /*
     * livedata observer for media items
     * */

    @Override
    public void onChanged(List<MediaFile> mediaFiles) {
        // An empty list closes the screen instead of leaving an empty pager, and nothing else runs
        // for that update.
        if (mediaFiles.size() == 0) {
            finish();
            return;
        }
        logger.logv("file observer onChanged called");

        if (adaptor != null) {
            // Both adaptors receive the same list so that an index names the same file in the
            // strip and in the pager.
            adaptor.dispatchUpdatesUsingDiffUtils(false, mediaFiles);
        }

        if (pagerAdaptor != null) {
            pagerAdaptor.dispatchUpdatesUsingDiffUtils(mediaFiles);
        }

        // -1 means no selection yet. Otherwise the saved index is re-applied so the pager, strip
        // and selection flag match the new list.
        if (viewModel.getPreviousItemPosition() != -1) {
            onItemSet(viewModel.getPreviousItemPosition());
        }
    }

    protected void onItemSet(int position) {
        // The page-change callback is removed first so the programmatic setCurrentItem below is
        // not reported back through it. It is registered again 100 ms later, after the posted page
        // change.
        postEventToPager(() -> getPager().unregisterOnPageChangeCallback(onPageChangeCallback));
        logger.logv("previous position " + getViewModel().getPreviousItemPosition());
        int visibleFirstItem = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
        int visibleLastItem = linearLayoutManager.findLastCompletelyVisibleItemPosition();

        // This is true unless the first and last fully visible rows both equal position, that is
        // unless only that thumbnail is fully visible. For example, position 3 with rows 2 to 5
        // fully visible still scrolls.
        if (position != visibleFirstItem || position != visibleLastItem) {
            getRecyclerView().scrollToPosition(position);
        }

        if (position != getViewModel().getPreviousItemPosition()) {
            // The old thumbnail is cleared only when the index changed and is still in range,
            // since the list may have shrunk below the saved index.
            if (getViewModel().getPreviousItemPosition() != -1
                    && getViewModel().getPreviousItemPosition() < getAdaptor().getData().size()) {
                getAdaptor().getData().get(getViewModel().getPreviousItemPosition()).setSelected(false);
            }
        }

        // The index is saved before posting, because the setCurrentItem runnable reads it only
        // when it runs.
        getViewModel().setPreviousItemPosition(position);

        postEventToPager(() -> getPager().setCurrentItem(getViewModel().getPreviousItemPosition()));
        logger.logv("new position " + getViewModel().getPreviousItemPosition());

        // position must be a valid index into the adaptor's data, or get throws here.
        getAdaptor().getData().get(getViewModel().getPreviousItemPosition()).setSelected(true);
        postDelayedEventToPager(() -> getPager().registerOnPageChangeCallback(onPageChangeCallback), 100);
        // Re-enables delete, which onOptionsItemSelected disables while a removal is pending.
        viewModel.setDeleteItemValue(true);
    }

    @Override
    protected Toolbar getToolbar() {
        return binding.neeoMediaPreviewToolbar;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The menu is rebuilt on every prepare. Only the third item is shown, and it is kept as
        // deleteItem for the enable/disable observer.
        menu.clear();
        getMenuInflater().inflate(R.menu.neeo_menu_media_preview, menu);
        menu.getItem(0).setVisible(false);
        menu.getItem(1).setVisible(false);
        menu.getItem(2).setVisible(true);
        deleteItem = menu.getItem(2);
        viewModel.setDeleteItemValue(true);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.neeo_menu_media_preview_delete) {
            int recyclerViewState = getRecyclerView().getScrollState();
            int pagerState = getPager().getScrollState();
            // Delete runs only when the pager and the strip are both idle, so the removed index is
            // the one on screen. A tap during a scroll is consumed but does nothing.
            if (pagerState == RecyclerView.SCROLL_STATE_IDLE && recyclerViewState == RecyclerView.SCROLL_STATE_IDLE) {
                viewModel.setDeleteItemValue(false);
                // The removal is posted to the pager so it runs after work already queued there;
                // delete stays disabled until onItemSet enables it again.
                postEventToPager(() -> viewModel.notifyItemRemoved(true));

            }
            return true;
        }
        // Returning false lets other handlers process items this screen does not handle.
        return false;
    }

    /**
     * Pager swipes and thumbnail taps both go through onItemSet, so they keep the same selection
     * rules.
     */
    @Override
    protected void onPagerSelectedItem(int position) {
        logger.logv("onPagerSelectedItem " + position);
        onItemSet(position);
    }


    @Override
    public void onItemClick(int position) {
        logger.logv("onItemClick called");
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
    public void onBackPressed() {
        finish();
    }
}
