/*
 * Supplies NeeoGroupDetailRepository instances to Dagger from four providers, asking each once per
 * get() call and passing the values in the repository constructor's order. The repository reads
 * its phone number and name from preferences in its constructor, so each repository made here
 * captures the values stored at that moment.
 */
package com.dalnelin.groupdetail;

import android.app.Application;
import android.content.ContentResolver;
import android.content.SharedPreferences;

import com.zenvinex.neeopost.AppExecutors;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NeeoGroupDetailRepository_Factory implements Factory<NeeoGroupDetailRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<ContentResolver> contentResolverProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public NeeoGroupDetailRepository_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<ContentResolver> contentResolverProvider,
      Provider<Application> applicationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.contentResolverProvider = contentResolverProvider;
    this.applicationProvider = applicationProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public NeeoGroupDetailRepository get() {
    // Builds a new repository on every call. Nothing is cached in this class.
    return newNeeoGroupDetailRepository(appExecutorsProvider.get(), contentResolverProvider.get(), applicationProvider.get(), sharedPreferencesProvider.get());
  }

  /**
   * Only stores the providers. None of them is called until get() runs.
   */
  public static NeeoGroupDetailRepository_Factory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<ContentResolver> contentResolverProvider,
      Provider<Application> applicationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new NeeoGroupDetailRepository_Factory(appExecutorsProvider, contentResolverProvider, applicationProvider, sharedPreferencesProvider);
  }

  /**
   * get() delegates here, so direct construction and construction through providers build
   * identical repositories.
   */
  public static NeeoGroupDetailRepository newNeeoGroupDetailRepository(AppExecutors appExecutors,
      ContentResolver contentResolver, Application application,
      SharedPreferences sharedPreferences) {
    return new NeeoGroupDetailRepository(appExecutors, contentResolver, application, sharedPreferences);
  }
}
