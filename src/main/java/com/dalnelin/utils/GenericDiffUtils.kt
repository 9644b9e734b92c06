package com.dalnelin.utils

import android.os.Bundle
import androidx.recyclerview.widget.DiffUtil

/**
 * This is base DiffUtils callback which helps to compute [DiffUtil.DiffResult], which can then be used to dispatch
 * updates to a RecyclerView.Adapter. So this base calling is generic and any number of data List can be sent as constructor
 * along with builder details for computing diff result
 *
 * @param oldList    Old items list displayed on the adapter
 * @param newList    New items list for replacement of Old items
 * @param listener   Listener to use on active changes detection
 *
 */
open class GenericDiffUtils<T>(private val oldList: List<T?>, private val newList: List<T?>,private val listener: DiffResult<T>): DiffUtil.Callback() {
    /**
     * DiffUtil indexes these lists directly by position, so they must not change while the diff is
     * being computed.
     */
    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    /**
     * A null on either side counts as a different item. Nulls are never matched, and the listener
     * never receives null.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) = (oldList[oldItemPosition]?.let { oldNeeoLiveDataItem ->
        newList[newItemPosition]?.let {  newNeeoLiveDataItem -> listener.areItemsTheSame(oldNeeoLiveDataItem, newNeeoLiveDataItem) }
    }) ?: false

    /**
     * DiffUtil asks this only for pairs that areItemsTheSame matched, so null entries do not reach
     * here through that path.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) = (oldList[oldItemPosition]?.let { oldNeeoLiveDataItem ->
        newList[newItemPosition]?.let {  newNeeoLiveDataItem -> listener.areContentsTheSame(oldNeeoLiveDataItem, newNeeoLiveDataItem) }
    }) ?: false

    /**
     * Gives no payload when either item is null, and RecyclerView then rebinds the whole item.
     */
    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int) = oldList[oldItemPosition]?.let { oldNeeoLiveDataItem ->
        newList[newItemPosition]?.let { newNeeoLiveDataItem -> listener.getChangePayload(oldNeeoLiveDataItem, newNeeoLiveDataItem) }
    }

    /**
     * View callback for DiffResult
     */
    interface DiffResult<T>{
        /**
         * Called by the DiffResult when it wants to check whether two objects represent the same item.
         * @param oldItem    The existing object in the old bounded adapter data.
         * @param newItem    The new object in the new bounded adapter data in place of the existing one.
         *
         * @return True if two objects represent the same item, false otherwise.
         */
        fun areItemsTheSame(oldItem: T, newItem: T): Boolean

        /**
         * Called by the DiffResult when it wants to check whether two items have the same data.
         * @param oldItem    The existing object in the old bounded adapter data.
         * @param newItem    The new object in the new bounded adapter data.
         * @return True if the contents of the items are the same or when areItemsTheSame returns false for these items.
         */
        fun areContentsTheSame(oldItem: T, newItem: T): Boolean

        /**
         * When areItemsTheSame(oldItem, newItem) returns true and areContentsTheSame(oldItem, newItem)
         * returns false for the old and new item, this method will be called to get the payload information which
         * can be used as payloads for the @link Adapter#notifyItemRangeChanged(int, int, java.lang.Object)} call.
         * @param oldItem    The existing object in the old bounded adapter data.
         * @param newItem    The new object in the new bounded adapter data.
         * @return A payload object that represents the changes between the two items or null if areItemsTheSame(oldItem, newItem)
         * returns false.
         */
        fun getChangePayload(oldItem: T, newItem: T): Bundle? = null
    }
}
