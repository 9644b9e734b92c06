/*
 * Dagger module for the nearby map activity, added on top of BaseActivityModule. It provides the
 * activity wherever an AppCompatActivity is asked for and generates injectors for the nearby
 * search fragment and the places bottom sheet.
 */
package com.dalnelin.dashboard.mapbox

import androidx.appcompat.app.AppCompatActivity
import com.dalnelin.dashboard.mapbox.search.NeeoNearByMeSearchFragment
import com.dalnelin.nearbyPlaces.ui.dialogFragment.NearbyPlacesBottomSheetDialogFragment
import com.zenvinex.neeopost.di.modules.BaseActivityModule
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module(includes = [BaseActivityModule::class])
abstract class NeeoNearByMapDiModule {

    @Binds
    abstract fun activity(neeoNearByMapActivity: NeeoNearByMapActivity): AppCompatActivity

    @ContributesAndroidInjector
    abstract fun fragment(): NeeoNearByMeSearchFragment

    @ContributesAndroidInjector
    abstract fun nearbyPlacesBottomSheetFragment(): NearbyPlacesBottomSheetDialogFragment

}
