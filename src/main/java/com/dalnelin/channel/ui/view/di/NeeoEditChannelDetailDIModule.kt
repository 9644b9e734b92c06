/*
 * Dagger module for the channel editing screen. It binds NeeoEditChannelDetailActivity as the
 * AppCompatActivity in ActivityScope and pulls in NeeoBaseActivityModule. It also declares
 * injectors for the edit detail, removed subscribers and update type fragments, each with
 * BaseFragmentModule.
 */
package com.dalnelin.channel.ui.view.di

import androidx.appcompat.app.AppCompatActivity

import com.dalnelin.basemodule.NeeoBaseActivityModule
import com.dalnelin.channel.ui.view.activity.NeeoEditChannelDetailActivity
import com.dalnelin.channel.ui.view.fragment.NeeoChannelRemovedSubscribersFragment
import com.dalnelin.channel.ui.view.fragment.NeeoEditChannelDetailFragment
import com.dalnelin.channel.ui.view.fragment.NeeoUpdateChannelTypeFragment
import com.zenvinex.neeopost.di.ActivityScope
import com.zenvinex.neeopost.di.modules.BaseFragmentModule

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module(
    includes = [
        NeeoBaseActivityModule::class
    ]
)
abstract class NeeoEditChannelDetailDIModule
{
    // Lets this screen's fragments and helpers ask for AppCompatActivity and get this activity
    // instance.
    @Binds
    @ActivityScope
    abstract fun activity(editChannelDetailActivity: NeeoEditChannelDetailActivity): AppCompatActivity

    // Dagger generates the fragment's subcomponent from this declaration and installs
    // BaseFragmentModule in it.
    @ContributesAndroidInjector(
        modules = [
            BaseFragmentModule::class
        ]
    )
    abstract fun neeoEditChannelDetailFragment(): NeeoEditChannelDetailFragment

    @ContributesAndroidInjector(
        modules = [
            BaseFragmentModule::class
        ]
    )
    abstract fun neeoChannelRemovedSubscribersFragment(): NeeoChannelRemovedSubscribersFragment

    @ContributesAndroidInjector(
        modules = [
            BaseFragmentModule::class
        ]
    )
    abstract fun neeoUpdateChannelTypeFragment(): NeeoUpdateChannelTypeFragment
}
