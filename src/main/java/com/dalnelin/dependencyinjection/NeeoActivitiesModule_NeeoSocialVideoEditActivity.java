/*
 * Registers an injector for NeeoSocialVideoEditActivity. The module names a scoped subcomponent
 * built from NeeoSocialVideoEditDiModule and maps that subcomponent's builder, typed as an
 * AndroidInjector.Factory, under the activity class.
 */
package com.dalnelin.dependencyinjection;

import com.dalnelin.dashboard.social.videoedit.NeeoSocialVideoEditActivity;
import com.dalnelin.dashboard.social.videoedit.NeeoSocialVideoEditDiModule;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NeeoActivitiesModule_NeeoSocialVideoEditActivity.NeeoSocialVideoEditActivitySubcomponent.class)
public abstract class NeeoActivitiesModule_NeeoSocialVideoEditActivity {
    private NeeoActivitiesModule_NeeoSocialVideoEditActivity() {
    }

    /**
     * The parameter type tells Dagger which generated builder to hand out when
     * NeeoSocialVideoEditActivity.class is looked up. The lookup uses the runtime class, so only
     * that exact class matches this entry.
     */
    @Binds
    @IntoMap
    @ClassKey(NeeoSocialVideoEditActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoSocialVideoEditActivitySubcomponent.Builder builder);

    @Subcomponent(modules = NeeoSocialVideoEditDiModule.class)
    @ActivityScope
    public interface NeeoSocialVideoEditActivitySubcomponent extends AndroidInjector<NeeoSocialVideoEditActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NeeoSocialVideoEditActivity> {
        }
    }
}
