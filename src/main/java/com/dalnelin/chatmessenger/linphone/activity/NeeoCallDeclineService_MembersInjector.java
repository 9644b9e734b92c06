package com.dalnelin.chatmessenger.linphone.activity;

import android.content.SharedPreferences;

import com.dalnelin.chatmessenger.retrofitnetwork.NeeoWebServices;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the two injected fields on NeeoCallDeclineService. Each injectMembers call takes a new value
 * from each provider, and the fields must stay non-private and non-final for these direct
 * assignments.
 */
public final class NeeoCallDeclineService_MembersInjector implements MembersInjector<NeeoCallDeclineService> {
  private final Provider<NeeoWebServices> webServicesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public NeeoCallDeclineService_MembersInjector(Provider<NeeoWebServices> webServicesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.webServicesProvider = webServicesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<NeeoCallDeclineService> create(
      Provider<NeeoWebServices> webServicesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new NeeoCallDeclineService_MembersInjector(webServicesProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(NeeoCallDeclineService instance) {
    injectWebServices(instance, webServicesProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectWebServices(NeeoCallDeclineService instance,
      NeeoWebServices webServices) {
    instance.webServices = webServices;
  }

  public static void injectSharedPreferences(NeeoCallDeclineService instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
