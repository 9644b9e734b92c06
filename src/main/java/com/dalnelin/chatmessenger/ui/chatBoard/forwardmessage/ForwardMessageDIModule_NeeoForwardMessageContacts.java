/*
 * Sets up injection for the contacts fragment of the forward screen. A subcomponent applies the
 * base fragment module to NeeoForwardMessageContacts, and a map entry lets dagger-android find
 * that subcomponent's builder by class.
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
        subcomponents = ForwardMessageDIModule_NeeoForwardMessageContacts.NeeoForwardMessageContactsSubcomponent.class
)
public abstract class ForwardMessageDIModule_NeeoForwardMessageContacts {
    private ForwardMessageDIModule_NeeoForwardMessageContacts() {}

    /**
     * Adds the builder to the injector-factory multibinding map under the
     * NeeoForwardMessageContacts class key. Injecting an instance of that class looks up this
     * entry.
     */
    @Binds
    @IntoMap
    @ClassKey(NeeoForwardMessageContacts.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoForwardMessageContactsSubcomponent.Builder builder);

    @Subcomponent(
            modules = {BaseFragmentModule.class}
    )
    public interface NeeoForwardMessageContactsSubcomponent extends AndroidInjector<NeeoForwardMessageContacts> {
        // This is the builder bound into the map above. AndroidInjector.Builder seeds it with the
        // fragment instance before it is built.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NeeoForwardMessageContacts> {}
    }
}
