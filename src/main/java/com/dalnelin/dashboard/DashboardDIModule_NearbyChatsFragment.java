/*
 * Registers a dagger.android injector for NearbyChatsFragment: a subcomponent with
 * BaseFragmentModule, whose builder is bound into the class-keyed factory map included by
 * DashboardDIModule.
 */
package com.dalnelin.dashboard;

import com.dalnelin.dashboard.chats.NearbyChatsFragment;
import com.zenvinex.neeopost.di.modules.BaseFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = DashboardDIModule_NearbyChatsFragment.NearbyChatsFragmentSubcomponent.class)
public abstract class DashboardDIModule_NearbyChatsFragment {
    /**
     * Never instantiated, because Dagger uses only the annotations on this module.
     */
    private DashboardDIModule_NearbyChatsFragment() {
    }

    /**
     * The NearbyChatsFragment.class key lets the dispatching injector locate this builder when
     * that fragment is injected.
     */
    @Binds
    @IntoMap
    @ClassKey(NearbyChatsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            NearbyChatsFragmentSubcomponent.Builder builder);

    /**
     * Subcomponent for {@link NearbyChatsFragment}.
     */
    @Subcomponent(modules = {BaseFragmentModule.class})
    public interface NearbyChatsFragmentSubcomponent extends AndroidInjector<NearbyChatsFragment> {
        // Dagger implements this builder, which receives the fragment instance and creates the
        // subcomponent that injects its fields.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NearbyChatsFragment> {
        }
    }
}
