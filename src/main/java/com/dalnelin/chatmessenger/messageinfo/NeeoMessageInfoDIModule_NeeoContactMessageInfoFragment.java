/*
 * Gives NeeoContactMessageInfoFragment its own Dagger subcomponent with BaseFragmentModule and
 * adds that subcomponent's builder to the class-keyed injector factory map.
 */
package com.dalnelin.chatmessenger.messageinfo;

import com.dalnelin.chatmessenger.messageinfo.onetoonechat.NeeoContactMessageInfoFragment;
import com.zenvinex.neeopost.di.modules.BaseFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NeeoMessageInfoDIModule_NeeoContactMessageInfoFragment.NeeoContactMessageInfoFragmentSubcomponent.class)
public abstract class NeeoMessageInfoDIModule_NeeoContactMessageInfoFragment {
    /**
     * The private constructor keeps this abstract module from being instantiated or subclassed
     * from outside; Dagger only reads its annotations.
     */
    private NeeoMessageInfoDIModule_NeeoContactMessageInfoFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(NeeoContactMessageInfoFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoContactMessageInfoFragmentSubcomponent.Builder builder);

    /**
     * Installing only BaseFragmentModule matches the module list given for the contact fragment in
     * NeeoMessageInfoDIModule.
     */
    @Subcomponent(modules = BaseFragmentModule.class)
    public interface NeeoContactMessageInfoFragmentSubcomponent extends AndroidInjector<NeeoContactMessageInfoFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NeeoContactMessageInfoFragment> {
        }
    }
}
