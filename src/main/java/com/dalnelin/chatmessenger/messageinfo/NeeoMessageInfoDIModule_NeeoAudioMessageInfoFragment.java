/*
 * Registers an injector for NeeoAudioMessageInfoFragment: a child subcomponent that installs
 * BaseFragmentModule, whose builder is placed in Dagger's injector factory map under that fragment
 * class.
 */
package com.dalnelin.chatmessenger.messageinfo;

import com.dalnelin.chatmessenger.messageinfo.onetoonechat.NeeoAudioMessageInfoFragment;
import com.zenvinex.neeopost.di.modules.BaseFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NeeoMessageInfoDIModule_NeeoAudioMessageInfoFragment.NeeoAudioMessageInfoFragmentSubcomponent.class)
public abstract class NeeoMessageInfoDIModule_NeeoAudioMessageInfoFragment {
    private NeeoMessageInfoDIModule_NeeoAudioMessageInfoFragment() {
    }

    /**
     * Dagger looks up this entry by the fragment's concrete class, so only
     * NeeoAudioMessageInfoFragment instances use it.
     */
    @Binds
    @IntoMap
    @ClassKey(NeeoAudioMessageInfoFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoAudioMessageInfoFragmentSubcomponent.Builder builder);

    @Subcomponent(modules = BaseFragmentModule.class)
    public interface NeeoAudioMessageInfoFragmentSubcomponent extends AndroidInjector<NeeoAudioMessageInfoFragment> {
        /**
         * Creating an injector seeds the fragment instance into this builder, then builds the
         * subcomponent that fills its fields.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NeeoAudioMessageInfoFragment> {
        }
    }
}
