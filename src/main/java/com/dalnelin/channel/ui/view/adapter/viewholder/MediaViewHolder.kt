package com.dalnelin.channel.ui.view.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dalnelin.chatmessenger.ui.databinding.NeeoContactDetailMediaItemviewBinding

/**
 * Row of the channel detail list showing a media (image or video) item; the adapter binds its views through [binding].
 */
class MediaViewHolder(val binding: NeeoContactDetailMediaItemviewBinding) : RecyclerView.ViewHolder(binding.root)
