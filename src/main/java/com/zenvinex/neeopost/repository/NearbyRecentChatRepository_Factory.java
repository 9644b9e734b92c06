/*
 * Supplies NearbyRecentChatRepository instances to Dagger from three providers. Each call of get
 * pulls one value from every provider and builds a new repository with them. create wraps the
 * providers in a factory, and the static newNearbyRecentChatRepository builds a repository
 * directly when the three values are already at hand.
 */
package com.zenvinex.neeopost.repository;

import android.content.ContentResolver;

import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.NeeoBaseApp;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NearbyRecentChatRepository_Factory implements Factory<NearbyRecentChatRepository> {
  private final Provider<ContentResolver> contentResolverProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<NeeoBaseApp> applicationProvider;

  public NearbyRecentChatRepository_Factory(
      Provider<ContentResolver> contentResolverProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<NeeoBaseApp> applicationProvider) {
    this.contentResolverProvider = contentResolverProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NearbyRecentChatRepository get() {
    // Provider values are passed in the constructor's parameter order: resolver, executors,
    // application.
    return newNearbyRecentChatRepository(contentResolverProvider.get(), appExecutorsProvider.get(), applicationProvider.get());
  }

  public static NearbyRecentChatRepository_Factory create(
      Provider<ContentResolver> contentResolverProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<NeeoBaseApp> applicationProvider) {
    return new NearbyRecentChatRepository_Factory(contentResolverProvider, appExecutorsProvider, applicationProvider);
  }

  public static NearbyRecentChatRepository newNearbyRecentChatRepository(
      ContentResolver contentResolver, AppExecutors appExecutors, NeeoBaseApp application) {
    return new NearbyRecentChatRepository(contentResolver, appExecutors, application);
  }
}
