/*
 * Splash-based entry activity for media shared from other apps into chat. initialize asks for
 * storage permissions with request code 500. Approval continues to processIntent. Denial,
 * permanently disabled permissions or a request to open settings each close the activity.
 * getSendIntent copies the incoming intent, retargets it at the dashboard and marks it as a CHAT
 * share.
 */
package com.dalnelin.externalsharing.chat

import android.content.Intent
import android.os.Bundle
import com.dalnelin.dashboard.NeeoDashboardActivity
import com.dalnelin.splash.NeeoSplashActivity
import com.dalnelin.utils.CommonUtils

class NeeoExternalMediaChatSharingActivity : NeeoSplashActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initialize(savedInstanceState: Bundle?) {
        super.initialize(savedInstanceState)
        // The permission callbacks below decide whether the share goes ahead or the activity
        // finishes.
        requestPermissions(CommonUtils.getStoragePermissions(), 500)
    }

    override fun onPermissionsApproved(permissions: Array<out String>, requestCode: Int) {
        super.onPermissionsApproved(permissions, requestCode)
        processIntent()
    }

    override fun onPermissionsDenied(permissions: Array<out String>, requestCode: Int) {
        super.onPermissionsDenied(permissions, requestCode)
        finish()
    }

    override fun onPermissionsDisabled(permissions: Array<out String>, requestCode: Int) {
        super.onPermissionsDisabled(permissions, requestCode)
        finish()
    }

    override fun onPermissionSettingRequested() {
        super.onPermissionSettingRequested()
        finish()
    }

    /**
     * Copying the incoming intent keeps its action, data and extras, so the shared media reaches
     * the dashboard.
     */
    override fun getSendIntent(): Intent = Intent(intent).apply {
        setClass(this@NeeoExternalMediaChatSharingActivity, NeeoDashboardActivity::class.java)
        putExtra("type_of_share", "CHAT")
    }

    /**
     * Reports the incoming intent as handled.
     */
    override fun handledIntent(): Boolean = true


}
