/*
 * Fills the audience screen's injected fields from five providers: four base-activity fields
 * through NeeoBaseActivity_MembersInjector, then the view-model factory. create and the
 * constructor only store the providers, and each injectMembers call asks every provider for a
 * fresh value. setViewModel reads the factory, so injection has to happen before it runs.
 */
package com.dalnelin.dashboard.adsmanager.customaudience;

import android.app.ProgressDialog;
import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dalnelin.basemodule.NeeoBaseActivity_MembersInjector;
import com.zenvinex.neeopost.di.NPViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NeeoCustomAudienceActivity_MembersInjector
        implements MembersInjector<NeeoCustomAudienceActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;
    private final Provider<FragmentManager> supportedFragmentMangerProvider;
    private final Provider<Handler> mHandlerProvider;
    private final Provider<ProgressDialog> dialogProvider;
    private final Provider<NPViewModelFactory> factoryProvider;

    public NeeoCustomAudienceActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<FragmentManager> supportedFragmentMangerProvider,
            Provider<Handler> mHandlerProvider,
            Provider<ProgressDialog> dialogProvider,
            Provider<NPViewModelFactory> factoryProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.supportedFragmentMangerProvider = supportedFragmentMangerProvider;
        this.mHandlerProvider = mHandlerProvider;
        this.dialogProvider = dialogProvider;
        this.factoryProvider = factoryProvider;
    }

    /**
     * Static entry point that only wraps the providers; no values are fetched until injection.
     */
    public static MembersInjector<NeeoCustomAudienceActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<FragmentManager> supportedFragmentMangerProvider,
            Provider<Handler> mHandlerProvider,
            Provider<ProgressDialog> dialogProvider,
            Provider<NPViewModelFactory> factoryProvider) {

        return new NeeoCustomAudienceActivity_MembersInjector(
                supportFragmentInjectorProvider,
                supportedFragmentMangerProvider,
                mHandlerProvider,
                dialogProvider,
                factoryProvider);
    }

    /**
     * The base-class fields are filled first, then this screen's own factory.
     */
    @Override
    public void injectMembers(NeeoCustomAudienceActivity instance) {
        NeeoBaseActivity_MembersInjector.injectSupportFragmentInjector(
                instance, supportFragmentInjectorProvider.get());
        NeeoBaseActivity_MembersInjector.injectSupportedFragmentManger(
                instance, supportedFragmentMangerProvider.get());
        NeeoBaseActivity_MembersInjector.injectMHandler(instance, mHandlerProvider.get());
        NeeoBaseActivity_MembersInjector.injectDialog(instance, dialogProvider.get());
        injectFactory(instance, factoryProvider.get());
    }

    /**
     * Writes the field directly, which compiles because factory is package-private and both
     * classes share a package.
     */
    public static void injectFactory(
            NeeoCustomAudienceActivity instance, NPViewModelFactory factory) {
        instance.factory = factory;
    }
}
