/*
 * Builds NeeoLocalStickerViewModel instances for dependency injection from a repository provider
 * and an executors provider. Each get call asks both providers for a value and constructs a new
 * view model, so this class caches no instance. create and newNeeoLocalStickerViewModel are static
 * entry points for building the factory or the view model directly.
 */
package com.dalnelin.dashboard.chats.localsticker;

import com.dalnelin.dashboard.chats.remotestickers.NeeoRemoteStickerRepository;
import com.zenvinex.neeopost.AppExecutors;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NeeoLocalStickerViewModel_Factory implements Factory<NeeoLocalStickerViewModel> {
    private final Provider<NeeoRemoteStickerRepository> remoteStickerRepositoryProvider;

    private final Provider<AppExecutors> appExecutorsProvider;

    public NeeoLocalStickerViewModel_Factory(
            Provider<NeeoRemoteStickerRepository> remoteStickerRepositoryProvider,
            Provider<AppExecutors> appExecutorsProvider) {
        this.remoteStickerRepositoryProvider = remoteStickerRepositoryProvider;
        this.appExecutorsProvider = appExecutorsProvider;
    }

    @Override
    public NeeoLocalStickerViewModel get() {
        // Both providers are read on every call. Whether they return shared objects depends on
        // their own bindings.
        return newNeeoLocalStickerViewModel(remoteStickerRepositoryProvider.get(), appExecutorsProvider.get());
    }

    public static NeeoLocalStickerViewModel_Factory create(
            Provider<NeeoRemoteStickerRepository> remoteStickerRepositoryProvider,
            Provider<AppExecutors> appExecutorsProvider) {
        return new NeeoLocalStickerViewModel_Factory(remoteStickerRepositoryProvider, appExecutorsProvider);
    }

    public static NeeoLocalStickerViewModel newNeeoLocalStickerViewModel(NeeoRemoteStickerRepository remoteStickerRepository, AppExecutors appExecutors) {
        return new NeeoLocalStickerViewModel(remoteStickerRepository, appExecutors);
    }
}
