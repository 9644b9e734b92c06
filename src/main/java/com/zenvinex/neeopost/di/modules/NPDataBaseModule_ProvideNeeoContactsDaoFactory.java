/*
 * Factory for the NeeoContactsDao binding. get() takes the database from dbProvider and passes it,
 * with the stored module, to the static proxy, which calls provideNeeoContactsDao.
 */
package com.zenvinex.neeopost.di.modules;

import com.zenvinex.neeopost.database.NPdatabase;
import com.zenvinex.neeopost.database.NeeoContactsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NPDataBaseModule_ProvideNeeoContactsDaoFactory
    implements Factory<NeeoContactsDao> {
  private final NPDataBaseModule module;

  private final Provider<NPdatabase> dbProvider;

  public NPDataBaseModule_ProvideNeeoContactsDaoFactory(
      NPDataBaseModule module, Provider<NPdatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public NeeoContactsDao get() {
    // Each call resolves dbProvider again, so any reuse of the database depends on that provider.
    return proxyProvideNeeoContactsDao(module, dbProvider.get());
  }

  public static NPDataBaseModule_ProvideNeeoContactsDaoFactory create(
      NPDataBaseModule module, Provider<NPdatabase> dbProvider) {
    return new NPDataBaseModule_ProvideNeeoContactsDaoFactory(module, dbProvider);
  }

  public static NeeoContactsDao proxyProvideNeeoContactsDao(
      NPDataBaseModule instance, NPdatabase db) {
    // A null contacts DAO is rejected here with a NullPointerException carrying this message, so
    // injected fields never receive null.
    return Preconditions.checkNotNull(
        instance.provideNeeoContactsDao(db),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
