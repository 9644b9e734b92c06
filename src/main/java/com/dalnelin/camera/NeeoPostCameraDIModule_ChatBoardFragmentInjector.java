/*
 * Lets dagger.android inject NeeoPostCameraFragment through a subcomponent of its own. The
 * subcomponent's builder is bound into the map of AndroidInjector factories, keyed by the fragment
 * class. The subcomponent installs BaseFragmentModule to supply the fragment's dependencies.
 */
package com.dalnelin.camera;

import com.zenvinex.neeopost.di.modules.BaseFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
    NeeoPostCameraDIModule_ChatBoardFragmentInjector.NeeoPostCameraFragmentSubcomponent.class)
public abstract class NeeoPostCameraDIModule_ChatBoardFragmentInjector {
    /**
     * Private constructor: the module is only read for its bindings and never instantiated.
     */
    private NeeoPostCameraDIModule_ChatBoardFragmentInjector() {
    }

    /**
     * The ClassKey must equal the fragment's runtime class, because injection looks the factory up
     * by that class.
     */
    @Binds
    @IntoMap
    @ClassKey(NeeoPostCameraFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            NeeoPostCameraFragmentSubcomponent.Builder builder);

    @Subcomponent(modules = BaseFragmentModule.class)
    public interface NeeoPostCameraFragmentSubcomponent
            extends AndroidInjector<NeeoPostCameraFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NeeoPostCameraFragment> {
        }
    }
}
