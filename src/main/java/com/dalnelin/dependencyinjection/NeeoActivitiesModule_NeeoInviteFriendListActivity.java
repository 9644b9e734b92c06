/*
 * Connects NeeoAppSettingOptionsActivity to Dagger Android dispatch. That activity's class is the
 * map key; on injection the builder found under it is seeded with the activity, builds a
 * subcomponent over NeeoAppSettingMenuOptionDIModule and parent bindings, and injects the
 * activity.
 */
package com.dalnelin.dependencyinjection;

import com.dalnelin.dashboard.setting.settingoptions.NeeoAppSettingMenuOptionDIModule;
import com.dalnelin.dashboard.setting.settingoptions.NeeoAppSettingOptionsActivity;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector for NeeoAppSettingOptionsActivity, keyed by its class. Its subcomponent
 * installs NeeoAppSettingMenuOptionDIModule.
 */
@Module(subcomponents = NeeoActivitiesModule_NeeoInviteFriendListActivity.NeeoAppSettingOptionsActivitySubcomponent.class)
public abstract class NeeoActivitiesModule_NeeoInviteFriendListActivity {
    /**
     * Never instantiated; Dagger needs only the abstract binding below.
     */
    private NeeoActivitiesModule_NeeoInviteFriendListActivity() {
    }

    /**
     * The key names NeeoAppSettingOptionsActivity, so injection for that class, not any other,
     * resolves here.
     */
    @Binds
    @IntoMap
    @ClassKey(NeeoAppSettingOptionsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoAppSettingOptionsActivitySubcomponent.Builder builder);

    @Subcomponent(modules = NeeoAppSettingMenuOptionDIModule.class)
    @ActivityScope
    public interface NeeoAppSettingOptionsActivitySubcomponent extends AndroidInjector<NeeoAppSettingOptionsActivity> {

        /**
         * Seeding exposes the activity as a binding inside the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NeeoAppSettingOptionsActivity> {
        }
    }
}
