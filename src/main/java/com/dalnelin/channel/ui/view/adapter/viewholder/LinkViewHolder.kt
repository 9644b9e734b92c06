package com.dalnelin.channel.ui.view.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dalnelin.chatmessenger.ui.databinding.NeeoContactDetailLinkItemviewBinding

/**
 * Row of the channel detail list showing a link item; the adapter binds its views through [binding].
 */
class LinkViewHolder(val binding: NeeoContactDetailLinkItemviewBinding) : RecyclerView.ViewHolder(binding.root)
