/*
 * Injects the dependencies of the backup settings activity from five providers. injectMembers
 * pulls one value from each provider, hands the first four to the base activity's static injection
 * methods, and then sets the activity's own view-model factory field. The base members are filled
 * before the activity's own field, and a provider is read only when injection happens, not when
 * this injector is built.
 */
package com.dalnelin.setbackup;

import android.app.ProgressDialog;
import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.basemodule.NeeoBaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NeeoSetBackupUpActivity_MembersInjector implements MembersInjector<NeeoSetBackupUpActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

    private final Provider<FragmentManager> supportedFragmentMangerProvider;

    private final Provider<Handler> mHandlerProvider;

    private final Provider<ProgressDialog> dialogProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * Only stores the providers; none is called until injectMembers runs, and each later call to
     * injectMembers calls get() on all of them again.
     */
    public NeeoSetBackupUpActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<FragmentManager> supportedFragmentMangerProvider, Provider<Handler> mHandlerProvider, Provider<ProgressDialog> dialogProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.supportedFragmentMangerProvider = supportedFragmentMangerProvider;
        this.mHandlerProvider = mHandlerProvider;
        this.dialogProvider = dialogProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    /**
     * Static shortcut that does exactly what the constructor does.
     */
    public static MembersInjector<NeeoSetBackupUpActivity> create(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<FragmentManager> supportedFragmentMangerProvider, Provider<Handler> mHandlerProvider, Provider<ProgressDialog> dialogProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new NeeoSetBackupUpActivity_MembersInjector(supportFragmentInjectorProvider, supportedFragmentMangerProvider, mHandlerProvider, dialogProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(NeeoSetBackupUpActivity instance) {
        NeeoBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
        NeeoBaseActivity_MembersInjector.injectSupportedFragmentManger(instance, supportedFragmentMangerProvider.get());
        NeeoBaseActivity_MembersInjector.injectMHandler(instance, mHandlerProvider.get());
        NeeoBaseActivity_MembersInjector.injectDialog(instance, dialogProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Writes the package-private field directly, so it only works from the same package; being
     * static, it can set the factory alone without the other members.
     */
    public static void injectViewModelFactory(NeeoSetBackupUpActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
