/*
 * Registers NeeoSocialLikesBottomSheet with dagger-android. Its subcomponent builder enters the
 * class-keyed map of injector factories, so the bottom sheet can be injected with the activity's
 * bindings plus BaseFragmentModule.
 */
package com.dalnelin.basemodule;

import com.dalnelin.dashboard.home.sociallikesandcomment.NeeoSocialLikesBottomSheet;
import com.zenvinex.neeopost.di.modules.BaseFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = NeeoBaseActivityModule_LikesBottomSheet.NeeoSocialLikesBottomSheetSubcomponent.class
)
public abstract class NeeoBaseActivityModule_LikesBottomSheet {
  /**
   * Private constructor; Dagger reads this class only through its annotations.
   */
  private NeeoBaseActivityModule_LikesBottomSheet() {}

  /**
   * Binds the builder below under NeeoSocialLikesBottomSheet.class, so lookups for that exact
   * class reach this subcomponent.
   */
  @Binds
  @IntoMap
  @ClassKey(NeeoSocialLikesBottomSheet.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NeeoSocialLikesBottomSheetSubcomponent.Builder builder);

  /**
   * Inherits the parent activity component's bindings and adds BaseFragmentModule for the bottom
   * sheet.
   */
  @Subcomponent(modules = BaseFragmentModule.class)
  public interface NeeoSocialLikesBottomSheetSubcomponent
      extends AndroidInjector<NeeoSocialLikesBottomSheet> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NeeoSocialLikesBottomSheet> {}
  }
}
