/*
 * Provides the injector for NeeoGroupReplyMessageInfoFragment: a subcomponent with
 * BaseFragmentModule whose builder is bound under that fragment class in the injector factory map.
 */
package com.dalnelin.chatmessenger.messageinfo;

import com.dalnelin.chatmessenger.messageinfo.groupchatinfo.NeeoGroupReplyMessageInfoFragment;
import com.zenvinex.neeopost.di.modules.BaseFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NeeoMessageInfoDIModule_NeeoGroupReplyMessageInfoFragment.NeeoGroupReplyMessageInfoFragmentSubcomponent.class)
public abstract class NeeoMessageInfoDIModule_NeeoGroupReplyMessageInfoFragment {
    private NeeoMessageInfoDIModule_NeeoGroupReplyMessageInfoFragment() {
    }

    /**
     * Only fragments whose concrete class is NeeoGroupReplyMessageInfoFragment are served by this
     * entry; the one-to-one reply fragment has its own key.
     */
    @Binds
    @IntoMap
    @ClassKey(NeeoGroupReplyMessageInfoFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoGroupReplyMessageInfoFragmentSubcomponent.Builder builder);

    /**
     * As a child of the installing component, this subcomponent resolves parent bindings in
     * addition to BaseFragmentModule's.
     */
    @Subcomponent(modules = BaseFragmentModule.class)
    public interface NeeoGroupReplyMessageInfoFragmentSubcomponent extends AndroidInjector<NeeoGroupReplyMessageInfoFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NeeoGroupReplyMessageInfoFragment> {
        }
    }
}
