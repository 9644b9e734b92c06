package com.zenvinex.neeopost.di.modules;

import androidx.appcompat.app.AppCompatActivity;

import com.zenvinex.neeopost.di.ActivityScope;
import com.zenvinex.neeopost.ui.createPost.CreatePostActivity;

import dagger.Binds;

/**
 * Class that provides Dagger module for binding CreatePostActivityModule @ActivityScoped dependencies
 */
@dagger.Module(includes = BaseActivityModule.class)
public abstract class CreatePostActivityModule {
    /**
     * Supplies the AppCompatActivity that BaseActivityModule's fragment manager and progress
     * dialog providers require.
     */
    @ActivityScope
    @Binds
    abstract AppCompatActivity activity(CreatePostActivity activity);
}
