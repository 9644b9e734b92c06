/*
 * Declares how StreamingViewerProfileOptionsBottomSheetDialogFragment is injected: a subcomponent
 * installing BaseFragmentModule, and a class-keyed map binding from the options sheet to that
 * subcomponent's builder. An options sheet injected while this graph is active resolves through
 * this entry and sees the activity-scope bindings, including AppCompatActivity.
 */
package com.dalnelin.videostreaming.audience;

import com.dalnelin.videostreaming.host.dialogfragment.StreamingViewerProfileOptionsBottomSheetDialogFragment;
import com.zenvinex.neeopost.di.modules.BaseFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = StreamListingDIModule_StreamingViewerProfileOptionsBottomSheetDialogFragment.StreamingViewerProfileOptionsBottomSheetDialogFragmentSubcomponent.class)
public abstract class StreamListingDIModule_StreamingViewerProfileOptionsBottomSheetDialogFragment {
  private StreamListingDIModule_StreamingViewerProfileOptionsBottomSheetDialogFragment() {}

  /**
   * The wildcard Factory type lets entries for different fragment classes share one map.
   */
  @Binds
  @IntoMap
  @ClassKey(StreamingViewerProfileOptionsBottomSheetDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StreamingViewerProfileOptionsBottomSheetDialogFragmentSubcomponent.Builder builder);

  @Subcomponent(
      modules = BaseFragmentModule.class
  )
  public interface StreamingViewerProfileOptionsBottomSheetDialogFragmentSubcomponent extends AndroidInjector<StreamingViewerProfileOptionsBottomSheetDialogFragment> {
    /**
     * The builder has no members of its own; seeding and building come from
     * AndroidInjector.Builder.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<StreamingViewerProfileOptionsBottomSheetDialogFragment> {
    }
  }
}
