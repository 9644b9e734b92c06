package com.dalnelin.chatmessenger.ui.chatBoard.viewModel;

import android.app.Application;
import com.dalnelin.chatmessenger.ui.chatBoard.repository.NeeoChatMessagesRepository;
import com.zenvinex.neeopost.AppExecutors;
import dagger.internal.Factory;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class NeeoChatMessagesViewModel_Factory implements Factory<NeeoChatMessagesViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<NeeoChatMessagesRepository> neeoChatMessagesRepositoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public NeeoChatMessagesViewModel_Factory(
      Provider<Application> applicationProvider,
      Provider<NeeoChatMessagesRepository> neeoChatMessagesRepositoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.applicationProvider = applicationProvider;
    this.neeoChatMessagesRepositoryProvider = neeoChatMessagesRepositoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  @Override
  public NeeoChatMessagesViewModel get() {
    NeeoChatMessagesViewModel instance =
        new NeeoChatMessagesViewModel(
            applicationProvider.get(), neeoChatMessagesRepositoryProvider.get());
    NeeoChatMessagesViewModel_MembersInjector.injectAppExecutors(
        instance, appExecutorsProvider.get());
    return instance;
  }

  public static NeeoChatMessagesViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<NeeoChatMessagesRepository> neeoChatMessagesRepositoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new NeeoChatMessagesViewModel_Factory(
        applicationProvider, neeoChatMessagesRepositoryProvider, appExecutorsProvider);
  }

  public static NeeoChatMessagesViewModel newNeeoChatMessagesViewModel(
      Application application, NeeoChatMessagesRepository neeoChatMessagesRepository) {
    return new NeeoChatMessagesViewModel(application, neeoChatMessagesRepository);
  }
}
