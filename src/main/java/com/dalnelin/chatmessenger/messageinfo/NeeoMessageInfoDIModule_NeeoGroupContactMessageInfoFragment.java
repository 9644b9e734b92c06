/*
 * Supplies a dedicated subcomponent for NeeoGroupContactMessageInfoFragment with
 * BaseFragmentModule installed. Its builder is bound as the injector factory under that fragment's
 * class key.
 */
package com.dalnelin.chatmessenger.messageinfo;

import com.dalnelin.chatmessenger.messageinfo.groupchatinfo.NeeoGroupContactMessageInfoFragment;
import com.zenvinex.neeopost.di.modules.BaseFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NeeoMessageInfoDIModule_NeeoGroupContactMessageInfoFragment.NeeoGroupContactMessageInfoFragmentSubcomponent.class)
public abstract class NeeoMessageInfoDIModule_NeeoGroupContactMessageInfoFragment {
    /**
     * Dagger reads this abstract module only through its annotations; the private constructor
     * prevents outside instances or subclasses.
     */
    private NeeoMessageInfoDIModule_NeeoGroupContactMessageInfoFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(NeeoGroupContactMessageInfoFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoGroupContactMessageInfoFragmentSubcomponent.Builder builder);

    @Subcomponent(modules = BaseFragmentModule.class)
    public interface NeeoGroupContactMessageInfoFragmentSubcomponent extends AndroidInjector<NeeoGroupContactMessageInfoFragment> {
        /**
         * Each create call seeds one fragment and builds a new subcomponent, so scoped bindings
         * inside it are per fragment injection.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NeeoGroupContactMessageInfoFragment> {
        }
    }
}
