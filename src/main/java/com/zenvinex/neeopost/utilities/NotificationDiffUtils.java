/*
 * DiffUtil callback over two notification lists. Items count as the same when their ids are equal,
 * and their contents as the same when equals holds. Both lists are held by reference, so neither
 * may change while the diff runs. A null entry on either side never matches.
 */
package com.zenvinex.neeopost.utilities;

import androidx.recyclerview.widget.DiffUtil;

import com.zenvinex.neeopost.models.NPNotifications;

import java.util.List;

public class NotificationDiffUtils extends DiffUtil.Callback {
    private final List<NPNotifications> mOldNotificationsList;
    private final List<NPNotifications> mNewNotificationsList;

    public NotificationDiffUtils(List<NPNotifications> mOldNotificationsList, List<NPNotifications> mNewNotificationsList) {
        this.mOldNotificationsList = mOldNotificationsList;
        this.mNewNotificationsList = mNewNotificationsList;
    }

    @Override
    public int getOldListSize() {
        return mOldNotificationsList.size();
    }

    @Override
    public int getNewListSize() {
        return mNewNotificationsList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        NPNotifications oldItem = mOldNotificationsList.get(oldItemPosition);
        NPNotifications newItem = mNewNotificationsList.get(newItemPosition);

        // The old item's id is dereferenced, so it must be non-null whenever both items are
        // present.
        return (oldItem != null && newItem != null) && (oldItem.getNotificationId().equals(newItem.getNotificationId()));
    }

    /**
     * Compares through equals, which NPNotifications leaves as identity, so a new copy of an
     * item, even one that keeps its id but differs in another field, is rebound.
     */
    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        NPNotifications oldItem = mOldNotificationsList.get(oldItemPosition);
        NPNotifications newItem = mNewNotificationsList.get(newItemPosition);

        return (oldItem != null && newItem != null) && oldItem.equals(newItem);
    }

    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        // The base implementation returns null, so a changed item is rebound in full with no
        // partial payload.
        return super.getChangePayload(oldItemPosition, newItemPosition);
    }
}
