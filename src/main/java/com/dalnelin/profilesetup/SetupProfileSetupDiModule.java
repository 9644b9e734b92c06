/*
 * Binds NeeoProfileSetupActivity as the activity-scoped AppCompatActivity and includes
 * NeeoBaseActivityModule, so its bindings that need an AppCompatActivity receive this activity.
 */
package com.dalnelin.profilesetup;

import androidx.appcompat.app.AppCompatActivity;

import com.dalnelin.basemodule.NeeoBaseActivityModule;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module(includes = NeeoBaseActivityModule.class)
public abstract class SetupProfileSetupDiModule {

    @ActivityScope @Binds abstract AppCompatActivity activity(NeeoProfileSetupActivity neeoInviteStartConversationActivity);
}
