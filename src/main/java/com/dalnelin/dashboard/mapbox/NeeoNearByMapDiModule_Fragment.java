/*
 * Registers the injector for NeeoNearByMeSearchFragment. The map binding ties the fragment class
 * to a subcomponent builder, so a dispatching injector can look up that class and build the
 * subcomponent that injects the fragment.
 */
package com.dalnelin.dashboard.mapbox;

import com.dalnelin.dashboard.mapbox.search.NeeoNearByMeSearchFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Installs the {@link NeeoNearByMeSearchFragment} subcomponent.
 */
@dagger.Module(subcomponents = NeeoNearByMapDiModule_Fragment.NeeoNearByMeSearchFragmentSubcomponent.class)
public abstract class NeeoNearByMapDiModule_Fragment
{

    /**
     * Private constructor: the module only declares bindings and is never instantiated.
     */
    private NeeoNearByMapDiModule_Fragment()
    {
    }

    /**
     * Puts the builder into the multibound map under the fragment's Class key. A second binding
     * with the same key would conflict.
     */
    @Binds
    @IntoMap
    @ClassKey(NeeoNearByMeSearchFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoNearByMeSearchFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface NeeoNearByMeSearchFragmentSubcomponent extends AndroidInjector<NeeoNearByMeSearchFragment>
    {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NeeoNearByMeSearchFragment>
        {
        }
    }
}
