/*
 * Fills the npWebService and storage fields of an UploadPostIntentService that already exists,
 * which is how Dagger's MembersInjector supplies objects it does not construct itself.
 * injectMembers takes a value from each Provider and assigns them in order, web service first,
 * then storage. The static inject methods let a caller set either field directly with a value it
 * already holds.
 */
package com.zenvinex.neeopost.ui.createPost.Services;

import com.google.firebase.storage.FirebaseStorage;
import com.zenvinex.neeopost.network.NPWebService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadPostIntentService_MembersInjector implements MembersInjector<UploadPostIntentService> {
  private final Provider<NPWebService> npWebServiceProvider;

  private final Provider<FirebaseStorage> storageProvider;

  public UploadPostIntentService_MembersInjector(Provider<NPWebService> npWebServiceProvider,
      Provider<FirebaseStorage> storageProvider) {
    this.npWebServiceProvider = npWebServiceProvider;
    this.storageProvider = storageProvider;
  }

  public static MembersInjector<UploadPostIntentService> create(
      Provider<NPWebService> npWebServiceProvider, Provider<FirebaseStorage> storageProvider) {
    return new UploadPostIntentService_MembersInjector(npWebServiceProvider, storageProvider);
  }

  /**
   * The providers are asked again on every call, so whether two services get the same instance
   * depends on how each provider is scoped.
   */
  @Override
  public void injectMembers(UploadPostIntentService instance) {
    injectNpWebService(instance, npWebServiceProvider.get());
    injectStorage(instance, storageProvider.get());
  }

  public static void injectNpWebService(UploadPostIntentService instance, NPWebService npWebService) {
    instance.npWebService = npWebService;
  }

  public static void injectStorage(UploadPostIntentService instance, FirebaseStorage storage) {
    instance.storage = storage;
  }
}
