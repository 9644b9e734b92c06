/*
 * Fills in the three field-injected dependencies of NeeoMessageInfoRepository, either from the
 * stored providers through injectMembers or from given values through the static setters that
 * NeeoMessageInfoRepository_Factory calls. The setters assign package-private fields directly,
 * which works because this class is in the repository's package.
 */
package com.dalnelin.chatmessenger.messageinfo;

import android.app.Application;
import android.content.ContentResolver;

import com.zenvinex.neeopost.AppExecutors;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NeeoMessageInfoRepository_MembersInjector implements MembersInjector<NeeoMessageInfoRepository> {
  private final Provider<ContentResolver> contentResolverProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public NeeoMessageInfoRepository_MembersInjector(
      Provider<ContentResolver> contentResolverProvider,
      Provider<Application> applicationProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.contentResolverProvider = contentResolverProvider;
    this.applicationProvider = applicationProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  public static MembersInjector<NeeoMessageInfoRepository> create(
      Provider<ContentResolver> contentResolverProvider,
      Provider<Application> applicationProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new NeeoMessageInfoRepository_MembersInjector(contentResolverProvider, applicationProvider, appExecutorsProvider);
  }

  // Asks each provider for a value at call time and sets the fields in the same order the factory
  // uses. sharedPreferences is left alone, since it arrives through the constructor.
  @Override
  public void injectMembers(NeeoMessageInfoRepository instance) {
    injectContentResolver(instance, contentResolverProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
  }

  // A plain assignment, so a second call replaces the earlier resolver.
  public static void injectContentResolver(NeeoMessageInfoRepository instance,
      ContentResolver contentResolver) {
    instance.contentResolver = contentResolver;
  }

  // Supplies the Application that getUserName and getAvatarUrl pass to
  // ContactSyncManager.getInstance.
  public static void injectApplication(NeeoMessageInfoRepository instance,
      Application application) {
    instance.application = application;
  }

  // Supplies the executor whose disk thread getMessage uses; before this runs, appExecutors is
  // null.
  public static void injectAppExecutors(NeeoMessageInfoRepository instance,
      AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }
}
