/*
 * Sets the dialog's view model factory field from a Provider, so the dialog gets this dependency
 * without a constructor argument.
 */
package com.dalnelin.dashboard.adsmanager.postad.posts.preview;

import com.zenvinex.neeopost.di.NPViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NeeoPostAdPreviewDialog_MembersInjector implements MembersInjector<NeeoPostAdPreviewDialog> {
    private final Provider<NPViewModelFactory> factoryProvider;
    
    public NeeoPostAdPreviewDialog_MembersInjector(Provider<NPViewModelFactory> factoryProvider) {
        this.factoryProvider = factoryProvider;
    }

    public static MembersInjector<NeeoPostAdPreviewDialog> create(Provider<NPViewModelFactory> factoryProvider) {
        return new NeeoPostAdPreviewDialog_MembersInjector(factoryProvider);
    }
    
    @Override
    public void injectMembers(NeeoPostAdPreviewDialog instance) {
        // Each injection calls get() again, so the provider's scope decides whether dialogs share
        // one factory.
        injectFactory(instance, factoryProvider.get());
    }
    
    public static void injectFactory(NeeoPostAdPreviewDialog instance, NPViewModelFactory factory) {
        // This direct write works because the field is package-private and this class is in the
        // dialog's package.
        instance.factory = factory;
    }
}
