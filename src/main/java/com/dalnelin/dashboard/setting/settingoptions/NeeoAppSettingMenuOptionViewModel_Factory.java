/*
 * Builds settings view models for dependency injection: each get call reads the application and
 * both repositories from their providers, runs the constructor, then sets the executor field
 * through the members injector. The executor is therefore absent while the constructor runs and
 * present once get returns. Every get produces a new instance; nothing is cached here.
 */
package com.dalnelin.dashboard.setting.settingoptions;

import android.app.Application;

import com.dalnelin.chatmessenger.ui.chatBoard.repository.NeeoChatBoardRepository;
import com.dalnelin.dashboard.calls.NeeoCallInfomationRepository;
import com.zenvinex.neeopost.AppExecutors;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NeeoAppSettingMenuOptionViewModel_Factory implements Factory<NeeoAppSettingMenuOptionViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<NeeoCallInfomationRepository> repositoryProvider;

  private final Provider<NeeoChatBoardRepository> chatBoardRepositoryProvider;

  /**
   * Kept apart from the constructor providers because the executor is set as a field, not passed
   * as a constructor argument.
   */
  private final Provider<AppExecutors> appExecutorsProvider;

  public NeeoAppSettingMenuOptionViewModel_Factory(Provider<Application> applicationProvider,
      Provider<NeeoCallInfomationRepository> repositoryProvider,
      Provider<NeeoChatBoardRepository> chatBoardRepositoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
    this.chatBoardRepositoryProvider = chatBoardRepositoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  @Override
  public NeeoAppSettingMenuOptionViewModel get() {
    // Order matters: the instance must exist before its executor field can be set on the next
    // line.
    NeeoAppSettingMenuOptionViewModel instance = newNeeoAppSettingMenuOptionViewModel(applicationProvider.get(), repositoryProvider.get(), chatBoardRepositoryProvider.get());
    NeeoAppSettingMenuOptionViewModel_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
    return instance;
  }

  /**
   * Only wraps the four providers; no provider is read until get runs.
   */
  public static NeeoAppSettingMenuOptionViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<NeeoCallInfomationRepository> repositoryProvider,
      Provider<NeeoChatBoardRepository> chatBoardRepositoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new NeeoAppSettingMenuOptionViewModel_Factory(applicationProvider, repositoryProvider, chatBoardRepositoryProvider, appExecutorsProvider);
  }

  /**
   * Calls the constructor without field injection, so the result has no executor until
   * injectAppExecutors is applied.
   */
  public static NeeoAppSettingMenuOptionViewModel newNeeoAppSettingMenuOptionViewModel(
      Application application, NeeoCallInfomationRepository repository,
      NeeoChatBoardRepository neeoChatsRepository) {
    return new NeeoAppSettingMenuOptionViewModel(application, repository, neeoChatsRepository);
  }
}
