/*
 * Binds NeeoAddStripeCardActivity as the AppCompatActivity inside activity scope and includes the
 * shared bindings from NeeoBaseActivityModule.
 */
package com.dalnelin.dashboard.adsmanager.payment.stripe;

import androidx.appcompat.app.AppCompatActivity;

import com.dalnelin.basemodule.NeeoBaseActivityModule;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module(includes = {NeeoBaseActivityModule.class})
public abstract class NeeoAddStripeCardDIModule
{
    @ActivityScope
    @Binds
    abstract AppCompatActivity activity(NeeoAddStripeCardActivity activity);
}
