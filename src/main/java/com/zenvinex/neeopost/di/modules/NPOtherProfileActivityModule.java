/*
 * Dagger module that binds NPOtherProfileActivity as the AppCompatActivity in activity scope,
 * together with the bindings from BaseActivityModule.
 */
package com.zenvinex.neeopost.di.modules;

import androidx.appcompat.app.AppCompatActivity;

import com.zenvinex.neeopost.di.ActivityScope;
import com.zenvinex.neeopost.ui.profile.NPOtherProfileActivity;

import dagger.Binds;
import dagger.Module;

@Module(includes = BaseActivityModule.class)
public abstract class NPOtherProfileActivityModule {

    @ActivityScope
    @Binds
    abstract AppCompatActivity activity(NPOtherProfileActivity activity);
}
