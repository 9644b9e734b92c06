/*
 * Includes the base activity bindings and binds the trimmer activity as the AppCompatActivity for
 * its activity scope.
 */
package com.dalnelin.dashboard.chats.videotrimmer;

import androidx.appcompat.app.AppCompatActivity;

import com.dalnelin.basemodule.NeeoBaseActivityModule;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;

@dagger.Module(includes = {NeeoBaseActivityModule.class})
public abstract class NeeoVideoTrimmerDIModule {
    @ActivityScope
    @Binds
    abstract AppCompatActivity activity(NeeoVideoTrimmerActivity neeoVideoTrimmerActivity);
}
