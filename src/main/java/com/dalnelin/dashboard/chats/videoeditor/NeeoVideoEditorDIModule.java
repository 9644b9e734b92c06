/*
 * Dagger module that adds to the base activity bindings and exposes the video editor activity as
 * the activity-scoped AppCompatActivity.
 */
package com.dalnelin.dashboard.chats.videoeditor;

import androidx.appcompat.app.AppCompatActivity;

import com.dalnelin.basemodule.NeeoBaseActivityModule;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module(includes = NeeoBaseActivityModule.class)
public abstract class NeeoVideoEditorDIModule {
    @ActivityScope
    @Binds
    abstract AppCompatActivity activity(NeeoVideoEditorActivity watermarkedVideoEditor);


}
