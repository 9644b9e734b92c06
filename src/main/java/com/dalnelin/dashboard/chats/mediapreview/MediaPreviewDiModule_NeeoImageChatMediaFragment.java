/*
 * Registers how NeeoImageChatMediaFragment gets its dependencies. The subcomponent's builder is
 * bound into Dagger's class-keyed map of injector factories, so a dispatching injector can look up
 * the fragment's class and build a subcomponent that fills that fragment's fields.
 */
package com.dalnelin.dashboard.chats.mediapreview;

import com.dalnelin.dashboard.chats.media.NeeoImageChatMediaFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MediaPreviewDiModule_NeeoImageChatMediaFragment.NeeoImageChatMediaFragmentSubcomponent.class)
public abstract class MediaPreviewDiModule_NeeoImageChatMediaFragment {
    /**
     * The private constructor keeps the class from being instantiated, since it only holds module
     * declarations.
     */
    private MediaPreviewDiModule_NeeoImageChatMediaFragment() {}

    @Binds
    @IntoMap
    @ClassKey(NeeoImageChatMediaFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            NeeoImageChatMediaFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface NeeoImageChatMediaFragmentSubcomponent extends AndroidInjector<NeeoImageChatMediaFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NeeoImageChatMediaFragment> {}
    }
}
