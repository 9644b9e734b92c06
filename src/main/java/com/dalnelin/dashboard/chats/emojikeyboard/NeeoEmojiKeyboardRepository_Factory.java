/*
 * Builds NeeoEmojiKeyboardRepository instances for Dagger from five providers. get takes one value
 * from each provider and passes them to the static newNeeoEmojiKeyboardRepository, which calls the
 * @Inject constructor. create only wraps the providers in a new factory. Nothing is cached here,
 * so every get call returns a new repository, and any sharing has to come from how the component
 * scopes this binding.
 */
package com.dalnelin.dashboard.chats.emojikeyboard;

import android.content.SharedPreferences;

import com.dalnelin.chatmessenger.retrofitnetwork.NeeoWebServices;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.NeeoBaseApp;
import com.zenvinex.neeopost.database.NeeoRemoteStickerDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NeeoEmojiKeyboardRepository_Factory
    implements Factory<NeeoEmojiKeyboardRepository> {
  private final Provider<NeeoRemoteStickerDAO> daoProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<NeeoBaseApp> contextProvider;

  private final Provider<NeeoWebServices> webServicesProvider;

  public NeeoEmojiKeyboardRepository_Factory(Provider<NeeoRemoteStickerDAO> daoProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<NeeoBaseApp> contextProvider,
      Provider<NeeoWebServices> webServicesProvider) {
    this.daoProvider = daoProvider;
    this.preferencesProvider = preferencesProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.contextProvider = contextProvider;
    this.webServicesProvider = webServicesProvider;
  }

  @Override
  public NeeoEmojiKeyboardRepository get() {
    // The providers are queried in the constructor's argument order: DAO, preferences, executors,
    // context, web services. Each dependency is resolved again for every repository built.
    return newNeeoEmojiKeyboardRepository(daoProvider.get(), preferencesProvider.get(),
        appExecutorsProvider.get(), contextProvider.get(), webServicesProvider.get());
  }

  /**
   * This does the same as calling the constructor directly. It only holds the five providers until
   * get is called.
   */
  public static NeeoEmojiKeyboardRepository_Factory create(
      Provider<NeeoRemoteStickerDAO> daoProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<NeeoBaseApp> contextProvider,
      Provider<NeeoWebServices> webServicesProvider) {
    return new NeeoEmojiKeyboardRepository_Factory(daoProvider, preferencesProvider,
        appExecutorsProvider, contextProvider, webServicesProvider);
  }

  /**
   * Builds a repository from dependencies that are already resolved, without any providers. get
   * delegates to this method once it has fetched the values.
   */
  public static NeeoEmojiKeyboardRepository newNeeoEmojiKeyboardRepository(
      NeeoRemoteStickerDAO dao, SharedPreferences preferences, AppExecutors appExecutors,
      NeeoBaseApp context, NeeoWebServices webService) {
    return new NeeoEmojiKeyboardRepository(dao, preferences, appExecutors, context, webService);
  }
}
