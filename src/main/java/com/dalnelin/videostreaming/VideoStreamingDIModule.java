/*
 * Dagger module for StreamingActivity: it binds the activity as the AppCompatActivity for its
 * activity scope and includes the base activity module and the two modules that register injectors
 * for the viewer profile bottom sheet and post fragments.
 */
package com.dalnelin.videostreaming;

import androidx.appcompat.app.AppCompatActivity;

import com.dalnelin.basemodule.NeeoBaseActivityModule;
import com.dalnelin.videostreaming.host.StreamingActivity;
import com.dalnelin.videostreaming.host.dialogfragment.StreamingViewerProfileBottomSheetDialogFragment;
import com.dalnelin.videostreaming.host.fragment.StreamingViewerProfilePostFragment;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module(includes = {NeeoBaseActivityModule.class,
        VideoStreamingDIModule_StreamingViewerProfileBottomSheetDialogFragment.class,
        VideoStreamingDIModule_StreamingViewerProfilePostFragment.class})
public abstract class VideoStreamingDIModule {

    // Code asking for AppCompatActivity receives the StreamingActivity instance, one per activity
    // scope.
    @ActivityScope
    @Binds
    abstract AppCompatActivity activity(StreamingActivity activity);

    abstract StreamingViewerProfileBottomSheetDialogFragment streamingViewerProfileBottomSheetDialogFragment();

    abstract StreamingViewerProfilePostFragment streamingViewerProfilePostFragment();

}
