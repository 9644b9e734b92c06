/*
 * Injects the four fields NPUserWalletActivity inherits from its base activity: the fragment
 * injector, the fragment manager, the progress dialog and the handler. Every assignment is
 * delegated to the static methods of NPBaseActivity_MembersInjector, so this injector writes no
 * field itself. The constructor and create only store the providers. injectMembers resolves each
 * provider once per call and writes the results into the given instance.
 */
package com.zenvinex.neeopost.ui.wallet;

import android.app.ProgressDialog;
import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zenvinex.neeopost.ui.NPBaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NPUserWalletActivity_MembersInjector implements MembersInjector<NPUserWalletActivity> {
  /**
   * Supplies the dispatcher that injects support fragments hosted by the activity.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<FragmentManager> supportedFragmentMangerProvider;

  private final Provider<ProgressDialog> dialogProvider;

  private final Provider<Handler> mHandlerProvider;

  public NPUserWalletActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<FragmentManager> supportedFragmentMangerProvider,
      Provider<ProgressDialog> dialogProvider, Provider<Handler> mHandlerProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.supportedFragmentMangerProvider = supportedFragmentMangerProvider;
    this.dialogProvider = dialogProvider;
    this.mHandlerProvider = mHandlerProvider;
  }

  public static MembersInjector<NPUserWalletActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<FragmentManager> supportedFragmentMangerProvider,
      Provider<ProgressDialog> dialogProvider, Provider<Handler> mHandlerProvider) {
    return new NPUserWalletActivity_MembersInjector(supportFragmentInjectorProvider, supportedFragmentMangerProvider, dialogProvider, mHandlerProvider);
  }

  @Override
  public void injectMembers(NPUserWalletActivity instance) {
    NPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    NPBaseActivity_MembersInjector.injectSupportedFragmentManger(instance, supportedFragmentMangerProvider.get());
    NPBaseActivity_MembersInjector.injectDialog(instance, dialogProvider.get());
    NPBaseActivity_MembersInjector.injectMHandler(instance, mHandlerProvider.get());
  }
}
