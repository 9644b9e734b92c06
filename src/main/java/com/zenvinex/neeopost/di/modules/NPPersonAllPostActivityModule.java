/*
 * Dagger module binding NPPersonAllPostActivity as the AppCompatActivity in activity scope, and
 * pulling in the bindings of BaseActivityModule.
 */
package com.zenvinex.neeopost.di.modules;

import androidx.appcompat.app.AppCompatActivity;

import com.zenvinex.neeopost.di.ActivityScope;
import com.zenvinex.neeopost.ui.singlePost.NPPersonAllPostActivity;

import dagger.Binds;
import dagger.Module;

@Module(includes = BaseActivityModule.class)
public abstract class NPPersonAllPostActivityModule {

    @ActivityScope
    @Binds
    abstract AppCompatActivity activity(NPPersonAllPostActivity activity);
}
