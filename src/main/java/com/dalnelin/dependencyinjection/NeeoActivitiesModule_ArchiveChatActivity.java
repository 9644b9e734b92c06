/*
 * Generated from archiveChatActivity. The holder takes the method's name, while the subcomponent
 * takes the name of the activity type, ArchivedChatsActivity.
 */
package com.dalnelin.dependencyinjection;

import com.dalnelin.dashboard.chats.ArchiveChatsDIModule;
import com.dalnelin.dashboard.chats.ArchivedChatsActivity;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = NeeoActivitiesModule_ArchiveChatActivity.ArchivedChatsActivitySubcomponent.class)
public abstract class NeeoActivitiesModule_ArchiveChatActivity {
    private NeeoActivitiesModule_ArchiveChatActivity() {
    }

    /**
     * Each injection of ArchivedChatsActivity looks up this entry by that class and gets a fresh
     * subcomponent from the builder.
     */
    @Binds
    @IntoMap
    @ClassKey(ArchivedChatsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ArchivedChatsActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent(modules = ArchiveChatsDIModule.class)
    public interface ArchivedChatsActivitySubcomponent extends AndroidInjector<ArchivedChatsActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ArchivedChatsActivity> {

        }
    }
}
