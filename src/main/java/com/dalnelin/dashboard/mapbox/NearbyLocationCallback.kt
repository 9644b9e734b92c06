/*
 * Handles the outcome of the location-service request. Approval hides the refresh view by setting
 * its visibility flag to false. Denial shows an alert saying the service is required: OK dismisses
 * it and asks the location helper to request again, while No dismisses it and sets the flag to
 * true.
 */
package com.dalnelin.dashboard.mapbox

import android.content.DialogInterface
import com.dalnelin.dashboard.chats.selectchatcontent.location.LocationHelper
import com.dalnelin.utils.CommonUtils
import com.zenvinex.neeopost.R

class NearbyLocationCallback(private val activity: NeeoNearByMapActivity) :
    LocationHelper.LocationHelperCallback {
    override fun onLocationServiceApproved() {
        activity.viewModel.viewRefreshFlowVisibility.value = false
    }

    override fun onLocationServiceDenied() {
        // Title, message and the No label come from this module's R, while the OK label comes from
        // the chat UI module's R.
        CommonUtils.getAlertDialog(
            activity,
            activity.getString(R.string.txt_location_service_required),
            activity.getString(R.string.txt_location_service_required_description)
        )
            .setPositiveButton(activity.getString(com.dalnelin.chatmessenger.ui.R.string.txt_ok)) { dialogInterface: DialogInterface, _: Int ->
                dialogInterface.dismiss()
                activity.locationHelper.requestTaskAgain()
            }
            .setNegativeButton(activity.getString(R.string.np_no)) { dialogInterface: DialogInterface, _: Int ->
                dialogInterface.dismiss()
                activity.viewModel.viewRefreshFlowVisibility.value = true
            }.show()
    }

}
