/*
 * Dagger factory for NeeoDashboardViewModel that combines constructor injection with field
 * injection. get() first resolves six providers and passes them to the view-model constructor. It
 * then resolves the Application and NeeoChatsRepository providers and writes them into the new
 * instance through the static helpers of NeeoDashboardViewModel_MembersInjector. Because those two
 * fields are set after construction, the view model's constructor cannot rely on them.
 * newNeeoDashboardViewModel covers only the constructor half.
 */
package com.dalnelin.dashboard;

import android.app.Application;
import android.content.ContentResolver;

import com.dalnelin.dashboard.chats.NeeoChatsRepository;
import com.dalnelin.dashboard.chats.remotestickers.NeeoRemoteStickerRepository;
import com.dalnelin.dashboard.profile.NeeoUserRepository;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.repository.NPWalletRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NeeoDashboardViewModel_Factory implements Factory<NeeoDashboardViewModel> {
  private final Provider<NeeoDashboardRepository> dashboardRepositoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<ContentResolver> contentResolverProvider;

  private final Provider<NeeoRemoteStickerRepository> remoteStickerRepositoryProvider;

  private final Provider<NeeoUserRepository> userRepositoryProvider;

  private final Provider<NPWalletRepository> npWalletRepositoryProvider;

  // This provider and the next feed fields, not constructor parameters.
  private final Provider<Application> appProvider;

  private final Provider<NeeoChatsRepository> neeoChatsRepositoryProvider;

  public NeeoDashboardViewModel_Factory(
      Provider<NeeoDashboardRepository> dashboardRepositoryProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<ContentResolver> contentResolverProvider,
      Provider<NeeoRemoteStickerRepository> remoteStickerRepositoryProvider,
      Provider<NeeoUserRepository> userRepositoryProvider,
      Provider<NPWalletRepository> npWalletRepositoryProvider, Provider<Application> appProvider,
      Provider<NeeoChatsRepository> neeoChatsRepositoryProvider) {
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.contentResolverProvider = contentResolverProvider;
    this.remoteStickerRepositoryProvider = remoteStickerRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.npWalletRepositoryProvider = npWalletRepositoryProvider;
    this.appProvider = appProvider;
    this.neeoChatsRepositoryProvider = neeoChatsRepositoryProvider;
  }

  @Override
  public NeeoDashboardViewModel get() {
    // Providers are resolved in parameter order. If any get() throws, no instance is returned.
    NeeoDashboardViewModel instance = new NeeoDashboardViewModel(dashboardRepositoryProvider.get(), appExecutorsProvider.get(), contentResolverProvider.get(), remoteStickerRepositoryProvider.get(), userRepositoryProvider.get(), npWalletRepositoryProvider.get());
    // Field injection runs after the constructor returns, so app and neeoChatsRepository are still
    // null while the constructor runs.
    NeeoDashboardViewModel_MembersInjector.injectApp(instance, appProvider.get());
    NeeoDashboardViewModel_MembersInjector.injectNeeoChatsRepository(instance, neeoChatsRepositoryProvider.get());
    return instance;
  }

  public static NeeoDashboardViewModel_Factory create(
      Provider<NeeoDashboardRepository> dashboardRepositoryProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<ContentResolver> contentResolverProvider,
      Provider<NeeoRemoteStickerRepository> remoteStickerRepositoryProvider,
      Provider<NeeoUserRepository> userRepositoryProvider,
      Provider<NPWalletRepository> npWalletRepositoryProvider, Provider<Application> appProvider,
      Provider<NeeoChatsRepository> neeoChatsRepositoryProvider) {
    return new NeeoDashboardViewModel_Factory(dashboardRepositoryProvider, appExecutorsProvider, contentResolverProvider, remoteStickerRepositoryProvider, userRepositoryProvider, npWalletRepositoryProvider, appProvider, neeoChatsRepositoryProvider);
  }

  // Only the six constructor arguments are set here. A view model made this way keeps app and
  // neeoChatsRepository unset until a caller injects them, for example through
  // NeeoDashboardViewModel_MembersInjector.
  public static NeeoDashboardViewModel newNeeoDashboardViewModel(
      NeeoDashboardRepository dashboardRepository, AppExecutors appExecutors,
      ContentResolver contentResolver, NeeoRemoteStickerRepository remoteStickerRepository,
      NeeoUserRepository userRepository, NPWalletRepository npWalletRepository) {
    return new NeeoDashboardViewModel(dashboardRepository, appExecutors, contentResolver, remoteStickerRepository, userRepository, npWalletRepository);
  }
}
