/*
 * Binds the payment methods activity as the AppCompatActivity for its activity scope, alongside
 * the bindings included from the base activity module.
 */
package com.dalnelin.dashboard.adsmanager.payment.methods;

import androidx.appcompat.app.AppCompatActivity;

import com.dalnelin.basemodule.NeeoBaseActivityModule;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module(includes = NeeoBaseActivityModule.class)
public abstract class NeeoPaymentMethdDIModule {
    @ActivityScope
    @Binds
    abstract AppCompatActivity activity(NeeoPaymentMethodsActivity neeoPaymentMethodsActivity);
}
