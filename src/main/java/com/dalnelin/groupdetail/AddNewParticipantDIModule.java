/*
 * Dagger module that binds the add-participants screen as the AppCompatActivity for its activity
 * scope and pulls in the shared base activity bindings.
 */
package com.dalnelin.groupdetail;

import androidx.appcompat.app.AppCompatActivity;

import com.dalnelin.basemodule.NeeoBaseActivityModule;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module(includes = {NeeoBaseActivityModule.class})
public abstract class AddNewParticipantDIModule {
    @ActivityScope
    @Binds
    abstract AppCompatActivity activity(AddNewParticipantsInGroup AddNewParticipantsinActivity);
}
