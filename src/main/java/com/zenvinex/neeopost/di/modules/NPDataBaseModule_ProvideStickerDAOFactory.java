/*
 * Factory for the NeeoRemoteStickerDAO binding. The stored module and database provider are
 * combined on each get(), and the static proxy lets the same call run without a factory instance.
 */
package com.zenvinex.neeopost.di.modules;

import com.zenvinex.neeopost.database.NPdatabase;
import com.zenvinex.neeopost.database.NeeoRemoteStickerDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NPDataBaseModule_ProvideStickerDAOFactory
    implements Factory<NeeoRemoteStickerDAO> {
  private final NPDataBaseModule module;

  private final Provider<NPdatabase> dbProvider;

  public NPDataBaseModule_ProvideStickerDAOFactory(
      NPDataBaseModule module, Provider<NPdatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public NeeoRemoteStickerDAO get() {
    // The database is fetched from dbProvider at call time, not at construction, so the factory
    // can be built before the database exists.
    return proxyProvideStickerDAO(module, dbProvider.get());
  }

  public static NPDataBaseModule_ProvideStickerDAOFactory create(
      NPDataBaseModule module, Provider<NPdatabase> dbProvider) {
    return new NPDataBaseModule_ProvideStickerDAOFactory(module, dbProvider);
  }

  public static NeeoRemoteStickerDAO proxyProvideStickerDAO(NPDataBaseModule instance, NPdatabase db) {
    // A null sticker DAO triggers a NullPointerException with this message instead of reaching the
    // caller.
    return Preconditions.checkNotNull(
        instance.provideStickerDAO(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
