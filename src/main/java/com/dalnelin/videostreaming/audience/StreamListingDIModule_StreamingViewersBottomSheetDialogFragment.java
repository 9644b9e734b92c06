/*
 * Provides injection for StreamingViewersBottomSheetDialogFragment through a subcomponent that
 * installs BaseFragmentModule, with a map entry keyed by that sheet's class that points to the
 * subcomponent's builder. The sheet is injected with the streaming list activity's bindings.
 */
package com.dalnelin.videostreaming.audience;

import com.dalnelin.videostreaming.host.dialogfragment.StreamingViewersBottomSheetDialogFragment;
import com.zenvinex.neeopost.di.modules.BaseFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = StreamListingDIModule_StreamingViewersBottomSheetDialogFragment.StreamingViewersBottomSheetDialogFragmentSubcomponent.class)
public abstract class StreamListingDIModule_StreamingViewersBottomSheetDialogFragment {
  private StreamListingDIModule_StreamingViewersBottomSheetDialogFragment() {}

  /**
   * Binding the builder under the sheet's ClassKey is what lets an injection request for this
   * sheet find its factory.
   */
  @Binds
  @IntoMap
  @ClassKey(StreamingViewersBottomSheetDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StreamingViewersBottomSheetDialogFragmentSubcomponent.Builder builder);

  @Subcomponent(
      modules = BaseFragmentModule.class
  )
  public interface StreamingViewersBottomSheetDialogFragmentSubcomponent extends AndroidInjector<StreamingViewersBottomSheetDialogFragment> {
    /**
     * Dagger creates the implementation of this builder, which takes the viewers sheet instance
     * before building.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<StreamingViewersBottomSheetDialogFragment> {
    }
  }
}
