/*
 * Dagger members injector for NeeoAddMoreParticipants: injectMembers fetches a
 * ViewModelProvider.Factory from the provider and writes it to the instance's factory field.
 */
package com.dalnelin.webrtccalling;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NeeoAddMoreParticipants_MembersInjector implements
        MembersInjector<NeeoAddMoreParticipants> {
    private final Provider<ViewModelProvider.Factory> factoryProvider;

    public NeeoAddMoreParticipants_MembersInjector(
            Provider<ViewModelProvider.Factory> factoryProvider) {
        this.factoryProvider = factoryProvider;
    }

    public static MembersInjector<NeeoAddMoreParticipants> create(
            Provider<ViewModelProvider.Factory> factoryProvider) {
        return new NeeoAddMoreParticipants_MembersInjector(factoryProvider);
    }

    @Override
    public void injectMembers(NeeoAddMoreParticipants instance) {
        injectFactory(instance, factoryProvider.get());
    }

    public static void injectFactory(NeeoAddMoreParticipants instance,
                                     ViewModelProvider.Factory factory) {
        // Writes the field directly, so factory must stay visible within this package. Each
        // injectMembers call fetches a fresh value from the provider.
        instance.factory = factory;
    }
}
