/*
 * Supplies the injector for StreamingViewerProfilePostFragment: the declared subcomponent installs
 * BaseFragmentModule, and its builder is placed in the class-keyed injector map so that injecting
 * the post fragment finds it.
 */
package com.dalnelin.videostreaming.audience;

import com.dalnelin.videostreaming.host.fragment.StreamingViewerProfilePostFragment;
import com.zenvinex.neeopost.di.modules.BaseFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = StreamListingDIModule_StreamingViewerProfilePostFragment.StreamingViewerProfilePostFragmentSubcomponent.class)
public abstract class StreamListingDIModule_StreamingViewerProfilePostFragment {
  private StreamListingDIModule_StreamingViewerProfilePostFragment() {}

  /**
   * Adds one entry to the map of injector factories that the parent graph collects across all
   * included modules.
   */
  @Binds
  @IntoMap
  @ClassKey(StreamingViewerProfilePostFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StreamingViewerProfilePostFragmentSubcomponent.Builder builder);

  /**
   * A child of the activity-scoped graph, so it can reach the bindings bound there.
   */
  @Subcomponent(
      modules = BaseFragmentModule.class
  )
  public interface StreamingViewerProfilePostFragmentSubcomponent extends AndroidInjector<StreamingViewerProfilePostFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<StreamingViewerProfilePostFragment> {
    }
  }
}
