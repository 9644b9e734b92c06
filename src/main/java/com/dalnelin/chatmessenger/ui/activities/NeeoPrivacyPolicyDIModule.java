/*
 * Dagger module that binds PrivacyPolicyActivity as the activity-scoped AppCompatActivity for its
 * graph, and includes NeeoBaseActivityModule.
 */
package com.dalnelin.chatmessenger.ui.activities;

import androidx.appcompat.app.AppCompatActivity;

import com.dalnelin.basemodule.NeeoBaseActivityModule;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module(includes = NeeoBaseActivityModule.class)
public abstract class NeeoPrivacyPolicyDIModule {
    @ActivityScope
    @Binds
    abstract AppCompatActivity activity(PrivacyPolicyActivity privacyPolicyActivity);
}
