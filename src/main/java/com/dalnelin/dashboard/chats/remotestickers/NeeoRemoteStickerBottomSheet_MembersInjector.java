/*
 * Implements Dagger's MembersInjector for the bottom sheet by assigning its package-visible
 * factory field. injectMembers asks the Provider for one factory each time it is called and passes
 * it to the static injectFactory.
 */
package com.dalnelin.dashboard.chats.remotestickers;

import com.zenvinex.neeopost.di.NPViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NeeoRemoteStickerBottomSheet_MembersInjector implements MembersInjector<NeeoRemoteStickerBottomSheet> {
    private final Provider<NPViewModelFactory> factoryProvider;

    public NeeoRemoteStickerBottomSheet_MembersInjector(Provider<NPViewModelFactory> factoryProvider) {
        this.factoryProvider = factoryProvider;
    }

    public static MembersInjector<NeeoRemoteStickerBottomSheet> create(Provider<NPViewModelFactory> factoryProvider) {
        return new NeeoRemoteStickerBottomSheet_MembersInjector(factoryProvider);
    }

    @Override
    public void injectMembers(NeeoRemoteStickerBottomSheet instance) {
        // Each injection calls get() once; whether that returns a shared factory is decided by the
        // Provider.
        injectFactory(instance, this.factoryProvider.get());
    }

    public static void injectFactory(NeeoRemoteStickerBottomSheet instance, NPViewModelFactory factory) {
        instance.factory = factory;
    }
}
