/*
 * Data-binding adapters for the recharge layouts. bundleData passes the bound list into the
 * RecyclerView's StickerWalletAdapter, and the two selection attributes swap between a selected
 * and an unselected background drawable based on a boolean.
 */
package com.zenvinex.neeopost.ui.comments

import android.view.View
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenvinex.neeopost.R
import com.zenvinex.neeopost.ui.wallet.RechargeBundleModel

@BindingAdapter("bundleData")
fun bindRecyclerView(recyclerView: RecyclerView, data: List<RechargeBundleModel>?) {
    // This hard cast throws if the RecyclerView has no adapter or one of another type; a null data
    // list is passed straight to submitList.
    val adapter = recyclerView.adapter as StickerWalletAdapter
    adapter.submitList(data)
}

@BindingAdapter("setSelection")
fun setSelection(view: View, isSelected: Boolean) {
    if (isSelected) {
        view.setBackgroundResource(R.drawable.bg_rect_bordered_grey_filled)
    } else {
        view.setBackgroundResource(R.drawable.bg_rect_bordered_grey)
    }
}

@BindingAdapter("setButtonView")
fun setButtonView(view: View, isSelected: Boolean) {
    if (isSelected) {
        view.setBackgroundResource(R.drawable.bg_neeo_green_round_filled_button_background)
    } else {
        view.setBackgroundResource(R.drawable.bg_neeo_grey_round_filled_button_background)
    }
}
