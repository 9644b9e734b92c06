/*
 * Dagger module for the camera activity: it binds NeeoPostCameraActivity as the AppCompatActivity
 * and installs the base activity module and both fragment injector modules.
 */
package com.dalnelin.camera;

import androidx.appcompat.app.AppCompatActivity;

import com.dalnelin.basemodule.NeeoBaseActivityModule;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;

@dagger.Module(includes = {NeeoBaseActivityModule.class,
        NeeoPostCameraDIModule_ChatBoardFragmentInjector.class,
        NeeoPostCameraDIModule_NeeoCameraPermissionFragment.class})
public abstract class NeeoPostCameraDIModule {

    // Any request for AppCompatActivity in this graph receives the camera activity itself, one
    // instance per activity scope.
    @Binds
    @ActivityScope
    abstract AppCompatActivity activity(NeeoPostCameraActivity ccameraActivity);

    abstract NeeoPostCameraFragment chatBoardFragmentInjector();

    abstract NeeoCameraPermissionFragment neeoCameraPermissionFragment();

}
