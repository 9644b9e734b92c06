/*
 * Dagger factory for the archived-chats view model: it holds providers for the repository,
 * executors and content resolver, and builds a view model from their current values.
 */
package com.dalnelin.dashboard.chats;

import android.content.ContentResolver;

import com.dalnelin.dashboard.NeeoDashboardRepository;
import com.zenvinex.neeopost.AppExecutors;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArchivedChatsViewModel_Factory implements Factory<ArchivedChatsViewModel> {
  private final Provider<NeeoDashboardRepository> dashboardRepositoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<ContentResolver> contentResolverProvider;

  public ArchivedChatsViewModel_Factory(
      Provider<NeeoDashboardRepository> dashboardRepositoryProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<ContentResolver> contentResolverProvider) {
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.contentResolverProvider = contentResolverProvider;
  }

  @Override
  public ArchivedChatsViewModel get() {
    // Each call asks all three providers and constructs a new view model; keeping one per screen
    // is left to ViewModelProvider.
    return newArchivedChatsViewModel(dashboardRepositoryProvider.get(), appExecutorsProvider.get(), contentResolverProvider.get());
  }

  public static ArchivedChatsViewModel_Factory create(
      Provider<NeeoDashboardRepository> dashboardRepositoryProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<ContentResolver> contentResolverProvider) {
    // Only wraps the providers; nothing is built until get is called.
    return new ArchivedChatsViewModel_Factory(dashboardRepositoryProvider, appExecutorsProvider, contentResolverProvider);
  }

  public static ArchivedChatsViewModel newArchivedChatsViewModel(
      NeeoDashboardRepository dashboardRepository, AppExecutors executors,
      ContentResolver contentResolver) {
    // Static so a caller that already has the three dependencies can build the view model without
    // provider wrappers.
    return new ArchivedChatsViewModel(dashboardRepository, executors, contentResolver);
  }
}
