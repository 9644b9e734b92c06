/*
 * Registers a dagger-android injector for StreamingViewerProfileBottomSheetDialogFragment. It
 * declares a subcomponent that installs BaseFragmentModule and binds its Builder into the
 * multibound injector factory map keyed by the fragment class, so the fragment can be injected by
 * looking up its own class.
 */
package com.dalnelin.videostreaming;

import com.dalnelin.videostreaming.host.dialogfragment.StreamingViewerProfileBottomSheetDialogFragment;
import com.zenvinex.neeopost.di.modules.BaseFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = {
                VideoStreamingDIModule_StreamingViewerProfileBottomSheetDialogFragment.StreamingViewerProfileBottomSheetDialogFragmentSubcomponent.class
        }
)
public abstract class VideoStreamingDIModule_StreamingViewerProfileBottomSheetDialogFragment {
    // Prevents instantiation; Dagger only reads the annotations.
    private VideoStreamingDIModule_StreamingViewerProfileBottomSheetDialogFragment() {}

    // The class key lets the injector map return this builder when this fragment type requests
    // injection.
    @Binds
    @IntoMap
    @ClassKey(StreamingViewerProfileBottomSheetDialogFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StreamingViewerProfileBottomSheetDialogFragmentSubcomponent.Builder builder);

    @Subcomponent(
            modules = {
                    BaseFragmentModule.class
            }
    )
    public interface StreamingViewerProfileBottomSheetDialogFragmentSubcomponent extends AndroidInjector<StreamingViewerProfileBottomSheetDialogFragment> {
        // Dagger generates this builder; it receives the fragment instance before building the
        // subcomponent.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<StreamingViewerProfileBottomSheetDialogFragment> {}
    }
}
