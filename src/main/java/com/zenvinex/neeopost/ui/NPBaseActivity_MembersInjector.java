/*
 * Fills the four injected fields of NPBaseActivity from providers. injectMembers takes one value
 * from each provider per call and assigns the fields in declaration order. The static inject
 * methods write the package-private fields directly, which works because this class is in the same
 * package. Subclass injectors such as NPTestActivity_MembersInjector reuse them so the base fields
 * are set the same way.
 */
package com.zenvinex.neeopost.ui;

import android.app.ProgressDialog;
import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NPBaseActivity_MembersInjector implements MembersInjector<NPBaseActivity> {
  // Each provider matches one @Inject field of NPBaseActivity and is queried once for every
  // injected instance.
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<FragmentManager> supportedFragmentMangerProvider;

  private final Provider<ProgressDialog> dialogProvider;

  private final Provider<Handler> mHandlerProvider;

  public NPBaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<FragmentManager> supportedFragmentMangerProvider,
      Provider<ProgressDialog> dialogProvider,
      Provider<Handler> mHandlerProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.supportedFragmentMangerProvider = supportedFragmentMangerProvider;
    this.dialogProvider = dialogProvider;
    this.mHandlerProvider = mHandlerProvider;
  }

  // Static entry point that returns the injector behind its interface type rather than as this
  // concrete class.
  public static MembersInjector<NPBaseActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<FragmentManager> supportedFragmentMangerProvider,
      Provider<ProgressDialog> dialogProvider,
      Provider<Handler> mHandlerProvider) {
    return new NPBaseActivity_MembersInjector(supportFragmentInjectorProvider, supportedFragmentMangerProvider, dialogProvider, mHandlerProvider);
  }

  @Override
  public void injectMembers(NPBaseActivity instance) {
    // Each call asks every provider for a value again, so the same instance is shared only if the
    // binding itself hands back one.
    injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    injectSupportedFragmentManger(instance, supportedFragmentMangerProvider.get());
    injectDialog(instance, dialogProvider.get());
    injectMHandler(instance, mHandlerProvider.get());
  }

  // Public and static so that injectors for subclasses can set this base field without their own
  // copy of the logic.
  public static void injectSupportFragmentInjector(NPBaseActivity instance,
      DispatchingAndroidInjector<Fragment> supportFragmentInjector) {
    instance.supportFragmentInjector = supportFragmentInjector;
  }

  public static void injectSupportedFragmentManger(NPBaseActivity instance,
      FragmentManager supportedFragmentManger) {
    instance.supportedFragmentManger = supportedFragmentManger;
  }

  // dialog must be set before NPBaseActivity.onCreate configures it; AndroidInjection.inject runs
  // this injection first.
  public static void injectDialog(NPBaseActivity instance, ProgressDialog dialog) {
    instance.dialog = dialog;
  }

  public static void injectMHandler(NPBaseActivity instance, Handler mHandler) {
    instance.mHandler = mHandler;
  }
}
