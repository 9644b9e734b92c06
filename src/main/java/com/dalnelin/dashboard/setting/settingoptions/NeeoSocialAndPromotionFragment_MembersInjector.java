/*
 * Dagger members injector for the social and promotion fragment. It fills only the Handler field
 * that the base fragment declares, and hands that write to the base class injector.
 */
package com.dalnelin.dashboard.setting.settingoptions;

import android.os.Handler;

import com.dalnelin.basemodule.NeeoBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NeeoSocialAndPromotionFragment_MembersInjector implements MembersInjector<NeeoSocialAndPromotionFragment> {
    private final Provider<Handler> handlerProvider;

    public NeeoSocialAndPromotionFragment_MembersInjector(Provider<Handler> handlerProvider) {
        this.handlerProvider = handlerProvider;
    }

    public static MembersInjector<NeeoSocialAndPromotionFragment> create(Provider<Handler> handlerProvider) {
        return new NeeoSocialAndPromotionFragment_MembersInjector(handlerProvider);
    }

    @Override
    public void injectMembers(NeeoSocialAndPromotionFragment instance) {
        // A Handler is fetched from the provider on each injection, so the binding's scope decides
        // whether instances are shared.
        NeeoBaseFragment_MembersInjector.injectHandler(instance, handlerProvider.get());
    }
}
