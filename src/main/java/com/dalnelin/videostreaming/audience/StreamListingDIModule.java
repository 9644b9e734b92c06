/*
 * Dagger module for the active streaming list screen: it binds ActiveStreamingListActivity as the
 * AppCompatActivity of the activity scope and declares an injector for each fragment and bottom
 * sheet used there. Each @ContributesAndroidInjector method yields a subcomponent with
 * BaseFragmentModule installed, and each has a matching StreamListingDIModule_ class that declares
 * the subcomponent and its class-keyed map entry. NeeoBaseActivityModule is included, so its
 * bindings join this graph.
 */
package com.dalnelin.videostreaming.audience;

import androidx.appcompat.app.AppCompatActivity;

import com.dalnelin.basemodule.NeeoBaseActivityModule;
import com.dalnelin.videostreaming.audience.dialogfragment.StreamingWalletRechargeBottomSheetDialogFragment;
import com.dalnelin.videostreaming.audience.fragment.StreamingStickerFragment;
import com.dalnelin.videostreaming.host.dialogfragment.StreamingViewerProfileBottomSheetDialogFragment;
import com.dalnelin.videostreaming.host.dialogfragment.StreamingViewerProfileOptionsBottomSheetDialogFragment;
import com.dalnelin.videostreaming.host.dialogfragment.StreamingViewersBottomSheetDialogFragment;
import com.dalnelin.videostreaming.host.fragment.StreamingViewerProfilePostFragment;
import com.zenvinex.neeopost.di.ActivityScope;
import com.zenvinex.neeopost.di.modules.BaseFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module(includes = {NeeoBaseActivityModule.class})
public abstract class StreamListingDIModule {

    // Anything in this scope that asks for AppCompatActivity receives the
    // ActiveStreamingListActivity instance, bound once per activity scope.
    @ActivityScope
    @Binds
    abstract AppCompatActivity activity(ActiveStreamingListActivity activity);

    // These methods have no body; Dagger reads each return type to create a subcomponent that a
    // fragment's injection finds by class.
    @ContributesAndroidInjector(modules = {BaseFragmentModule.class})
    abstract FragmentStreamPager fragmentStreamPager();

    @ContributesAndroidInjector(modules = {BaseFragmentModule.class})
    abstract FragmentStreamList fragmentStreamList();

    @ContributesAndroidInjector(modules = {BaseFragmentModule.class})
    abstract FragmentStreamDetails fragmentStreamDetails();

    @ContributesAndroidInjector(modules = {BaseFragmentModule.class})
    abstract StreamingViewersBottomSheetDialogFragment streamingViewersBottomSheetDialogFragment();

    // Fragments from the host package are injected through this audience module as well.
    @ContributesAndroidInjector(modules = {BaseFragmentModule.class})
    abstract StreamingViewerProfileOptionsBottomSheetDialogFragment streamingViewerProfileOptionsBottomSheetDialogFragment();

    @ContributesAndroidInjector(modules = {BaseFragmentModule.class})
    abstract StreamingViewerProfileBottomSheetDialogFragment streamingViewerProfileBottomSheetDialogFragment();

    @ContributesAndroidInjector(modules = {BaseFragmentModule.class})
    abstract StreamingViewerProfilePostFragment streamingViewerProfilePostFragment();

    @ContributesAndroidInjector(modules = {BaseFragmentModule.class})
    abstract StreamingStickerFragment streamingStickerFragment();

    // A fragment missing from this list gets no injector from this module, so its injection
    // through this graph would fail.
    @ContributesAndroidInjector(modules = {BaseFragmentModule.class})
    abstract StreamingWalletRechargeBottomSheetDialogFragment streamingWalletRechargeBottomSheetDialogFragment();
}
