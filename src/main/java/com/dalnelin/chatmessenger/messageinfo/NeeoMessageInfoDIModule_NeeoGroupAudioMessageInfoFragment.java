/*
 * Registers NeeoGroupAudioMessageInfoFragment for injection. Its subcomponent installs
 * BaseFragmentModule, and its builder is keyed by the fragment class in Dagger's injector factory
 * map.
 */
package com.dalnelin.chatmessenger.messageinfo;

import com.dalnelin.chatmessenger.messageinfo.groupchatinfo.NeeoGroupAudioMessageInfoFragment;
import com.zenvinex.neeopost.di.modules.BaseFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NeeoMessageInfoDIModule_NeeoGroupAudioMessageInfoFragment.NeeoGroupAudioMessageInfoFragmentSubcomponent.class)
public abstract class NeeoMessageInfoDIModule_NeeoGroupAudioMessageInfoFragment {
    private NeeoMessageInfoDIModule_NeeoGroupAudioMessageInfoFragment() {
    }

    /**
     * Only instances whose runtime class is exactly NeeoGroupAudioMessageInfoFragment reach this
     * factory.
     */
    @Binds
    @IntoMap
    @ClassKey(NeeoGroupAudioMessageInfoFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoGroupAudioMessageInfoFragmentSubcomponent.Builder builder);

    /**
     * As a child of the installing component, this subcomponent can resolve activity bindings such
     * as AppCompatActivity for the group audio fragment.
     */
    @Subcomponent(modules = BaseFragmentModule.class)
    public interface NeeoGroupAudioMessageInfoFragmentSubcomponent extends AndroidInjector<NeeoGroupAudioMessageInfoFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NeeoGroupAudioMessageInfoFragment> {
        }
    }
}
