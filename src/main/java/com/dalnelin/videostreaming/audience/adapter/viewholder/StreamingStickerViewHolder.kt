package com.dalnelin.videostreaming.audience.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dalnelin.chatmessenger.ui.databinding.ItemStickerDarkBinding

/**
 * Row of the live-stream sticker list; the adapter binds its views through [binding].
 */
class StreamingStickerViewHolder(val binding: ItemStickerDarkBinding) : RecyclerView.ViewHolder(binding.root)
