/*
 * The pager adapter for the emoji keyboard. Its pages depend on the Type set through setType: a
 * single emoji page, one page per GIF tab, or one page per sticker category. Callers fill the data
 * either directly or through the two DiffUtil dispatch methods, which replace the backing list and
 * then notify this adapter. Item ids come from the sticker category id or the GIF tab id, and
 * containsItem checks against those same ids, so ViewPager2 can keep or drop page fragments when
 * the lists change. Each created fragment is also cached by position, so the first sticker page
 * can be told to refresh its recent stickers.
 */
package com.dalnelin.dashboard.chats.emojikeyboard;

import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.DiffUtil;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.dalnelin.chatmessenger.ui.emojiGif.EmojiGifListener;
import com.dalnelin.dashboard.chats.emoji.NeeoLocalEmojiFragment;
import com.dalnelin.dashboard.chats.gif.NeeoGifCategory;
import com.dalnelin.dashboard.chats.gif.NeeoGifFragment;
import com.dalnelin.dashboard.chats.localsticker.NeeoLocalStickerFragment;
import com.zenvinex.neeopost.R;
import com.zenvinex.neeopost.network.responseentity.NeeoStickerCategoryModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class  NeeoEmojiKeyboardPagerAdaptor extends FragmentStateAdapter {

    /**
     * This list stays the same instance and is refilled in place, because
     * getNeeoStickerCategoryModels hands out this reference.
     */
    private final List<NeeoStickerCategoryModel> neeoStickerCategoryModels = new ArrayList<>();
    private final List<NeeoGifTabModel> neeoGifsList = new ArrayList<>();
    /**
     * Holds the last fragment built for each position. An entry is replaced only when
     * createFragment runs again for that position.
     */
    private final SparseArray<Fragment> fragmentSparseArray = new SparseArray<>();
    private final List<Long> gifIds = new ArrayList<>();
    private EmojiGifListener listener;
    /**
     * When the type is null, getItemCount reports zero pages, although createFragment still falls
     * back to an emoji page.
     */
    private Type type;


    public NeeoEmojiKeyboardPagerAdaptor(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        // Seven distinct random ids in 0..999, one per GIF tab slot. They are drawn once per
        // adapter, so a slot keeps its id across repopulation. populateGIfData reads indexes 0 to 6.
        Random rand = new Random();
        while (gifIds.size() < 7) {
            Long id = Long.valueOf(rand.nextInt(1000));
            if (!gifIds.contains(id)) {
                gifIds.add(id);
            }
        }
    }

    public void setType(Type type) {
        this.type = type;
    }

    public List<NeeoStickerCategoryModel> getNeeoStickerCategoryModels() {
        return neeoStickerCategoryModels;
    }

    public void setListener(EmojiGifListener listener) {
        this.listener = listener;
    }

    /**
     * The list is copied in place with no notify call, so the pager only sees the change after a
     * separate notify or after a pass through dispatchUpdatesUsingDiffUtils.
     */
    public void setNeeoStickerCategoryModels(List<NeeoStickerCategoryModel> neeoStickerCategoryModels) {
        this.neeoStickerCategoryModels.clear();
        this.neeoStickerCategoryModels.addAll(neeoStickerCategoryModels);
    }


    @Override
    public Fragment createFragment(int position) {
        if (getType() != null) {
            Fragment fragment = null;
            switch (getType()) {
                case EMOJI:
                    fragment = NeeoLocalEmojiFragment.newInstance().setListener(getListener());
                    break;
                case GIF:
                    // The position indexes neeoGifsList, so that list must already hold the tab,
                    // and the tab's title chooses the GIF category the page loads.
                    fragment = NeeoGifFragment.newInstance(neeoGifsList.get(position).getTitle()).setListener(listener);
                    break;
                case STICKER:
                    // The position indexes neeoStickerCategoryModels, so the page count and the
                    // category order follow that list.
                    fragment = NeeoLocalStickerFragment.newInstance(neeoStickerCategoryModels.get(position)).setListener(listener);
                    break;
                default:
                    break;
            }
            // The cache is written before the fragment is returned, so notifyRecentStickersItem
            // can reach the page later.
            fragmentSparseArray.put(position, fragment);
            return fragment;
        }
        return NeeoLocalEmojiFragment.newInstance().setListener(getListener());
    }


    @Override
    public int getItemCount() {
        if (getType() != null) {
            switch (type) {
                case EMOJI:
                    // The emoji type always shows exactly one page, whatever the lists hold.
                    return 1;
                case GIF:
                    return neeoGifsList.size();
                case STICKER:
                    return neeoStickerCategoryModels.size();
                default:
                    break;
            }
        }
        return 0;
    }


    @Override
    public boolean containsItem(long itemId) {
        // ViewPager2 uses this check to decide whether a kept fragment still belongs to a page, so
        // for STICKER and GIF it must accept exactly the ids that getItemId returns.
        if (getType() == Type.STICKER) {
            for (NeeoStickerCategoryModel neeoStickerCategoryModel : neeoStickerCategoryModels) {
                // parseLong throws NumberFormatException when a category id is not numeric.
                if (itemId == Long.parseLong(neeoStickerCategoryModel.getCategoryID())) {
                    return true;
                }
            }
        } else if (getType() == Type.GIF) {
            for (NeeoGifTabModel neeoGifTabModel : neeoGifsList) {
                if (itemId == neeoGifTabModel.getId()) {
                    return true;
                }
            }
        }
        // STICKER and GIF reach this line only when no id matched, so they get false. Every other
        // type falls back to the default check, which treats ids as positions from 0 up to
        // getItemCount.
        return getType() != Type.STICKER && getType() != Type.GIF && super.containsItem(itemId);
    }


    @Override
    public long getItemId(int position) {
        // A category whose id is "42" gets item id 42, so the id stays with the category even when
        // its position changes.
        if (getType() == Type.STICKER)
            return Long.parseLong(neeoStickerCategoryModels.get(position).getCategoryID());
        else if (getType() == Type.GIF)
            return neeoGifsList.get(position).getId();
        // EMOJI and a null type use the default, where the item id equals the position.
        return super.getItemId(position);
    }

    public void notifyRecentStickersItem() {
        if (getType() == Type.STICKER) {
            // Only position 0 is checked, and the reference is whatever createFragment last built
            // for that slot. The instanceof test skips any page that is not a sticker page.
            Fragment fragment = fragmentSparseArray.get(0);
            if (fragment != null) {
                if (fragment instanceof NeeoLocalStickerFragment) {
                    NeeoLocalStickerFragment neeoLocalStickerFragment = (NeeoLocalStickerFragment) fragment;
                    neeoLocalStickerFragment.notifyRecentStickersItem();
                }
            }
        }
    }


    public EmojiGifListener getListener() {
        return listener;
    }


    public Type getType() {
        return type;
    }


    public List<NeeoGifTabModel> getNeeoGifsList() {
        return neeoGifsList;
    }


    public void dispatchUpdatesUsingDiffUtils(List<NeeoStickerCategoryModel> newNeeoStickerCategoryModels) {
        // Both lists are copied, so DiffUtil compares fixed snapshots and later changes to the
        // caller's list do not affect this adapter.
        final List<NeeoStickerCategoryModel> newList = new ArrayList<>(newNeeoStickerCategoryModels);
        final List<NeeoStickerCategoryModel> oldList = new ArrayList<>(this.neeoStickerCategoryModels);
        // The diff is computed before the backing list is replaced. It is dispatched only after
        // the replacement, so getItemCount and getItemId already return the new data when the
        // notifications arrive.
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new NeeoStickerCategoryDiffUtils(oldList, newList));
        this.neeoStickerCategoryModels.clear();
        this.neeoStickerCategoryModels.addAll(newList);
        diffResult.dispatchUpdatesTo(this);
    }

    /**
     * The GIF tabs are rebuilt here instead of being passed in. The flag adds a leading "local"
     * tab, giving 7 tabs when it is true and 6 when it is false.
     */
    public void dispatchUpdatesUsingDiffUtilsGif(boolean isEnableCallLog) {
        final List<NeeoGifTabModel> newList = new ArrayList<>();
        populateGIfData(newList, isEnableCallLog);
        final List<NeeoGifTabModel> oldList = new ArrayList<>(this.neeoGifsList);
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new NeeoGifTabDiffUtils(oldList, newList));
        this.neeoGifsList.clear();
        this.neeoGifsList.addAll(newList);
        diffResult.dispatchUpdatesTo(this);
    }

    public void populateGIfData(List<NeeoGifTabModel> list, boolean isEnableCallLog) {
        // The list passed in is cleared first, so a caller can reuse the same list.
        list.clear();
        if (isEnableCallLog) {
            // The last argument is false for the local and trending tabs and true for the five
            // category tabs.
            list.add(new NeeoGifTabModel(gifIds.get(0), NeeoGifCategory.local.name(), R.drawable.ic_neeo_recently_used_gifs_stickers, false));
            list.add(new NeeoGifTabModel(gifIds.get(1), NeeoGifCategory.trending.name(), com.dalnelin.chatmessenger.ui.R.drawable.ic_neeo_gif_trending, false));
            list.add(new NeeoGifTabModel(gifIds.get(2), NeeoGifCategory.laughing.name(), com.dalnelin.chatmessenger.ui.R.drawable.neeo_gif_category_one, true));
            list.add(new NeeoGifTabModel(gifIds.get(3), NeeoGifCategory.kiss.name(), com.dalnelin.chatmessenger.ui.R.drawable.neeo_gif_category_second, true));
            list.add(new NeeoGifTabModel(gifIds.get(4), NeeoGifCategory.sad.name(), com.dalnelin.chatmessenger.ui.R.drawable.neeo_gif_category_third, true));
            list.add(new NeeoGifTabModel(gifIds.get(5), NeeoGifCategory.winking.name(), com.dalnelin.chatmessenger.ui.R.drawable.neeo_gif_category_fourth, true));
            list.add(new NeeoGifTabModel(gifIds.get(6), NeeoGifCategory.celebration.name(), com.dalnelin.chatmessenger.ui.R.drawable.neeo_gif_category_fifth, true));

        } else {
            // Without the local tab, every category moves down one id slot. Trending takes
            // gifIds[0] here but gifIds[1] above, so switching the flag changes each tab's item
            // id.
            list.add(new NeeoGifTabModel(gifIds.get(0), NeeoGifCategory.trending.name(), com.dalnelin.chatmessenger.ui.R.drawable.ic_neeo_gif_trending, false));
            list.add(new NeeoGifTabModel(gifIds.get(1), NeeoGifCategory.laughing.name(), com.dalnelin.chatmessenger.ui.R.drawable.neeo_gif_category_one, true));
            list.add(new NeeoGifTabModel(gifIds.get(2), NeeoGifCategory.kiss.name(), com.dalnelin.chatmessenger.ui.R.drawable.neeo_gif_category_second, true));
            list.add(new NeeoGifTabModel(gifIds.get(3), NeeoGifCategory.sad.name(), com.dalnelin.chatmessenger.ui.R.drawable.neeo_gif_category_third, true));
            list.add(new NeeoGifTabModel(gifIds.get(4), NeeoGifCategory.winking.name(), com.dalnelin.chatmessenger.ui.R.drawable.neeo_gif_category_fourth, true));
            list.add(new NeeoGifTabModel(gifIds.get(5), NeeoGifCategory.celebration.name(), com.dalnelin.chatmessenger.ui.R.drawable.neeo_gif_category_fifth, true));
        }

    }
}
