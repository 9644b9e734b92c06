/*
 * Dagger module that binds NPPostLikeActivity as the AppCompatActivity in activity scope,
 * alongside the bindings from BaseActivityModule.
 */
package com.zenvinex.neeopost.di.modules;

import androidx.appcompat.app.AppCompatActivity;

import com.zenvinex.neeopost.di.ActivityScope;
import com.zenvinex.neeopost.ui.likes.NPPostLikeActivity;

import dagger.Binds;
import dagger.Module;

@Module(includes = BaseActivityModule.class)
public abstract class NPPostLikeActivityModule {

    @ActivityScope
    @Binds
    abstract AppCompatActivity activity(NPPostLikeActivity activity);
}
