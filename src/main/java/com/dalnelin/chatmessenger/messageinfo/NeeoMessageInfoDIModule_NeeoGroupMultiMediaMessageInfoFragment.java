/*
 * Registers NeeoGroupMultiMediaMessageInfoFragment with Dagger's Android injection. It declares a
 * child subcomponent carrying BaseFragmentModule and adds that subcomponent's builder to the
 * class-keyed injector factory map.
 */
package com.dalnelin.chatmessenger.messageinfo;

import com.dalnelin.chatmessenger.messageinfo.groupchatinfo.NeeoGroupMultiMediaMessageInfoFragment;
import com.zenvinex.neeopost.di.modules.BaseFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NeeoMessageInfoDIModule_NeeoGroupMultiMediaMessageInfoFragment.NeeoGroupMultiMediaMessageInfoFragmentSubcomponent.class)
public abstract class NeeoMessageInfoDIModule_NeeoGroupMultiMediaMessageInfoFragment {
    private NeeoMessageInfoDIModule_NeeoGroupMultiMediaMessageInfoFragment() {
    }

    /**
     * Repeating this class key elsewhere in the same component would create a duplicate map key
     * and fail compilation.
     */
    @Binds
    @IntoMap
    @ClassKey(NeeoGroupMultiMediaMessageInfoFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoGroupMultiMediaMessageInfoFragmentSubcomponent.Builder builder);

    @Subcomponent(modules = BaseFragmentModule.class)
    public interface NeeoGroupMultiMediaMessageInfoFragmentSubcomponent extends AndroidInjector<NeeoGroupMultiMediaMessageInfoFragment> {
        /**
         * The builder takes the fragment as its seed instance, and build produces the subcomponent
         * that injects its fields.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NeeoGroupMultiMediaMessageInfoFragment> {
        }
    }
}
