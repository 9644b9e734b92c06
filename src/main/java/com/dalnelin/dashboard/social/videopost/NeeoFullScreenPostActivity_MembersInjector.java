/*
 * Injects the full-screen post activity's fields from five providers. injectMembers fills the four
 * fields inherited from NeeoBaseActivity through NeeoBaseActivity_MembersInjector, then sets
 * viewModelFactory through the static helper at the end. Each provider's get is called again on
 * every injection, so whether instances are shared depends on how the providers are scoped.
 */
package com.dalnelin.dashboard.social.videopost;

import android.app.ProgressDialog;
import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.basemodule.NeeoBaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NeeoFullScreenPostActivity_MembersInjector
        implements MembersInjector<NeeoFullScreenPostActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

    private final Provider<FragmentManager> supportedFragmentMangerProvider;

    private final Provider<Handler> mHandlerProvider;

    private final Provider<ProgressDialog> dialogProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public NeeoFullScreenPostActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<FragmentManager> supportedFragmentMangerProvider,
            Provider<Handler> mHandlerProvider, Provider<ProgressDialog> dialogProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {

        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;

        this.supportedFragmentMangerProvider = supportedFragmentMangerProvider;

        this.mHandlerProvider = mHandlerProvider;

        this.dialogProvider = dialogProvider;

        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<NeeoFullScreenPostActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<FragmentManager> supportedFragmentMangerProvider,
            Provider<Handler> mHandlerProvider, Provider<ProgressDialog> dialogProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {

        return new NeeoFullScreenPostActivity_MembersInjector(
                supportFragmentInjectorProvider, supportedFragmentMangerProvider, mHandlerProvider,
                dialogProvider, viewModelFactoryProvider);
    }

    /**
     * Base-class fields are set first, then this class's own field. All five must be assigned
     * before onCreate reads viewModelFactory.
     */
    @Override
    public void injectMembers(NeeoFullScreenPostActivity instance) {

        NeeoBaseActivity_MembersInjector
                .injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());

        NeeoBaseActivity_MembersInjector
                .injectSupportedFragmentManger(instance, supportedFragmentMangerProvider.get());

        NeeoBaseActivity_MembersInjector.injectMHandler(instance, mHandlerProvider.get());

        NeeoBaseActivity_MembersInjector.injectDialog(instance, dialogProvider.get());

        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Assigns the field directly. This works because viewModelFactory is package-private and this
     * class is in the same package.
     */
    public static void injectViewModelFactory(NeeoFullScreenPostActivity instance,
            ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
