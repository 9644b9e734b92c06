/*
 * Shows one channel's details for the jid passed as the channel_jid extra that newInstance builds.
 * The binding and view model come from BaseActivity hooks, and initialize relies on the view model
 * already being set, since mViewModel is lateinit. The XMPP service is bound on each resume and
 * unbound on each pause, using a connection that the view model holds. A contact sync event of
 * type 2, or an OK result from the edit screen, reloads the channel info. An edit result flagged
 * exit closes this screen and opens the dashboard instead.
 */
package com.dalnelin.channel.ui.view.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dalnelin.baseclasses.BaseActivity
import com.dalnelin.channel.ui.viewmodel.NeeoChannelDetailViewModel
import com.dalnelin.channel.util.NeeoChannelConstants
import com.dalnelin.chatmessenger.contactsyncmanager.ContactSyncManager
import com.dalnelin.chatmessenger.models.ContactSyncEvent
import com.dalnelin.chatmessenger.service.XMPPService
import com.dalnelin.chatmessenger.ui.R
import com.dalnelin.chatmessenger.ui.databinding.ActivityNeeoChannelDetailBinding
import com.dalnelin.chatmessenger.utils.NeeoLogger
import com.dalnelin.chatmessenger.utils.NeeoUtils
import com.dalnelin.dashboard.NeeoDashboardActivity
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NeeoChannelDetailActivity : BaseActivity() {
    private var mBinding: ActivityNeeoChannelDetailBinding? = null
    private lateinit var mViewModel: NeeoChannelDetailViewModel
    /**
     * This is built once in initXMPPService and reused by every bind in onResume.
     */
    private lateinit var mChatServiceIntent: Intent

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun setBinding() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_neeo_channel_detail)
    }

    override fun setViewModel() {
        mViewModel = ViewModelProvider(this, viewModelFactory)
            .get(NeeoChannelDetailViewModel::class.java)
    }

    override fun initialize(savedInstanceState: Bundle?) {
        initField()
        initXMPPService()
        initObserver()
    }

    override fun onResume() {
        super.onResume()
        bindXMPPService()
        // Sync starts only when contacts permission is held and no sync is already running, so
        // repeated resumes don't start overlapping syncs.
        if (NeeoUtils.checkContactsPermission(this, false)) {
            NeeoLogger.LogError(TAG, "${ContactSyncManager.isSyncing}...syncing")
            if (!ContactSyncManager.isSyncing) {
                ContactSyncManager.getInstance(this.application)
                    .startSyncing(false)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // This pairs with the bind in onResume, so at most one binding is held while the screen is
        // in the foreground.
        unbindXMPPService()
    }

    private fun initField() {
        // Both !! throw NullPointerException if the activity starts without extras or without
        // channel_jid.
        mViewModel.setChannelJid(intent
            .extras!!.getString("channel_jid")!!)
    }

    private fun initXMPPService() {
        mChatServiceIntent = Intent(this, XMPPService::class.java)
        // Adding 1 appends the digit as text, so a self jid of "a@b" becomes the URI "a@b1".
        var uri: Uri = Uri.parse(
            mViewModel.mSelfContactJid + 1
        )

        mChatServiceIntent.data = uri
        mChatServiceIntent.action = "com.dalnelin.chatmessenger.ui.XMPPSERVICE"
    }

    private fun initObserver() {
        mViewModel.mToast.observe(this, Observer {
            // Null values are skipped, so a null posted to mToast shows no toast.
            it?.let { it1 -> Toast.makeText(this, it1, Toast.LENGTH_SHORT).show() }
        })
    }

    private fun bindXMPPService() {
        bindService(
            mChatServiceIntent,
            mViewModel.serviceConnection,
            BIND_AUTO_CREATE
        )
    }

    private fun unbindXMPPService() {
        try {
            // Unbinding a connection that is not bound throws IllegalArgumentException; catching
            // it keeps onPause from crashing.
            unbindService(mViewModel.serviceConnection)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun syncComplete(contactSyncEvent: ContactSyncEvent) {
        // ThreadMode.MAIN delivers this on the main thread, and events of any type other than 2
        // are ignored.
        if (contactSyncEvent.type == 2) {
            mViewModel.reloadChannelInfo()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == NeeoChannelConstants.EDIT_CHANNEL && resultCode == RESULT_OK) {
            // If the edit screen returns RESULT_OK with no intent, data!! throws; any result other
            // than exit=true just refreshes.
            if (data!!.extras != null && data.extras!!.getBoolean("exit")) {
                NeeoLogger.LogError(TAG, "exit channel")
                finish()
                val intent = Intent(this, NeeoDashboardActivity::class.java)
                // FLAG_ACTIVITY_CLEAR_TOP reuses an existing dashboard in the task and removes the
                // activities above it.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            } else {
                mViewModel.reloadChannelInfo()
            }
        }
    }

    companion object {
        private const val TAG = "NeeoChannelDetailAct"

        @JvmStatic
        fun newInstance(context: Context, channelJid: String): Intent {
            val intent = Intent(context, NeeoChannelDetailActivity::class.java)
            intent.putExtra("channel_jid", channelJid)
            return intent
        }
    }
}
