/*
 * Registers each screen ViewModel class with Dagger so that any one of them can be looked up by
 * its class in a single injected map. Every method is a @Binds @IntoMap declaration: the parameter
 * type is the implementation Dagger builds, the ViewModel return type is the map's value type, and
 * the class literal in ViewModelKey is the entry's key. No method here runs at runtime and the
 * module holds no state. Dagger assembles the map when it compiles a component that installs this
 * module. Adding a screen means adding one more method of the same three-annotation shape with a
 * key that no other entry uses.
 */
package com.dalnelin.dependencyinjection;

import androidx.lifecycle.ViewModel;

import com.dalnelin.camera.NeeoCameraViewModel;
import com.dalnelin.channel.ui.viewmodel.NeeoChannelDetailViewModel;
import com.dalnelin.channel.ui.viewmodel.NeeoCreateChannelViewModel;
import com.dalnelin.channel.ui.viewmodel.NeeoEditChannelDetailViewModel;
import com.dalnelin.chatmessenger.externalmediasharing.NeeoExternalMediaViewModel;
import com.dalnelin.chatmessenger.livelocationsharing.NeeoLiveLocationViewModel;
import com.dalnelin.chatmessenger.livelocationsharing.NeeoShowLiveLocationViewModel;
import com.dalnelin.chatmessenger.messageinfo.NeeoMessageInfoViewModel;
import com.dalnelin.chatmessenger.ui.chatBoard.forwardmessage.ForwardMessageViewModel;
import com.dalnelin.chatmessenger.ui.chatBoard.viewModel.NeeoChatBoardViewModel;
import com.dalnelin.chatmessenger.ui.chatBoard.viewModel.NeeoChatMessagesViewModel;
import com.dalnelin.creategroup.AddParticipantsViewModel;
import com.dalnelin.creategroup.NeeoCreateGroupViewModel;
import com.dalnelin.customads.CustomAdsViewModel;
import com.dalnelin.dashboard.NeeoDashboardViewModel;
import com.dalnelin.dashboard.adsmanager.ads.NeeoAdsViewModel;
import com.dalnelin.dashboard.adsmanager.create.NeeoCreateAdViewModel;
import com.dalnelin.dashboard.adsmanager.customaudience.NeeoCustomAudienceViewModel;
import com.dalnelin.dashboard.adsmanager.customaudience.list.NeeoCustomAudienceListViewModel;
import com.dalnelin.dashboard.adsmanager.customaudience.location.NeeoCustomAudienceLocationViewModel;
import com.dalnelin.dashboard.adsmanager.manager.NeeoAdsManagerViewModel;
import com.dalnelin.dashboard.adsmanager.payment.methods.NeeoPaymentMethodViewModel;
import com.dalnelin.dashboard.adsmanager.payment.receipts.NeeoPaymentReceiptsViewModel;
import com.dalnelin.dashboard.adsmanager.payment.setting.NeeoPaymentSettingViewModel;
import com.dalnelin.dashboard.adsmanager.payment.stripe.NeeoAddStripeCardViewModel;
import com.dalnelin.dashboard.adsmanager.postad.NeeoPostAdViewModel;
import com.dalnelin.dashboard.adsmanager.postad.audience.NeeoAudienceSettingViewModel;
import com.dalnelin.dashboard.adsmanager.postad.finalize.NeeoFinalizeAdViewModel;
import com.dalnelin.dashboard.adsmanager.postad.posts.NeeoAdPostsViewModel;
import com.dalnelin.dashboard.adsmanager.postad.posts.preview.NeeoPostAdPreviewViewModel;
import com.dalnelin.dashboard.adsmanager.postad.schedule.NeeoScheduleAdViewModel;
import com.dalnelin.dashboard.calls.NeeoCallDetailsViewModel;
import com.dalnelin.dashboard.calls.calldetails.NeeoCallInfoViewModel;
import com.dalnelin.dashboard.calls.devicecontacts.NeeoDeviceContactsViewModel;
import com.dalnelin.dashboard.chats.ArchivedChatsViewModel;
import com.dalnelin.dashboard.chats.NeeoChatsViewModel;
import com.dalnelin.dashboard.chats.emojikeyboard.NeeoEmojiKeyboardViewModel;
import com.dalnelin.dashboard.chats.gif.NeeoGifStatesViewModel;
import com.dalnelin.dashboard.chats.gif.NeeoGifViewModel;
import com.dalnelin.dashboard.chats.imagecropper.NeeoImageCropperViewModel;
import com.dalnelin.dashboard.chats.imageeditor.NeeoImageEditorViewModel;
import com.dalnelin.dashboard.chats.localsticker.NeeoLocalStickerViewModel;
import com.dalnelin.dashboard.chats.media.NeeoChatMediaFragmentViewModel;
import com.dalnelin.dashboard.chats.media.NeeoChatMediaViewModel;
import com.dalnelin.dashboard.chats.remotestickers.NeeoRemoteStickerViewModel;
import com.dalnelin.dashboard.chats.selectchatcontent.ContentViewModel;
import com.dalnelin.dashboard.chats.videoeditor.NeeoVideoEditorViewModel;
import com.dalnelin.dashboard.chats.videotrimmer.NeeoVideoTrimmerViewModel;
import com.dalnelin.dashboard.choosecontact.NeeoChooseContactViewModel;
import com.dalnelin.dashboard.editprofile.EditProfileViewModel;
import com.dalnelin.dashboard.home.sociallikesandcomment.NeeoCommentBottomSheetViewModel;
import com.dalnelin.dashboard.home.sociallikesandcomment.NeeoSocialLikesViewModel;
import com.dalnelin.dashboard.mapbox.NeeoNearByMeMapBoxViewModel;
import com.dalnelin.dashboard.navigation.NeeoDashboardNavigationViewModel;
import com.dalnelin.dashboard.profile.ProfileViewModel;
import com.dalnelin.dashboard.search.SearchViewModel;
import com.dalnelin.dashboard.setting.NeeoSettingFragmentViewModel;
import com.dalnelin.dashboard.setting.settingoptions.NeeoAppSettingMenuOptionViewModel;
import com.dalnelin.dashboard.singlecontactdetails.NeeoContactViewModel;
import com.dalnelin.dashboard.social.hashtags.NeeoHashTagViewModel;
import com.dalnelin.dashboard.social.imagepostpreview.NeeoImagePostPreviewViewModel;
import com.dalnelin.dashboard.social.location.NeeoLocationSearchViewModel;
import com.dalnelin.dashboard.social.post.NeeoSocialPostViewModel;
import com.dalnelin.dashboard.social.selectmedia.NeeoSocialMediaSelectionViewModel;
import com.dalnelin.dashboard.social.tag.NeeoTagPeopleViewModel;
import com.dalnelin.dashboard.social.videoedit.NeeoSocialVideoEditViewModel;
import com.dalnelin.dashboard.social.videoedit.croper.NeeoVideoCropperViewModel;
import com.dalnelin.dashboard.social.videomanipulation.NeeoSocialVideoManipulationViewModel;
import com.dalnelin.dashboard.social.videopost.NeeoFullScreenActivityViewModel;
import com.dalnelin.dashboard.social.videopost.NeeoFullScreenPostViewModel;
import com.dalnelin.gettingready.SettingUpViewModel;
import com.dalnelin.groupdetail.AddNewParticipantsViewModel;
import com.dalnelin.groupdetail.NeeoEditGroupViewModel;
import com.dalnelin.groupdetail.NeeoGroupDetailViewModel;
import com.dalnelin.media.MediaViewModel;
import com.dalnelin.nearbyPlaces.viewModel.NearbyPlacesViewModel;
import com.dalnelin.nearbymap.NeeoNearByMeViewModel;
import com.dalnelin.profilesetup.SetupProfileViewModel;
import com.dalnelin.registrationandverification.RegistrationViewModel;
import com.dalnelin.restorebackup.RestoreBackupViewModel;
import com.dalnelin.setbackup.SetBackUpViewModel;
import com.dalnelin.splash.SplashViewModel;
import com.dalnelin.videostreaming.audience.ActiveStreamListViewModel;
import com.dalnelin.videostreaming.audience.AudienceViewModel;
import com.dalnelin.videostreaming.host.StreamingViewModel;
import com.dalnelin.webrtccalling.NeeoAddMoreParticipantsViewModel;
import com.dalnelin.webrtccalling.NeeoGroupAudioConferenceSelection;
import com.dalnelin.webrtccalling.WebRtcCallingViewModel;
import com.zenvinex.neeopost.di.ViewModelKey;

