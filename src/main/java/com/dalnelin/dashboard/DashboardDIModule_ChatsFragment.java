/*
 * Registers a dagger.android injector for NeeoChatsFragment: a subcomponent using
 * BaseFragmentModule, whose builder enters the class-keyed factory map included by
 * DashboardDIModule.
 */
package com.dalnelin.dashboard;

import com.dalnelin.dashboard.chats.NeeoChatsFragment;
import com.zenvinex.neeopost.di.modules.BaseFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = DashboardDIModule_ChatsFragment.NeeoChatsFragmentSubcomponent.class)
public abstract class DashboardDIModule_ChatsFragment {
    /**
     * A private constructor, because Dagger only reads this module's annotations.
     */
    private DashboardDIModule_ChatsFragment() {
    }

    /**
     * The NeeoChatsFragment.class key lets the dispatching injector pick this builder when that
     * fragment requests injection.
     */
    @Binds
    @IntoMap
    @ClassKey(NeeoChatsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            NeeoChatsFragmentSubcomponent.Builder builder);

    /**
     * Subcomponent for {@link NeeoChatsFragment}.
     */
    @Subcomponent(modules = {BaseFragmentModule.class})
    public interface NeeoChatsFragmentSubcomponent extends AndroidInjector<NeeoChatsFragment> {
        // Dagger implements this builder, which seeds the fragment instance and builds the
        // subcomponent that injects it.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NeeoChatsFragment> {
        }
    }
}
