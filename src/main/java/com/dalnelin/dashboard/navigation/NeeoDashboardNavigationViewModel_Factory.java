/*
 * Supplies NeeoDashboardNavigationViewModel instances. get() takes a NeeoUserRepository from the
 * provider and passes it to the view model constructor, and a static method does the same with a
 * repository the caller passes in.
 */
package com.dalnelin.dashboard.navigation;

import com.dalnelin.dashboard.profile.NeeoUserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NeeoDashboardNavigationViewModel_Factory implements Factory<NeeoDashboardNavigationViewModel> {
    private final Provider<NeeoUserRepository> neeoUserRepositoryProvider;

    public NeeoDashboardNavigationViewModel_Factory(
            Provider<NeeoUserRepository> neeoUserRepositoryProvider) {
        this.neeoUserRepositoryProvider = neeoUserRepositoryProvider;
    }

    /**
     * Builds a new view model on every call. It does not guard against a null repository, which
     * the view model itself tolerates in checkIfUpdateUserCoverWorkExists.
     */
    @Override
    public NeeoDashboardNavigationViewModel get() {
        return new NeeoDashboardNavigationViewModel(neeoUserRepositoryProvider.get());
    }

    public static NeeoDashboardNavigationViewModel_Factory create(
            Provider<NeeoUserRepository> neeoUserRepositoryProvider) {
        return new NeeoDashboardNavigationViewModel_Factory(neeoUserRepositoryProvider);
    }

    /**
     * Builds the view model directly from the given repository, skipping the provider.
     */
    public static NeeoDashboardNavigationViewModel newNeeoDashboardNavigationViewModel(
            NeeoUserRepository neeoUserRepository) {
        return new NeeoDashboardNavigationViewModel(neeoUserRepository);
    }
}
