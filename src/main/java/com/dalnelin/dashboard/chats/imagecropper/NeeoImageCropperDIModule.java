/*
 * Dagger module that binds the cropper activity as its AppCompatActivity in activity scope and
 * pulls in the shared base activity bindings.
 */
package com.dalnelin.dashboard.chats.imagecropper;

import androidx.appcompat.app.AppCompatActivity;

import com.dalnelin.basemodule.NeeoBaseActivityModule;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module(includes = NeeoBaseActivityModule.class)
public abstract class NeeoImageCropperDIModule {

    /**
     * No body is needed, because Dagger supplies the injected activity wherever AppCompatActivity
     * is requested in this scope.
     */
    @ActivityScope
    @Binds
    abstract AppCompatActivity activity(NeeoImageCropperActivity activity);

}
