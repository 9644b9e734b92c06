/*
 * Dagger module for the channel detail screen. It binds NeeoChannelDetailActivity as the
 * AppCompatActivity of its activity graph and adds the base activity bindings from
 * NeeoBaseActivityModule. Each ContributesAndroidInjector method generates a subcomponent that
 * injects one of the screen's fragments, and each has BaseFragmentModule installed.
 */
package com.dalnelin.channel.ui.view.di

import androidx.appcompat.app.AppCompatActivity

import com.dalnelin.basemodule.NeeoBaseActivityModule
import com.dalnelin.channel.ui.view.activity.NeeoChannelDetailActivity
import com.dalnelin.channel.ui.view.fragment.NeeoChannelAddSubscribersFragment
import com.dalnelin.channel.ui.view.fragment.NeeoChannelDetailFragment
import com.dalnelin.channel.ui.view.fragment.NeeoChannelSubscribersFragment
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
abstract class NeeoChannelDetailDIModule
{
    // Any dependency in this activity's scope that asks for AppCompatActivity receives the running
    // NeeoChannelDetailActivity.
    @Binds
    @ActivityScope
    abstract fun activity(channelDetailActivity: NeeoChannelDetailActivity): AppCompatActivity

    @ContributesAndroidInjector(
        modules = [
            BaseFragmentModule::class
        ]
    )
    abstract fun neeoChannelDetailFragment(): NeeoChannelDetailFragment

    @ContributesAndroidInjector(
        modules = [
            BaseFragmentModule::class
        ]
    )
    abstract fun neeoChannelSubscribersFragment(): NeeoChannelSubscribersFragment

    @ContributesAndroidInjector(
        modules = [
            BaseFragmentModule::class
        ]
    )
    abstract fun neeoChannelAddSubscribersFragment(): NeeoChannelAddSubscribersFragment
}
