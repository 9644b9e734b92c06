/*
 * Dagger module that binds NeeoImagePostPreviewActivity as the AppCompatActivity for its activity
 * scope and includes the bindings of NeeoBaseActivityModule.
 */
package com.dalnelin.dashboard.social.imagepostpreview;

import androidx.appcompat.app.AppCompatActivity;

import com.dalnelin.basemodule.NeeoBaseActivityModule;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module(includes = {NeeoBaseActivityModule.class})
public abstract class NeeoImagePostPreviewDiModule {

    @ActivityScope
    @Binds
    abstract AppCompatActivity neeoImagePostPreviewActivity(NeeoImagePostPreviewActivity activity);


}
