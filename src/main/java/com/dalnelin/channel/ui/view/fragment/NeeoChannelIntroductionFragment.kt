/*
 * Shows the channel introduction screen. initializeView inflates the data-binding layout into
 * mBinding, and initialize then attaches click handlers to views in that binding. The back icon
 * closes the hosting activity, and the create button follows the navigation action to the
 * create-channel fragment.
 */
package com.dalnelin.channel.ui.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import com.dalnelin.baseclasses.BaseFragment
import com.dalnelin.chatmessenger.ui.R
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoChannelIntroductionBinding

class NeeoChannelIntroductionFragment : BaseFragment() {
    /**
     * Assigned only in initializeView, so initClick must run after it or this lateinit read
     * throws.
     */
    private lateinit var mBinding: FragmentNeeoChannelIntroductionBinding

    companion object {
        @JvmStatic
        fun newInstance(): NeeoChannelIntroductionFragment {
            val fragment = NeeoChannelIntroductionFragment()
            val args = Bundle().also {}
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {}
    }

    override fun initializeView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The non-null assertion throws on a null inflater, and with attachToRoot false the
        // container only supplies layout parameters.
        mBinding = DataBindingUtil.inflate(
            inflater!!, R.layout.fragment_neeo_channel_introduction,
            container, false
        )
        val root: View = mBinding.root
        return root
    }

    override fun initialize() {
        initClick()
    }

    override fun setViewModel() {}

    private fun initClick() {
        mBinding.ivBack.setOnClickListener {
            requireActivity().finish()
        }
        mBinding.btnCreateChannel.setOnClickListener {
            // Fails unless the activity's layout holds a navigation host with this id.
            Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
                .navigate(R.id.action_neeoChannelIntroductionFragment_to_neeoCreateChannelFragment)
        }
    }

}
