/*
 * Supplies NeeoAdsFilterViewModel instances for dependency injection through dagger's Factory
 * interface. The view model constructor takes no arguments and the type parameter is erased at run
 * time, so one shared factory instance is cast to serve every T. Each get call builds a new view
 * model.
 */
package com.dalnelin.dashboard.adsmanager.manager.filter;

import android.os.Parcelable;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NeeoAdsFilterViewModel_Factory<T extends Parcelable> implements Factory<NeeoAdsFilterViewModel<T>> {
  private static final NeeoAdsFilterViewModel_Factory INSTANCE = new NeeoAdsFilterViewModel_Factory();

  @Override
  public NeeoAdsFilterViewModel<T> get() {
    return newNeeoAdsFilterViewModel();
  }

  public static <T extends Parcelable> NeeoAdsFilterViewModel_Factory<T> create() {
    return (NeeoAdsFilterViewModel_Factory<T>) INSTANCE;
  }

  public static <T extends Parcelable> NeeoAdsFilterViewModel<T> newNeeoAdsFilterViewModel() {
    return new NeeoAdsFilterViewModel<T>();
  }
}
