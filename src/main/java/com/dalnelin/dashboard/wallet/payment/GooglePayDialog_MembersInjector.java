/*
 * Sets a GooglePayDialog's factory field for Dagger: create wraps a provider, and injectMembers
 * fetches one value from it and passes it to the static injectFactory.
 */
package com.dalnelin.dashboard.wallet.payment;

import com.zenvinex.neeopost.di.NPViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GooglePayDialog_MembersInjector implements MembersInjector<GooglePayDialog> {
    private final Provider<NPViewModelFactory> factoryProvider;

    public GooglePayDialog_MembersInjector(Provider<NPViewModelFactory> provider) {
        this.factoryProvider = provider;
    }

    public static MembersInjector<GooglePayDialog> create(Provider<NPViewModelFactory> provider) {
        return new GooglePayDialog_MembersInjector(provider);
    }

    @Override
    public void injectMembers(GooglePayDialog googlePayDialog) {
        injectFactory(googlePayDialog, this.factoryProvider.get());
    }

    /**
     * Assigns the field with no check, so a null factory is stored as given.
     */
    public static void injectFactory(GooglePayDialog googlePayDialog, NPViewModelFactory factory) {
        googlePayDialog.factory = factory;
    }
}
