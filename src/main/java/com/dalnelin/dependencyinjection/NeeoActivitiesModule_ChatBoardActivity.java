/*
 * Generated from chatBoardActivity. It wires NeeoChatBoardActivity to a subcomponent built from
 * NeeoChatBoardDIModule and keys its builder by that activity class.
 */
package com.dalnelin.dependencyinjection;

import com.dalnelin.chatmessenger.ui.chatBoard.NeeoChatBoardActivity;
import com.dalnelin.chatmessenger.ui.chatBoard.NeeoChatBoardDIModule;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = NeeoActivitiesModule_ChatBoardActivity.NeeoChatBoardActivitySubcomponent.class)
public abstract class NeeoActivitiesModule_ChatBoardActivity {
    private NeeoActivitiesModule_ChatBoardActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(NeeoChatBoardActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoChatBoardActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent(modules = NeeoChatBoardDIModule.class)
    public interface NeeoChatBoardActivitySubcomponent extends AndroidInjector<NeeoChatBoardActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NeeoChatBoardActivity> {

        }
    }
}
