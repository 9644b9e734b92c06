/*
 * Factory for the NeeoGifDao binding, which reads the DAO from the database given by dbProvider.
 * The module and provider are fixed at construction, and each get() runs the module method once
 * more.
 */
package com.zenvinex.neeopost.di.modules;

import com.zenvinex.neeopost.database.NPdatabase;
import com.zenvinex.neeopost.database.NeeoGifDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NPDataBaseModule_ProvideNeeoGifsDaoFactory implements Factory<NeeoGifDao> {
  private final NPDataBaseModule module;

  private final Provider<NPdatabase> dbProvider;

  public NPDataBaseModule_ProvideNeeoGifsDaoFactory(
      NPDataBaseModule module, Provider<NPdatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public NeeoGifDao get() {
    // The database is requested first, then handed to provideNeeoGifsDao through the static proxy.
    return proxyProvideNeeoGifsDao(module, dbProvider.get());
  }

  public static NPDataBaseModule_ProvideNeeoGifsDaoFactory create(
      NPDataBaseModule module, Provider<NPdatabase> dbProvider) {
    return new NPDataBaseModule_ProvideNeeoGifsDaoFactory(module, dbProvider);
  }

  public static NeeoGifDao proxyProvideNeeoGifsDao(NPDataBaseModule instance, NPdatabase db) {
    // If provideNeeoGifsDao yields null, checkNotNull throws NullPointerException with the stated
    // message.
    return Preconditions.checkNotNull(
        instance.provideNeeoGifsDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
