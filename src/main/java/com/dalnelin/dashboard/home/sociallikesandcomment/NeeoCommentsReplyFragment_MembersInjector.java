/*
 * Fills the injectable fields of a NeeoCommentsReplyFragment from three providers held since
 * construction. Each injectMembers call asks every provider for a value at that moment and assigns
 * it. The Handler goes through the base fragment's injector, while the post DAO and view model
 * factory go through the static setters below, which write the fragment's package-visible fields
 * directly. Those setters can also be called on their own with ready values, without any provider.
 */
package com.dalnelin.dashboard.home.sociallikesandcomment;

import android.os.Handler;

import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.basemodule.NeeoBaseFragment_MembersInjector;
import com.zenvinex.neeopost.database.NPPostDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NeeoCommentsReplyFragment_MembersInjector implements MembersInjector<NeeoCommentsReplyFragment> {
  /**
   * Providers are only stored here and are not asked for anything until injectMembers runs, so
   * building the injector does not create the dependencies.
   */
  private final Provider<Handler> handlerProvider;

  private final Provider<NPPostDao> postDaoProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NeeoCommentsReplyFragment_MembersInjector(Provider<Handler> handlerProvider,
      Provider<NPPostDao> postDaoProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.handlerProvider = handlerProvider;
    this.postDaoProvider = postDaoProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NeeoCommentsReplyFragment> create(
      Provider<Handler> handlerProvider, Provider<NPPostDao> postDaoProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NeeoCommentsReplyFragment_MembersInjector(handlerProvider, postDaoProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NeeoCommentsReplyFragment instance) {
    // The Handler field belongs to the base fragment, so its setter lives in the base injector
    // rather than in this class.
    NeeoBaseFragment_MembersInjector.injectHandler(instance, handlerProvider.get());
    injectPostDao(instance, postDaoProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Plain assignment with no null check, so whatever the provider returned, null included, ends up
   * on the fragment.
   */
  public static void injectPostDao(NeeoCommentsReplyFragment instance, NPPostDao postDao) {
    instance.postDao = postDao;
  }

  public static void injectViewModelFactory(NeeoCommentsReplyFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
