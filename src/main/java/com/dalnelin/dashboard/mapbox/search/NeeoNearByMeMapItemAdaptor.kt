/*
 * Feeds a RecyclerView of nearby-me search results that mixes heading, user, place, view-more and
 * view-less rows. getItemViewType turns each MapItem's type() into the int carried by its
 * MapItemType, and onCreateViewHolder inflates and data-binds the layout for that int.
 * onBindViewHolder then casts the holder's binding and the item back to the concrete classes for
 * that type before filling in text or an avatar. The list and click listener come from
 * BaseRecyclerView, and each Holder reports a tap with its current adapter position and item.
 */
package com.dalnelin.dashboard.mapbox.search

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.dalnelin.baseclasses.BaseRecyclerView
import com.dalnelin.baseclasses.BaseViewHolder
import com.dalnelin.chatmessenger.ui.R
import com.dalnelin.chatmessenger.ui.databinding.AdaptorNeeoNearbyMeHeadingItemBinding
import com.dalnelin.chatmessenger.ui.databinding.AdaptorNeeoNearbyMePlaceItemBinding
import com.dalnelin.chatmessenger.ui.databinding.AdaptorNeeoNearbyMeUserItemBinding
import com.dalnelin.chatmessenger.ui.databinding.AdaptorNeeoNearbyMeViewMoreItemBinding
import com.dalnelin.dashboard.mapbox.models.HeadingItem
import com.dalnelin.dashboard.mapbox.models.MapItem
import com.dalnelin.dashboard.mapbox.models.MapItemType
import com.dalnelin.dashboard.mapbox.models.Places
import com.dalnelin.dashboard.mapbox.models.Users
import com.dalnelin.dashboard.mapbox.models.ViewLessItem
import com.dalnelin.dashboard.mapbox.models.ViewMoreItem
import com.zenvinex.neeopost.utilities.NPUtils

/**
 * The class is generic over MapItem so one list can hold every row kind, and the viewType ints it
 * receives come from getItemViewType below.
 */
