/*
 * Dagger module for the archived-chats screen: it binds that activity as the scoped
 * AppCompatActivity, includes the base activity bindings, and declares an injector for its chats
 * fragment.
 */
package com.dalnelin.dashboard.chats;

import androidx.appcompat.app.AppCompatActivity;

import com.dalnelin.basemodule.NeeoBaseActivityModule;
import com.zenvinex.neeopost.di.ActivityScope;
import com.zenvinex.neeopost.di.modules.BaseFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module(includes = NeeoBaseActivityModule.class)
public abstract class ArchiveChatsDIModule {


    @ActivityScope
    @Binds
    abstract AppCompatActivity activity(ArchivedChatsActivity activity);

    /**
     * Dagger builds a fragment subcomponent from this, so NormalChatsFragment gets the base
     * fragment bindings when it is injected.
     */
    @ContributesAndroidInjector(modules = BaseFragmentModule.class)
    abstract NormalChatsFragment normalChatsFragment();
}
