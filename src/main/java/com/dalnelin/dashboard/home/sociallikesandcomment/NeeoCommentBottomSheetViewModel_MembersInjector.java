/*
 * Sets the DAO field on an existing comment view model. injectMembers takes the DAO from its
 * provider, while the static injectPostDao takes a ready DAO and is what the factory calls right
 * after construction.
 */
package com.dalnelin.dashboard.home.sociallikesandcomment;

import com.zenvinex.neeopost.database.NPPostDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NeeoCommentBottomSheetViewModel_MembersInjector implements MembersInjector<NeeoCommentBottomSheetViewModel> {
  private final Provider<NPPostDao> postDaoProvider;

  public NeeoCommentBottomSheetViewModel_MembersInjector(Provider<NPPostDao> postDaoProvider) {
    this.postDaoProvider = postDaoProvider;
  }

  public static MembersInjector<NeeoCommentBottomSheetViewModel> create(
      Provider<NPPostDao> postDaoProvider) {
    return new NeeoCommentBottomSheetViewModel_MembersInjector(postDaoProvider);
  }

  @Override
  public void injectMembers(NeeoCommentBottomSheetViewModel instance) {
    injectPostDao(instance, postDaoProvider.get());
  }

  public static void injectPostDao(NeeoCommentBottomSheetViewModel instance, NPPostDao postDao) {
    instance.postDao = postDao;
  }
}
