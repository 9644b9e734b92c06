/*
 * Declares the injection wiring for the comments activity. It includes NeeoBaseActivityModule,
 * exposes the activity as its AppCompatActivity, and registers five comment and sticker fragments
 * for Android injection. The NeeoCommentTransparentDIModule_* modules hold one subcomponent per
 * fragment.
 */
package com.dalnelin.dashboard.home.sociallikesandcomment.neeocommentstransparentactivity;

import androidx.appcompat.app.AppCompatActivity;

import com.dalnelin.basemodule.NeeoBaseActivityModule;
import com.zenvinex.neeopost.di.ActivityScope;
import com.zenvinex.neeopost.di.modules.BaseFragmentModule;
import com.zenvinex.neeopost.ui.comments.NPPostCommentFragment;
import com.zenvinex.neeopost.ui.comments.NPPostCommentReplyFragment;
import com.zenvinex.neeopost.ui.comments.NPPostCommentStickerDialogFragment;
import com.zenvinex.neeopost.ui.comments.NPPostStickerWalletRechargeDialogFragment;
import com.zenvinex.neeopost.ui.sticker.fragment.NPStickerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module(
        includes = {
                NeeoBaseActivityModule.class
        })
public abstract class NeeoCommentTransparentDIModule {

    // Within ActivityScope, any request for AppCompatActivity receives this activity instance.
    @ActivityScope
    @Binds
    abstract AppCompatActivity activity(
            NeeoCommentTransparentActivity transparentActivity);

    @ContributesAndroidInjector
    abstract NPPostCommentFragment commentFragment();

    @ContributesAndroidInjector
    abstract NPPostCommentReplyFragment commentReplyFragment();

    @ContributesAndroidInjector
    abstract NPPostCommentStickerDialogFragment commentStickerFragment();

    // Only the sticker fragment gets BaseFragmentModule, so its subcomponent has bindings that the
    // other four fragments lack.
    @ContributesAndroidInjector(modules = BaseFragmentModule.class)
    abstract NPStickerFragment npStickerFragment();

    @ContributesAndroidInjector
    abstract NPPostStickerWalletRechargeDialogFragment stickerWalletFragment();
}
