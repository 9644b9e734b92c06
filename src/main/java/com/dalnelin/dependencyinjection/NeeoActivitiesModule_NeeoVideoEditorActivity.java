/*
 * Makes NeeoVideoEditorActivity injectable. The module declares a subcomponent using
 * NeeoVideoEditorDIModule and maps the subcomponent's builder under the activity class, so a
 * dispatching injector can build it on demand.
 */
package com.dalnelin.dependencyinjection;

import com.dalnelin.dashboard.chats.videoeditor.NeeoVideoEditorActivity;
import com.dalnelin.dashboard.chats.videoeditor.NeeoVideoEditorDIModule;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NeeoActivitiesModule_NeeoVideoEditorActivity.NeeoVideoEditorActivitySubcomponent.class)
public abstract class NeeoActivitiesModule_NeeoVideoEditorActivity {
    private NeeoActivitiesModule_NeeoVideoEditorActivity() {

    }

    /**
     * These annotations appear in a different order than in the sibling modules, which has no
     * effect. The entry is still keyed by NeeoVideoEditorActivity.class.
     */
    @ClassKey(NeeoVideoEditorActivity.class)
    @IntoMap
    @Binds
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoVideoEditorActivitySubcomponent.Builder builder);


    @Subcomponent(modules = {NeeoVideoEditorDIModule.class})
    @ActivityScope
    public interface NeeoVideoEditorActivitySubcomponent extends AndroidInjector<NeeoVideoEditorActivity> {
        // The public modifier changes nothing here, because a class nested in an interface is
        // implicitly public.
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<NeeoVideoEditorActivity> {
        }
    }

}
