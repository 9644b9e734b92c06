/*
 * Registers PrivacyPolicyActivity for class-keyed injection. The module declares a subcomponent
 * built from NeeoPrivacyPolicyDIModule and stores that subcomponent's builder in the injector
 * factory map under PrivacyPolicyActivity.class.
 */
package com.dalnelin.dependencyinjection;

import com.dalnelin.chatmessenger.ui.activities.NeeoPrivacyPolicyDIModule;
import com.dalnelin.chatmessenger.ui.activities.PrivacyPolicyActivity;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NeeoActivitiesModule_PrivacyPolicyActivity.PrivacyPolicyActivitySubcomponent.class)
public abstract class NeeoActivitiesModule_PrivacyPolicyActivity {
    private NeeoActivitiesModule_PrivacyPolicyActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(PrivacyPolicyActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PrivacyPolicyActivitySubcomponent.Builder builder);

    /**
     * Bindings marked with ActivityScope in NeeoPrivacyPolicyDIModule live as long as this
     * subcomponent. A new subcomponent is created for each activity instance injected.
     */
    @Subcomponent(modules = NeeoPrivacyPolicyDIModule.class)
    @ActivityScope
    public interface PrivacyPolicyActivitySubcomponent extends AndroidInjector<PrivacyPolicyActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PrivacyPolicyActivity> {
        }
    }
}
