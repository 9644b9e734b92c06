/*
 * Registers the subcomponent that injects NearbyPlacesBottomSheetDialogFragment. The
 * subcomponent's builder is bound into the injector-factory map under the fragment's class key.
 * dagger.android looks up that key when the fragment asks to be injected, so the key and the
 * builder must name the same fragment class. The private constructor keeps the module from being
 * created; it is used only through its annotations.
 */
package com.dalnelin.nearbymap;

import com.dalnelin.nearbyPlaces.ui.dialogFragment.NearbyPlacesBottomSheetDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {NearbyMapDIModule_Fragment.NearbyPlacesBottomSheetDialogFragmentSubcomponent.class})
public abstract class NearbyMapDIModule_Fragment {

    private NearbyMapDIModule_Fragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(NearbyPlacesBottomSheetDialogFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(NearbyPlacesBottomSheetDialogFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface NearbyPlacesBottomSheetDialogFragmentSubcomponent extends
            AndroidInjector<NearbyPlacesBottomSheetDialogFragment> {

        @Subcomponent.Builder
        public abstract class Builder extends
                AndroidInjector.Builder<NearbyPlacesBottomSheetDialogFragment> {
        }
    }
}
