/*
 * Dagger module binding RetryUploadingPostActivity as the AppCompatActivity in activity scope,
 * together with the bindings included from BaseActivityModule.
 */
package com.zenvinex.neeopost.di.modules;

import androidx.appcompat.app.AppCompatActivity;

import com.zenvinex.neeopost.di.ActivityScope;
import com.zenvinex.neeopost.ui.createPost.RetryUploadingPostActivity;

import dagger.Binds;
import dagger.Module;

@Module(includes = BaseActivityModule.class)
public abstract class RetryUploadingPostModule {

    @ActivityScope
    @Binds
    abstract AppCompatActivity activity(RetryUploadingPostActivity activity);

}
