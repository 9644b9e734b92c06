/*
 * Maps a network Status onto an ImageView through the stickerStatus data-binding attribute, so a
 * layout can drive a loading or error indicator straight from bound state.
 */
package com.zenvinex.neeopost.ui.home.adapters

import android.view.View
import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.zenvinex.neeopost.R
import com.zenvinex.neeopost.network.Status

/**
 * Binding Adapter to show whether the sticker is loading, loaded or failed to load
 */
@BindingAdapter("stickerStatus")
fun bindStickerStatus(statusImageView: ImageView, status: Status?) {
    when (status) {
        Status.LOADING -> {
            statusImageView.visibility = View.VISIBLE
            statusImageView.setImageResource(R.drawable.loading_animation)
        }
        Status.SUCCESS -> {
            // Success hides the view without clearing its drawable.
            statusImageView.visibility = View.GONE
        }
        Status.ERROR -> {
            statusImageView.visibility = View.VISIBLE
            statusImageView.setImageResource(R.drawable.ic_connection_error)
        }
        // A missing status is shown the same way as an error.
        null -> {
            statusImageView.visibility = View.VISIBLE
            statusImageView.setImageResource(R.drawable.ic_connection_error)
        }
    }
}
