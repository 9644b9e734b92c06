/*
 * Dagger module for the transparent gift activity. It binds that activity as its
 * AppCompatActivity, adds the NeeoBaseActivityModule bindings, and generates injectors so the
 * sticker wallet recharge dialog and the sticker fragment get BaseFragmentModule bindings inside
 * this activity.
 */
package com.dalnelin.dashboard.social.gift.di

import androidx.appcompat.app.AppCompatActivity
import com.dalnelin.basemodule.NeeoBaseActivityModule
import com.dalnelin.dashboard.social.gift.activity.NeeoSocialGiftTransparentActivity
import com.zenvinex.neeopost.di.ActivityScope
import com.zenvinex.neeopost.di.modules.BaseFragmentModule
import com.zenvinex.neeopost.ui.comments.NPPostStickerWalletRechargeDialogFragment
import com.zenvinex.neeopost.ui.sticker.fragment.NPStickerFragment
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module(includes = [NeeoBaseActivityModule::class])
internal abstract class NeeoSocialGiftTransparentDIModule {

    /**
     * Anything in this activity's graph that asks for an AppCompatActivity receives this activity,
     * one per activity scope.
     */
    @Binds
    @ActivityScope
    abstract fun activity(activity: NeeoSocialGiftTransparentActivity): AppCompatActivity

    /**
     * Each ContributesAndroidInjector method makes a fragment subcomponent that is a child of this
     * activity's component.
     */
    @ContributesAndroidInjector(modules = [BaseFragmentModule::class])
    abstract fun npPostStickerWalletRechargeDialogFragment(): NPPostStickerWalletRechargeDialogFragment?

    @ContributesAndroidInjector(modules = [BaseFragmentModule::class])
    abstract fun npStickerFragment(): NPStickerFragment?

}
