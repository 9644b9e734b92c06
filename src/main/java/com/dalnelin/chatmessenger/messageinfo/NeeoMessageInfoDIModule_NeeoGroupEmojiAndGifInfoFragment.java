/*
 * Registers an injector for NeeoGroupEmojiAndGifInfoFragment: a child subcomponent installing
 * BaseFragmentModule, with its builder bound into the class-keyed injector factory map.
 */
package com.dalnelin.chatmessenger.messageinfo;

import com.dalnelin.chatmessenger.messageinfo.groupchatinfo.NeeoGroupEmojiAndGifInfoFragment;
import com.zenvinex.neeopost.di.modules.BaseFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NeeoMessageInfoDIModule_NeeoGroupEmojiAndGifInfoFragment.NeeoGroupEmojiAndGifInfoFragmentSubcomponent.class)
public abstract class NeeoMessageInfoDIModule_NeeoGroupEmojiAndGifInfoFragment {
    private NeeoMessageInfoDIModule_NeeoGroupEmojiAndGifInfoFragment() {
    }

    /**
     * This entry is keyed separately from NeeoEmojiMessageInfoFragment, so each class resolves to
     * its own subcomponent.
     */
    @Binds
    @IntoMap
    @ClassKey(NeeoGroupEmojiAndGifInfoFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoGroupEmojiAndGifInfoFragmentSubcomponent.Builder builder);

    @Subcomponent(modules = BaseFragmentModule.class)
    public interface NeeoGroupEmojiAndGifInfoFragmentSubcomponent extends AndroidInjector<NeeoGroupEmojiAndGifInfoFragment> {
        /**
         * AndroidInjector.Builder supplies seedInstance and build; its create call runs both for
         * the fragment being injected.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NeeoGroupEmojiAndGifInfoFragment> {
        }
    }
}
