/*
 * Dagger module for the settings options activity screen. It binds that activity as the
 * AppCompatActivity at activity scope, and it pulls in the base activity module plus eight
 * per-fragment modules. Each of those modules registers an injector factory for one settings
 * fragment, so that each fragment can be injected when it is shown.
 */
package com.dalnelin.dashboard.setting.settingoptions;

import androidx.appcompat.app.AppCompatActivity;

import com.dalnelin.basemodule.NeeoBaseActivityModule;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;

/**
 * Each included per-fragment module adds one ClassKey map entry, so leaving one out here leaves
 * its fragment with no factory.
 */
@Module(includes = {NeeoBaseActivityModule.class,
        NeeoAppSettingMenuOptionDIModule_NeeoNotificationSettingFragment.class,
        NeeoAppSettingMenuOptionDIModule_NeeoSocialAndPromotionFragment.class,
        NeeoAppSettingMenuOptionDIModule_NeeoChatSettingFragment.class,
        NeeoAppSettingMenuOptionDIModule_NeeoBlockedContactFragment.class,
        NeeoAppSettingMenuOptionDIModule_NeeoInviteFriendFragment.class,
        NeeoAppSettingMenuOptionDIModule_NeeoHelpFragment.class,
        NeeoAppSettingMenuOptionDIModule_NeeoNearbyMeSetting.class,
        NeeoAppSettingMenuOptionDIModule_NeeoCallSettingFragment.class})
public abstract class NeeoAppSettingMenuOptionDIModule {

    // Code at activity scope that asks for AppCompatActivity receives the
    // NeeoAppSettingOptionsActivity instance.
    @ActivityScope
    @Binds
    abstract AppCompatActivity activity(NeeoAppSettingOptionsActivity neeoAppSettingOptionsActivity);


    abstract NeeoNotificationSettingFragment neeoNotificationSettingFragment();

    abstract NeeoSocialAndPromotionFragment neeoSocialAndPromotionFragment();

    abstract NeeoChatSettingFragment neeoChatSettingFragment();

    abstract NeeoBlockedContactFragment neeoBlockedContactFragment();

    abstract NeeoInviteFriendFragment neeoInviteFriendFragment();

    abstract NeeoHelpFragment neeoHelpFragment();

    abstract NeeoNearbyMeSetting neeoNearbyMeSetting();

    abstract NeeoCallSettingFragment neeoCallSettingFragment();

}
