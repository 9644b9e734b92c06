package com.zenvinex.neeopost.ui;

import android.app.ProgressDialog;
import android.os.Handler;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class NeeoPostMainActivity_MembersInjector
    implements MembersInjector<NeeoPostMainActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<FragmentManager> supportedFragmentMangerProvider;

  private final Provider<ProgressDialog> dialogProvider;

  private final Provider<Handler> mHandlerProvider;

  public NeeoPostMainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<FragmentManager> supportedFragmentMangerProvider,
      Provider<ProgressDialog> dialogProvider,
      Provider<Handler> mHandlerProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.supportedFragmentMangerProvider = supportedFragmentMangerProvider;
    this.dialogProvider = dialogProvider;
    this.mHandlerProvider = mHandlerProvider;
  }

  public static MembersInjector<NeeoPostMainActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<FragmentManager> supportedFragmentMangerProvider,
      Provider<ProgressDialog> dialogProvider,
      Provider<Handler> mHandlerProvider) {
    return new NeeoPostMainActivity_MembersInjector(
        supportFragmentInjectorProvider,
        supportedFragmentMangerProvider,
        dialogProvider,
        mHandlerProvider);
  }

  @Override
  public void injectMembers(NeeoPostMainActivity instance) {
    NPBaseActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    NPBaseActivity_MembersInjector.injectSupportedFragmentManger(
        instance, supportedFragmentMangerProvider.get());
    NPBaseActivity_MembersInjector.injectDialog(instance, dialogProvider.get());
    NPBaseActivity_MembersInjector.injectMHandler(instance, mHandlerProvider.get());
  }
}
