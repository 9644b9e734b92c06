/*
 * Builds repository instances for dependency injection, pulling each of the four dependencies from
 * its provider at the moment an instance is requested.
 */
package com.dalnelin.dashboard.adsmanager.payment;

import android.content.SharedPreferences;

import com.dalnelin.chatmessenger.retrofitnetwork.NeeoWebServices;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.NeeoBaseApp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NeeoPromotionPaymentRepository_Factory implements Factory<NeeoPromotionPaymentRepository> {
  /**
   * Providers are kept rather than values, so each get() obtains its dependencies at request time.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<NeeoBaseApp> contextProvider;

  private final Provider<NeeoWebServices> webServicesProvider;

  public NeeoPromotionPaymentRepository_Factory(Provider<SharedPreferences> preferencesProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<NeeoBaseApp> contextProvider,
      Provider<NeeoWebServices> webServicesProvider) {
    this.preferencesProvider = preferencesProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.contextProvider = contextProvider;
    this.webServicesProvider = webServicesProvider;
  }

  @Override
  public NeeoPromotionPaymentRepository get() {
    // Creates a new repository on every call; any sharing of one instance has to come from scoping
    // outside this factory.
    return new NeeoPromotionPaymentRepository(preferencesProvider.get(), appExecutorsProvider.get(), contextProvider.get(), webServicesProvider.get());
  }

  /**
   * Static entry point that wraps the four providers in a factory, equivalent to calling the
   * constructor.
   */
  public static NeeoPromotionPaymentRepository_Factory create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<NeeoBaseApp> contextProvider,
      Provider<NeeoWebServices> webServicesProvider) {
    return new NeeoPromotionPaymentRepository_Factory(preferencesProvider, appExecutorsProvider, contextProvider, webServicesProvider);
  }

  /**
   * Builds a repository straight from dependencies the caller already holds, with no providers
   * involved.
   */
  public static NeeoPromotionPaymentRepository newNeeoPromotionPaymentRepository(
      SharedPreferences preferences, AppExecutors appExecutors, NeeoBaseApp context,
      NeeoWebServices webServices) {
    return new NeeoPromotionPaymentRepository(preferences, appExecutors, context, webServices);
  }
}
