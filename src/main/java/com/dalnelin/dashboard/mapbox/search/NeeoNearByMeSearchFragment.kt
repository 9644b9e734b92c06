/*
 * Shows search results from a view model shared with the host activity as a sectioned list of
 * users and places. Each section is capped at five rows, with a row to expand or collapse it. The
 * fragment observes searchBasedResponse and rebuilds the whole item list whenever a response
 * arrives or a section is toggled. Two view model flags, mIsUsersListExpanded and
 * mIsPlacesListExpanded, carry each section's state across rebuilds, so toggling one section keeps
 * the other as it was. Tapping a user or place hands a one-item response to the map activity,
 * stores that item's coordinates as lastKnownLocation and leaves the screen by pressing back.
 */
package com.dalnelin.dashboard.mapbox.search

import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dalnelin.baseclasses.BaseFragment
import com.dalnelin.chatmessenger.ui.R
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoNearByMeSearchBinding
import com.dalnelin.dashboard.mapbox.NeeoNearByMapActivity
import com.dalnelin.dashboard.mapbox.NeeoNearByMeMapBoxViewModel
import com.dalnelin.dashboard.mapbox.fromLatLng
import com.dalnelin.dashboard.mapbox.models.HeadingItem
import com.dalnelin.dashboard.mapbox.models.MapItem
import com.dalnelin.dashboard.mapbox.models.MapItemType
import com.dalnelin.dashboard.mapbox.models.NeeoNearByResponse
import com.dalnelin.dashboard.mapbox.models.Places
import com.dalnelin.dashboard.mapbox.models.Users
import com.dalnelin.dashboard.mapbox.models.ViewLessItem
import com.dalnelin.dashboard.mapbox.models.ViewMoreItem
import com.dalnelin.utils.RecyclerViewListener
import com.zenvinex.neeopost.di.NPViewModelFactory
import com.zenvinex.neeopost.network.Status
import com.zenvinex.neeopost.utilities.LoadingModel
import javax.inject.Inject

class NeeoNearByMeSearchFragment : BaseFragment() {

    companion object {

        @JvmStatic
        fun newInstance() = NeeoNearByMeSearchFragment()

        val TAG = "NeeoNearByMeSearchFragment"
    }

    /**
     * Uses binding, so initializeView must already have run; otherwise the lateinit binding
     * throws. The adapter is created lazily on this first access, and the observers are registered
     * after it is attached.
     */
    override fun initialize() {
        viewModel.setLoadType(LoadingModel.LoadType.PB)
        observePdAndToast(viewModel.mPD, viewModel.mToast)
        binding.recyclerView.adapter = adaptor
        registerObservers()
    }

    private lateinit var binding: FragmentNeeoNearByMeSearchBinding

    /**
     * Scoped to requireActivity(), so the fragment shares one instance with its activity and reads
     * the same searchBasedResponse and expansion flags. The lazy block reads factory, so injection
     * must happen before first access.
     */
    val viewModel: NeeoNearByMeMapBoxViewModel by lazy {
        ViewModelProvider(requireActivity(), factory).get(NeeoNearByMeMapBoxViewModel::class.java)
    }

    private fun registerObservers() {
        viewModel.searchBasedResponse.observe(
            viewLifecycleOwner,
            Observer {
                // A null value clears the list and hides the progress bar, so old results are not
                // left on screen.
                if (it == null) {
                    viewModel.setLoading(false)
                    adaptor.setData(arrayListOf())
                    return@Observer
                }
                when (it.status) {
                    Status.SUCCESS -> {
                        viewModel.setLoading(false)
                        // A SUCCESS with null data only hides progress and leaves the previous
                        // list shown.
                        it.data?.let { data ->
                            applyAdaptorData(data)
                        }
                    }
                    // On error only the progress bar is hidden, and the current list stays.
                    Status.ERROR -> {
                        viewModel.setLoading(false)
                    }
                    Status.LOADING -> {
                        viewModel.setLoading(true)
                    }
                }
            }
        )
    }

