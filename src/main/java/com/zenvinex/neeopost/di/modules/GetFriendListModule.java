/*
 * Binds GetAllFriendsList as the activity-scoped AppCompatActivity, which the included
 * BaseActivityModule uses to build its FragmentManager and ProgressDialog.
 */
package com.zenvinex.neeopost.di.modules;

import androidx.appcompat.app.AppCompatActivity;

import com.zenvinex.neeopost.di.ActivityScope;
import com.zenvinex.neeopost.ui.createPost.photosFromGallery.GetAllFriendsList;

import dagger.Binds;

@dagger.Module(includes = BaseActivityModule.class)
public abstract class GetFriendListModule {

    @ActivityScope
    @Binds
    abstract AppCompatActivity activity(GetAllFriendsList getAllFriendsList);
}
