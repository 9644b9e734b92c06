/*
 * Fills the injectable fields of a NeeoNearByMapActivity from five providers held since
 * construction. injectMembers first sets four fields the activity inherits, through the static
 * setters of NeeoBaseActivity_MembersInjector, and then sets the activity's own factory field.
 * Every injectMembers call asks each provider for a value once, in that fixed order.
 */
package com.dalnelin.dashboard.mapbox;

import android.app.ProgressDialog;
import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dalnelin.basemodule.NeeoBaseActivity_MembersInjector;
import com.zenvinex.neeopost.di.NPViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Holds one provider per injected field, and asks for no values until injectMembers runs.
 */
public final class NeeoNearByMapActivity_MembersInjector implements MembersInjector<NeeoNearByMapActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

    private final Provider<FragmentManager> supportedFragmentMangerProvider;

    private final Provider<Handler> mHandlerProvider;

    private final Provider<ProgressDialog> dialogProvider;

    private final Provider<NPViewModelFactory> factoryProvider;

    public NeeoNearByMapActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<FragmentManager> supportedFragmentMangerProvider, Provider<Handler> mHandlerProvider,
            Provider<ProgressDialog> dialogProvider, Provider<NPViewModelFactory> factoryProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.supportedFragmentMangerProvider = supportedFragmentMangerProvider;
        this.mHandlerProvider = mHandlerProvider;
        this.dialogProvider = dialogProvider;
        this.factoryProvider = factoryProvider;
    }

    /**
     * Static entry point that returns a new injector wrapping the same five providers, in the same
     * parameter order as the constructor.
     */
    public static MembersInjector<NeeoNearByMapActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<FragmentManager> supportedFragmentMangerProvider, Provider<Handler> mHandlerProvider,
            Provider<ProgressDialog> dialogProvider, Provider<NPViewModelFactory> factoryProvider) {
        return new NeeoNearByMapActivity_MembersInjector(supportFragmentInjectorProvider, supportedFragmentMangerProvider, mHandlerProvider, dialogProvider, factoryProvider);
    }

    /**
     * The inherited fields are written before the subclass field. Because get() is called on every
     * injection, whether two activities share a Handler, dialog or factory depends on how each
     * provider is bound, not on this class.
     */
    @Override
    public void injectMembers(NeeoNearByMapActivity instance) {
        NeeoBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
        NeeoBaseActivity_MembersInjector.injectSupportedFragmentManger(instance, supportedFragmentMangerProvider.get());
        NeeoBaseActivity_MembersInjector.injectMHandler(instance, mHandlerProvider.get());
        NeeoBaseActivity_MembersInjector.injectDialog(instance, dialogProvider.get());
        injectFactory(instance, factoryProvider.get());
    }

    /**
     * Static and public, so other code can set this one field without building the injector.
     * Direct assignment needs the field to be visible from this package.
     */
    public static void injectFactory(NeeoNearByMapActivity instance, NPViewModelFactory factory) {
        instance.factory = factory;
    }
}
