/*
 * Binds NeeoPaymentSettingActivity as the AppCompatActivity inside activity scope and includes the
 * shared bindings from NeeoBaseActivityModule.
 */
package com.dalnelin.dashboard.adsmanager.payment.setting;

import androidx.appcompat.app.AppCompatActivity;

import com.dalnelin.basemodule.NeeoBaseActivityModule;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module(includes = {NeeoBaseActivityModule.class})
public abstract class NeeoPaymentSettingDIModule
{
    @ActivityScope
    @Binds
    abstract AppCompatActivity activity(NeeoPaymentSettingActivity activity);
}
