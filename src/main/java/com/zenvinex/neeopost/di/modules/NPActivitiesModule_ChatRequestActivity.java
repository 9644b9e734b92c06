package com.zenvinex.neeopost.di.modules;

import com.zenvinex.neeopost.di.ActivityScope;
import com.zenvinex.neeopost.ui.chats.NPChatRequestActivity;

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
@Module(subcomponents = NPActivitiesModule_ChatRequestActivity.NPChatRequestActivitySubcomponent.class)
public abstract class NPActivitiesModule_ChatRequestActivity {
  /**
   * Private constructor: the class only holds annotations for Dagger and is never instantiated.
   */
  private NPActivitiesModule_ChatRequestActivity() {}

  /**
   * Maps NPChatRequestActivity to this subcomponent's builder. Scope and
   * NPChatRequestActivityModule mirror the chatRequestActivity entry in NPActivitiesModule, and
   * this key must not be bound twice.
   */
  @Binds
  @IntoMap
  @ClassKey(NPChatRequestActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NPChatRequestActivitySubcomponent.Builder builder);

  /**
   * This module is an internal detail of the Dagger generated code and should not be referenced
   * directly. Instead, refer to {@link NPActivitiesModule}.
   */
  @ActivityScope
  @Subcomponent(modules = NPChatRequestActivityModule.class)
  public interface NPChatRequestActivitySubcomponent
      extends AndroidInjector<NPChatRequestActivity> {
    /**
     * This module is an internal detail of the Dagger generated code and should not be referenced
     * directly. Instead, refer to {@link NPActivitiesModule}.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NPChatRequestActivity> {}
  }
}
