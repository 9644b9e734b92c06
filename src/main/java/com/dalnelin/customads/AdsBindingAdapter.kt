/*
 * Data-binding adapters show a close icon and a counter as opposite states of one count. The icon
 * is visible at zero or below, and the counter is visible above zero. A null count leaves the view
 * untouched.
 */
package com.dalnelin.customads

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter

@BindingAdapter("setCross")
fun bindCross(view: ImageView, count: Int?) {
    count?.let {
        if (it <= 0) {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.INVISIBLE
        }
    }
}

@BindingAdapter("setCounter")
fun bindCounter(view: TextView, count: Int?) {
    count?.let {
        if (it > 0) {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.INVISIBLE
        }
        view.text = it.toString()
    }
}
