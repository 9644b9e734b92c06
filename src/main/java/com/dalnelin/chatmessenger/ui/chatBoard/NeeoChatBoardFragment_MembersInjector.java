/*
 * Fills three injectable fields of a NeeoChatBoardFragment: a Handler, a ViewModelProvider.Factory
 * and AppExecutors. The providers are captured at construction. Each injectMembers call asks every
 * provider for a value and assigns it to the instance. The Handler is passed to the base
 * fragment's injector, and the other two fields are set by this class's static helpers.
 */
package com.dalnelin.chatmessenger.ui.chatBoard;

import android.os.Handler;

import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.basemodule.NeeoBaseFragment_MembersInjector;
import com.zenvinex.neeopost.AppExecutors;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NeeoChatBoardFragment_MembersInjector implements MembersInjector<NeeoChatBoardFragment> {
  private final Provider<Handler> handlerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public NeeoChatBoardFragment_MembersInjector(Provider<Handler> handlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.handlerProvider = handlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  /**
   * Static factory that does the same work as the constructor, passing the three providers through
   * unchanged.
   */
  public static MembersInjector<NeeoChatBoardFragment> create(Provider<Handler> handlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new NeeoChatBoardFragment_MembersInjector(handlerProvider, viewModelFactoryProvider, appExecutorsProvider);
  }

  @Override
  public void injectMembers(NeeoChatBoardFragment instance) {
    // The providers are called on each injection, so scoping, not this class, decides whether
    // fragments share instances.
    NeeoBaseFragment_MembersInjector.injectHandler(instance, handlerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
  }

  /**
   * These static helpers are public so a field can be set without building an injector; they
   * assign the value as given, with no null check.
   */
  public static void injectViewModelFactory(NeeoChatBoardFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAppExecutors(NeeoChatBoardFragment instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }
}
