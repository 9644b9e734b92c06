/*
 * Fills the injectable fields of a NeeoNearByMeSearchFragment from four providers. injectMembers
 * first sets the handler through NeeoBaseFragment_MembersInjector. Next it sets the progress
 * dialog and the ViewModelProvider.Factory through BaseFragment_MembersInjector. Last, it writes
 * an NPViewModelFactory into the fragment's own factory field. Every injectMembers call asks each
 * provider for a value once, in that order.
 */
package com.dalnelin.dashboard.mapbox.search;

import android.app.ProgressDialog;
import android.os.Handler;

import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.baseclasses.BaseFragment_MembersInjector;
import com.dalnelin.basemodule.NeeoBaseFragment_MembersInjector;
import com.zenvinex.neeopost.di.NPViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets fields NeeoNearByMeSearchFragment inherits from NeeoBaseFragment and BaseFragment, then its
 * own factory.
 */
public final class NeeoNearByMeSearchFragment_MembersInjector implements MembersInjector<NeeoNearByMeSearchFragment> {
    private final Provider<Handler> handlerProvider;

    private final Provider<ProgressDialog> progressDialogProvider;

    /**
     * Supplies the general ViewModelProvider.Factory for the inherited factory field.
     */
    private final Provider<ViewModelProvider.Factory> factoryProvider;

    /**
     * Supplies the NPViewModelFactory for the fragment's own factory field. It is kept apart from
     * factoryProvider because the two fields have different types.
     */
    private final Provider<NPViewModelFactory> factoryProvider2;

    public NeeoNearByMeSearchFragment_MembersInjector(Provider<Handler> handlerProvider,
                                                      Provider<ProgressDialog> progressDialogProvider, Provider<ViewModelProvider.Factory> factoryProvider,
                                                      Provider<NPViewModelFactory> factoryProvider2) {
        this.handlerProvider = handlerProvider;
        this.progressDialogProvider = progressDialogProvider;
        this.factoryProvider = factoryProvider;
        this.factoryProvider2 = factoryProvider2;
    }

    public static MembersInjector<NeeoNearByMeSearchFragment> create(
            Provider<Handler> handlerProvider, Provider<ProgressDialog> progressDialogProvider,
            Provider<ViewModelProvider.Factory> factoryProvider,
            Provider<NPViewModelFactory> factoryProvider2) {
        return new NeeoNearByMeSearchFragment_MembersInjector(handlerProvider, progressDialogProvider, factoryProvider, factoryProvider2);
    }

    /**
     * The fragment's own field is written last, after both inherited factory fields are set.
     * Because get() runs on every injection, instance sharing depends on the provider bindings.
     */
    @Override
    public void injectMembers(NeeoNearByMeSearchFragment instance) {
        NeeoBaseFragment_MembersInjector.injectHandler(instance, handlerProvider.get());
        BaseFragment_MembersInjector.injectProgressDialog(instance, progressDialogProvider.get());
        BaseFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
        injectFactory(instance, factoryProvider2.get());
    }

    /**
     * Writes the fragment's own factory field, which hides the inherited one. The inherited field is
     * set by BaseFragment_MembersInjector.injectFactory.
     */
    public static void injectFactory(NeeoNearByMeSearchFragment instance,
                                     NPViewModelFactory factory_2) {
        // Field access is resolved from the declared type of instance, so this assignment targets
        // the field as declared from NeeoNearByMeSearchFragment's point of view.
        instance.factory = factory_2;
    }
}
