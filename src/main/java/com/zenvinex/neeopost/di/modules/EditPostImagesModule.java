/*
 * Binds EditPostImagesActivity as the activity-scoped AppCompatActivity that the included
 * BaseActivityModule needs for its FragmentManager and ProgressDialog.
 */
package com.zenvinex.neeopost.di.modules;

import androidx.appcompat.app.AppCompatActivity;

import com.zenvinex.neeopost.di.ActivityScope;
import com.zenvinex.neeopost.ui.createPost.EditPost.EditPostImagesActivity;

import dagger.Binds;

@dagger.Module(includes = BaseActivityModule.class)
public abstract class EditPostImagesModule {
    @ActivityScope
    @Binds
    abstract AppCompatActivity activity(EditPostImagesActivity activity);

}
