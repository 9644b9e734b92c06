/*
 * Hosts the channel-creation flow in a navigation host and makes its start destination the
 * introduction screen the first time. It wires a group-creation view model's LiveData to toasts, a
 * blocking progress dialog and a jump to the dashboard. The XMPP service intent is built once in
 * initialize. It is bound in onResume and unbound in onPause through the view model's service
 * connection, so binding follows the foreground lifetime. Successful results with request code 0
 * go to the first child fragment of the nav host.
 */
package com.dalnelin.channel.ui.view.activity

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.dalnelin.baseclasses.BaseActivity
import com.dalnelin.channel.ui.viewmodel.NeeoCreateChannelViewModel
import com.dalnelin.chatmessenger.service.XMPPService
import com.dalnelin.chatmessenger.ui.R
import com.dalnelin.chatmessenger.ui.databinding.ActivityNeeoCreateChannelBinding
import com.dalnelin.creategroup.NeeoCreateGroupViewModel
import com.dalnelin.dashboard.NeeoDashboardActivity
import javax.inject.Inject

class NeeoCreateChannelActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var mViewModel: NeeoCreateChannelViewModel
    private lateinit var mCreateGrpViewModel: NeeoCreateGroupViewModel
    private lateinit var mServiceIntent: Intent
    private var ringProgressDialog: ProgressDialog? = null

    private lateinit var mBinding: ActivityNeeoCreateChannelBinding

    /**
     * Lazy, so the fragment lookup runs only after the content view holding nav_host_fragment has
     * been set.
     */
    private val mNavHostFragment by lazy {
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    }

    private val mNavController by lazy {
        mNavHostFragment.navController
    }

    override fun setBinding() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_neeo_create_channel)
    }

    override fun setViewModel() {
        mViewModel = ViewModelProvider(this, viewModelFactory).get(NeeoCreateChannelViewModel::class.java)
        mCreateGrpViewModel = ViewModelProvider(this, viewModelFactory).get(NeeoCreateGroupViewModel::class.java)
    }

    /**
     * Both view models must already be set, because all three steps read them. registerXMPP must
     * run before the first onResume, which uses the lateinit mServiceIntent.
     */
    override fun initialize(savedInstanceState: Bundle?) {
        registerXMPP()
        registerObservers()
        showChannelIntro()
    }

    private fun showChannelIntro() {
        // The flag is stored right after the start destination is swapped, so only the first visit
        // starts at the introduction. Later visits keep the graph's default start.
        if (mViewModel.getIsFirstTimeChannelCreated().not()) {
            val graph = mNavController.graph
            graph.startDestination = R.id.neeoChannelIntroductionFragment
            // Assigning the changed graph back is what makes the controller apply the new start
            // destination.
            mNavController.graph = graph
            mViewModel.setIsFirstTimeChannelCreated()
        }
    }

    private fun registerObservers() {
        // Concatenating with an empty string turns a null message into the text "null" rather than
        // failing.
        mCreateGrpViewModel.toastMessage.observe(this, Observer {
            Toast.makeText(
                this, "" + it, Toast.LENGTH_SHORT
            ).show()
        })
        mCreateGrpViewModel.showProgressDialog.observe(this, Observer {
            if (it == true) {
                // The dialog is indeterminate and not cancelable. PLACE_HOLDER in the text is
                // replaced by the group's title.
                ringProgressDialog = ProgressDialog.show(
                    this@NeeoCreateChannelActivity,
                    resources.getString(com.zenvinex.neeopost.R.string.txt_wait),
                        resources.getString(com.zenvinex.neeopost.R.string.txt_creating_channel)
                            .replace("PLACE_HOLDER", mCreateGrpViewModel.grouptitle), true)
                ringProgressDialog?.setCancelable(false)
            }
            else {
                // Any value other than true, including null, dismisses the last dialog shown, if
                // one exists.
                if (ringProgressDialog != null) {
                    ringProgressDialog!!.dismiss()
                }
            }
        })

        mCreateGrpViewModel.startNextActivity.observe(this, Observer {
            if (it == true) {
                val intent = Intent(this, NeeoDashboardActivity::class.java)
                intent.putExtra("isFromGroupCreation", true)
                // CLEAR_TOP makes the dashboard reuse an existing instance in the task and drop
                // the activities above it. The extra tells it the launch came from group creation.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            }
        })
    }


    override fun onResume() {
        super.onResume()
        bindXMPPService()
    }

    override fun onPause() {
        super.onPause()
        unbindXMPPService()
    }

    /**
     * Prepares the intent used to bind to the XMPPService
     */
    private fun registerXMPP() {
        mServiceIntent = Intent(this, XMPPService::class.java)
        // The contact JID becomes the intent's data URI, which identifies this binding to the
        // service.
        val mIdentityUri = Uri.parse(mCreateGrpViewModel.contactJid)
        mServiceIntent.setData(mIdentityUri)
        mServiceIntent.action = "com.dalnelin.chatmessenger.ui.XMPPSERVICE"
    }

    /**
     * Bind mCreateGrpViewModel.serviceConnection to the service,
     * creating the service if it is not already running.
     */
    private fun bindXMPPService() {
        this.bindService(mServiceIntent, mCreateGrpViewModel.serviceConnection, BIND_AUTO_CREATE)
    }

    /**
     * Pairs with bindXMPPService in onResume, so each resume binds once and each pause releases
     * that binding.
     */
    private fun unbindXMPPService() {
        this.unbindService(mCreateGrpViewModel.serviceConnection)
    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Canceled or failed results are ignored.
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        if (requestCode == 0) {
            // Only request code 0 is forwarded, and only to the first child fragment of the nav
            // host.
            mNavHostFragment.childFragmentManager.fragments[0].onActivityResult(
                requestCode, resultCode, data)
        }

    }

}
