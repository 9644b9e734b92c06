/*
 * Connects the message-info screen to Dagger's Android injection. The hosting activity is bound as
 * the graph's AppCompatActivity. Twenty message-info fragment types become injectable: ten from
 * the one-to-one chat package and ten from the group chat package. For each declared fragment,
 * Dagger creates a child subcomponent that installs BaseFragmentModule and inherits this graph's
 * bindings, including the activity binding and those from NeeoBaseActivityModule.
 */
package com.dalnelin.chatmessenger.messageinfo;

import androidx.appcompat.app.AppCompatActivity;

import com.dalnelin.basemodule.NeeoBaseActivityModule;
import com.dalnelin.chatmessenger.messageinfo.groupchatinfo.NeeoGroupAudioMessageInfoFragment;
import com.dalnelin.chatmessenger.messageinfo.groupchatinfo.NeeoGroupContactMessageInfoFragment;
import com.dalnelin.chatmessenger.messageinfo.groupchatinfo.NeeoGroupDocumentMessageInfoFragment;
import com.dalnelin.chatmessenger.messageinfo.groupchatinfo.NeeoGroupEmojiAndGifInfoFragment;
import com.dalnelin.chatmessenger.messageinfo.groupchatinfo.NeeoGroupImageMessageInfoFragment;
import com.dalnelin.chatmessenger.messageinfo.groupchatinfo.NeeoGroupLocationMessageInfoFragment;
import com.dalnelin.chatmessenger.messageinfo.groupchatinfo.NeeoGroupMultiMediaMessageInfoFragment;
import com.dalnelin.chatmessenger.messageinfo.groupchatinfo.NeeoGroupReplyMessageInfoFragment;
import com.dalnelin.chatmessenger.messageinfo.groupchatinfo.NeeoGroupTextMessageInfoFragment;
import com.dalnelin.chatmessenger.messageinfo.groupchatinfo.NeeoGroupVideoMessageInfoFragment;
import com.dalnelin.chatmessenger.messageinfo.onetoonechat.NeeoAudioMessageInfoFragment;
import com.dalnelin.chatmessenger.messageinfo.onetoonechat.NeeoContactMessageInfoFragment;
import com.dalnelin.chatmessenger.messageinfo.onetoonechat.NeeoDocumentMessageInfoFragemnt;
import com.dalnelin.chatmessenger.messageinfo.onetoonechat.NeeoEmojiMessageInfoFragment;
import com.dalnelin.chatmessenger.messageinfo.onetoonechat.NeeoImageMessageInfoFragment;
import com.dalnelin.chatmessenger.messageinfo.onetoonechat.NeeoLocationMessageInfoFragment;
import com.dalnelin.chatmessenger.messageinfo.onetoonechat.NeeoMultiMediaMessageInfoFragment;
import com.dalnelin.chatmessenger.messageinfo.onetoonechat.NeeoReplyMessageInfoFragment;
import com.dalnelin.chatmessenger.messageinfo.onetoonechat.NeeoTextMessageinfoFragment;
import com.dalnelin.chatmessenger.messageinfo.onetoonechat.NeeoVideoMessageInfoFragment;
import com.zenvinex.neeopost.di.ActivityScope;
import com.zenvinex.neeopost.di.modules.BaseFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Whatever component installs this module also gets NeeoBaseActivityModule's bindings, and every
 * fragment subcomponent declared below inherits them as a child.
 */
@Module(includes = {NeeoBaseActivityModule.class})
public abstract class NeeoMessageInfoDIModule {
    // Any injection site here or in a fragment subcomponent that asks for AppCompatActivity
    // receives the NeeoMessageInfoActivity instance. Because of @ActivityScope, the installing
    // component must carry that same scope, or Dagger rejects the graph at compile time.
    @Binds
    @ActivityScope
    abstract AppCompatActivity activity(NeeoMessageInfoActivity activity);

    // No code calls these methods. Dagger reads each return type, creates a subcomponent with the
    // listed modules, and puts its injector factory into a map keyed by that fragment class. The
    // lookup uses the instance's concrete class, so subclasses are not covered.
    @ContributesAndroidInjector(modules = {
            BaseFragmentModule.class
    })
    abstract NeeoTextMessageinfoFragment neeoTextMessageinfoFragment();

