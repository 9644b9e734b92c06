/*
 * Shows a list of GIF stickers with name and cost, and lets the user keep at most one sticker
 * selected. A tap on a row's image, name or cost goes to selectSticker, which updates
 * mSelectedStickerList and rebinds every row. onBindViewHolder then works out each row's
 * isSelected from that list and shows the send view only on the selected row. A tap on send hands
 * the selected sticker to the StickerSelectedListener.
 */
package com.dalnelin.videostreaming.audience.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dalnelin.chatmessenger.ui.R
import com.dalnelin.chatmessenger.ui.databinding.ItemStickerDarkBinding
import com.dalnelin.videostreaming.audience.adapter.viewholder.StreamingStickerViewHolder
import com.zenvinex.neeopost.ui.sticker.model.Sticker

class StreamingStickerAdapter(private val mContext: Context,
                              private val mStickerSelectedListener: StickerSelectedListener):
                              RecyclerView.Adapter<StreamingStickerViewHolder>()
{
    interface StickerSelectedListener
    {
        fun onStickerSelected(sticker: Sticker)
    }
    /**
     * Created once from the first parent's context and reused for every later row.
     */
    private var mLayoutInflater:LayoutInflater? = null
    private var mStickerList:ArrayList<Sticker> = ArrayList()
    /**
     * Holds zero or one sticker, because selectSticker always clears it before adding.
     */
    private var mSelectedStickerList:MutableList<Sticker> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StreamingStickerViewHolder
    {
        if(mLayoutInflater == null)
        {
            mLayoutInflater = LayoutInflater.from(parent.context)
        }
        val binding:ItemStickerDarkBinding = DataBindingUtil.inflate(mLayoutInflater!!, R.layout.item_sticker_dark, parent, false)
        return StreamingStickerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StreamingStickerViewHolder, position: Int)
    {
        if(itemCount == 0)
        {
            return
        }
        val data = mStickerList[position]
        // The flag is worked out again from the selection list on every bind, so an isSelected
        // value left from earlier binds does not decide how the row looks.
        data.isSelected = mSelectedStickerList.size > 0 && mSelectedStickerList.contains(data)
        if (data.isSelected) {
            // Send is enabled on every bind of the selected row, also in a holder whose send was
            // tapped for an earlier sticker.
            holder.binding.tvSend.isEnabled = true
            // Background and visibility change together only when the send view is in the other
            // state, so a row already shown as selected or unselected keeps its look.
            if (holder.binding.tvSend.visibility == View.INVISIBLE) {
                holder.binding.tvSend.visibility = View.VISIBLE
                holder.binding.ltStickerItem.setBackgroundResource(R.color.colorBlack)
            }
        }
        else {
            if (holder.binding.tvSend.visibility == View.VISIBLE) {
                holder.binding.tvSend.visibility = View.INVISIBLE
                holder.binding.ltStickerItem.setBackgroundResource(R.color.color_dark_grey)
            }
        }
        holder.binding.tvStickerName.text = data.stickerName.toString()
        holder.binding.tvStickerCost.text = data.stickerCost.toString()

        Glide.with(mContext)
            .asGif()
            .load(data.stickerUrl)
            .into(holder.binding.ivSticker)

        holder.binding.ivSticker.setOnClickListener {
            selectSticker(data, position)
        }
        holder.binding.tvStickerName.setOnClickListener {
            selectSticker(data, position)
        }
        holder.binding.tvStickerCost.setOnClickListener {
            selectSticker(data, position)
        }
        holder.binding.tvSend.setOnClickListener {
            // Disabled on the first tap, so a second tap on this view does not send again until
            // the row is bound anew.
            it.isEnabled = false
            // Sends the one sticker held in the selection list, which is the sticker bound to this
            // row while its send view is visible.
            mStickerSelectedListener.onStickerSelected(mSelectedStickerList[0])
        }
    }

    override fun getItemCount(): Int
    {
        return mStickerList.size
    }
    fun setStickerList(stickerList: List<Sticker>)
    {
        mStickerList.clear()
        mStickerList.addAll(stickerList)
    }
    fun reset()
    {
        mStickerList.clear()
        notifyDataSetChanged()
    }

    fun selectSticker(sticker: Sticker, position:Int)
    {
        // A tap on the selected sticker clears the selection, and a tap on any other sticker
        // replaces it and records its position.
        if(mSelectedStickerList.size > 0 && mSelectedStickerList.contains(sticker)) {
            sticker.isSelected = false
            mSelectedStickerList.clear()
        }
        else {
            mSelectedStickerList.clear()
            sticker.selectedStickerPosition = position
            mSelectedStickerList.add(sticker)
        }
        // Every row is rebound, so the old and the new selected rows both update. For example,
        // with five rows and row 2 selected, tapping row 4 leaves only sticker 4 in the list and
        // rows 0 to 4 rebind, which hides send on row 2 and shows it on row 4.
        notifyItemRangeChanged(0, itemCount)
    }
}
