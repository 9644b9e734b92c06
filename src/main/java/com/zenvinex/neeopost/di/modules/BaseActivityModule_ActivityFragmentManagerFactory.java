/*
 * Creates the FragmentManager binding from BaseActivityModule: get() fetches the activity from its
 * provider and passes it to the module's static method through proxyActivityFragmentManager.
 */
package com.zenvinex.neeopost.di.modules;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseActivityModule_ActivityFragmentManagerFactory implements Factory<FragmentManager> {
  private final Provider<AppCompatActivity> activityProvider;

  public BaseActivityModule_ActivityFragmentManagerFactory(
      Provider<AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public FragmentManager get() {
    return proxyActivityFragmentManager(activityProvider.get());
  }

  public static BaseActivityModule_ActivityFragmentManagerFactory create(
      Provider<AppCompatActivity> activityProvider) {
    return new BaseActivityModule_ActivityFragmentManagerFactory(activityProvider);
  }

  // Throws NullPointerException with the message below if the module returns null, since the
  // binding is not marked nullable; callers get either a manager or this exception.
  public static FragmentManager proxyActivityFragmentManager(AppCompatActivity activity) {
    return Preconditions.checkNotNull(BaseActivityModule.activityFragmentManager(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
