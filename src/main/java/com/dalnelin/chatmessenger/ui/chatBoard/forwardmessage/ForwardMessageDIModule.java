/*
 * Dagger module for the forward-message activity. It binds the activity as the AppCompatActivity
 * in activity scope and adds the base activity module.
 */
package com.dalnelin.chatmessenger.ui.chatBoard.forwardmessage;

import androidx.appcompat.app.AppCompatActivity;

import com.dalnelin.basemodule.NeeoBaseActivityModule;
import com.zenvinex.neeopost.di.ActivityScope;
import com.zenvinex.neeopost.di.modules.BaseFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module(includes = NeeoBaseActivityModule.class)
public abstract class ForwardMessageDIModule {

    @Binds
    @ActivityScope
    abstract AppCompatActivity activity(ForwardMessageActivity activity);

    /**
     * Each fragment gets its own dagger-android injector that uses the base fragment module.
     */
    @ContributesAndroidInjector(modules = BaseFragmentModule.class)
    abstract NeeoForwardMessageGroup neeoForwardMessageGroup();

    @ContributesAndroidInjector(modules = BaseFragmentModule.class)
    abstract NeeoForwardMessageContacts neeoForwardMessageContacts();

}
