/*
 * Provides the injector for NeeoEmojiMessageInfoFragment: a BaseFragmentModule subcomponent whose
 * builder is stored in the class-keyed injector factory map.
 */
package com.dalnelin.chatmessenger.messageinfo;

import com.dalnelin.chatmessenger.messageinfo.onetoonechat.NeeoEmojiMessageInfoFragment;
import com.zenvinex.neeopost.di.modules.BaseFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NeeoMessageInfoDIModule_NeeoEmojiMessageInfoFragment.NeeoEmojiMessageInfoFragmentSubcomponent.class)
public abstract class NeeoMessageInfoDIModule_NeeoEmojiMessageInfoFragment {
    private NeeoMessageInfoDIModule_NeeoEmojiMessageInfoFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(NeeoEmojiMessageInfoFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoEmojiMessageInfoFragmentSubcomponent.Builder builder);

    @Subcomponent(modules = BaseFragmentModule.class)
    public interface NeeoEmojiMessageInfoFragmentSubcomponent extends AndroidInjector<NeeoEmojiMessageInfoFragment> {
        /**
         * The builder's create call seeds the given fragment and builds a fresh subcomponent for
         * that single injection.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NeeoEmojiMessageInfoFragment> {
        }
    }
}
