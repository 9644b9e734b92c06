/*
 * Declares the dialog fragments that dagger-android can inject, each through its own subcomponent,
 * and includes the support injection module that defines the injector maps.
 */
package com.dalnelin.dependencyinjection;

import com.dalnelin.baseclasses.BaseDialogFragment;
import com.dalnelin.dashboard.adsmanager.postad.posts.preview.NeeoPostAdPreviewDialog;
import com.dalnelin.dashboard.wallet.payment.GooglePayDialog;
import com.dalnelin.media.ChooseMediaFromFragment;
import com.dalnelin.nearbymap.NeeoNearByMeDialog;

import dagger.Binds;
import dagger.android.ContributesAndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

@dagger.Module(includes = AndroidSupportInjectionModule.class)
public abstract class NeeoBaseDialogFragmentModule {
    @Binds
    abstract BaseDialogFragment bottomSheet(BaseDialogFragment baseBottomSheet);

    /**
     * Each method here pairs with a module named NeeoBaseDialogFragmentModule plus the method
     * name, and its return type is the type that gets injected.
     */
    @ContributesAndroidInjector
    abstract  ChooseMediaFromFragment chooseMediaFromFragment();

    @ContributesAndroidInjector
    abstract  NeeoPostAdPreviewDialog NeeoPostAdPreviewDialog();
    @ContributesAndroidInjector
    abstract NeeoNearByMeDialog neeoNearByMeDialog();

    @ContributesAndroidInjector
    abstract GooglePayDialog googlePayDialog();
}
