/*
 * Hooks NeeoPaymentSettingActivity into Dagger Android dispatch. On injection its class selects
 * this builder; the builder is seeded with the activity, builds a subcomponent over
 * NeeoPaymentSettingDIModule and parent bindings, and that subcomponent injects the activity.
 */
package com.dalnelin.dependencyinjection;

import com.dalnelin.dashboard.adsmanager.payment.setting.NeeoPaymentSettingActivity;
import com.dalnelin.dashboard.adsmanager.payment.setting.NeeoPaymentSettingDIModule;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector for NeeoPaymentSettingActivity, keyed by its class. Its subcomponent
 * installs NeeoPaymentSettingDIModule.
 */
@Module(subcomponents = NeeoActivitiesModule_NeeoPaymentSettingActivity.NeeoPaymentSettingActivitySubcomponent.class)
public abstract class NeeoActivitiesModule_NeeoPaymentSettingActivity {
    /**
     * No instance is needed; the module has only abstract bindings.
     */
    private NeeoActivitiesModule_NeeoPaymentSettingActivity() {
    }

    /**
     * Lookup uses the exact runtime class, so subclasses of the activity are not matched.
     */
    @Binds
    @IntoMap
    @ClassKey(NeeoPaymentSettingActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoPaymentSettingActivitySubcomponent.Builder builder);

    @Subcomponent(modules = NeeoPaymentSettingDIModule.class)
    @ActivityScope
    public interface NeeoPaymentSettingActivitySubcomponent extends AndroidInjector<NeeoPaymentSettingActivity> {

        /**
         * The activity passed to create becomes a binding in the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NeeoPaymentSettingActivity> {
        }
    }
}
