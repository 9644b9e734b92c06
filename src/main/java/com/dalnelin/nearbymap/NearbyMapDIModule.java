/*
 * Supplies the dependency bindings for the nearby map screen. It binds NearbyMapActivity as the
 * AppCompatActivity in activity scope. It lets dagger.android create an injector for the nearby
 * places bottom sheet fragment, and it includes the base activity module's bindings.
 */
package com.dalnelin.nearbymap;

import androidx.appcompat.app.AppCompatActivity;

import com.dalnelin.basemodule.NeeoBaseActivityModule;
import com.dalnelin.chatmessenger.ui.NearbyMapActivity;
import com.dalnelin.nearbyPlaces.ui.dialogFragment.NearbyPlacesBottomSheetDialogFragment;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module(includes = NeeoBaseActivityModule.class)
public abstract class NearbyMapDIModule {

    @Binds
    @ActivityScope
    abstract AppCompatActivity activity(NearbyMapActivity nearbyMapActivity);

    @ContributesAndroidInjector
    abstract NearbyPlacesBottomSheetDialogFragment fragment();
}
