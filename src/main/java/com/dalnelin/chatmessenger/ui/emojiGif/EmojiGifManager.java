/*
 * Drives three picker modes chosen by the emoji, sticker and GIF buttons: layout 0 has three emoji
 * tabs, layout 1 has two sticker tabs and layout 2 has six GIF tabs. Each switch builds a new
 * EmojiGifPagerAdapter on the activity's support fragment manager, attaches it to the ViewPager,
 * links the TabLayout to it, sets the tab icons and registers this manager for tab selection.
 * onTabSelected reads layoutType to decide which icon set to swap. The stored listener is passed
 * to every rebuilt adapter.
 */
package com.dalnelin.chatmessenger.ui.emojiGif;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.utils.NeeoLogger;

public class EmojiGifManager implements TabLayout.OnTabSelectedListener, View.OnClickListener{
    private AppCompatActivity activity;
    private EmojiGifPagerAdapter pagerAdapter;
    private EmojiGifListener emojiGifListener;
    /**
     * Each icon array is indexed by tab position and equals the icons onTabSelected sets when tab
     * 0 of that layout is chosen: entry 0 uses the selected style and the rest use the unselected
     * style.
     */
    private int[] emojiImages = {R.drawable.ic_emoji_round_primary, R.drawable.ic_cat_disable, R.drawable.ic_chick_disable};
    private int[] stickerImages = {R.drawable.ic_animal_primary, R.drawable.ic_alien};
    private int[] gifImages = {R.drawable.ic_gif_round_primary, R.drawable.ic_gif_funny, R.drawable.ic_happy_disabled, R.drawable.ic_angry_disabled, R.drawable.ic_surprise_disabled, R.drawable.ic_animal_disabled};
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private LinearLayout layoutEmojiGif;
    /**
     * Holds 0 for emoji, 1 for sticker or 2 for GIF. Only setLayout writes it; onTabSelected and
     * the GIF button read it.
     */
    private int layoutType;
    private ImageView emojiButton, stickerButton, gifButton;

    public EmojiGifManager(AppCompatActivity activity, ViewPager viewPager, TabLayout tabLayout, LinearLayout layout) {
        this.activity = activity;
        this.layoutEmojiGif = layout;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        initViews();
        // Layout 0 is built here, so pagerAdapter is non-null once construction finishes, which
        // setCallBacksListener and setItemsVisibility rely on.
        setLayout(0);
    }

    private void initViews(){
        emojiButton = layoutEmojiGif.findViewById(R.id.emojiButton);
        stickerButton = layoutEmojiGif.findViewById(R.id.stickerButton);
        gifButton = layoutEmojiGif.findViewById(R.id.gifButton);
        emojiButton.setOnClickListener(this);
        stickerButton.setOnClickListener(this);
        gifButton.setOnClickListener(this);
    }


    /**
     * Rebuilds the pager for the given mode, making a new adapter even when the mode is unchanged.
     * The count passed to the adapter must not exceed the icon array length, because the loop
     * indexes the array by tab index; the counts 3, 2 and 6 match the three arrays.
     */
    public void setLayout(int layoutType){
        this.layoutType = layoutType;
        if(layoutType == 0){
            pagerAdapter = null;
            pagerAdapter = new EmojiGifPagerAdapter(activity.getSupportFragmentManager(), emojiImages, 3, layoutType);
            viewPager.setAdapter(pagerAdapter);
            // The new adapter is given the stored listener here, because setCallBacksListener
            // reached only the adapter that existed at that time.
            if(emojiGifListener != null)
                pagerAdapter.setFragmentClickListeners(emojiGifListener);
            // Clearing all selection listeners first stops this manager from being registered once
            // more on every switch; it is added back at the end of the branch.
            tabLayout.clearOnTabSelectedListeners();
            tabLayout.setupWithViewPager(viewPager);
            for(int i = 0; i < tabLayout.getTabCount(); i++) {
                tabLayout.getTabAt(i).setIcon(emojiImages[i]);
                tabLayout.setTag(i);
            }
            tabLayout.addOnTabSelectedListener(this);
        } else if(layoutType == 1){
            pagerAdapter = null;
            pagerAdapter = new EmojiGifPagerAdapter(activity.getSupportFragmentManager(), stickerImages, 2, layoutType);
            viewPager.setAdapter(pagerAdapter);
            if(emojiGifListener != null)
                pagerAdapter.setFragmentClickListeners(emojiGifListener);
            tabLayout.clearOnTabSelectedListeners();
            tabLayout.setupWithViewPager(viewPager);
            for(int i = 0; i < tabLayout.getTabCount(); i++) {
                tabLayout.getTabAt(i).setIcon(stickerImages[i]);
                tabLayout.setTag(i);
            }
            tabLayout.addOnTabSelectedListener(this);
        }else if(layoutType == 2){
            pagerAdapter = null;
            pagerAdapter = new EmojiGifPagerAdapter(activity.getSupportFragmentManager(), gifImages, 6, layoutType);
            viewPager.setAdapter(pagerAdapter);
            if(emojiGifListener != null)
                pagerAdapter.setFragmentClickListeners(emojiGifListener);
            tabLayout.clearOnTabSelectedListeners();
            tabLayout.setupWithViewPager(viewPager);
            for(int i = 0; i < tabLayout.getTabCount(); i++) {
                tabLayout.getTabAt(i).setIcon(gifImages[i]);
                tabLayout.setTag(i);
            }
            tabLayout.addOnTabSelectedListener(this);
        }

    }

