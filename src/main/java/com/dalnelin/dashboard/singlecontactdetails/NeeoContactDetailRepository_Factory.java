/*
 * Dagger factory for the contact details repository. It holds providers for the ContentResolver
 * and SharedPreferences and builds a repository from their current values.
 */
package com.dalnelin.dashboard.singlecontactdetails;

import android.content.ContentResolver;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NeeoContactDetailRepository_Factory implements Factory<NeeoContactDetailRepository> {
	private final Provider<ContentResolver> contentResolverProvider;

	private final Provider<SharedPreferences> sharedPreferencesProvider;

	public NeeoContactDetailRepository_Factory(Provider<ContentResolver> contentResolverProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
		this.contentResolverProvider = contentResolverProvider;
		this.sharedPreferencesProvider = sharedPreferencesProvider;
	}

	@Override
	public NeeoContactDetailRepository get() {
		// Builds a new repository on every call; the factory keeps no instance.
		return new NeeoContactDetailRepository(contentResolverProvider.get(), sharedPreferencesProvider.get());
	}

	/**
	 * Wraps the two providers in a factory without calling either of them.
	 */
	public static NeeoContactDetailRepository_Factory create(Provider<ContentResolver> contentResolverProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
		return new NeeoContactDetailRepository_Factory(contentResolverProvider, sharedPreferencesProvider);
	}

	/**
	 * Static path that builds a repository directly from the given dependencies, bypassing the
	 * providers.
	 */
	public static NeeoContactDetailRepository newNeeoContactDetailRepository(ContentResolver contentResolver, SharedPreferences sharedPreferences) {
		return new NeeoContactDetailRepository(contentResolver, sharedPreferences);
	}
}
