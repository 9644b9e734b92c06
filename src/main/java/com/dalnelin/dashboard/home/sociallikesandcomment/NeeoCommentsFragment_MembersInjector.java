/*
 * Dagger members injector for NeeoCommentsFragment. On each call, injectMembers takes a value from
 * both providers, gives the Handler to the base fragment through NeeoBaseFragment_MembersInjector,
 * and then sets postDao.
 */
package com.dalnelin.dashboard.home.sociallikesandcomment;

import android.os.Handler;

import com.dalnelin.basemodule.NeeoBaseFragment_MembersInjector;
import com.zenvinex.neeopost.database.NPPostDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NeeoCommentsFragment_MembersInjector implements MembersInjector<NeeoCommentsFragment> {
  private final Provider<Handler> handlerProvider;

  private final Provider<NPPostDao> postDaoProvider;

  public NeeoCommentsFragment_MembersInjector(Provider<Handler> handlerProvider,
      Provider<NPPostDao> postDaoProvider) {
    this.handlerProvider = handlerProvider;
    this.postDaoProvider = postDaoProvider;
  }

  /**
   * Static factory that returns a new injector around the two providers.
   */
  public static MembersInjector<NeeoCommentsFragment> create(Provider<Handler> handlerProvider,
      Provider<NPPostDao> postDaoProvider) {
    return new NeeoCommentsFragment_MembersInjector(handlerProvider, postDaoProvider);
  }

  @Override
  public void injectMembers(NeeoCommentsFragment instance) {
    NeeoBaseFragment_MembersInjector.injectHandler(instance, handlerProvider.get());
    injectPostDao(instance, postDaoProvider.get());
  }

  /**
   * Writes the package-visible postDao field directly, which is why the injector lives in the
   * fragment's package.
   */
  public static void injectPostDao(NeeoCommentsFragment instance, NPPostDao postDao) {
    instance.postDao = postDao;
  }
}
