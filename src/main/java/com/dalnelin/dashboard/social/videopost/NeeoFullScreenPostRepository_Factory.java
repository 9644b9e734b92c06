/*
 * Supplies NeeoFullScreenPostRepository objects from five providers: executors, the post DAO, the
 * application, the web service and shared preferences. get pulls one value from each provider and
 * calls the constructor, so each call makes a new repository unless caching is applied elsewhere.
 * The static create wraps a set of providers in a new factory, and newNeeoFullScreenPostRepository
 * builds a repository directly from values that have already been resolved.
 */
package com.dalnelin.dashboard.social.videopost;

import android.app.Application;
import android.content.SharedPreferences;

import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.database.NPPostDao;
import com.zenvinex.neeopost.network.NPWebService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NeeoFullScreenPostRepository_Factory implements
        Factory<NeeoFullScreenPostRepository> {
    private final Provider<AppExecutors> appExecutorsProvider;

    private final Provider<NPPostDao> postDaoProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<NPWebService> npWebServiceProvider;

    private final Provider<SharedPreferences> preferencesProvider;

    public NeeoFullScreenPostRepository_Factory(Provider<AppExecutors> appExecutorsProvider,
            Provider<NPPostDao> postDaoProvider, Provider<Application> applicationProvider,
            Provider<NPWebService> npWebServiceProvider,
            Provider<SharedPreferences> preferencesProvider) {

        this.appExecutorsProvider = appExecutorsProvider;

        this.postDaoProvider = postDaoProvider;

        this.applicationProvider = applicationProvider;

        this.npWebServiceProvider = npWebServiceProvider;

        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public NeeoFullScreenPostRepository get() {

        // The arguments are passed in the constructor's order: executors, DAO, application, web
        // service, preferences. Reordering them must match any change to that constructor.
        return new NeeoFullScreenPostRepository(
                appExecutorsProvider.get(), postDaoProvider.get(), applicationProvider.get(),
                npWebServiceProvider.get(), preferencesProvider.get());
    }

    public static NeeoFullScreenPostRepository_Factory create(
            Provider<AppExecutors> appExecutorsProvider, Provider<NPPostDao> postDaoProvider,
            Provider<Application> applicationProvider,
            Provider<NPWebService> npWebServiceProvider,
            Provider<SharedPreferences> preferencesProvider) {

        return new NeeoFullScreenPostRepository_Factory(
                appExecutorsProvider, postDaoProvider, applicationProvider, npWebServiceProvider,
                preferencesProvider);
    }

    /**
     * Skips the providers entirely, so callers must pass non-provider values in the same order
     * that get uses.
     */
    public static NeeoFullScreenPostRepository newNeeoFullScreenPostRepository(
            AppExecutors appExecutors, NPPostDao npPostDao, Application application,
            NPWebService npWebService, SharedPreferences preferences) {

        return new NeeoFullScreenPostRepository(
                appExecutors, npPostDao, application, npWebService, preferences);
    }
}
