/*
 * Registers NeeoPaymentReceiptsActivity for class-keyed injection. The dispatcher finds this
 * builder under the activity's class, seeds it with the activity, and builds a subcomponent that
 * combines parent bindings with NeeoPaymentReceiptsDIModule to inject the activity's members.
 */
package com.dalnelin.dependencyinjection;

import com.dalnelin.dashboard.adsmanager.payment.receipts.NeeoPaymentReceiptsActivity;
import com.dalnelin.dashboard.adsmanager.payment.receipts.NeeoPaymentReceiptsDIModule;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector for NeeoPaymentReceiptsActivity, keyed by its class. Its subcomponent
 * installs NeeoPaymentReceiptsDIModule.
 */
@Module(subcomponents = NeeoActivitiesModule_NeeoPaymentReceiptsActivity.NeeoPaymentReceiptsActivitySubcomponent.class)
public abstract class NeeoActivitiesModule_NeeoPaymentReceiptsActivity {
    /**
     * Private and never called; only the abstract binding matters to Dagger.
     */
    private NeeoActivitiesModule_NeeoPaymentReceiptsActivity() {
    }

    /**
     * The builder is the map value, so each injection can build its own subcomponent.
     */
    @Binds
    @IntoMap
    @ClassKey(NeeoPaymentReceiptsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoPaymentReceiptsActivitySubcomponent.Builder builder);

    @Subcomponent(modules = NeeoPaymentReceiptsDIModule.class)
    @ActivityScope
    public interface NeeoPaymentReceiptsActivitySubcomponent extends AndroidInjector<NeeoPaymentReceiptsActivity> {

        /**
         * Seeding before build makes the activity itself injectable inside.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NeeoPaymentReceiptsActivity> {
        }
    }
}
