/*
 * Dagger module that makes the chat request activity serve as the AppCompatActivity binding and
 * pulls in BaseActivityModule's bindings.
 */
package com.zenvinex.neeopost.di.modules;

import androidx.appcompat.app.AppCompatActivity;

import com.zenvinex.neeopost.di.ActivityScope;
import com.zenvinex.neeopost.ui.chats.NPChatRequestActivity;

import dagger.Binds;

@dagger.Module(includes = BaseActivityModule.class)
public abstract class NPChatRequestActivityModule {
    /**
     * Any request for AppCompatActivity in this activity's graph gets the injected
     * NPChatRequestActivity, held for the activity scope.
     */
    @Binds
    @ActivityScope
    abstract AppCompatActivity activity(NPChatRequestActivity chatActivity);
}
