/*
 * Dagger module binding NotificationActivity as the AppCompatActivity in activity scope, together
 * with the bindings from BaseActivityModule.
 */
package com.zenvinex.neeopost.di.modules;

import androidx.appcompat.app.AppCompatActivity;

import com.zenvinex.neeopost.di.ActivityScope;
import com.zenvinex.neeopost.ui.notifications.NotificationActivity;

import dagger.Binds;
import dagger.Module;

@Module(includes = BaseActivityModule.class)
public abstract class NotificationActivityModule {

    @ActivityScope
    @Binds
    abstract AppCompatActivity activity(NotificationActivity activity);

}
