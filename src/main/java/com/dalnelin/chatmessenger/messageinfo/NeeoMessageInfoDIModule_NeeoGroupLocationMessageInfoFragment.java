/*
 * Gives NeeoGroupLocationMessageInfoFragment its own injector. A subcomponent that installs
 * BaseFragmentModule is declared, and its builder is put into the injector factory map under the
 * fragment's class key.
 */
package com.dalnelin.chatmessenger.messageinfo;

import com.dalnelin.chatmessenger.messageinfo.groupchatinfo.NeeoGroupLocationMessageInfoFragment;
import com.zenvinex.neeopost.di.modules.BaseFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NeeoMessageInfoDIModule_NeeoGroupLocationMessageInfoFragment.NeeoGroupLocationMessageInfoFragmentSubcomponent.class)
public abstract class NeeoMessageInfoDIModule_NeeoGroupLocationMessageInfoFragment {
    /**
     * The private constructor keeps outside code from creating or extending the module; Dagger
     * uses only its annotations.
     */
    private NeeoMessageInfoDIModule_NeeoGroupLocationMessageInfoFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(NeeoGroupLocationMessageInfoFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoGroupLocationMessageInfoFragmentSubcomponent.Builder builder);

    /**
     * Listing only BaseFragmentModule keeps this fragment's bindings aligned with the group
     * location declaration in NeeoMessageInfoDIModule.
     */
    @Subcomponent(modules = BaseFragmentModule.class)
    public interface NeeoGroupLocationMessageInfoFragmentSubcomponent extends AndroidInjector<NeeoGroupLocationMessageInfoFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NeeoGroupLocationMessageInfoFragment> {
        }
    }
}
