/*
 * Shows recharge bundles through a ListAdapter, whose DiffCallback decides which rows change when
 * a new list is submitted. Each row gets its bundle and the shared WalletItemClickListener through
 * data binding. The selection is read from, or cleared on, the bundles' own isSelected flags.
 */
package com.dalnelin.videostreaming.audience.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalnelin.chatmessenger.ui.databinding.ItemStreamingRechargeBinding
import com.zenvinex.neeopost.ui.wallet.RechargeBundleModel
import com.zenvinex.neeopost.ui.wallet.WalletItemClickListener

class StreamingWalletRechargeAdapter(val itemClickListener: WalletItemClickListener): ListAdapter<RechargeBundleModel,
        StreamingWalletRechargeAdapter.ItemViewHolder>(DiffCallback) {

    /**
     * Recharge bundles are the same if they have the same bundle id
     */
    companion object DiffCallback : DiffUtil.ItemCallback<RechargeBundleModel>() {
        /**
         * Bundle ids are compared case-sensitively, since ignoreCase is false.
         */
        override fun areItemsTheSame(oldItem:RechargeBundleModel, newItem:RechargeBundleModel):Boolean {
            return oldItem.bundleId.equals(newItem.bundleId,false)
        }

        /**
         * A change in coin count, price text or selection flag makes the row rebind.
         */
        override fun areContentsTheSame(oldItem:RechargeBundleModel, newItem:RechargeBundleModel):Boolean {
            return oldItem.coinCount == newItem.coinCount &&
                    oldItem.price.equals(newItem.price, false) &&
                    oldItem.isSelected == newItem.isSelected
        }
    }

    inner class ItemViewHolder(private var binding: ItemStreamingRechargeBinding): RecyclerView.ViewHolder(binding.root) {

        fun bind(item: RechargeBundleModel) {

            binding.let {
                it.rechargeItem = item
                it.clickListener = itemClickListener
                // Applies the bound values at once, so the row shows the new bundle before it is
                // drawn.
                it.executePendingBindings()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(ItemStreamingRechargeBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }


    override fun onBindViewHolder(holder:ItemViewHolder, position:Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    /**
     * Changes only the model objects, so rows already on screen keep their look until they are
     * rebound.
     */
    fun resetSelection() {
        for (item in currentList) {
            item.isSelected = false
        }
    }

    /**
     * Returns the first bundle in list order whose flag is set, or null when none is set.
     */
    fun getSelectedItem():RechargeBundleModel? {
        for (item in currentList) {
            if(item.isSelected) {
                return item
            }
        }
        return null
    }

}
