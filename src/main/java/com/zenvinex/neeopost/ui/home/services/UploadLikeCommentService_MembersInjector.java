/*
 * Sets the two @Inject fields of UploadLikeCommentService, the web service and the DAO, from
 * providers given at construction. injectMembers asks each provider for a value on every call and
 * writes it through the static setters, which assign the package-private fields directly.
 */
package com.zenvinex.neeopost.ui.home.services;

import com.zenvinex.neeopost.database.NPPostDao;
import com.zenvinex.neeopost.network.NPWebService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadLikeCommentService_MembersInjector implements MembersInjector<UploadLikeCommentService> {
  private final Provider<NPWebService> webServiceProvider;

  private final Provider<NPPostDao> postDaoProvider;

  public UploadLikeCommentService_MembersInjector(Provider<NPWebService> webServiceProvider,
      Provider<NPPostDao> postDaoProvider) {
    this.webServiceProvider = webServiceProvider;
    this.postDaoProvider = postDaoProvider;
  }

  public static MembersInjector<UploadLikeCommentService> create(
      Provider<NPWebService> webServiceProvider, Provider<NPPostDao> postDaoProvider) {
    return new UploadLikeCommentService_MembersInjector(webServiceProvider, postDaoProvider);
  }

  @Override
  public void injectMembers(UploadLikeCommentService instance) {
    // Web service first, then DAO. Each get call returns whatever the provider's binding supplies.
    injectWebService(instance, webServiceProvider.get());
    injectPostDao(instance, postDaoProvider.get());
  }

  public static void injectWebService(UploadLikeCommentService instance, NPWebService webService) {
    instance.webService = webService;
  }

  public static void injectPostDao(UploadLikeCommentService instance, NPPostDao postDao) {
    instance.postDao = postDao;
  }
}
