/*
 * Injects BaseActivity's inherited members through Dagger: it holds four providers and, in
 * injectMembers, takes one value from each and passes it to the matching static injector of
 * NeeoBaseActivity_MembersInjector. Those set the fragment injector, fragment manager, handler and
 * the progress dialog that BaseActivity reads through getPd.
 */
package com.dalnelin.baseclasses;

import android.app.ProgressDialog;
import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dalnelin.basemodule.NeeoBaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

    private final Provider<FragmentManager> supportedFragmentMangerProvider;

    private final Provider<Handler> mHandlerProvider;

    private final Provider<ProgressDialog> dialogProvider;

    public BaseActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<FragmentManager> supportedFragmentMangerProvider,
            Provider<Handler> mHandlerProvider, Provider<ProgressDialog> dialogProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.supportedFragmentMangerProvider = supportedFragmentMangerProvider;
        this.mHandlerProvider = mHandlerProvider;
        this.dialogProvider = dialogProvider;
    }

    // Static factory that only calls the constructor with the same four providers in the same
    // order.
    public static MembersInjector<BaseActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<FragmentManager> supportedFragmentMangerProvider,
            Provider<Handler> mHandlerProvider, Provider<ProgressDialog> dialogProvider) {
        return new BaseActivity_MembersInjector(supportFragmentInjectorProvider, supportedFragmentMangerProvider, mHandlerProvider, dialogProvider);
    }

    @Override
    public void injectMembers(BaseActivity instance) {
        // Each provider's get is called once per injectMembers call, so whether a fresh or shared
        // instance arrives depends on how that binding is scoped.
        NeeoBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
        NeeoBaseActivity_MembersInjector.injectSupportedFragmentManger(instance, supportedFragmentMangerProvider.get());
        NeeoBaseActivity_MembersInjector.injectMHandler(instance, mHandlerProvider.get());
        // Fills the dialog field that onStop and showHideProgressDialog dereference, so those
        // paths rely on this injection having already run.
        NeeoBaseActivity_MembersInjector.injectDialog(instance, dialogProvider.get());
    }

}
