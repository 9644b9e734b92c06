/*
 * Supplies the documents fragment's injected fields from four providers when Dagger calls
 * injectMembers. The base-class injectors run first, for the handler, progress dialog and factory
 * fields, and then this class's own viewModelFactory and appExecutors fields are set. One provider
 * feeds both the base factory field and viewModelFactory.
 */
package com.dalnelin.dashboard.chats.selectchatcontent.documents;

import android.app.ProgressDialog;
import android.os.Handler;

import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.baseclasses.BaseFragment_MembersInjector;
import com.dalnelin.basemodule.NeeoBaseFragment_MembersInjector;
import com.zenvinex.neeopost.AppExecutors;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NeeoChatDocumentsFragment_MembersInjector implements MembersInjector<NeeoChatDocumentsFragment> {
  private final Provider<Handler> handlerProvider;

  private final Provider<ProgressDialog> progressDialogProvider;

  /**
   * Feeds two fields. get() is called once for each field, so whether both fields hold the same
   * instance depends on how the provider is scoped.
   */
  private final Provider<ViewModelProvider.Factory> factoryAndViewModelFactoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public NeeoChatDocumentsFragment_MembersInjector(Provider<Handler> handlerProvider,
      Provider<ProgressDialog> progressDialogProvider,
      Provider<ViewModelProvider.Factory> factoryAndViewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.handlerProvider = handlerProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.factoryAndViewModelFactoryProvider = factoryAndViewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  /**
   * Static factory used by generated component code. It only stores the providers; nothing is
   * resolved until injectMembers runs.
   */
  public static MembersInjector<NeeoChatDocumentsFragment> create(
      Provider<Handler> handlerProvider, Provider<ProgressDialog> progressDialogProvider,
      Provider<ViewModelProvider.Factory> factoryAndViewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new NeeoChatDocumentsFragment_MembersInjector(handlerProvider, progressDialogProvider, factoryAndViewModelFactoryProvider, appExecutorsProvider);
  }

  @Override
  public void injectMembers(NeeoChatDocumentsFragment instance) {
    // Inherited fields are filled first, through the base classes' own injectors, before this
    // class's fields.
    NeeoBaseFragment_MembersInjector.injectHandler(instance, handlerProvider.get());
    BaseFragment_MembersInjector.injectProgressDialog(instance, progressDialogProvider.get());
    BaseFragment_MembersInjector.injectFactory(instance, factoryAndViewModelFactoryProvider.get());
    // This is a separate get() call from the one on the line above, so the instance may differ
    // unless the factory binding is scoped.
    injectViewModelFactory(instance, factoryAndViewModelFactoryProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
  }

  /**
   * Assigns the field directly, so viewModelFactory must be visible from this package rather than
   * private.
   */
  public static void injectViewModelFactory(NeeoChatDocumentsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAppExecutors(NeeoChatDocumentsFragment instance,
      AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }
}
