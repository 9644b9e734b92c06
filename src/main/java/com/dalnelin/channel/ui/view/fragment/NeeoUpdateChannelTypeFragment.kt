/*
 * Lets the user switch a channel between private and public from a radio group, backed by a view
 * model shared across the activity. Picking the option that differs from the stored mChannelType
 * first checks the network, then asks for confirmation; only OK sends the update request.
 * mChannelType keeps the old type until the update response reports success, when it is flipped,
 * written to the database, and the screen navigates back. An offline device, a cancelled dialog,
 * or a failed response instead hand the unchanged stored type back to setChannelType.
 */
package com.dalnelin.channel.ui.view.fragment

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.dalnelin.baseclasses.BaseFragment
import com.dalnelin.channel.ui.viewmodel.NeeoEditChannelDetailViewModel
import com.dalnelin.channel.util.ChannelType
import com.dalnelin.chatmessenger.ui.Constants
import com.dalnelin.chatmessenger.ui.R
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoUpdateChannelTypeBinding
import com.zenvinex.neeopost.network.Status
import com.zenvinex.neeopost.utilities.LoadingModel
import javax.inject.Inject

class NeeoUpdateChannelTypeFragment : BaseFragment() {
    /**
     * Resolved lazily on first use, because the activity's nav host is only reachable once the
     * fragment is attached.
     */
    private val mNavController by lazy {
        Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
    }

    private lateinit var mViewModel: NeeoEditChannelDetailViewModel
    private lateinit var mBinding: FragmentNeeoUpdateChannelTypeBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    override fun initializeView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(
            inflater!!, R.layout.fragment_neeo_update_channel_type, container, false
        )
        return mBinding.root
    }

    override fun setViewModel() {
        // Scoped to the activity rather than this fragment, so any other screen in the same
        // activity that asks for this view model gets the same instance.
        mViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[NeeoEditChannelDetailViewModel::class.java]
    }

    override fun initialize() {
        initClick()
        // The observer runs after the listener is attached, so the first delivery of mChannelType
        // also fires the radio listener.
        initObserver()
    }

    private fun initClick() {
        mBinding.ivBack.setOnClickListener {
            mNavController.navigateUp()
        }

        mBinding.rgPrivacyOptions.setOnCheckedChangeListener { radioGroup, i ->
            when(i){
                R.id.rb_option_private -> {
                    // The observer checking the button that matches the stored type also fires
                    // this listener; this guard stops that from opening the confirmation dialog.
                    if(mViewModel.mChannelType.value == ChannelType.PRIVATE)
                        return@setOnCheckedChangeListener

                    updateChannelType(ChannelType.PRIVATE)
                }
                R.id.rb_option_public -> {
                    if(mViewModel.mChannelType.value == ChannelType.PUBLIC)
                        return@setOnCheckedChangeListener

                    updateChannelType(ChannelType.PUBLIC)
                }
            }
        }
    }


    private fun initObserver() {
        mViewModel.mChannelType.observe(viewLifecycleOwner) {
            it?.let {
                if(it == ChannelType.PUBLIC){
                    mBinding.rbOptionPublic.isChecked = true
                }else if(it == ChannelType.PRIVATE){
                    mBinding.rbOptionPrivate.isChecked = true
                }
            }
        }

        mViewModel.mUpdateChannelTypeResponse.observe(viewLifecycleOwner){
            it?.let {
                when(it.status){
                    Status.LOADING -> {
                        // mPD is set to show a progress indicator for as long as the request is
                        // pending.
                        mViewModel.mPD.value = LoadingModel(true, LoadingModel.LoadType.PD)
                    }
                    Status.SUCCESS -> {
                        mViewModel.mPD.value = LoadingModel(false, LoadingModel.LoadType.PD)
                        val data = it.data
                        // A null body, or a status that is null or false, counts as failure.
                        if(data != null && data.status == true){
                            // Switch the stored type over to the other option
                            if(mViewModel.mChannelType.value == ChannelType.PUBLIC){
                                mViewModel.setChannelType(ChannelType.PRIVATE)
                            }else if(mViewModel.mChannelType.value == ChannelType.PRIVATE){
                                mViewModel.setChannelType(ChannelType.PUBLIC)
                            }
                            // The type is flipped first, so the database write and the steps after
                            // it see the newly confirmed value.
                            mViewModel.updateChannelTypeInDb()
                            mViewModel.mToast.setValue(getString(com.zenvinex.neeopost.R.string.txt_channel_type_updated))
                            mViewModel.clearChangedChannelType()
                            mViewModel.setTriggerChange(true)
                            mNavController.navigateUp()
                        }else{
                            mViewModel.mToast.setValue(getString(R.string.txt_something))
                            // The stored value still holds the old type, so the user's radio
                            // choice is not kept.
                            mViewModel.setChannelType(mViewModel.mChannelType.value!!)
                        }
                    }
                    Status.ERROR -> {
                        mViewModel.mPD.value = LoadingModel(false, LoadingModel.LoadType.PD)
                        mViewModel.mToast.setValue(getString(R.string.txt_something))
                        mViewModel.setChannelType(mViewModel.mChannelType.value!!)
                    }
                }
            }
        }
    }

    private fun updateChannelType(type: ChannelType){
        // With no network, no dialog is shown and the stored type is re-applied.
        if (!Constants.isNetworkAvailable(requireContext())) {
            mViewModel.mToast.setValue(resources.getString(R.string.txt_no_internet))
            mViewModel.setChannelType(mViewModel.mChannelType.value!!)
            return
        }

        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage(resources.getString(com.zenvinex.neeopost.R.string.txt_change_channel_type_confirmation))
        // OK only starts the request; its result arrives through the mUpdateChannelTypeResponse
        // observer.
        builder.setPositiveButton(resources.getString(R.string.txt_ok)) { dialogInterfaceRemove: DialogInterface, i: Int ->
            mViewModel.updateChannelType(type)
        }
        builder.setNegativeButton(resources.getString(R.string.txt_cancel)) { dialogInterfaceRemove: DialogInterface, i: Int ->
            mViewModel.setChannelType(mViewModel.mChannelType.value!!)
            dialogInterfaceRemove.dismiss()
        }
        // Back-press or an outside tap ends up here rather than in the Cancel button, so it
        // re-applies the stored type in the same way.
        builder.setOnCancelListener {
            mViewModel.setChannelType(mViewModel.mChannelType.value!!)
        }
        val dialog = builder.create()
        // Must be called before show, because window features cannot be requested once the window
        // is displayed.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.show()
    }
}
