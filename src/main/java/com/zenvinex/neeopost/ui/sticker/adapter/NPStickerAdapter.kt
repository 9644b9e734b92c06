/*
 * Lists stickers in a RecyclerView and lets the user pick at most one to send. Tapping a sticker's
 * image, name or cost toggles it in a one-element selection list through selectSticker, which then
 * rebinds every row. On each bind a row derives its selected flag from that list and shows or
 * hides its send button and highlight. Pressing send hands the selected sticker to the listener
 * given to the constructor. setStickerList replaces the data without notifying, while reset clears
 * it and refreshes.
 */
package com.zenvinex.neeopost.ui.sticker.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.zenvinex.neeopost.R
import com.zenvinex.neeopost.databinding.ItemStickerBinding
import com.zenvinex.neeopost.ui.sticker.adapter.viewholder.NPStickerViewHolder
import com.zenvinex.neeopost.ui.sticker.model.Sticker

class NPStickerAdapter(private val mContext: Context, private val mStickerSelectedListener: StickerSelectedListener) :
    RecyclerView.Adapter<NPStickerViewHolder>() {

    private var mStickerList = mutableListOf<Sticker>()
    /**
     * Holds zero or one sticker, because selectSticker clears it before each add; membership
     * relies on Sticker equality.
     */
    private var mSelectedStickerList = mutableListOf<Sticker>()

    private var mLayoutInflater: LayoutInflater? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NPStickerViewHolder {
        if (mLayoutInflater == null)
            // Created once from the first parent's context and reused for later rows.
            mLayoutInflater = LayoutInflater.from(parent.context)

        return NPStickerViewHolder(ItemStickerBinding.inflate(mLayoutInflater!!, parent, false))
    }

    override fun onBindViewHolder(holder: NPStickerViewHolder, position: Int) {
        if (itemCount == 0)
            return

        val sticker = mStickerList[position]
        // Recomputed on every bind, so a flag left on an item by earlier binds is overwritten from
        // the selection list.
        sticker.isSelected =
            mSelectedStickerList.size > 0 && mSelectedStickerList.contains(sticker)

        if (sticker.isSelected) {
            // Send is enabled on every bind of the selected row, also in a holder whose send was
            // tapped for an earlier sticker.
            holder.binding.tvSend.isEnabled = true
            // The background changes only together with a visibility change, which keeps the two
            // paired when a holder is recycled.
            if (holder.binding.tvSend.visibility == View.INVISIBLE) {
                holder.binding.tvSend.visibility = View.VISIBLE
                holder.binding.ltStickerItem.setBackgroundResource(R.color.colorPostCommentBackground)
            }
        } else {
            if (holder.binding.tvSend.visibility == View.VISIBLE) {
                holder.binding.tvSend.visibility = View.INVISIBLE
                holder.binding.ltStickerItem.setBackgroundResource(R.color.colorWhite)
            }
        }

        holder.binding.tvStickerName.text = sticker.stickerName.toString()
        holder.binding.tvStickerCost.text = sticker.stickerCost.toString()

        Glide.with(mContext)
            .asGif()
            .load(sticker.stickerUrl)
            .into(holder.binding.ivSticker)

        holder.binding.ivSticker.setOnClickListener { selectSticker(sticker, position) }

        holder.binding.tvStickerName.setOnClickListener { selectSticker(sticker, position) }

        holder.binding.tvStickerCost.setOnClickListener { selectSticker(sticker, position) }

        holder.binding.tvSend.setOnClickListener {
            // Disabled on tap so repeat presses do not call the listener again for the same view
            // until the row is bound anew.
            it.isEnabled = false
            // Reads the single selected sticker, so a selection has to exist when send is pressed.
            mStickerSelectedListener.onStickerSelected(mSelectedStickerList[0])
        }

    }

    override fun getItemCount(): Int {
        return mStickerList.size
    }

    fun setStickerList(stickerList: List<Sticker>) {
        mStickerList.clear()
        mStickerList.addAll(stickerList)
    }

    fun reset() {
        mStickerList.clear()
        notifyDataSetChanged()
    }

    /**
     * Toggles the selection. With nothing chosen, tapping the sticker at position 3 stores it with
     * position 3. Tapping it again clears the selection. Tapping the one at position 5 instead
     * replaces it.
     */
    fun selectSticker(sticker: Sticker, position: Int) {
        if (mSelectedStickerList.size > 0 && mSelectedStickerList.contains(sticker)) {
            sticker.isSelected = false
            mSelectedStickerList.clear()
        } else {
            mSelectedStickerList.clear()
            sticker.selectedStickerPosition = position
            mSelectedStickerList.add(sticker)
        }
        // All rows are rebound, not just the changed ones, so the previously selected row loses
        // its send button.
        notifyItemRangeChanged(0, itemCount)
    }

    interface StickerSelectedListener {
        fun onStickerSelected(sticker: Sticker)
    }
}
