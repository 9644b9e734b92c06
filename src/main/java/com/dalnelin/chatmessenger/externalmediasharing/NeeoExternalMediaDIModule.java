/*
 * Dagger module for the external media sharing activity. It binds that activity as the
 * AppCompatActivity in activity scope and declares injectors for the three fragments the activity
 * hosts, each of which also gets BaseFragmentModule.
 */
package com.dalnelin.chatmessenger.externalmediasharing;

import androidx.appcompat.app.AppCompatActivity;

import com.dalnelin.basemodule.NeeoBaseActivityModule;
import com.zenvinex.neeopost.di.ActivityScope;
import com.zenvinex.neeopost.di.modules.BaseFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module(includes = {NeeoBaseActivityModule.class})
public abstract class NeeoExternalMediaDIModule {
    // Lets anything in this activity scope that asks for AppCompatActivity receive the
    // NeeoExternalMediaSharingActivity instance.
    @ActivityScope
    @Binds
    abstract AppCompatActivity activity(NeeoExternalMediaSharingActivity neeoExternalMediaSharingActivity);
    // Each @ContributesAndroidInjector method makes Dagger generate a per-fragment module and
    // subcomponent, like the NeeoExternalMediaDIModule_ classes in this package.
    @ContributesAndroidInjector(modules = {BaseFragmentModule.class})
    abstract NeeoExternalRecentChatFragment neeoExternalRecentChatFragment();
    @ContributesAndroidInjector(modules = {BaseFragmentModule.class})
    abstract NeeoExternalGroupChatFragment neeoExternalGroupChatFragment();
    @ContributesAndroidInjector(modules = {BaseFragmentModule.class})
    abstract NeeoExternalMediaContactsListFragment neeoExternalMediaContactsListFragment();
}
