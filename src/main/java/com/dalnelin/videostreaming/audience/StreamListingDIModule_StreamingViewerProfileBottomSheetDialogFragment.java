/*
 * Wires injection for StreamingViewerProfileBottomSheetDialogFragment, a host-package sheet, into
 * the streaming list graph: a subcomponent with BaseFragmentModule is declared, and its builder is
 * keyed by the sheet's class in the injector map, so the sheet gets the parent graph's bindings
 * when it is injected.
 */
package com.dalnelin.videostreaming.audience;

import com.dalnelin.videostreaming.host.dialogfragment.StreamingViewerProfileBottomSheetDialogFragment;
import com.zenvinex.neeopost.di.modules.BaseFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = StreamListingDIModule_StreamingViewerProfileBottomSheetDialogFragment.StreamingViewerProfileBottomSheetDialogFragmentSubcomponent.class)
public abstract class StreamListingDIModule_StreamingViewerProfileBottomSheetDialogFragment {
  private StreamListingDIModule_StreamingViewerProfileBottomSheetDialogFragment() {}

  @Binds
  @IntoMap
  @ClassKey(StreamingViewerProfileBottomSheetDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StreamingViewerProfileBottomSheetDialogFragmentSubcomponent.Builder builder);

  @Subcomponent(
      modules = BaseFragmentModule.class
  )
  public interface StreamingViewerProfileBottomSheetDialogFragmentSubcomponent extends AndroidInjector<StreamingViewerProfileBottomSheetDialogFragment> {
    /**
     * Dagger fills in this abstract builder; seeding it with the sheet produces the injector.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<StreamingViewerProfileBottomSheetDialogFragment> {
    }
  }
}
