/*
 * Registers how NeeoCommentsReplyFragment gets injected. The module names a subcomponent whose
 * Builder is bound into the map of injector factories under the fragment's class key. A
 * dispatching injector finds that builder by class and builds the subcomponent, which uses
 * BaseFragmentModule, to fill the fragment's fields.
 */
package com.dalnelin.basemodule;

import com.dalnelin.dashboard.home.sociallikesandcomment.NeeoCommentsReplyFragment;
import com.zenvinex.neeopost.di.modules.BaseFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is declaring, how to create and reuse instances of
 * sub component.
 */

@dagger.Module(subcomponents = NeeoBaseActivityModule_NeeoCommentsReplyFragment.NeeoCommentsReplyFragmentSubcomponent.class)
public abstract class NeeoBaseActivityModule_NeeoCommentsReplyFragment {

    /**
     * The constructor is private, so the class is never instantiated; Dagger only reads its
     * annotated declarations.
     */
    private NeeoBaseActivityModule_NeeoCommentsReplyFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(NeeoCommentsReplyFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoCommentsReplyFragmentSubcomponent.Builder builder);

    // The subcomponent
    @Subcomponent(modules = BaseFragmentModule.class)
    public interface NeeoCommentsReplyFragmentSubcomponent extends AndroidInjector<NeeoCommentsReplyFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NeeoCommentsReplyFragment> {
        }
    }
}
