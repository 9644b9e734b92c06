/*
 * A ListAdapter that renders recharge bundles, binding each row to its model and to the shared
 * click listener. Selection is held in each model's mutable isSelected flag, not in the adapter.
 * resetSelection and getSelectedItem scan currentList so the dialog fragment can keep a single
 * choice. DiffCallback matches rows by bundleId and redraws them when the count, price or
 * selection differs.
 */
package com.zenvinex.neeopost.ui.comments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenvinex.neeopost.databinding.ItemRechargeBinding
import com.zenvinex.neeopost.ui.wallet.RechargeBundleModel
import com.zenvinex.neeopost.ui.wallet.WalletItemClickListener

class StickerWalletAdapter(
    val itemClickListener: WalletItemClickListener
) : ListAdapter<RechargeBundleModel, StickerWalletAdapter.ItemViewHolder>(DiffCallback) {

    inner class ItemViewHolder(
        private var binding: ItemRechargeBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: RechargeBundleModel) {
            binding.rechargeItem = item
            binding.clickListener = itemClickListener
            // Binding right away makes a recycled row show the new item during this bind call,
            // instead of keeping the old content until the next frame.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            ItemRechargeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val wallet = getItem(position)
        holder.bind(wallet)
    }

    fun resetSelection() {
        // This only changes flags on the current models and sends no change notification, so the
        // caller must notify the adapter afterwards.
        this.currentList.forEach {
            it.isSelected = false
        }
    }

    fun getSelectedItem(): RechargeBundleModel? {
        // Returns the first selected model, or null if none is selected or the list is empty.
        return currentList.find {
            it.isSelected
        }
    }

    companion object DiffCallback : DiffUtil.ItemCallback<RechargeBundleModel>() {
        override fun areItemsTheSame(
            oldItem: RechargeBundleModel,
            newItem: RechargeBundleModel
        ): Boolean {
            // The comparison is exact and case-sensitive, so ids that differ only in letter case
            // count as different rows.
            return oldItem.bundleId.equals(newItem.bundleId, false)
        }

        override fun areContentsTheSame(
            oldItem: RechargeBundleModel,
            newItem: RechargeBundleModel
        ): Boolean {
            // isSelected is part of the check, so a new model instance with a changed selection
            // redraws its row.
            return (
                    oldItem.coinCount == newItem.coinCount &&
                            oldItem.price.equals(newItem.price, false) &&
                            oldItem.isSelected == newItem.isSelected
                    )
        }
    }


}
