/*
 * Acts as the share target for the social category by reusing the splash flow. On start it asks
 * for storage permissions, and it goes on to the inherited intent processing only once they are
 * approved. A denial, a disabled permission or a request for settings closes the screen instead.
 * The intent it sends on is a copy of the incoming one, pointed at the dashboard and tagged with
 * the share type.
 */
package com.dalnelin.externalsharing.social

import android.content.Intent
import android.os.Bundle
import com.dalnelin.chatmessenger.ui.R
import com.dalnelin.dashboard.NeeoDashboardActivity
import com.dalnelin.splash.NeeoSplashActivity
import com.dalnelin.utils.CommonUtils

/**
 * This is external sharing for social category share target activity
 */
class NeeoExternalMediaSocialSharingActivity: NeeoSplashActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {//Do this before super.onCreate call
        setTheme(R.style.Splash)
        super.onCreate(savedInstanceState)
    }

    override fun initialize(savedInstanceState: Bundle?) {
        super.initialize(savedInstanceState)
        requestPermissions(CommonUtils.getStoragePermissions(), 500)
    }

    override fun onPermissionsApproved(permissions: Array<String>, requestCode: Int) {
        super.onPermissionsApproved(permissions, requestCode)
        processIntent()
    }

    override fun onPermissionsDenied(permissions: Array<String>, requestCode: Int) {
        super.onPermissionsDenied(permissions, requestCode)
        finish()
    }

    override fun onPermissionsDisabled(permissions: Array<String>, requestCode: Int) {
        super.onPermissionsDisabled(permissions, requestCode)
        finish()
    }

    override fun onPermissionSettingRequested() {
        super.onPermissionSettingRequested()
        finish()
    }

    override fun getSendIntent(): Intent {
        // Copying the incoming intent keeps its action, data, type and extras, so the shared media
        // travels on to the dashboard.
        val intent = Intent(intent)
        intent.setClass(this, NeeoDashboardActivity::class.java)
        intent.putExtra("type_of_share", "SOCIAL")
        return intent
    }

    override fun handledIntent() = true
}
