/*
 * Hosts the emoji keyboard: a TabLayout above a ViewPager2 whose pages come from
 * NeeoEmojiKeyboardPagerAdaptor, switched between emoji, GIF and sticker modes by setType. Each
 * switch first removes the previous mode's tab listener, page callback, mediator link and LiveData
 * observer, then the matching load method rebuilds tabs and listeners. In sticker mode tab 0 is an
 * add button that opens a remote-sticker bottom sheet and tab n shows pager page n-1, so the tab
 * and page listeners convert indices and mute each other while moving the other side. Two bottom
 * sheets, for GIF search and remote stickers, are kept as reusable child fragments and shown on
 * demand.
 */
package com.dalnelin.dashboard.chats.emojikeyboard;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dalnelin.baseclasses.BaseFragment;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.FragmentEmojiKeyboardContainerBinding;
import com.dalnelin.chatmessenger.ui.emojiGif.EmojiGifListener;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.dashboard.chats.gif.NeeoGifBottomSheet;
import com.dalnelin.dashboard.chats.gif.NeeoGifStatesViewModel;
import com.dalnelin.dashboard.chats.remotestickers.NeeoRemoteStickerBottomSheet;
import com.zenvinex.neeopost.GlideApp;
import com.zenvinex.neeopost.di.NPViewModelFactory;
import com.zenvinex.neeopost.network.responseentity.NeeoStickerCategoryModel;

import java.util.List;

import javax.inject.Inject;

public class NeeoFragmentEmojiKeyboardContainer extends BaseFragment {

    public static final String DATA = "TYPE";
    private final NeeoLogger logger = NeeoLogger.newInstance(true, getClass().getSimpleName());
    /**
     * Filled by NeeoFragmentEmojiKeyboardContainer_MembersInjector, which writes the field
     * directly; it must be set before setViewModel runs.
     */
    @Inject
    NPViewModelFactory factory;
    private FragmentEmojiKeyboardContainerBinding binding;
    private NeeoEmojiKeyboardViewModel viewModel;
    /**
     * These three hold the current mode's hooks so setType can take them off before the next mode
     * installs its own.
     */
    private TabLayout.OnTabSelectedListener onTabSelectedListener;
    private ViewPager2.OnPageChangeCallback onPageChangeCallback;
    private TabLayoutMediator tabLayoutMediator;
    /**
     * Created or recovered once by the initiate methods, then reused; each is shown only while it
     * is not already added.
     */
    private NeeoRemoteStickerBottomSheet remoteStickerBottomSheet;
    private NeeoGifBottomSheet neeoGifBottomSheet;
    /**
     * Read during initialize, where it is handed to the pager adaptor and the GIF sheet, so
     * setListener has to come before that.
     */
    private EmojiGifListener listener;
    private NeeoEmojiKeyboardPagerAdaptor adaptor;
    // gif
    private NeeoGifStatesViewModel neeoGifStatesViewModel;
    /**
     * showNow commits synchronously, so isAdded is true right away and a second quick tap fails
     * the check instead of adding the sheet twice.
     */
    private final View.OnClickListener onGifSearchOnClickListener = v -> {
        // Show gif bottom sheet if it's not already shown or added

        if (!neeoGifBottomSheet.isVisible() && !neeoGifBottomSheet.isAdded()) {
            listener.hide();
            neeoGifBottomSheet.showNow(getChildFragmentManager(), "NeeoGifBottomSheet");
        }
    };

    @Override
    protected View initializeView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentEmojiKeyboardContainerBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    public void setListener(EmojiGifListener listener) {
        this.listener = listener;
    }

    @Override
    protected void setViewModel() {
        // The GIF state model is scoped to the activity so its selected tab is shared beyond this
        // fragment, while the keyboard model is scoped to this fragment alone.
        neeoGifStatesViewModel = new ViewModelProvider(getActivity(), factory).get(NeeoGifStatesViewModel.class);
        viewModel = new ViewModelProvider(this, factory).get(NeeoEmojiKeyboardViewModel.class);
    }

