/*
 * Makes the location picker activity serve as the AppCompatActivity binding in its scoped graph,
 * together with BaseActivityModule's bindings.
 */
package com.zenvinex.neeopost.di.modules;

import androidx.appcompat.app.AppCompatActivity;

import com.zenvinex.neeopost.di.ActivityScope;
import com.zenvinex.neeopost.ui.createPost.photosFromGallery.LocationPickerActivity;

import dagger.Binds;
import dagger.Module;

@Module(includes = {BaseActivityModule.class})
public abstract class LocationPickerModule {
    // @Binds only aliases the picker instance, so one instance is kept per activity scope.
    @ActivityScope
    @Binds
    abstract AppCompatActivity activity(LocationPickerActivity locationPickerActivity);
}
