/*
 * Creates a new NeeoMessageInfoRepository on each get() call. It passes the SharedPreferences to
 * the constructor, then sets the three injected fields through
 * NeeoMessageInfoRepository_MembersInjector. It keeps providers rather than instances, so each
 * dependency is fetched at the moment get() runs.
 */
package com.dalnelin.chatmessenger.messageinfo;

import android.app.Application;
import android.content.ContentResolver;
import android.content.SharedPreferences;

import com.zenvinex.neeopost.AppExecutors;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NeeoMessageInfoRepository_Factory implements Factory<NeeoMessageInfoRepository> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ContentResolver> contentResolverProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public NeeoMessageInfoRepository_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ContentResolver> contentResolverProvider,
      Provider<Application> applicationProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.contentResolverProvider = contentResolverProvider;
    this.applicationProvider = applicationProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  /**
   * Field injection can only follow construction because it needs the instance. Once this returns,
   * every dependency the query methods use is set.
   */
  @Override
  public NeeoMessageInfoRepository get() {
    NeeoMessageInfoRepository instance = newNeeoMessageInfoRepository(sharedPreferencesProvider.get());
    NeeoMessageInfoRepository_MembersInjector.injectContentResolver(instance, contentResolverProvider.get());
    NeeoMessageInfoRepository_MembersInjector.injectApplication(instance, applicationProvider.get());
    NeeoMessageInfoRepository_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the four providers in a new factory.
   */
  public static NeeoMessageInfoRepository_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ContentResolver> contentResolverProvider,
      Provider<Application> applicationProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new NeeoMessageInfoRepository_Factory(sharedPreferencesProvider, contentResolverProvider, applicationProvider, appExecutorsProvider);
  }

  /**
   * Builds the repository from its constructor argument alone; its field-injected members stay
   * null until the caller injects them.
   */
  public static NeeoMessageInfoRepository newNeeoMessageInfoRepository(
      SharedPreferences sharedPreferences) {
    return new NeeoMessageInfoRepository(sharedPreferences);
  }
}
