/*
 * Dagger module binding NPTestActivity as the AppCompatActivity in activity scope, including the
 * bindings of BaseActivityModule.
 */
package com.zenvinex.neeopost.di.modules;

import androidx.appcompat.app.AppCompatActivity;

import com.zenvinex.neeopost.di.ActivityScope;
import com.zenvinex.neeopost.ui.NPTestActivity;

import dagger.Binds;
import dagger.Module;

@Module(includes = BaseActivityModule.class)
public abstract class NPTestModule {

    @ActivityScope
    @Binds
    abstract AppCompatActivity activity(NPTestActivity activity);

}
