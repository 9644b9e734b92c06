/*
 * Loads and lists the gifts sent on one post. The post id and gift count arrive as arguments,
 * which newInstance writes and onCreate reads back. Once the view exists, the fragment builds the
 * adapter, observes the view model's gift response and then asks the view model for the post's
 * gifts. The loading, success and error states of that response drive a shimmer placeholder, the
 * list contents and short toasts.
 */
package com.zenvinex.neeopost.ui.gift.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenvinex.neeopost.R
import com.zenvinex.neeopost.databinding.FragmentNpPostGiftBinding
import com.zenvinex.neeopost.network.Status
import com.zenvinex.neeopost.ui.NPBaseFragment
import com.zenvinex.neeopost.ui.gift.adapter.NPPostGiftAdapter
import com.zenvinex.neeopost.ui.gift.model.Gift
import com.zenvinex.neeopost.ui.gift.viewmodel.NPPostGiftViewModel

import javax.inject.Inject

class NPPostGiftFragment : NPBaseFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var mBinding: FragmentNpPostGiftBinding
    private lateinit var mAdapter: NPPostGiftAdapter

    /**
     * The view model is scoped to the host activity, so the instance and its last response outlive
     * this fragment's view and are shared with anything else that uses the same activity.
     */
    private val mGiftViewModel: NPPostGiftViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(NPPostGiftViewModel::class.java)
    }

    private var mPostId: Long? = null

    private var mGiftCount: Long? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Absent keys are read as 0. The keys match the ones written in newInstance.
        arguments?.let {
            mPostId = it.getLong("PostId")
            mGiftCount = it.getLong("gift_count")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentNpPostGiftBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initField()
        initClick()
    }

    /**
     * The adapter must exist before the observer, which writes to it. Observing starts before the
     * fetch, so every state the fetch posts after that point is delivered.
     */
    private fun initField() {
        initAdapter()
        initObserve()
        fetchGifts()
    }

    private fun initAdapter() {
        mAdapter = NPPostGiftAdapter(requireContext())
        mBinding.rcvGifts.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        mBinding.rcvGifts.adapter = mAdapter
    }

    private fun initObserve() {
        // The observer is tied to the view lifecycle, so updates stop when the view is destroyed
        // and no old binding is touched.
        mGiftViewModel.mSyncGiftsResponse.observe(viewLifecycleOwner) { resource ->
            if (resource != null) {
                when (resource.status) {
                    Status.LOADING -> {
                        mBinding.shimmerViewContainer.startShimmer()
                        // Old rows are dropped while a new request is in flight.
                        mAdapter.clearGiftList()
                    }
                    Status.SUCCESS -> {
                        mBinding.shimmerViewContainer.stopShimmer()
                        mBinding.shimmerViewContainer.visibility = View.GONE
                        mBinding.rcvGifts.visibility = View.VISIBLE
                        val receivedGiftList: List<Gift>? = resource.data
                        // A null or empty result leaves the adapter unchanged and only shows a
                        // toast.
                        if (receivedGiftList != null && receivedGiftList.size > 0) {
                            mAdapter.setGiftList(receivedGiftList)
                        } else {
                            Toast.makeText(
                                context,
                                getString(R.string.txt_no_gifts_received_yet),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                    Status.ERROR -> {
                        mBinding.shimmerViewContainer.stopShimmer()
                        mBinding.shimmerViewContainer.visibility = View.GONE
                        mBinding.rcvGifts.visibility = View.VISIBLE
                        // The list is made visible even on error, so it shows whatever rows the
                        // adapter still holds.
                        Toast.makeText(context, resource.message, Toast.LENGTH_SHORT).show()

                    }
                    else -> {}
                }
            }
        }
    }

    private fun fetchGifts() {
        // This relies on onCreate having already read the post id from the arguments.
        mGiftViewModel.getGifts(mPostId!!)
    }

    private fun initClick() {

    }

    companion object {
        /**
         * The keys written here must match the ones read in onCreate.
         */
        @JvmStatic
        fun newInstance(postId: Long, giftCount: Long): NPPostGiftFragment {
            val fragment = NPPostGiftFragment()
            val args = Bundle()
            args.putLong("PostId", postId)
            args.putLong("gift_count", giftCount)
            fragment.arguments = args
            return fragment
        }
    }
}
