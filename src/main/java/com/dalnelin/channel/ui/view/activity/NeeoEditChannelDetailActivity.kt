/*
 * Hosts a channel-detail editing screen. It loads the channel's values from the launching intent's
 * "channel_data" bundle into NeeoEditChannelDetailViewModel, then shows that view model's
 * progress-dialog and toast LiveData on screen. While resumed it stays bound to XMPPService
 * through the view model's service connection, binding in onResume and unbinding in onPause. On
 * back press it tells the caller whether the title or icon changed, and it passes OK results for
 * request code 0 on to the nav host's fragment.
 */
package com.dalnelin.channel.ui.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.dalnelin.baseclasses.BaseActivity
import com.dalnelin.channel.ui.viewmodel.NeeoEditChannelDetailViewModel
import com.dalnelin.chatmessenger.contactsyncmanager.ContactSyncManager
import com.dalnelin.chatmessenger.service.XMPPService
import com.dalnelin.chatmessenger.ui.R
import com.dalnelin.chatmessenger.ui.databinding.ActivityNeeoEditChannelDetailBinding
import com.dalnelin.chatmessenger.utils.NeeoLogger
import com.dalnelin.chatmessenger.utils.NeeoUtils
import javax.inject.Inject

class NeeoEditChannelDetailActivity : BaseActivity() {

    companion object {
        private const val TAG = "NeeoEditChannelDetailAc"
    }

    private lateinit var mBinding: ActivityNeeoEditChannelDetailBinding

    /**
     * Looked up only on first use, in onActivityResult; the cast throws if the container holds no
     * NavHostFragment.
     */
    private val mNavHostFragment: NavHostFragment by lazy {
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var mViewModel: NeeoEditChannelDetailViewModel

    private lateinit var mChatServiceIntent: Intent

    override fun setBinding() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_neeo_edit_channel_detail)
    }

    override fun setViewModel() {
        mViewModel = ViewModelProvider(this, viewModelFactory)[NeeoEditChannelDetailViewModel::class.java]
    }

    /**
     * initField runs first, so the view model holds the channel values before the service intent
     * and the observers are set up.
     */
    override fun initialize(savedInstanceState: Bundle?) {
        initField()
        initXMPPService()
        initObserver()
    }

    override fun onResume() {
        super.onResume()
        bindXMPPService()
        // Checked on every resume: a sync starts only when contacts permission is held and no sync
        // is already running.
        if (NeeoUtils.checkContactsPermission(this, false)) {
            NeeoLogger.LogError(
                TAG,
                ContactSyncManager.isSyncing.toString() + "...syncing"
            )
            if (!ContactSyncManager.isSyncing){
                ContactSyncManager.getInstance(application).startSyncing(false)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        unbindXMPPService()
    }

    private fun initField() {
        // Both the extras and the "channel_data" bundle are required; the non-null assertions
        // throw if either is missing.
        val mBundle = intent.extras!!.getBundle("channel_data")
        mViewModel.initValues(
                mBundle!!.getString("channel_jid"),
                mBundle.getString("channel_title"),
                mBundle.getString("icon_time_stamp"),
                mBundle.getString("channel_type"),
                mBundle.getInt("is_discussion_on")
        )
    }

    private fun initObserver() {
        mViewModel.mPD.observe(this) {
            if (it.show) pd.show() else pd.dismiss()
        }

        mViewModel.mToast.observe(this) {
            it?.let { it1 -> Toast.makeText(this, it1, Toast.LENGTH_SHORT).show() }
        }
    }

    private fun initXMPPService() {
        mChatServiceIntent = Intent(this, XMPPService::class.java)
        // The template "${1}" appends the digit 1, so the data is the self contact JID followed by
        // "1".
        mChatServiceIntent.data = Uri.parse("${mViewModel.mSelfContactJid}${1}")
        mChatServiceIntent.action = "com.dalnelin.chatmessenger.ui.XMPPSERVICE"
    }

    private fun bindXMPPService() {
        bindService(mChatServiceIntent, mViewModel.serviceConnection, Context.BIND_AUTO_CREATE)
    }

    private fun unbindXMPPService() {
        // Unbinding a connection that is not bound throws IllegalArgumentException, which is
        // caught and only printed.
        try {
            unbindService(mViewModel.serviceConnection)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }

    }

    override fun onBackPressed() {

        // A title change takes precedence, so if both the title and the icon changed, only the
        // title is returned. If neither changed, no result is set, and the caller gets the default
        // RESULT_CANCELED.
        if (mViewModel.mIsChannelTitleUpdate) {
            val returnIntent = Intent()
            returnIntent.putExtra("title", mViewModel.mChannelTitle.value)
            setResult(Activity.RESULT_OK, returnIntent)
        } else if (mViewModel.mIsChannelIconUpdated.value == true) {
            val returnIntent = Intent()
            returnIntent.putExtra(
                "reloadPhoto",
                true
            )
            setResult(Activity.RESULT_OK, returnIntent)
        }
        super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that are not OK are dropped here and never forwarded.
        if (resultCode != Activity.RESULT_OK)
            return

        // Forward the result to the fragment currently hosted by the nav host
        when (requestCode) {
            // Only request code 0 is forwarded, and only to the first child fragment; the list
            // index throws if the nav host holds no fragment.
            0 ->
                mNavHostFragment.childFragmentManager.fragments[0].onActivityResult(
                    requestCode,
                    resultCode,
                    data
                )

        }
    }
}
