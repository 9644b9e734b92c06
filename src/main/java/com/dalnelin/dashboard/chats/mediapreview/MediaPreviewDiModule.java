/*
 * Wires the preview activity into Dagger. It binds NeeoMediaPreviewActivity as the activity-scoped
 * AppCompatActivity, and pulls in the base activity module plus the two modules that register
 * injectors for the image and video media fragments.
 */
package com.dalnelin.dashboard.chats.mediapreview;

import androidx.appcompat.app.AppCompatActivity;

import com.dalnelin.basemodule.NeeoBaseActivityModule;
import com.dalnelin.dashboard.chats.media.NeeoImageChatMediaFragment;
import com.dalnelin.dashboard.chats.media.NeeoVideoChatMediaFragment;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module(includes = {NeeoBaseActivityModule.class,
        MediaPreviewDiModule_NeeoImageChatMediaFragment.class,
        MediaPreviewDiModule_NeeoVideoChatMediaFragment.class})
public abstract class MediaPreviewDiModule {

    @ActivityScope
    @Binds
    abstract AppCompatActivity activity(NeeoMediaPreviewActivity mediaPreviewActivity);

    abstract NeeoImageChatMediaFragment neeoImageChatMediaFragment();

    abstract NeeoVideoChatMediaFragment neeoVideoChatMediaFragment();
}
