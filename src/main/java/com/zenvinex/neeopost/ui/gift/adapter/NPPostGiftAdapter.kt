/*
 * Shows the people who sent gifts on a post as a list. Each row loads the sender's avatar and an
 * animated sticker, shows the sender's name and the sticker cost, and opens the sender's profile
 * when the avatar or the name is tapped. The adapter owns its list: setGiftList replaces it as a
 * whole, clearGiftList empties it, and each call is followed by a full refresh.
 */
package com.zenvinex.neeopost.ui.gift.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.zenvinex.neeopost.R
import com.zenvinex.neeopost.databinding.ItemGiftBinding
import com.zenvinex.neeopost.ui.gift.adapter.viewholder.NPPostGiftViewHolder
import com.zenvinex.neeopost.ui.gift.model.Gift
import com.zenvinex.neeopost.utilities.NPUtils

class NPPostGiftAdapter(private val mContext: Context) :
    RecyclerView.Adapter<NPPostGiftViewHolder>() {


    private var mLayoutInflater: LayoutInflater? = null
    private val mGiftList = mutableListOf<Gift>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NPPostGiftViewHolder {
        // One inflater is created from the first parent and reused for every later row.
        mLayoutInflater = mLayoutInflater ?: LayoutInflater.from(parent.context)
        val binding = ItemGiftBinding.inflate(mLayoutInflater!!, parent, false)
        return NPPostGiftViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NPPostGiftViewHolder, position: Int) {
        if (itemCount == 0) return
        val gift = mGiftList[position]

        NPUtils.loadProfileThumbnail(
            gift.userAvatarUrl,
            null,
            holder.binding.sivProfileImage,
            null,
            R.drawable.user_notification_icon
        )

        // The sticker is requested as a GIF so that it animates in the row.
        Glide.with(mContext)
            .asGif()
            .load(gift.stickerUrl)
            .into(holder.binding.ivSticker)

        holder.binding.tvName.text = gift.userFullName.toString().trim()
        holder.binding.tvDiamondCount.text = gift.stickerCost.toString().trim()

        holder.binding.sivProfileImage.setOnClickListener {
            openProfile(gift)
        }
        holder.binding.tvName.setOnClickListener {
            openProfile(gift)
        }
    }

    override fun getItemCount(): Int {
        return mGiftList.size
    }

    /**
     * The items are copied into the adapter's own list, so later changes to the caller's list do
     * not reach the adapter.
     */
    fun setGiftList(giftList: List<Gift>) {
        mGiftList.clear()
        mGiftList.addAll(giftList)
        notifyDataSetChanged()
    }

    fun clearGiftList() {
        mGiftList.clear()
        notifyDataSetChanged()
    }

    // The profile screen lives in the host app, so it is resolved by name at runtime
    private fun openProfile(gift: Gift) {
        // If the profile class cannot be found, the stack trace is printed and the tap does
        // nothing.
        try {
            val intent = Intent(
                mContext,
                Class.forName("com.dalnelin.dashboard.profile.NeeoProfileActivity")
            )
            intent.putExtra("OtherPersonUid", gift.senderId)
            mContext.startActivity(intent)


        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        }


    }

}
