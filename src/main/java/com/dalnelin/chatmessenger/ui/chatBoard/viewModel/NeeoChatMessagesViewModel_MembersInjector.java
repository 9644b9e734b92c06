package com.dalnelin.chatmessenger.ui.chatBoard.viewModel;

import com.zenvinex.neeopost.AppExecutors;
import dagger.MembersInjector;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class NeeoChatMessagesViewModel_MembersInjector
    implements MembersInjector<NeeoChatMessagesViewModel> {
  private final Provider<AppExecutors> appExecutorsProvider;

  public NeeoChatMessagesViewModel_MembersInjector(Provider<AppExecutors> appExecutorsProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
  }

  public static MembersInjector<NeeoChatMessagesViewModel> create(
      Provider<AppExecutors> appExecutorsProvider) {
    return new NeeoChatMessagesViewModel_MembersInjector(appExecutorsProvider);
  }

  @Override
  public void injectMembers(NeeoChatMessagesViewModel instance) {
    injectAppExecutors(instance, appExecutorsProvider.get());
  }

  public static void injectAppExecutors(
      NeeoChatMessagesViewModel instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }
}
