/*
 * Callback for showing or hiding a progress indicator on demand.
 */
package com.zenvinex.neeopost.ui.profile.FollowingDetails;

interface ShowProgress {
    void showProgress(boolean toVisible);
}