import dagger.Binds;
import dagger.multibindings.IntoMap;

@dagger.Module
public abstract class NeeoViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(SplashViewModel.class)
    abstract ViewModel bindSplashViewModel(SplashViewModel splashViewModel);

    /**
     * In every method of this module the key class and the parameter type name the same class. A
     * lookup by RegistrationViewModel.class therefore yields an object that can be cast to
     * RegistrationViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(RegistrationViewModel.class)
    abstract ViewModel bindRegistrationViewModel(RegistrationViewModel registrationViewModel);

    /**
     * Dagger rejects two contributions with the same key in one map multibinding at compile time.
     * Each ViewModelKey class may therefore appear in only one method across all modules feeding
     * this map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(NeeoDashboardViewModel.class)
    abstract ViewModel bindDashboardViewModel(NeeoDashboardViewModel NeeoDashboardViewModel);
    /**
     * Method names such as searchViewModel mean nothing to Dagger. Only the key, the parameter
     * type and the return type define the binding, so renaming a method leaves the map unchanged.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SearchViewModel.class)
    abstract ViewModel searchViewModel(SearchViewModel searchViewModel);
    /**
     * The chats list gets its own key, separate from ArchivedChatsViewModel further down. A
     * request for one class never returns the other.
     */
    @Binds
    @IntoMap
    @ViewModelKey(NeeoChatsViewModel.class)
    abstract ViewModel bindChatsViewModel(NeeoChatsViewModel chatsViewModel);
    @Binds
    @IntoMap
    @ViewModelKey(ProfileViewModel.class)
    abstract ViewModel bindProfileViewModel(ProfileViewModel profileViewModel);
    @Binds
    @IntoMap
    @ViewModelKey(EditProfileViewModel.class)
    abstract ViewModel bindEditProfileViewModel(EditProfileViewModel editProfileViewModel);

    /**
     * The chat board and its messages list are two distinct keys, so each class is created through
     * its own entry. A screen that needs both must ask for each class separately.
     */
    @Binds
    @IntoMap
    @ViewModelKey(NeeoChatBoardViewModel.class)
    abstract ViewModel bindChatBoardViewModel(NeeoChatBoardViewModel chatBoardViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(NeeoChatMessagesViewModel.class)
    abstract ViewModel bindChatBoardMessagesViewModel(NeeoChatMessagesViewModel messagesViewModel);

    /**
     * bindCalletails and bindCallInfo use the same parameter name but bind different classes.
     * Parameter names are ignored; the types NeeoCallDetailsViewModel and NeeoCallInfoViewModel
     * decide the two entries.
     */
    @Binds
    @IntoMap
    @ViewModelKey(NeeoCallDetailsViewModel.class)
    abstract ViewModel bindCalletails(NeeoCallDetailsViewModel neeoCallDetailsViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(NeeoCallInfoViewModel.class)
    abstract ViewModel bindCallInfo(NeeoCallInfoViewModel neeoCallDetailsViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(SetupProfileViewModel.class)
    abstract ViewModel bindSetupProfileViewModel(SetupProfileViewModel setupProfileViewModel);
    /**
     * No binding in this module carries a scope annotation. Whether a provider hands out a new
     * object on each request therefore follows from how the bound class itself is declared, not
     * from anything here.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CustomAdsViewModel.class)
    abstract ViewModel customAdsViewModel(CustomAdsViewModel customAdsViewModel);
    /**
     * The method name mentions image selection, but the key and the type are MediaViewModel.
     * Lookups must use MediaViewModel.class to reach this entry.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MediaViewModel.class)
    abstract ViewModel bindImageSelectViewModel(MediaViewModel imageSelectViewModel);

    /**
     * RestoreBackupViewModel and SetBackUpViewModel are separate keys. Each needs its own
     * constructor dependencies to be available in the installing component, or that component
     * fails to compile.
     */
    @Binds
    @IntoMap
    @ViewModelKey(RestoreBackupViewModel.class)
    abstract ViewModel bindRestoreBackupViewMode(RestoreBackupViewModel restoreBackupViewModel);
    @Binds
    @IntoMap
    @ViewModelKey(SetBackUpViewModel.class)
    abstract ViewModel bindsetBackupViewModel(SetBackUpViewModel setBackUpViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(SettingUpViewModel.class)
    abstract ViewModel bindSettingUpViewModel(SettingUpViewModel settingUpViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(ForwardMessageViewModel.class)
    abstract ViewModel forwardMessageViewModel(ForwardMessageViewModel forwardMessageViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(NeeoContactViewModel.class)
    abstract ViewModel neeoContactDetails(NeeoContactViewModel neeoContactviewModel);

    /**
     * The parameter name forwardMessageViewModel is reused here, but the declared type
     * NeeoCameraViewModel is what Dagger binds under the camera key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(NeeoCameraViewModel.class)
    abstract ViewModel neeoCameraViewModel(NeeoCameraViewModel forwardMessageViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(NeeoDeviceContactsViewModel.class)
    abstract ViewModel bindDeviceContacts(NeeoDeviceContactsViewModel neeoDeviceContactsViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(NeeoDashboardNavigationViewModel.class)
    abstract ViewModel neeoDashboardNavigationViewModel(NeeoDashboardNavigationViewModel neeoDashboardNavigationViewModel);
    @Binds
    @IntoMap
    @ViewModelKey(NeeoChatMediaViewModel.class)
    abstract ViewModel NeeoChatMediaViewModel(NeeoChatMediaViewModel neeoChatMediaViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(NeeoFullScreenPostViewModel.class)
    abstract ViewModel neeoFullScreenPostViewModel(NeeoFullScreenPostViewModel neeoFullScreenPostViewModel);

    /**
     * The chat media screen and its fragment each have their own ViewModel class and key. Asking
     * for NeeoChatMediaViewModel.class never yields the fragment's object.
     */
    @Binds
    @IntoMap
    @ViewModelKey(NeeoChatMediaFragmentViewModel.class)
    abstract ViewModel NeeoChatMediaFragmentViewModel(NeeoChatMediaFragmentViewModel neeoChatMediaFragmentViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(NeeoChooseContactViewModel.class)
    abstract ViewModel chooseContactViewModel(NeeoChooseContactViewModel chooseContactViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(ContentViewModel.class)
    abstract ViewModel contentViewModel(ContentViewModel contentViewModel);

    /**
     * Entries from here through NeeoPaymentReceiptsViewModel serve the ads manager screens. The
     * order in which methods are declared has no effect on which class a key returns.
     */
    @Binds
    @IntoMap
    @ViewModelKey(NeeoAdsViewModel.class)
    abstract ViewModel NeeoAdsViewModel(NeeoAdsViewModel neeoAdsViewModel);
    @Binds
    @IntoMap
    @ViewModelKey(NeeoCustomAudienceViewModel.class)
    abstract ViewModel NeeoCustomAudienceViewModel(NeeoCustomAudienceViewModel neeoCustomAudienceViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(NeeoAdPostsViewModel.class)
    abstract ViewModel NeeoAdPostsViewModel(NeeoAdPostsViewModel neeoAdPostsViewModel);
    @Binds
    @IntoMap
    @ViewModelKey(NeeoCustomAudienceListViewModel.class)
    abstract ViewModel NeeoCustomAudienceListViewModel(NeeoCustomAudienceListViewModel neeoCustomAudienceListViewModel);
    @Binds
    @IntoMap
    @ViewModelKey(NeeoScheduleAdViewModel.class)
    abstract ViewModel NeeoScheduleAdViewModel(NeeoScheduleAdViewModel neeoScheduleAdViewModel);
    @Binds
    @IntoMap
    @ViewModelKey(NeeoAudienceSettingViewModel.class)
    abstract ViewModel NeeoAudienceSettingViewModel(NeeoAudienceSettingViewModel neeoAudienceSettingViewModel);
    /**
     * The method name drops the Neeo prefix, but the key is
     * NeeoCustomAudienceLocationViewModel.class. That key is the one a lookup must use.
     */
    @Binds
    @IntoMap
    @ViewModelKey(NeeoCustomAudienceLocationViewModel.class)
    abstract ViewModel CustomAudienceLocationViewModel(NeeoCustomAudienceLocationViewModel neeoCustomAudienceLocationViewModel);
    @Binds
    @IntoMap
    @ViewModelKey(NeeoAdsManagerViewModel.class)
    abstract ViewModel NeeoAdsManagerViewModel(NeeoAdsManagerViewModel neeoAdsManagerViewModel);
    @Binds
    @IntoMap
    @ViewModelKey(NeeoPostAdPreviewViewModel.class)
    abstract ViewModel NeeoPostAdPreviewViewModel(NeeoPostAdPreviewViewModel neeoPostAdPreviewViewModel);
    @Binds
    @IntoMap
    @ViewModelKey(NeeoPaymentMethodViewModel.class)
    abstract ViewModel NeeoPaymentMethodViewModel(NeeoPaymentMethodViewModel neeoPaymentMethodViewModel);
    /**
     * The card entry is bound like every other one. Any objects its constructor needs must be
     * obtainable from the component that installs this module.
     */
    @Binds
    @IntoMap
    @ViewModelKey(NeeoAddStripeCardViewModel.class)
    abstract ViewModel NeeoAddStripeCardViewModel(NeeoAddStripeCardViewModel neeoAddStripeCardViewModel);
    @Binds
    @IntoMap
    @ViewModelKey(NeeoFinalizeAdViewModel.class)
    abstract ViewModel NeeoFinalizeAdViewModel(NeeoFinalizeAdViewModel neeoFinalizeAdViewModel);
    @Binds
    @IntoMap
    @ViewModelKey(NeeoPostAdViewModel.class)
    abstract ViewModel NeeoPostAdViewModel(NeeoPostAdViewModel neeoPostAdViewModel);
    @Binds
    @IntoMap
    @ViewModelKey(NeeoCreateAdViewModel.class)
    abstract ViewModel NeeoCreateAdViewModel(NeeoCreateAdViewModel neeoCreateAdViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(NeeoPaymentReceiptsViewModel.class)
    abstract ViewModel NeeoPaymentReceiptsViewModel(NeeoPaymentReceiptsViewModel neeoPaymentReceiptsViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(NeeoSocialPostViewModel.class)
    abstract ViewModel neeoSocialPostViewModel(NeeoSocialPostViewModel socialPostViewModel);

    /**
     * socialPostViewModel is reused as the parameter name for the next three methods. Each still
     * binds its own declared type under a matching key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(NeeoSocialMediaSelectionViewModel.class)
    abstract ViewModel neeoSocialMediaSelectionViewModel(NeeoSocialMediaSelectionViewModel socialPostViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(NeeoImagePostPreviewViewModel.class)
    abstract ViewModel neeoImagePostPreviewViewModel(NeeoImagePostPreviewViewModel socialPostViewModel);
    /**
     * The full-screen activity and the full-screen post, bound earlier, are separate keys. Each
     * screen resolves only its own class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(NeeoFullScreenActivityViewModel.class)
    abstract ViewModel neeoFullScreenActivityViewModel(NeeoFullScreenActivityViewModel socialPostViewModel);
    @Binds
    @IntoMap
    @ViewModelKey(NeeoLocationSearchViewModel.class)
    abstract ViewModel neeoLocationSearchViewModel(NeeoLocationSearchViewModel locationSearchViewModel);
    @Binds
    @IntoMap
    @ViewModelKey(NeeoTagPeopleViewModel.class)
    abstract ViewModel neeoTagPeopleViewModel(NeeoTagPeopleViewModel neeoTagPeopleViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(NeeoSocialVideoManipulationViewModel.class)
    abstract ViewModel neeoSocialVideoManipulationViewModel(NeeoSocialVideoManipulationViewModel socialVideoManipulationViewModel);
    /**
     * AudienceViewModel is a live-stream class, unrelated to NeeoAudienceSettingViewModel from the
     * ads block. The two are distinct keys.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AudienceViewModel.class)
    abstract ViewModel audienceViewModel(AudienceViewModel audienceViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(NeeoGifViewModel.class)
    abstract ViewModel neeoGifViewModel(NeeoGifViewModel gifViewModel);
    /**
     * The GIF picker and the GIF states class are independent entries. A screen using both must
     * request both classes.
     */
    @Binds
    @IntoMap
    @ViewModelKey(NeeoGifStatesViewModel.class)
    abstract ViewModel GifStatesViewModel(NeeoGifStatesViewModel statesViewModel);
    @Binds
    @IntoMap
    @ViewModelKey(NearbyPlacesViewModel.class)
    abstract ViewModel  NearbyPlacesViewModel(NearbyPlacesViewModel nearbyPlacesViewModel);

    /**
     * Keyed by the hashtag class, and used like the other social entries above. The binding adds
     * nothing beyond the map entry.
     */
    @Binds
    @IntoMap
    @ViewModelKey(NeeoHashTagViewModel.class)
    abstract ViewModel neeoHashTagViewModel(NeeoHashTagViewModel neeoHashTagViewModel);
    @Binds
    @IntoMap
    @ViewModelKey(NeeoEmojiKeyboardViewModel.class)
    abstract ViewModel neeoEmojiKeyboardViewModel(NeeoEmojiKeyboardViewModel neeoEmojiKeyboardViewModel);
    /**
     * Local and remote sticker classes get separate keys. Swapping one for the other means
     * changing the requested class, not this module.
     */
    @Binds
    @IntoMap
    @ViewModelKey(NeeoLocalStickerViewModel.class)
    abstract ViewModel neeoLocalStickerViewModel(NeeoLocalStickerViewModel localStickerViewModel);
    @Binds
    @IntoMap
    @ViewModelKey(NeeoRemoteStickerViewModel.class)
    abstract ViewModel neeoRemoteStickerViewModel(NeeoRemoteStickerViewModel remoteStickerViewModel);
    /**
     * The video editor, the trimmer and the social video edit bound below are three distinct keys.
     */
    @Binds
    @IntoMap
    @ViewModelKey(NeeoVideoEditorViewModel.class)
    abstract ViewModel neeoVideoEditorViewModel(NeeoVideoEditorViewModel videoEditorViewModel);
    @Binds
    @IntoMap
    @ViewModelKey(NeeoVideoTrimmerViewModel.class)
    abstract ViewModel neeoVideoTrimmerViewModel(NeeoVideoTrimmerViewModel videoTrimmerViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(NeeoSocialVideoEditViewModel.class)
    abstract ViewModel neeoSocialVideoEditViewModel(NeeoSocialVideoEditViewModel videoEditViewModel);
    @Binds
    @IntoMap
    @ViewModelKey(WebRtcCallingViewModel.class)
    abstract ViewModel bindWebRtcCallingViewModel(WebRtcCallingViewModel viewModel);
    /**
     * Binds the cropper under its own class key even though its parameter name repeats
     * videoEditViewModel from the method above.
     */
    @Binds
    @IntoMap
    @ViewModelKey(NeeoVideoCropperViewModel.class)
    abstract ViewModel NeeoVideoCropperViewModel(NeeoVideoCropperViewModel videoEditViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(NeeoGroupAudioConferenceSelection.class)
    abstract ViewModel neeoGroupAudioConference(NeeoGroupAudioConferenceSelection neeoGroupAudioConferenceSelection);
    @Binds
    @IntoMap
    @ViewModelKey(NeeoImageCropperViewModel.class)
    abstract ViewModel neeoImageCropperViewModel(NeeoImageCropperViewModel imageCropperViewModel);
    @Binds
    @IntoMap
    @ViewModelKey(NeeoImageEditorViewModel.class)
    abstract ViewModel neeoImageEditorViewModel(NeeoImageEditorViewModel imageEditorViewModel);
    /**
     * The streaming host and the active stream list below are separate entries from the audience
     * class bound earlier.
     */
    @Binds
    @IntoMap
    @ViewModelKey(StreamingViewModel.class)
    abstract ViewModel streamingViewModel(StreamingViewModel streamingViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(ActiveStreamListViewModel.class)
    abstract ViewModel streamListViewModel(ActiveStreamListViewModel streamListViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(NeeoCommentBottomSheetViewModel.class)
    abstract ViewModel neeoComment(NeeoCommentBottomSheetViewModel neeoCommentBottomSheetViewModel);
    /**
     * The parameter name repeats the one from the comment sheet above, but the declared type
     * NeeoSocialLikesViewModel is what fills this entry.
     */
    @Binds
    @IntoMap
    @ViewModelKey(NeeoSocialLikesViewModel.class)
    abstract ViewModel neeoSocialLike(NeeoSocialLikesViewModel neeoCommentBottomSheetViewModel);

    /**
     * The key here is NeeoNearByMeMapBoxViewModel despite the method name. NeeoNearByMeViewModel
     * gets its own key in the next method, so the two classes resolve to different entries.
     */
    @Binds
    @IntoMap
    @ViewModelKey(NeeoNearByMeMapBoxViewModel.class)
    abstract ViewModel NeeoNearByMeViewModel(NeeoNearByMeMapBoxViewModel neeoNearByMeMapBoxViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(NeeoNearByMeViewModel.class)
    abstract ViewModel nearbyMeViewModel(NeeoNearByMeViewModel nearByMeViewModel);

    /**
     * The key is NeeoAppSettingMenuOptionViewModel.class. The method and parameter names play no
     * part in lookup.
     */
    @Binds
    @IntoMap
    @ViewModelKey(NeeoAppSettingMenuOptionViewModel.class)
    abstract ViewModel neeoInviteFriendViewModel(NeeoAppSettingMenuOptionViewModel inviteFriendViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(NeeoSettingFragmentViewModel.class)
    abstract ViewModel neeoSettingFragmentViewModel(NeeoSettingFragmentViewModel fragmentViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(NeeoPaymentSettingViewModel.class)
    abstract ViewModel neeoPaymentSettingViewModel(NeeoPaymentSettingViewModel paymentSettingViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(NeeoExternalMediaViewModel.class)
    abstract ViewModel neeoExternalMediaViewModel(NeeoExternalMediaViewModel externalMediaViewModel);

    /**
     * Sharing a live location and showing one are two classes with two keys.
     */
    @Binds
    @IntoMap
    @ViewModelKey(NeeoLiveLocationViewModel.class)
    abstract ViewModel neeoLiveLocationViewModel(NeeoLiveLocationViewModel locationViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(NeeoShowLiveLocationViewModel.class)
    abstract ViewModel showLiveLocationViewModel(NeeoShowLiveLocationViewModel showLiveLocationViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(NeeoMessageInfoViewModel.class)
    abstract ViewModel neeoMessageInfoViewModel(NeeoMessageInfoViewModel messageInfoViewModel);

    /**
     * AddParticipantsViewModel, NeeoAddMoreParticipantsViewModel and AddNewParticipantsViewModel
     * come from three different packages. Each is a separate key, so callers must request the
     * exact class they need.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AddParticipantsViewModel.class)
    abstract ViewModel addParticipantsViewModel(AddParticipantsViewModel addParticipantsViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(NeeoAddMoreParticipantsViewModel.class)
    abstract ViewModel addMoreParticipants(NeeoAddMoreParticipantsViewModel addMoreParticipantsViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(NeeoCreateGroupViewModel.class)
    abstract ViewModel createGroupViewModel(NeeoCreateGroupViewModel createGroupViewModel);


    /**
     * The group detail and the group edit classes are bound separately. Each may therefore have
     * its own constructor dependencies.
     */
    @Binds
    @IntoMap
    @ViewModelKey(NeeoGroupDetailViewModel.class)
    abstract ViewModel neeogroupDetailViewModel(NeeoGroupDetailViewModel groupDetailViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(NeeoEditGroupViewModel.class)
    abstract ViewModel neeoEditGroupViewModel(NeeoEditGroupViewModel editGroupViewModel);
    @Binds
    @IntoMap
    @ViewModelKey(AddNewParticipantsViewModel.class)
    abstract ViewModel addNewParticipantsViewModel(AddNewParticipantsViewModel addNewParticipantsViewModel);
    @Binds
    @IntoMap
    @ViewModelKey(ArchivedChatsViewModel.class)
    abstract ViewModel ArchivedChatViewModel(ArchivedChatsViewModel archivedChatsViewModel);
    /**
     * The channel detail, create and edit classes form the last group of entries. Each comes from
     * the channel viewmodel package imported above.
     */
    @Binds
    @IntoMap
    @ViewModelKey(NeeoChannelDetailViewModel.class)
    abstract ViewModel neeoChannelDetailViewModel(NeeoChannelDetailViewModel channelDetailsViewModel);
    @Binds
    @IntoMap
    @ViewModelKey(NeeoCreateChannelViewModel.class)
    abstract ViewModel neeoCreateChannelViewModel(NeeoCreateChannelViewModel createChannelViewModel);

    /**
     * Final entry. A further ViewModel class is added by appending another method of this form
     * with an unused key, together with the matching import.
     */
    @Binds
    @IntoMap
    @ViewModelKey(NeeoEditChannelDetailViewModel.class)
    abstract ViewModel neeoEditChannelDetailViewModel(NeeoEditChannelDetailViewModel neeoEditChannelDetailViewModel);
}
