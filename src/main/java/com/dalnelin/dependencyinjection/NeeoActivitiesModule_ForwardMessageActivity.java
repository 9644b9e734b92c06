/*
 * Connects ForwardMessageActivity to class-keyed injection. A dispatching injector finds this
 * builder under the activity's class and builds a fresh subcomponent to inject each instance.
 */
package com.dalnelin.dependencyinjection;

import com.dalnelin.chatmessenger.ui.chatBoard.forwardmessage.ForwardMessageActivity;
import com.dalnelin.chatmessenger.ui.chatBoard.forwardmessage.ForwardMessageDIModule;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector for ForwardMessageActivity, keyed by its class. Its subcomponent installs
 * ForwardMessageDIModule.
 */
@Module(subcomponents = NeeoActivitiesModule_ForwardMessageActivity.ForwardMessageActivitySubcomponent.class)
public abstract class NeeoActivitiesModule_ForwardMessageActivity {
    /**
     * This constructor is never called, since Dagger uses only the abstract binding and needs no
     * module object.
     */
    private NeeoActivitiesModule_ForwardMessageActivity() {
    }

    /**
     * The builder serves as the factory because AndroidInjector.Builder implements
     * AndroidInjector.Factory. A second entry for the same key stops compilation.
     */
    @Binds
    @IntoMap
    @ClassKey(ForwardMessageActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ForwardMessageActivitySubcomponent.Builder builder);

    /**
     * Objects bound in ActivityScope are shared within one subcomponent and not across activities.
     */
    @Subcomponent(modules = ForwardMessageDIModule.class)
    @ActivityScope
    public interface ForwardMessageActivitySubcomponent extends AndroidInjector<ForwardMessageActivity> {

        /**
         * Create calls seedInstance before build, so ForwardMessageDIModule can receive the
         * activity itself.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ForwardMessageActivity> {
        }
    }
}
