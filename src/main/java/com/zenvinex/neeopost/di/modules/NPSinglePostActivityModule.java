/*
 * Dagger module that binds NPSinglePostActivity as the AppCompatActivity in activity scope,
 * alongside the bindings from BaseActivityModule.
 */
package com.zenvinex.neeopost.di.modules;

import androidx.appcompat.app.AppCompatActivity;

import com.zenvinex.neeopost.di.ActivityScope;
import com.zenvinex.neeopost.ui.singlePost.NPSinglePostActivity;

import dagger.Binds;
import dagger.Module;

@Module(includes = BaseActivityModule.class)
public abstract class NPSinglePostActivityModule {

    @ActivityScope
    @Binds
    abstract AppCompatActivity activity(NPSinglePostActivity activity);
}
