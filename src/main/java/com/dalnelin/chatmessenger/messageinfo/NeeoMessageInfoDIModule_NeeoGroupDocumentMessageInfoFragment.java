/*
 * Exposes an injector for NeeoGroupDocumentMessageInfoFragment. It declares a BaseFragmentModule
 * subcomponent and places that subcomponent's builder in the injector factory map keyed by the
 * fragment class.
 */
package com.dalnelin.chatmessenger.messageinfo;

import com.dalnelin.chatmessenger.messageinfo.groupchatinfo.NeeoGroupDocumentMessageInfoFragment;
import com.zenvinex.neeopost.di.modules.BaseFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NeeoMessageInfoDIModule_NeeoGroupDocumentMessageInfoFragment.NeeoGroupDocumentMessageInfoFragmentSubcomponent.class)
public abstract class NeeoMessageInfoDIModule_NeeoGroupDocumentMessageInfoFragment {
    private NeeoMessageInfoDIModule_NeeoGroupDocumentMessageInfoFragment() {
    }

    /**
     * The class key must name the exact fragment class; the one-to-one document fragment has a
     * separate entry of its own.
     */
    @Binds
    @IntoMap
    @ClassKey(NeeoGroupDocumentMessageInfoFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoGroupDocumentMessageInfoFragmentSubcomponent.Builder builder);

    /**
     * The subcomponent inherits the installing component's bindings, so the fragment sees
     * activity-level objects alongside BaseFragmentModule's.
     */
    @Subcomponent(modules = BaseFragmentModule.class)
    public interface NeeoGroupDocumentMessageInfoFragmentSubcomponent extends AndroidInjector<NeeoGroupDocumentMessageInfoFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NeeoGroupDocumentMessageInfoFragment> {
        }
    }
}
