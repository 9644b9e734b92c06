/*
 * Fills the injected fields of a NeeoLocalStickerFragment from four providers. injectMembers sets
 * the base classes' fields first, in the order handler, progress dialog, then base factory,
 * through their own injectors, and sets this class's factory last. Each provider's get is called
 * once per injection. The factory must be in place before setViewModel runs, because that method
 * builds both view models from it.
 */
package com.dalnelin.dashboard.chats.localsticker;

import android.app.ProgressDialog;
import android.os.Handler;

import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.baseclasses.BaseFragment_MembersInjector;
import com.dalnelin.basemodule.NeeoBaseFragment_MembersInjector;
import com.zenvinex.neeopost.di.NPViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NeeoLocalStickerFragment_MembersInjector implements MembersInjector<NeeoLocalStickerFragment> {
    private final Provider<Handler> handlerProvider;

    private final Provider<ProgressDialog> progressDialogProvider;

    private final Provider<ViewModelProvider.Factory> factoryProvider;

    /**
     * The second factory provider: the base class takes a ViewModelProvider.Factory, while this
     * one supplies the NPViewModelFactory for the fragment's own field.
     */
    private final Provider<NPViewModelFactory> factoryProvider2;

    public NeeoLocalStickerFragment_MembersInjector(Provider<Handler> handlerProvider, Provider<ProgressDialog> progressDialogProvider, Provider<ViewModelProvider.Factory> factoryProvider, Provider<NPViewModelFactory> factoryProvider2) {
        this.handlerProvider = handlerProvider;
        this.progressDialogProvider = progressDialogProvider;
        this.factoryProvider = factoryProvider;
        this.factoryProvider2 = factoryProvider2;
    }

    public static MembersInjector<NeeoLocalStickerFragment> create(Provider<Handler> handlerProvider, Provider<ProgressDialog> progressDialogProvider, Provider<ViewModelProvider.Factory> factoryProvider, Provider<NPViewModelFactory> factoryProvider2) {
        return new NeeoLocalStickerFragment_MembersInjector(handlerProvider, progressDialogProvider, factoryProvider, factoryProvider2);
    }

    @Override
    public void injectMembers(NeeoLocalStickerFragment instance) {
        NeeoBaseFragment_MembersInjector.injectHandler(instance, this.handlerProvider.get());
        BaseFragment_MembersInjector.injectProgressDialog(instance, this.progressDialogProvider.get());
        BaseFragment_MembersInjector.injectFactory(instance, this.factoryProvider.get());
        injectFactory(instance, this.factoryProvider2.get());
    }

    /**
     * Assigns the package-private field directly, which works because this class is in the
     * fragment's package.
     */
    public static void injectFactory(NeeoLocalStickerFragment instance, NPViewModelFactory factory) {
        instance.factory = factory;
    }
}
