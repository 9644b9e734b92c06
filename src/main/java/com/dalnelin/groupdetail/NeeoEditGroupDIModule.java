/*
 * Dagger module that binds the edit-group screen as its scope's AppCompatActivity and includes the
 * shared base activity bindings.
 */
package com.dalnelin.groupdetail;

import androidx.appcompat.app.AppCompatActivity;

import com.dalnelin.basemodule.NeeoBaseActivityModule;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module(includes = {NeeoBaseActivityModule.class})
public abstract class NeeoEditGroupDIModule {

    @ActivityScope
    @Binds
    abstract AppCompatActivity activity(NeeoEditGroupDetailsActivity activity);

}
