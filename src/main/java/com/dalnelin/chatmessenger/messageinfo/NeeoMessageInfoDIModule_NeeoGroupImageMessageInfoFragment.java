/*
 * Makes NeeoGroupImageMessageInfoFragment injectable. It binds the builder of a BaseFragmentModule
 * subcomponent into Dagger's injector factory map under that fragment class.
 */
package com.dalnelin.chatmessenger.messageinfo;

import com.dalnelin.chatmessenger.messageinfo.groupchatinfo.NeeoGroupImageMessageInfoFragment;
import com.zenvinex.neeopost.di.modules.BaseFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NeeoMessageInfoDIModule_NeeoGroupImageMessageInfoFragment.NeeoGroupImageMessageInfoFragmentSubcomponent.class)
public abstract class NeeoMessageInfoDIModule_NeeoGroupImageMessageInfoFragment {
    private NeeoMessageInfoDIModule_NeeoGroupImageMessageInfoFragment() {
    }

    /**
     * The lookup matches the runtime class exactly, so a subclass of this fragment would find no
     * injector here.
     */
    @Binds
    @IntoMap
    @ClassKey(NeeoGroupImageMessageInfoFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoGroupImageMessageInfoFragmentSubcomponent.Builder builder);

    /**
     * The subcomponent is a child of whichever component installs this module and inherits its
     * bindings, including the bound activity.
     */
    @Subcomponent(modules = BaseFragmentModule.class)
    public interface NeeoGroupImageMessageInfoFragmentSubcomponent extends AndroidInjector<NeeoGroupImageMessageInfoFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NeeoGroupImageMessageInfoFragment> {
        }
    }
}
