/*
 * Registers the injector for NearbyPlacesBottomSheetDialogFragment, the nearby-places bottom
 * sheet. It binds that class as a map key to a subcomponent builder. The dispatching injector uses
 * that entry to create the subcomponent that fills the dialog fragment's fields when it is
 * injected.
 */
package com.dalnelin.dashboard.mapbox;

import com.dalnelin.nearbyPlaces.ui.dialogFragment.NearbyPlacesBottomSheetDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Installs the {@link NearbyPlacesBottomSheetDialogFragment} subcomponent.
 */
@dagger.Module(subcomponents = NeeoNearByMapDiModule_NearbyPlacesBottomSheetFragment.NearbyPlacesBottomSheetDialogFragmentSubcomponent.class)
public abstract class NeeoNearByMapDiModule_NearbyPlacesBottomSheetFragment
{

    /**
     * Private constructor keeps this binding-only abstract module from being instantiated.
     */
    private NeeoNearByMapDiModule_NearbyPlacesBottomSheetFragment()
    {
    }

    /**
     * Adds the builder as the map value keyed by the dialog fragment's Class, so lookups by that
     * exact class find this subcomponent.
     */
    @Binds
    @IntoMap
    @ClassKey(NearbyPlacesBottomSheetDialogFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NearbyPlacesBottomSheetDialogFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface NearbyPlacesBottomSheetDialogFragmentSubcomponent extends AndroidInjector<NearbyPlacesBottomSheetDialogFragment>
    {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NearbyPlacesBottomSheetDialogFragment>
        {
        }
    }
}
