/*
 * Builds NeeoEditGroupViewModel instances for Dagger from five stored providers: each get() asks
 * every provider for a value and passes the values in constructor order, which is app executors,
 * preferences, repository, application and then content resolver.
 */
package com.dalnelin.groupdetail;

import android.app.Application;
import android.content.ContentResolver;
import android.content.SharedPreferences;

import com.zenvinex.neeopost.AppExecutors;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds no state beyond the providers, so one factory can serve any number of view model requests.
 */
public final class NeeoEditGroupViewModel_Factory implements Factory<NeeoEditGroupViewModel> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<NeeoGroupDetailRepository> repositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ContentResolver> contentResolverProvider;

  public NeeoEditGroupViewModel_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<NeeoGroupDetailRepository> repositoryProvider,
      Provider<Application> applicationProvider,
      Provider<ContentResolver> contentResolverProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.repositoryProvider = repositoryProvider;
    this.applicationProvider = applicationProvider;
    this.contentResolverProvider = contentResolverProvider;
  }

  @Override
  public NeeoEditGroupViewModel get() {
    // Nothing is cached here, so each call builds a new view model. Whether successive instances
    // share dependencies depends only on how each provider is scoped.
    return newNeeoEditGroupViewModel(appExecutorsProvider.get(), sharedPreferencesProvider.get(), repositoryProvider.get(), applicationProvider.get(), contentResolverProvider.get());
  }

  /**
   * Only wraps the given providers. None of them is called until get() runs.
   */
  public static NeeoEditGroupViewModel_Factory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<NeeoGroupDetailRepository> repositoryProvider,
      Provider<Application> applicationProvider,
      Provider<ContentResolver> contentResolverProvider) {
    return new NeeoEditGroupViewModel_Factory(appExecutorsProvider, sharedPreferencesProvider, repositoryProvider, applicationProvider, contentResolverProvider);
  }

  /**
   * get() delegates here, so building from resolved values and building from providers produce
   * identical view models.
   */
  public static NeeoEditGroupViewModel newNeeoEditGroupViewModel(AppExecutors appExecutors,
      SharedPreferences sharedPreferences, NeeoGroupDetailRepository repository,
      Application application, ContentResolver contentResolver) {
    return new NeeoEditGroupViewModel(appExecutors, sharedPreferences, repository, application, contentResolver);
  }
}
