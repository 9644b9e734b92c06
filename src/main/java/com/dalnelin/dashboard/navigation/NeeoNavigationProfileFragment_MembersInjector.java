/*
 * Fills the injectable fields of a NeeoNavigationProfileFragment from four providers.
 * injectMembers first sets the handler through NeeoBaseFragment_MembersInjector. It then sets the
 * progress dialog and the ViewModelProvider.Factory through BaseFragment_MembersInjector, and
 * finally the fragment's own AppExecutors field. Every call asks each provider for a value once,
 * in that order.
 */
package com.dalnelin.dashboard.navigation;

import android.app.ProgressDialog;
import android.os.Handler;

import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.baseclasses.BaseFragment_MembersInjector;
import com.dalnelin.basemodule.NeeoBaseFragment_MembersInjector;
import com.zenvinex.neeopost.AppExecutors;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one provider per injected field: three for inherited fields and one for the fragment's own
 * executors.
 */
public final class NeeoNavigationProfileFragment_MembersInjector implements MembersInjector<NeeoNavigationProfileFragment> {
    private final Provider<Handler> handlerProvider;

    private final Provider<ProgressDialog> progressDialogProvider;

    private final Provider<ViewModelProvider.Factory> factoryProvider;

    private final Provider<AppExecutors> appExecutorsProvider;

    public NeeoNavigationProfileFragment_MembersInjector(Provider<Handler> handlerProvider,
                                                         Provider<ProgressDialog> progressDialogProvider,
                                                         Provider<ViewModelProvider.Factory> factoryProvider,
                                                         Provider<AppExecutors> appExecutorsProvider) {
        this.handlerProvider = handlerProvider;
        this.progressDialogProvider = progressDialogProvider;
        this.factoryProvider = factoryProvider;
        this.appExecutorsProvider = appExecutorsProvider;
    }

    /**
     * Static entry point equivalent to the constructor, taking the same four providers in the same
     * order.
     */
    public static MembersInjector<NeeoNavigationProfileFragment> create(
            Provider<Handler> handlerProvider, Provider<ProgressDialog> progressDialogProvider,
            Provider<ViewModelProvider.Factory> factoryProvider,
            Provider<AppExecutors> appExecutorsProvider) {
        return new NeeoNavigationProfileFragment_MembersInjector(handlerProvider, progressDialogProvider, factoryProvider, appExecutorsProvider);
    }

    /**
     * Inherited fields are filled before the subclass field. Because get() runs on every
     * injection, whether fragments share a Handler or dialog depends on the provider bindings.
     */
    @Override
    public void injectMembers(NeeoNavigationProfileFragment instance) {
        NeeoBaseFragment_MembersInjector.injectHandler(instance, handlerProvider.get());
        BaseFragment_MembersInjector.injectProgressDialog(instance, progressDialogProvider.get());
        BaseFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
        injectAppExecutors(instance, appExecutorsProvider.get());
    }

    /**
     * Public and static, so the executors field can be set alone. Direct assignment needs the
     * field to be visible from this package.
     */
    public static void injectAppExecutors(NeeoNavigationProfileFragment instance,
                                          AppExecutors appExecutors) {
        instance.appExecutors = appExecutors;
    }
}
