/*
 * Holds the bindings shared by every activity module that includes it: a Context, the support
 * FragmentManager, a ProgressDialog and a main-thread Handler. Through its includes list it also
 * brings in one injector module per fragment type, so those fragments can be injected inside the
 * activity's component. The AppCompatActivity these methods need is not bound here. Each including
 * module, such as the ones for the edit-post or friend-list screens, binds it to its own activity
 * class.
 */
package com.zenvinex.neeopost.di.modules;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.zenvinex.neeopost.di.ActivityScope;
import com.zenvinex.neeopost.ui.chats.NPChatsFragment;
import com.zenvinex.neeopost.ui.comments.NPPostCommentFragment;
import com.zenvinex.neeopost.ui.comments.NPPostCommentReplyFragment;
import com.zenvinex.neeopost.ui.createPost.photosFromCamera.PhotoFromCameraFragment;
import com.zenvinex.neeopost.ui.createPost.photosFromGallery.PhotoFromGalleryFragment;
import com.zenvinex.neeopost.ui.gift.fragment.NPPostGiftFragment;
import com.zenvinex.neeopost.ui.home.NPHomeFragment;
import com.zenvinex.neeopost.ui.profile.FollowingDetails.FollowerFragment;
import com.zenvinex.neeopost.ui.profile.FollowingDetails.FollowingFragment;
import com.zenvinex.neeopost.ui.profile.NPProfileFragment;
import com.zenvinex.neeopost.ui.sticker.fragment.NPStickerFragment;
import com.zenvinex.neeopost.ui.wallet.NPWalletFragment;

import dagger.Binds;
import dagger.Provides;

/**
 * Class that provides Dagger module for binding @ActivityScoped dependencies
 */
@dagger.Module(includes = {BaseActivityModule_ProfileFragmentInjector.class,
        BaseActivityModule_HomeFragmentInjector.class,
        BaseActivityModule_ChatFragmentInjector.class,
        BaseActivityModule_PhotoFromCameraFragmentInjector.class,
        BaseActivityModule_PhotoFromGalleryFragmentInjector.class,
        BaseActivityModule_CommentFragment.class,
        BaseActivityModule_CommentReplyFragment.class,
        BaseActivityModule_FollowingFragment.class,
        BaseActivityModule_FollowerFragment.class,
        BaseActivityModule_NpPostGiftFragment.class,
        BaseActivityModule_NpStickerFragment.class,
        BaseActivityModule_NpWalletFragment.class})
public abstract class BaseActivityModule {

    // Any request for a Context is answered with the object the graph binds for Activity, without
    // a separate provider method.
    @Binds
    abstract Context activityContext(Activity activity);

    // Unscoped, so each injection point calls getSupportFragmentManager again on the same
    // activity.
    @Provides
    static FragmentManager activityFragmentManager(AppCompatActivity activity) {
        return activity.getSupportFragmentManager();
    }

    // Scoped to the activity component, so all injection points within one activity share one
    // dialog built on that activity; another activity gets its own.
    @ActivityScope
    @Provides
    static ProgressDialog getProgressDialog(AppCompatActivity activity) {
        return new ProgressDialog(activity);
    }

    abstract NPProfileFragment profileFragmentInjector();

    abstract NPHomeFragment homeFragmentInjector();

    abstract NPChatsFragment chatFragmentInjector();

    abstract PhotoFromCameraFragment photoFromCameraFragmentInjector();

    abstract PhotoFromGalleryFragment photoFromGalleryFragmentInjector();

    abstract NPPostCommentFragment commentFragment();

    abstract NPPostCommentReplyFragment commentReplyFragment();

    abstract FollowingFragment followingFragment();

    abstract FollowerFragment followerFragment();

    abstract NPPostGiftFragment npPostGiftFragment();

    abstract NPStickerFragment npStickerFragment();

    abstract NPWalletFragment npWalletFragment();

    // One Handler per activity component, attached to the main looper, so messages posted through
    // it run on the UI thread whatever thread posts them.
    @ActivityScope
    @Provides
    static Handler getHandler() {
        return new Handler(Looper.getMainLooper());
    }
}
