/*
 * Builds the comment sheet view model for Dagger: the repository and preferences go into the
 * constructor, then the DAO is set on the field through the members injector. Each get() call
 * makes a new view model from the providers' current values.
 */
package com.dalnelin.dashboard.home.sociallikesandcomment;

import android.content.SharedPreferences;

import com.zenvinex.neeopost.database.NPPostDao;
import com.zenvinex.neeopost.repository.NPPostRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NeeoCommentBottomSheetViewModel_Factory implements Factory<NeeoCommentBottomSheetViewModel> {
  private final Provider<NPPostRepository> repositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<NPPostDao> postDaoProvider;

  public NeeoCommentBottomSheetViewModel_Factory(
      Provider<NPPostRepository> repositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<NPPostDao> postDaoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.postDaoProvider = postDaoProvider;
  }

  @Override
  public NeeoCommentBottomSheetViewModel get() {
    // The DAO is not a constructor argument, so it is set after construction; code in the view
    // model's constructor cannot use postDao.
    NeeoCommentBottomSheetViewModel instance = newNeeoCommentBottomSheetViewModel(repositoryProvider.get(), sharedPreferencesProvider.get());
    NeeoCommentBottomSheetViewModel_MembersInjector.injectPostDao(instance, postDaoProvider.get());
    return instance;
  }

  public static NeeoCommentBottomSheetViewModel_Factory create(
      Provider<NPPostRepository> repositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<NPPostDao> postDaoProvider) {
    return new NeeoCommentBottomSheetViewModel_Factory(repositoryProvider, sharedPreferencesProvider, postDaoProvider);
  }

  /**
   * Builds without field injection, so postDao stays null unless injectPostDao is called
   * afterwards.
   */
  public static NeeoCommentBottomSheetViewModel newNeeoCommentBottomSheetViewModel(
      NPPostRepository repository, SharedPreferences sharedPreferences) {
    return new NeeoCommentBottomSheetViewModel(repository, sharedPreferences);
  }
}
