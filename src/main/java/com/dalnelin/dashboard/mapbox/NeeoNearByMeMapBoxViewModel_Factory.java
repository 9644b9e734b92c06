/*
 * Supplies NeeoNearByMeMapBoxViewModel instances. get() resolves the repository provider and hands
 * the result to the view model's constructor, and a static method does the same with a repository
 * that is already built.
 */
package com.dalnelin.dashboard.mapbox;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NeeoNearByMeMapBoxViewModel_Factory implements Factory<NeeoNearByMeMapBoxViewModel> {
    private final Provider<NeeoNearByMapRepository> neeoNearByMapRepositoryProvider;

    public NeeoNearByMeMapBoxViewModel_Factory(
            Provider<NeeoNearByMapRepository> neeoNearByMapRepositoryProvider) {
        this.neeoNearByMapRepositoryProvider = neeoNearByMapRepositoryProvider;
    }

    /**
     * Builds a new view model on every call, and asks the provider for a repository each time.
     */
    @Override
    public NeeoNearByMeMapBoxViewModel get() {
        return new NeeoNearByMeMapBoxViewModel(neeoNearByMapRepositoryProvider.get());
    }

    public static NeeoNearByMeMapBoxViewModel_Factory create(
            Provider<NeeoNearByMapRepository> neeoNearByMapRepositoryProvider) {
        return new NeeoNearByMeMapBoxViewModel_Factory(neeoNearByMapRepositoryProvider);
    }

    /**
     * Builds the view model directly from a given repository, with no provider involved.
     */
    public static NeeoNearByMeMapBoxViewModel newNeeoNearByMeMapBoxViewModel(
            NeeoNearByMapRepository neeoNearByMapRepository) {
        return new NeeoNearByMeMapBoxViewModel(neeoNearByMapRepository);
    }
}
