/*
 * Renders RechargeBundleModel rows through data binding and gives each row the click listener.
 * ListAdapter diffs each submitted list with DiffCallback, so only changed rows rebind.
 */
package com.zenvinex.neeopost.ui.wallet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenvinex.neeopost.databinding.RechargeItemBinding

class WalletAdapter(val itemClickListener: WalletItemClickListener) : ListAdapter<RechargeBundleModel, WalletAdapter.ItemViewHolder>(DiffCallback) {

    companion object DiffCallback : DiffUtil.ItemCallback<RechargeBundleModel>() {
        /**
         * Rows are matched by bundleId alone.
         */
        override fun areItemsTheSame(oldItem: RechargeBundleModel, newItem: RechargeBundleModel): Boolean {
            return oldItem.bundleId == newItem.bundleId
        }

        /**
         * Only coinCount and price count as content, so a change to id or isSelected alone does
         * not rebind the row.
         */
        override fun areContentsTheSame(oldItem: RechargeBundleModel, newItem: RechargeBundleModel): Boolean {
            return oldItem.coinCount == newItem.coinCount && oldItem.price == newItem.price
        }
    }

    inner class ItemViewHolder(private var binding: RechargeItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item : RechargeBundleModel){
            binding.rechargeItem = item
            binding.clickListener = itemClickListener
            // Applies the bindings at once, so a recycled row never shows the previous item's data
            // for a frame.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val holder = ItemViewHolder(RechargeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        return holder
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

}
