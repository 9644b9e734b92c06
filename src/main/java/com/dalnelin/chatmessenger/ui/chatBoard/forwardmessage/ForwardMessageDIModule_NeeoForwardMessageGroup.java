/*
 * Sets up injection for the groups fragment of the forward screen. A subcomponent applies the base
 * fragment module to NeeoForwardMessageGroup, and its builder is entered in dagger-android's
 * factory map keyed by that class.
 */
package com.dalnelin.chatmessenger.ui.chatBoard.forwardmessage;

import com.zenvinex.neeopost.di.modules.BaseFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = ForwardMessageDIModule_NeeoForwardMessageGroup.NeeoForwardMessageGroupSubcomponent.class
)
public abstract class ForwardMessageDIModule_NeeoForwardMessageGroup {
    private ForwardMessageDIModule_NeeoForwardMessageGroup() {}

    /**
     * Injecting a NeeoForwardMessageGroup instance looks up this map entry by the fragment's
     * class.
     */
    @Binds
    @IntoMap
    @ClassKey(NeeoForwardMessageGroup.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoForwardMessageGroupSubcomponent.Builder builder);

    @Subcomponent(
            modules = {BaseFragmentModule.class}
    )
    public interface NeeoForwardMessageGroupSubcomponent extends AndroidInjector<NeeoForwardMessageGroup> {
        // The map entry binds this builder. The fragment instance is seeded into it through
        // AndroidInjector.Builder.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NeeoForwardMessageGroup> {}
    }
}
