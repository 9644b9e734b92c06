/*
 * Data-binding adapter for the channelLinkStatus attribute that hides the link text while loading
 * or after an error and shows it on success.
 */
package com.dalnelin.channel.ui.bindingadapter

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.zenvinex.neeopost.network.Status

@BindingAdapter("channelLinkStatus")
fun bindChannelLinkStatus(linkTextView: TextView, status: Status?) {
    // A null status falls to the else branch, so the link stays visible before any status arrives.
    when (status) {
        Status.LOADING -> linkTextView.visibility = View.GONE
        Status.SUCCESS -> linkTextView.visibility = View.VISIBLE
        Status.ERROR -> linkTextView.visibility = View.GONE
        else -> linkTextView.visibility = View.VISIBLE
    }
}
