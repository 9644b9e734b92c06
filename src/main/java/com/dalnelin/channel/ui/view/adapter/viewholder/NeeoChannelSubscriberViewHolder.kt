/*
 * Holds one subscriber row's data binding, so the adapter reaches its views directly.
 */
package com.dalnelin.channel.ui.view.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.dalnelin.chatmessenger.ui.databinding.NeeoChannelSubscriberItemviewBinding

class NeeoChannelSubscriberViewHolder(val binding: NeeoChannelSubscriberItemviewBinding) :
    RecyclerView.ViewHolder(binding.root)
