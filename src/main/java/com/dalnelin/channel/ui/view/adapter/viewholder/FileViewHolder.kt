package com.dalnelin.channel.ui.view.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dalnelin.chatmessenger.ui.databinding.NeeoContactDetailFileItemviewBinding

/**
 * Row of the channel detail list showing a document item; the adapter binds its views through [binding].
 */
class FileViewHolder(val binding: NeeoContactDetailFileItemviewBinding) : RecyclerView.ViewHolder(binding.root)
