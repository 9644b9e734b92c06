/*
 * Dagger factory that builds a NeeoChannelDetailViewModel from an Application and the channel,
 * chat-message and contact-detail repositories. The four providers are stored at construction, and
 * each get() resolves them in constructor order to build a new view model. create wraps providers
 * in a factory, and newNeeoChannelDetailViewModel builds one from instances that are already
 * resolved.
 */
package com.dalnelin.channel.ui.viewmodel;

import android.app.Application;

import com.dalnelin.channel.data.repository.NeeoChannelRepository;
import com.dalnelin.chatmessenger.ui.chatBoard.repository.NeeoChatMessagesRepository;
import com.dalnelin.dashboard.singlecontactdetails.NeeoContactDetailRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NeeoChannelDetailViewModel_Factory
    implements Factory<NeeoChannelDetailViewModel> {

  private final Provider<Application> mApplicationProvider;

  private final Provider<NeeoChannelRepository> mChannelRepositoryProvider;

  private final Provider<NeeoChatMessagesRepository> mChatMessagesRepositoryProvider;

  private final Provider<NeeoContactDetailRepository> mContactDetailRepositoryProvider;

  public NeeoChannelDetailViewModel_Factory(
      Provider<Application> mApplicationProvider,
      Provider<NeeoChannelRepository> mChannelRepositoryProvider,
      Provider<NeeoChatMessagesRepository> mChatMessagesRepositoryProvider,
      Provider<NeeoContactDetailRepository> mContactDetailRepositoryProvider) {
    this.mApplicationProvider = mApplicationProvider;
    this.mChannelRepositoryProvider = mChannelRepositoryProvider;
    this.mChatMessagesRepositoryProvider = mChatMessagesRepositoryProvider;
    this.mContactDetailRepositoryProvider = mContactDetailRepositoryProvider;
  }

  /**
   * Every call returns a new view model and asks each provider again, so sharing a repository
   * between view models depends only on how that provider is scoped.
   */
  @Override
  public NeeoChannelDetailViewModel get() {
    return new NeeoChannelDetailViewModel(
        mApplicationProvider.get(),
        mChannelRepositoryProvider.get(),
        mChatMessagesRepositoryProvider.get(),
        mContactDetailRepositoryProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get() is called.
   */
  public static NeeoChannelDetailViewModel_Factory create(
      Provider<Application> mApplicationProvider,
      Provider<NeeoChannelRepository> mChannelRepositoryProvider,
      Provider<NeeoChatMessagesRepository> mChatMessagesRepositoryProvider,
      Provider<NeeoContactDetailRepository> mContactDetailRepositoryProvider) {
    return new NeeoChannelDetailViewModel_Factory(
        mApplicationProvider,
        mChannelRepositoryProvider,
        mChatMessagesRepositoryProvider,
        mContactDetailRepositoryProvider);
  }

  /**
   * Skips the providers entirely, so the caller must pass the four dependencies in the same order
   * the constructor expects.
   */
  public static NeeoChannelDetailViewModel newNeeoChannelDetailViewModel(
      Application application,
      NeeoChannelRepository mChannelRepository,
      NeeoChatMessagesRepository mChatMessagesRepository,
      NeeoContactDetailRepository mContactDetailRepository) {
    return new NeeoChannelDetailViewModel(
        application, mChannelRepository, mChatMessagesRepository, mContactDetailRepository);
  }
}
