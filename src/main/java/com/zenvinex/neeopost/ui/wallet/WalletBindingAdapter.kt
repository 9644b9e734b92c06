/*
 * Binds wallet screen state into views through data binding. It formats prices as currency, hands
 * recharge bundles to the list's WalletAdapter, and maps a network Status to a loading/error image
 * and a pull-to-refresh spinner. A null Status or null visibility leaves the view as it was.
 */
package com.zenvinex.neeopost.ui.wallet

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.zenvinex.neeopost.R
import com.zenvinex.neeopost.network.Status
import com.zenvinex.neeopost.utilities.NPLogger

import java.text.NumberFormat

/**
 * Uses the device's default locale, so in a US locale 4.99 shows as "$4.99"; the Float is widened
 * to double before formatting.
 */
@BindingAdapter("setCurrency")
fun bindRecyclerView(view: AppCompatTextView, price: Float) {
    view.text = NumberFormat.getCurrencyInstance().format(price)
}

@BindingAdapter("listData")
fun bindRecyclerView(recyclerView: RecyclerView, data: List<RechargeBundleModel>?) {

    // Precondition: the RecyclerView must already have a WalletAdapter attached before binding
    // runs, or this cast throws.
    val adapter = recyclerView.adapter as WalletAdapter
    adapter.submitList(data)
}

@BindingAdapter("apiStatus")
fun bindStatus(statusImageView: ImageView, status: Status?) {
    // A null status falls through to else, so the image keeps its previous image and visibility.
    when (status) {
        Status.LOADING -> {
            statusImageView.visibility = View.VISIBLE
            statusImageView.setImageResource(R.drawable.loading_animation)
        }
        Status.ERROR -> {
            statusImageView.visibility = View.VISIBLE
            statusImageView.setImageResource(R.drawable.ic_connection_error)
        }
        Status.SUCCESS -> {
            // GONE rather than INVISIBLE so the image frees its layout space once data arrives.
            statusImageView.visibility = View.GONE
        }
        else -> {}
    }
}

@BindingAdapter("refreshStatus")
fun bindRefreshStatus(swipeRefreshView: SwipeRefreshLayout, status: Status?) {
    // The spinner shows only while LOADING; both ERROR and SUCCESS stop it.
    when (status) {
        Status.LOADING -> {
            swipeRefreshView.isRefreshing = true
        }
        Status.ERROR -> {
            swipeRefreshView.isRefreshing = false
        }
        Status.SUCCESS -> {
            swipeRefreshView.isRefreshing = false
        }
        else -> {}
    }
}

@BindingAdapter("setSyncVisibility")
fun bindSyncPurchase(textView: TextView, visibility: Boolean?) {
    NPLogger.LogError(
        "PaymentFlowActivity",
        "setSyncVisibility" + visibility
    )
    // INVISIBLE rather than GONE keeps the text's space in the layout, so nearby views do not
    // shift when it toggles.
    visibility?.let {
        when (it) {
            true -> textView.visibility = View.VISIBLE
            false -> textView.visibility = View.INVISIBLE
        }
    }
}
