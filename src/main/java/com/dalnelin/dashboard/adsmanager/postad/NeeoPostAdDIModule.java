/*
 * Dagger module for the post-ad activity. It pulls in the base activity module and the three
 * per-fragment injector modules, and supplies NeeoPostAdActivity wherever an AppCompatActivity is
 * requested within ActivityScope.
 */
package com.dalnelin.dashboard.adsmanager.postad;

import androidx.appcompat.app.AppCompatActivity;

import com.dalnelin.basemodule.NeeoBaseActivityModule;
import com.dalnelin.dashboard.adsmanager.postad.audience.NeeoAudienceSettingFragment;
import com.dalnelin.dashboard.adsmanager.postad.posts.NeeoAdPostsFragment;
import com.dalnelin.dashboard.adsmanager.postad.schedule.NeeoScheduleAdFragment;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;

@dagger.Module(includes = {NeeoBaseActivityModule.class,
        NeeoPostAdDIModule_NeeoAdPostsFragment.class,
        NeeoPostAdDIModule_NeeoAudienceSettingFragment.class,
        NeeoPostAdDIModule_NeeoScheduleAdFragment.class})
public abstract class NeeoPostAdDIModule {

    // @Binds adds no factory code: a request for AppCompatActivity is simply answered with the
    // activity instance.
    @ActivityScope
    @Binds
    abstract AppCompatActivity activity(NeeoPostAdActivity activity);

    abstract NeeoAdPostsFragment neeoAdPostsFragment();

    abstract NeeoAudienceSettingFragment neeoAudienceSettingFragment();

    abstract NeeoScheduleAdFragment neeoScheduleAdFragment();

}
