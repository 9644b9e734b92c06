/*
 * Dagger module that supplies the hashtag activity wherever an AppCompatActivity is injected
 * within its activity scope, alongside the bindings of NeeoBaseActivityModule.
 */
package com.dalnelin.dashboard.social.hashtags;

import androidx.appcompat.app.AppCompatActivity;

import com.dalnelin.basemodule.NeeoBaseActivityModule;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module(includes = {
        NeeoBaseActivityModule.class
})
public abstract class NeeoHashTagDiModule {
    @ActivityScope
    @Binds
    abstract AppCompatActivity appCompatActivity(NeeoHashTagsActivity neeoHashTagsActivity);
}
