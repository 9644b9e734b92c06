package com.dalnelin.externalsharing.social

import androidx.appcompat.app.AppCompatActivity
import com.dalnelin.basemodule.NeeoBaseActivityModule
import dagger.Binds
import dagger.Module

/**
 * This class is di abstract module for externalsharing/social activity. Inside this Module,
 * all dependencies are injected by Dagger2 library.
 */
@Module(includes = [NeeoBaseActivityModule::class])
abstract class NeeoExternalMediaSocialSharingDiModule {
    /**
     * Lets bindings that need an AppCompatActivity receive this sharing activity.
     */
    @Binds
    abstract fun activity(neeoExternalMediaSocialSharingActivity: NeeoExternalMediaSocialSharingActivity): AppCompatActivity
}
