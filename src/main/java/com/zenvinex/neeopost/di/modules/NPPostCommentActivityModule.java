/*
 * Dagger module that binds NPPostCommentActivity as the AppCompatActivity in activity scope,
 * alongside the bindings from BaseActivityModule.
 */
package com.zenvinex.neeopost.di.modules;

import androidx.appcompat.app.AppCompatActivity;

import com.zenvinex.neeopost.di.ActivityScope;
import com.zenvinex.neeopost.ui.comments.NPPostCommentActivity;

import dagger.Binds;
import dagger.Module;

@Module(includes = BaseActivityModule.class)
public abstract class NPPostCommentActivityModule {

    @ActivityScope
    @Binds
    abstract AppCompatActivity activity(NPPostCommentActivity activity);
}
