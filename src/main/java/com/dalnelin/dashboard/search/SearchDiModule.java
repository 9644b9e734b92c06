/*
 * Lets NeeoSearchActivity be injected wherever an AppCompatActivity is requested in activity
 * scope, and brings in NeeoBaseActivityModule's bindings.
 */
package com.dalnelin.dashboard.search;

import androidx.appcompat.app.AppCompatActivity;

import com.dalnelin.basemodule.NeeoBaseActivityModule;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module(includes = NeeoBaseActivityModule.class)
public abstract class SearchDiModule {
    @ActivityScope
    @Binds
    abstract AppCompatActivity activity(NeeoSearchActivity searchActivity);

}