    @Override
    protected void initialize() {
        binding.tabs.setSmoothScrollingEnabled(false);
        // show tab indicator if it's hidden
        showTabIndicator();
        // init gif bottom sheet
        initiateGifBottomSheetFragment();
        // init remote sticker bottom sheet
        initiateRemoteStickerFragment();
        // init adaptor
        adaptor = new NeeoEmojiKeyboardPagerAdaptor(getChildFragmentManager(), getLifecycle());
        // Must run after the listener is set and before setType, since setType already calls into
        // the adaptor.
        adaptor.setListener(listener);
        binding.viewPager.setAdapter(adaptor);
        // init tab layout mediator
        tabLayoutMediator = new TabLayoutMediator(binding.tabs, binding.viewPager, (tab, position) -> binding.viewPager.setCurrentItem(0));
        // load sticker by default
        setType(Type.STICKER);
    }

    /**
     * Reuses a sheet already registered in the child fragment manager under this tag, so a
     * recreated fragment does not create a second one; a tagged fragment of another type leaves
     * the field null.
     */
    private void initiateRemoteStickerFragment() {
        if (remoteStickerBottomSheet == null) {
            Fragment fragment = getChildFragmentManager().findFragmentByTag("NeeoRemoteStickerBottomSheet");
            if (fragment == null) {
                remoteStickerBottomSheet = new NeeoRemoteStickerBottomSheet();
            } else {
                if (fragment instanceof NeeoRemoteStickerBottomSheet) {
                    remoteStickerBottomSheet = (NeeoRemoteStickerBottomSheet) fragment;
                }
            }
        }
    }

    private void initiateGifBottomSheetFragment() {
        if (neeoGifBottomSheet == null) {
            Fragment fragment = getChildFragmentManager().findFragmentByTag("NeeoGifBottomSheet");
            if (fragment == null) {
                neeoGifBottomSheet = new NeeoGifBottomSheet();
            } else {
                if (fragment instanceof NeeoGifBottomSheet) {
                    neeoGifBottomSheet = (NeeoGifBottomSheet) fragment;
                }
            }
            // The listener is set only when the sheet is first resolved here, so later setListener
            // calls do not reach the sheet.
            neeoGifBottomSheet.setListener(listener);
        }
    }

    /**
     * Tears down in a fixed order before loading: without it the old mode's listeners and sticker
     * observer would still fire while tabs are removed and rebuilt for the new mode.
     */
    public void setType(Type type) {

        // remove sticker categories observers
        viewModel.getStickerCategories().removeObservers(getViewLifecycleOwner());
        // remove tab listener
        binding.tabs.clearOnTabSelectedListeners();
        // detach tab from view pager
        attachDeAttachTabWithPager(false);
        // unregister view pager page change callback
        if (onPageChangeCallback != null) {
            binding.viewPager.unregisterOnPageChangeCallback(onPageChangeCallback);
        }
        // expand the app bar
        binding.appBar.setExpanded(true, true);
        // reset first
        viewModel.setFirst(true);
        // set adaptor type
        adaptor.setType(type);
        // load emoji,gif,sticker
        switch (type) {
            case EMOJI:
                loadLocalEmoji();
                break;
            case GIF:
                loadGifs();
                break;
            case STICKER:
                loadRemoteStickers();
                break;
        }
    }

