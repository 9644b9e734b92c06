/*
 * Dagger module for the chat-sharing activity. It adds the NeeoBaseActivityModule bindings and
 * supplies that activity wherever an AppCompatActivity is requested.
 */
package com.dalnelin.externalsharing.chat

import androidx.appcompat.app.AppCompatActivity
import com.dalnelin.basemodule.NeeoBaseActivityModule
import dagger.Binds
import dagger.Module

@Module(includes = [NeeoBaseActivityModule::class])
internal abstract class NeeoExternalMediaChatSharingDiModule {

    @Binds
    abstract fun activity(neeoExternalMediaChatSharingActivity: NeeoExternalMediaChatSharingActivity): AppCompatActivity
}
