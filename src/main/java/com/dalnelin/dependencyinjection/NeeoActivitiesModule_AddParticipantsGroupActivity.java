/*
 * Generated from addParticipantsGroupActivity. It declares the subcomponent for
 * AddParticipantsGroupActivity and binds its builder into the injector-factory map.
 */
package com.dalnelin.dependencyinjection;

import com.dalnelin.creategroup.AddParticipantsDIModule;
import com.dalnelin.creategroup.AddParticipantsGroupActivity;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = NeeoActivitiesModule_AddParticipantsGroupActivity.AddParticipantsGroupActivitySubcomponent.class)
public abstract class NeeoActivitiesModule_AddParticipantsGroupActivity {
    private NeeoActivitiesModule_AddParticipantsGroupActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(AddParticipantsGroupActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddParticipantsGroupActivitySubcomponent.Builder builder);

    /**
     * The subcomponent installs AddParticipantsDIModule alone. Anything else it injects must come
     * from the parent component.
     */
    @ActivityScope
    @Subcomponent(modules = AddParticipantsDIModule.class)
    public interface AddParticipantsGroupActivitySubcomponent extends AndroidInjector<AddParticipantsGroupActivity> {
        /**
         * Dagger implements this builder. Its inherited create(instance) seeds the activity before
         * building, so the activity itself is available as a binding.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AddParticipantsGroupActivity> {

        }
    }
}