    /**
     * Built on first access with requireContext(), so it must not be touched before the fragment
     * is attached.
     */
    private val adaptor: NeeoNearByMeMapItemAdaptor by lazy {
        NeeoNearByMeMapItemAdaptor(requireContext()).also { adaptor ->
            adaptor.setListener(object : RecyclerViewListener<MapItem> {
                override fun onItemClick(position: Int, data: MapItem?) {
                    // Taps that carry no item are ignored.
                    data ?: return
                    when (data.type()) {
                        MapItemType.USER -> {
                            if (data is Users) {
                                // A fresh response carrying only the tapped user. If its users
                                // list is null, the safe call adds nothing.
                                val response = NeeoNearByResponse()
                                response.users?.add(data)
                                if (activity is NeeoNearByMapActivity) {
                                    val mapActivity = activity as NeeoNearByMapActivity
                                    mapActivity.applySources(response)
                                    mapActivity.setCurrentRadioSelection(R.id.typeUser)
                                }
                                // Both coordinates are force-unwrapped, so a user without latitude
                                // or longitude throws here.
                                viewModel.lastKnownLocation =
                                    Location("location").fromLatLng(data.latitude!!, data.longitude!!)
                                // The map activity is updated before the back press, so the map
                                // already shows the chosen item when this screen closes.
                                activity!!.onBackPressed()
                            }
                        }
                        MapItemType.PLACE -> {
                            if (data is Places) {
                                val response = NeeoNearByResponse()
                                response.places?.add(data)
                                if (activity is NeeoNearByMapActivity) {
                                    val mapActivity = activity as NeeoNearByMapActivity
                                    mapActivity.applySources(response)
                                    mapActivity.setCurrentRadioSelection(R.id.typeBoth)
                                }
                                // Places prefer geometry.location and fall back to their own
                                // latitude and longitude, which must then be non-null.
                                viewModel.lastKnownLocation = if (data.geometry != null)
                                    Location("location").fromLatLng(
                                        data.geometry!!.location.lat,
                                        data.geometry!!.location.lng
                                    )
                                else
                                    Location("location").fromLatLng(data.latitude!!, data.longitude!!)
                                activity!!.onBackPressed()
                            }
                        }
                        // The row right above a "view more"/"view less" item tells which section it belongs to
                        MapItemType.VIEW_MORE -> {
                            if (data is ViewMoreItem) {
                                // In every list built below, a toggle row directly follows a user
                                // or place row, never a heading. So position - 1 is at least 1 and
                                // its type picks the section. The section is rebuilt from the
                                // latest response, and the !! throws if that response has no data.
                                if (adaptor.getItemViewType(position - 1) ==
                                    MapItemType.USER.type
                                ) {
                                    applyViewMoreUsersData(viewModel.searchBasedResponse.value?.data!!)
                                } else if (adaptor.getItemViewType(position - 1) ==
                                    MapItemType.PLACE.type
                                ) {
                                    applyViewMorePlacesData(viewModel.searchBasedResponse.value?.data!!)
                                }
                            }
                        }
                        // Mirrors VIEW_MORE. The section to collapse comes from the type of the
                        // row just above the toggle row.
                        MapItemType.VIEW_LESS -> {
                            if (data is ViewLessItem) {
                                if (adaptor.getItemViewType(position - 1) ==
                                    MapItemType.USER.type
                                ) {
                                    applyViewLessUsersData(viewModel.searchBasedResponse.value?.data!!)
                                } else if (adaptor.getItemViewType(position - 1) ==
                                    MapItemType.PLACE.type
                                ) {
                                    applyViewLessPlacesData(viewModel.searchBasedResponse.value?.data!!)
                                }
                            }
                        }
                        else -> {
                        }
                    }
                }
            })
        }
    }

    /**
     * Only touches the lazy property so that the view model is created.
     */
    override fun setViewModel() {
        viewModel
    }

    /**
     * A null argument throws. The progress bar and the list are never visible at the same time.
     */
    override fun showHideProgressBar(show: Boolean?) {
        binding.progressBar.visibility = if (show!!) View.VISIBLE else View.GONE
        binding.recyclerView.visibility = if (show) View.GONE else View.VISIBLE
    }

