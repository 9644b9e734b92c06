/*
 * Fills the @Inject SharedPreferences field of NeeoAudioConferenceActiveUserAdapter. The adapter's
 * constructor has no @Inject, so the field stays null until injectMembers is called on an
 * instance. Each such call fetches a value from the provider.
 */
package com.dalnelin.webrtccalling;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NeeoAudioConferenceActiveUserAdapter_MembersInjector implements
        MembersInjector<NeeoAudioConferenceActiveUserAdapter> {
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public NeeoAudioConferenceActiveUserAdapter_MembersInjector(
            Provider<SharedPreferences> sharedPreferencesProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    public static MembersInjector<NeeoAudioConferenceActiveUserAdapter> create(
            Provider<SharedPreferences> sharedPreferencesProvider) {
        return new NeeoAudioConferenceActiveUserAdapter_MembersInjector(sharedPreferencesProvider);
    }

    @Override
    public void injectMembers(NeeoAudioConferenceActiveUserAdapter instance) {
        injectSharedPreferences(instance, sharedPreferencesProvider.get());
    }

    public static void injectSharedPreferences(NeeoAudioConferenceActiveUserAdapter instance,
                                               SharedPreferences sharedPreferences) {
        // Direct field write, so the field must stay visible within this package.
        instance.sharedPreferences = sharedPreferences;
    }
}
