/*
 * Generated from addNewParticipantsInGroup. It registers AddNewParticipantsInGroup for injection
 * through a subcomponent built from AddNewParticipantDIModule.
 */
package com.dalnelin.dependencyinjection;

import com.dalnelin.groupdetail.AddNewParticipantDIModule;
import com.dalnelin.groupdetail.AddNewParticipantsInGroup;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = NeeoActivitiesModule_AddNewParticipantsInGroup.AddNewParticipantsInGroupSubcomponent.class)
public abstract class NeeoActivitiesModule_AddNewParticipantsInGroup {
    /**
     * The private constructor keeps this holder class from being instantiated; Dagger only reads
     * its annotations.
     */
    private NeeoActivitiesModule_AddNewParticipantsInGroup() {
    }

    /**
     * Maps AddNewParticipantsInGroup.class to this builder, so injecting that exact class builds a
     * new subcomponent.
     */
    @Binds
    @IntoMap
    @ClassKey(AddNewParticipantsInGroup.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddNewParticipantsInGroupSubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent(modules = AddNewParticipantDIModule.class)
    public interface AddNewParticipantsInGroupSubcomponent extends AndroidInjector<AddNewParticipantsInGroup> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AddNewParticipantsInGroup> {

        }
    }
}
