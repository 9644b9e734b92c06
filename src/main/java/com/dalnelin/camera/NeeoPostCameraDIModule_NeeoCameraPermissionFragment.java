/*
 * Lets dagger.android inject NeeoCameraPermissionFragment through a subcomponent of its own. Its
 * builder is contributed to the map of AndroidInjector factories under the fragment's class.
 * BaseFragmentModule supplies the fragment-level bindings inside that subcomponent.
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
        NeeoPostCameraDIModule_NeeoCameraPermissionFragment.NeeoCameraPermissionFragmentSubcomponent.class)
public abstract class NeeoPostCameraDIModule_NeeoCameraPermissionFragment {
    private NeeoPostCameraDIModule_NeeoCameraPermissionFragment() {
    }

    /**
     * A fragment whose runtime class differs from this key, a subclass for example, finds no
     * factory here.
     */
    @Binds
    @IntoMap
    @ClassKey(NeeoCameraPermissionFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            NeeoCameraPermissionFragmentSubcomponent.Builder builder);

    @Subcomponent(modules = BaseFragmentModule.class)
    public interface NeeoCameraPermissionFragmentSubcomponent
            extends AndroidInjector<NeeoCameraPermissionFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NeeoCameraPermissionFragment> {
        }
    }
}
