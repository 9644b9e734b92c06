/*
 * Registers an injector for NeeoSocialCommentsBottomSheet. Its builder goes into the class-keyed
 * map that DispatchingAndroidInjector consumes, and the subcomponent it builds installs
 * BaseFragmentModule.
 */
package com.dalnelin.basemodule;

import com.dalnelin.dashboard.home.sociallikesandcomment.NeeoSocialCommentsBottomSheet;
import com.zenvinex.neeopost.di.modules.BaseFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = NeeoBaseActivityModule_CommentsBottomSheet.NeeoSocialCommentsBottomSheetSubcomponent.class
)
public abstract class NeeoBaseActivityModule_CommentsBottomSheet {
  /**
   * Private constructor; Dagger only reads the annotations and never creates an instance.
   */
  private NeeoBaseActivityModule_CommentsBottomSheet() {}

  /**
   * The map key is this exact class, and the lookup uses the instance's runtime class, so a
   * subclass of the bottom sheet would not match this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(NeeoSocialCommentsBottomSheet.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NeeoSocialCommentsBottomSheetSubcomponent.Builder builder);

  @Subcomponent(modules = BaseFragmentModule.class)
  public interface NeeoSocialCommentsBottomSheetSubcomponent
      extends AndroidInjector<NeeoSocialCommentsBottomSheet> {
    /**
     * The builder receives the bottom sheet as its seed instance before build creates the
     * injector.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NeeoSocialCommentsBottomSheet> {}
  }
}
