package com.dalnelin.chatmessenger.ui.chatBoard.viewModel;

import android.app.Application;
import com.dalnelin.chatmessenger.ui.chatBoard.repository.NeeoChatBoardRepository;
import com.zenvinex.neeopost.AppExecutors;
import dagger.internal.Factory;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class NeeoChatBoardViewModel_Factory implements Factory<NeeoChatBoardViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<NeeoChatBoardRepository> repositoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public NeeoChatBoardViewModel_Factory(
      Provider<Application> applicationProvider,
      Provider<NeeoChatBoardRepository> repositoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  @Override
  public NeeoChatBoardViewModel get() {
    return new NeeoChatBoardViewModel(
        applicationProvider.get(), repositoryProvider.get(), appExecutorsProvider.get());
  }

  public static NeeoChatBoardViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<NeeoChatBoardRepository> repositoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new NeeoChatBoardViewModel_Factory(
        applicationProvider, repositoryProvider, appExecutorsProvider);
  }

  public static NeeoChatBoardViewModel newNeeoChatBoardViewModel(
      Application application, NeeoChatBoardRepository repository, AppExecutors appExecutors) {
    return new NeeoChatBoardViewModel(application, repository, appExecutors);
  }
}
