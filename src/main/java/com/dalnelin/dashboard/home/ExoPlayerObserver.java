/*
 * Ties a SimpleExoPlayer's playback to the callbacks of LifeCycleObserver: resume may start
 * playback, pause stops it, and destroy releases the player. The view model and the play/pause
 * icon are optional and must be set before onResume to have any effect. With a view model,
 * playback resumes only when the selected page is 0, with null counted as 0. Without one, playback
 * always resumes and the icon shows the pause resource.
 */
package com.dalnelin.dashboard.home;

import android.widget.ImageView;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.dalnelin.dashboard.NeeoDashboardViewModel;
import com.dalnelin.utils.LifeCycleObserver;

public class ExoPlayerObserver extends LifeCycleObserver {

    private SimpleExoPlayer player;
    private int mPauseResource;
    private int mPlayResource;
    private NeeoDashboardViewModel dashboardViewModel;
    private ImageView mImageView;

    public ExoPlayerObserver(SimpleExoPlayer player){
        this.player = player;
    }

    public void setDashboardViewModel(NeeoDashboardViewModel dashboardViewModel) {
        this.dashboardViewModel = dashboardViewModel;
    }

    public void setPlayPause( int pauseResource, int playResource,ImageView imageview) {
        this.mPauseResource = pauseResource;
        this.mPlayResource= playResource;
        this.mImageView = imageview;

    }

    @Override
    protected void onCreate() {

    }

    @Override
    protected void onStart() {

    }

    @Override
    protected void onResume() {
        if (player != null) {
            if (dashboardViewModel != null) {
                // A null page value counts as page 0, so playback starts; page 2, for example,
                // leaves the player paused. The icon is not changed in this branch.
                if ((dashboardViewModel.getOnPageSelected().getValue() == null ? 0 : dashboardViewModel.getOnPageSelected().getValue()) == 0) {
                    player.setPlayWhenReady(true);
                } else {
                    player.setPlayWhenReady(false);
                }
            }else {
                // The icon switches to the pause resource because the player is about to play.
                // This is skipped if setPlayPause was never called.
                if(mImageView != null){
                    mImageView.setImageResource(mPauseResource);
                }
                player.setPlayWhenReady(true);
            }
        }


    }

    @Override
    protected void onPause() {
        if (player != null) {
            player.setPlayWhenReady(false);
            if(mImageView != null){
                // Shows the play resource so that the icon offers to restart playback.
                mImageView.setImageResource(mPlayResource);
            }
        }
    }

    @Override
    protected void onStop() {

    }

    @Override
    protected void onDestroy() {
        if(player != null){
            // An ExoPlayer must not be used after release, so this observer cannot resume playback
            // after onDestroy.
            player.release();
        }
    }

}
