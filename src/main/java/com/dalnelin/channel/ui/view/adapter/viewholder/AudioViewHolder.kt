package com.dalnelin.channel.ui.view.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dalnelin.chatmessenger.ui.databinding.NeeoContactAudioFilesItemviewBinding

/**
 * Row of the channel detail list showing an audio file item; the adapter binds its views through [binding].
 */
class AudioViewHolder(val binding: NeeoContactAudioFilesItemviewBinding) : RecyclerView.ViewHolder(binding.root)
