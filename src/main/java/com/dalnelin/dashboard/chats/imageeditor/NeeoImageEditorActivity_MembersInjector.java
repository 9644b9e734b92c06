/*
 * Fills the injected fields of the editor activity with Dagger. The four fields declared on the
 * base activity are set through NeeoBaseActivity_MembersInjector's static helpers, then this
 * class's own viewModelFactory is set. Each provider is read once per injectMembers call, so
 * whether instances are shared depends on how the bindings are scoped.
 */
package com.dalnelin.dashboard.chats.imageeditor;

import android.app.ProgressDialog;
import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.basemodule.NeeoBaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NeeoImageEditorActivity_MembersInjector
        implements MembersInjector<NeeoImageEditorActivity> {
    /**
     * Providers are stored rather than values, so nothing is resolved until injectMembers runs.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;
    private final Provider<FragmentManager> supportedFragmentMangerProvider;
    private final Provider<Handler> mHandlerProvider;
    private final Provider<ProgressDialog> dialogProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public NeeoImageEditorActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<FragmentManager> supportedFragmentMangerProvider,
            Provider<Handler> mHandlerProvider,
            Provider<ProgressDialog> dialogProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.supportedFragmentMangerProvider = supportedFragmentMangerProvider;
        this.mHandlerProvider = mHandlerProvider;
        this.dialogProvider = dialogProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    /**
     * Static entry point that builds the same injector as the constructor.
     */
    public static MembersInjector<NeeoImageEditorActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<FragmentManager> supportedFragmentMangerProvider,
            Provider<Handler> mHandlerProvider,
            Provider<ProgressDialog> dialogProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new NeeoImageEditorActivity_MembersInjector(
                supportFragmentInjectorProvider,
                supportedFragmentMangerProvider,
                mHandlerProvider,
                dialogProvider,
                viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(NeeoImageEditorActivity instance) {
        // These fields are declared on the base activity, so the base injector's helpers set them;
        // the activity's own field is set last.
        NeeoBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
        NeeoBaseActivity_MembersInjector.injectSupportedFragmentManger(instance, supportedFragmentMangerProvider.get());
        NeeoBaseActivity_MembersInjector.injectMHandler(instance, mHandlerProvider.get());
        NeeoBaseActivity_MembersInjector.injectDialog(instance, dialogProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Static, so the field can be set without an injector instance; it writes the package-private
     * field directly.
     */
    public static void injectViewModelFactory(
            NeeoImageEditorActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
