/*
 * Factory for the main-thread Handler; it has no dependencies, so one shared INSTANCE serves every
 * component.
 */
package com.dalnelin.basemodule;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NeeoBaseActivityModule_GetHandlerFactory implements Factory<Handler> {
  private static final NeeoBaseActivityModule_GetHandlerFactory INSTANCE =
      new NeeoBaseActivityModule_GetHandlerFactory();

  @Override
  public Handler get() {
    return proxyGetHandler();
  }

  public static NeeoBaseActivityModule_GetHandlerFactory create() {
    return INSTANCE;
  }

  public static Handler proxyGetHandler() {
    return Preconditions.checkNotNull(
        NeeoBaseActivityModule.getHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
