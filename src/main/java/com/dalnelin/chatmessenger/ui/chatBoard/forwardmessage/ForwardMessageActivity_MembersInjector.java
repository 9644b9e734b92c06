/*
 * Fills the injectable fields of ForwardMessageActivity from Dagger providers. The first four
 * values belong to the base activity and are set through NeeoBaseActivity_MembersInjector's static
 * helpers. The view model factory is written straight into the activity's own field. Every
 * injectMembers call asks each provider for a value, so whether activities share instances depends
 * on how the providers are scoped.
 */
package com.dalnelin.chatmessenger.ui.chatBoard.forwardmessage;

import android.app.ProgressDialog;
import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.basemodule.NeeoBaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ForwardMessageActivity_MembersInjector implements MembersInjector<ForwardMessageActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

    private final Provider<FragmentManager> supportedFragmentMangerProvider;

    private final Provider<Handler> mHandlerProvider;

    private final Provider<ProgressDialog> dialogProvider;

    private final Provider<ViewModelProvider.Factory> factoryProvider;

    public ForwardMessageActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<FragmentManager> supportedFragmentMangerProvider,
            Provider<Handler> mHandlerProvider, Provider<ProgressDialog> dialogProvider,
            Provider<ViewModelProvider.Factory> factoryProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.supportedFragmentMangerProvider = supportedFragmentMangerProvider;
        this.mHandlerProvider = mHandlerProvider;
        this.dialogProvider = dialogProvider;
        this.factoryProvider = factoryProvider;
    }

    /**
     * Static factory that builds the same injector the constructor does, with the providers in the
     * same order.
     */
    public static MembersInjector<ForwardMessageActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<FragmentManager> supportedFragmentMangerProvider,
            Provider<Handler> mHandlerProvider, Provider<ProgressDialog> dialogProvider,
            Provider<ViewModelProvider.Factory> factoryProvider) {
        return new ForwardMessageActivity_MembersInjector(supportFragmentInjectorProvider, supportedFragmentMangerProvider, mHandlerProvider, dialogProvider, factoryProvider);
    }

    /**
     * Must run before the activity's setViewModel, since that reads the factory field this method
     * fills.
     */
    @Override
    public void injectMembers(ForwardMessageActivity instance) {
        NeeoBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
        NeeoBaseActivity_MembersInjector.injectSupportedFragmentManger(instance, supportedFragmentMangerProvider.get());
        NeeoBaseActivity_MembersInjector.injectMHandler(instance, mHandlerProvider.get());
        NeeoBaseActivity_MembersInjector.injectDialog(instance, dialogProvider.get());
        // Base activity fields are set first and the factory last, all from one call.
        injectFactory(instance, factoryProvider.get());
    }

    /**
     * Assigns the field directly, which works because factory is package-visible and this class is
     * in the activity's package.
     */
    public static void injectFactory(ForwardMessageActivity instance,
                                     ViewModelProvider.Factory factory) {
        instance.factory = factory;
    }
}
