/*
 * Dagger module that binds the tag-people activity as the AppCompatActivity within its activity
 * scope and adds in the base activity module's bindings.
 */
package com.dalnelin.dashboard.social.tag;

import androidx.appcompat.app.AppCompatActivity;

import com.dalnelin.basemodule.NeeoBaseActivityModule;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module(includes = NeeoBaseActivityModule.class)
public abstract class NeeoTagPeopleDiModule {

    @Binds
    @ActivityScope
    abstract AppCompatActivity appCompatActivity(NeeoTagPeopleActivity activity);
}
