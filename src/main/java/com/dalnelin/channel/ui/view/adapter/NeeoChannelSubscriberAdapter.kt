/*
 * Lists a channel's subscribers, one data-bound row each. setSubscribersList replaces the
 * adapter's own list and redraws all rows, and onBindViewHolder fills each row from that list by
 * position. Rows with status 1 or 2 show the "you" text and an admin label; other rows get an
 * options button that reports the subscriber and position to the listener given at construction.
 */
package com.dalnelin.channel.ui.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.dalnelin.channel.data.model.NeeoChannelSubscriberModel
import com.dalnelin.channel.ui.view.adapter.viewholder.NeeoChannelSubscriberViewHolder
import com.dalnelin.chatmessenger.ui.R
import com.dalnelin.chatmessenger.ui.databinding.NeeoChannelSubscriberItemviewBinding
import com.zenvinex.neeopost.utilities.NPUtils

class NeeoChannelSubscriberAdapter(
    private val mContext: Context,
    private val mOptionsClickListener: OptionsClickListener
) : RecyclerView.Adapter<NeeoChannelSubscriberViewHolder>() {

    /**
     * Adapter-owned copy of the subscribers, changed only by setSubscribersList; its size is what
     * getItemCount returns.
     */
    private val mSubscribersList = mutableListOf<NeeoChannelSubscriberModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NeeoChannelSubscriberViewHolder {
        return NeeoChannelSubscriberViewHolder(
            DataBindingUtil.inflate<NeeoChannelSubscriberItemviewBinding>(
                LayoutInflater.from(parent.context),
                R.layout.neeo_channel_subscriber_itemview,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: NeeoChannelSubscriberViewHolder, position: Int) {
        // Binds nothing while the list is empty.
        if (itemCount > 0) {
            val subscriber = mSubscribersList[position]
            holder.binding.tvSubscriberName.text = subscriber.name

            // Both branches set both visibilities because rows are recycled, so a row reused from
            // the other case would otherwise keep its old label or button.
            when (subscriber.status) {
                //status 1 or 2: subscriber is shown as the admin
                1, 2 -> {
                    //show admin label and hide options view
                    holder.binding.tvAdmin.visibility = View.VISIBLE
                    holder.binding.ivOptions.visibility = View.GONE

                    // Overrides the name set above, so these rows show the localized "you" text
                    // instead of the subscriber's name.
                    holder.binding.tvSubscriberName.text =
                        mContext.getString(com.zenvinex.neeopost.R.string.txt_you)
                    holder.binding.tvAdmin.text =
                        mContext.getString(com.zenvinex.neeopost.R.string.txt_admin)
                }
                else -> {
                    //show options view and hide admin label
                    holder.binding.tvAdmin.visibility = View.GONE
                    holder.binding.ivOptions.visibility = View.VISIBLE
                }
            }

            //load profile photo
            NPUtils.loadProfileThumbnail(
                subscriber.avatarUrl, subscriber.timeStamp,
                holder.binding.ivSubscriberPhoto, null,
                R.drawable.user_notification_icon
            )

            //set options view click
            holder.binding.ivOptions.setOnClickListener {
                // Reports the subscriber and the position captured when this row was bound.
                mOptionsClickListener.onOptionsClicked(subscriber, position)
            }
        }
    }

    override fun getItemCount(): Int = mSubscribersList.size

    /**
     * Copies the given elements into the adapter's list, so later changes to the caller's list do
     * not show until this is called again; an empty list clears every row.
     */
    fun setSubscribersList(list: List<NeeoChannelSubscriberModel>) {
        mSubscribersList.clear()
        mSubscribersList.addAll(list)
        notifyDataSetChanged()
    }


    interface OptionsClickListener {
        fun onOptionsClicked(subscriber: NeeoChannelSubscriberModel, position: Int)
    }
}
