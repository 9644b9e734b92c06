/*
 * Dagger members injector for NeeoBaseApp: it holds one Provider per injected field and, on
 * injectMembers, calls each provider once and writes the value straight into the matching field.
 * The static inject methods do the single writes and can be called on their own; they must stay in
 * the same package as NeeoBaseApp because several of its fields are package-private. An instance
 * is built with create or the constructor from six providers in the order activity, service and
 * fragment injectors, web service, executors, shared preferences.
 */
package com.zenvinex.neeopost;

import android.app.Activity;
import android.app.Service;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

import com.zenvinex.neeopost.network.NPWebService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NeeoBaseApp_MembersInjector implements MembersInjector<NeeoBaseApp> {
  // Providers are kept rather than values, so nothing is resolved until injectMembers runs, and
  // each run calls get again and writes whatever the providers return at that time.
  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentInjectorProvider;

  private final Provider<NPWebService> npWebServiceProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public NeeoBaseApp_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentInjectorProvider,
      Provider<NPWebService> npWebServiceProvider, Provider<AppExecutors> appExecutorsProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.activityInjectorProvider = activityInjectorProvider;
    this.serviceInjectorProvider = serviceInjectorProvider;
    this.mFragmentInjectorProvider = mFragmentInjectorProvider;
    this.npWebServiceProvider = npWebServiceProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<NeeoBaseApp> create(
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentInjectorProvider,
      Provider<NPWebService> npWebServiceProvider, Provider<AppExecutors> appExecutorsProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new NeeoBaseApp_MembersInjector(activityInjectorProvider, serviceInjectorProvider, mFragmentInjectorProvider, npWebServiceProvider, appExecutorsProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(NeeoBaseApp instance) {
    // Fields are written in this fixed order, the three injectors first; if a provider throws, the
    // fields after it keep their previous values.
    injectActivityInjector(instance, activityInjectorProvider.get());
    injectServiceInjector(instance, serviceInjectorProvider.get());
    injectMFragmentInjector(instance, mFragmentInjectorProvider.get());
    injectNpWebService(instance, npWebServiceProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectActivityInjector(NeeoBaseApp instance,
      DispatchingAndroidInjector<Activity> activityInjector) {
    instance.activityInjector = activityInjector;
  }

  public static void injectServiceInjector(NeeoBaseApp instance,
      DispatchingAndroidInjector<Service> serviceInjector) {
    instance.serviceInjector = serviceInjector;
  }

  public static void injectMFragmentInjector(NeeoBaseApp instance,
      DispatchingAndroidInjector<Fragment> MFragmentInjector) {
    // Writes the field named MFragmentInjector, which NeeoBaseApp.supportFragmentInjector returns.
    instance.MFragmentInjector = MFragmentInjector;
  }

  public static void injectNpWebService(NeeoBaseApp instance, NPWebService npWebService) {
    instance.npWebService = npWebService;
  }

  public static void injectAppExecutors(NeeoBaseApp instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }

  public static void injectSharedPreferences(NeeoBaseApp instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
