/*
 * Registers WebRtCallingParentActivity for dagger.android injection. A subcomponent scoped to the
 * activity provides bindings from NeeoCallingDIModule, and the subcomponent's builder is stored in
 * the factory map keyed by the activity's class.
 */
package com.dalnelin.dependencyinjection;

import com.dalnelin.webrtccalling.NeeoCallingDIModule;
import com.dalnelin.webrtccalling.WebRtCallingParentActivity;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NeeoActivitiesModule_WebRtCallingParentActivity.WebRtCallingParentActivitySubcomponent.class)
public abstract class NeeoActivitiesModule_WebRtCallingParentActivity {
    private NeeoActivitiesModule_WebRtCallingParentActivity() {
    }

    /**
     * Because this entry is keyed by the exact class, a subclass of WebRtCallingParentActivity
     * does not match it.
     */
    @Binds
    @IntoMap
    @ClassKey(WebRtCallingParentActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WebRtCallingParentActivitySubcomponent.Builder builder);

    @Subcomponent(modules = NeeoCallingDIModule.class)
    @ActivityScope
    public interface WebRtCallingParentActivitySubcomponent extends AndroidInjector<WebRtCallingParentActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<WebRtCallingParentActivity> {
        }
    }

}
