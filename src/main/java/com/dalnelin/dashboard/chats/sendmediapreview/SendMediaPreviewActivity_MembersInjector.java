/*
 * Fills the injected fields of SendMediaPreviewActivity from six providers. injectMembers hands
 * the first four values to the base activity's static injectors and the fifth to the chat media
 * base activity's injector. It sets the activity's own viewModelFactory last. Each provider's get
 * is called on every injection, so whether an instance is shared is decided by the provider
 * itself.
 */
package com.dalnelin.dashboard.chats.sendmediapreview;

import android.app.ProgressDialog;
import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.basemodule.NeeoBaseActivity_MembersInjector;
import com.dalnelin.dashboard.chats.media.NeeoBaseChatMediaActivity_MembersInjector;
import com.zenvinex.neeopost.di.NPViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SendMediaPreviewActivity_MembersInjector implements MembersInjector<SendMediaPreviewActivity> {
    /**
     * One provider per injected field, kept so this injector can serve any number of activity
     * instances.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;
    private final Provider<FragmentManager> supportedFragmentMangerProvider;
    private final Provider<Handler> mHandlerProvider;
    private final Provider<ProgressDialog> dialogProvider;
    private final Provider<NPViewModelFactory> factoryProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public SendMediaPreviewActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<FragmentManager> supportedFragmentMangerProvider,
            Provider<Handler> mHandlerProvider,
            Provider<ProgressDialog> dialogProvider,
            Provider<NPViewModelFactory> factoryProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.supportedFragmentMangerProvider = supportedFragmentMangerProvider;
        this.mHandlerProvider = mHandlerProvider;
        this.dialogProvider = dialogProvider;
        this.factoryProvider = factoryProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    /**
     * Static factory that matches the constructor. Arguments must keep the same order, since the
     * providers are positional.
     */
    public static MembersInjector<SendMediaPreviewActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<FragmentManager> supportedFragmentMangerProvider,
            Provider<Handler> mHandlerProvider,
            Provider<ProgressDialog> dialogProvider,
            Provider<NPViewModelFactory> factoryProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new SendMediaPreviewActivity_MembersInjector(
                supportFragmentInjectorProvider,
                supportedFragmentMangerProvider,
                mHandlerProvider,
                dialogProvider,
                factoryProvider,
                viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(SendMediaPreviewActivity instance) {
        // Superclass fields are filled before the activity's own field. All of them must be in
        // place before the activity's setup reads them, for example viewModelFactory in
        // setViewModel.
        NeeoBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
        NeeoBaseActivity_MembersInjector.injectSupportedFragmentManger(instance, supportedFragmentMangerProvider.get());
        NeeoBaseActivity_MembersInjector.injectMHandler(instance, mHandlerProvider.get());
        NeeoBaseActivity_MembersInjector.injectDialog(instance, dialogProvider.get());
        NeeoBaseChatMediaActivity_MembersInjector.injectFactory(instance, factoryProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Writes the package-private field directly, which only works because this class shares the
     * activity's package.
     */
    public static void injectViewModelFactory(SendMediaPreviewActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
