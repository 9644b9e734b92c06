/*
 * Lets FollowingDetailsActivity serve wherever the included BaseActivityModule needs an
 * AppCompatActivity, making its FragmentManager, ProgressDialog and fragment injectors available
 * in that activity's component.
 */
package com.zenvinex.neeopost.di.modules;

import androidx.appcompat.app.AppCompatActivity;

import com.zenvinex.neeopost.di.ActivityScope;
import com.zenvinex.neeopost.ui.profile.FollowingDetails.FollowingDetailsActivity;

import dagger.Binds;

/**
 * Class that provides Dagger module for binding FollowingDetailsActivity @ActivityScoped dependencies
 */
@dagger.Module(includes = BaseActivityModule.class)
public abstract class FollowingDetailModule {
    @ActivityScope
    @Binds
    abstract AppCompatActivity activity(FollowingDetailsActivity activity);

}
