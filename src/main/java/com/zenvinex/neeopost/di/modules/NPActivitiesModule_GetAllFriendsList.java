package com.zenvinex.neeopost.di.modules;

import com.zenvinex.neeopost.di.ActivityScope;
import com.zenvinex.neeopost.ui.createPost.photosFromGallery.GetAllFriendsList;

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
@Module(subcomponents = NPActivitiesModule_GetAllFriendsList.GetAllFriendsListSubcomponent.class)
public abstract class NPActivitiesModule_GetAllFriendsList {
  /**
   * Private constructor: the class only holds annotations for Dagger and is never instantiated.
   */
  private NPActivitiesModule_GetAllFriendsList() {}

  /**
   * Maps GetAllFriendsList to this subcomponent's builder. Scope and GetFriendListModule mirror
   * the getAllFriendsList entry in NPActivitiesModule, and this key must not be bound twice.
   */
  @Binds
  @IntoMap
  @ClassKey(GetAllFriendsList.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GetAllFriendsListSubcomponent.Builder builder);

  /**
   * This module is an internal detail of the Dagger generated code and should not be referenced
   * directly. Instead, refer to {@link NPActivitiesModule}.
   */
  @ActivityScope
  @Subcomponent(modules = GetFriendListModule.class)
  public interface GetAllFriendsListSubcomponent
      extends AndroidInjector<GetAllFriendsList> {
    /**
     * This module is an internal detail of the Dagger generated code and should not be referenced
     * directly. Instead, refer to {@link NPActivitiesModule}.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GetAllFriendsList> {}
  }
}