    override fun initializeView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the returned root view is attached by the caller.
        val viewInflate: FragmentNeeoNearByMeSearchBinding =
            DataBindingUtil.inflate(
                inflater!!,
                R.layout.fragment_neeo_near_by_me_search,
                container,
                false
            )
        // Stored before returning, so initialize and showHideProgressBar can use it afterwards.
        binding = viewInflate
        return binding.root
    }

    /**
     * Must be injected before viewModel is first read, because the lazy initializer uses it.
     */
    @Inject
    lateinit var factory: NPViewModelFactory

    /**
     * Builds the collapsed layout for a new response. With 8 users and 3 places you get Users
     * heading, 5 users, view more, Places heading and 3 places, which is 11 rows. A section with
     * exactly 5 items shows all of them with no toggle row. An empty or null section gets no
     * heading.
     */
    private fun applyAdaptorData(data: NeeoNearByResponse) {
        val items = arrayListOf<MapItem>()
        if (!data.users.isNullOrEmpty()) {
            items.add(items.size, HeadingItem("Users"))
            if (data.users.size > 5) {
                items.addAll(data.users.subList(0, 5))
                items.add(items.size, ViewMoreItem(MapItemType.VIEW_MORE.type))
            } else {
                items.addAll(data.users)
            }
        }
        if (!data.places.isNullOrEmpty()) {
            items.add(items.size, HeadingItem("Places"))
            if (data.places.size > 5) {
                items.addAll(data.places.subList(0, 5))
                items.add(items.size, ViewMoreItem(MapItemType.VIEW_MORE.type))
            } else {
                items.addAll(data.places)
            }
        }
        // Each new search starts with both sections collapsed, so an earlier expand does not carry
        // over.
        viewModel.mIsUsersListExpanded = false
        viewModel.mIsPlacesListExpanded = false
        adaptor.setData(items)
    }

    /**
     * Expands users to the full list and ends it with a view-less row. Places follow
     * mIsPlacesListExpanded. With 8 users and 7 collapsed places: 1 + 8 + 1 users rows plus 1 + 5
     * + 1 places rows gives 17 rows.
     */
    internal fun applyViewMoreUsersData(data: NeeoNearByResponse) {
        val items = arrayListOf<MapItem>()
        if (!data.users.isNullOrEmpty()) {
            items.add(items.size, HeadingItem("Users"))
            items.addAll(data.users)
            items.add(items.size, ViewLessItem(MapItemType.VIEW_LESS.type))
            // Set only when users exist, so a later rebuild of places keeps users expanded.
            viewModel.mIsUsersListExpanded = true
        }
        if (!data.places.isNullOrEmpty()) {
            items.add(items.size, HeadingItem("Places"))
            if (viewModel.mIsPlacesListExpanded) {
                items.addAll(data.places)
                items.add(items.size, ViewLessItem(MapItemType.VIEW_LESS.type))
            } else {
                if (data.places.size > 5) {
                    items.addAll(data.places.subList(0, 5))
                    items.add(items.size, ViewMoreItem(MapItemType.VIEW_MORE.type))
                } else {
                    items.addAll(data.places)
                }
            }
        }
        adaptor.setData(items)
    }

    /**
     * Mirror of applyViewMoreUsersData. Places are fully expanded and users keep the state stored
     * in mIsUsersListExpanded.
     */
    internal fun applyViewMorePlacesData(data: NeeoNearByResponse) {
        val items = arrayListOf<MapItem>()
        if (!data.users.isNullOrEmpty()) {
            items.add(items.size, HeadingItem("Users"))
            if (viewModel.mIsUsersListExpanded) {
                items.addAll(data.users)
                items.add(items.size, ViewLessItem(MapItemType.VIEW_LESS.type))
            } else {
                if (data.users.size > 5) {
                    items.addAll(data.users.subList(0, 5))
                    items.add(items.size, ViewMoreItem(MapItemType.VIEW_MORE.type))
                } else {
                    items.addAll(data.users)
                }
            }
        }
        if (!data.places.isNullOrEmpty()) {
            items.add(items.size, HeadingItem("Places"))
            items.addAll(data.places)
            items.add(items.size, ViewLessItem(MapItemType.VIEW_LESS.type))
            // Recorded so that toggling users afterwards still shows every place.
            viewModel.mIsPlacesListExpanded = true
        }
        adaptor.setData(items)
    }

    /**
     * Collapses users back to five rows plus view more, and keeps places as stored. With 5 or
     * fewer users the section has no toggle row and the flag is left unchanged.
     */
    internal fun applyViewLessUsersData(data: NeeoNearByResponse) {
        val items = arrayListOf<MapItem>()
        if (!data.users.isNullOrEmpty()) {
            items.add(items.size, HeadingItem("Users"))
            if (data.users.size > 5) {
                items.addAll(data.users.subList(0, 5))
                items.add(items.size, ViewMoreItem(MapItemType.VIEW_MORE.type))
                // Cleared only in the over-five branch, which is the only case where a view-less
                // row for users could have been shown.
                viewModel.mIsUsersListExpanded = false
            } else {
                items.addAll(data.users)
            }
        }
        if (!data.places.isNullOrEmpty()) {
            items.add(items.size, HeadingItem("Places"))
            if (viewModel.mIsPlacesListExpanded) {
                items.addAll(data.places)
                items.add(items.size, ViewLessItem(MapItemType.VIEW_LESS.type))
            } else {
                if (data.places.size > 5) {
                    items.addAll(data.places.subList(0, 5))
                    items.add(items.size, ViewMoreItem(MapItemType.VIEW_MORE.type))
                } else {
                    items.addAll(data.places)
                }
            }
        }
        adaptor.setData(items)
    }

    /**
     * Mirror of applyViewLessUsersData. Places go back to five rows plus view more, and users keep
     * the state stored in mIsUsersListExpanded.
     */
    internal fun applyViewLessPlacesData(data: NeeoNearByResponse) {
        val items = arrayListOf<MapItem>()
        if (!data.users.isNullOrEmpty()) {
            items.add(items.size, HeadingItem("Users"))
            if (viewModel.mIsUsersListExpanded) {
                items.addAll(data.users)
                items.add(items.size, ViewLessItem(MapItemType.VIEW_LESS.type))
            } else {
                if (data.users.size > 5) {
                    items.addAll(data.users.subList(0, 5))
                    items.add(items.size, ViewMoreItem(MapItemType.VIEW_MORE.type))
                } else {
                    items.addAll(data.users)
                }
            }
        }
        if (!data.places.isNullOrEmpty()) {
            items.add(items.size, HeadingItem("Places"))
            if (data.places.size > 5) {
                items.addAll(data.places.subList(0, 5))
                items.add(items.size, ViewMoreItem(MapItemType.VIEW_MORE.type))
                // Cleared so that a later users toggle rebuilds places collapsed.
                viewModel.mIsPlacesListExpanded = false
            } else {
                items.addAll(data.places)
            }
        }
        adaptor.setData(items)
    }
}
