package com.dalnelin.chatmessenger.ui;

import android.app.Activity;

import com.dalnelin.basemodule.NeeoBaseActivityModule;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;

/**
 * Lets NeeoBaseActivityModule bindings that need an Activity receive this activity within its
 * scope (it is a plain Activity, not an AppCompatActivity).
 */
@Module(includes = NeeoBaseActivityModule.class)
public abstract class PreviewBackGroundDiModule {

    @ActivityScope
    @Binds
    abstract Activity activity(PreviewBackGroundActivity previewBackGroundActivity);


}