    @ContributesAndroidInjector(modules = {
            BaseFragmentModule.class
    })
    abstract NeeoGroupTextMessageInfoFragment neeoGroupTextMessageInfoFragment();

    @ContributesAndroidInjector(modules = {
            BaseFragmentModule.class
    })
    abstract NeeoEmojiMessageInfoFragment neeoEmojiMessageInfoFragment();

    // This is a distinct class key from NeeoEmojiMessageInfoFragment, so sharing any supertype
    // would not let one entry serve both.
    @ContributesAndroidInjector(modules = {
            BaseFragmentModule.class
    })
    abstract NeeoGroupEmojiAndGifInfoFragment neeoGroupEmojiAndGifInfoFragment();

    @ContributesAndroidInjector(modules = {
            BaseFragmentModule.class
    })
    abstract NeeoReplyMessageInfoFragment neeoReplyMessageInfoFragment();

    @ContributesAndroidInjector(modules = {
            BaseFragmentModule.class
    })
    abstract NeeoGroupReplyMessageInfoFragment neeoGroupReplyMessageInfoFragment();

    @ContributesAndroidInjector(modules = {
            BaseFragmentModule.class
    })
    abstract NeeoImageMessageInfoFragment neeoImageMessageInfoFragment();

    @ContributesAndroidInjector(modules = {
            BaseFragmentModule.class
    })
    abstract NeeoGroupImageMessageInfoFragment neeoGroupImageMessageInfoFragment();

    @ContributesAndroidInjector(modules = {
            BaseFragmentModule.class
    })
    abstract NeeoVideoMessageInfoFragment neeoVideoMessageInfoFragment();

    @ContributesAndroidInjector(modules = {
            BaseFragmentModule.class
    })
    abstract NeeoGroupVideoMessageInfoFragment neeoGroupVideoMessageInfoFragment();

    @ContributesAndroidInjector(modules = {
            BaseFragmentModule.class
    })
    abstract NeeoAudioMessageInfoFragment neeoAudioMessageInfoFragment();

    @ContributesAndroidInjector(modules = {
            BaseFragmentModule.class
    })
    abstract NeeoGroupAudioMessageInfoFragment neeoGroupAudioMessageInfoFragment();

    @ContributesAndroidInjector(modules = {
            BaseFragmentModule.class
    })
    abstract NeeoLocationMessageInfoFragment neeoLocationMessageInfoFragment();

    @ContributesAndroidInjector(modules = {
            BaseFragmentModule.class
    })
    abstract NeeoGroupLocationMessageInfoFragment neeoGroupLocationMessageInfoFragment();

    @ContributesAndroidInjector(modules = {
            BaseFragmentModule.class
    })
    abstract NeeoMultiMediaMessageInfoFragment neeoMultiMediaMessageInfoFragment();

    @ContributesAndroidInjector(modules = {
            BaseFragmentModule.class
    })
    abstract NeeoDocumentMessageInfoFragemnt neeoDocumentMessageInfoFragemnt();

    @ContributesAndroidInjector(modules = {
            BaseFragmentModule.class
    })
    abstract NeeoGroupDocumentMessageInfoFragment neeoGroupDocumentMessageInfoFragment();

    @ContributesAndroidInjector(modules = {
            BaseFragmentModule.class
    })
    abstract NeeoContactMessageInfoFragment neeoContactMessageInfoFragment();

    @ContributesAndroidInjector(modules = {
            BaseFragmentModule.class
    })
    abstract NeeoGroupContactMessageInfoFragment neeoGroupContactMessageInfoFragment();

    // Order has no effect on the map Dagger builds. Declaring any fragment class a second time in
    // this component creates a duplicate map key and fails compilation.
    @ContributesAndroidInjector(modules = {
            BaseFragmentModule.class
    })
    abstract NeeoGroupMultiMediaMessageInfoFragment neeoGroupMultiMediaMessageInfoFragment();
}
