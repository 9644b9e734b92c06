/*
 * Supplies the pages of a ViewPager with emoji, sticker or GIF fragments, choosing the set by the
 * type given at construction. It keeps a position-keyed map of the pages that are currently
 * instantiated. instantiateItem records each page and hands it the stored listener, and
 * destroyItem hides the page's items and drops it from the map. setFragmentClickListeners and
 * showItems reach only the pages in that map. The page count comes from the constructor, not from
 * the number of cases in getItem.
 */
package com.dalnelin.chatmessenger.ui.emojiGif;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dalnelin.chatmessenger.utils.NeeoLogger;

public class EmojiGifPagerAdapter extends FragmentStatePagerAdapter {
    String TAG = "EmojiGifPagerAdapter";

    /**
     * Reported by getCount. Positions past the listed cases fall to the default branch: type 1
     * with a count of 3 gives position 2 a StickerAnimalFragment.
     */
    private int fragmentCount;
    private int[] fragmentImages;
    /**
     * 0 selects emoji pages, 1 sticker pages and 2 GIF categories; any other value yields plain
     * EmojiBaseFragment pages.
     */
    private int type;


    /**
     * Filled in instantiateItem and emptied in destroyItem, so loops over it touch only live
     * pages.
     */
    private SparseArray<Fragment> childFragments = new SparseArray<>();
    /**
     * Stays null until setFragmentClickListeners receives a non-null listener.
     */
    EmojiGifListener emojiGifListener;

    public EmojiGifPagerAdapter(FragmentManager fm, int[] fragmentImages, int fragmentCount, int type) {
        super(fm);
        this.fragmentImages = fragmentImages;
        this.fragmentCount = fragmentCount;
        this.type = type;
    }

    @Override
    public EmojiBaseFragment getItem(int position) {
        if (type == 0) {
            switch (position) {
                case 0:
                    NeeoLogger.LogDebug("EmojiPager", position + " EmojiFragment");
                    return EmojiFragment.newInstance();
                case 1:
                    NeeoLogger.LogDebug("EmojiPager", position + " EmojiFragment");
                    return CatEmojiFragment.newInstance();
                case 2:
                    NeeoLogger.LogDebug("EmojiPager", position + " EmojiFragment");
                    return ChickenEmojiFragment.newInstance();
                default:
                    return EmojiFragment.newInstance();
            }
        } else if (type == 1) {
            switch (position) {
                case 0:
                    NeeoLogger.LogDebug("EmojiPager", position + " StickerAnimalFragment");
                    return StickerAnimalFragment.newInstance();
                case 1:
                    NeeoLogger.LogDebug("EmojiPager", position + " StickerAlienFragment");
                    return StickerAlienFragment.newInstance();
                default:
                    return StickerAnimalFragment.newInstance();
            }

        } else if (type == 2) {
            // The GIF pages differ only by the category string, which GifFragment sends with its
            // request and uses as its cache key.
            switch (position) {
                case 0:
                    NeeoLogger.LogDebug(TAG, position + " trending Instance");
                    return GifFragment.newInstance("trending");
                case 1:
                    NeeoLogger.LogDebug(TAG, position + " funny Instance");
                    return GifFragment.newInstance("funny");
                case 2:
                    NeeoLogger.LogDebug(TAG, position + " happy Instance");
                    return GifFragment.newInstance("happy");
                case 3:
                    NeeoLogger.LogDebug(TAG, position + " angry Instance");
                    return GifFragment.newInstance("angry");
                case 4:
                    NeeoLogger.LogDebug(TAG, position + " surprised Instance");
                    return GifFragment.newInstance("surprised");
                case 5:
                    NeeoLogger.LogDebug(TAG, position + " animal Instance");
                    return GifFragment.newInstance("animal");
                default:
                    return GifFragment.newInstance("trending");
            }
        } else {
            return new EmojiBaseFragment();
        }
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        NeeoLogger.LogDebug(TAG, " added at" + position);
        // The superclass may hand back a fragment it already holds for this position rather than a
        // new one from getItem, so recording and wiring happen here and not in getItem.
        Fragment createdFragment = (Fragment) super.instantiateItem(container, position);
        childFragments.put(position, createdFragment);
        if (emojiGifListener != null) {
            // A page that is not an EmojiBaseFragment fails the cast; the exception is printed and
            // the page is still returned.
            try {
                ((EmojiBaseFragment) createdFragment).setCallbackListener(emojiGifListener);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return createdFragment;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Empties the outgoing page's list first. If the position was never recorded, get returns
        // null and the call throws; that is caught so the superclass still removes the page.
        try {
            ((EmojiBaseFragment) childFragments.get(position)).showItemVisibility(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        childFragments.remove(position);
        NeeoLogger.LogDebug(TAG, " destroyed at" + position);
        super.destroyItem(container, position, object);
    }

    public void setFragmentClickListeners(EmojiGifListener emojiGifListener) {
        // A null listener is ignored, so this method never clears a listener that is already set.
        if (emojiGifListener != null) {
            this.emojiGifListener = emojiGifListener;
            NeeoLogger.LogDebug("EmojiPager", "setFragmentClickListeners");
            setEmojiGifListener(emojiGifListener);
        }
    }

    public void setEmojiGifListener(EmojiGifListener emojiGifListener) {
        // keyAt walks the keys in ascending position order, not in insertion order.
        for (int i = 0; i < childFragments.size(); i++) {
            int position = childFragments.keyAt(i);
            ((EmojiBaseFragment) childFragments.get(position)).setCallbackListener(emojiGifListener);
        }
    }


    public void showItems(boolean isConnected) {
        try {
            NeeoLogger.LogDebug("EmojiPager", "setFragmentClickListeners");
            // Each live page receives the flag: true lets a GifFragment fill its grid, false
            // empties it. An exception from one page ends the loop for the pages after it.
            for (int i = 0; i < childFragments.size(); i++) {
                int position = childFragments.keyAt(i);
                ((EmojiBaseFragment) childFragments.get(position)).showItemVisibility(isConnected);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getCount() {
        return fragmentCount;
    }


}
