/*
 * Dagger factory for NeeoChatMediaFragmentViewModel: create hands out one shared, stateless
 * instance, while get and newNeeoChatMediaFragmentViewModel each build a new view model.
 */
package com.dalnelin.dashboard.chats.media;

import dagger.internal.Factory;

public final class NeeoChatMediaFragmentViewModel_Factory implements Factory<NeeoChatMediaFragmentViewModel> {
  private static final NeeoChatMediaFragmentViewModel_Factory INSTANCE = new NeeoChatMediaFragmentViewModel_Factory();

  @Override
  public NeeoChatMediaFragmentViewModel get() {
    return newNeeoChatMediaFragmentViewModel();
  }

  public static NeeoChatMediaFragmentViewModel_Factory create() {
    return INSTANCE;
  }

  public static NeeoChatMediaFragmentViewModel newNeeoChatMediaFragmentViewModel() {
    return new NeeoChatMediaFragmentViewModel();
  }
}
