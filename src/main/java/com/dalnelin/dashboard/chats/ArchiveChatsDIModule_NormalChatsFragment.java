/*
 * Subcomponent module for injecting the chats fragment: its builder is registered in a class-keyed
 * map of injector factories, so a dispatching injector can look up NormalChatsFragment and inject
 * it with the base fragment bindings.
 */
package com.dalnelin.dashboard.chats;

import com.zenvinex.neeopost.di.modules.BaseFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ArchiveChatsDIModule_NormalChatsFragment.NormalChatsFragmentSubcomponent.class)
public abstract class ArchiveChatsDIModule_NormalChatsFragment {
    /**
     * Private constructor so the module is never instantiated; it only carries abstract bindings.
     */
    private ArchiveChatsDIModule_NormalChatsFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(NormalChatsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NormalChatsFragmentSubcomponent.Builder builder);

    @Subcomponent(modules = {BaseFragmentModule.class})
    public interface NormalChatsFragmentSubcomponent extends AndroidInjector<NormalChatsFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NormalChatsFragment> {
        }
    }
}
