/*
 * Dagger module for the dashboard activity. It includes the base activity module and nine
 * per-fragment modules, each of which registers an injector factory keyed by one fragment class.
 * It also binds the activity instance as AppCompatActivity, so fragments hosted by the dashboard
 * can be injected from the activity's graph.
 */
package com.dalnelin.dashboard;

import androidx.appcompat.app.AppCompatActivity;

import com.dalnelin.basemodule.NeeoBaseActivityModule;
import com.dalnelin.chatmessenger.ui.fragments.MainSettingsFragment;
import com.dalnelin.dashboard.calls.NeeoCallsFragment;
import com.dalnelin.dashboard.calls.NeeoMissedCallFragment;
import com.dalnelin.dashboard.calls.NeeoRecentCallFragment;
import com.dalnelin.dashboard.chats.NearbyChatsFragment;
import com.dalnelin.dashboard.chats.NeeoChatsFragment;
import com.dalnelin.dashboard.chats.NormalChatsFragment;
import com.dalnelin.dashboard.navigation.NeeoNavigationProfileFragment;
import com.dalnelin.dashboard.setting.NeeoSettingFragment;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;

/**
 * Each included module adds one map entry keyed by a fragment class. A fragment class left out
 * here has no injector factory in this graph.
 */
@Module(includes = {NeeoBaseActivityModule.class,
        DashboardDIModule_NeeoMissedCallFragment.class,
        DashboardDIModule_NeeoRecentCallFragment.class,
        DashboardDIModule_NeeoSettingFragment.class,
        DashboardDIModule_CallsFragment.class,
        DashboardDIModule_ChatsFragment.class,
        DashboardDIModule_NearbyChatsFragment.class,
        DashboardDIModule_NormalChatsFragment.class,
        DashboardDIModule_SettingsFragment.class,
        DashboardDIModule_NeeoNavigationProfileFragment.class})
public abstract class DashboardDIModule {

    abstract NeeoMissedCallFragment neeoMissedCallFragment();

    abstract NeeoRecentCallFragment neeoRecentCallFragment();

    abstract NeeoSettingFragment neeoSettingFragment();

    abstract NeeoCallsFragment callsFragment();

    abstract NeeoChatsFragment chatsFragment();

    abstract NearbyChatsFragment nearbyChatsFragment();

    abstract NormalChatsFragment normalChatsFragment();

    abstract MainSettingsFragment settingsFragment();

    abstract NeeoNavigationProfileFragment neeoNavigationProfileFragment();

    // Any request for AppCompatActivity in this graph gets the NeeoDashboardActivity instance,
    // held once per activity scope.
    @ActivityScope
    @Binds
    abstract AppCompatActivity activity(NeeoDashboardActivity neeoDashboardActivity);
}
