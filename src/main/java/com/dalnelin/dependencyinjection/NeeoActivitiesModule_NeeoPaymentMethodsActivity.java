/*
 * Lets Dagger Android inject NeeoPaymentMethodsActivity. When injection is requested, the
 * dispatcher looks up this builder by the activity's class, seeds it with the activity, builds a
 * subcomponent over NeeoPaymentMethdDIModule and the parent graph, and injects the activity.
 */
package com.dalnelin.dependencyinjection;

import com.dalnelin.dashboard.adsmanager.payment.methods.NeeoPaymentMethdDIModule;
import com.dalnelin.dashboard.adsmanager.payment.methods.NeeoPaymentMethodsActivity;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector for NeeoPaymentMethodsActivity, keyed by its class. Its subcomponent
 * installs NeeoPaymentMethdDIModule.
 */
@Module(subcomponents = NeeoActivitiesModule_NeeoPaymentMethodsActivity.NeeoPaymentMethodsActivitySubcomponent.class)
public abstract class NeeoActivitiesModule_NeeoPaymentMethodsActivity {
    /**
     * Never instantiated, since every method in the module is abstract.
     */
    private NeeoActivitiesModule_NeeoPaymentMethodsActivity() {
    }

    /**
     * Contributing the same class key twice into this map fails when Dagger compiles.
     */
    @Binds
    @IntoMap
    @ClassKey(NeeoPaymentMethodsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoPaymentMethodsActivitySubcomponent.Builder builder);

    @Subcomponent(modules = NeeoPaymentMethdDIModule.class)
    @ActivityScope
    public interface NeeoPaymentMethodsActivitySubcomponent extends AndroidInjector<NeeoPaymentMethodsActivity> {

        /**
         * create(activity) seeds the instance, exposing the activity as a binding.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NeeoPaymentMethodsActivity> {
        }
    }
}
