/*
 * Dagger factory that builds a new NeeoAddMoreParticipantsViewModel on each get, taking the
 * WebRtcRepository from the provider at that moment rather than at construction.
 */
package com.dalnelin.webrtccalling;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NeeoAddMoreParticipantsViewModel_Factory implements Factory<NeeoAddMoreParticipantsViewModel> {
    private final Provider<WebRtcRepository> repositoryProvider;

    public NeeoAddMoreParticipantsViewModel_Factory(Provider<WebRtcRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public NeeoAddMoreParticipantsViewModel get() {
        return newNeeoAddMoreParticipantsViewModel(repositoryProvider.get());
    }

    /**
     * create only wraps the provider; nothing is resolved until get.
     */
    public static NeeoAddMoreParticipantsViewModel_Factory create(
            Provider<WebRtcRepository> repositoryProvider) {
        return new NeeoAddMoreParticipantsViewModel_Factory(repositoryProvider);
    }

    /**
     * Static path for when a repository is already at hand, skipping the provider.
     */
    public static NeeoAddMoreParticipantsViewModel newNeeoAddMoreParticipantsViewModel(
            WebRtcRepository repository) {
        return new NeeoAddMoreParticipantsViewModel(repository);
    }
}
