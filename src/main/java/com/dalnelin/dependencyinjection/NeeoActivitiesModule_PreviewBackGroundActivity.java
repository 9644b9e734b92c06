/*
 * Wires PreviewBackGroundActivity into dagger.android. The module declares a subcomponent that
 * uses PreviewBackGroundDiModule and scopes its bindings to one activity instance. It exposes the
 * subcomponent's builder as the injector factory for that class.
 */
package com.dalnelin.dependencyinjection;

import com.dalnelin.chatmessenger.ui.PreviewBackGroundActivity;
import com.dalnelin.chatmessenger.ui.PreviewBackGroundDiModule;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NeeoActivitiesModule_PreviewBackGroundActivity.PreviewBackGroundActivitySubcomponent.class)
public abstract class NeeoActivitiesModule_PreviewBackGroundActivity {
    private NeeoActivitiesModule_PreviewBackGroundActivity() {
    }

    /**
     * The builder is bound into a map rather than provided directly. This lets one dispatching
     * injector serve every activity registered the same way.
     */
    @Binds
    @IntoMap
    @ClassKey(PreviewBackGroundActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PreviewBackGroundActivitySubcomponent.Builder builder);

    @Subcomponent(modules = PreviewBackGroundDiModule.class)
    @ActivityScope
    public interface PreviewBackGroundActivitySubcomponent extends AndroidInjector<PreviewBackGroundActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PreviewBackGroundActivity> {
        }
    }
}
