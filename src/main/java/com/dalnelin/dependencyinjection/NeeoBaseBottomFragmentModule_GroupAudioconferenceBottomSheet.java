/*
 * Makes GroupAudioconferenceBottomSheet injectable. Its subcomponent is attached to the parent
 * graph, and the subcomponent's builder is published as an AndroidInjector.Factory under the
 * sheet's class key.
 */
package com.dalnelin.dependencyinjection;

import com.dalnelin.webrtccalling.GroupAudioconferenceBottomSheet;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = NeeoBaseBottomFragmentModule_GroupAudioconferenceBottomSheet.GroupAudioconferenceBottomSheetSubcomponent.class
)
public abstract class NeeoBaseBottomFragmentModule_GroupAudioconferenceBottomSheet {
  private NeeoBaseBottomFragmentModule_GroupAudioconferenceBottomSheet() {}

  /**
   * The key is the exact class and the lookup uses the runtime class, so a subclass of the sheet
   * would find no entry here.
   */
  @Binds
  @IntoMap
  @ClassKey(GroupAudioconferenceBottomSheet.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GroupAudioconferenceBottomSheetSubcomponent.Builder builder);

  @Subcomponent
  public interface GroupAudioconferenceBottomSheetSubcomponent
      extends AndroidInjector<GroupAudioconferenceBottomSheet> {
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<GroupAudioconferenceBottomSheet> {}
  }
}
