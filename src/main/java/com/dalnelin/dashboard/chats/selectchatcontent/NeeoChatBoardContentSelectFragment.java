/*
 * Shows a bottom sheet with a tab strip over a pager of content-picking pages, and turns each pick
 * into a ChatContentModel set on the activity-scoped NeeoChatBoardViewModel. initializeView
 * inflates the layout, then builds the pager and tabs in initialize, then fetches the view model.
 * Until that last step, the pick callbacks that check for a view model drop their input. Pages
 * report picks through the ChatContentSelector methods this class implements, and each such method
 * builds one typed model. Whenever a page becomes current, on start or on page change, that page
 * is polled until it is attached and is then told it is visible.
 */
package com.dalnelin.dashboard.chats.selectchatcontent;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.tabs.TabLayout;
import com.dalnelin.baseclasses.BaseBottomSheet;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.chatBoard.viewModel.NeeoChatBoardViewModel;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoChatContentSelectBinding;
import com.dalnelin.chatmessenger.ui.databinding.NeeoItemCustomChatBoardContentMenuBinding;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.dashboard.chats.selectchatcontent.contactsharing.NeeoChatContactSharingModel;
import com.dalnelin.utils.LocalAudioFile;
import com.dalnelin.utils.LocalDocumentFile;
import com.dalnelin.utils.PagerAdaptor;
import com.zenvinex.neeopost.ui.createPost.photosFromGallery.LocalMediaFile;

import java.util.List;

import javax.inject.Inject;

public class NeeoChatBoardContentSelectFragment extends BaseBottomSheet implements ChatContentSelector {
    public static final String TAG = "NeeoChatBoardContentSelectFragment";
    private final NeeoLogger logger = NeeoLogger.newInstance(true, getClass().getSimpleName());

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    @Override
    protected void onDialogCreated() {
        super.onDialogCreated();
        // Opens the sheet at _availableHeight instead of a partial peek.
        getBehaviour().setPeekHeight(_availableHeight);
    }

    /**
     * set and inflate the ui and bind all the layout views
     *
     * @param inflater          Inflater used to inflate layout
     * @param container         Parent view container
     * @param savedInstanceSate previous state
     * @return The return view to be set
     */
    private FragmentNeeoChatContentSelectBinding binding;

