/*
 * Makes NeeoSocialGiftTransparentActivity injectable through dagger.android. The module declares a
 * subcomponent for that activity and binds the subcomponent's builder into the map of injector
 * factories keyed by activity class. A dispatching injector can then find the builder when the
 * activity is injected.
 */
package com.dalnelin.dependencyinjection;

import com.dalnelin.dashboard.social.gift.activity.NeeoSocialGiftTransparentActivity;
import com.dalnelin.dashboard.social.gift.di.NeeoSocialGiftTransparentDIModule;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NeeoActivitiesModule_NeeoSocialGiftTransparentActivity.NeeoSocialGiftTransparentActivitySubcomponent.class)
public abstract class NeeoActivitiesModule_NeeoSocialGiftTransparentActivity {
    private NeeoActivitiesModule_NeeoSocialGiftTransparentActivity() {
    }

    /**
     * Dagger generates the map entry from these three annotations. A second entry under
     * NeeoSocialGiftTransparentActivity.class in the same component is rejected when the code is
     * compiled.
     */
    @Binds
    @IntoMap
    @ClassKey(NeeoSocialGiftTransparentActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoSocialGiftTransparentActivitySubcomponent.Builder builder);

    @Subcomponent(modules = NeeoSocialGiftTransparentDIModule.class)
    @ActivityScope
    public interface NeeoSocialGiftTransparentActivitySubcomponent extends AndroidInjector<NeeoSocialGiftTransparentActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NeeoSocialGiftTransparentActivity> {
        }
    }
}
