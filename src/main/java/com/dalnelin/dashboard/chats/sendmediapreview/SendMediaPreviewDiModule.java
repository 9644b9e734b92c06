/*
 * Declares the injection graph for the send media preview screen. It exposes the activity as its
 * AppCompatActivity, pulls in the base activity module's bindings, and lets the image and video
 * chat media fragments hosted here be injected.
 */
package com.dalnelin.dashboard.chats.sendmediapreview;

import androidx.appcompat.app.AppCompatActivity;

import com.dalnelin.basemodule.NeeoBaseActivityModule;
import com.dalnelin.dashboard.chats.media.NeeoImageChatMediaFragment;
import com.dalnelin.dashboard.chats.media.NeeoVideoChatMediaFragment;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module(includes = NeeoBaseActivityModule.class)
public abstract class SendMediaPreviewDiModule {

    /**
     * Activity-scoped, so every request for AppCompatActivity in this graph gets this activity
     * instance.
     */
    @ActivityScope
    @Binds
    abstract AppCompatActivity activity(SendMediaPreviewActivity activity);

    @ContributesAndroidInjector()
    abstract NeeoImageChatMediaFragment neeoImageChatMediaFragment();

    @ContributesAndroidInjector()
    abstract NeeoVideoChatMediaFragment neeoVideoChatMediaFragment();


}