    public void setCallBacksListener(EmojiGifListener emojiGifListener){
        // With no adapter the listener is not even stored; after the constructor an adapter always
        // exists.
        if(pagerAdapter != null) {
            this.emojiGifListener = emojiGifListener;
            pagerAdapter.setFragmentClickListeners(emojiGifListener);
            NeeoLogger.LogDebug("EmojiGifManager", "In SetCallBacksListener");
        }
    }


    /**
     * Forwards only to the current pager adapter; a later setLayout builds a new adapter, and this
     * method does not pass the value on to it.
     */
    public void setItemsVisibility(boolean visibility) {
        if (pagerAdapter != null) {
            NeeoLogger.LogDebug("EmojiGifManager", "Visibility");
            pagerAdapter.showItems(visibility);
        }

    }

    /**
     * Layouts 0 and 2 reset every tab to its unselected icon and then highlight the chosen tab;
     * layout 1 has only two tabs, so it sets both icons directly. Example: choosing tab 1 in
     * layout 0 leaves the icons ic_emoji_round, ic_cat_select and ic_chick_disable.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if(layoutType == 0){
            if(tab.getPosition() == 0) {
                resetSelectedStikersTabs();
                tabLayout.getTabAt(0).setIcon(R.drawable.ic_emoji_round_primary);
            } else if(tab.getPosition() == 1) {
                resetSelectedStikersTabs();
                tabLayout.getTabAt(1).setIcon(R.drawable.ic_cat_select);
            } else if(tab.getPosition() == 2) {
                resetSelectedStikersTabs();
                tabLayout.getTabAt(2).setIcon(R.drawable.ic_chick_select);
            }
        }else if(layoutType == 1){
            if(tab.getPosition() == 0) {
                tab.setIcon(R.drawable.ic_animal_primary);
                if(tabLayout != null ) {
                    tabLayout.getTabAt(1).setIcon(R.drawable.ic_alien);
                }
            } else if(tab.getPosition() == 1) {
                tab.setIcon(R.drawable.ic_alien_primary);
                if(tabLayout != null)
                tabLayout.getTabAt(0).setIcon(R.drawable.ic_animal);
            }
        }else if(layoutType == 2){
            if(tab.getPosition() == 0) {
                resetSelectedTabs();
                tab.setIcon(R.drawable.ic_gif_round_primary);
            }else if(tab.getPosition() == 1) {
                resetSelectedTabs();
                tab.setIcon(R.drawable.ic_gif_funny_primary);
            }else if(tab.getPosition() == 2) {
                resetSelectedTabs();
                tab.setIcon(R.drawable.ic_happy_enabled);
            } else if(tab.getPosition() == 3) {
                resetSelectedTabs();
                tab.setIcon(R.drawable.ic_angry_enabled);
            }else if(tab.getPosition() == 4) {
                resetSelectedTabs();
                tab.setIcon(R.drawable.ic_surprise_enabled);
            }else if(tab.getPosition() == 5) {
                resetSelectedTabs();
                tab.setIcon(R.drawable.ic_animal_enabled);
            }
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Restores all six GIF tabs to their unselected icons. If fewer than six tabs exist, getTabAt
     * returns null, the NullPointerException is caught and printed, and the tabs after it keep
     * their icons.
     */
    private void resetSelectedTabs(){
        try {
            if (tabLayout != null) {
                tabLayout.getTabAt(0).setIcon(R.drawable.ic_gif_round);
                tabLayout.getTabAt(1).setIcon(R.drawable.ic_gif_funny);
                tabLayout.getTabAt(2).setIcon(R.drawable.ic_happy_disabled);
                tabLayout.getTabAt(3).setIcon(R.drawable.ic_angry_disabled);
                tabLayout.getTabAt(4).setIcon(R.drawable.ic_surprise_disabled);
                tabLayout.getTabAt(5).setIcon(R.drawable.ic_animal_disabled);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Restores the three emoji-mode tabs to their unselected icons, stopping at a missing tab the
     * same way resetSelectedTabs does.
     */
    private void resetSelectedStikersTabs(){
        try {
            if (tabLayout != null) {
                tabLayout.getTabAt(0).setIcon(R.drawable.ic_emoji_round);
                tabLayout.getTabAt(1).setIcon(R.drawable.ic_cat_disable);
                tabLayout.getTabAt(2).setIcon(R.drawable.ic_chick_disable);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Highlights the pressed mode button, greys out the other two and switches the pager. The
     * emoji and sticker buttons rebuild even when their mode is already active, while the GIF
     * button rebuilds only when another mode is showing.
     */
    @Override
    public void onClick(View view) {
        if(view.getId() == emojiButton.getId()){
            emojiButton.setImageResource(R.drawable.ic_emoji_tab_primary);
            stickerButton.setImageResource(R.drawable.ic_sticker_tab);
            gifButton.setImageResource(R.drawable.ic_gif_tab);
            setLayout(0);
        }else if(view.getId() == stickerButton.getId()){
            emojiButton.setImageResource(R.drawable.ic_emoji_tab);
            stickerButton.setImageResource(R.drawable.ic_sticker_tab_primary);
            gifButton.setImageResource(R.drawable.ic_gif_tab);
            setLayout(1);
        }else if(view.getId() == gifButton.getId()){
            if(layoutType != 2) {
                emojiButton.setImageResource(R.drawable.ic_emoji_tab);
                stickerButton.setImageResource(R.drawable.ic_sticker_tab);
                gifButton.setImageResource(R.drawable.ic_gif_tab_primary);
                setLayout(2);
            }
        }
    }
}
