/*
 * Binds the injector for NeeoFullScreenVideoFragment. The subcomponent's Builder goes into the
 * injector-factory map under the fragment's class, and the subcomponent draws its bindings from
 * BaseFragmentModule.
 */
package com.dalnelin.basemodule;

import com.dalnelin.dashboard.social.videopost.NeeoFullScreenVideoFragment;
import com.zenvinex.neeopost.di.modules.BaseFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = NeeoBaseActivityModule_VideoFragment.NeeoFullScreenVideoFragmentSubcomponent.class)
public abstract class NeeoBaseActivityModule_VideoFragment {

    /**
     * The constructor is private, so the module is never instantiated or subclassed; Dagger uses
     * only its abstract binding and nested declarations.
     */
    private NeeoBaseActivityModule_VideoFragment() {
    }

    // Declare how to create an instance of the sub component
    @Binds
    @IntoMap
    @ClassKey(NeeoFullScreenVideoFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoFullScreenVideoFragmentSubcomponent.Builder builder);

    // The subcomponent
    @Subcomponent(modules = BaseFragmentModule.class)
    public interface NeeoFullScreenVideoFragmentSubcomponent extends AndroidInjector<NeeoFullScreenVideoFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NeeoFullScreenVideoFragment> {
        }
    }
}