    @Override
    protected View initializeView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceSate) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_neeo_chat_content_select, container, false);
        initialize();
        setViewModel();
        return binding.getRoot(); // return the new view
    }

    /**
     * view model for init and observe the live data
     */
    private NeeoChatBoardViewModel viewModel;
    private PagerAdaptor mPagerAdaptor;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Override
    protected void setViewModel() {
        // Scoped to the activity, not to this sheet, so the model outlives the sheet. Anything
        // else using the same activity and factory gets the same instance.
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(NeeoChatBoardViewModel.class);
    }

    /**
     * Initialize the pager and the tabs
     */
    @Override
    protected void initialize() {
        // The adapter supplies the pages and also the titles and icons that setUpMenuIcons reads
        // by index.
        mPagerAdaptor = new PagerAdaptor(requireContext(), getChildFragmentManager(), this);

        binding.slidingTabs.setClipToOutline(true);

        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Each page change notifies the newly current page once it is attached.
                onResumeLoadFragment();
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        binding.slidingTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null)
                    return;

                // Binds to the custom view set in setUpMenuIcons; a tab without one is left
                // unstyled.
                NeeoItemCustomChatBoardContentMenuBinding binding = DataBindingUtil.bind(tab.getCustomView());
                if (binding == null) {
                    return;
                }

                binding.imageView.setSelected(true);
                binding.textView.setTextColor(getResources().getColor(com.dalnelin.customui.R.color.colorPrimaryDark));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view == null)
                    return;
                NeeoItemCustomChatBoardContentMenuBinding binding = DataBindingUtil.bind(tab.getCustomView());
                if (binding == null) {
                    return;
                }

                // Passes the view of the tab being left to hideKeyboard before its styling is
                // reset.
                hideKeyboard(view);

                binding.imageView.setSelected(false);
                binding.textView.setTextColor(getResources().getColor(R.color.black));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Styled like a selection because setUpMenuIcons calls select() on tab 0 after
                // setupWithViewPager has already selected it, and a repeat selection of the
                // current tab arrives here rather than in onTabSelected.
                if (tab.getCustomView() == null)
                    return;
                NeeoItemCustomChatBoardContentMenuBinding binding = DataBindingUtil.bind(tab.getCustomView());
                if (binding == null) {
                    return;
                }
                binding.imageView.setSelected(true);
                binding.textView.setTextColor(getResources().getColor(com.dalnelin.customui.R.color.colorPrimaryDark));
            }
        });
        binding.pager.setAdapter(mPagerAdaptor);
        // setupWithViewPager creates one tab per adapter page, so setUpMenuIcons must run after
        // it; run earlier, it would find no tabs.
        binding.slidingTabs.setupWithViewPager(binding.pager);

        setUpMenuIcons();

        binding.pager.setPagingEnabled(false);
        // A limit equal to the page count keeps every page alive, so each page's loaded list and
        // selections survive tab switches. For example, with 5 pages, 5 pages on each side of the
        // current one are retained.
        binding.pager.setOffscreenPageLimit(mPagerAdaptor.getCount());

    }

    /**
     * set up tab icons
     */
    private void setUpMenuIcons() {
        // Index i of the tabs, the title list and the icon array must line up, so the icon array
        // needs at least as many entries as there are tabs.
        for (int i = 0; i < binding.slidingTabs.getTabCount(); i++) {
            final NeeoItemCustomChatBoardContentMenuBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.neeo_item_custom_chat_board_content_menu, null, false);
            TabLayout.Tab tab = this.binding.slidingTabs.getTabAt(i);
            binding.textView.setText(mPagerAdaptor.getFragmentTitlesList().get(i));
            binding.imageView.setImageResource(mPagerAdaptor.resourceList()[i]);
            if (tab != null) {
                tab.setCustomView(binding.getRoot());
                // Selecting tab 0 applies the selected styling through the listener above.
                if (tab.getPosition() == 0) {
                    tab.select();
                }
            }
        }
    }

    /**
     * Fragment on start is called
     */
    @Override
    public void onStart() {
        super.onStart();
        // Posted so it runs after the pager has been laid out and its current page exists.
        binding.pager.post(this::onResumeLoadFragment);
    }

    private void onResumeLoadFragment() {
        // The cast requires every page to be a NeeoBaseChatContentFragment; a page not yet created
        // gives null, and nothing is notified.
        final NeeoBaseChatContentFragment fragment = (NeeoBaseChatContentFragment) mPagerAdaptor.getLocalFragmentByPosition(binding.pager.getCurrentItem());
        if (fragment == null) {
            logger.logv("returned due to fragment is null");
            return;
        }

        // Created on the main thread, so it runs its callbacks on the main looper.
        Handler handler = new Handler();
        // retry until the fragment is attached, then notify it that it is visible
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                if (fragment.getContext() == null) {
                    logger.logv("returned due to fragment context null");
                    // Example: a page attached at 120 ms is checked at 50 and 100 ms, which
                    // repost, and is notified by the check at 150 ms.
                    handler.postDelayed(this, 50);
                    return;
                }
                logger.logv(fragment.getClass().getSimpleName() + " inFocus called");
                fragment.isCurrentUiVisible();

                // Drops any still-queued copy of this runnable so the page is notified only once.
                handler.removeCallbacks(this);
            }
        }, 50);
    }


    /**
     * on selected media have selected
     *
     * @param list media file list
     */
    @Override
    public void onMediaFilesSelected(List<LocalMediaFile> list) {
        // A pick arriving before setViewModel has run is ignored.
        if (viewModel == null)
            return;
        viewModel.setChatContentModel(new ChatContentModel(ChatContentModel.Type.MEDIA).setLocalMediaFiles(list));
    }

    @Override
    public void onCameraClicked() {
        if (viewModel == null)
            return;
        // Camera carries no payload, only its type.
        viewModel.setChatContentModel(new ChatContentModel(ChatContentModel.Type.CAMERA));
    }

    @Override
    public void onAudioFilesSelected(List<LocalAudioFile> list) {
        if (viewModel == null)
            return;
        viewModel.setChatContentModel(new ChatContentModel(ChatContentModel.Type.AUDIO).setLocalAudioFiles(list));
    }

    @Override
    public void onDocumentsSelected(List<LocalDocumentFile> list) {
        if (viewModel == null)
            return;
        viewModel.setChatContentModel(new ChatContentModel(ChatContentModel.Type.DOCUMENT).setLocalDocumentFiles(list));
    }

    @Override
    public void OnLocationSelected(LatLng latLng) {
        if (viewModel == null)
            return;
        // Coordinates are joined as "latitude,longitude" using default double formatting, e.g.
        // 12.5 and 77.25 give "12.5,77.25".
        viewModel.setChatContentModel(new ChatContentModel(ChatContentModel.Type.LOCATION).setLocation(latLng.latitude + "," + latLng.longitude));
    }

    @Override
    public void onDismiss() {
        dismiss();
    }

    @Override
    public void OnLiveLocationSelected(LatLng latLng, String destinationLatLng, String timeInterval) {
        if (viewModel == null)
            return;
        // The current position uses the same string form; the destination and interval are passed
        // through unchanged.
        viewModel.setChatContentModel(new ChatContentModel(ChatContentModel.Type.LIVE_LOCATION)
                .setLiveLocation(latLng.latitude + "," + latLng.longitude, destinationLatLng, timeInterval));
    }

    @Override
    public void onContactSelected(NeeoChatContactSharingModel model) {
        // Closes the sheet before publishing the contact model.
        dismiss();
        viewModel.setChatContentModel(new ChatContentModel(ChatContentModel.Type.CONTACT)
                .setContactSharingModel(model));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, whatever its request code, is forwarded to the adapter's location
        // handling.
        mPagerAdaptor.notifyLocationFragment(requestCode, resultCode, data);

    }

    @Override
    public void onExpand() {
        // not implemented
    }
}
