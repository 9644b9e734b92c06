/*
 * Builds SetBackUpViewModel instances from an application provider and a repository provider. Each
 * get() resolves both providers and returns a new view model. Static helpers either wrap the
 * providers in a new factory or construct a view model directly from ready values.
 */
package com.dalnelin.setbackup;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetBackUpViewModel_Factory implements Factory<SetBackUpViewModel> {
    private final Provider<Application> applicationProvider;

    private final Provider<SetBackUpRepository> repositoryProvider;

    public SetBackUpViewModel_Factory(Provider<Application> applicationProvider, Provider<SetBackUpRepository> repositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public SetBackUpViewModel get() {
        return new SetBackUpViewModel(applicationProvider.get(), repositoryProvider.get());
    }

    public static SetBackUpViewModel_Factory create(Provider<Application> applicationProvider, Provider<SetBackUpRepository> repositoryProvider) {
        return new SetBackUpViewModel_Factory(applicationProvider, repositoryProvider);
    }

    /**
     * Bypasses the providers and builds the view model directly from the given application and
     * repository.
     */
    public static SetBackUpViewModel newSetBackUpViewModel(Application application, SetBackUpRepository repository) {
        return new SetBackUpViewModel(application, repository);
    }
}
