/*
 * Fills the preview activity's injected fields from five providers, one per dependency. The static
 * create factory and the constructor only store the providers, so nothing is fetched until
 * injectMembers runs. injectMembers then takes one value from each provider and hands it to the
 * static inject methods of NeeoBaseActivity_MembersInjector and
 * NeeoBaseChatMediaActivity_MembersInjector. Those methods set the fields that the activity's
 * superclasses use, even though this injector targets NeeoMediaPreviewActivity itself.
 */
package com.dalnelin.dashboard.chats.mediapreview;

import android.app.ProgressDialog;
import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dalnelin.basemodule.NeeoBaseActivity_MembersInjector;
import com.dalnelin.dashboard.chats.media.NeeoBaseChatMediaActivity_MembersInjector;
import com.zenvinex.neeopost.di.NPViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NeeoMediaPreviewActivity_MembersInjector implements MembersInjector<NeeoMediaPreviewActivity> {
    /**
     * Providers are stored instead of values so that each injectMembers call asks for instances at
     * that moment, following each binding's scope.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

    private final Provider<FragmentManager> supportedFragmentMangerProvider;

    private final Provider<Handler> mHandlerProvider;

    private final Provider<ProgressDialog> dialogProvider;

    private final Provider<NPViewModelFactory> factoryProvider;

    public NeeoMediaPreviewActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<FragmentManager> supportedFragmentMangerProvider,
            Provider<Handler> mHandlerProvider,
            Provider<ProgressDialog> dialogProvider,
            Provider<NPViewModelFactory> factoryProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.supportedFragmentMangerProvider = supportedFragmentMangerProvider;
        this.mHandlerProvider = mHandlerProvider;
        this.dialogProvider = dialogProvider;
        this.factoryProvider = factoryProvider;
    }

    public static MembersInjector<NeeoMediaPreviewActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<FragmentManager> supportedFragmentMangerProvider,
            Provider<Handler> mHandlerProvider,
            Provider<ProgressDialog> dialogProvider,
            Provider<NPViewModelFactory> factoryProvider) {
        return new NeeoMediaPreviewActivity_MembersInjector(
                supportFragmentInjectorProvider,
                supportedFragmentMangerProvider,
                mHandlerProvider,
                dialogProvider,
                factoryProvider);
    }

    /**
     * The four base-activity dependencies are set first and the view-model factory last. factory
     * is what setViewModel passes to ViewModelProvider, so injection must complete before that
     * call.
     */
    @Override
    public void injectMembers(NeeoMediaPreviewActivity instance) {
        NeeoBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
        NeeoBaseActivity_MembersInjector.injectSupportedFragmentManger(instance, supportedFragmentMangerProvider.get());
        NeeoBaseActivity_MembersInjector.injectMHandler(instance, mHandlerProvider.get());
        NeeoBaseActivity_MembersInjector.injectDialog(instance, dialogProvider.get());
        NeeoBaseChatMediaActivity_MembersInjector.injectFactory(instance, factoryProvider.get());
    }
}