class NeeoNearByMeMapItemAdaptor(val context: Context) :
    BaseRecyclerView<MapItem, NeeoNearByMeMapItemAdaptor.Holder>(context) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        // Each branch has to match an int returned by getItemViewType, because the binding class
        // created here is what onBindViewHolder later casts to; a viewType with no match gets a
        // Holder with no binding.
        return when {
            viewType == MapItemType.HEADING.type -> Holder(
                DataBindingUtil.bind(
                    LayoutInflater.from(
                        context
                    ).inflate(R.layout.adaptor_neeo_nearby_me_heading_item, parent, false)
                )
            )
            viewType == MapItemType.USER.type -> Holder(
                DataBindingUtil.bind(
                    LayoutInflater.from(
                        context
                    ).inflate(R.layout.adaptor_neeo_nearby_me_user_item, parent, false)
                )
            )
            viewType == MapItemType.PLACE.type ->
                Holder(
                    DataBindingUtil.bind(
                        LayoutInflater.from(
                            context
                        ).inflate(R.layout.adaptor_neeo_nearby_me_place_item, parent, false)
                    )
                )
            viewType == MapItemType.VIEW_MORE.type ->
                Holder(
                    DataBindingUtil.bind(
                        LayoutInflater.from(
                            context
                        ).inflate(R.layout.adaptor_neeo_nearby_me_view_more_item, parent, false)
                    )
                )
            // View-less rows reuse the view-more layout, so both bind to
            // AdaptorNeeoNearbyMeViewMoreItemBinding and only the text set in bindViewLess or
            // bindViewMore tells them apart.
            viewType == MapItemType.VIEW_LESS.type ->
                Holder(
                    DataBindingUtil.bind(
                        LayoutInflater.from(
                            context
                        ).inflate(R.layout.adaptor_neeo_nearby_me_view_more_item, parent, false)
                    )
                )
            else -> Holder(null)
        }

    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = list[position]
        // The when covers every MapItemType, so each row kind has a bind branch, and the casts
        // depend on type() agreeing with the concrete class, for example USER with Users and a
        // user-item binding.
        when (item.type()) {
            MapItemType.USER ->
                bindUser(holder.binding as AdaptorNeeoNearbyMeUserItemBinding, item as Users)
            MapItemType.PLACE ->
                bindPlace(holder.binding as AdaptorNeeoNearbyMePlaceItemBinding, item as Places)
            MapItemType.HEADING ->
                bindHeading(
                    holder.binding as AdaptorNeeoNearbyMeHeadingItemBinding,
                    item as HeadingItem
                )
            MapItemType.VIEW_MORE ->
                bindViewMore(
                    holder.binding as AdaptorNeeoNearbyMeViewMoreItemBinding,
                    item as ViewMoreItem
                )
            MapItemType.VIEW_LESS ->
                bindViewLess(
                    holder.binding as AdaptorNeeoNearbyMeViewMoreItemBinding,
                    item as ViewLessItem
                )
        }
    }

    private fun bindViewLess(binding: AdaptorNeeoNearbyMeViewMoreItemBinding, viewLessItem: ViewLessItem) {
        // Nothing from the item is used here; the label comes entirely from a string resource.
        binding.textView.text = context.getString(com.zenvinex.neeopost.R.string.txt_view_less)
    }

    private fun bindViewMore(binding: AdaptorNeeoNearbyMeViewMoreItemBinding, viewMoreItem: ViewMoreItem) {
        binding.textView.text = context.getString(com.zenvinex.neeopost.R.string.txt_view_more)

    }

    private fun bindHeading(binding: AdaptorNeeoNearbyMeHeadingItemBinding, headingItem: HeadingItem) {
        binding.textView.text = headingItem.heading
    }

    @SuppressLint("SetTextI18n")
    private fun bindPlace(binding: AdaptorNeeoNearbyMePlaceItemBinding, places: Places) {
        binding.name.text = places.name

        // Without a country name, fall back to the last part of the formatted address
        val countryName = when {
            places.countryName != null -> {
                places.countryName
            }
            // split never returns an empty list, so index size - 1 is the last comma segment
            // whenever formattedAddress is non-null; for example "Main St, Springfield, Canada"
            // gives " Canada", which is trimmed to "Canada". A null address short-circuits the
            // whole chain to null and falls through to the else branch.
            places.formattedAddress?.split(",")?.get(
                (places.formattedAddress?.split(",")?.size ?: 0) - 1
            ) != null -> {
                places.formattedAddress?.split(",")?.get(
                    (places.formattedAddress?.split(",")?.size ?: 0) - 1
                )?.trim()
            }
            else -> {
                null
            }
        }
        // A null countryName leaves the field empty.
        binding.locality.text = countryName ?: ""
    }


    private fun bindUser(binding: AdaptorNeeoNearbyMeUserItemBinding, users: Users) {
        binding.name.text = users.name
        // Loads the resized avatar URL into imageView and passes ic_nearby_me_user along as the
        // drawable resource.
        NPUtils.loadProfileThumbnail(users.resizeAvatarUrl, binding.imageView, R.drawable.ic_nearby_me_user)
    }

    /**
     * Returns the int carried by each MapItemType constant, so onCreateViewHolder sees exactly the
     * values it compares against.
     */
    override fun getItemViewType(position: Int): Int {
        return when (list[position].type()) {
            MapItemType.USER -> MapItemType.USER.type
            MapItemType.PLACE -> MapItemType.PLACE.type
            MapItemType.HEADING -> MapItemType.HEADING.type
            MapItemType.VIEW_MORE -> MapItemType.VIEW_MORE.type
            MapItemType.VIEW_LESS -> MapItemType.VIEW_LESS.type
        }
    }

    /**
     * The binding is nullable because onCreateViewHolder passes null for unknown view types, and
     * in that case the safe calls skip attaching a click listener.
     */
    inner class Holder(val binding: ViewDataBinding?) : BaseViewHolder(binding) {
        init {
            binding?.root?.setOnClickListener {
                // adapterPosition is negative (RecyclerView.NO_POSITION) while a row is being
                // removed or is not yet laid out, so this check keeps list[adapterPosition] in
                // range. The position is read when the click happens, not when the holder is
                // created.
                if (listener != null && adapterPosition >= 0) {
                    listener.onItemClick(adapterPosition, list[adapterPosition])
                }
            }
        }
    }

}
