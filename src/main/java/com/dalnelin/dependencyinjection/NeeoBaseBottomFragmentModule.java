/*
 * Lists the bottom sheets and fragments that dagger-android can inject, each through its own
 * subcomponent. It also lets a request for the general bottom-sheet type be served by
 * BaseBottomSheet. Each contributing method's return type names the class that gets injected.
 */
package com.dalnelin.dependencyinjection;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.dalnelin.baseclasses.BaseBottomSheet;
import com.dalnelin.camera.CameraTimerBottomSheet;
import com.dalnelin.dashboard.adsmanager.customaudience.list.NeeoCustomAudienceListBottomSheet;
import com.dalnelin.dashboard.adsmanager.customaudience.location.NeeoCustomAudienceLocationBottomSheet;
import com.dalnelin.dashboard.chats.remotestickers.NeeoRemoteStickerBottomSheet;
import com.dalnelin.dashboard.chats.selectchatcontent.NeeoChatBoardContentSelectFragment;
import com.dalnelin.dashboard.social.selectmedia.NeeoSocialMediaSelectionBS;
import com.dalnelin.media.NeeoMediaFragment;
import com.dalnelin.webrtccalling.GroupAudioconferenceBottomSheet;
import com.dalnelin.webrtccalling.NeeoAddMoreParticipants;

import dagger.Binds;
import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class NeeoBaseBottomFragmentModule {

    /**
     * A request for BottomSheetDialogFragment is served by the BaseBottomSheet binding, so
     * BaseBottomSheet must itself be resolvable in the graph.
     */
    @Binds
    abstract BottomSheetDialogFragment bottomSheet(BaseBottomSheet baseBottomSheet);

    @ContributesAndroidInjector
    abstract NeeoMediaFragment ImageSelectBottomSheet();



    @ContributesAndroidInjector
    abstract CameraTimerBottomSheet neeoCameraTimerBS();

    @ContributesAndroidInjector
    abstract NeeoSocialMediaSelectionBS neeoSocialMediaSelectionBS();

    @ContributesAndroidInjector
    abstract NeeoChatBoardContentSelectFragment neeoChatBorardContentSelect();


    @ContributesAndroidInjector
    abstract NeeoCustomAudienceLocationBottomSheet customAudienceLocationBottomSheet();
    @ContributesAndroidInjector
    abstract NeeoRemoteStickerBottomSheet neeoRemoteStickerBottomSheet();

    @ContributesAndroidInjector
    abstract  NeeoCustomAudienceListBottomSheet neeoCustomAudienceListBottomSheet();

    @ContributesAndroidInjector
    abstract GroupAudioconferenceBottomSheet groupAudioconferenceBottomSheet();

    @ContributesAndroidInjector
    abstract NeeoAddMoreParticipants neeoAddMoreParticipants();


}
