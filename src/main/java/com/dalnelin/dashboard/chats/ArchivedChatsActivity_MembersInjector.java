/*
 * Dagger members injector for the archived-chats activity: it keeps five providers and, on
 * injectMembers, fills the four base activity fields through the base injector's helpers, then the
 * activity's own factory and progress dialog. The dialog provider is read twice, once for the base
 * dialog and once for progressDialog, so the two fields hold one instance only if that provider is
 * scoped.
 */
package com.dalnelin.dashboard.chats;

import android.app.ProgressDialog;
import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.basemodule.NeeoBaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ArchivedChatsActivity_MembersInjector implements MembersInjector<ArchivedChatsActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<FragmentManager> supportedFragmentMangerProvider;

  private final Provider<Handler> mHandlerProvider;

  /**
   * A single provider backs two fields, because both the base class and this activity ask for a
   * ProgressDialog.
   */
  private final Provider<ProgressDialog> dialogAndProgressDialogProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ArchivedChatsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<FragmentManager> supportedFragmentMangerProvider,
      Provider<Handler> mHandlerProvider,
      Provider<ProgressDialog> dialogAndProgressDialogProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.supportedFragmentMangerProvider = supportedFragmentMangerProvider;
    this.mHandlerProvider = mHandlerProvider;
    this.dialogAndProgressDialogProvider = dialogAndProgressDialogProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ArchivedChatsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<FragmentManager> supportedFragmentMangerProvider,
      Provider<Handler> mHandlerProvider,
      Provider<ProgressDialog> dialogAndProgressDialogProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // Only wraps the providers; no value is requested until injectMembers runs.
    return new ArchivedChatsActivity_MembersInjector(supportFragmentInjectorProvider, supportedFragmentMangerProvider, mHandlerProvider, dialogAndProgressDialogProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ArchivedChatsActivity instance) {
    NeeoBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    NeeoBaseActivity_MembersInjector.injectSupportedFragmentManger(instance, supportedFragmentMangerProvider.get());
    NeeoBaseActivity_MembersInjector.injectMHandler(instance, mHandlerProvider.get());
    // Base fields go first, then the two fields declared by the activity itself.
    NeeoBaseActivity_MembersInjector.injectDialog(instance, dialogAndProgressDialogProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectProgressDialog(instance, dialogAndProgressDialogProvider.get());
  }

  /**
   * The static setters write the package-private fields directly, which is why this class lives in
   * the activity's package; they can also be called without an injector instance.
   */
  public static void injectViewModelFactory(ArchivedChatsActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectProgressDialog(ArchivedChatsActivity instance,
      ProgressDialog progressDialog) {
    instance.progressDialog = progressDialog;
  }
}
