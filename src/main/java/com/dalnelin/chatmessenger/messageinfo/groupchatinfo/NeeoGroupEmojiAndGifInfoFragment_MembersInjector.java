/*
 * Fills the fragment's injected fields from two providers. The Handler goes to the base fragment
 * through NeeoBaseFragment_MembersInjector, and the ViewModelProvider.Factory is written directly
 * into factory. Each injectMembers call reads each provider once.
 */
package com.dalnelin.chatmessenger.messageinfo.groupchatinfo;

import android.os.Handler;

import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.basemodule.NeeoBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NeeoGroupEmojiAndGifInfoFragment_MembersInjector implements MembersInjector<NeeoGroupEmojiAndGifInfoFragment> {
  private final Provider<Handler> handlerProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public NeeoGroupEmojiAndGifInfoFragment_MembersInjector(Provider<Handler> handlerProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.handlerProvider = handlerProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<NeeoGroupEmojiAndGifInfoFragment> create(
      Provider<Handler> handlerProvider, Provider<ViewModelProvider.Factory> factoryProvider) {
    return new NeeoGroupEmojiAndGifInfoFragment_MembersInjector(handlerProvider, factoryProvider);
  }

  @Override
  public void injectMembers(NeeoGroupEmojiAndGifInfoFragment instance) {
    NeeoBaseFragment_MembersInjector.injectHandler(instance, handlerProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Writes the field directly, which works because factory is package-private and this class is in
   * the fragment's package.
   */
  public static void injectFactory(NeeoGroupEmojiAndGifInfoFragment instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
