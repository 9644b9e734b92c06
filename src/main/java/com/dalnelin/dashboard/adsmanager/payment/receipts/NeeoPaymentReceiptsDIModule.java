/*
 * Includes the shared base activity bindings and exposes NeeoPaymentReceiptsActivity as the
 * activity-scoped AppCompatActivity for the receipts screen.
 */
package com.dalnelin.dashboard.adsmanager.payment.receipts;

import androidx.appcompat.app.AppCompatActivity;

import com.dalnelin.basemodule.NeeoBaseActivityModule;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module(includes = {NeeoBaseActivityModule.class})
public abstract class NeeoPaymentReceiptsDIModule {
    @Binds
    @ActivityScope
    abstract AppCompatActivity activity(NeeoPaymentReceiptsActivity activity);
}
