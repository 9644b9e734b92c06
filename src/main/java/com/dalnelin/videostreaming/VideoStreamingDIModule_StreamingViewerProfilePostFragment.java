/*
 * Registers a dagger-android injector for StreamingViewerProfilePostFragment. A subcomponent with
 * BaseFragmentModule is declared, and its Builder is bound into the injector factory map under the
 * fragment class, so injection for that fragment resolves to this subcomponent.
 */
package com.dalnelin.videostreaming;

import com.dalnelin.videostreaming.host.fragment.StreamingViewerProfilePostFragment;
import com.zenvinex.neeopost.di.modules.BaseFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = {
                VideoStreamingDIModule_StreamingViewerProfilePostFragment.StreamingViewerProfilePostFragmentSubcomponent.class
        }
)
public abstract class VideoStreamingDIModule_StreamingViewerProfilePostFragment {
    // Private because Dagger only reads this module's annotations.
    private VideoStreamingDIModule_StreamingViewerProfilePostFragment() {}

    // Keyed by the fragment class; a second binding with the same key in one map would be a
    // duplicate.
    @Binds
    @IntoMap
    @ClassKey(StreamingViewerProfilePostFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StreamingViewerProfilePostFragmentSubcomponent.Builder builder);

    @Subcomponent(
            modules = {
                    BaseFragmentModule.class
            }
    )
    public interface StreamingViewerProfilePostFragmentSubcomponent extends AndroidInjector<StreamingViewerProfilePostFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<StreamingViewerProfilePostFragment> {}
    }
}
