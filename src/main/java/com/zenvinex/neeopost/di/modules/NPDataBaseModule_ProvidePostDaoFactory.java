/*
 * Factory for the NPPostDao binding. get() asks dbProvider for the database and routes it through
 * proxyProvidePostDao to NPDataBaseModule.providePostDao.
 */
package com.zenvinex.neeopost.di.modules;

import com.zenvinex.neeopost.database.NPPostDao;
import com.zenvinex.neeopost.database.NPdatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NPDataBaseModule_ProvidePostDaoFactory implements Factory<NPPostDao> {
  private final NPDataBaseModule module;

  private final Provider<NPdatabase> dbProvider;

  public NPDataBaseModule_ProvidePostDaoFactory(
      NPDataBaseModule module, Provider<NPdatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public NPPostDao get() {
    // This keeps no result of its own, so every call repeats the provider lookup and the module
    // call.
    return proxyProvidePostDao(module, dbProvider.get());
  }

  public static NPDataBaseModule_ProvidePostDaoFactory create(
      NPDataBaseModule module, Provider<NPdatabase> dbProvider) {
    return new NPDataBaseModule_ProvidePostDaoFactory(module, dbProvider);
  }

  public static NPPostDao proxyProvidePostDao(NPDataBaseModule instance, NPdatabase db) {
    // Fails with NullPointerException and this message when providePostDao returns null, keeping
    // the binding non-null.
    return Preconditions.checkNotNull(
        instance.providePostDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
