/*
 * Tells RecyclerView's DiffUtil how two snapshots of a post list relate. Each position is matched
 * by post id, and each matched pair is then compared field by field, so only changed rows are
 * rebound. Both lists are kept as given and read by index while the diff runs, so neither should
 * change during it.
 */
package com.zenvinex.neeopost.utilities;

import androidx.recyclerview.widget.DiffUtil;

import com.zenvinex.neeopost.database.entities.NPPostWithMedia;
import com.zenvinex.neeopost.database.entities.PostTranslation;

import java.util.List;

/**
 * DiffUtil callback for post lists. Items are the same post when their postIds match; their
 * contents are the same when NPPost.compareTo finds the shown fields equal and the media count
 * and translation state have not changed.
 */
public class NPPostDiffUtils extends DiffUtil.Callback {
    private final List<NPPostWithMedia> mNewPostList;
    private final List<NPPostWithMedia> mOldPostList;

    /**
     * The new list comes first and the old list second, which is the reverse of the old/new order
     * the callback methods use, so callers must pass them in this order.
     */
    public NPPostDiffUtils(List<NPPostWithMedia> newPostList, List<NPPostWithMedia> oldPostList) {
        this.mNewPostList = newPostList;
        this.mOldPostList = oldPostList;
    }

    @Override
    public int getOldListSize() {
        return mOldPostList.size();
    }

    @Override
    public int getNewListSize() {
        return mNewPostList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        NPPostWithMedia oldItem = mOldPostList.get(oldItemPosition);
        NPPostWithMedia newItem = mNewPostList.get(newItemPosition);
        // A null item or a null post matches nothing, not even another null, so such rows count as
        // one removal and one insertion.
        return oldItem != null && newItem != null && oldItem.post != null && newItem.post != null
                && oldItem.post.postId == newItem.post.postId;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        NPPostWithMedia oldItem = mOldPostList.get(oldItemPosition);
        NPPostWithMedia newItem = mNewPostList.get(newItemPosition);
        // There are no null checks here because DiffUtil only asks this for pairs that
        // areItemsTheSame accepted, and that test already requires both posts to be non-null.
        if (oldItem.post.compareTo(newItem.post) != 0) {
            return false;
        }
        // A null media list counts as zero, so a null list on one side and an empty list on the
        // other compare equal.
        int oldMediaCount = oldItem.media == null ? 0 : oldItem.media.size();
        int newMediaCount = newItem.media == null ? 0 : newItem.media.size();
        return oldMediaCount == newMediaCount && sameTranslation(oldItem.translation, newItem.translation);
    }

    private static boolean sameTranslation(PostTranslation oldTranslation, PostTranslation newTranslation) {
        // Two null translations are equal, while one null and one present are not.
        if (oldTranslation == null || newTranslation == null) {
            return oldTranslation == newTranslation;
        }
        return oldTranslation.displayType == newTranslation.displayType
                && oldTranslation.translationStatus == newTranslation.translationStatus
                && translationText(oldTranslation).equals(translationText(newTranslation));
    }

    private static String translationText(PostTranslation translation) {
        // A missing description is compared as an empty one, so null and empty text do not count
        // as a change.
        return translation.translatedDescription == null ? "" : translation.translatedDescription;
    }
}
