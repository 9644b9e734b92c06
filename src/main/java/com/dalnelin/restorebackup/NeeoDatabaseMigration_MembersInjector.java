/*
 * Dagger MembersInjector that fills the injected fields of a NeeoDatabaseMigration. It keeps one
 * Provider per dependency, and injectMembers asks each provider for a value only at injection
 * time. The four members declared on the base activity are set through
 * NeeoBaseActivity_MembersInjector, then the four fields of NeeoDatabaseMigration itself are
 * assigned directly. The static inject methods set a single field on their own, and create is a
 * factory taking the same providers as the constructor.
 */
package com.dalnelin.restorebackup;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dalnelin.basemodule.NeeoBaseActivity_MembersInjector;
import com.dalnelin.dashboard.NeeoDashboardRepository;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.network.NPWebService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NeeoDatabaseMigration_MembersInjector implements MembersInjector<NeeoDatabaseMigration> {
  /**
   * The first four providers serve base-activity members; provider order must stay the same in the
   * constructor and in create.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<FragmentManager> supportedFragmentMangerProvider;

  private final Provider<Handler> mHandlerProvider;

  private final Provider<ProgressDialog> dialogProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<NPWebService> npWebServiceProvider;

  private final Provider<NeeoDashboardRepository> neeoDashboardRepositoryProvider;

  /**
   * Stores the providers without calling them, so no dependency is obtained until injectMembers
   * runs.
   */
  public NeeoDatabaseMigration_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<FragmentManager> supportedFragmentMangerProvider, Provider<Handler> mHandlerProvider,
      Provider<ProgressDialog> dialogProvider, Provider<AppExecutors> appExecutorsProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<NPWebService> npWebServiceProvider,
      Provider<NeeoDashboardRepository> neeoDashboardRepositoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.supportedFragmentMangerProvider = supportedFragmentMangerProvider;
    this.mHandlerProvider = mHandlerProvider;
    this.dialogProvider = dialogProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.npWebServiceProvider = npWebServiceProvider;
    this.neeoDashboardRepositoryProvider = neeoDashboardRepositoryProvider;
  }

  /**
   * Static factory with the same argument order as the constructor.
   */
  public static MembersInjector<NeeoDatabaseMigration> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<FragmentManager> supportedFragmentMangerProvider, Provider<Handler> mHandlerProvider,
      Provider<ProgressDialog> dialogProvider, Provider<AppExecutors> appExecutorsProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<NPWebService> npWebServiceProvider,
      Provider<NeeoDashboardRepository> neeoDashboardRepositoryProvider) {
    return new NeeoDatabaseMigration_MembersInjector(supportFragmentInjectorProvider, supportedFragmentMangerProvider, mHandlerProvider, dialogProvider, appExecutorsProvider, sharedPreferencesProvider, npWebServiceProvider, neeoDashboardRepositoryProvider);
  }

  @Override
  public void injectMembers(NeeoDatabaseMigration instance) {
    // Base-class members are injected before this activity's own fields; whether each get()
    // returns a new or shared instance depends on how the provider is bound.
    NeeoBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    NeeoBaseActivity_MembersInjector.injectSupportedFragmentManger(instance, supportedFragmentMangerProvider.get());
    NeeoBaseActivity_MembersInjector.injectMHandler(instance, mHandlerProvider.get());
    NeeoBaseActivity_MembersInjector.injectDialog(instance, dialogProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectNpWebService(instance, npWebServiceProvider.get());
    injectNeeoDashboardRepository(instance, neeoDashboardRepositoryProvider.get());
  }

  /**
   * Writes the package-private field directly, which requires this class to share the activity's
   * package.
   */
  public static void injectAppExecutors(NeeoDatabaseMigration instance,
      AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }

  public static void injectSharedPreferences(NeeoDatabaseMigration instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectNpWebService(NeeoDatabaseMigration instance,
      NPWebService npWebService) {
    instance.npWebService = npWebService;
  }

  public static void injectNeeoDashboardRepository(NeeoDatabaseMigration instance,
      NeeoDashboardRepository neeoDashboardRepository) {
    instance.neeoDashboardRepository = neeoDashboardRepository;
  }
}
