/*
 * Factory for the DraftMessageDao binding. It asks its NPdatabase provider for the database, then
 * lets NPDataBaseModule.provideDraftDao read the DAO from it.
 */
package com.zenvinex.neeopost.di.modules;

import com.zenvinex.neeopost.database.DraftMessageDao;
import com.zenvinex.neeopost.database.NPdatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NPDataBaseModule_ProvideDraftDaoFactory implements Factory<DraftMessageDao> {
  private final NPDataBaseModule module;

  private final Provider<NPdatabase> dbProvider;

  public NPDataBaseModule_ProvideDraftDaoFactory(
      NPDataBaseModule module, Provider<NPdatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public DraftMessageDao get() {
    // The database provider is resolved on every get(), and nothing is stored between calls.
    return proxyProvideDraftDao(module, dbProvider.get());
  }

  public static NPDataBaseModule_ProvideDraftDaoFactory create(
      NPDataBaseModule module, Provider<NPdatabase> dbProvider) {
    return new NPDataBaseModule_ProvideDraftDaoFactory(module, dbProvider);
  }

  public static DraftMessageDao proxyProvideDraftDao(NPDataBaseModule instance, NPdatabase db) {
    // The static proxy can be called with a module and database directly. It throws
    // NullPointerException with this message if provideDraftDao returns null.
    return Preconditions.checkNotNull(
        instance.provideDraftDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
