/*
 * Dagger factory for LocalMediaRepository that keeps providers for the content resolver, executors
 * and the NeeoBaseApp used as its Context, and builds a new repository from their current values
 * on every get().
 */
package com.zenvinex.neeopost.repository;

import android.content.ContentResolver;

import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.NeeoBaseApp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalMediaRepository_Factory implements Factory<LocalMediaRepository> {
  private final Provider<ContentResolver> contentResolverProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<NeeoBaseApp> contextProvider;

  public LocalMediaRepository_Factory(Provider<ContentResolver> contentResolverProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<NeeoBaseApp> contextProvider) {
    this.contentResolverProvider = contentResolverProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalMediaRepository get() {
    return new LocalMediaRepository(contentResolverProvider.get(), appExecutorsProvider.get(), contextProvider.get());
  }

  /**
   * Static entry point that only stores the three providers; nothing is resolved until get() is
   * called.
   */
  public static LocalMediaRepository_Factory create(
      Provider<ContentResolver> contentResolverProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<NeeoBaseApp> contextProvider) {
    return new LocalMediaRepository_Factory(contentResolverProvider, appExecutorsProvider, contextProvider);
  }

  /**
   * Builds a repository from objects the caller already has, without going through any provider.
   */
  public static LocalMediaRepository newLocalMediaRepository(
      ContentResolver contentResolver, AppExecutors appExecutors, NeeoBaseApp context) {
    return new LocalMediaRepository(contentResolver, appExecutors, context);
  }
}