    /**
     * Emoji mode: the mediator creates tabs from the adaptor, and only tabs with an icon get
     * tinted on selection.
     */
    private void loadLocalEmoji() {
        if (binding == null) {
            return;
        }
        binding.tabs.setTabGravity(TabLayout.GRAVITY_CENTER);
        // create on tab selected listener
        onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab != null && tab.getIcon() != null) {
                    selectTab(tab);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab != null && tab.getIcon() != null) {
                    unSelectTab(tab);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        };
        // add on tab selected listener
        binding.tabs.addOnTabSelectedListener(onTabSelectedListener);
        // clear tabs and adaptor
        internalClear();
        //attach tab with view pager
        attachDeAttachTabWithPager(true);
        // notify adaptor
        adaptor.notifyDataSetChanged();
        // select emoji tab bt default
        binding.tabs.getTabAt(0).setIcon(R.drawable.ic_emoji);
        selectTab(binding.tabs.getTabAt(0));
    }

    /**
     * GIF mode: the mediator creates one tab per adaptor page, then each tab gets its
     * NeeoGifTabModel as tag and icon, and tab picks are reported to the shared GIF state.
     */
    private void loadGifs() {
        if (binding == null) {
            return;
        }
        binding.viewPager.setOffscreenPageLimit(1);
        binding.tabs.setTabGravity(TabLayout.GRAVITY_CENTER);
        // create on tab selected listener
        onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs whose model marks a coloured icon keep their own colours; the title is
                // still reported for them.
                if (tab != null && tab.getIcon() != null && tab.getTag() instanceof NeeoGifTabModel) {
                    // select tab
                    if (!((NeeoGifTabModel) tab.getTag()).isColoredIcon()) {
                        selectTab(tab);
                    }
                    // gif tab selected
                    neeoGifStatesViewModel.setSelectedGifTab(((NeeoGifTabModel) tab.getTag()).getTitle());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab != null && tab.getIcon() != null && tab.getTag() instanceof NeeoGifTabModel) {
                    if (!((NeeoGifTabModel) tab.getTag()).isColoredIcon()) {
                        unSelectTab(tab);
                    }
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                if (tab.getTag() instanceof NeeoGifTabModel) {
                    if (!((NeeoGifTabModel) tab.getTag()).isColoredIcon()) {
                        selectTab(tab);
                    }
                }
            }
        };
        // add on tab selected listener
        binding.tabs.addOnTabSelectedListener(onTabSelectedListener);
        // clear tabs and adaptor
        internalClear();
        //attach tab with view pager
        attachDeAttachTabWithPager(true);
        // load gifs
        boolean isLocalGifExists = viewModel.hasLocalGifs();

        // With local GIFs the shared state starts at tab 0, otherwise at tab 1.
        if (isLocalGifExists) {
            neeoGifStatesViewModel.setSelectTabAtPosition(0);
        } else {
            neeoGifStatesViewModel.setSelectTabAtPosition(1);
        }
        // notify gif tab
        adaptor.dispatchUpdatesUsingDiffUtilsGif(isLocalGifExists);
        // set gif tabs icon
        int count = 0;
        // The i-th model goes on tab i; a missing tab skips its model but still advances the
        // index.
        for (NeeoGifTabModel model : adaptor.getNeeoGifsList()) {
            TabLayout.Tab tab = binding.tabs.getTabAt(count);
            if (tab != null) {
                tab.setTag(model);
                tab.setIcon(model.getIcon());
            }
            count++;
        }
        // select first tab at position zero
        selectTabAtPosition(0);
    }

    /**
     * Sticker mode leaves the mediator detached; tabs are rebuilt in processStickers each time the
     * categories LiveData emits.
     */
    private void loadRemoteStickers() {
        if (binding == null) {
            return;
        }

        binding.viewPager.setOffscreenPageLimit(1);
        // load sticker
        viewModel.getLocalStickers();
        // observe for sticker categories
        viewModel.getStickerCategories().observe(getViewLifecycleOwner(), stickers -> processStickers(stickers, "livedata"));
        // on tab selected listener
        onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                logger.logv("sticker onTabSelected");
                onPerformStickerTabSelection(tab, false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                logger.logv("sticker onTabUnselected");
                // Only tab 1 is tinted or cleared here, the first category tab and the only one
                // processStickers may give an icon (the Recent tab).
                if (tab != null && tab.getPosition() == 1) {
                    unSelectTab(tab);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                logger.logv("sticker onTabReselected");
                onPerformStickerTabSelection(tab, true);
            }
        };
        // add page change callback
        onPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Looks up the tab at the page index, not index plus one: it equals tab 1 only
                // when page 1 is the left visible page, meaning page 0 (shown by tab 1) is
                // scrolling away, so its tint is cleared.
                TabLayout.Tab recentItemView = binding.tabs.getTabAt(position);
                if (recentItemView != null && recentItemView.getPosition() == 1) {
                    logger.logv("sticker onPageScrolled unSelectTab");
                    unSelectTab(recentItemView);
                }

            }

            @Override
            public void onPageSelected(int position) {
                // Page p maps to tab p+1 because tab 0 is the add button; e.g. page 0 selects tab
                // 1.
                TabLayout.Tab tab = binding.tabs.getTabAt(position + 1);
                if (tab != null && tab.getPosition() == 1) {
                    logger.logv("sticker onPageSelected selectTab");
                    selectTab(tab);
                }
                if (tab != null) {
                    // The tab listener is removed around select so onTabSelected does not move the
                    // pager back and loop between the two.
                    binding.tabs.removeOnTabSelectedListener(onTabSelectedListener);
                    tab.select();
                    binding.tabs.addOnTabSelectedListener(onTabSelectedListener);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        // add on tab selected listener
        binding.tabs.addOnTabSelectedListener(onTabSelectedListener);
        // register page change callback for view pager
        binding.viewPager.registerOnPageChangeCallback(onPageChangeCallback);
    }

    // menu selection methods
    private void selectTab(TabLayout.Tab tab) {
        if (tab != null && tab.getIcon() != null) {
            tab.getIcon().setColorFilter(Color.parseColor("#197D6F"), PorterDuff.Mode.SRC_IN);
        }
    }

    private void unSelectTab(TabLayout.Tab tab) {
        if (tab != null && tab.getIcon() != null) {
            tab.getIcon().setColorFilter(Color.parseColor("#ACABAB"), PorterDuff.Mode.SRC_IN);
        }
    }

    /**
     * Builds a new Recent category on each call; its id "0" is what processStickers checks to give
     * it the recent icon, and lists are searched for it with contains.
     */
    public NeeoStickerCategoryModel getRecentCategory() {
        NeeoStickerCategoryModel categoryModel = new NeeoStickerCategoryModel();
        categoryModel.setCategoryID("0");
        categoryModel.setType(0);
        categoryModel.setThumbnail("");
        categoryModel.setStatus(true);
        categoryModel.setDescription("Recent");
        categoryModel.setCategoryVersion("0");
        categoryModel.setLocal(true);
        categoryModel.setName("Recent");
        return categoryModel;
    }

    private void hideTabIndicator() {
        binding.tabs.setSelectedTabIndicatorColor(getResources().getColor(android.R.color.transparent));
    }

    private void showTabIndicator() {
        binding.tabs.setSelectedTabIndicatorColor(Color.parseColor("#197D6F"));
    }

    /**
     * An index with no tab does nothing.
     */
    private void selectTabAtPosition(int position) {
        TabLayout.Tab tab = binding.tabs.getTabAt(position);
        if (tab != null) {
            tab.select();
        }
    }

    /**
     * Reselection does nothing; a first selection of tab n moves the pager to page n-1, skipped
     * while the adaptor holds no categories.
     */
    private void onPerformStickerTabSelection(TabLayout.Tab tab, boolean isReselected) {
        if (tab != null) {
            if (!isReselected) {

                if (tab.getPosition() == 1) {
                    selectTab(tab);
                }
                if (adaptor.getNeeoStickerCategoryModels().size() > 0) {
                    // The page callback is removed around the jump so onPageSelected does not
                    // reselect the tab and call back here.
                    binding.viewPager.unregisterOnPageChangeCallback(onPageChangeCallback);
                    binding.viewPager.setCurrentItem(tab.getPosition() - 1, false);
                    binding.viewPager.registerOnPageChangeCallback(onPageChangeCallback);
                }
            }
        }
    }

    /**
     * Thumbnail tab: a fixed 50 by 50 image loaded by Glide with every cache strategy and a 50
     * size override.
     */
    private View createTabItemView(String url) {
        ImageView iv = new ImageView(requireContext());
        ViewGroup.LayoutParams params = new FrameLayout.LayoutParams(50, 50);
        iv.setLayoutParams(params);
        GlideApp.with(requireContext()).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).override(50).into(iv);
        return iv;
    }

    /**
     * Add-button tab: fills its tab with 10 px padding, and tapping it opens the remote sticker
     * sheet.
     */
    private View createTabItemView(int resId) {
        ImageView iv = new ImageView(requireContext());
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        iv.setLayoutParams(params);
        iv.setPadding(10, 10, 10, 10);
        iv.setImageResource(resId);
        iv.setOnClickListener(v -> selectRemoteStickerTab());
        return iv;
    }

    /**
     * The listener is hidden before the sheet opens only when it has been set.
     */
    private void selectRemoteStickerTab() {
        // Show remote sticker bottom sheet if it's not already added
        if (!remoteStickerBottomSheet.isVisible() && !remoteStickerBottomSheet.isAdded()) {
            if (listener != null) {
                listener.hide();
            }
            remoteStickerBottomSheet.show(getChildFragmentManager(), "NeeoRemoteStickerBottomSheet");
        }
        // make tab as selected if sticker tab is on click listener
        if (binding.tabs.getTabCount() > 1) {
            selectTabAtPosition(1);
        }

    }

    /**
     * Removing and resetting the adapter makes the pager rebuild its pages from the adaptor after
     * its content has changed.
     */
    private void internalClear() {
        binding.tabs.removeAllTabs();
        binding.viewPager.setAdapter(null);
        binding.viewPager.setAdapter(adaptor);
    }

    /**
     * Does nothing before initialize creates the mediator.
     */
    private void attachDeAttachTabWithPager(boolean attach) {
        if (tabLayoutMediator == null) {
            return;
        }
        if (attach) {
            tabLayoutMediator.attach();
        } else {
            tabLayoutMediator.detach();
        }
    }

    /**
     * Records the removed category's index so the next processStickers run can reselect a nearby
     * tab; an id not found leaves the earlier value in place.
     */
    public void onRemoveCategory(String categoryId) {
        int count = 0;
        for (NeeoStickerCategoryModel model : adaptor.getNeeoStickerCategoryModels()) {
            if (model.getCategoryID().equalsIgnoreCase(categoryId)) {
                viewModel.setPreviousPosition(count);
                break;
            }
            count++;
        }
        // remove category
        viewModel.deleteStickerCategory(categoryId);
    }

    public View.OnClickListener getGifSearchOnClickListener() {
        return onGifSearchOnClickListener;
    }

    /**
     * If recent stickers exist but the Recent tab is missing, the tabs are rebuilt from the
     * current categories value; otherwise only the adaptor's recent page is refreshed.
     */
    public void notifyRecentStickersItem() {
        if (!hasLocalCategory() && viewModel.hasRecentStickers()) {
            // local recent category doesn't exists recreate
            logger.logv("recent category adding after switch");
            viewModel.setFirst(true);
            processStickers(viewModel.getStickerCategories().getValue(), "notify recent sticker item");
        } else {
            logger.logv("notifying recent item from container");
            adaptor.notifyRecentStickersItem();
        }
    }

    /**
     * The match goes through List.contains, so it depends on NeeoStickerCategoryModel.equals
     * comparing a fresh instance as equal.
     */
    private boolean hasLocalCategory() {
        return adaptor.getNeeoStickerCategoryModels().contains(getRecentCategory());
    }

    /**
     * Rebuilds all sticker tabs: the add button first, then one tab per category in list order,
     * then restores the selection and hands the same list to the adaptor.
     */
    private void processStickers(List<NeeoStickerCategoryModel> categoryModelList, String from) {
        logger.logv("processing sticker " + from);
        if (categoryModelList == null) {
            return;
        }
        // check local recent item
        if (!categoryModelList.contains(getRecentCategory())) {
            if (viewModel.hasRecentStickers()) {
                // add local recent item
                categoryModelList.add(0, getRecentCategory());
            }
        }

        // clear tabs and adaptor
        internalClear();
        // set gravity to start
        binding.tabs.setTabGravity(TabLayout.GRAVITY_START);
        // add add sticker icon tab item
        binding.tabs.addTab(binding.tabs.newTab().setCustomView(createTabItemView(R.drawable.neeo_add_white_outline_green_box)));

        // With no categories only the add tab is shown and no tab is selected.
        if (categoryModelList.size() == 0) {
            adaptor.dispatchUpdatesUsingDiffUtils(categoryModelList);
            return;
        }
        // add other items
        for (NeeoStickerCategoryModel model : categoryModelList) {
            // Category id "0" (any case) gets the recent icon via setIcon; every other category
            // gets a thumbnail custom view.
            if (model.getCategoryID().equalsIgnoreCase("0")) {
                binding.tabs.addTab(binding.tabs.newTab().setIcon(com.zenvinex.neeopost.R.drawable.ic_neeo_recently_used_gifs_stickers));
            } else {
                binding.tabs.addTab(binding.tabs.newTab().setCustomView(createTabItemView(model.getThumbnail())));
            }
        }
        // select the previous position
        if (viewModel.getPreviousPosition() != -1) {
            // check for last category
            if (viewModel.getPreviousPosition() == binding.tabs.getTabCount() - 1) {
                selectTabAtPosition(viewModel.getPreviousPosition());
            } else {
                selectTabAtPosition(viewModel.getPreviousPosition() + 1);
            }
        }
        // notify latest list to adaptor
        adaptor.dispatchUpdatesUsingDiffUtils(categoryModelList);
    }

}
