/*
 * Dagger factory that builds NPPostCommentRepository from a single web-service provider, asking it
 * for a value on every get().
 */
package com.zenvinex.neeopost.repository;

import com.zenvinex.neeopost.network.NPWebService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NPPostCommentRepository_Factory implements Factory<NPPostCommentRepository> {
  private final Provider<NPWebService> webServiceProvider;

  public NPPostCommentRepository_Factory(Provider<NPWebService> webServiceProvider) {
    this.webServiceProvider = webServiceProvider;
  }

  @Override
  public NPPostCommentRepository get() {
    return new NPPostCommentRepository(webServiceProvider.get());
  }

  public static NPPostCommentRepository_Factory create(Provider<NPWebService> webServiceProvider) {
    return new NPPostCommentRepository_Factory(webServiceProvider);
  }

  /**
   * Direct constructor route taking a ready NPWebService, with no provider involved.
   */
  public static NPPostCommentRepository newNPPostCommentRepository(NPWebService webService) {
    return new NPPostCommentRepository(webService);
  }
}
