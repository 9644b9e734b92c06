/*
 * Supplies NPCommentViewModel instances to Dagger. The four providers are stored unchanged at
 * construction. get() asks each of them in constructor order (post repository, comment repository,
 * DAO, executors) and then builds the view model. create is a static alias for the constructor,
 * and newNPCommentViewModel takes the dependencies themselves instead of providers.
 */
package com.zenvinex.neeopost.ui.comments;

import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.database.NPPostDao;
import com.zenvinex.neeopost.repository.NPPostCommentRepository;
import com.zenvinex.neeopost.repository.NPPostRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Each get() builds a new view model, taking every dependency from its provider at
 * that moment.
 */
public final class NPCommentViewModel_Factory implements Factory<NPCommentViewModel> {
  private final Provider<NPPostRepository> postRepositoryProvider;

  private final Provider<NPPostCommentRepository> commentRepositoryProvider;

  /**
   * Provides the DAO that the view model writes to on the disk executor, for comment counts and
   * edited comment rows.
   */
  private final Provider<NPPostDao> postDaoProvider;

  /**
   * Provides the executors whose diskIO() thread runs those DAO writes.
   */
  private final Provider<AppExecutors> appExecutorsProvider;

  public NPCommentViewModel_Factory(Provider<NPPostRepository> postRepositoryProvider,
      Provider<NPPostCommentRepository> commentRepositoryProvider,
      Provider<NPPostDao> postDaoProvider, Provider<AppExecutors> appExecutorsProvider) {
    this.postRepositoryProvider = postRepositoryProvider;
    this.commentRepositoryProvider = commentRepositoryProvider;
    this.postDaoProvider = postDaoProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  @Override
  public NPCommentViewModel get() {
    // The providers are asked left to right; if any of them throws, no view model is made.
    return new NPCommentViewModel(postRepositoryProvider.get(), commentRepositoryProvider.get(), postDaoProvider.get(), appExecutorsProvider.get());
  }

  public static NPCommentViewModel_Factory create(Provider<NPPostRepository> postRepositoryProvider,
      Provider<NPPostCommentRepository> commentRepositoryProvider,
      Provider<NPPostDao> postDaoProvider, Provider<AppExecutors> appExecutorsProvider) {
    return new NPCommentViewModel_Factory(postRepositoryProvider, commentRepositoryProvider, postDaoProvider, appExecutorsProvider);
  }

  /**
   * For callers that already hold all four dependencies and want no provider lookups.
   */
  public static NPCommentViewModel newNPCommentViewModel(NPPostRepository postRepository,
      NPPostCommentRepository commentRepository, NPPostDao postDao, AppExecutors appExecutors) {
    return new NPCommentViewModel(postRepository, commentRepository, postDao, appExecutors);
  }
}
