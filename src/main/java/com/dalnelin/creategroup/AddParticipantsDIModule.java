/*
 * Dagger module that binds AddParticipantsGroupActivity as the activity-scoped AppCompatActivity
 * and includes the bindings from NeeoBaseActivityModule.
 */
package com.dalnelin.creategroup;

import androidx.appcompat.app.AppCompatActivity;

import com.dalnelin.basemodule.NeeoBaseActivityModule;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module(includes = NeeoBaseActivityModule.class)
public abstract class AddParticipantsDIModule {
    @ActivityScope
    @Binds
    abstract AppCompatActivity activity(AddParticipantsGroupActivity activity);
}
