/*
 * Does the same for NeeoVideoChatMediaFragment. Its subcomponent builder goes into the class-keyed
 * map of AndroidInjector factories under the video fragment's class. When such a fragment asks to
 * be injected, the dispatching injector finds this entry and builds a subcomponent for it.
 */
package com.dalnelin.dashboard.chats.mediapreview;

import com.dalnelin.dashboard.chats.media.NeeoVideoChatMediaFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MediaPreviewDiModule_NeeoVideoChatMediaFragment.NeeoVideoChatMediaFragmentSubcomponent.class)
public abstract class MediaPreviewDiModule_NeeoVideoChatMediaFragment {
    /**
     * Never instantiated; Dagger only reads the annotations on the abstract members.
     */
    private MediaPreviewDiModule_NeeoVideoChatMediaFragment() {}

    @Binds
    @IntoMap
    @ClassKey(NeeoVideoChatMediaFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            NeeoVideoChatMediaFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface NeeoVideoChatMediaFragmentSubcomponent extends AndroidInjector<NeeoVideoChatMediaFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NeeoVideoChatMediaFragment> {}
    }
}
