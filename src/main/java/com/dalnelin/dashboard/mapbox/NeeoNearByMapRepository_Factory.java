/*
 * Builds NeeoNearByMapRepository instances for the dependency graph. It holds providers for shared
 * preferences, app executors, the base application and the web services client. get() pulls one
 * value from each provider and passes them to the repository constructor. The static
 * newNeeoNearByMapRepository does the same with values the caller already has.
 */
package com.dalnelin.dashboard.mapbox;

import android.content.SharedPreferences;

import com.dalnelin.chatmessenger.retrofitnetwork.NeeoWebServices;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.NeeoBaseApp;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps providers rather than values, so no dependency is resolved until get() is called.
 */
public final class NeeoNearByMapRepository_Factory implements Factory<NeeoNearByMapRepository> {
    private final Provider<SharedPreferences> preferencesProvider;

    private final Provider<AppExecutors> appExecutorsProvider;

    private final Provider<NeeoBaseApp> neeoBaseAppProvider;

    private final Provider<NeeoWebServices> neeoWebServicesProvider;

    public NeeoNearByMapRepository_Factory(Provider<SharedPreferences> preferencesProvider,
                                           Provider<AppExecutors> appExecutorsProvider, Provider<NeeoBaseApp> neeoBaseAppProvider,
                                           Provider<NeeoWebServices> neeoWebServicesProvider) {
        this.preferencesProvider = preferencesProvider;
        this.appExecutorsProvider = appExecutorsProvider;
        this.neeoBaseAppProvider = neeoBaseAppProvider;
        this.neeoWebServicesProvider = neeoWebServicesProvider;
    }

    /**
     * Builds a new repository on every call. Any sharing of the result depends on how this factory
     * is scoped where it is used. The arguments follow the constructor order: preferences,
     * executors, app, web services.
     */
    @Override
    public NeeoNearByMapRepository get() {
        return new NeeoNearByMapRepository(preferencesProvider.get(), appExecutorsProvider.get(), neeoBaseAppProvider.get(), neeoWebServicesProvider.get());
    }

    /**
     * Static way to wrap the four providers, equivalent to calling the constructor.
     */
    public static NeeoNearByMapRepository_Factory create(
            Provider<SharedPreferences> preferencesProvider, Provider<AppExecutors> appExecutorsProvider,
            Provider<NeeoBaseApp> neeoBaseAppProvider, Provider<NeeoWebServices> neeoWebServicesProvider) {
        return new NeeoNearByMapRepository_Factory(preferencesProvider, appExecutorsProvider, neeoBaseAppProvider, neeoWebServicesProvider);
    }

    /**
     * Builds the repository straight from supplied values, bypassing the providers.
     */
    public static NeeoNearByMapRepository newNeeoNearByMapRepository(
            SharedPreferences preferences, AppExecutors appExecutors, NeeoBaseApp neeoBaseApp,
            NeeoWebServices neeoWebServices) {
        return new NeeoNearByMapRepository(preferences, appExecutors, neeoBaseApp, neeoWebServices);
    }
}
