/*
 * Dagger module for the channel creation screen. It is wired like the detail module, but
 * NeeoCreateChannelActivity is the bound activity and there are four fragment injectors.
 */
package com.dalnelin.channel.ui.view.di

import androidx.appcompat.app.AppCompatActivity

import com.dalnelin.basemodule.NeeoBaseActivityModule
import com.dalnelin.channel.ui.view.activity.NeeoCreateChannelActivity
import com.dalnelin.channel.ui.view.fragment.NeeoChannelAddSubscribersFragment
import com.dalnelin.channel.ui.view.fragment.NeeoChannelIntroductionFragment
import com.dalnelin.channel.ui.view.fragment.NeeoCreateChannelFragment
import com.dalnelin.channel.ui.view.fragment.NeeoSelectChannelTypeFragment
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
abstract class NeeoCreateChannelDIModule
{
    // Makes NeeoCreateChannelActivity the AppCompatActivity supplied within its ActivityScope
    // graph, so shared code can depend on the base type.
    @Binds
    @ActivityScope
    abstract fun activity(createChannelActivity: NeeoCreateChannelActivity): AppCompatActivity

    // For each of these methods, Dagger generates a subcomponent that injects that fragment with
    // BaseFragmentModule in its graph.
    @ContributesAndroidInjector(
        modules = [
            BaseFragmentModule::class
        ]
    )
    abstract fun neeoCreateChannelFragment(): NeeoCreateChannelFragment

    @ContributesAndroidInjector(
        modules = [
            BaseFragmentModule::class
        ]
    )
    // The detail module also registers this fragment, so it can be injected under either activity,
    // each time with that activity's bindings.
    abstract fun neeoChannelAddSubscribersFragment(): NeeoChannelAddSubscribersFragment

    @ContributesAndroidInjector(
        modules = [
            BaseFragmentModule::class
        ]
    )
    abstract fun neeoSelectChannelTypeFragment(): NeeoSelectChannelTypeFragment

    @ContributesAndroidInjector(
        modules = [
            BaseFragmentModule::class
        ]
    )
    abstract fun neeoChannelIntroductionFragment(): NeeoChannelIntroductionFragment
}
