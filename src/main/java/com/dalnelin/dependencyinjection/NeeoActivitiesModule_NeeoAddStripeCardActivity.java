/*
 * Connects NeeoAddStripeCardActivity to injection keyed by class. The injector finds this builder
 * by the activity's class and creates a new scoped subcomponent to fill each instance.
 */
package com.dalnelin.dependencyinjection;

import com.dalnelin.dashboard.adsmanager.payment.stripe.NeeoAddStripeCardActivity;
import com.dalnelin.dashboard.adsmanager.payment.stripe.NeeoAddStripeCardDIModule;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector for NeeoAddStripeCardActivity, keyed by its class. Its subcomponent
 * installs NeeoAddStripeCardDIModule.
 */
@Module(subcomponents = NeeoActivitiesModule_NeeoAddStripeCardActivity.NeeoAddStripeCardActivitySubcomponent.class)
public abstract class NeeoActivitiesModule_NeeoAddStripeCardActivity {
    /**
     * The constructor is never called, because Dagger processes annotations only and needs no
     * module instance.
     */
    private NeeoActivitiesModule_NeeoAddStripeCardActivity() {
    }

    /**
     * AndroidInjector.Builder implements AndroidInjector.Factory, so the builder can stand as the
     * map value. A repeated class key fails compilation.
     */
    @Binds
    @IntoMap
    @ClassKey(NeeoAddStripeCardActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoAddStripeCardActivitySubcomponent.Builder builder);

    /**
     * ActivityScope instances are shared only inside one activity's subcomponent.
     */
    @Subcomponent(modules = NeeoAddStripeCardDIModule.class)
    @ActivityScope
    public interface NeeoAddStripeCardActivitySubcomponent extends AndroidInjector<NeeoAddStripeCardActivity> {

        /**
         * Dagger writes this builder, and seeding the activity lets NeeoAddStripeCardDIModule
         * request it.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NeeoAddStripeCardActivity> {
        }
    }
}
