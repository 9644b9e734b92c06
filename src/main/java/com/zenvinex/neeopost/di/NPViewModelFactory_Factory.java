/*
 * Supplies NPViewModelFactory instances to the dependency graph, either through get(), which pulls
 * the current map of view-model creators from its provider, or through the static
 * newNPViewModelFactory, which takes a map directly.
 */
package com.zenvinex.neeopost.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NPViewModelFactory_Factory implements Factory<NPViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

  public NPViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public NPViewModelFactory get() {
    // Nothing is cached here: every call reads the provider again and builds a new factory around
    // that map.
    return new NPViewModelFactory(creatorsProvider.get());
  }

  public static NPViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    return new NPViewModelFactory_Factory(creatorsProvider);
  }

  public static NPViewModelFactory newNPViewModelFactory(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
    return new NPViewModelFactory(creators);
  }
}
