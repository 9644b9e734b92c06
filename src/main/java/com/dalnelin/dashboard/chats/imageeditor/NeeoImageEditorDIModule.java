/*
 * Dagger module for the editor activity: including NeeoBaseActivityModule adds the shared
 * base-activity bindings, and @ActivityScope keeps one binding per activity component.
 */
package com.dalnelin.dashboard.chats.imageeditor;

import androidx.appcompat.app.AppCompatActivity;

import com.dalnelin.basemodule.NeeoBaseActivityModule;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;

/**
 * Binds {@link NeeoImageEditorActivity} as the {@link AppCompatActivity}.
 * */
@dagger.Module(includes = {NeeoBaseActivityModule.class})
public abstract class NeeoImageEditorDIModule {

  @ActivityScope
  @Binds
  abstract AppCompatActivity activity(NeeoImageEditorActivity neeoImageEditorActivity);

}
