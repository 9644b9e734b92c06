/*
 * Builds SetBackUpRepository instances for dependency injection. It keeps one provider for each of
 * the four constructor arguments, and each call to get() pulls a value from every provider and
 * constructs a new repository. Static helpers either wrap a set of providers in a new factory or
 * build a repository directly from ready values.
 */
package com.dalnelin.setbackup;

import android.content.SharedPreferences;

import com.dalnelin.chatmessenger.retrofitnetwork.NeeoWebServices;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.NeeoBaseApp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetBackUpRepository_Factory implements Factory<SetBackUpRepository> {
    private final Provider<SharedPreferences> preferencesProvider;

    private final Provider<NeeoWebServices> webServiceProvider;

    private final Provider<NeeoBaseApp> contextProvider;

    private final Provider<AppExecutors> appExecutorsProvider;

    /**
     * Stores the providers only; nothing is resolved until get() is called.
     */
    public SetBackUpRepository_Factory(Provider<SharedPreferences> preferencesProvider, Provider<NeeoWebServices> webServiceProvider, Provider<NeeoBaseApp> contextProvider, Provider<AppExecutors> appExecutorsProvider) {
        this.preferencesProvider = preferencesProvider;
        this.webServiceProvider = webServiceProvider;
        this.contextProvider = contextProvider;
        this.appExecutorsProvider = appExecutorsProvider;
    }

    @Override
    public SetBackUpRepository get() {
        return new SetBackUpRepository(preferencesProvider.get(), webServiceProvider.get(), contextProvider.get(), appExecutorsProvider.get());
    }

    /**
     * Static shortcut that does exactly what the constructor does.
     */
    public static SetBackUpRepository_Factory create(Provider<SharedPreferences> preferencesProvider, Provider<NeeoWebServices> webServiceProvider, Provider<NeeoBaseApp> contextProvider, Provider<AppExecutors> appExecutorsProvider) {
        return new SetBackUpRepository_Factory(preferencesProvider, webServiceProvider, contextProvider, appExecutorsProvider);
    }

    /**
     * Bypasses the providers and builds a repository directly from ready values.
     */
    public static SetBackUpRepository newSetBackUpRepository(SharedPreferences preferences, NeeoWebServices webService, NeeoBaseApp context, AppExecutors appExecutors) {
        return new SetBackUpRepository(preferences, webService, context, appExecutors);
    }
}
