package com.zenvinex.neeopost.di.modules;

import com.zenvinex.neeopost.di.ActivityScope;
import com.zenvinex.neeopost.ui.profile.FollowingDetails.FollowingDetailsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is an internal detail of the Dagger generated code and should not be referenced
 * directly. Instead, refer to {@link NPActivitiesModule}.
 */
@Module(subcomponents = NPActivitiesModule_FollowingDetailsActivity.FollowingDetailsActivitySubcomponent.class)
public abstract class NPActivitiesModule_FollowingDetailsActivity {
  /**
   * Private constructor: the class only holds annotations for Dagger and is never instantiated.
   */
  private NPActivitiesModule_FollowingDetailsActivity() {}

  /**
   * Maps FollowingDetailsActivity to this subcomponent's builder. Scope and FollowingDetailModule
   * mirror the followingDetailsActivity entry in NPActivitiesModule, and this class key must not
   * be bound twice.
   */
  @Binds
  @IntoMap
  @ClassKey(FollowingDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FollowingDetailsActivitySubcomponent.Builder builder);

  /**
   * This module is an internal detail of the Dagger generated code and should not be referenced
   * directly. Instead, refer to {@link NPActivitiesModule}.
   */
  @ActivityScope
  @Subcomponent(modules = FollowingDetailModule.class)
  public interface FollowingDetailsActivitySubcomponent
      extends AndroidInjector<FollowingDetailsActivity> {
    /**
     * This module is an internal detail of the Dagger generated code and should not be referenced
     * directly. Instead, refer to {@link NPActivitiesModule}.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FollowingDetailsActivity> {}
  }
}
