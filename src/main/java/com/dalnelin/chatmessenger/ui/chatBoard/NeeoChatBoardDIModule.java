/*
 * NeeoBaseActivityModule's bindings are pulled into the same graph through includes. The @Binds
 * method hands out the NeeoChatBoardActivity instance wherever an AppCompatActivity is asked for.
 * Dagger turns each @ContributesAndroidInjector method into a subcomponent keyed by the returned
 * class, so each of those fragments and sheets can be injected from the activity's graph.
 */
package com.dalnelin.chatmessenger.ui.chatBoard;

import androidx.appcompat.app.AppCompatActivity;

import com.dalnelin.basemodule.NeeoBaseActivityModule;
import com.dalnelin.dashboard.chats.emojikeyboard.NeeoFragmentEmojiKeyboardContainer;
import com.dalnelin.dashboard.chats.gif.NeeoGifBottomSheet;
import com.dalnelin.dashboard.chats.gif.NeeoGifFragment;
import com.dalnelin.dashboard.chats.localsticker.NeeoLocalStickerFragment;
import com.dalnelin.dashboard.chats.selectchatcontent.audio.NeeoChatAudioFilesFragment;
import com.dalnelin.dashboard.chats.selectchatcontent.contactsharing.NeeoChatBoardContactSharingFragment;
import com.dalnelin.dashboard.chats.selectchatcontent.documents.NeeoChatDocumentsFragment;
import com.dalnelin.dashboard.chats.selectchatcontent.location.NeeoSendLocationFragment;
import com.dalnelin.dashboard.chats.selectchatcontent.media.NeeoChatMediaFragment;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Bindings of the chat board screen: the activity as the activity-scoped AppCompatActivity, and
 * an injector for the chat board fragment and for each keyboard, GIF, sticker fragment it shows
 * and each page (gallery, files, audio, contacts, location) of its attachment sheet.
 */
@Module(includes = NeeoBaseActivityModule.class)
public abstract class NeeoChatBoardDIModule {

    @Binds
    @ActivityScope
    abstract AppCompatActivity activity(NeeoChatBoardActivity activity);

    /**
     * These methods carry no scope annotation, so none of the fragment subcomponents adds a scope
     * of its own; a new fragment type must be added here before it can be injected.
     */
    @ContributesAndroidInjector
    abstract NeeoChatBoardFragment neeoChatBoardFragment();

    @ContributesAndroidInjector
    abstract NeeoFragmentEmojiKeyboardContainer neeoFragmentEmojiKeyboardContainer();

    @ContributesAndroidInjector
    abstract NeeoGifBottomSheet neeoGifBottomSheet();

    @ContributesAndroidInjector
    abstract NeeoGifFragment neeoGifFragment();

    @ContributesAndroidInjector
    abstract NeeoLocalStickerFragment neeoLocalStickerFragment();

    @ContributesAndroidInjector
    abstract NeeoSendLocationFragment neeoSendLocationFragment();

    @ContributesAndroidInjector
    abstract NeeoChatMediaFragment neeoChatMediaFragment();

    @ContributesAndroidInjector
    abstract NeeoChatDocumentsFragment neeoChatDocumentsFragment();

    @ContributesAndroidInjector
    abstract NeeoChatAudioFilesFragment neeoChatAudioFilesFragment();

    @ContributesAndroidInjector
    abstract NeeoChatBoardContactSharingFragment neeoChatBoardContactSharingFragment();
}
