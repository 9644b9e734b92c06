/*
 * Wires NeeoSocialPostActivity into dagger.android injection. The builder of a nested
 * subcomponent, whose graph comes from NeeoSocialPostDiModule, is stored as the injector factory
 * under the activity's class.
 */
package com.dalnelin.dependencyinjection;

import com.dalnelin.dashboard.social.post.NeeoSocialPostActivity;
import com.dalnelin.dashboard.social.post.NeeoSocialPostDiModule;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NeeoActivitiesModule_NeeoSocialPostActivity.NeeoSocialPostActivitySubcomponent.class)
public abstract class NeeoActivitiesModule_NeeoSocialPostActivity {
    /**
     * The constructor is private and empty because the module holds only abstract bindings, so
     * Dagger never needs an instance of it.
     */
    private NeeoActivitiesModule_NeeoSocialPostActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(NeeoSocialPostActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoSocialPostActivitySubcomponent.Builder builder);

    /**
     * ActivityScope keeps scoped bindings from NeeoSocialPostDiModule to one instance per
     * subcomponent, which means one per injected activity.
     */
    @Subcomponent(modules = NeeoSocialPostDiModule.class)
    @ActivityScope
    public interface NeeoSocialPostActivitySubcomponent extends AndroidInjector<NeeoSocialPostActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NeeoSocialPostActivity> {
        }
    }
}
