package com.zenvinex.neeopost.di.modules;

import com.zenvinex.neeopost.di.ActivityScope;
import com.zenvinex.neeopost.ui.profile.NPEditProfileActivity;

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
@Module(subcomponents = NPActivitiesModule_EditProfileActivity.NPEditProfileActivitySubcomponent.class)
public abstract class NPActivitiesModule_EditProfileActivity {
  /**
   * Private constructor: the class only holds annotations for Dagger and is never instantiated.
   */
  private NPActivitiesModule_EditProfileActivity() {}

  /**
   * Maps NPEditProfileActivity to this subcomponent's builder. Scope and
   * NPEditProfileActivityModule mirror the editProfileActivity entry in NPActivitiesModule, and
   * this key must not be bound twice.
   */
  @Binds
  @IntoMap
  @ClassKey(NPEditProfileActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NPEditProfileActivitySubcomponent.Builder builder);

  /**
   * This module is an internal detail of the Dagger generated code and should not be referenced
   * directly. Instead, refer to {@link NPActivitiesModule}.
   */
  @ActivityScope
  @Subcomponent(modules = NPEditProfileActivityModule.class)
  public interface NPEditProfileActivitySubcomponent
      extends AndroidInjector<NPEditProfileActivity> {
    /**
     * This module is an internal detail of the Dagger generated code and should not be referenced
     * directly. Instead, refer to {@link NPActivitiesModule}.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NPEditProfileActivity> {}
  }
}
