/*
 * Creates the main-thread Handler from BaseActivityModule; having no inputs, it keeps one shared
 * factory instance.
 */
package com.zenvinex.neeopost.di.modules;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseActivityModule_GetHandlerFactory implements Factory<Handler> {
  private static final BaseActivityModule_GetHandlerFactory INSTANCE = new BaseActivityModule_GetHandlerFactory();

  // Each get() builds a new Handler; the factory holds no cached one.
  @Override
  public Handler get() {
    return proxyGetHandler();
  }

  public static BaseActivityModule_GetHandlerFactory create() {
    return INSTANCE;
  }

  public static Handler proxyGetHandler() {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNull(BaseActivityModule.getHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
