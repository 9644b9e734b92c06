/*
 * Resolves data binding requests for this module's 335 layouts, turning a layout id plus a tagged
 * root view into a generated binding, and turning tag strings or variable ids into their
 * counterparts. getDataBinder maps the incoming R.layout value through INTERNAL_LAYOUT_ID_LOOKUP
 * to a dense internal id from 1 to 335. It then divides by 50 to pick one of seven
 * internalGetViewDataBinding helpers, and that helper checks the view tag before constructing the
 * matching BindingImpl class. getLayoutId and convertBrIdToString read two nested tables filled on
 * first use, and collectDependencies returns three further mappers. Every table is filled once in
 * a static initializer and then only read.
 */
package com.dalnelin.chatmessenger.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dalnelin.chatmessenger.ui.databinding.ActionSearchItemBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.ActivityAddNewParticipantsInGroupBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.ActivityAddParticipantsGroupBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.ActivityAddsManagerBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.ActivityArchivedChatsBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.ActivityChooseContactToChatBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.ActivityDeviceContactsBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.ActivityExternalLinkBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.ActivityForwardMessageBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.ActivityMediaPreviewBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.ActivityNeeoAddStripeCardBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.ActivityNeeoAdsBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.ActivityNeeoAdsManagerActvityBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.ActivityNeeoCallInfoBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.ActivityNeeoChannelDetailBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.ActivityNeeoContactDetailsBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.ActivityNeeoContactsForCallBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.ActivityNeeoCreateAdBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.ActivityNeeoCreateChannelBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.ActivityNeeoCreateGroupBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.ActivityNeeoCustomAudienceBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.ActivityNeeoDashboardBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.ActivityNeeoDatabaseMigrationBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.ActivityNeeoEditChannelDetailBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.ActivityNeeoEditGroupDetailsBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.ActivityNeeoEditProfileBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.ActivityNeeoExternalMediaSharingBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.ActivityNeeoFinalizeAdBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.ActivityNeeoFullScreenPostBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.ActivityNeeoGroupDetailBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.ActivityNeeoImageCropperBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.ActivityNeeoImageEditorBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.ActivityNeeoImagePostPreviewBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.ActivityNeeoInviteFriendListBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.ActivityNeeoLiveLocationMapBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.ActivityNeeoLocationSearchBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.ActivityNeeoMessageInfoBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.ActivityNeeoNearByMapBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.ActivityNeeoPaymentMethodsBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.ActivityNeeoPaymentReceiptsBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.ActivityNeeoPaymentSettingBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.ActivityNeeoPostAdBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.ActivityNeeoPostOptionsBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.ActivityNeeoProfileBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.ActivityNeeoProfileSetupBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.ActivityNeeoRegistrationBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.ActivityNeeoRegistrationV2BindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.ActivityNeeoRestoreBackupBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.ActivityNeeoSearchBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.ActivityNeeoSetBackupUpBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.ActivityNeeoSettingUpBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.ActivityNeeoShowLiveLocationsListBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.ActivityNeeoSocialPostBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.ActivityNeeoSocialVideoEditBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.ActivityNeeoSocialVideoManipulationBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.ActivityNeeoTagPeopleBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.ActivityNeeoVideoCropperBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.ActivityNeeoVideoEditorBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.ActivityNeeoVideoTrimmerBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.ActivityNeeolHashTagsBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.ActivityPlaceDetailsBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.ActivityPromotePackageBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.ActivityPromotionLocationBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.ActivitySendMediaPreviewBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.ActivitySplashBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.ActivityStreamListingBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.ActivityTranslationBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.ActivityWebRtCallingParentBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.ActivityWelcomeBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.AdaptorNeeoNearbyMeHeadingItemBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.AdaptorNeeoNearbyMePlaceItemBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.AdaptorNeeoNearbyMeUserItemBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.AdaptorNeeoNearbyMeViewMoreItemBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.AppBarDashboardBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.ChatsettingsRowBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.ContactdetailheaderviewBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.CustomAdsActivityBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.CustomToastBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.DialogGooglePayBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.DialogNearbyPlacesContactBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.DialogNeeoChannelSubscribersOptionsBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.DialogReportLiveStreamBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.FragmentAudioCallBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.FragmentCatEmojiBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.FragmentDatePickerBottomSheetDialogBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.FragmentEmojiKeyboardContainerBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.FragmentFullScreenVideoBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.FragmentGifBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.FragmentGroupAudioconferenceBottomSheetBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.FragmentIncomingCallBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.FragmentLocalStickersBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNearbyPlacesBottomSheetDialogBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNearbyPlacesCommentsBottomSheetDialogBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNearbyPlacesLikesBottomSheetDialogBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoAdPostsBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoAdsFilterBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoAudienceSettingBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoAudioConferenceBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoAudioMessageInfoBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoBlockedContactBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoCallSettingBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoCallsBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoChannelAddSubscribersBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoChannelDetailBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoChannelIntroductionBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoChannelRemovedSubscribersBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoChannelSubscribersBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoChatBoardContactSharingBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoChatContentSelectBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoChatDocumentsBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoChatMediaBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoChatSettingBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoChatsBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoCommentsBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoCommentsReplyBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoContactMessageInfoBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoCreateChannelBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoCustomAudienceListBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoCustomAudienceLocationBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoDocumentMessageInfoBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoEditChannelDetailBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoEmojiBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoEmojiMessageInfoBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoExternalGroupChatBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoExternalMediaContactsBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoExternalRecentChatBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoForwardMessageContactsBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoForwardMessageGroupBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoFullScreenMenuItemBottomSheetBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoGifBottomSheetBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoGroupAudioMessageInfoBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoGroupContactMessageInfoBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoGroupDocumentMessageInfoBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoGroupEmojiAndGifInfoBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoGroupImageMessageInfoBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoGroupLocationMessageInfoBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoGroupMultiMediaMessageInfoBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoGroupReplyMessageInfoBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoGroupTextMessageInfoBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoGroupVideoMessageInfoBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoHashTagsBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoHelpBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoHomeBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoImageChatMediaBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoImageMessageInfoBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoInviteFriendBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoLocationMessageInfoBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoMediaBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoMissedCallBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoMultiMediaMessageInfoBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoNavigationProfileBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoNearByMeSearchBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoNearbyMeSettingBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoNotificationSettingBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoPostAdPreviewBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoPostBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoPrivatePostsBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoPushNotificationSettingBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoRecentCallBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoRegistrationPhoneBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoRegistrationVerificationBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoReplyMessageInfoBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoScheduleAdBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoSelectChannelTypeBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoSendLocationBottomSheetBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoSettingBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoSocialAndPromotionBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoSocialGiftBottomSheetDialogBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoSocialMediaSelectionBsBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoTextMessageinfoBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoUpdateChannelTypeBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoVideoChatMediaBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoVideoConferenceBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoVideoMessageInfoBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNormalChatsBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.FragmentOutgoingCallBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.FragmentRemoteStickersBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.FragmentSendLocationBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.FragmentStreamDetailsBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.FragmentStreamListBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.FragmentStreamPagerBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.FragmentStreamingFilterBottomSheetDialogBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.FragmentStreamingGiftBottomSheetDialogBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.FragmentStreamingOptionsBottomSheetDialogBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.FragmentStreamingSendGiftBottomSheetDialogBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.FragmentStreamingStickerBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.FragmentStreamingViewerProfileBottomSheetDialogBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.FragmentStreamingViewerProfileOptionsBottomSheetDialogBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.FragmentStreamingViewerProfilePostBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.FragmentStreamingViewersBottomSheetDialogBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.FragmentStreamingWalletRechargeBottomSheetDialogBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.FragmentVerificatonBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.FragmentVideoCallBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.HostControlsBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.InfoMessageMultiMedTimeLayoutBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.InfoMessageTimeLayoutBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.ItemNativeAdBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.ItemNearbyPlacesBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.ItemNearbyPlacesCommentsBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.ItemNearbyPlacesLikesBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.ItemNearbyPlacesRepliesBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.ItemPlaceMediaBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.ItemStickerDarkBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.ItemStreamingGiftBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.ItemStreamingOptionsBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.ItemStreamingRechargeBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.ItemStreamingViewersBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.LayoutNoFollowingBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.LayoutNoGiftsBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.LayoutNoViewersBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.LayoutProfileActionBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.LayoutProfileHeaderViewBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.LayoutProfileInfoBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.LayoutSocialLikesBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.LayoutStreamingStickerItemBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.LiveShowListItemviewBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.LiveStreamItemBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.LiveStreamPreControlsBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.MutenotificationDialogBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.NavHeaderMainBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.NearbyClusterItemBBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.NeeoAdaptorAdPostsBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.NeeoAdaptorAdsFilterBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.NeeoAdaptorAdsPropertiesBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.NeeoAdaptorContentAudioItemBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.NeeoAdaptorContentContactSharingBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.NeeoAdaptorContentDocumentItemBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.NeeoAdaptorCustomAudienceListItemBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.NeeoAdaptorCustomAudienceLocationBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.NeeoAdaptorDaysBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.NeeoAdaptorGalleryImagesItemBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.NeeoAdaptorGalleryImagesItemDateBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.NeeoAdaptorHashtagsBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.NeeoAdaptorLocalStickerItemBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.NeeoAdaptorLocationSearchBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.NeeoAdaptorMediaCameraItemBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.NeeoAdaptorMediaPreviewItemBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.NeeoAdaptorNearByMePlacesDummyItemBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.NeeoAdaptorNearByMePlacesItemBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.NeeoAdaptorOptionDescriptionCheckboxBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.NeeoAdaptorOptionsBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.NeeoAdaptorOptionsWDescriptionBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.NeeoAdaptorPaymentMethodBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.NeeoAdaptorPaymentReceiptsBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.NeeoAdaptorPostAdPreviewBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.NeeoAdaptorRemoteStickerBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.NeeoAdaptorSendMediaPreviewItemBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.NeeoAdaptorSocialPostPeopleBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.NeeoAdaptorStickerItemBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.NeeoAdaptorTagPeopleBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.NeeoAdaptorUserAdsBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.NeeoAddGroupMemberContactDetailBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.NeeoAddMemberDetailHeaderBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.NeeoAddMoreParticipantsBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.NeeoAddParticipantContactlistItemviewBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.NeeoAddparticipantsSelecteditemviewBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.NeeoAppSettingItemviewBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.NeeoAudioConferenceActiveItemviewBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.NeeoAudioConferenceItemviewBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.NeeoAudioconferenceselectitemviewBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.NeeoBlockedContactListItemviewBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.NeeoCallDetailViewBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.NeeoCallinfoItemviewBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.NeeoChannelSubscriberItemviewBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.NeeoChatBoardAdaptorAudioMessageItemBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.NeeoChatBoardContactItemBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.NeeoChatboardActivityBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.NeeoChatboardFragmentBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.NeeoChooseContactItemviewBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.NeeoConferenceContactSelectionBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.NeeoContactAudioFilesItemviewBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.NeeoContactDetailFileItemviewBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.NeeoContactDetailGroupItemviewBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.NeeoContactDetailLinkItemviewBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.NeeoContactDetailMediaItemviewBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.NeeoContactDetailSelectionViewBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.NeeoContactSubDetailBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.NeeoContactsItemviewBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.NeeoCustomLayoutMenuItemBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.NeeoDeleteEveryoneDialogBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.NeeoDeleteMessageLayoutBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.NeeoEmojiGifMsgLayoutBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.NeeoExternalLinkItemviewBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.NeeoExternalMediaRecentChatItemviewBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.NeeoExternalSharingContactListBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.NeeoFileMessageLayoutBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.NeeoForwardMessageContactListBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.NeeoForwardMessageGroupsBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.NeeoFragmentImageSelectBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.NeeoFullScreenItemBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.NeeoGroupCallInfoBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.NeeoGroupMessageInfoDetailsViewBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.NeeoGroupMessageInfoRecyclerviewBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.NeeoHomeFragmentListItemBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.NeeoHomeFragmentListItemMediaItemBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.NeeoImageMsgLayoutBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.NeeoItemCustomChatBoardContentMenuBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.NeeoItemHomeNavigationPrivacyBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.NeeoLayoutChooseMediaDialogeMenuBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.NeeoLiveLocationBottomSheetBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.NeeoLocationMessageBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.NeeoLocationMessageLayoutBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.NeeoMapFiltersBottomSheetBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.NeeoMessageTimerWithoutBgBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.NeeoMultiMediaMsgLayoutBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.NeeoNearbymedialogBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.NeeoOutgoingTimerBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.NeeoOutgoingTimerWithBgBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.NeeoPackagesViewBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.NeeoPostLikeGuideBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.NeeoPostSwipeGuideBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.NeeoReportPostDialogBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.NeeoReportProfileDialogBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.NeeoReportProfileDialogDarkBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.NeeoSearchItemBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.NeeoSearchItemShimmerBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.NeeoSocialAndPromotionItemviewBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.NeeoSocialCommentsSheetBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.NeeoSocialLikesBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.NeeoStickerItemBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.NeeoTextMessageLayoutBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.NeeoToolbarBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.NeeoVideoMsgLayoutBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.NotificationListRowBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.NpLayoutWebviewProgressbarBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.NpWelcomeTextviewBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.OutgoingLocationMsgLayoutBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.PostCameraUiContainerBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.PromotedCountryItemBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.PromotionDetailItemBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.PromotionPackageItemBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.RecentMutenotificationDialogBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.StreamEndControlsBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.StreamMessageItemBindingImpl;
import com.dalnelin.chatmessenger.ui.databinding.StreamingActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields; every method works from static tables, so separate instances behave
 * identically. Adding or removing a layout means keeping four places in step: a LAYOUT_ constant,
 * a put into INTERNAL_LAYOUT_ID_LOOKUP, a case in the helper that owns the constant's block of 50,
 * and a tag entry in InnerLayoutIdLookup. If any one of the four is missing, the layout either is
 * not recognised at all or is recognised and then gets null or an exception instead of a binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids run densely from 1 upward, one per layout, and are separate from the R.layout
   * values they stand for. The value 0 is never used, because SparseIntArray.get returns 0 for a
   * missing key and getDataBinder reads 0 as a layout this mapper does not own. The value also
   * selects the helper: (1 - 1) / 50 = 0, so this id goes to internalGetViewDataBinding0, case 1.
   */
  private static final int LAYOUT_ACTIONSEARCHITEM = 1;

  /**
   * Id 2 gives (2 - 1) / 50 = 0 in integer division, so it shares internalGetViewDataBinding0 with
   * id 1; every id from 1 through 50 lands in that same helper.
   */
  private static final int LAYOUT_ACTIVITYADDNEWPARTICIPANTSINGROUP = 2;

  private static final int LAYOUT_ACTIVITYADDPARTICIPANTSGROUP = 3;

  private static final int LAYOUT_ACTIVITYADDSMANAGER = 4;

  private static final int LAYOUT_ACTIVITYARCHIVEDCHATS = 5;

  private static final int LAYOUT_ACTIVITYCHOOSECONTACTTOCHAT = 6;

  private static final int LAYOUT_ACTIVITYDEVICECONTACTS = 7;

  private static final int LAYOUT_ACTIVITYEXTERNALLINK = 8;

  private static final int LAYOUT_ACTIVITYFORWARDMESSAGE = 9;

  private static final int LAYOUT_ACTIVITYMEDIAPREVIEW = 10;

  private static final int LAYOUT_ACTIVITYNEEOADDSTRIPECARD = 11;

  private static final int LAYOUT_ACTIVITYNEEOADS = 12;

  private static final int LAYOUT_ACTIVITYNEEOADSMANAGERACTVITY = 13;

  private static final int LAYOUT_ACTIVITYNEEOCALLINFO = 14;

  private static final int LAYOUT_ACTIVITYNEEOCHANNELDETAIL = 15;

  private static final int LAYOUT_ACTIVITYNEEOCONTACTDETAILS = 16;

  private static final int LAYOUT_ACTIVITYNEEOCONTACTSFORCALL = 17;

  private static final int LAYOUT_ACTIVITYNEEOCREATEAD = 18;

  private static final int LAYOUT_ACTIVITYNEEOCREATECHANNEL = 19;

  private static final int LAYOUT_ACTIVITYNEEOCREATEGROUP = 20;

  private static final int LAYOUT_ACTIVITYNEEOCUSTOMAUDIENCE = 21;

  private static final int LAYOUT_ACTIVITYNEEODASHBOARD = 22;

  private static final int LAYOUT_ACTIVITYNEEODATABASEMIGRATION = 23;

  private static final int LAYOUT_ACTIVITYNEEOEDITCHANNELDETAIL = 24;

  private static final int LAYOUT_ACTIVITYNEEOEDITGROUPDETAILS = 25;

  private static final int LAYOUT_ACTIVITYNEEOEDITPROFILE = 26;

  private static final int LAYOUT_ACTIVITYNEEOEXTERNALMEDIASHARING = 27;

  private static final int LAYOUT_ACTIVITYNEEOFINALIZEAD = 28;

  private static final int LAYOUT_ACTIVITYNEEOFULLSCREENPOST = 29;

  private static final int LAYOUT_ACTIVITYNEEOGROUPDETAIL = 30;

  private static final int LAYOUT_ACTIVITYNEEOIMAGECROPPER = 31;

  private static final int LAYOUT_ACTIVITYNEEOIMAGEEDITOR = 32;

  private static final int LAYOUT_ACTIVITYNEEOIMAGEPOSTPREVIEW = 33;

  private static final int LAYOUT_ACTIVITYNEEOINVITEFRIENDLIST = 34;

  private static final int LAYOUT_ACTIVITYNEEOLIVELOCATIONMAP = 35;

  private static final int LAYOUT_ACTIVITYNEEOLOCATIONSEARCH = 36;

  private static final int LAYOUT_ACTIVITYNEEOMESSAGEINFO = 37;

  private static final int LAYOUT_ACTIVITYNEEONEARBYMAP = 38;

  private static final int LAYOUT_ACTIVITYNEEOPAYMENTMETHODS = 39;

  private static final int LAYOUT_ACTIVITYNEEOPAYMENTRECEIPTS = 40;

  private static final int LAYOUT_ACTIVITYNEEOPAYMENTSETTING = 41;

  private static final int LAYOUT_ACTIVITYNEEOPOSTAD = 42;

  private static final int LAYOUT_ACTIVITYNEEOPOSTOPTIONS = 43;

  private static final int LAYOUT_ACTIVITYNEEOPROFILE = 44;

  private static final int LAYOUT_ACTIVITYNEEOPROFILESETUP = 45;

  private static final int LAYOUT_ACTIVITYNEEOREGISTRATION = 46;

  private static final int LAYOUT_ACTIVITYNEEOREGISTRATIONV2 = 47;

  private static final int LAYOUT_ACTIVITYNEEORESTOREBACKUP = 48;

  private static final int LAYOUT_ACTIVITYNEEOSEARCH = 49;

  /**
   * This is the last id of the first block. (50 - 1) / 50 = 49 / 50 = 0, so it is still handled by
   * internalGetViewDataBinding0, whose highest case is 50.
   */
  private static final int LAYOUT_ACTIVITYNEEOSETBACKUPUP = 50;

  /**
   * This is the first id of the second block. (51 - 1) / 50 = 1 sends it to
   * internalGetViewDataBinding1. If a constant's value crosses a multiple of 50 while its case
   * stays in the old helper, the routed helper finds no case and returns null.
   */
  private static final int LAYOUT_ACTIVITYNEEOSETTINGUP = 51;

  private static final int LAYOUT_ACTIVITYNEEOSHOWLIVELOCATIONSLIST = 52;

  private static final int LAYOUT_ACTIVITYNEEOSOCIALPOST = 53;

  private static final int LAYOUT_ACTIVITYNEEOSOCIALVIDEOEDIT = 54;

  private static final int LAYOUT_ACTIVITYNEEOSOCIALVIDEOMANIPULATION = 55;

  private static final int LAYOUT_ACTIVITYNEEOTAGPEOPLE = 56;

  private static final int LAYOUT_ACTIVITYNEEOVIDEOCROPPER = 57;

  private static final int LAYOUT_ACTIVITYNEEOVIDEOEDITOR = 58;

  private static final int LAYOUT_ACTIVITYNEEOVIDEOTRIMMER = 59;

  private static final int LAYOUT_ACTIVITYNEEOLHASHTAGS = 60;

  private static final int LAYOUT_ACTIVITYPLACEDETAILS = 61;

  private static final int LAYOUT_ACTIVITYPROMOTEPACKAGE = 62;

  private static final int LAYOUT_ACTIVITYPROMOTIONLOCATION = 63;

  private static final int LAYOUT_ACTIVITYSENDMEDIAPREVIEW = 64;

  /**
   * Worked route for this value: getDataBinder computes (65 - 1) / 50 = 1 and calls
   * internalGetViewDataBinding1, where case 65 accepts only the tag "layout/activity_splash_0".
   */
  private static final int LAYOUT_ACTIVITYSPLASH = 65;

  private static final int LAYOUT_ACTIVITYSTREAMLISTING = 66;

  private static final int LAYOUT_ACTIVITYTRANSLATION = 67;

  private static final int LAYOUT_ACTIVITYWEBRTCALLINGPARENT = 68;

  private static final int LAYOUT_ACTIVITYWELCOME = 69;

  private static final int LAYOUT_ADAPTORNEEONEARBYMEHEADINGITEM = 70;

  private static final int LAYOUT_ADAPTORNEEONEARBYMEPLACEITEM = 71;

  private static final int LAYOUT_ADAPTORNEEONEARBYMEUSERITEM = 72;

  private static final int LAYOUT_ADAPTORNEEONEARBYMEVIEWMOREITEM = 73;

  private static final int LAYOUT_APPBARDASHBOARD = 74;

  private static final int LAYOUT_CHATSETTINGSROW = 75;

  private static final int LAYOUT_CONTACTDETAILHEADERVIEW = 76;

  private static final int LAYOUT_CUSTOMADSACTIVITY = 77;

  private static final int LAYOUT_CUSTOMTOAST = 78;

  private static final int LAYOUT_DIALOGGOOGLEPAY = 79;

  private static final int LAYOUT_DIALOGNEARBYPLACESCONTACT = 80;

  private static final int LAYOUT_DIALOGNEEOCHANNELSUBSCRIBERSOPTIONS = 81;

  private static final int LAYOUT_DIALOGREPORTLIVESTREAM = 82;

  private static final int LAYOUT_FRAGMENTAUDIOCALL = 83;

  private static final int LAYOUT_FRAGMENTCATEMOJI = 84;

  private static final int LAYOUT_FRAGMENTDATEPICKERBOTTOMSHEETDIALOG = 85;

  private static final int LAYOUT_FRAGMENTEMOJIKEYBOARDCONTAINER = 86;

  private static final int LAYOUT_FRAGMENTFULLSCREENVIDEO = 87;

  private static final int LAYOUT_FRAGMENTGIF = 88;

  private static final int LAYOUT_FRAGMENTGROUPAUDIOCONFERENCEBOTTOMSHEET = 89;

  private static final int LAYOUT_FRAGMENTINCOMINGCALL = 90;

  private static final int LAYOUT_FRAGMENTLOCALSTICKERS = 91;

  private static final int LAYOUT_FRAGMENTNEARBYPLACESBOTTOMSHEETDIALOG = 92;

  private static final int LAYOUT_FRAGMENTNEARBYPLACESCOMMENTSBOTTOMSHEETDIALOG = 93;

  private static final int LAYOUT_FRAGMENTNEARBYPLACESLIKESBOTTOMSHEETDIALOG = 94;

  private static final int LAYOUT_FRAGMENTNEEOADPOSTS = 95;

  private static final int LAYOUT_FRAGMENTNEEOADSFILTER = 96;

  private static final int LAYOUT_FRAGMENTNEEOAUDIENCESETTING = 97;

  private static final int LAYOUT_FRAGMENTNEEOAUDIOCONFERENCE = 98;

  private static final int LAYOUT_FRAGMENTNEEOAUDIOMESSAGEINFO = 99;

  /**
   * 100 is the top of the second block, because (100 - 1) / 50 = 99 / 50 = 1. It is the final case
   * in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTNEEOBLOCKEDCONTACT = 100;

  /**
   * 101 starts the third block, because (101 - 1) / 50 = 2 routes it to
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTNEEOCALLSETTING = 101;

  private static final int LAYOUT_FRAGMENTNEEOCALLS = 102;

  private static final int LAYOUT_FRAGMENTNEEOCHANNELADDSUBSCRIBERS = 103;

  private static final int LAYOUT_FRAGMENTNEEOCHANNELDETAIL = 104;

  private static final int LAYOUT_FRAGMENTNEEOCHANNELINTRODUCTION = 105;

  private static final int LAYOUT_FRAGMENTNEEOCHANNELREMOVEDSUBSCRIBERS = 106;

  private static final int LAYOUT_FRAGMENTNEEOCHANNELSUBSCRIBERS = 107;

  private static final int LAYOUT_FRAGMENTNEEOCHATBOARDCONTACTSHARING = 108;

  private static final int LAYOUT_FRAGMENTNEEOCHATCONTENTSELECT = 109;

  private static final int LAYOUT_FRAGMENTNEEOCHATDOCUMENTS = 110;

  private static final int LAYOUT_FRAGMENTNEEOCHATMEDIA = 111;

  private static final int LAYOUT_FRAGMENTNEEOCHATSETTING = 112;

  private static final int LAYOUT_FRAGMENTNEEOCHATS = 113;

  private static final int LAYOUT_FRAGMENTNEEOCOMMENTS = 114;

  private static final int LAYOUT_FRAGMENTNEEOCOMMENTSREPLY = 115;

  private static final int LAYOUT_FRAGMENTNEEOCONTACTMESSAGEINFO = 116;

  private static final int LAYOUT_FRAGMENTNEEOCREATECHANNEL = 117;

  private static final int LAYOUT_FRAGMENTNEEOCUSTOMAUDIENCELIST = 118;

  private static final int LAYOUT_FRAGMENTNEEOCUSTOMAUDIENCELOCATION = 119;

  private static final int LAYOUT_FRAGMENTNEEODOCUMENTMESSAGEINFO = 120;

  private static final int LAYOUT_FRAGMENTNEEOEDITCHANNELDETAIL = 121;

  private static final int LAYOUT_FRAGMENTNEEOEMOJI = 122;

  private static final int LAYOUT_FRAGMENTNEEOEMOJIMESSAGEINFO = 123;

  private static final int LAYOUT_FRAGMENTNEEOEXTERNALGROUPCHAT = 124;

  private static final int LAYOUT_FRAGMENTNEEOEXTERNALMEDIACONTACTS = 125;

  private static final int LAYOUT_FRAGMENTNEEOEXTERNALRECENTCHAT = 126;

  private static final int LAYOUT_FRAGMENTNEEOFORWARDMESSAGECONTACTS = 127;

  private static final int LAYOUT_FRAGMENTNEEOFORWARDMESSAGEGROUP = 128;

  private static final int LAYOUT_FRAGMENTNEEOFULLSCREENMENUITEMBOTTOMSHEET = 129;

  private static final int LAYOUT_FRAGMENTNEEOGIFBOTTOMSHEET = 130;

  private static final int LAYOUT_FRAGMENTNEEOGROUPAUDIOMESSAGEINFO = 131;

  private static final int LAYOUT_FRAGMENTNEEOGROUPCONTACTMESSAGEINFO = 132;

  private static final int LAYOUT_FRAGMENTNEEOGROUPDOCUMENTMESSAGEINFO = 133;

  private static final int LAYOUT_FRAGMENTNEEOGROUPEMOJIANDGIFINFO = 134;

  private static final int LAYOUT_FRAGMENTNEEOGROUPIMAGEMESSAGEINFO = 135;

  private static final int LAYOUT_FRAGMENTNEEOGROUPLOCATIONMESSAGEINFO = 136;

  private static final int LAYOUT_FRAGMENTNEEOGROUPMULTIMEDIAMESSAGEINFO = 137;

  private static final int LAYOUT_FRAGMENTNEEOGROUPREPLYMESSAGEINFO = 138;

  private static final int LAYOUT_FRAGMENTNEEOGROUPTEXTMESSAGEINFO = 139;

  private static final int LAYOUT_FRAGMENTNEEOGROUPVIDEOMESSAGEINFO = 140;

  private static final int LAYOUT_FRAGMENTNEEOHASHTAGS = 141;

  private static final int LAYOUT_FRAGMENTNEEOHELP = 142;

  private static final int LAYOUT_FRAGMENTNEEOHOME = 143;

  private static final int LAYOUT_FRAGMENTNEEOIMAGECHATMEDIA = 144;

  private static final int LAYOUT_FRAGMENTNEEOIMAGEMESSAGEINFO = 145;

  private static final int LAYOUT_FRAGMENTNEEOINVITEFRIEND = 146;

  private static final int LAYOUT_FRAGMENTNEEOLOCATIONMESSAGEINFO = 147;

  private static final int LAYOUT_FRAGMENTNEEOMEDIA = 148;

  private static final int LAYOUT_FRAGMENTNEEOMISSEDCALL = 149;

  /**
   * 150 closes the third block, because (150 - 1) / 50 = 149 / 50 = 2. Its case is the last one in
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTNEEOMULTIMEDIAMESSAGEINFO = 150;

  /**
   * 151 opens the fourth block, because (151 - 1) / 50 = 3 selects internalGetViewDataBinding3.
   */
  private static final int LAYOUT_FRAGMENTNEEONAVIGATIONPROFILE = 151;

  private static final int LAYOUT_FRAGMENTNEEONEARBYMESEARCH = 152;

  private static final int LAYOUT_FRAGMENTNEEONEARBYMESETTING = 153;

  private static final int LAYOUT_FRAGMENTNEEONOTIFICATIONSETTING = 154;

  private static final int LAYOUT_FRAGMENTNEEOPOST = 155;

  private static final int LAYOUT_FRAGMENTNEEOPOSTADPREVIEW = 156;

  private static final int LAYOUT_FRAGMENTNEEOPRIVATEPOSTS = 157;

  private static final int LAYOUT_FRAGMENTNEEOPUSHNOTIFICATIONSETTING = 158;

  private static final int LAYOUT_FRAGMENTNEEORECENTCALL = 159;

  private static final int LAYOUT_FRAGMENTNEEOREGISTRATIONPHONE = 160;

  private static final int LAYOUT_FRAGMENTNEEOREGISTRATIONVERIFICATION = 161;

  private static final int LAYOUT_FRAGMENTNEEOREPLYMESSAGEINFO = 162;

  private static final int LAYOUT_FRAGMENTNEEOSCHEDULEAD = 163;

  private static final int LAYOUT_FRAGMENTNEEOSELECTCHANNELTYPE = 164;

  private static final int LAYOUT_FRAGMENTNEEOSENDLOCATIONBOTTOMSHEET = 165;

  private static final int LAYOUT_FRAGMENTNEEOSETTING = 166;

  private static final int LAYOUT_FRAGMENTNEEOSOCIALANDPROMOTION = 167;

  private static final int LAYOUT_FRAGMENTNEEOSOCIALGIFTBOTTOMSHEETDIALOG = 168;

  private static final int LAYOUT_FRAGMENTNEEOSOCIALMEDIASELECTIONBS = 169;

  private static final int LAYOUT_FRAGMENTNEEOTEXTMESSAGEINFO = 170;

  private static final int LAYOUT_FRAGMENTNEEOUPDATECHANNELTYPE = 171;

  private static final int LAYOUT_FRAGMENTNEEOVIDEOCHATMEDIA = 172;

  private static final int LAYOUT_FRAGMENTNEEOVIDEOCONFERENCE = 173;

  private static final int LAYOUT_FRAGMENTNEEOVIDEOMESSAGEINFO = 174;

  private static final int LAYOUT_FRAGMENTNORMALCHATS = 175;

  private static final int LAYOUT_FRAGMENTOUTGOINGCALL = 176;

  private static final int LAYOUT_FRAGMENTREMOTESTICKERS = 177;

  private static final int LAYOUT_FRAGMENTSENDLOCATION = 178;

  private static final int LAYOUT_FRAGMENTSTREAMDETAILS = 179;

  private static final int LAYOUT_FRAGMENTSTREAMLIST = 180;

  private static final int LAYOUT_FRAGMENTSTREAMPAGER = 181;

  private static final int LAYOUT_FRAGMENTSTREAMINGFILTERBOTTOMSHEETDIALOG = 182;

  private static final int LAYOUT_FRAGMENTSTREAMINGGIFTBOTTOMSHEETDIALOG = 183;

  private static final int LAYOUT_FRAGMENTSTREAMINGOPTIONSBOTTOMSHEETDIALOG = 184;

  private static final int LAYOUT_FRAGMENTSTREAMINGSENDGIFTBOTTOMSHEETDIALOG = 185;

  private static final int LAYOUT_FRAGMENTSTREAMINGSTICKER = 186;

  private static final int LAYOUT_FRAGMENTSTREAMINGVIEWERPROFILEBOTTOMSHEETDIALOG = 187;

  private static final int LAYOUT_FRAGMENTSTREAMINGVIEWERPROFILEOPTIONSBOTTOMSHEETDIALOG = 188;

  private static final int LAYOUT_FRAGMENTSTREAMINGVIEWERPROFILEPOST = 189;

  private static final int LAYOUT_FRAGMENTSTREAMINGVIEWERSBOTTOMSHEETDIALOG = 190;

  private static final int LAYOUT_FRAGMENTSTREAMINGWALLETRECHARGEBOTTOMSHEETDIALOG = 191;

  private static final int LAYOUT_FRAGMENTVERIFICATON = 192;

  private static final int LAYOUT_FRAGMENTVIDEOCALL = 193;

  private static final int LAYOUT_HOSTCONTROLS = 194;

  private static final int LAYOUT_INFOMESSAGEMULTIMEDTIMELAYOUT = 195;

  private static final int LAYOUT_INFOMESSAGETIMELAYOUT = 196;

  private static final int LAYOUT_ITEMNATIVEAD = 197;

  private static final int LAYOUT_ITEMNEARBYPLACES = 198;

  private static final int LAYOUT_ITEMNEARBYPLACESCOMMENTS = 199;

  /**
   * 200 is the last id routed to internalGetViewDataBinding3, because (200 - 1) / 50 = 199 / 50 =
   * 3.
   */
  private static final int LAYOUT_ITEMNEARBYPLACESLIKES = 200;

  /**
   * 201 begins the fifth block, because (201 - 1) / 50 = 4 selects internalGetViewDataBinding4.
   */
  private static final int LAYOUT_ITEMNEARBYPLACESREPLIES = 201;

  private static final int LAYOUT_ITEMPLACEMEDIA = 202;

  private static final int LAYOUT_ITEMSTICKERDARK = 203;

  private static final int LAYOUT_ITEMSTREAMINGGIFT = 204;

  private static final int LAYOUT_ITEMSTREAMINGOPTIONS = 205;

  private static final int LAYOUT_ITEMSTREAMINGRECHARGE = 206;

  private static final int LAYOUT_ITEMSTREAMINGVIEWERS = 207;

  private static final int LAYOUT_LAYOUTNOFOLLOWING = 208;

  private static final int LAYOUT_LAYOUTNOGIFTS = 209;

  private static final int LAYOUT_LAYOUTNOVIEWERS = 210;

  private static final int LAYOUT_LAYOUTPROFILEACTION = 211;

  private static final int LAYOUT_LAYOUTPROFILEHEADERVIEW = 212;

  private static final int LAYOUT_LAYOUTPROFILEINFO = 213;

  private static final int LAYOUT_LAYOUTSOCIALLIKES = 214;

  private static final int LAYOUT_LAYOUTSTREAMINGSTICKERITEM = 215;

  private static final int LAYOUT_LIVESHOWLISTITEMVIEW = 216;

  private static final int LAYOUT_LIVESTREAMITEM = 217;

  private static final int LAYOUT_LIVESTREAMPRECONTROLS = 218;

  private static final int LAYOUT_MUTENOTIFICATIONDIALOG = 219;

  private static final int LAYOUT_NAVHEADERMAIN = 220;

  private static final int LAYOUT_NEARBYCLUSTERITEMB = 221;

  private static final int LAYOUT_NEEOADAPTORADPOSTS = 222;

  private static final int LAYOUT_NEEOADAPTORADSFILTER = 223;

  private static final int LAYOUT_NEEOADAPTORADSPROPERTIES = 224;

  private static final int LAYOUT_NEEOADAPTORCONTENTAUDIOITEM = 225;

  private static final int LAYOUT_NEEOADAPTORCONTENTCONTACTSHARING = 226;

  private static final int LAYOUT_NEEOADAPTORCONTENTDOCUMENTITEM = 227;

  private static final int LAYOUT_NEEOADAPTORCUSTOMAUDIENCELISTITEM = 228;

  private static final int LAYOUT_NEEOADAPTORCUSTOMAUDIENCELOCATION = 229;

  private static final int LAYOUT_NEEOADAPTORDAYS = 230;

  private static final int LAYOUT_NEEOADAPTORGALLERYIMAGESITEM = 231;

  private static final int LAYOUT_NEEOADAPTORGALLERYIMAGESITEMDATE = 232;

  private static final int LAYOUT_NEEOADAPTORHASHTAGS = 233;

  private static final int LAYOUT_NEEOADAPTORLOCALSTICKERITEM = 234;

  private static final int LAYOUT_NEEOADAPTORLOCATIONSEARCH = 235;

  private static final int LAYOUT_NEEOADAPTORMEDIACAMERAITEM = 236;

  private static final int LAYOUT_NEEOADAPTORMEDIAPREVIEWITEM = 237;

  private static final int LAYOUT_NEEOADAPTORNEARBYMEPLACESDUMMYITEM = 238;

  private static final int LAYOUT_NEEOADAPTORNEARBYMEPLACESITEM = 239;

  private static final int LAYOUT_NEEOADAPTOROPTIONDESCRIPTIONCHECKBOX = 240;

  private static final int LAYOUT_NEEOADAPTOROPTIONS = 241;

  private static final int LAYOUT_NEEOADAPTOROPTIONSWDESCRIPTION = 242;

  private static final int LAYOUT_NEEOADAPTORPAYMENTMETHOD = 243;

  private static final int LAYOUT_NEEOADAPTORPAYMENTRECEIPTS = 244;

  private static final int LAYOUT_NEEOADAPTORPOSTADPREVIEW = 245;

  private static final int LAYOUT_NEEOADAPTORREMOTESTICKER = 246;

  private static final int LAYOUT_NEEOADAPTORSENDMEDIAPREVIEWITEM = 247;

  private static final int LAYOUT_NEEOADAPTORSOCIALPOSTPEOPLE = 248;

  private static final int LAYOUT_NEEOADAPTORSTICKERITEM = 249;

  /**
   * 250 ends the fifth block, because (250 - 1) / 50 = 249 / 50 = 4.
   */
  private static final int LAYOUT_NEEOADAPTORTAGPEOPLE = 250;

  /**
   * 251 moves to the sixth block, because (251 - 1) / 50 = 5 calls internalGetViewDataBinding5.
   */
  private static final int LAYOUT_NEEOADAPTORUSERADS = 251;

  private static final int LAYOUT_NEEOADDGROUPMEMBERCONTACTDETAIL = 252;

  private static final int LAYOUT_NEEOADDMEMBERDETAILHEADER = 253;

  private static final int LAYOUT_NEEOADDMOREPARTICIPANTS = 254;

  private static final int LAYOUT_NEEOADDPARTICIPANTCONTACTLISTITEMVIEW = 255;

  private static final int LAYOUT_NEEOADDPARTICIPANTSSELECTEDITEMVIEW = 256;

  private static final int LAYOUT_NEEOAPPSETTINGITEMVIEW = 257;

  private static final int LAYOUT_NEEOAUDIOCONFERENCEACTIVEITEMVIEW = 258;

  private static final int LAYOUT_NEEOAUDIOCONFERENCEITEMVIEW = 259;

  private static final int LAYOUT_NEEOAUDIOCONFERENCESELECTITEMVIEW = 260;

  private static final int LAYOUT_NEEOBLOCKEDCONTACTLISTITEMVIEW = 261;

  private static final int LAYOUT_NEEOCALLDETAILVIEW = 262;

  private static final int LAYOUT_NEEOCALLINFOITEMVIEW = 263;

  private static final int LAYOUT_NEEOCHANNELSUBSCRIBERITEMVIEW = 264;

  private static final int LAYOUT_NEEOCHATBOARDADAPTORAUDIOMESSAGEITEM = 265;

  private static final int LAYOUT_NEEOCHATBOARDCONTACTITEM = 266;

  private static final int LAYOUT_NEEOCHATBOARDACTIVITY = 267;

  private static final int LAYOUT_NEEOCHATBOARDFRAGMENT = 268;

  private static final int LAYOUT_NEEOCHOOSECONTACTITEMVIEW = 269;

  private static final int LAYOUT_NEEOCONFERENCECONTACTSELECTION = 270;

  private static final int LAYOUT_NEEOCONTACTAUDIOFILESITEMVIEW = 271;

  private static final int LAYOUT_NEEOCONTACTDETAILFILEITEMVIEW = 272;

  private static final int LAYOUT_NEEOCONTACTDETAILGROUPITEMVIEW = 273;

  private static final int LAYOUT_NEEOCONTACTDETAILLINKITEMVIEW = 274;

  private static final int LAYOUT_NEEOCONTACTDETAILMEDIAITEMVIEW = 275;

  private static final int LAYOUT_NEEOCONTACTDETAILSELECTIONVIEW = 276;

  private static final int LAYOUT_NEEOCONTACTSUBDETAIL = 277;

  private static final int LAYOUT_NEEOCONTACTSITEMVIEW = 278;

  private static final int LAYOUT_NEEOCUSTOMLAYOUTMENUITEM = 279;

  private static final int LAYOUT_NEEODELETEEVERYONEDIALOG = 280;

  private static final int LAYOUT_NEEODELETEMESSAGELAYOUT = 281;

  private static final int LAYOUT_NEEOEMOJIGIFMSGLAYOUT = 282;

  private static final int LAYOUT_NEEOEXTERNALLINKITEMVIEW = 283;

  private static final int LAYOUT_NEEOEXTERNALMEDIARECENTCHATITEMVIEW = 284;

  private static final int LAYOUT_NEEOEXTERNALSHARINGCONTACTLIST = 285;

  private static final int LAYOUT_NEEOFILEMESSAGELAYOUT = 286;

  private static final int LAYOUT_NEEOFORWARDMESSAGECONTACTLIST = 287;

  private static final int LAYOUT_NEEOFORWARDMESSAGEGROUPS = 288;

  private static final int LAYOUT_NEEOFRAGMENTIMAGESELECT = 289;

  private static final int LAYOUT_NEEOFULLSCREENITEM = 290;

  private static final int LAYOUT_NEEOGROUPCALLINFO = 291;

  private static final int LAYOUT_NEEOGROUPMESSAGEINFODETAILSVIEW = 292;

  private static final int LAYOUT_NEEOGROUPMESSAGEINFORECYCLERVIEW = 293;

  private static final int LAYOUT_NEEOHOMEFRAGMENTLISTITEM = 294;

  private static final int LAYOUT_NEEOHOMEFRAGMENTLISTITEMMEDIAITEM = 295;

  private static final int LAYOUT_NEEOIMAGEMSGLAYOUT = 296;

  private static final int LAYOUT_NEEOITEMCUSTOMCHATBOARDCONTENTMENU = 297;

  private static final int LAYOUT_NEEOITEMHOMENAVIGATIONPRIVACY = 298;

  private static final int LAYOUT_NEEOLAYOUTCHOOSEMEDIADIALOGEMENU = 299;

  /**
   * 300 is the last id of internalGetViewDataBinding5, because (300 - 1) / 50 = 299 / 50 = 5.
   */
  private static final int LAYOUT_NEEOLIVELOCATIONBOTTOMSHEET = 300;

  /**
   * 301 starts the seventh and final block, because (301 - 1) / 50 = 6 calls
   * internalGetViewDataBinding6.
   */
  private static final int LAYOUT_NEEOLOCATIONMESSAGE = 301;

  private static final int LAYOUT_NEEOLOCATIONMESSAGELAYOUT = 302;

  private static final int LAYOUT_NEEOMAPFILTERSBOTTOMSHEET = 303;

  private static final int LAYOUT_NEEOMESSAGETIMERWITHOUTBG = 304;

  private static final int LAYOUT_NEEOMULTIMEDIAMSGLAYOUT = 305;

  private static final int LAYOUT_NEEONEARBYMEDIALOG = 306;

  private static final int LAYOUT_NEEOOUTGOINGTIMER = 307;

  private static final int LAYOUT_NEEOOUTGOINGTIMERWITHBG = 308;

  private static final int LAYOUT_NEEOPACKAGESVIEW = 309;

  private static final int LAYOUT_NEEOPOSTLIKEGUIDE = 310;

  private static final int LAYOUT_NEEOPOSTSWIPEGUIDE = 311;

  private static final int LAYOUT_NEEOREPORTPOSTDIALOG = 312;

  private static final int LAYOUT_NEEOREPORTPROFILEDIALOG = 313;

  private static final int LAYOUT_NEEOREPORTPROFILEDIALOGDARK = 314;

  private static final int LAYOUT_NEEOSEARCHITEM = 315;

  private static final int LAYOUT_NEEOSEARCHITEMSHIMMER = 316;

  private static final int LAYOUT_NEEOSOCIALANDPROMOTIONITEMVIEW = 317;

  private static final int LAYOUT_NEEOSOCIALCOMMENTSSHEET = 318;

  private static final int LAYOUT_NEEOSOCIALLIKES = 319;

  private static final int LAYOUT_NEEOSTICKERITEM = 320;

  private static final int LAYOUT_NEEOTEXTMESSAGELAYOUT = 321;

  private static final int LAYOUT_NEEOTOOLBAR = 322;

  private static final int LAYOUT_NEEOVIDEOMSGLAYOUT = 323;

  private static final int LAYOUT_NOTIFICATIONLISTROW = 324;

  private static final int LAYOUT_NPLAYOUTWEBVIEWPROGRESSBAR = 325;

  private static final int LAYOUT_NPWELCOMETEXTVIEW = 326;

  private static final int LAYOUT_OUTGOINGLOCATIONMSGLAYOUT = 327;

  private static final int LAYOUT_POSTCAMERAUICONTAINER = 328;

  private static final int LAYOUT_PROMOTEDCOUNTRYITEM = 329;

  private static final int LAYOUT_PROMOTIONDETAILITEM = 330;

  private static final int LAYOUT_PROMOTIONPACKAGEITEM = 331;

  private static final int LAYOUT_RECENTMUTENOTIFICATIONDIALOG = 332;

  /**
   * This constant is declared ahead of the 333 constant, but only its numeric value matters. The
   * lookup stores 334 for R.layout.stream_message_item, and case 334 in
   * internalGetViewDataBinding6 builds StreamMessageItemBindingImpl. Reordering the declarations
   * changes nothing; changing the value without changing that case would change the behaviour.
   */
  private static final int LAYOUT_STREAMMESSAGEITEM = 334;

  /**
   * 333 belongs to stream_end_controls. (333 - 1) / 50 = 6 sends it to
   * internalGetViewDataBinding6, case 333, which expects the tag "layout/stream_end_controls_0".
   */
  private static final int LAYOUT_STREAMENDCONTROLS = 333;

  /**
   * This is the highest internal id and equals the layout count. (335 - 1) / 50 = 6 is the largest
   * block index getDataBinder handles. New layouts up to id 350 would still fall in block 6, but
   * id 351 would give index 7, which has no case in getDataBinder and no helper.
   */
  private static final int LAYOUT_STREAMINGACTIVITY = 335;

  /**
   * Keys are R.layout values and values are the internal ids above. The initial capacity of 335
   * equals the number of puts in the static block that follows, so the backing arrays need not
   * grow while it runs. For any key that was never put, SparseIntArray.get yields 0, which is how
   * layouts owned by other mappers are told apart.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(335);

  static {
    // Runs once during class initialization, which completes before any instance exists, so every
    // getDataBinder call sees the full table. Worked pairing: R.layout.action_search_item maps to
    // 1, getDataBinder routes 1 to internalGetViewDataBinding0, and ActionSearchItemBindingImpl is
    // built once the tag "layout/action_search_item_0" matches.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_search_item, LAYOUT_ACTIONSEARCHITEM);
    // Each put pairs an R.layout value with the constant for the same layout name. If two puts
    // used the same key, SparseIntArray would keep only the later value, and the earlier layout
    // would silently route to the wrong case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_new_participants_in_group, LAYOUT_ACTIVITYADDNEWPARTICIPANTSINGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_participants_group, LAYOUT_ACTIVITYADDPARTICIPANTSGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_adds_manager, LAYOUT_ACTIVITYADDSMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_archived_chats, LAYOUT_ACTIVITYARCHIVEDCHATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_contact_to_chat, LAYOUT_ACTIVITYCHOOSECONTACTTOCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_contacts, LAYOUT_ACTIVITYDEVICECONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_external_link, LAYOUT_ACTIVITYEXTERNALLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forward_message, LAYOUT_ACTIVITYFORWARDMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_media_preview, LAYOUT_ACTIVITYMEDIAPREVIEW);
    // R.layout.activity_neeo_add_stripe_card maps to 11. (11 - 1) / 50 = 0, so the request stays
    // in internalGetViewDataBinding0 and reaches case 11.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_neeo_add_stripe_card, LAYOUT_ACTIVITYNEEOADDSTRIPECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_neeo_ads, LAYOUT_ACTIVITYNEEOADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_neeo_ads_manager_actvity, LAYOUT_ACTIVITYNEEOADSMANAGERACTVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_neeo_call_info, LAYOUT_ACTIVITYNEEOCALLINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_neeo_channel_detail, LAYOUT_ACTIVITYNEEOCHANNELDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_neeo_contact_details, LAYOUT_ACTIVITYNEEOCONTACTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_neeo_contacts_for_call, LAYOUT_ACTIVITYNEEOCONTACTSFORCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_neeo_create_ad, LAYOUT_ACTIVITYNEEOCREATEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_neeo_create_channel, LAYOUT_ACTIVITYNEEOCREATECHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_neeo_create_group, LAYOUT_ACTIVITYNEEOCREATEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_neeo_custom_audience, LAYOUT_ACTIVITYNEEOCUSTOMAUDIENCE);
    // Maps activity_neeo_dashboard to 22; getDataBinder routes it through block 0 to case 22 and
    // its tag "layout/activity_neeo_dashboard_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_neeo_dashboard, LAYOUT_ACTIVITYNEEODASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_neeo_database_migration, LAYOUT_ACTIVITYNEEODATABASEMIGRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_neeo_edit_channel_detail, LAYOUT_ACTIVITYNEEOEDITCHANNELDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_neeo_edit_group_details, LAYOUT_ACTIVITYNEEOEDITGROUPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_neeo_edit_profile, LAYOUT_ACTIVITYNEEOEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_neeo_external_media_sharing, LAYOUT_ACTIVITYNEEOEXTERNALMEDIASHARING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_neeo_finalize_ad, LAYOUT_ACTIVITYNEEOFINALIZEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_neeo_full_screen_post, LAYOUT_ACTIVITYNEEOFULLSCREENPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_neeo_group_detail, LAYOUT_ACTIVITYNEEOGROUPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_neeo_image_cropper, LAYOUT_ACTIVITYNEEOIMAGECROPPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_neeo_image_editor, LAYOUT_ACTIVITYNEEOIMAGEEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_neeo_image_post_preview, LAYOUT_ACTIVITYNEEOIMAGEPOSTPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_neeo_invite_friend_list, LAYOUT_ACTIVITYNEEOINVITEFRIENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_neeo_live_location_map, LAYOUT_ACTIVITYNEEOLIVELOCATIONMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_neeo_location_search, LAYOUT_ACTIVITYNEEOLOCATIONSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_neeo_message_info, LAYOUT_ACTIVITYNEEOMESSAGEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_neeo_near_by_map, LAYOUT_ACTIVITYNEEONEARBYMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_neeo_payment_methods, LAYOUT_ACTIVITYNEEOPAYMENTMETHODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_neeo_payment_receipts, LAYOUT_ACTIVITYNEEOPAYMENTRECEIPTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_neeo_payment_setting, LAYOUT_ACTIVITYNEEOPAYMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_neeo_post_ad, LAYOUT_ACTIVITYNEEOPOSTAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_neeo_post_options, LAYOUT_ACTIVITYNEEOPOSTOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_neeo_profile, LAYOUT_ACTIVITYNEEOPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_neeo_profile_setup, LAYOUT_ACTIVITYNEEOPROFILESETUP);
    // Maps activity_neeo_registration to 46. activity_neeo_registration_v2 on the next line is a
    // separate layout with its own key and id 47, and both resolve inside
    // internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_neeo_registration, LAYOUT_ACTIVITYNEEOREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_neeo_registration_v2, LAYOUT_ACTIVITYNEEOREGISTRATIONV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_neeo_restore_backup, LAYOUT_ACTIVITYNEEORESTOREBACKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_neeo_search, LAYOUT_ACTIVITYNEEOSEARCH);
    // This put holds the last id of block 0 (50). The next put starts block 1, so these two
    // adjacent entries are served by different helpers.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_neeo_set_backup_up, LAYOUT_ACTIVITYNEEOSETBACKUPUP);
    // Maps activity_neeo_setting_up to 51: (51 - 1) / 50 = 1 hands it to
    // internalGetViewDataBinding1 rather than helper 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_neeo_setting_up, LAYOUT_ACTIVITYNEEOSETTINGUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_neeo_show_live_locations_list, LAYOUT_ACTIVITYNEEOSHOWLIVELOCATIONSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_neeo_social_post, LAYOUT_ACTIVITYNEEOSOCIALPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_neeo_social_video_edit, LAYOUT_ACTIVITYNEEOSOCIALVIDEOEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_neeo_social_video_manipulation, LAYOUT_ACTIVITYNEEOSOCIALVIDEOMANIPULATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_neeo_tag_people, LAYOUT_ACTIVITYNEEOTAGPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_neeo_video_cropper, LAYOUT_ACTIVITYNEEOVIDEOCROPPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_neeo_video_editor, LAYOUT_ACTIVITYNEEOVIDEOEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_neeo_video_trimmer, LAYOUT_ACTIVITYNEEOVIDEOTRIMMER);
    // Maps activity_neeol_hash_tags to 60. The layout name is used exactly as it stands both in
    // the key and in the tag "layout/activity_neeol_hash_tags_0" that case 60 compares against.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_neeol_hash_tags, LAYOUT_ACTIVITYNEEOLHASHTAGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_place_details, LAYOUT_ACTIVITYPLACEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_promote_package, LAYOUT_ACTIVITYPROMOTEPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_promotion_location, LAYOUT_ACTIVITYPROMOTIONLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_media_preview, LAYOUT_ACTIVITYSENDMEDIAPREVIEW);
    // Maps activity_splash to 65. The route is block (65 - 1) / 50 = 1, case 65, then
    // ActivitySplashBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stream_listing, LAYOUT_ACTIVITYSTREAMLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_translation, LAYOUT_ACTIVITYTRANSLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_rt_calling_parent, LAYOUT_ACTIVITYWEBRTCALLINGPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adaptor_neeo_nearby_me_heading_item, LAYOUT_ADAPTORNEEONEARBYMEHEADINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adaptor_neeo_nearby_me_place_item, LAYOUT_ADAPTORNEEONEARBYMEPLACEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adaptor_neeo_nearby_me_user_item, LAYOUT_ADAPTORNEEONEARBYMEUSERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adaptor_neeo_nearby_me_view_more_item, LAYOUT_ADAPTORNEEONEARBYMEVIEWMOREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_dashboard, LAYOUT_APPBARDASHBOARD);
    // Maps chatsettings_row to 75 in block 1. The layout key, the tag text and the binding class
    // name ChatsettingsRowBindingImpl all derive from the same layout name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chatsettings_row, LAYOUT_CHATSETTINGSROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contactdetailheaderview, LAYOUT_CONTACTDETAILHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_ads_activity, LAYOUT_CUSTOMADSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_toast, LAYOUT_CUSTOMTOAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_google_pay, LAYOUT_DIALOGGOOGLEPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_nearby_places_contact, LAYOUT_DIALOGNEARBYPLACESCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_neeo_channel_subscribers_options, LAYOUT_DIALOGNEEOCHANNELSUBSCRIBERSOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_report_live_stream, LAYOUT_DIALOGREPORTLIVESTREAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio_call, LAYOUT_FRAGMENTAUDIOCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cat_emoji, LAYOUT_FRAGMENTCATEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_date_picker_bottom_sheet_dialog, LAYOUT_FRAGMENTDATEPICKERBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_emoji_keyboard_container, LAYOUT_FRAGMENTEMOJIKEYBOARDCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_full_screen_video, LAYOUT_FRAGMENTFULLSCREENVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gif, LAYOUT_FRAGMENTGIF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_audioconference_bottom_sheet, LAYOUT_FRAGMENTGROUPAUDIOCONFERENCEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_incoming_call, LAYOUT_FRAGMENTINCOMINGCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_local_stickers, LAYOUT_FRAGMENTLOCALSTICKERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nearby_places_bottom_sheet_dialog, LAYOUT_FRAGMENTNEARBYPLACESBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nearby_places_comments_bottom_sheet_dialog, LAYOUT_FRAGMENTNEARBYPLACESCOMMENTSBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nearby_places_likes_bottom_sheet_dialog, LAYOUT_FRAGMENTNEARBYPLACESLIKESBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_neeo_ad_posts, LAYOUT_FRAGMENTNEEOADPOSTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_neeo_ads_filter, LAYOUT_FRAGMENTNEEOADSFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_neeo_audience_setting, LAYOUT_FRAGMENTNEEOAUDIENCESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_neeo_audio_conference, LAYOUT_FRAGMENTNEEOAUDIOCONFERENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_neeo_audio_message_info, LAYOUT_FRAGMENTNEEOAUDIOMESSAGEINFO);
    // Maps fragment_neeo_blocked_contact to 100, the last id handled by
    // internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_neeo_blocked_contact, LAYOUT_FRAGMENTNEEOBLOCKEDCONTACT);
    // Maps fragment_neeo_call_setting to 101, which falls into block 2, because (101 - 1) / 50 =
    // 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_neeo_call_setting, LAYOUT_FRAGMENTNEEOCALLSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_neeo_calls, LAYOUT_FRAGMENTNEEOCALLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_neeo_channel_add_subscribers, LAYOUT_FRAGMENTNEEOCHANNELADDSUBSCRIBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_neeo_channel_detail, LAYOUT_FRAGMENTNEEOCHANNELDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_neeo_channel_introduction, LAYOUT_FRAGMENTNEEOCHANNELINTRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_neeo_channel_removed_subscribers, LAYOUT_FRAGMENTNEEOCHANNELREMOVEDSUBSCRIBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_neeo_channel_subscribers, LAYOUT_FRAGMENTNEEOCHANNELSUBSCRIBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_neeo_chat_board_contact_sharing, LAYOUT_FRAGMENTNEEOCHATBOARDCONTACTSHARING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_neeo_chat_content_select, LAYOUT_FRAGMENTNEEOCHATCONTENTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_neeo_chat_documents, LAYOUT_FRAGMENTNEEOCHATDOCUMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_neeo_chat_media, LAYOUT_FRAGMENTNEEOCHATMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_neeo_chat_setting, LAYOUT_FRAGMENTNEEOCHATSETTING);
    // Maps fragment_neeo_chats to 113 in block 2. fragment_normal_chats further down is a distinct
    // layout with id 175 and is served by helper 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_neeo_chats, LAYOUT_FRAGMENTNEEOCHATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_neeo_comments, LAYOUT_FRAGMENTNEEOCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_neeo_comments_reply, LAYOUT_FRAGMENTNEEOCOMMENTSREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_neeo_contact_message_info, LAYOUT_FRAGMENTNEEOCONTACTMESSAGEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_neeo_create_channel, LAYOUT_FRAGMENTNEEOCREATECHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_neeo_custom_audience_list, LAYOUT_FRAGMENTNEEOCUSTOMAUDIENCELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_neeo_custom_audience_location, LAYOUT_FRAGMENTNEEOCUSTOMAUDIENCELOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_neeo_document_message_info, LAYOUT_FRAGMENTNEEODOCUMENTMESSAGEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_neeo_edit_channel_detail, LAYOUT_FRAGMENTNEEOEDITCHANNELDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_neeo_emoji, LAYOUT_FRAGMENTNEEOEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_neeo_emoji_message_info, LAYOUT_FRAGMENTNEEOEMOJIMESSAGEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_neeo_external_group_chat, LAYOUT_FRAGMENTNEEOEXTERNALGROUPCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_neeo_external_media_contacts, LAYOUT_FRAGMENTNEEOEXTERNALMEDIACONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_neeo_external_recent_chat, LAYOUT_FRAGMENTNEEOEXTERNALRECENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_neeo_forward_message_contacts, LAYOUT_FRAGMENTNEEOFORWARDMESSAGECONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_neeo_forward_message_group, LAYOUT_FRAGMENTNEEOFORWARDMESSAGEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_neeo_full_screen_menu_item_bottom_sheet, LAYOUT_FRAGMENTNEEOFULLSCREENMENUITEMBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_neeo_gif_bottom_sheet, LAYOUT_FRAGMENTNEEOGIFBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_neeo_group_audio_message_info, LAYOUT_FRAGMENTNEEOGROUPAUDIOMESSAGEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_neeo_group_contact_message_info, LAYOUT_FRAGMENTNEEOGROUPCONTACTMESSAGEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_neeo_group_document_message_info, LAYOUT_FRAGMENTNEEOGROUPDOCUMENTMESSAGEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_neeo_group_emoji_and_gif_info, LAYOUT_FRAGMENTNEEOGROUPEMOJIANDGIFINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_neeo_group_image_message_info, LAYOUT_FRAGMENTNEEOGROUPIMAGEMESSAGEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_neeo_group_location_message_info, LAYOUT_FRAGMENTNEEOGROUPLOCATIONMESSAGEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_neeo_group_multi_media_message_info, LAYOUT_FRAGMENTNEEOGROUPMULTIMEDIAMESSAGEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_neeo_group_reply_message_info, LAYOUT_FRAGMENTNEEOGROUPREPLYMESSAGEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_neeo_group_text_message_info, LAYOUT_FRAGMENTNEEOGROUPTEXTMESSAGEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_neeo_group_video_message_info, LAYOUT_FRAGMENTNEEOGROUPVIDEOMESSAGEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_neeo_hash_tags, LAYOUT_FRAGMENTNEEOHASHTAGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_neeo_help, LAYOUT_FRAGMENTNEEOHELP);
    // Maps fragment_neeo_home to 143. The route is (143 - 1) / 50 = 2, then case 143 in
    // internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_neeo_home, LAYOUT_FRAGMENTNEEOHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_neeo_image_chat_media, LAYOUT_FRAGMENTNEEOIMAGECHATMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_neeo_image_message_info, LAYOUT_FRAGMENTNEEOIMAGEMESSAGEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_neeo_invite_friend, LAYOUT_FRAGMENTNEEOINVITEFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_neeo_location_message_info, LAYOUT_FRAGMENTNEEOLOCATIONMESSAGEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_neeo_media, LAYOUT_FRAGMENTNEEOMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_neeo_missed_call, LAYOUT_FRAGMENTNEEOMISSEDCALL);
    // Maps fragment_neeo_multi_media_message_info to 150, the final id of block 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_neeo_multi_media_message_info, LAYOUT_FRAGMENTNEEOMULTIMEDIAMESSAGEINFO);
    // Maps fragment_neeo_navigation_profile to 151, the first id sent to
    // internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_neeo_navigation_profile, LAYOUT_FRAGMENTNEEONAVIGATIONPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_neeo_near_by_me_search, LAYOUT_FRAGMENTNEEONEARBYMESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_neeo_nearby_me_setting, LAYOUT_FRAGMENTNEEONEARBYMESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_neeo_notification_setting, LAYOUT_FRAGMENTNEEONOTIFICATIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_neeo_post, LAYOUT_FRAGMENTNEEOPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_neeo_post_ad_preview, LAYOUT_FRAGMENTNEEOPOSTADPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_neeo_private_posts, LAYOUT_FRAGMENTNEEOPRIVATEPOSTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_neeo_push_notification_setting, LAYOUT_FRAGMENTNEEOPUSHNOTIFICATIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_neeo_recent_call, LAYOUT_FRAGMENTNEEORECENTCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_neeo_registration_phone, LAYOUT_FRAGMENTNEEOREGISTRATIONPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_neeo_registration_verification, LAYOUT_FRAGMENTNEEOREGISTRATIONVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_neeo_reply_message_info, LAYOUT_FRAGMENTNEEOREPLYMESSAGEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_neeo_schedule_ad, LAYOUT_FRAGMENTNEEOSCHEDULEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_neeo_select_channel_type, LAYOUT_FRAGMENTNEEOSELECTCHANNELTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_neeo_send_location_bottom_sheet, LAYOUT_FRAGMENTNEEOSENDLOCATIONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_neeo_setting, LAYOUT_FRAGMENTNEEOSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_neeo_social_and_promotion, LAYOUT_FRAGMENTNEEOSOCIALANDPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_neeo_social_gift_bottom_sheet_dialog, LAYOUT_FRAGMENTNEEOSOCIALGIFTBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_neeo_social_media_selection_bs, LAYOUT_FRAGMENTNEEOSOCIALMEDIASELECTIONBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_neeo_text_messageinfo, LAYOUT_FRAGMENTNEEOTEXTMESSAGEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_neeo_update_channel_type, LAYOUT_FRAGMENTNEEOUPDATECHANNELTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_neeo_video_chat_media, LAYOUT_FRAGMENTNEEOVIDEOCHATMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_neeo_video_conference, LAYOUT_FRAGMENTNEEOVIDEOCONFERENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_neeo_video_message_info, LAYOUT_FRAGMENTNEEOVIDEOMESSAGEINFO);
    // Maps fragment_normal_chats to 175. (175 - 1) / 50 = 3 puts it in helper 3, away from
    // fragment_neeo_chats at 113.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_normal_chats, LAYOUT_FRAGMENTNORMALCHATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_outgoing_call, LAYOUT_FRAGMENTOUTGOINGCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_remote_stickers, LAYOUT_FRAGMENTREMOTESTICKERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_send_location, LAYOUT_FRAGMENTSENDLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stream_details, LAYOUT_FRAGMENTSTREAMDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stream_list, LAYOUT_FRAGMENTSTREAMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stream_pager, LAYOUT_FRAGMENTSTREAMPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_streaming_filter_bottom_sheet_dialog, LAYOUT_FRAGMENTSTREAMINGFILTERBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_streaming_gift_bottom_sheet_dialog, LAYOUT_FRAGMENTSTREAMINGGIFTBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_streaming_options_bottom_sheet_dialog, LAYOUT_FRAGMENTSTREAMINGOPTIONSBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_streaming_send_gift_bottom_sheet_dialog, LAYOUT_FRAGMENTSTREAMINGSENDGIFTBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_streaming_sticker, LAYOUT_FRAGMENTSTREAMINGSTICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_streaming_viewer_profile_bottom_sheet_dialog, LAYOUT_FRAGMENTSTREAMINGVIEWERPROFILEBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_streaming_viewer_profile_options_bottom_sheet_dialog, LAYOUT_FRAGMENTSTREAMINGVIEWERPROFILEOPTIONSBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_streaming_viewer_profile_post, LAYOUT_FRAGMENTSTREAMINGVIEWERPROFILEPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_streaming_viewers_bottom_sheet_dialog, LAYOUT_FRAGMENTSTREAMINGVIEWERSBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_streaming_wallet_recharge_bottom_sheet_dialog, LAYOUT_FRAGMENTSTREAMINGWALLETRECHARGEBOTTOMSHEETDIALOG);
    // Maps fragment_verificaton to 192; that spelling must match the tag
    // "layout/fragment_verificaton_0" checked in case 192 for the binding to be built.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verificaton, LAYOUT_FRAGMENTVERIFICATON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_call, LAYOUT_FRAGMENTVIDEOCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.host_controls, LAYOUT_HOSTCONTROLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.info_message_multi_med_time_layout, LAYOUT_INFOMESSAGEMULTIMEDTIMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.info_message_time_layout, LAYOUT_INFOMESSAGETIMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_native_ad, LAYOUT_ITEMNATIVEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nearby_places, LAYOUT_ITEMNEARBYPLACES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nearby_places_comments, LAYOUT_ITEMNEARBYPLACESCOMMENTS);
    // Maps item_nearby_places_likes to 200, the top of block 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nearby_places_likes, LAYOUT_ITEMNEARBYPLACESLIKES);
    // Maps item_nearby_places_replies to 201, so the request moves to internalGetViewDataBinding4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nearby_places_replies, LAYOUT_ITEMNEARBYPLACESREPLIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_place_media, LAYOUT_ITEMPLACEMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sticker_dark, LAYOUT_ITEMSTICKERDARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_streaming_gift, LAYOUT_ITEMSTREAMINGGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_streaming_options, LAYOUT_ITEMSTREAMINGOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_streaming_recharge, LAYOUT_ITEMSTREAMINGRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_streaming_viewers, LAYOUT_ITEMSTREAMINGVIEWERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_following, LAYOUT_LAYOUTNOFOLLOWING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_gifts, LAYOUT_LAYOUTNOGIFTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_viewers, LAYOUT_LAYOUTNOVIEWERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_profile_action, LAYOUT_LAYOUTPROFILEACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_profile_header_view, LAYOUT_LAYOUTPROFILEHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_profile_info, LAYOUT_LAYOUTPROFILEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_social_likes, LAYOUT_LAYOUTSOCIALLIKES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_streaming_sticker_item, LAYOUT_LAYOUTSTREAMINGSTICKERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_show_list_itemview, LAYOUT_LIVESHOWLISTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_stream_item, LAYOUT_LIVESTREAMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_stream_pre_controls, LAYOUT_LIVESTREAMPRECONTROLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mutenotification_dialog, LAYOUT_MUTENOTIFICATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_header_main, LAYOUT_NAVHEADERMAIN);
    // Maps nearby_cluster_item_b to 221 in block 4, because (221 - 1) / 50 = 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nearby_cluster_item_b, LAYOUT_NEARBYCLUSTERITEMB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neeo_adaptor_ad_posts, LAYOUT_NEEOADAPTORADPOSTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neeo_adaptor_ads_filter, LAYOUT_NEEOADAPTORADSFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neeo_adaptor_ads_properties, LAYOUT_NEEOADAPTORADSPROPERTIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neeo_adaptor_content_audio_item, LAYOUT_NEEOADAPTORCONTENTAUDIOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neeo_adaptor_content_contact_sharing, LAYOUT_NEEOADAPTORCONTENTCONTACTSHARING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neeo_adaptor_content_document_item, LAYOUT_NEEOADAPTORCONTENTDOCUMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neeo_adaptor_custom_audience_list_item, LAYOUT_NEEOADAPTORCUSTOMAUDIENCELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neeo_adaptor_custom_audience_location, LAYOUT_NEEOADAPTORCUSTOMAUDIENCELOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neeo_adaptor_days, LAYOUT_NEEOADAPTORDAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neeo_adaptor_gallery_images_item, LAYOUT_NEEOADAPTORGALLERYIMAGESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neeo_adaptor_gallery_images_item_date, LAYOUT_NEEOADAPTORGALLERYIMAGESITEMDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neeo_adaptor_hashtags, LAYOUT_NEEOADAPTORHASHTAGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neeo_adaptor_local_sticker_item, LAYOUT_NEEOADAPTORLOCALSTICKERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neeo_adaptor_location_search, LAYOUT_NEEOADAPTORLOCATIONSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neeo_adaptor_media_camera_item, LAYOUT_NEEOADAPTORMEDIACAMERAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neeo_adaptor_media_preview_item, LAYOUT_NEEOADAPTORMEDIAPREVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neeo_adaptor_near_by_me_places_dummy_item, LAYOUT_NEEOADAPTORNEARBYMEPLACESDUMMYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neeo_adaptor_near_by_me_places_item, LAYOUT_NEEOADAPTORNEARBYMEPLACESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neeo_adaptor_option_description_checkbox, LAYOUT_NEEOADAPTOROPTIONDESCRIPTIONCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neeo_adaptor_options, LAYOUT_NEEOADAPTOROPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neeo_adaptor_options_w_description, LAYOUT_NEEOADAPTOROPTIONSWDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neeo_adaptor_payment_method, LAYOUT_NEEOADAPTORPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neeo_adaptor_payment_receipts, LAYOUT_NEEOADAPTORPAYMENTRECEIPTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neeo_adaptor_post_ad_preview, LAYOUT_NEEOADAPTORPOSTADPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neeo_adaptor_remote_sticker, LAYOUT_NEEOADAPTORREMOTESTICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neeo_adaptor_send_media_preview_item, LAYOUT_NEEOADAPTORSENDMEDIAPREVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neeo_adaptor_social_post_people, LAYOUT_NEEOADAPTORSOCIALPOSTPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neeo_adaptor_sticker_item, LAYOUT_NEEOADAPTORSTICKERITEM);
    // Maps neeo_adaptor_tag_people to 250, the last id served by internalGetViewDataBinding4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neeo_adaptor_tag_people, LAYOUT_NEEOADAPTORTAGPEOPLE);
    // Maps neeo_adaptor_user_ads to 251, the first id in block 5, because (251 - 1) / 50 = 5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neeo_adaptor_user_ads, LAYOUT_NEEOADAPTORUSERADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neeo_add_group_member_contact_detail, LAYOUT_NEEOADDGROUPMEMBERCONTACTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neeo_add_member_detail_header, LAYOUT_NEEOADDMEMBERDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neeo_add_more_participants, LAYOUT_NEEOADDMOREPARTICIPANTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neeo_add_participant_contactlist_itemview, LAYOUT_NEEOADDPARTICIPANTCONTACTLISTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neeo_addparticipants_selecteditemview, LAYOUT_NEEOADDPARTICIPANTSSELECTEDITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neeo_app_setting_itemview, LAYOUT_NEEOAPPSETTINGITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neeo_audio_conference_active_itemview, LAYOUT_NEEOAUDIOCONFERENCEACTIVEITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neeo_audio_conference_itemview, LAYOUT_NEEOAUDIOCONFERENCEITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neeo_audioconferenceselectitemview, LAYOUT_NEEOAUDIOCONFERENCESELECTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neeo_blocked_contact_list_itemview, LAYOUT_NEEOBLOCKEDCONTACTLISTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neeo_call_detail_view, LAYOUT_NEEOCALLDETAILVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neeo_callinfo_itemview, LAYOUT_NEEOCALLINFOITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neeo_channel_subscriber_itemview, LAYOUT_NEEOCHANNELSUBSCRIBERITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neeo_chat_board_adaptor_audio_message_item, LAYOUT_NEEOCHATBOARDADAPTORAUDIOMESSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neeo_chat_board_contact_item, LAYOUT_NEEOCHATBOARDCONTACTITEM);
    // Maps neeo_chatboard_activity to 267. neeo_chatboard_fragment on the next line gets 268, and
    // both route to internalGetViewDataBinding5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neeo_chatboard_activity, LAYOUT_NEEOCHATBOARDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neeo_chatboard_fragment, LAYOUT_NEEOCHATBOARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neeo_choose_contact_itemview, LAYOUT_NEEOCHOOSECONTACTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neeo_conference_contact_selection, LAYOUT_NEEOCONFERENCECONTACTSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neeo_contact_audio_files_itemview, LAYOUT_NEEOCONTACTAUDIOFILESITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neeo_contact_detail_file_itemview, LAYOUT_NEEOCONTACTDETAILFILEITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neeo_contact_detail_group_itemview, LAYOUT_NEEOCONTACTDETAILGROUPITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neeo_contact_detail_link_itemview, LAYOUT_NEEOCONTACTDETAILLINKITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neeo_contact_detail_media_itemview, LAYOUT_NEEOCONTACTDETAILMEDIAITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neeo_contact_detail_selection_view, LAYOUT_NEEOCONTACTDETAILSELECTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neeo_contact_sub_detail, LAYOUT_NEEOCONTACTSUBDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neeo_contacts_itemview, LAYOUT_NEEOCONTACTSITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neeo_custom_layout_menu_item, LAYOUT_NEEOCUSTOMLAYOUTMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neeo_delete_everyone_dialog, LAYOUT_NEEODELETEEVERYONEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neeo_delete_message_layout, LAYOUT_NEEODELETEMESSAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neeo_emoji_gif_msg_layout, LAYOUT_NEEOEMOJIGIFMSGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neeo_external_link_itemview, LAYOUT_NEEOEXTERNALLINKITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neeo_external_media_recent_chat_itemview, LAYOUT_NEEOEXTERNALMEDIARECENTCHATITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neeo_external_sharing_contact_list, LAYOUT_NEEOEXTERNALSHARINGCONTACTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neeo_file_message_layout, LAYOUT_NEEOFILEMESSAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neeo_forward_message_contact_list, LAYOUT_NEEOFORWARDMESSAGECONTACTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neeo_forward_message_groups, LAYOUT_NEEOFORWARDMESSAGEGROUPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neeo_fragment_image_select, LAYOUT_NEEOFRAGMENTIMAGESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neeo_full_screen_item, LAYOUT_NEEOFULLSCREENITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neeo_group_call_info, LAYOUT_NEEOGROUPCALLINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neeo_group_message_info_details_view, LAYOUT_NEEOGROUPMESSAGEINFODETAILSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neeo_group_message_info_recyclerview, LAYOUT_NEEOGROUPMESSAGEINFORECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neeo_home_fragment_list_item, LAYOUT_NEEOHOMEFRAGMENTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neeo_home_fragment_list_item_media_item, LAYOUT_NEEOHOMEFRAGMENTLISTITEMMEDIAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neeo_image_msg_layout, LAYOUT_NEEOIMAGEMSGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neeo_item_custom_chat_board_content_menu, LAYOUT_NEEOITEMCUSTOMCHATBOARDCONTENTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neeo_item_home_navigation_privacy, LAYOUT_NEEOITEMHOMENAVIGATIONPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neeo_layout_choose_media_dialoge_menu, LAYOUT_NEEOLAYOUTCHOOSEMEDIADIALOGEMENU);
    // Maps neeo_live_location_bottom_sheet to 300, the last id of block 5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neeo_live_location_bottom_sheet, LAYOUT_NEEOLIVELOCATIONBOTTOMSHEET);
    // Maps neeo_location_message to 301, which begins block 6. neeo_location_message_layout on the
    // next line is a separate layout with id 302.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neeo_location_message, LAYOUT_NEEOLOCATIONMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neeo_location_message_layout, LAYOUT_NEEOLOCATIONMESSAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neeo_map_filters_bottom_sheet, LAYOUT_NEEOMAPFILTERSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neeo_message_timer_without_bg, LAYOUT_NEEOMESSAGETIMERWITHOUTBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neeo_multi_media_msg_layout, LAYOUT_NEEOMULTIMEDIAMSGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neeo_nearbymedialog, LAYOUT_NEEONEARBYMEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neeo_outgoing_timer, LAYOUT_NEEOOUTGOINGTIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neeo_outgoing_timer_with_bg, LAYOUT_NEEOOUTGOINGTIMERWITHBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neeo_packages_view, LAYOUT_NEEOPACKAGESVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neeo_post_like_guide, LAYOUT_NEEOPOSTLIKEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neeo_post_swipe_guide, LAYOUT_NEEOPOSTSWIPEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neeo_report_post_dialog, LAYOUT_NEEOREPORTPOSTDIALOG);
    // Maps neeo_report_profile_dialog to 313. The _dark variant on the next line is its own layout
    // with id 314 and its own binding class, so the two are never confused by the tag check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neeo_report_profile_dialog, LAYOUT_NEEOREPORTPROFILEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neeo_report_profile_dialog_dark, LAYOUT_NEEOREPORTPROFILEDIALOGDARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neeo_search_item, LAYOUT_NEEOSEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neeo_search_item_shimmer, LAYOUT_NEEOSEARCHITEMSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neeo_social_and_promotion_itemview, LAYOUT_NEEOSOCIALANDPROMOTIONITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neeo_social_comments_sheet, LAYOUT_NEEOSOCIALCOMMENTSSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neeo_social_likes, LAYOUT_NEEOSOCIALLIKES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neeo_sticker_item, LAYOUT_NEEOSTICKERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neeo_text_message_layout, LAYOUT_NEEOTEXTMESSAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neeo_toolbar, LAYOUT_NEEOTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neeo_video_msg_layout, LAYOUT_NEEOVIDEOMSGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_row, LAYOUT_NOTIFICATIONLISTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.np_layout_webview_progressbar, LAYOUT_NPLAYOUTWEBVIEWPROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.np_welcome_textview, LAYOUT_NPWELCOMETEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.outgoing_location_msg_layout, LAYOUT_OUTGOINGLOCATIONMSGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_camera_ui_container, LAYOUT_POSTCAMERAUICONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.promoted_country_item, LAYOUT_PROMOTEDCOUNTRYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.promotion_detail_item, LAYOUT_PROMOTIONDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.promotion_package_item, LAYOUT_PROMOTIONPACKAGEITEM);
    // Maps recent_mutenotification_dialog to 332, the highest value that still follows the
    // one-per-line ascending order of the constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recent_mutenotification_dialog, LAYOUT_RECENTMUTENOTIFICATIONDIALOG);
    // Here stream_end_controls receives 333 and the next line gives stream_message_item 334. The
    // puts follow the layout names alphabetically, while the constants above list 334 first; the
    // values are what tie each layout to its case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stream_end_controls, LAYOUT_STREAMENDCONTROLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stream_message_item, LAYOUT_STREAMMESSAGEITEM);
    // This is the final put, streaming_activity with 335. After it, the table holds 335 entries
    // whose values cover 1 to 335 with none repeated.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.streaming_activity, LAYOUT_STREAMINGACTIVITY);
  }

    // Given an internal layout id (1..50) and a view, checks the view's tag and returns the
    // matching generated binding, or null when the id is unknown.
    private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId,
            Object tag) {
        // internalId is known to lie in 1..50, because getDataBinder picked this helper when
        // (internalId - 1) / 50 was 0. tag is never null here, because getDataBinder throws before
        // delegating when it is.
        switch(internalId) {
            // Every case has exactly two exits and no fall-through: a tag equal to
            // "layout/<name>_0" returns a new binding, and anything else throws. Calling equals on
            // the string literal means a tag of another type simply compares false.
            case 1: {
                if ("layout/action_search_item_0".equals(tag)) {
                    // A fresh binding object is built on every call; nothing is cached, so two
                    // calls with the same view produce two distinct binding instances.
                    return new ActionSearchItemBindingImpl(component, view);
                }
                // Thrown when the view's tag names a different layout, carries another suffix, or
                // is not a String. The message names the expected layout and appends the received
                // tag through string concatenation, so the tag's toString appears in it.
                throw new IllegalArgumentException("The tag for action_search_item is invalid. Received: " + tag);
            }
            // Worked case: R.layout.activity_add_new_participants_in_group is stored with id 2,
            // and (2 - 1) / 50 = 0 brings it here. The binding is built only when the root view
            // carries the tag "layout/activity_add_new_participants_in_group_0".
            case 2: {
                if ("layout/activity_add_new_participants_in_group_0".equals(tag)) {
                    return new ActivityAddNewParticipantsInGroupBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_add_new_participants_in_group is invalid. Received: " + tag);
            }
            case 3: {
                if ("layout/activity_add_participants_group_0".equals(tag)) {
                    return new ActivityAddParticipantsGroupBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_add_participants_group is invalid. Received: " + tag);
            }
            case 4: {
                if ("layout/activity_adds_manager_0".equals(tag)) {
                    return new ActivityAddsManagerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_adds_manager is invalid. Received: " + tag);
            }
            case 5: {
                if ("layout/activity_archived_chats_0".equals(tag)) {
                    return new ActivityArchivedChatsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_archived_chats is invalid. Received: " + tag);
            }
            case 6: {
                if ("layout/activity_choose_contact_to_chat_0".equals(tag)) {
                    return new ActivityChooseContactToChatBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_choose_contact_to_chat is invalid. Received: " + tag);
            }
            case 7: {
                if ("layout/activity_device_contacts_0".equals(tag)) {
                    return new ActivityDeviceContactsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_device_contacts is invalid. Received: " + tag);
            }
            case 8: {
                if ("layout/activity_external_link_0".equals(tag)) {
                    return new ActivityExternalLinkBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_external_link is invalid. Received: " + tag);
            }
            case 9: {
                if ("layout/activity_forward_message_0".equals(tag)) {
                    return new ActivityForwardMessageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_forward_message is invalid. Received: " + tag);
            }
            // Case 10 builds ActivityMediaPreviewBindingImpl. activity_send_media_preview at id 64
            // has a separate case in internalGetViewDataBinding1, and its tag differs, so neither
            // layout can match the other's case.
            case 10: {
                if ("layout/activity_media_preview_0".equals(tag)) {
                    return new ActivityMediaPreviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_media_preview is invalid. Received: " + tag);
            }
            case 11: {
                if ("layout/activity_neeo_add_stripe_card_0".equals(tag)) {
                    return new ActivityNeeoAddStripeCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_neeo_add_stripe_card is invalid. Received: " + tag);
            }
            case 12: {
                if ("layout/activity_neeo_ads_0".equals(tag)) {
                    return new ActivityNeeoAdsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_neeo_ads is invalid. Received: " + tag);
            }
            case 13: {
                if ("layout/activity_neeo_ads_manager_actvity_0".equals(tag)) {
                    return new ActivityNeeoAdsManagerActvityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_neeo_ads_manager_actvity is invalid. Received: " + tag);
            }
            case 14: {
                if ("layout/activity_neeo_call_info_0".equals(tag)) {
                    return new ActivityNeeoCallInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_neeo_call_info is invalid. Received: " + tag);
            }
            case 15: {
                if ("layout/activity_neeo_channel_detail_0".equals(tag)) {
                    return new ActivityNeeoChannelDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_neeo_channel_detail is invalid. Received: " + tag);
            }
            case 16: {
                if ("layout/activity_neeo_contact_details_0".equals(tag)) {
                    return new ActivityNeeoContactDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_neeo_contact_details is invalid. Received: " + tag);
            }
            case 17: {
                if ("layout/activity_neeo_contacts_for_call_0".equals(tag)) {
                    return new ActivityNeeoContactsForCallBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_neeo_contacts_for_call is invalid. Received: " + tag);
            }
            case 18: {
                if ("layout/activity_neeo_create_ad_0".equals(tag)) {
                    return new ActivityNeeoCreateAdBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_neeo_create_ad is invalid. Received: " + tag);
            }
            case 19: {
                if ("layout/activity_neeo_create_channel_0".equals(tag)) {
                    return new ActivityNeeoCreateChannelBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_neeo_create_channel is invalid. Received: " + tag);
            }
            // The tag string differs from activity_neeo_create_channel at case 19 only in its
            // final word; the full-string comparison keeps a view inflated from one of them from
            // being bound as the other.
            case 20: {
                if ("layout/activity_neeo_create_group_0".equals(tag)) {
                    return new ActivityNeeoCreateGroupBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_neeo_create_group is invalid. Received: " + tag);
            }
            case 21: {
                if ("layout/activity_neeo_custom_audience_0".equals(tag)) {
                    return new ActivityNeeoCustomAudienceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_neeo_custom_audience is invalid. Received: " + tag);
            }
            case 22: {
                if ("layout/activity_neeo_dashboard_0".equals(tag)) {
                    return new ActivityNeeoDashboardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_neeo_dashboard is invalid. Received: " + tag);
            }
            case 23: {
                if ("layout/activity_neeo_database_migration_0".equals(tag)) {
                    return new ActivityNeeoDatabaseMigrationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_neeo_database_migration is invalid. Received: " + tag);
            }
            case 24: {
                if ("layout/activity_neeo_edit_channel_detail_0".equals(tag)) {
                    return new ActivityNeeoEditChannelDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_neeo_edit_channel_detail is invalid. Received: " + tag);
            }
            case 25: {
                if ("layout/activity_neeo_edit_group_details_0".equals(tag)) {
                    return new ActivityNeeoEditGroupDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_neeo_edit_group_details is invalid. Received: " + tag);
            }
            case 26: {
                if ("layout/activity_neeo_edit_profile_0".equals(tag)) {
                    return new ActivityNeeoEditProfileBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_neeo_edit_profile is invalid. Received: " + tag);
            }
            case 27: {
                if ("layout/activity_neeo_external_media_sharing_0".equals(tag)) {
                    return new ActivityNeeoExternalMediaSharingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_neeo_external_media_sharing is invalid. Received: " + tag);
            }
            case 28: {
                if ("layout/activity_neeo_finalize_ad_0".equals(tag)) {
                    return new ActivityNeeoFinalizeAdBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_neeo_finalize_ad is invalid. Received: " + tag);
            }
            case 29: {
                if ("layout/activity_neeo_full_screen_post_0".equals(tag)) {
                    return new ActivityNeeoFullScreenPostBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_neeo_full_screen_post is invalid. Received: " + tag);
            }
            // Id 30 reaches here through (30 - 1) / 50 = 0, and the case returns
            // ActivityNeeoGroupDetailBindingImpl for a matching tag.
            case 30: {
                if ("layout/activity_neeo_group_detail_0".equals(tag)) {
                    return new ActivityNeeoGroupDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_neeo_group_detail is invalid. Received: " + tag);
            }
            case 31: {
                if ("layout/activity_neeo_image_cropper_0".equals(tag)) {
                    return new ActivityNeeoImageCropperBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_neeo_image_cropper is invalid. Received: " + tag);
            }
            case 32: {
                if ("layout/activity_neeo_image_editor_0".equals(tag)) {
                    return new ActivityNeeoImageEditorBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_neeo_image_editor is invalid. Received: " + tag);
            }
            case 33: {
                if ("layout/activity_neeo_image_post_preview_0".equals(tag)) {
                    return new ActivityNeeoImagePostPreviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_neeo_image_post_preview is invalid. Received: " + tag);
            }
            case 34: {
                if ("layout/activity_neeo_invite_friend_list_0".equals(tag)) {
                    return new ActivityNeeoInviteFriendListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_neeo_invite_friend_list is invalid. Received: " + tag);
            }
            case 35: {
                if ("layout/activity_neeo_live_location_map_0".equals(tag)) {
                    return new ActivityNeeoLiveLocationMapBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_neeo_live_location_map is invalid. Received: " + tag);
            }
            case 36: {
                if ("layout/activity_neeo_location_search_0".equals(tag)) {
                    return new ActivityNeeoLocationSearchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_neeo_location_search is invalid. Received: " + tag);
            }
            case 37: {
                if ("layout/activity_neeo_message_info_0".equals(tag)) {
                    return new ActivityNeeoMessageInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_neeo_message_info is invalid. Received: " + tag);
            }
            case 38: {
                if ("layout/activity_neeo_near_by_map_0".equals(tag)) {
                    return new ActivityNeeoNearByMapBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_neeo_near_by_map is invalid. Received: " + tag);
            }
            case 39: {
                if ("layout/activity_neeo_payment_methods_0".equals(tag)) {
                    return new ActivityNeeoPaymentMethodsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_neeo_payment_methods is invalid. Received: " + tag);
            }
            // Case 40 serves activity_neeo_payment_receipts. Ids 39 and 41 on either side belong
            // to the other payment layouts, each checking its own tag.
            case 40: {
                if ("layout/activity_neeo_payment_receipts_0".equals(tag)) {
                    return new ActivityNeeoPaymentReceiptsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_neeo_payment_receipts is invalid. Received: " + tag);
            }
            case 41: {
                if ("layout/activity_neeo_payment_setting_0".equals(tag)) {
                    return new ActivityNeeoPaymentSettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_neeo_payment_setting is invalid. Received: " + tag);
            }
            case 42: {
                if ("layout/activity_neeo_post_ad_0".equals(tag)) {
                    return new ActivityNeeoPostAdBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_neeo_post_ad is invalid. Received: " + tag);
            }
            case 43: {
                if ("layout/activity_neeo_post_options_0".equals(tag)) {
                    return new ActivityNeeoPostOptionsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_neeo_post_options is invalid. Received: " + tag);
            }
            case 44: {
                if ("layout/activity_neeo_profile_0".equals(tag)) {
                    return new ActivityNeeoProfileBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_neeo_profile is invalid. Received: " + tag);
            }
            case 45: {
                if ("layout/activity_neeo_profile_setup_0".equals(tag)) {
                    return new ActivityNeeoProfileSetupBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_neeo_profile_setup is invalid. Received: " + tag);
            }
            case 46: {
                if ("layout/activity_neeo_registration_0".equals(tag)) {
                    return new ActivityNeeoRegistrationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_neeo_registration is invalid. Received: " + tag);
            }
            case 47: {
                if ("layout/activity_neeo_registration_v2_0".equals(tag)) {
                    return new ActivityNeeoRegistrationV2BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_neeo_registration_v2 is invalid. Received: " + tag);
            }
            case 48: {
                if ("layout/activity_neeo_restore_backup_0".equals(tag)) {
                    return new ActivityNeeoRestoreBackupBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_neeo_restore_backup is invalid. Received: " + tag);
            }
            case 49: {
                if ("layout/activity_neeo_search_0".equals(tag)) {
                    return new ActivityNeeoSearchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_neeo_search is invalid. Received: " + tag);
            }
            // This is the last case of the helper, for id 50. Id 51, activity_neeo_setting_up, is
            // served by internalGetViewDataBinding1 instead.
            case 50: {
                if ("layout/activity_neeo_set_backup_up_0".equals(tag)) {
                    return new ActivityNeeoSetBackupUpBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_neeo_set_backup_up is invalid. Received: " + tag);
            }
        }
        // Reached only for an id with no case above. getDataBinder sends only ids 1 to 50 here and
        // each of them has a case, so with the current tables this return comes into play only if
        // a block boundary and the cases drift apart.
        return null;
    }

  /**
   * Same contract as internalGetViewDataBinding0, but for internal ids 51 to 100, those for which
   * (id - 1) / 50 equals 1. The parameter named localizedLayoutId carries the internal id from
   * INTERNAL_LAYOUT_ID_LOOKUP, not an R.layout value.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // getDataBinder has already rejected a null tag, so the string comparisons below see either a
    // String or some other object; in neither case can equals throw.
    switch(localizedLayoutId) {
          // First case of this block: id 51 reaches it because (51 - 1) / 50 = 1, and it builds
          // ActivityNeeoSettingUpBindingImpl only for the tag "layout/activity_neeo_setting_up_0".
          case  51: {
            if ("layout/activity_neeo_setting_up_0".equals(tag)) {
              return new ActivityNeeoSettingUpBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_neeo_setting_up is invalid. Received: " + tag);
          }
          case  52: {
            if ("layout/activity_neeo_show_live_locations_list_0".equals(tag)) {
              return new ActivityNeeoShowLiveLocationsListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_neeo_show_live_locations_list is invalid. Received: " + tag);
          }
          case  53: {
            if ("layout/activity_neeo_social_post_0".equals(tag)) {
              return new ActivityNeeoSocialPostBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_neeo_social_post is invalid. Received: " + tag);
          }
          case  54: {
            if ("layout/activity_neeo_social_video_edit_0".equals(tag)) {
              return new ActivityNeeoSocialVideoEditBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_neeo_social_video_edit is invalid. Received: " + tag);
          }
          case  55: {
            if ("layout/activity_neeo_social_video_manipulation_0".equals(tag)) {
              return new ActivityNeeoSocialVideoManipulationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_neeo_social_video_manipulation is invalid. Received: " + tag);
          }
          case  56: {
            if ("layout/activity_neeo_tag_people_0".equals(tag)) {
              return new ActivityNeeoTagPeopleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_neeo_tag_people is invalid. Received: " + tag);
          }
          case  57: {
            if ("layout/activity_neeo_video_cropper_0".equals(tag)) {
              return new ActivityNeeoVideoCropperBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_neeo_video_cropper is invalid. Received: " + tag);
          }
          case  58: {
            if ("layout/activity_neeo_video_editor_0".equals(tag)) {
              return new ActivityNeeoVideoEditorBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_neeo_video_editor is invalid. Received: " + tag);
          }
          case  59: {
            if ("layout/activity_neeo_video_trimmer_0".equals(tag)) {
              return new ActivityNeeoVideoTrimmerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_neeo_video_trimmer is invalid. Received: " + tag);
          }
          // Case 60 compares against the exact tag "layout/activity_neeol_hash_tags_0". A root
          // view tagged with any other spelling, such as one for fragment_neeo_hash_tags, is
          // rejected here with an IllegalArgumentException.
          case  60: {
            if ("layout/activity_neeol_hash_tags_0".equals(tag)) {
              return new ActivityNeeolHashTagsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_neeol_hash_tags is invalid. Received: " + tag);
          }
          case  61: {
            if ("layout/activity_place_details_0".equals(tag)) {
              return new ActivityPlaceDetailsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_place_details is invalid. Received: " + tag);
          }
          case  62: {
            if ("layout/activity_promote_package_0".equals(tag)) {
              return new ActivityPromotePackageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_promote_package is invalid. Received: " + tag);
          }
          case  63: {
            if ("layout/activity_promotion_location_0".equals(tag)) {
              return new ActivityPromotionLocationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_promotion_location is invalid. Received: " + tag);
          }
          case  64: {
            if ("layout/activity_send_media_preview_0".equals(tag)) {
              return new ActivitySendMediaPreviewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_send_media_preview is invalid. Received: " + tag);
          }
          // Worked route: getDataBinder looks up R.layout.activity_splash, gets 65, computes (65 -
          // 1) / 50 = 1, and lands here. With the tag "layout/activity_splash_0" the result is a
          // new ActivitySplashBindingImpl.
          case  65: {
            if ("layout/activity_splash_0".equals(tag)) {
              return new ActivitySplashBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
          }
          case  66: {
            if ("layout/activity_stream_listing_0".equals(tag)) {
              return new ActivityStreamListingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_stream_listing is invalid. Received: " + tag);
          }
          case  67: {
            if ("layout/activity_translation_0".equals(tag)) {
              return new ActivityTranslationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_translation is invalid. Received: " + tag);
          }
          case  68: {
            if ("layout/activity_web_rt_calling_parent_0".equals(tag)) {
              return new ActivityWebRtCallingParentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_web_rt_calling_parent is invalid. Received: " + tag);
          }
          case  69: {
            if ("layout/activity_welcome_0".equals(tag)) {
              return new ActivityWelcomeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
          }
          // Id 70 opens the run of four adaptor_neeo_nearby_me item layouts, ids 70 to 73, each
          // with its own tag and binding class in consecutive cases.
          case  70: {
            if ("layout/adaptor_neeo_nearby_me_heading_item_0".equals(tag)) {
              return new AdaptorNeeoNearbyMeHeadingItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for adaptor_neeo_nearby_me_heading_item is invalid. Received: " + tag);
          }
          case  71: {
            if ("layout/adaptor_neeo_nearby_me_place_item_0".equals(tag)) {
              return new AdaptorNeeoNearbyMePlaceItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for adaptor_neeo_nearby_me_place_item is invalid. Received: " + tag);
          }
          case  72: {
            if ("layout/adaptor_neeo_nearby_me_user_item_0".equals(tag)) {
              return new AdaptorNeeoNearbyMeUserItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for adaptor_neeo_nearby_me_user_item is invalid. Received: " + tag);
          }
          case  73: {
            if ("layout/adaptor_neeo_nearby_me_view_more_item_0".equals(tag)) {
              return new AdaptorNeeoNearbyMeViewMoreItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for adaptor_neeo_nearby_me_view_more_item is invalid. Received: " + tag);
          }
          case  74: {
            if ("layout/app_bar_dashboard_0".equals(tag)) {
              return new AppBarDashboardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for app_bar_dashboard is invalid. Received: " + tag);
          }
          // Case 75 pairs the tag "layout/chatsettings_row_0" with ChatsettingsRowBindingImpl. The
          // same layout name appears in the R.layout key, the tag string and the class name.
          case  75: {
            if ("layout/chatsettings_row_0".equals(tag)) {
              return new ChatsettingsRowBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for chatsettings_row is invalid. Received: " + tag);
          }
          case  76: {
            if ("layout/contactdetailheaderview_0".equals(tag)) {
              return new ContactdetailheaderviewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for contactdetailheaderview is invalid. Received: " + tag);
          }
          case  77: {
            if ("layout/custom_ads_activity_0".equals(tag)) {
              return new CustomAdsActivityBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for custom_ads_activity is invalid. Received: " + tag);
          }
          case  78: {
            if ("layout/custom_toast_0".equals(tag)) {
              return new CustomToastBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for custom_toast is invalid. Received: " + tag);
          }
          case  79: {
            if ("layout/dialog_google_pay_0".equals(tag)) {
              return new DialogGooglePayBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_google_pay is invalid. Received: " + tag);
          }
          // Id 80 belongs to dialog_nearby_places_contact. The tag check is the only validation
          // done here; nothing else about the view is inspected before construction.
          case  80: {
            if ("layout/dialog_nearby_places_contact_0".equals(tag)) {
              return new DialogNearbyPlacesContactBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_nearby_places_contact is invalid. Received: " + tag);
          }
          case  81: {
            if ("layout/dialog_neeo_channel_subscribers_options_0".equals(tag)) {
              return new DialogNeeoChannelSubscribersOptionsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_neeo_channel_subscribers_options is invalid. Received: " + tag);
          }
          case  82: {
            if ("layout/dialog_report_live_stream_0".equals(tag)) {
              return new DialogReportLiveStreamBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_report_live_stream is invalid. Received: " + tag);
          }
          case  83: {
            if ("layout/fragment_audio_call_0".equals(tag)) {
              return new FragmentAudioCallBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_audio_call is invalid. Received: " + tag);
          }
          case  84: {
            if ("layout/fragment_cat_emoji_0".equals(tag)) {
              return new FragmentCatEmojiBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_cat_emoji is invalid. Received: " + tag);
          }
          case  85: {
            if ("layout/fragment_date_picker_bottom_sheet_dialog_0".equals(tag)) {
              return new FragmentDatePickerBottomSheetDialogBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_date_picker_bottom_sheet_dialog is invalid. Received: " + tag);
          }
          case  86: {
            if ("layout/fragment_emoji_keyboard_container_0".equals(tag)) {
              return new FragmentEmojiKeyboardContainerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_emoji_keyboard_container is invalid. Received: " + tag);
          }
          case  87: {
            if ("layout/fragment_full_screen_video_0".equals(tag)) {
              return new FragmentFullScreenVideoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_full_screen_video is invalid. Received: " + tag);
          }
          case  88: {
            if ("layout/fragment_gif_0".equals(tag)) {
              return new FragmentGifBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_gif is invalid. Received: " + tag);
          }
          case  89: {
            if ("layout/fragment_group_audioconference_bottom_sheet_0".equals(tag)) {
              return new FragmentGroupAudioconferenceBottomSheetBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_group_audioconference_bottom_sheet is invalid. Received: " + tag);
          }
          // Case 90 serves fragment_incoming_call. fragment_outgoing_call is a separate case, 176,
          // in internalGetViewDataBinding3.
          case  90: {
            if ("layout/fragment_incoming_call_0".equals(tag)) {
              return new FragmentIncomingCallBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_incoming_call is invalid. Received: " + tag);
          }
          case  91: {
            if ("layout/fragment_local_stickers_0".equals(tag)) {
              return new FragmentLocalStickersBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_local_stickers is invalid. Received: " + tag);
          }
          case  92: {
            if ("layout/fragment_nearby_places_bottom_sheet_dialog_0".equals(tag)) {
              return new FragmentNearbyPlacesBottomSheetDialogBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_nearby_places_bottom_sheet_dialog is invalid. Received: " + tag);
          }
          case  93: {
            if ("layout/fragment_nearby_places_comments_bottom_sheet_dialog_0".equals(tag)) {
              return new FragmentNearbyPlacesCommentsBottomSheetDialogBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_nearby_places_comments_bottom_sheet_dialog is invalid. Received: " + tag);
          }
          case  94: {
            if ("layout/fragment_nearby_places_likes_bottom_sheet_dialog_0".equals(tag)) {
              return new FragmentNearbyPlacesLikesBottomSheetDialogBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_nearby_places_likes_bottom_sheet_dialog is invalid. Received: " + tag);
          }
          case  95: {
            if ("layout/fragment_neeo_ad_posts_0".equals(tag)) {
              return new FragmentNeeoAdPostsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_neeo_ad_posts is invalid. Received: " + tag);
          }
          case  96: {
            if ("layout/fragment_neeo_ads_filter_0".equals(tag)) {
              return new FragmentNeeoAdsFilterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_neeo_ads_filter is invalid. Received: " + tag);
          }
          case  97: {
            if ("layout/fragment_neeo_audience_setting_0".equals(tag)) {
              return new FragmentNeeoAudienceSettingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_neeo_audience_setting is invalid. Received: " + tag);
          }
          case  98: {
            if ("layout/fragment_neeo_audio_conference_0".equals(tag)) {
              return new FragmentNeeoAudioConferenceBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_neeo_audio_conference is invalid. Received: " + tag);
          }
          case  99: {
            if ("layout/fragment_neeo_audio_message_info_0".equals(tag)) {
              return new FragmentNeeoAudioMessageInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_neeo_audio_message_info is invalid. Received: " + tag);
          }
          // This is the last case of the second block, id 100. Because (100 - 1) / 50 = 1, it is
          // handled here rather than by internalGetViewDataBinding2.
          case  100: {
            if ("layout/fragment_neeo_blocked_contact_0".equals(tag)) {
              return new FragmentNeeoBlockedContactBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_neeo_blocked_contact is invalid. Received: " + tag);
          }
    }
    // An id outside 51..100 gets null here. getDataBinder computes the block from the same
    // formula, so every id it routes here has a case above.
    return null;
  }

  /**
   * Same contract as the other helpers, for internal ids 101 to 150, where (id - 1) / 50 equals 2.
   * Either it returns a binding or it throws for a mismatched tag; it returns null only for an id
   * outside its block.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int internalId, Object tag) {
    switch (internalId) {
      // Id 101 is the first to reach this helper, because (101 - 1) / 50 = 100 / 50 = 2. It builds
      // FragmentNeeoCallSettingBindingImpl for the tag "layout/fragment_neeo_call_setting_0".
      case 101: {
        if ("layout/fragment_neeo_call_setting_0".equals(tag)) {
          return new FragmentNeeoCallSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_neeo_call_setting is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/fragment_neeo_calls_0".equals(tag)) {
          return new FragmentNeeoCallsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_neeo_calls is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/fragment_neeo_channel_add_subscribers_0".equals(tag)) {
          return new FragmentNeeoChannelAddSubscribersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_neeo_channel_add_subscribers is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/fragment_neeo_channel_detail_0".equals(tag)) {
          return new FragmentNeeoChannelDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_neeo_channel_detail is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/fragment_neeo_channel_introduction_0".equals(tag)) {
          return new FragmentNeeoChannelIntroductionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_neeo_channel_introduction is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/fragment_neeo_channel_removed_subscribers_0".equals(tag)) {
          return new FragmentNeeoChannelRemovedSubscribersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_neeo_channel_removed_subscribers is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/fragment_neeo_channel_subscribers_0".equals(tag)) {
          return new FragmentNeeoChannelSubscribersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_neeo_channel_subscribers is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/fragment_neeo_chat_board_contact_sharing_0".equals(tag)) {
          return new FragmentNeeoChatBoardContactSharingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_neeo_chat_board_contact_sharing is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/fragment_neeo_chat_content_select_0".equals(tag)) {
          return new FragmentNeeoChatContentSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_neeo_chat_content_select is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/fragment_neeo_chat_documents_0".equals(tag)) {
          return new FragmentNeeoChatDocumentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_neeo_chat_documents is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/fragment_neeo_chat_media_0".equals(tag)) {
          return new FragmentNeeoChatMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_neeo_chat_media is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/fragment_neeo_chat_setting_0".equals(tag)) {
          return new FragmentNeeoChatSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_neeo_chat_setting is invalid. Received: " + tag);
      }
      // Case 113 matches only "layout/fragment_neeo_chats_0". A view from fragment_normal_chats
      // would carry a different tag, and in any case its R.layout value maps to 175, which routes
      // to another helper.
      case 113: {
        if ("layout/fragment_neeo_chats_0".equals(tag)) {
          return new FragmentNeeoChatsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_neeo_chats is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/fragment_neeo_comments_0".equals(tag)) {
          return new FragmentNeeoCommentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_neeo_comments is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/fragment_neeo_comments_reply_0".equals(tag)) {
          return new FragmentNeeoCommentsReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_neeo_comments_reply is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/fragment_neeo_contact_message_info_0".equals(tag)) {
          return new FragmentNeeoContactMessageInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_neeo_contact_message_info is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/fragment_neeo_create_channel_0".equals(tag)) {
          return new FragmentNeeoCreateChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_neeo_create_channel is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/fragment_neeo_custom_audience_list_0".equals(tag)) {
          return new FragmentNeeoCustomAudienceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_neeo_custom_audience_list is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/fragment_neeo_custom_audience_location_0".equals(tag)) {
          return new FragmentNeeoCustomAudienceLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_neeo_custom_audience_location is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/fragment_neeo_document_message_info_0".equals(tag)) {
          return new FragmentNeeoDocumentMessageInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_neeo_document_message_info is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/fragment_neeo_edit_channel_detail_0".equals(tag)) {
          return new FragmentNeeoEditChannelDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_neeo_edit_channel_detail is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/fragment_neeo_emoji_0".equals(tag)) {
          return new FragmentNeeoEmojiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_neeo_emoji is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/fragment_neeo_emoji_message_info_0".equals(tag)) {
          return new FragmentNeeoEmojiMessageInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_neeo_emoji_message_info is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/fragment_neeo_external_group_chat_0".equals(tag)) {
          return new FragmentNeeoExternalGroupChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_neeo_external_group_chat is invalid. Received: " + tag);
      }
      // Id 125 builds FragmentNeeoExternalMediaContactsBindingImpl. Ids 124 to 126 form the
      // external-sharing fragment group, each compared against its own tag.
      case 125: {
        if ("layout/fragment_neeo_external_media_contacts_0".equals(tag)) {
          return new FragmentNeeoExternalMediaContactsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_neeo_external_media_contacts is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/fragment_neeo_external_recent_chat_0".equals(tag)) {
          return new FragmentNeeoExternalRecentChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_neeo_external_recent_chat is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/fragment_neeo_forward_message_contacts_0".equals(tag)) {
          return new FragmentNeeoForwardMessageContactsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_neeo_forward_message_contacts is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/fragment_neeo_forward_message_group_0".equals(tag)) {
          return new FragmentNeeoForwardMessageGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_neeo_forward_message_group is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/fragment_neeo_full_screen_menu_item_bottom_sheet_0".equals(tag)) {
          return new FragmentNeeoFullScreenMenuItemBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_neeo_full_screen_menu_item_bottom_sheet is invalid. Received: " + tag);
      }
      // Case 130 covers fragment_neeo_gif_bottom_sheet. fragment_gif at id 88 is a different
      // layout handled in internalGetViewDataBinding1.
      case 130: {
        if ("layout/fragment_neeo_gif_bottom_sheet_0".equals(tag)) {
          return new FragmentNeeoGifBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_neeo_gif_bottom_sheet is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/fragment_neeo_group_audio_message_info_0".equals(tag)) {
          return new FragmentNeeoGroupAudioMessageInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_neeo_group_audio_message_info is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/fragment_neeo_group_contact_message_info_0".equals(tag)) {
          return new FragmentNeeoGroupContactMessageInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_neeo_group_contact_message_info is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/fragment_neeo_group_document_message_info_0".equals(tag)) {
          return new FragmentNeeoGroupDocumentMessageInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_neeo_group_document_message_info is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/fragment_neeo_group_emoji_and_gif_info_0".equals(tag)) {
          return new FragmentNeeoGroupEmojiAndGifInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_neeo_group_emoji_and_gif_info is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/fragment_neeo_group_image_message_info_0".equals(tag)) {
          return new FragmentNeeoGroupImageMessageInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_neeo_group_image_message_info is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/fragment_neeo_group_location_message_info_0".equals(tag)) {
          return new FragmentNeeoGroupLocationMessageInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_neeo_group_location_message_info is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/fragment_neeo_group_multi_media_message_info_0".equals(tag)) {
          return new FragmentNeeoGroupMultiMediaMessageInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_neeo_group_multi_media_message_info is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/fragment_neeo_group_reply_message_info_0".equals(tag)) {
          return new FragmentNeeoGroupReplyMessageInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_neeo_group_reply_message_info is invalid. Received: " + tag);
      }
      // Id 139 is one of ten consecutive group message-info layouts, 131 to 140. Each checks a tag
      // that differs from its neighbours only in the middle word.
      case 139: {
        if ("layout/fragment_neeo_group_text_message_info_0".equals(tag)) {
          return new FragmentNeeoGroupTextMessageInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_neeo_group_text_message_info is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/fragment_neeo_group_video_message_info_0".equals(tag)) {
          return new FragmentNeeoGroupVideoMessageInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_neeo_group_video_message_info is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/fragment_neeo_hash_tags_0".equals(tag)) {
          return new FragmentNeeoHashTagsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_neeo_hash_tags is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/fragment_neeo_help_0".equals(tag)) {
          return new FragmentNeeoHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_neeo_help is invalid. Received: " + tag);
      }
      // Worked route: R.layout.fragment_neeo_home maps to 143, (143 - 1) / 50 = 2, so this case
      // returns FragmentNeeoHomeBindingImpl when the tag is "layout/fragment_neeo_home_0".
      case 143: {
        if ("layout/fragment_neeo_home_0".equals(tag)) {
          return new FragmentNeeoHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_neeo_home is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/fragment_neeo_image_chat_media_0".equals(tag)) {
          return new FragmentNeeoImageChatMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_neeo_image_chat_media is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/fragment_neeo_image_message_info_0".equals(tag)) {
          return new FragmentNeeoImageMessageInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_neeo_image_message_info is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/fragment_neeo_invite_friend_0".equals(tag)) {
          return new FragmentNeeoInviteFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_neeo_invite_friend is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/fragment_neeo_location_message_info_0".equals(tag)) {
          return new FragmentNeeoLocationMessageInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_neeo_location_message_info is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/fragment_neeo_media_0".equals(tag)) {
          return new FragmentNeeoMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_neeo_media is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/fragment_neeo_missed_call_0".equals(tag)) {
          return new FragmentNeeoMissedCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_neeo_missed_call is invalid. Received: " + tag);
      }
      // Id 150 closes this helper. The next id, 151, gives (151 - 1) / 50 = 3 and belongs to
      // internalGetViewDataBinding3.
      case 150: {
        if ("layout/fragment_neeo_multi_media_message_info_0".equals(tag)) {
          return new FragmentNeeoMultiMediaMessageInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_neeo_multi_media_message_info is invalid. Received: " + tag);
      }
    }
    // Falls through to null only for ids outside 101..150; with the current routing this line
    // stays unreached unless the constants and cases get out of step.
    return null;
  }

  /**
   * Handles internal ids 151 to 200, those for which (id - 1) / 50 equals 3, with the same
   * tag-then-construct contract as the other helpers.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 151 is the first id of this block. The tag "layout/fragment_neeo_navigation_profile_0"
      // must match exactly, including the trailing _0, or an IllegalArgumentException follows.
      case 151: {
        if ("layout/fragment_neeo_navigation_profile_0".equals(tag)) {
          return new FragmentNeeoNavigationProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_neeo_navigation_profile is invalid. Received: " + tag);
      }
      case 152: {
        if ("layout/fragment_neeo_near_by_me_search_0".equals(tag)) {
          return new FragmentNeeoNearByMeSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_neeo_near_by_me_search is invalid. Received: " + tag);
      }
      case 153: {
        if ("layout/fragment_neeo_nearby_me_setting_0".equals(tag)) {
          return new FragmentNeeoNearbyMeSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_neeo_nearby_me_setting is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/fragment_neeo_notification_setting_0".equals(tag)) {
          return new FragmentNeeoNotificationSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_neeo_notification_setting is invalid. Received: " + tag);
      }
      case 155: {
        if ("layout/fragment_neeo_post_0".equals(tag)) {
          return new FragmentNeeoPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_neeo_post is invalid. Received: " + tag);
      }
      case 156: {
        if ("layout/fragment_neeo_post_ad_preview_0".equals(tag)) {
          return new FragmentNeeoPostAdPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_neeo_post_ad_preview is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/fragment_neeo_private_posts_0".equals(tag)) {
          return new FragmentNeeoPrivatePostsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_neeo_private_posts is invalid. Received: " + tag);
      }
      case 158: {
        if ("layout/fragment_neeo_push_notification_setting_0".equals(tag)) {
          return new FragmentNeeoPushNotificationSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_neeo_push_notification_setting is invalid. Received: " + tag);
      }
      case 159: {
        if ("layout/fragment_neeo_recent_call_0".equals(tag)) {
          return new FragmentNeeoRecentCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_neeo_recent_call is invalid. Received: " + tag);
      }
      // Case 160 serves fragment_neeo_registration_phone. The very next case, 161, is the
      // verification fragment, and the two differ only in their last tag word.
      case 160: {
        if ("layout/fragment_neeo_registration_phone_0".equals(tag)) {
          return new FragmentNeeoRegistrationPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_neeo_registration_phone is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout/fragment_neeo_registration_verification_0".equals(tag)) {
          return new FragmentNeeoRegistrationVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_neeo_registration_verification is invalid. Received: " + tag);
      }
      case 162: {
        if ("layout/fragment_neeo_reply_message_info_0".equals(tag)) {
          return new FragmentNeeoReplyMessageInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_neeo_reply_message_info is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout/fragment_neeo_schedule_ad_0".equals(tag)) {
          return new FragmentNeeoScheduleAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_neeo_schedule_ad is invalid. Received: " + tag);
      }
      case 164: {
        if ("layout/fragment_neeo_select_channel_type_0".equals(tag)) {
          return new FragmentNeeoSelectChannelTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_neeo_select_channel_type is invalid. Received: " + tag);
      }
      case 165: {
        if ("layout/fragment_neeo_send_location_bottom_sheet_0".equals(tag)) {
          return new FragmentNeeoSendLocationBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_neeo_send_location_bottom_sheet is invalid. Received: " + tag);
      }
      case 166: {
        if ("layout/fragment_neeo_setting_0".equals(tag)) {
          return new FragmentNeeoSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_neeo_setting is invalid. Received: " + tag);
      }
      case 167: {
        if ("layout/fragment_neeo_social_and_promotion_0".equals(tag)) {
          return new FragmentNeeoSocialAndPromotionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_neeo_social_and_promotion is invalid. Received: " + tag);
      }
      case 168: {
        if ("layout/fragment_neeo_social_gift_bottom_sheet_dialog_0".equals(tag)) {
          return new FragmentNeeoSocialGiftBottomSheetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_neeo_social_gift_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case 169: {
        if ("layout/fragment_neeo_social_media_selection_bs_0".equals(tag)) {
          return new FragmentNeeoSocialMediaSelectionBsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_neeo_social_media_selection_bs is invalid. Received: " + tag);
      }
      case 170: {
        if ("layout/fragment_neeo_text_messageinfo_0".equals(tag)) {
          return new FragmentNeeoTextMessageinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_neeo_text_messageinfo is invalid. Received: " + tag);
      }
      case 171: {
        if ("layout/fragment_neeo_update_channel_type_0".equals(tag)) {
          return new FragmentNeeoUpdateChannelTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_neeo_update_channel_type is invalid. Received: " + tag);
      }
      case 172: {
        if ("layout/fragment_neeo_video_chat_media_0".equals(tag)) {
          return new FragmentNeeoVideoChatMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_neeo_video_chat_media is invalid. Received: " + tag);
      }
      case 173: {
        if ("layout/fragment_neeo_video_conference_0".equals(tag)) {
          return new FragmentNeeoVideoConferenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_neeo_video_conference is invalid. Received: " + tag);
      }
      case 174: {
        if ("layout/fragment_neeo_video_message_info_0".equals(tag)) {
          return new FragmentNeeoVideoMessageInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_neeo_video_message_info is invalid. Received: " + tag);
      }
      // Worked route for fragment_normal_chats: lookup value 175, (175 - 1) / 50 = 3, this case,
      // then FragmentNormalChatsBindingImpl for a matching tag.
      case 175: {
        if ("layout/fragment_normal_chats_0".equals(tag)) {
          return new FragmentNormalChatsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_normal_chats is invalid. Received: " + tag);
      }
      case 176: {
        if ("layout/fragment_outgoing_call_0".equals(tag)) {
          return new FragmentOutgoingCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_outgoing_call is invalid. Received: " + tag);
      }
      case 177: {
        if ("layout/fragment_remote_stickers_0".equals(tag)) {
          return new FragmentRemoteStickersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_remote_stickers is invalid. Received: " + tag);
      }
      case 178: {
        if ("layout/fragment_send_location_0".equals(tag)) {
          return new FragmentSendLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_send_location is invalid. Received: " + tag);
      }
      case 179: {
        if ("layout/fragment_stream_details_0".equals(tag)) {
          return new FragmentStreamDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stream_details is invalid. Received: " + tag);
      }
      case 180: {
        if ("layout/fragment_stream_list_0".equals(tag)) {
          return new FragmentStreamListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stream_list is invalid. Received: " + tag);
      }
      case 181: {
        if ("layout/fragment_stream_pager_0".equals(tag)) {
          return new FragmentStreamPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stream_pager is invalid. Received: " + tag);
      }
      case 182: {
        if ("layout/fragment_streaming_filter_bottom_sheet_dialog_0".equals(tag)) {
          return new FragmentStreamingFilterBottomSheetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_streaming_filter_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case 183: {
        if ("layout/fragment_streaming_gift_bottom_sheet_dialog_0".equals(tag)) {
          return new FragmentStreamingGiftBottomSheetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_streaming_gift_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case 184: {
        if ("layout/fragment_streaming_options_bottom_sheet_dialog_0".equals(tag)) {
          return new FragmentStreamingOptionsBottomSheetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_streaming_options_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case 185: {
        if ("layout/fragment_streaming_send_gift_bottom_sheet_dialog_0".equals(tag)) {
          return new FragmentStreamingSendGiftBottomSheetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_streaming_send_gift_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      // Case 186 serves fragment_streaming_sticker; layout_streaming_sticker_item at id 215 is a
      // separate layout handled in internalGetViewDataBinding4.
      case 186: {
        if ("layout/fragment_streaming_sticker_0".equals(tag)) {
          return new FragmentStreamingStickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_streaming_sticker is invalid. Received: " + tag);
      }
      case 187: {
        if ("layout/fragment_streaming_viewer_profile_bottom_sheet_dialog_0".equals(tag)) {
          return new FragmentStreamingViewerProfileBottomSheetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_streaming_viewer_profile_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case 188: {
        if ("layout/fragment_streaming_viewer_profile_options_bottom_sheet_dialog_0".equals(tag)) {
          return new FragmentStreamingViewerProfileOptionsBottomSheetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_streaming_viewer_profile_options_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case 189: {
        if ("layout/fragment_streaming_viewer_profile_post_0".equals(tag)) {
          return new FragmentStreamingViewerProfilePostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_streaming_viewer_profile_post is invalid. Received: " + tag);
      }
      case 190: {
        if ("layout/fragment_streaming_viewers_bottom_sheet_dialog_0".equals(tag)) {
          return new FragmentStreamingViewersBottomSheetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_streaming_viewers_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case 191: {
        if ("layout/fragment_streaming_wallet_recharge_bottom_sheet_dialog_0".equals(tag)) {
          return new FragmentStreamingWalletRechargeBottomSheetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_streaming_wallet_recharge_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      // The tag compared here is "layout/fragment_verificaton_0", spelled exactly like the layout
      // name in the lookup, so the three spellings involved must stay identical.
      case 192: {
        if ("layout/fragment_verificaton_0".equals(tag)) {
          return new FragmentVerificatonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verificaton is invalid. Received: " + tag);
      }
      // Id 193 builds FragmentVideoCallBindingImpl; fragment_audio_call at id 83 uses the same
      // pattern in internalGetViewDataBinding1.
      case 193: {
        if ("layout/fragment_video_call_0".equals(tag)) {
          return new FragmentVideoCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_call is invalid. Received: " + tag);
      }
      case 194: {
        if ("layout/host_controls_0".equals(tag)) {
          return new HostControlsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for host_controls is invalid. Received: " + tag);
      }
      case 195: {
        if ("layout/info_message_multi_med_time_layout_0".equals(tag)) {
          return new InfoMessageMultiMedTimeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for info_message_multi_med_time_layout is invalid. Received: " + tag);
      }
      case 196: {
        if ("layout/info_message_time_layout_0".equals(tag)) {
          return new InfoMessageTimeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for info_message_time_layout is invalid. Received: " + tag);
      }
      case 197: {
        if ("layout/item_native_ad_0".equals(tag)) {
          return new ItemNativeAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_native_ad is invalid. Received: " + tag);
      }
      case 198: {
        if ("layout/item_nearby_places_0".equals(tag)) {
          return new ItemNearbyPlacesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nearby_places is invalid. Received: " + tag);
      }
      case 199: {
        if ("layout/item_nearby_places_comments_0".equals(tag)) {
          return new ItemNearbyPlacesCommentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nearby_places_comments is invalid. Received: " + tag);
      }
      // Id 200 is the last id for this helper, since (200 - 1) / 50 = 199 / 50 = 3. The
      // neighbouring item_nearby_places_replies at 201 is handled in internalGetViewDataBinding4.
      case 200: {
        if ("layout/item_nearby_places_likes_0".equals(tag)) {
          return new ItemNearbyPlacesLikesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nearby_places_likes is invalid. Received: " + tag);
      }
    }
    // Null here would mean an id outside 151..200 had been routed to this helper; the cases above
    // cover that range without gaps.
    return null;
  }

  // Maps a layout id in the range 201 to 250 to the matching generated binding class,
  // validating the layout tag first and returning null for any other id.
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The incoming internalId is already constrained by getDataBinder's (id - 1) / 50 == 4, and
    // the tag is non-null by the time execution reaches this switch.
    switch(internalId) {
      // Id 201 is the first id of this block. (201 - 1) / 50 = 4 brings item_nearby_places_replies
      // here, and its tag must be "layout/item_nearby_places_replies_0".
      case 201: {
        if ("layout/item_nearby_places_replies_0".equals(tag)) {
          return new ItemNearbyPlacesRepliesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nearby_places_replies is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/item_place_media_0".equals(tag)) {
          return new ItemPlaceMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_place_media is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/item_sticker_dark_0".equals(tag)) {
          return new ItemStickerDarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sticker_dark is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/item_streaming_gift_0".equals(tag)) {
          return new ItemStreamingGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_streaming_gift is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/item_streaming_options_0".equals(tag)) {
          return new ItemStreamingOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_streaming_options is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/item_streaming_recharge_0".equals(tag)) {
          return new ItemStreamingRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_streaming_recharge is invalid. Received: " + tag);
      }
      case 207: {
        if ("layout/item_streaming_viewers_0".equals(tag)) {
          return new ItemStreamingViewersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_streaming_viewers is invalid. Received: " + tag);
      }
      // Cases 208 to 210 are three layout_no_ layouts. Each builds its own binding class, and a
      // view tagged for one of them is rejected by the others.
      case 208: {
        if ("layout/layout_no_following_0".equals(tag)) {
          return new LayoutNoFollowingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_no_following is invalid. Received: " + tag);
      }
      case 209: {
        if ("layout/layout_no_gifts_0".equals(tag)) {
          return new LayoutNoGiftsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_no_gifts is invalid. Received: " + tag);
      }
      case 210: {
        if ("layout/layout_no_viewers_0".equals(tag)) {
          return new LayoutNoViewersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_no_viewers is invalid. Received: " + tag);
      }
      case 211: {
        if ("layout/layout_profile_action_0".equals(tag)) {
          return new LayoutProfileActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_action is invalid. Received: " + tag);
      }
      case 212: {
        if ("layout/layout_profile_header_view_0".equals(tag)) {
          return new LayoutProfileHeaderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_header_view is invalid. Received: " + tag);
      }
      case 213: {
        if ("layout/layout_profile_info_0".equals(tag)) {
          return new LayoutProfileInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_info is invalid. Received: " + tag);
      }
      case 214: {
        if ("layout/layout_social_likes_0".equals(tag)) {
          return new LayoutSocialLikesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_social_likes is invalid. Received: " + tag);
      }
      case 215: {
        if ("layout/layout_streaming_sticker_item_0".equals(tag)) {
          return new LayoutStreamingStickerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_streaming_sticker_item is invalid. Received: " + tag);
      }
      case 216: {
        if ("layout/live_show_list_itemview_0".equals(tag)) {
          return new LiveShowListItemviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_show_list_itemview is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout/live_stream_item_0".equals(tag)) {
          return new LiveStreamItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_stream_item is invalid. Received: " + tag);
      }
      case 218: {
        if ("layout/live_stream_pre_controls_0".equals(tag)) {
          return new LiveStreamPreControlsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_stream_pre_controls is invalid. Received: " + tag);
      }
      case 219: {
        if ("layout/mutenotification_dialog_0".equals(tag)) {
          return new MutenotificationDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mutenotification_dialog is invalid. Received: " + tag);
      }
      // Case 220 serves nav_header_main. Its tag and class name follow the same naming pattern as
      // every other case, derived from the layout name.
      case 220: {
        if ("layout/nav_header_main_0".equals(tag)) {
          return new NavHeaderMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_header_main is invalid. Received: " + tag);
      }
      // The layout name nearby_cluster_item_b is used as it stands in the tag
      // "layout/nearby_cluster_item_b_0" and in NearbyClusterItemBBindingImpl.
      case 221: {
        if ("layout/nearby_cluster_item_b_0".equals(tag)) {
          return new NearbyClusterItemBBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nearby_cluster_item_b is invalid. Received: " + tag);
      }
      case 222: {
        if ("layout/neeo_adaptor_ad_posts_0".equals(tag)) {
          return new NeeoAdaptorAdPostsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for neeo_adaptor_ad_posts is invalid. Received: " + tag);
      }
      case 223: {
        if ("layout/neeo_adaptor_ads_filter_0".equals(tag)) {
          return new NeeoAdaptorAdsFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for neeo_adaptor_ads_filter is invalid. Received: " + tag);
      }
      case 224: {
        if ("layout/neeo_adaptor_ads_properties_0".equals(tag)) {
          return new NeeoAdaptorAdsPropertiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for neeo_adaptor_ads_properties is invalid. Received: " + tag);
      }
      case 225: {
        if ("layout/neeo_adaptor_content_audio_item_0".equals(tag)) {
          return new NeeoAdaptorContentAudioItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for neeo_adaptor_content_audio_item is invalid. Received: " + tag);
      }
      case 226: {
        if ("layout/neeo_adaptor_content_contact_sharing_0".equals(tag)) {
          return new NeeoAdaptorContentContactSharingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for neeo_adaptor_content_contact_sharing is invalid. Received: " + tag);
      }
      case 227: {
        if ("layout/neeo_adaptor_content_document_item_0".equals(tag)) {
          return new NeeoAdaptorContentDocumentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for neeo_adaptor_content_document_item is invalid. Received: " + tag);
      }
      case 228: {
        if ("layout/neeo_adaptor_custom_audience_list_item_0".equals(tag)) {
          return new NeeoAdaptorCustomAudienceListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for neeo_adaptor_custom_audience_list_item is invalid. Received: " + tag);
      }
      case 229: {
        if ("layout/neeo_adaptor_custom_audience_location_0".equals(tag)) {
          return new NeeoAdaptorCustomAudienceLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for neeo_adaptor_custom_audience_location is invalid. Received: " + tag);
      }
      case 230: {
        if ("layout/neeo_adaptor_days_0".equals(tag)) {
          return new NeeoAdaptorDaysBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for neeo_adaptor_days is invalid. Received: " + tag);
      }
      case 231: {
        if ("layout/neeo_adaptor_gallery_images_item_0".equals(tag)) {
          return new NeeoAdaptorGalleryImagesItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for neeo_adaptor_gallery_images_item is invalid. Received: " + tag);
      }
      case 232: {
        if ("layout/neeo_adaptor_gallery_images_item_date_0".equals(tag)) {
          return new NeeoAdaptorGalleryImagesItemDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for neeo_adaptor_gallery_images_item_date is invalid. Received: " + tag);
      }
      case 233: {
        if ("layout/neeo_adaptor_hashtags_0".equals(tag)) {
          return new NeeoAdaptorHashtagsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for neeo_adaptor_hashtags is invalid. Received: " + tag);
      }
      case 234: {
        if ("layout/neeo_adaptor_local_sticker_item_0".equals(tag)) {
          return new NeeoAdaptorLocalStickerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for neeo_adaptor_local_sticker_item is invalid. Received: " + tag);
      }
      case 235: {
        if ("layout/neeo_adaptor_location_search_0".equals(tag)) {
          return new NeeoAdaptorLocationSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for neeo_adaptor_location_search is invalid. Received: " + tag);
      }
      case 236: {
        if ("layout/neeo_adaptor_media_camera_item_0".equals(tag)) {
          return new NeeoAdaptorMediaCameraItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for neeo_adaptor_media_camera_item is invalid. Received: " + tag);
      }
      case 237: {
        if ("layout/neeo_adaptor_media_preview_item_0".equals(tag)) {
          return new NeeoAdaptorMediaPreviewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for neeo_adaptor_media_preview_item is invalid. Received: " + tag);
      }
      // Case 238 and case 239 are neighbouring places-item layouts, dummy and regular. Each
      // accepts only its own tag, so the two are never swapped.
      case 238: {
        if ("layout/neeo_adaptor_near_by_me_places_dummy_item_0".equals(tag)) {
          return new NeeoAdaptorNearByMePlacesDummyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for neeo_adaptor_near_by_me_places_dummy_item is invalid. Received: " + tag);
      }
      case 239: {
        if ("layout/neeo_adaptor_near_by_me_places_item_0".equals(tag)) {
          return new NeeoAdaptorNearByMePlacesItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for neeo_adaptor_near_by_me_places_item is invalid. Received: " + tag);
      }
      case 240: {
        if ("layout/neeo_adaptor_option_description_checkbox_0".equals(tag)) {
          return new NeeoAdaptorOptionDescriptionCheckboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for neeo_adaptor_option_description_checkbox is invalid. Received: " + tag);
      }
      case 241: {
        if ("layout/neeo_adaptor_options_0".equals(tag)) {
          return new NeeoAdaptorOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for neeo_adaptor_options is invalid. Received: " + tag);
      }
      case 242: {
        if ("layout/neeo_adaptor_options_w_description_0".equals(tag)) {
          return new NeeoAdaptorOptionsWDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for neeo_adaptor_options_w_description is invalid. Received: " + tag);
      }
      case 243: {
        if ("layout/neeo_adaptor_payment_method_0".equals(tag)) {
          return new NeeoAdaptorPaymentMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for neeo_adaptor_payment_method is invalid. Received: " + tag);
      }
      case 244: {
        if ("layout/neeo_adaptor_payment_receipts_0".equals(tag)) {
          return new NeeoAdaptorPaymentReceiptsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for neeo_adaptor_payment_receipts is invalid. Received: " + tag);
      }
      case 245: {
        if ("layout/neeo_adaptor_post_ad_preview_0".equals(tag)) {
          return new NeeoAdaptorPostAdPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for neeo_adaptor_post_ad_preview is invalid. Received: " + tag);
      }
      case 246: {
        if ("layout/neeo_adaptor_remote_sticker_0".equals(tag)) {
          return new NeeoAdaptorRemoteStickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for neeo_adaptor_remote_sticker is invalid. Received: " + tag);
      }
      case 247: {
        if ("layout/neeo_adaptor_send_media_preview_item_0".equals(tag)) {
          return new NeeoAdaptorSendMediaPreviewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for neeo_adaptor_send_media_preview_item is invalid. Received: " + tag);
      }
      case 248: {
        if ("layout/neeo_adaptor_social_post_people_0".equals(tag)) {
          return new NeeoAdaptorSocialPostPeopleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for neeo_adaptor_social_post_people is invalid. Received: " + tag);
      }
      case 249: {
        if ("layout/neeo_adaptor_sticker_item_0".equals(tag)) {
          return new NeeoAdaptorStickerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for neeo_adaptor_sticker_item is invalid. Received: " + tag);
      }
      // This is the last case of the fifth block, id 250, since (250 - 1) / 50 = 4. Id 251 moves
      // on to internalGetViewDataBinding5.
      case 250: {
        if ("layout/neeo_adaptor_tag_people_0".equals(tag)) {
          return new NeeoAdaptorTagPeopleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for neeo_adaptor_tag_people is invalid. Received: " + tag);
      }
    }
    // Reached only by an id with no case in 201..250; no such id currently exists in
    // INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Maps a layout tag to the matching generated binding for the layouts with ids 251 through 300.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // The parameter name differs from the other helpers, localizedLayoutId and bindingComponent,
    // but the values are the same: the internal id and the component passed through from
    // getDataBinder.
    switch(localizedLayoutId) {
      // First case of the sixth block: (251 - 1) / 50 = 5. It builds NeeoAdaptorUserAdsBindingImpl
      // with the component and view passed in.
      case 251: {
        if ("layout/neeo_adaptor_user_ads_0".equals(tag)) {
          return new NeeoAdaptorUserAdsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for neeo_adaptor_user_ads is invalid. Received: " + tag);
      }
      case 252: {
        if ("layout/neeo_add_group_member_contact_detail_0".equals(tag)) {
          return new NeeoAddGroupMemberContactDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for neeo_add_group_member_contact_detail is invalid. Received: " + tag);
      }
      case 253: {
        if ("layout/neeo_add_member_detail_header_0".equals(tag)) {
          return new NeeoAddMemberDetailHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for neeo_add_member_detail_header is invalid. Received: " + tag);
      }
      case 254: {
        if ("layout/neeo_add_more_participants_0".equals(tag)) {
          return new NeeoAddMoreParticipantsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for neeo_add_more_participants is invalid. Received: " + tag);
      }
      case 255: {
        if ("layout/neeo_add_participant_contactlist_itemview_0".equals(tag)) {
          return new NeeoAddParticipantContactlistItemviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for neeo_add_participant_contactlist_itemview is invalid. Received: " + tag);
      }
      // Id 256 compares against "layout/neeo_addparticipants_selecteditemview_0", whose spelling
      // differs from neeo_add_participant_contactlist_itemview at 255. Each case accepts only its
      // own exact string.
      case 256: {
        if ("layout/neeo_addparticipants_selecteditemview_0".equals(tag)) {
          return new NeeoAddparticipantsSelecteditemviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for neeo_addparticipants_selecteditemview is invalid. Received: " + tag);
      }
      case 257: {
        if ("layout/neeo_app_setting_itemview_0".equals(tag)) {
          return new NeeoAppSettingItemviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for neeo_app_setting_itemview is invalid. Received: " + tag);
      }
      case 258: {
        if ("layout/neeo_audio_conference_active_itemview_0".equals(tag)) {
          return new NeeoAudioConferenceActiveItemviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for neeo_audio_conference_active_itemview is invalid. Received: " + tag);
      }
      case 259: {
        if ("layout/neeo_audio_conference_itemview_0".equals(tag)) {
          return new NeeoAudioConferenceItemviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for neeo_audio_conference_itemview is invalid. Received: " + tag);
      }
      case 260: {
        if ("layout/neeo_audioconferenceselectitemview_0".equals(tag)) {
          return new NeeoAudioconferenceselectitemviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for neeo_audioconferenceselectitemview is invalid. Received: " + tag);
      }
      case 261: {
        if ("layout/neeo_blocked_contact_list_itemview_0".equals(tag)) {
          return new NeeoBlockedContactListItemviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for neeo_blocked_contact_list_itemview is invalid. Received: " + tag);
      }
      case 262: {
        if ("layout/neeo_call_detail_view_0".equals(tag)) {
          return new NeeoCallDetailViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for neeo_call_detail_view is invalid. Received: " + tag);
      }
      case 263: {
        if ("layout/neeo_callinfo_itemview_0".equals(tag)) {
          return new NeeoCallinfoItemviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for neeo_callinfo_itemview is invalid. Received: " + tag);
      }
      case 264: {
        if ("layout/neeo_channel_subscriber_itemview_0".equals(tag)) {
          return new NeeoChannelSubscriberItemviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for neeo_channel_subscriber_itemview is invalid. Received: " + tag);
      }
      case 265: {
        if ("layout/neeo_chat_board_adaptor_audio_message_item_0".equals(tag)) {
          return new NeeoChatBoardAdaptorAudioMessageItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for neeo_chat_board_adaptor_audio_message_item is invalid. Received: " + tag);
      }
      case 266: {
        if ("layout/neeo_chat_board_contact_item_0".equals(tag)) {
          return new NeeoChatBoardContactItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for neeo_chat_board_contact_item is invalid. Received: " + tag);
      }
      // Case 267 and case 268 serve the activity and fragment variants of neeo_chatboard. Each
      // builds its own binding class from the same component and view arguments.
      case 267: {
        if ("layout/neeo_chatboard_activity_0".equals(tag)) {
          return new NeeoChatboardActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for neeo_chatboard_activity is invalid. Received: " + tag);
      }
      case 268: {
        if ("layout/neeo_chatboard_fragment_0".equals(tag)) {
          return new NeeoChatboardFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for neeo_chatboard_fragment is invalid. Received: " + tag);
      }
      case 269: {
        if ("layout/neeo_choose_contact_itemview_0".equals(tag)) {
          return new NeeoChooseContactItemviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for neeo_choose_contact_itemview is invalid. Received: " + tag);
      }
      case 270: {
        if ("layout/neeo_conference_contact_selection_0".equals(tag)) {
          return new NeeoConferenceContactSelectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for neeo_conference_contact_selection is invalid. Received: " + tag);
      }
      case 271: {
        if ("layout/neeo_contact_audio_files_itemview_0".equals(tag)) {
          return new NeeoContactAudioFilesItemviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for neeo_contact_audio_files_itemview is invalid. Received: " + tag);
      }
      case 272: {
        if ("layout/neeo_contact_detail_file_itemview_0".equals(tag)) {
          return new NeeoContactDetailFileItemviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for neeo_contact_detail_file_itemview is invalid. Received: " + tag);
      }
      case 273: {
        if ("layout/neeo_contact_detail_group_itemview_0".equals(tag)) {
          return new NeeoContactDetailGroupItemviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for neeo_contact_detail_group_itemview is invalid. Received: " + tag);
      }
      case 274: {
        if ("layout/neeo_contact_detail_link_itemview_0".equals(tag)) {
          return new NeeoContactDetailLinkItemviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for neeo_contact_detail_link_itemview is invalid. Received: " + tag);
      }
      case 275: {
        if ("layout/neeo_contact_detail_media_itemview_0".equals(tag)) {
          return new NeeoContactDetailMediaItemviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for neeo_contact_detail_media_itemview is invalid. Received: " + tag);
      }
      case 276: {
        if ("layout/neeo_contact_detail_selection_view_0".equals(tag)) {
          return new NeeoContactDetailSelectionViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for neeo_contact_detail_selection_view is invalid. Received: " + tag);
      }
      case 277: {
        if ("layout/neeo_contact_sub_detail_0".equals(tag)) {
          return new NeeoContactSubDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for neeo_contact_sub_detail is invalid. Received: " + tag);
      }
      case 278: {
        if ("layout/neeo_contacts_itemview_0".equals(tag)) {
          return new NeeoContactsItemviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for neeo_contacts_itemview is invalid. Received: " + tag);
      }
      case 279: {
        if ("layout/neeo_custom_layout_menu_item_0".equals(tag)) {
          return new NeeoCustomLayoutMenuItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for neeo_custom_layout_menu_item is invalid. Received: " + tag);
      }
      case 280: {
        if ("layout/neeo_delete_everyone_dialog_0".equals(tag)) {
          return new NeeoDeleteEveryoneDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for neeo_delete_everyone_dialog is invalid. Received: " + tag);
      }
      case 281: {
        if ("layout/neeo_delete_message_layout_0".equals(tag)) {
          return new NeeoDeleteMessageLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for neeo_delete_message_layout is invalid. Received: " + tag);
      }
      case 282: {
        if ("layout/neeo_emoji_gif_msg_layout_0".equals(tag)) {
          return new NeeoEmojiGifMsgLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for neeo_emoji_gif_msg_layout is invalid. Received: " + tag);
      }
      case 283: {
        if ("layout/neeo_external_link_itemview_0".equals(tag)) {
          return new NeeoExternalLinkItemviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for neeo_external_link_itemview is invalid. Received: " + tag);
      }
      case 284: {
        if ("layout/neeo_external_media_recent_chat_itemview_0".equals(tag)) {
          return new NeeoExternalMediaRecentChatItemviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for neeo_external_media_recent_chat_itemview is invalid. Received: " + tag);
      }
      // Id 285 builds NeeoExternalSharingContactListBindingImpl. The surrounding ids 283 to 288
      // are other list and item layouts, each validated by its own tag string.
      case 285: {
        if ("layout/neeo_external_sharing_contact_list_0".equals(tag)) {
          return new NeeoExternalSharingContactListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for neeo_external_sharing_contact_list is invalid. Received: " + tag);
      }
      case 286: {
        if ("layout/neeo_file_message_layout_0".equals(tag)) {
          return new NeeoFileMessageLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for neeo_file_message_layout is invalid. Received: " + tag);
      }
      case 287: {
        if ("layout/neeo_forward_message_contact_list_0".equals(tag)) {
          return new NeeoForwardMessageContactListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for neeo_forward_message_contact_list is invalid. Received: " + tag);
      }
      case 288: {
        if ("layout/neeo_forward_message_groups_0".equals(tag)) {
          return new NeeoForwardMessageGroupsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for neeo_forward_message_groups is invalid. Received: " + tag);
      }
      case 289: {
        if ("layout/neeo_fragment_image_select_0".equals(tag)) {
          return new NeeoFragmentImageSelectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for neeo_fragment_image_select is invalid. Received: " + tag);
      }
      case 290: {
        if ("layout/neeo_full_screen_item_0".equals(tag)) {
          return new NeeoFullScreenItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for neeo_full_screen_item is invalid. Received: " + tag);
      }
      case 291: {
        if ("layout/neeo_group_call_info_0".equals(tag)) {
          return new NeeoGroupCallInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for neeo_group_call_info is invalid. Received: " + tag);
      }
      case 292: {
        if ("layout/neeo_group_message_info_details_view_0".equals(tag)) {
          return new NeeoGroupMessageInfoDetailsViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for neeo_group_message_info_details_view is invalid. Received: " + tag);
      }
      case 293: {
        if ("layout/neeo_group_message_info_recyclerview_0".equals(tag)) {
          return new NeeoGroupMessageInfoRecyclerviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for neeo_group_message_info_recyclerview is invalid. Received: " + tag);
      }
      case 294: {
        if ("layout/neeo_home_fragment_list_item_0".equals(tag)) {
          return new NeeoHomeFragmentListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for neeo_home_fragment_list_item is invalid. Received: " + tag);
      }
      case 295: {
        if ("layout/neeo_home_fragment_list_item_media_item_0".equals(tag)) {
          return new NeeoHomeFragmentListItemMediaItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for neeo_home_fragment_list_item_media_item is invalid. Received: " + tag);
      }
      case 296: {
        if ("layout/neeo_image_msg_layout_0".equals(tag)) {
          return new NeeoImageMsgLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for neeo_image_msg_layout is invalid. Received: " + tag);
      }
      case 297: {
        if ("layout/neeo_item_custom_chat_board_content_menu_0".equals(tag)) {
          return new NeeoItemCustomChatBoardContentMenuBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for neeo_item_custom_chat_board_content_menu is invalid. Received: " + tag);
      }
      case 298: {
        if ("layout/neeo_item_home_navigation_privacy_0".equals(tag)) {
          return new NeeoItemHomeNavigationPrivacyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for neeo_item_home_navigation_privacy is invalid. Received: " + tag);
      }
      case 299: {
        if ("layout/neeo_layout_choose_media_dialoge_menu_0".equals(tag)) {
          return new NeeoLayoutChooseMediaDialogeMenuBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for neeo_layout_choose_media_dialoge_menu is invalid. Received: " + tag);
      }
      // This is the last case of this helper, id 300, since (300 - 1) / 50 = 5.
      // neeo_location_message at 301 is served by internalGetViewDataBinding6.
      case 300: {
        if ("layout/neeo_live_location_bottom_sheet_0".equals(tag)) {
          return new NeeoLiveLocationBottomSheetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for neeo_live_location_bottom_sheet is invalid. Received: " + tag);
      }
      // Unlike the other helpers, this one returns null through a default label inside the switch
      // instead of after it; for the caller the result is the same null for an unknown id.
      default:
        return null;
    }
  }

  /**
   * Handles the last block, internal ids 301 to 335; (id - 1) / 50 equals 6 for all of them. The
   * block could take ids up to 350 before getDataBinder would need another case.
   */
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 301 is the first id of the final block. Its tag "layout/neeo_location_message_0" is
      // distinct from the one for neeo_location_message_layout at 302, so each view binds only to
      // its own class.
      case 301: {
        if ("layout/neeo_location_message_0".equals(tag)) {
          return new NeeoLocationMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for neeo_location_message is invalid. Received: " + tag);
      }
      case 302: {
        if ("layout/neeo_location_message_layout_0".equals(tag)) {
          return new NeeoLocationMessageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for neeo_location_message_layout is invalid. Received: " + tag);
      }
      case 303: {
        if ("layout/neeo_map_filters_bottom_sheet_0".equals(tag)) {
          return new NeeoMapFiltersBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for neeo_map_filters_bottom_sheet is invalid. Received: " + tag);
      }
      case 304: {
        if ("layout/neeo_message_timer_without_bg_0".equals(tag)) {
          return new NeeoMessageTimerWithoutBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for neeo_message_timer_without_bg is invalid. Received: " + tag);
      }
      case 305: {
        if ("layout/neeo_multi_media_msg_layout_0".equals(tag)) {
          return new NeeoMultiMediaMsgLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for neeo_multi_media_msg_layout is invalid. Received: " + tag);
      }
      case 306: {
        if ("layout/neeo_nearbymedialog_0".equals(tag)) {
          return new NeeoNearbymedialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for neeo_nearbymedialog is invalid. Received: " + tag);
      }
      case 307: {
        if ("layout/neeo_outgoing_timer_0".equals(tag)) {
          return new NeeoOutgoingTimerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for neeo_outgoing_timer is invalid. Received: " + tag);
      }
      case 308: {
        if ("layout/neeo_outgoing_timer_with_bg_0".equals(tag)) {
          return new NeeoOutgoingTimerWithBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for neeo_outgoing_timer_with_bg is invalid. Received: " + tag);
      }
      case 309: {
        if ("layout/neeo_packages_view_0".equals(tag)) {
          return new NeeoPackagesViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for neeo_packages_view is invalid. Received: " + tag);
      }
      case 310: {
        if ("layout/neeo_post_like_guide_0".equals(tag)) {
          return new NeeoPostLikeGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for neeo_post_like_guide is invalid. Received: " + tag);
      }
      case 311: {
        if ("layout/neeo_post_swipe_guide_0".equals(tag)) {
          return new NeeoPostSwipeGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for neeo_post_swipe_guide is invalid. Received: " + tag);
      }
      case 312: {
        if ("layout/neeo_report_post_dialog_0".equals(tag)) {
          return new NeeoReportPostDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for neeo_report_post_dialog is invalid. Received: " + tag);
      }
      // Case 313 is the regular report-profile dialog and case 314 the _dark variant. A dark
      // view's tag fails this comparison, and the request throws rather than getting the wrong
      // binding.
      case 313: {
        if ("layout/neeo_report_profile_dialog_0".equals(tag)) {
          return new NeeoReportProfileDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for neeo_report_profile_dialog is invalid. Received: " + tag);
      }
      case 314: {
        if ("layout/neeo_report_profile_dialog_dark_0".equals(tag)) {
          return new NeeoReportProfileDialogDarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for neeo_report_profile_dialog_dark is invalid. Received: " + tag);
      }
      case 315: {
        if ("layout/neeo_search_item_0".equals(tag)) {
          return new NeeoSearchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for neeo_search_item is invalid. Received: " + tag);
      }
      // Id 316 builds NeeoSearchItemShimmerBindingImpl; neeo_search_item at 315 is a separate
      // layout with its own case just above.
      case 316: {
        if ("layout/neeo_search_item_shimmer_0".equals(tag)) {
          return new NeeoSearchItemShimmerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for neeo_search_item_shimmer is invalid. Received: " + tag);
      }
      case 317: {
        if ("layout/neeo_social_and_promotion_itemview_0".equals(tag)) {
          return new NeeoSocialAndPromotionItemviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for neeo_social_and_promotion_itemview is invalid. Received: " + tag);
      }
      case 318: {
        if ("layout/neeo_social_comments_sheet_0".equals(tag)) {
          return new NeeoSocialCommentsSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for neeo_social_comments_sheet is invalid. Received: " + tag);
      }
      case 319: {
        if ("layout/neeo_social_likes_0".equals(tag)) {
          return new NeeoSocialLikesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for neeo_social_likes is invalid. Received: " + tag);
      }
      case 320: {
        if ("layout/neeo_sticker_item_0".equals(tag)) {
          return new NeeoStickerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for neeo_sticker_item is invalid. Received: " + tag);
      }
      case 321: {
        if ("layout/neeo_text_message_layout_0".equals(tag)) {
          return new NeeoTextMessageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for neeo_text_message_layout is invalid. Received: " + tag);
      }
      // Case 322 serves neeo_toolbar. As in every case, the view must be the root tagged by its
      // layout; a view without that exact tag string fails here.
      case 322: {
        if ("layout/neeo_toolbar_0".equals(tag)) {
          return new NeeoToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for neeo_toolbar is invalid. Received: " + tag);
      }
      case 323: {
        if ("layout/neeo_video_msg_layout_0".equals(tag)) {
          return new NeeoVideoMsgLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for neeo_video_msg_layout is invalid. Received: " + tag);
      }
      case 324: {
        if ("layout/notification_list_row_0".equals(tag)) {
          return new NotificationListRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_row is invalid. Received: " + tag);
      }
      case 325: {
        if ("layout/np_layout_webview_progressbar_0".equals(tag)) {
          return new NpLayoutWebviewProgressbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for np_layout_webview_progressbar is invalid. Received: " + tag);
      }
      case 326: {
        if ("layout/np_welcome_textview_0".equals(tag)) {
          return new NpWelcomeTextviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for np_welcome_textview is invalid. Received: " + tag);
      }
      case 327: {
        if ("layout/outgoing_location_msg_layout_0".equals(tag)) {
          return new OutgoingLocationMsgLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for outgoing_location_msg_layout is invalid. Received: " + tag);
      }
      case 328: {
        if ("layout/post_camera_ui_container_0".equals(tag)) {
          return new PostCameraUiContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for post_camera_ui_container is invalid. Received: " + tag);
      }
      case 329: {
        if ("layout/promoted_country_item_0".equals(tag)) {
          return new PromotedCountryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for promoted_country_item is invalid. Received: " + tag);
      }
      case 330: {
        if ("layout/promotion_detail_item_0".equals(tag)) {
          return new PromotionDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for promotion_detail_item is invalid. Received: " + tag);
      }
      case 331: {
        if ("layout/promotion_package_item_0".equals(tag)) {
          return new PromotionPackageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for promotion_package_item is invalid. Received: " + tag);
      }
      // Id 332 is the highest id whose constant follows the ascending declaration order above; the
      // two cases after it use the 333 and 334 values as the lookup assigned them.
      case 332: {
        if ("layout/recent_mutenotification_dialog_0".equals(tag)) {
          return new RecentMutenotificationDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recent_mutenotification_dialog is invalid. Received: " + tag);
      }
      // Id 333 reaches this case for stream_end_controls, matching both the put and the constant's
      // value even though that constant is declared after the 334 one.
      case 333: {
        if ("layout/stream_end_controls_0".equals(tag)) {
          return new StreamEndControlsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stream_end_controls is invalid. Received: " + tag);
      }
      // Id 334 reaches this case for stream_message_item. The constant, the put and this case
      // agree on 334, which is all the routing depends on.
      case 334: {
        if ("layout/stream_message_item_0".equals(tag)) {
          return new StreamMessageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stream_message_item is invalid. Received: " + tag);
      }
      // This is the final case, id 335, for streaming_activity: (335 - 1) / 50 = 6. It is the
      // largest value INTERNAL_LAYOUT_ID_LOOKUP can return.
      case 335: {
        if ("layout/streaming_activity_0".equals(tag)) {
          return new StreamingActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for streaming_activity is invalid. Received: " + tag);
      }
    }
    // Reached only for an id in block 6 above 335. None is in the lookup today, so the return
    // matters only if the table grows without a new case.
    return null;
  }

  /**
   * Single-root entry point. It returns a binding for layouts this module owns, returns null for
   * layouts it does not own, and throws for an owned layout whose root view has a missing or
   * mismatched tag. The work is done in two lookups: an R.layout value to an internal id, then the
   * internal id to a helper by block of 50.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for any layoutId that is not a key, which is how layouts of
    // other modules produce 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Because no internal id is 0 and none is negative, this test alone separates owned layouts
    // from all others; unowned ones skip straight to the final null.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed to the helper, so the helper's comparison and its error
      // message both use this single value.
      final Object tag = view.getTag();
      // This check is done before routing, so every helper can rely on a non-null tag; a missing
      // tag is reported here with a RuntimeException instead of the helpers'
      // IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each helper handles a block of 50 internal ids.
      switch((localizedLayoutId - 1) / 50) {
        // Block 0 covers ids 1 to 50. Worked example: id 22, for activity_neeo_dashboard, gives
        // (22 - 1) / 50 = 21 / 50 = 0, so it goes here.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Block 1 covers ids 51 to 100. Example: activity_splash at 65 gives 64 / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Block 2 covers ids 101 to 150. Example: fragment_neeo_home at 143 gives 142 / 50 = 2.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Block 3 covers ids 151 to 200. Example: fragment_normal_chats at 175 gives 174 / 50 = 3.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        // Block 4 covers ids 201 to 250. Example: nearby_cluster_item_b at 221 gives 220 / 50 = 4.
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        // Block 5 covers ids 251 to 300. Example: neeo_chatboard_fragment at 268 gives 267 / 50 =
        // 5.
        case 5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
        // Block 6 covers ids 301 to 350, of which 301 to 335 are used. Example: streaming_activity
        // at 335 gives 334 / 50 = 6. There is no case 7, so an id of 351 or more would fall out of
        // the switch to null.
        case 6: {
          return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for layouts outside this module's table. Each helper call above returns directly,
    // so control reaches this line only when the lookup gave 0 or the block index had no case.
    return null;
  }

  /**
   * Overload for a binding whose layout has several root views. In this mapper it never builds a
   * binding: every path ends in null, or in a RuntimeException for an owned layout whose first
   * view has a null tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null immediately, before views[0] is read; on an empty array
    // that read would throw ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view overload, and the same 0 result for layouts this
    // module does not own.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For owned layouts, the only thing done is the tag presence check below; no helper is called
    // from this overload.
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the remaining views in the array are not read.
      final Object tag = views[0].getTag();
      // Same message and exception type as the single-view overload, so a missing tag on the first
      // root is reported identically by both.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unowned layouts and for owned ones whose first view has a tag, since nothing in
    // this overload selects a helper.
    return null;
  }

  /**
   * Works in the opposite direction to the tag checks. Given "layout/activity_splash_0" it returns
   * the R.layout.activity_splash value, and 0 signals an unknown tag, matching the 0 convention of
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is answered before the map is touched. HashMap.get(null) would also yield null because
    // no null key is stored, so both paths give 0, but this one avoids initializing the nested
    // table for nothing.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys here is what first initializes that nested class, so its
    // 335 puts run on the first non-null getLayoutId call rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes only when the key exists. A tag with another suffix, say "layout/activity_splash_1",
    // is absent and returns 0; so does a tag for a layout owned by another module.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name: 14 gives "data" and 81 gives "viewModel". Ids
   * outside 0 to 82 are absent, SparseArray.get returns null for them, and that null is passed
   * straight to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // First access to InnerBrLookup.sKeys triggers that nested class's initialization, filling all
    // 83 entries before get runs.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three adds that follow. A new list and new mapper instances are
    // created on every call; nothing is cached between calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Mapper from the androidx data binding base adapters library, written with its fully
    // qualified name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Another module's generated mapper. It must be fully qualified because its simple name,
    // DataBinderMapperImpl, is the same as this class's own name, so an import could not be used.
    result.add(new com.dalnelin.customui.DataBinderMapperImpl());
    // A third mapper, also fully qualified for the same name-clash reason. Its order in the list
    // is the order in which the list hands it back.
    result.add(new com.zenvinex.neeopost.DataBinderMapperImpl());
    // The caller receives a modifiable ArrayList; changing it afterwards affects only that
    // caller's copy, since the next call builds a fresh one.
    return result;
  }

    // Maps binding variable ids to their variable names.
    private static class InnerBrLookup {
        /**
         * The capacity of 83 matches the puts for ids 0 through 82. As a nested static class it is
         * initialized on first use of sKeys from convertBrIdToString, not when the outer class
         * loads.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(83);
        static {
            // Id 0 holds "_all". The ids then rise with the ASCII order of the names, which is why
            // "_all" comes first and upper-case letters sort before lower-case ones, as with "gID"
            // before "gender".
            sKeys.put(0, "_all");
            sKeys.put(1, "account");
            sKeys.put(2, "activity");
            sKeys.put(3, "avatarUrl");
            sKeys.put(4, "cardDetailsList");
            sKeys.put(5, "checked");
            sKeys.put(6, "city");
            sKeys.put(7, "clickEvent");
            // "clickListener" at 8 and "click_listener" at 9 are different names with different
            // ids; convertBrIdToString returns exactly one of them for each id.
            sKeys.put(8, "clickListener");
            sKeys.put(9, "click_listener");
            sKeys.put(10, "code");
            sKeys.put(11, "country");
            sKeys.put(12, "coverPhotoURL");
            sKeys.put(13, "createChannelViewModel");
            sKeys.put(14, "data");
            sKeys.put(15, "date");
            sKeys.put(16, "description");
            sKeys.put(17, "dialog");
            sKeys.put(18, "dob");
            sKeys.put(19, "email");
            sKeys.put(20, "event");
            sKeys.put(21, "fileName");
            sKeys.put(22, "filePath");
            sKeys.put(23, "fileType");
            sKeys.put(24, "filter");
            sKeys.put(25, "followStatus");
            sKeys.put(26, "followStatusText");
            sKeys.put(27, "fragment");
            sKeys.put(28, "fromGallery");
            sKeys.put(29, "gID");
            sKeys.put(30, "gender");
            sKeys.put(31, "icon");
            sKeys.put(32, "isLike");
            // "isLike", "isPLay" and "isPrivate" at 32 to 34 follow ASCII order, because 'L' and
            // 'P' sort before the lower-case 'r'.
            sKeys.put(33, "isPLay");
            sKeys.put(34, "isPrivate");
            sKeys.put(35, "itemData");
            sKeys.put(36, "itemType");
            sKeys.put(37, "latitude");
            sKeys.put(38, "longitude");
            sKeys.put(39, "mAvatar");
            sKeys.put(40, "mCommentsCount");
            sKeys.put(41, "mDate");
            sKeys.put(42, "mDescription");
            sKeys.put(43, "mEnd");
            sKeys.put(44, "mIcon");
            sKeys.put(45, "mImagePath");
            sKeys.put(46, "mLikesCount");
            sKeys.put(47, "mLocation");
            sKeys.put(48, "mResource");
            // Id 49 is "mSimpleExoPlayer". Like every entry here, it is only a name string; this
            // table holds no player object or reference to one.
            sKeys.put(49, "mSimpleExoPlayer");
            sKeys.put(50, "mSocialMediaFile");
            sKeys.put(51, "mStart");
            sKeys.put(52, "mTitle");
            sKeys.put(53, "mUrl");
            sKeys.put(54, "mUserName");
            sKeys.put(55, "mVideoPath");
            // "message_item" at 56 comes after all the names beginning with 'm' and an upper-case
            // letter, because lower-case 'e' sorts after upper-case letters.
            sKeys.put(56, "message_item");
            sKeys.put(57, "name");
            sKeys.put(58, "nearByChat");
            sKeys.put(59, "numberOfFollowers");
            sKeys.put(60, "numberOfFollowings");
            sKeys.put(61, "numberOfPosts");
            sKeys.put(62, "player");
            sKeys.put(63, "profilePrivate");
            sKeys.put(64, "promotion");
            sKeys.put(65, "recharge_item");
            sKeys.put(66, "resizeAvatarUrl");
            sKeys.put(67, "selected");
            sKeys.put(68, "selection");
            sKeys.put(69, "showProfileImage");
            sKeys.put(70, "size");
            sKeys.put(71, "stickerViewModel");
            sKeys.put(72, "streamingViewModel");
            sKeys.put(73, "switchDiscussionClick");
            sKeys.put(74, "thumbnailPath");
            sKeys.put(75, "timestamp");
            sKeys.put(76, "title");
            // "uID" at 77 and "uid" at 78 differ only in case; they are distinct keys with
            // distinct ids, with 'I' sorting before 'i'.
            sKeys.put(77, "uID");
            sKeys.put(78, "uid");
            sKeys.put(79, "userModel");
            sKeys.put(80, "username");
            sKeys.put(81, "viewModel");
            // Id 82, "warningVisibility", is the highest key. convertBrIdToString(83) or any
            // higher id returns null.
            sKeys.put(82, "warningVisibility");
        }
    }

  /**
   * Maps layout tags to their layout resources, filled once when the class is first loaded.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 335 up to a 512-slot table, whose resize threshold
     * at the default 0.75 load factor is 384. The 335 puts below therefore fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(335);

    static {
      // Each key is "layout/" + layout name + "_0", exactly the string the matching helper case
      // compares the view tag against. Each value is the R.layout value that
      // INTERNAL_LAYOUT_ID_LOOKUP uses as its key, so getLayoutId followed by getDataBinder lands
      // on the same case.
      sKeys.put("layout/action_search_item_0", R.layout.action_search_item);
      // A duplicate key would make HashMap keep only the later value, so getLayoutId would return
      // that later layout for the shared tag.
      sKeys.put("layout/activity_add_new_participants_in_group_0", R.layout.activity_add_new_participants_in_group);
      sKeys.put("layout/activity_add_participants_group_0", R.layout.activity_add_participants_group);
      sKeys.put("layout/activity_adds_manager_0", R.layout.activity_adds_manager);
      sKeys.put("layout/activity_archived_chats_0", R.layout.activity_archived_chats);
      sKeys.put("layout/activity_choose_contact_to_chat_0", R.layout.activity_choose_contact_to_chat);
      sKeys.put("layout/activity_device_contacts_0", R.layout.activity_device_contacts);
      sKeys.put("layout/activity_external_link_0", R.layout.activity_external_link);
      sKeys.put("layout/activity_forward_message_0", R.layout.activity_forward_message);
      sKeys.put("layout/activity_media_preview_0", R.layout.activity_media_preview);
      sKeys.put("layout/activity_neeo_add_stripe_card_0", R.layout.activity_neeo_add_stripe_card);
      sKeys.put("layout/activity_neeo_ads_0", R.layout.activity_neeo_ads);
      sKeys.put("layout/activity_neeo_ads_manager_actvity_0", R.layout.activity_neeo_ads_manager_actvity);
      sKeys.put("layout/activity_neeo_call_info_0", R.layout.activity_neeo_call_info);
      sKeys.put("layout/activity_neeo_channel_detail_0", R.layout.activity_neeo_channel_detail);
      sKeys.put("layout/activity_neeo_contact_details_0", R.layout.activity_neeo_contact_details);
      sKeys.put("layout/activity_neeo_contacts_for_call_0", R.layout.activity_neeo_contacts_for_call);
      sKeys.put("layout/activity_neeo_create_ad_0", R.layout.activity_neeo_create_ad);
      sKeys.put("layout/activity_neeo_create_channel_0", R.layout.activity_neeo_create_channel);
      sKeys.put("layout/activity_neeo_create_group_0", R.layout.activity_neeo_create_group);
      sKeys.put("layout/activity_neeo_custom_audience_0", R.layout.activity_neeo_custom_audience);
      sKeys.put("layout/activity_neeo_dashboard_0", R.layout.activity_neeo_dashboard);
      sKeys.put("layout/activity_neeo_database_migration_0", R.layout.activity_neeo_database_migration);
      sKeys.put("layout/activity_neeo_edit_channel_detail_0", R.layout.activity_neeo_edit_channel_detail);
      sKeys.put("layout/activity_neeo_edit_group_details_0", R.layout.activity_neeo_edit_group_details);
      sKeys.put("layout/activity_neeo_edit_profile_0", R.layout.activity_neeo_edit_profile);
      sKeys.put("layout/activity_neeo_external_media_sharing_0", R.layout.activity_neeo_external_media_sharing);
      sKeys.put("layout/activity_neeo_finalize_ad_0", R.layout.activity_neeo_finalize_ad);
      sKeys.put("layout/activity_neeo_full_screen_post_0", R.layout.activity_neeo_full_screen_post);
      sKeys.put("layout/activity_neeo_group_detail_0", R.layout.activity_neeo_group_detail);
      sKeys.put("layout/activity_neeo_image_cropper_0", R.layout.activity_neeo_image_cropper);
      sKeys.put("layout/activity_neeo_image_editor_0", R.layout.activity_neeo_image_editor);
      sKeys.put("layout/activity_neeo_image_post_preview_0", R.layout.activity_neeo_image_post_preview);
      sKeys.put("layout/activity_neeo_invite_friend_list_0", R.layout.activity_neeo_invite_friend_list);
      sKeys.put("layout/activity_neeo_live_location_map_0", R.layout.activity_neeo_live_location_map);
      sKeys.put("layout/activity_neeo_location_search_0", R.layout.activity_neeo_location_search);
      sKeys.put("layout/activity_neeo_message_info_0", R.layout.activity_neeo_message_info);
      sKeys.put("layout/activity_neeo_near_by_map_0", R.layout.activity_neeo_near_by_map);
      sKeys.put("layout/activity_neeo_payment_methods_0", R.layout.activity_neeo_payment_methods);
      sKeys.put("layout/activity_neeo_payment_receipts_0", R.layout.activity_neeo_payment_receipts);
      sKeys.put("layout/activity_neeo_payment_setting_0", R.layout.activity_neeo_payment_setting);
      sKeys.put("layout/activity_neeo_post_ad_0", R.layout.activity_neeo_post_ad);
      sKeys.put("layout/activity_neeo_post_options_0", R.layout.activity_neeo_post_options);
      sKeys.put("layout/activity_neeo_profile_0", R.layout.activity_neeo_profile);
      sKeys.put("layout/activity_neeo_profile_setup_0", R.layout.activity_neeo_profile_setup);
      sKeys.put("layout/activity_neeo_registration_0", R.layout.activity_neeo_registration);
      sKeys.put("layout/activity_neeo_registration_v2_0", R.layout.activity_neeo_registration_v2);
      sKeys.put("layout/activity_neeo_restore_backup_0", R.layout.activity_neeo_restore_backup);
      sKeys.put("layout/activity_neeo_search_0", R.layout.activity_neeo_search);
      // This key corresponds to internal id 50 in the other table, the last id served by
      // internalGetViewDataBinding0; the order of puts here does not affect lookups.
      sKeys.put("layout/activity_neeo_set_backup_up_0", R.layout.activity_neeo_set_backup_up);
      // getLayoutId("layout/activity_neeo_setting_up_0") returns
      // R.layout.activity_neeo_setting_up, which getDataBinder maps to 51 and sends to
      // internalGetViewDataBinding1.
      sKeys.put("layout/activity_neeo_setting_up_0", R.layout.activity_neeo_setting_up);
      sKeys.put("layout/activity_neeo_show_live_locations_list_0", R.layout.activity_neeo_show_live_locations_list);
      sKeys.put("layout/activity_neeo_social_post_0", R.layout.activity_neeo_social_post);
      sKeys.put("layout/activity_neeo_social_video_edit_0", R.layout.activity_neeo_social_video_edit);
      sKeys.put("layout/activity_neeo_social_video_manipulation_0", R.layout.activity_neeo_social_video_manipulation);
      sKeys.put("layout/activity_neeo_tag_people_0", R.layout.activity_neeo_tag_people);
      sKeys.put("layout/activity_neeo_video_cropper_0", R.layout.activity_neeo_video_cropper);
      sKeys.put("layout/activity_neeo_video_editor_0", R.layout.activity_neeo_video_editor);
      sKeys.put("layout/activity_neeo_video_trimmer_0", R.layout.activity_neeo_video_trimmer);
      sKeys.put("layout/activity_neeol_hash_tags_0", R.layout.activity_neeol_hash_tags);
      sKeys.put("layout/activity_place_details_0", R.layout.activity_place_details);
      sKeys.put("layout/activity_promote_package_0", R.layout.activity_promote_package);
      sKeys.put("layout/activity_promotion_location_0", R.layout.activity_promotion_location);
      sKeys.put("layout/activity_send_media_preview_0", R.layout.activity_send_media_preview);
      // Worked round trip: getLayoutId("layout/activity_splash_0") yields
      // R.layout.activity_splash, getDataBinder maps that to 65, and case 65 accepts the same tag
      // string.
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_stream_listing_0", R.layout.activity_stream_listing);
      sKeys.put("layout/activity_translation_0", R.layout.activity_translation);
      sKeys.put("layout/activity_web_rt_calling_parent_0", R.layout.activity_web_rt_calling_parent);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout/adaptor_neeo_nearby_me_heading_item_0", R.layout.adaptor_neeo_nearby_me_heading_item);
      sKeys.put("layout/adaptor_neeo_nearby_me_place_item_0", R.layout.adaptor_neeo_nearby_me_place_item);
      sKeys.put("layout/adaptor_neeo_nearby_me_user_item_0", R.layout.adaptor_neeo_nearby_me_user_item);
      sKeys.put("layout/adaptor_neeo_nearby_me_view_more_item_0", R.layout.adaptor_neeo_nearby_me_view_more_item);
      sKeys.put("layout/app_bar_dashboard_0", R.layout.app_bar_dashboard);
      sKeys.put("layout/chatsettings_row_0", R.layout.chatsettings_row);
      sKeys.put("layout/contactdetailheaderview_0", R.layout.contactdetailheaderview);
      sKeys.put("layout/custom_ads_activity_0", R.layout.custom_ads_activity);
      sKeys.put("layout/custom_toast_0", R.layout.custom_toast);
      sKeys.put("layout/dialog_google_pay_0", R.layout.dialog_google_pay);
      sKeys.put("layout/dialog_nearby_places_contact_0", R.layout.dialog_nearby_places_contact);
      sKeys.put("layout/dialog_neeo_channel_subscribers_options_0", R.layout.dialog_neeo_channel_subscribers_options);
      sKeys.put("layout/dialog_report_live_stream_0", R.layout.dialog_report_live_stream);
      sKeys.put("layout/fragment_audio_call_0", R.layout.fragment_audio_call);
      sKeys.put("layout/fragment_cat_emoji_0", R.layout.fragment_cat_emoji);
      sKeys.put("layout/fragment_date_picker_bottom_sheet_dialog_0", R.layout.fragment_date_picker_bottom_sheet_dialog);
      sKeys.put("layout/fragment_emoji_keyboard_container_0", R.layout.fragment_emoji_keyboard_container);
      sKeys.put("layout/fragment_full_screen_video_0", R.layout.fragment_full_screen_video);
      sKeys.put("layout/fragment_gif_0", R.layout.fragment_gif);
      sKeys.put("layout/fragment_group_audioconference_bottom_sheet_0", R.layout.fragment_group_audioconference_bottom_sheet);
      sKeys.put("layout/fragment_incoming_call_0", R.layout.fragment_incoming_call);
      sKeys.put("layout/fragment_local_stickers_0", R.layout.fragment_local_stickers);
      sKeys.put("layout/fragment_nearby_places_bottom_sheet_dialog_0", R.layout.fragment_nearby_places_bottom_sheet_dialog);
      sKeys.put("layout/fragment_nearby_places_comments_bottom_sheet_dialog_0", R.layout.fragment_nearby_places_comments_bottom_sheet_dialog);
      sKeys.put("layout/fragment_nearby_places_likes_bottom_sheet_dialog_0", R.layout.fragment_nearby_places_likes_bottom_sheet_dialog);
      sKeys.put("layout/fragment_neeo_ad_posts_0", R.layout.fragment_neeo_ad_posts);
      sKeys.put("layout/fragment_neeo_ads_filter_0", R.layout.fragment_neeo_ads_filter);
      sKeys.put("layout/fragment_neeo_audience_setting_0", R.layout.fragment_neeo_audience_setting);
      sKeys.put("layout/fragment_neeo_audio_conference_0", R.layout.fragment_neeo_audio_conference);
      sKeys.put("layout/fragment_neeo_audio_message_info_0", R.layout.fragment_neeo_audio_message_info);
      sKeys.put("layout/fragment_neeo_blocked_contact_0", R.layout.fragment_neeo_blocked_contact);
      sKeys.put("layout/fragment_neeo_call_setting_0", R.layout.fragment_neeo_call_setting);
      sKeys.put("layout/fragment_neeo_calls_0", R.layout.fragment_neeo_calls);
      sKeys.put("layout/fragment_neeo_channel_add_subscribers_0", R.layout.fragment_neeo_channel_add_subscribers);
      sKeys.put("layout/fragment_neeo_channel_detail_0", R.layout.fragment_neeo_channel_detail);
      sKeys.put("layout/fragment_neeo_channel_introduction_0", R.layout.fragment_neeo_channel_introduction);
      sKeys.put("layout/fragment_neeo_channel_removed_subscribers_0", R.layout.fragment_neeo_channel_removed_subscribers);
      sKeys.put("layout/fragment_neeo_channel_subscribers_0", R.layout.fragment_neeo_channel_subscribers);
      sKeys.put("layout/fragment_neeo_chat_board_contact_sharing_0", R.layout.fragment_neeo_chat_board_contact_sharing);
      sKeys.put("layout/fragment_neeo_chat_content_select_0", R.layout.fragment_neeo_chat_content_select);
      sKeys.put("layout/fragment_neeo_chat_documents_0", R.layout.fragment_neeo_chat_documents);
      sKeys.put("layout/fragment_neeo_chat_media_0", R.layout.fragment_neeo_chat_media);
      sKeys.put("layout/fragment_neeo_chat_setting_0", R.layout.fragment_neeo_chat_setting);
      sKeys.put("layout/fragment_neeo_chats_0", R.layout.fragment_neeo_chats);
      sKeys.put("layout/fragment_neeo_comments_0", R.layout.fragment_neeo_comments);
      sKeys.put("layout/fragment_neeo_comments_reply_0", R.layout.fragment_neeo_comments_reply);
      sKeys.put("layout/fragment_neeo_contact_message_info_0", R.layout.fragment_neeo_contact_message_info);
      sKeys.put("layout/fragment_neeo_create_channel_0", R.layout.fragment_neeo_create_channel);
      sKeys.put("layout/fragment_neeo_custom_audience_list_0", R.layout.fragment_neeo_custom_audience_list);
      sKeys.put("layout/fragment_neeo_custom_audience_location_0", R.layout.fragment_neeo_custom_audience_location);
      sKeys.put("layout/fragment_neeo_document_message_info_0", R.layout.fragment_neeo_document_message_info);
      sKeys.put("layout/fragment_neeo_edit_channel_detail_0", R.layout.fragment_neeo_edit_channel_detail);
      sKeys.put("layout/fragment_neeo_emoji_0", R.layout.fragment_neeo_emoji);
      sKeys.put("layout/fragment_neeo_emoji_message_info_0", R.layout.fragment_neeo_emoji_message_info);
      sKeys.put("layout/fragment_neeo_external_group_chat_0", R.layout.fragment_neeo_external_group_chat);
      sKeys.put("layout/fragment_neeo_external_media_contacts_0", R.layout.fragment_neeo_external_media_contacts);
      sKeys.put("layout/fragment_neeo_external_recent_chat_0", R.layout.fragment_neeo_external_recent_chat);
      sKeys.put("layout/fragment_neeo_forward_message_contacts_0", R.layout.fragment_neeo_forward_message_contacts);
      sKeys.put("layout/fragment_neeo_forward_message_group_0", R.layout.fragment_neeo_forward_message_group);
      sKeys.put("layout/fragment_neeo_full_screen_menu_item_bottom_sheet_0", R.layout.fragment_neeo_full_screen_menu_item_bottom_sheet);
      sKeys.put("layout/fragment_neeo_gif_bottom_sheet_0", R.layout.fragment_neeo_gif_bottom_sheet);
      sKeys.put("layout/fragment_neeo_group_audio_message_info_0", R.layout.fragment_neeo_group_audio_message_info);
      sKeys.put("layout/fragment_neeo_group_contact_message_info_0", R.layout.fragment_neeo_group_contact_message_info);
      sKeys.put("layout/fragment_neeo_group_document_message_info_0", R.layout.fragment_neeo_group_document_message_info);
      sKeys.put("layout/fragment_neeo_group_emoji_and_gif_info_0", R.layout.fragment_neeo_group_emoji_and_gif_info);
      sKeys.put("layout/fragment_neeo_group_image_message_info_0", R.layout.fragment_neeo_group_image_message_info);
      sKeys.put("layout/fragment_neeo_group_location_message_info_0", R.layout.fragment_neeo_group_location_message_info);
      sKeys.put("layout/fragment_neeo_group_multi_media_message_info_0", R.layout.fragment_neeo_group_multi_media_message_info);
      sKeys.put("layout/fragment_neeo_group_reply_message_info_0", R.layout.fragment_neeo_group_reply_message_info);
      sKeys.put("layout/fragment_neeo_group_text_message_info_0", R.layout.fragment_neeo_group_text_message_info);
      sKeys.put("layout/fragment_neeo_group_video_message_info_0", R.layout.fragment_neeo_group_video_message_info);
      sKeys.put("layout/fragment_neeo_hash_tags_0", R.layout.fragment_neeo_hash_tags);
      sKeys.put("layout/fragment_neeo_help_0", R.layout.fragment_neeo_help);
      // getLayoutId("layout/fragment_neeo_home_0") returns R.layout.fragment_neeo_home, whose
      // internal id 143 routes to internalGetViewDataBinding2.
      sKeys.put("layout/fragment_neeo_home_0", R.layout.fragment_neeo_home);
      sKeys.put("layout/fragment_neeo_image_chat_media_0", R.layout.fragment_neeo_image_chat_media);
      sKeys.put("layout/fragment_neeo_image_message_info_0", R.layout.fragment_neeo_image_message_info);
      sKeys.put("layout/fragment_neeo_invite_friend_0", R.layout.fragment_neeo_invite_friend);
      sKeys.put("layout/fragment_neeo_location_message_info_0", R.layout.fragment_neeo_location_message_info);
      sKeys.put("layout/fragment_neeo_media_0", R.layout.fragment_neeo_media);
      sKeys.put("layout/fragment_neeo_missed_call_0", R.layout.fragment_neeo_missed_call);
      sKeys.put("layout/fragment_neeo_multi_media_message_info_0", R.layout.fragment_neeo_multi_media_message_info);
      sKeys.put("layout/fragment_neeo_navigation_profile_0", R.layout.fragment_neeo_navigation_profile);
      sKeys.put("layout/fragment_neeo_near_by_me_search_0", R.layout.fragment_neeo_near_by_me_search);
      sKeys.put("layout/fragment_neeo_nearby_me_setting_0", R.layout.fragment_neeo_nearby_me_setting);
      sKeys.put("layout/fragment_neeo_notification_setting_0", R.layout.fragment_neeo_notification_setting);
      sKeys.put("layout/fragment_neeo_post_0", R.layout.fragment_neeo_post);
      sKeys.put("layout/fragment_neeo_post_ad_preview_0", R.layout.fragment_neeo_post_ad_preview);
      sKeys.put("layout/fragment_neeo_private_posts_0", R.layout.fragment_neeo_private_posts);
      sKeys.put("layout/fragment_neeo_push_notification_setting_0", R.layout.fragment_neeo_push_notification_setting);
      sKeys.put("layout/fragment_neeo_recent_call_0", R.layout.fragment_neeo_recent_call);
      sKeys.put("layout/fragment_neeo_registration_phone_0", R.layout.fragment_neeo_registration_phone);
      sKeys.put("layout/fragment_neeo_registration_verification_0", R.layout.fragment_neeo_registration_verification);
      sKeys.put("layout/fragment_neeo_reply_message_info_0", R.layout.fragment_neeo_reply_message_info);
      sKeys.put("layout/fragment_neeo_schedule_ad_0", R.layout.fragment_neeo_schedule_ad);
      sKeys.put("layout/fragment_neeo_select_channel_type_0", R.layout.fragment_neeo_select_channel_type);
      sKeys.put("layout/fragment_neeo_send_location_bottom_sheet_0", R.layout.fragment_neeo_send_location_bottom_sheet);
      sKeys.put("layout/fragment_neeo_setting_0", R.layout.fragment_neeo_setting);
      sKeys.put("layout/fragment_neeo_social_and_promotion_0", R.layout.fragment_neeo_social_and_promotion);
      sKeys.put("layout/fragment_neeo_social_gift_bottom_sheet_dialog_0", R.layout.fragment_neeo_social_gift_bottom_sheet_dialog);
      sKeys.put("layout/fragment_neeo_social_media_selection_bs_0", R.layout.fragment_neeo_social_media_selection_bs);
      sKeys.put("layout/fragment_neeo_text_messageinfo_0", R.layout.fragment_neeo_text_messageinfo);
      sKeys.put("layout/fragment_neeo_update_channel_type_0", R.layout.fragment_neeo_update_channel_type);
      sKeys.put("layout/fragment_neeo_video_chat_media_0", R.layout.fragment_neeo_video_chat_media);
      sKeys.put("layout/fragment_neeo_video_conference_0", R.layout.fragment_neeo_video_conference);
      sKeys.put("layout/fragment_neeo_video_message_info_0", R.layout.fragment_neeo_video_message_info);
      // The tag key for fragment_normal_chats resolves to a value that maps to 175 in
      // INTERNAL_LAYOUT_ID_LOOKUP. fragment_neeo_chats has its own separate key above.
      sKeys.put("layout/fragment_normal_chats_0", R.layout.fragment_normal_chats);
      sKeys.put("layout/fragment_outgoing_call_0", R.layout.fragment_outgoing_call);
      sKeys.put("layout/fragment_remote_stickers_0", R.layout.fragment_remote_stickers);
      sKeys.put("layout/fragment_send_location_0", R.layout.fragment_send_location);
      sKeys.put("layout/fragment_stream_details_0", R.layout.fragment_stream_details);
      sKeys.put("layout/fragment_stream_list_0", R.layout.fragment_stream_list);
      sKeys.put("layout/fragment_stream_pager_0", R.layout.fragment_stream_pager);
      sKeys.put("layout/fragment_streaming_filter_bottom_sheet_dialog_0", R.layout.fragment_streaming_filter_bottom_sheet_dialog);
      sKeys.put("layout/fragment_streaming_gift_bottom_sheet_dialog_0", R.layout.fragment_streaming_gift_bottom_sheet_dialog);
      sKeys.put("layout/fragment_streaming_options_bottom_sheet_dialog_0", R.layout.fragment_streaming_options_bottom_sheet_dialog);
      sKeys.put("layout/fragment_streaming_send_gift_bottom_sheet_dialog_0", R.layout.fragment_streaming_send_gift_bottom_sheet_dialog);
      sKeys.put("layout/fragment_streaming_sticker_0", R.layout.fragment_streaming_sticker);
      sKeys.put("layout/fragment_streaming_viewer_profile_bottom_sheet_dialog_0", R.layout.fragment_streaming_viewer_profile_bottom_sheet_dialog);
      sKeys.put("layout/fragment_streaming_viewer_profile_options_bottom_sheet_dialog_0", R.layout.fragment_streaming_viewer_profile_options_bottom_sheet_dialog);
      sKeys.put("layout/fragment_streaming_viewer_profile_post_0", R.layout.fragment_streaming_viewer_profile_post);
      sKeys.put("layout/fragment_streaming_viewers_bottom_sheet_dialog_0", R.layout.fragment_streaming_viewers_bottom_sheet_dialog);
      sKeys.put("layout/fragment_streaming_wallet_recharge_bottom_sheet_dialog_0", R.layout.fragment_streaming_wallet_recharge_bottom_sheet_dialog);
      // The key text uses the layout name exactly as spelled in the lookup and in case 192, so all
      // three must change together if the layout is renamed.
      sKeys.put("layout/fragment_verificaton_0", R.layout.fragment_verificaton);
      sKeys.put("layout/fragment_video_call_0", R.layout.fragment_video_call);
      sKeys.put("layout/host_controls_0", R.layout.host_controls);
      sKeys.put("layout/info_message_multi_med_time_layout_0", R.layout.info_message_multi_med_time_layout);
      sKeys.put("layout/info_message_time_layout_0", R.layout.info_message_time_layout);
      sKeys.put("layout/item_native_ad_0", R.layout.item_native_ad);
      sKeys.put("layout/item_nearby_places_0", R.layout.item_nearby_places);
      sKeys.put("layout/item_nearby_places_comments_0", R.layout.item_nearby_places_comments);
      sKeys.put("layout/item_nearby_places_likes_0", R.layout.item_nearby_places_likes);
      sKeys.put("layout/item_nearby_places_replies_0", R.layout.item_nearby_places_replies);
      sKeys.put("layout/item_place_media_0", R.layout.item_place_media);
      sKeys.put("layout/item_sticker_dark_0", R.layout.item_sticker_dark);
      sKeys.put("layout/item_streaming_gift_0", R.layout.item_streaming_gift);
      sKeys.put("layout/item_streaming_options_0", R.layout.item_streaming_options);
      sKeys.put("layout/item_streaming_recharge_0", R.layout.item_streaming_recharge);
      sKeys.put("layout/item_streaming_viewers_0", R.layout.item_streaming_viewers);
      sKeys.put("layout/layout_no_following_0", R.layout.layout_no_following);
      sKeys.put("layout/layout_no_gifts_0", R.layout.layout_no_gifts);
      sKeys.put("layout/layout_no_viewers_0", R.layout.layout_no_viewers);
      sKeys.put("layout/layout_profile_action_0", R.layout.layout_profile_action);
      sKeys.put("layout/layout_profile_header_view_0", R.layout.layout_profile_header_view);
      sKeys.put("layout/layout_profile_info_0", R.layout.layout_profile_info);
      sKeys.put("layout/layout_social_likes_0", R.layout.layout_social_likes);
      sKeys.put("layout/layout_streaming_sticker_item_0", R.layout.layout_streaming_sticker_item);
      sKeys.put("layout/live_show_list_itemview_0", R.layout.live_show_list_itemview);
      sKeys.put("layout/live_stream_item_0", R.layout.live_stream_item);
      sKeys.put("layout/live_stream_pre_controls_0", R.layout.live_stream_pre_controls);
      sKeys.put("layout/mutenotification_dialog_0", R.layout.mutenotification_dialog);
      sKeys.put("layout/nav_header_main_0", R.layout.nav_header_main);
      // This key resolves nearby_cluster_item_b, whose internal id 221 is served by
      // internalGetViewDataBinding4.
      sKeys.put("layout/nearby_cluster_item_b_0", R.layout.nearby_cluster_item_b);
      sKeys.put("layout/neeo_adaptor_ad_posts_0", R.layout.neeo_adaptor_ad_posts);
      sKeys.put("layout/neeo_adaptor_ads_filter_0", R.layout.neeo_adaptor_ads_filter);
      sKeys.put("layout/neeo_adaptor_ads_properties_0", R.layout.neeo_adaptor_ads_properties);
      sKeys.put("layout/neeo_adaptor_content_audio_item_0", R.layout.neeo_adaptor_content_audio_item);
      sKeys.put("layout/neeo_adaptor_content_contact_sharing_0", R.layout.neeo_adaptor_content_contact_sharing);
      sKeys.put("layout/neeo_adaptor_content_document_item_0", R.layout.neeo_adaptor_content_document_item);
      sKeys.put("layout/neeo_adaptor_custom_audience_list_item_0", R.layout.neeo_adaptor_custom_audience_list_item);
      sKeys.put("layout/neeo_adaptor_custom_audience_location_0", R.layout.neeo_adaptor_custom_audience_location);
      sKeys.put("layout/neeo_adaptor_days_0", R.layout.neeo_adaptor_days);
      sKeys.put("layout/neeo_adaptor_gallery_images_item_0", R.layout.neeo_adaptor_gallery_images_item);
      sKeys.put("layout/neeo_adaptor_gallery_images_item_date_0", R.layout.neeo_adaptor_gallery_images_item_date);
      sKeys.put("layout/neeo_adaptor_hashtags_0", R.layout.neeo_adaptor_hashtags);
      sKeys.put("layout/neeo_adaptor_local_sticker_item_0", R.layout.neeo_adaptor_local_sticker_item);
      sKeys.put("layout/neeo_adaptor_location_search_0", R.layout.neeo_adaptor_location_search);
      sKeys.put("layout/neeo_adaptor_media_camera_item_0", R.layout.neeo_adaptor_media_camera_item);
      sKeys.put("layout/neeo_adaptor_media_preview_item_0", R.layout.neeo_adaptor_media_preview_item);
      sKeys.put("layout/neeo_adaptor_near_by_me_places_dummy_item_0", R.layout.neeo_adaptor_near_by_me_places_dummy_item);
      sKeys.put("layout/neeo_adaptor_near_by_me_places_item_0", R.layout.neeo_adaptor_near_by_me_places_item);
      sKeys.put("layout/neeo_adaptor_option_description_checkbox_0", R.layout.neeo_adaptor_option_description_checkbox);
      sKeys.put("layout/neeo_adaptor_options_0", R.layout.neeo_adaptor_options);
      sKeys.put("layout/neeo_adaptor_options_w_description_0", R.layout.neeo_adaptor_options_w_description);
      sKeys.put("layout/neeo_adaptor_payment_method_0", R.layout.neeo_adaptor_payment_method);
      sKeys.put("layout/neeo_adaptor_payment_receipts_0", R.layout.neeo_adaptor_payment_receipts);
      sKeys.put("layout/neeo_adaptor_post_ad_preview_0", R.layout.neeo_adaptor_post_ad_preview);
      sKeys.put("layout/neeo_adaptor_remote_sticker_0", R.layout.neeo_adaptor_remote_sticker);
      sKeys.put("layout/neeo_adaptor_send_media_preview_item_0", R.layout.neeo_adaptor_send_media_preview_item);
      sKeys.put("layout/neeo_adaptor_social_post_people_0", R.layout.neeo_adaptor_social_post_people);
      sKeys.put("layout/neeo_adaptor_sticker_item_0", R.layout.neeo_adaptor_sticker_item);
      sKeys.put("layout/neeo_adaptor_tag_people_0", R.layout.neeo_adaptor_tag_people);
      sKeys.put("layout/neeo_adaptor_user_ads_0", R.layout.neeo_adaptor_user_ads);
      sKeys.put("layout/neeo_add_group_member_contact_detail_0", R.layout.neeo_add_group_member_contact_detail);
      sKeys.put("layout/neeo_add_member_detail_header_0", R.layout.neeo_add_member_detail_header);
      sKeys.put("layout/neeo_add_more_participants_0", R.layout.neeo_add_more_participants);
      sKeys.put("layout/neeo_add_participant_contactlist_itemview_0", R.layout.neeo_add_participant_contactlist_itemview);
      sKeys.put("layout/neeo_addparticipants_selecteditemview_0", R.layout.neeo_addparticipants_selecteditemview);
      sKeys.put("layout/neeo_app_setting_itemview_0", R.layout.neeo_app_setting_itemview);
      sKeys.put("layout/neeo_audio_conference_active_itemview_0", R.layout.neeo_audio_conference_active_itemview);
      sKeys.put("layout/neeo_audio_conference_itemview_0", R.layout.neeo_audio_conference_itemview);
      sKeys.put("layout/neeo_audioconferenceselectitemview_0", R.layout.neeo_audioconferenceselectitemview);
      sKeys.put("layout/neeo_blocked_contact_list_itemview_0", R.layout.neeo_blocked_contact_list_itemview);
      sKeys.put("layout/neeo_call_detail_view_0", R.layout.neeo_call_detail_view);
      sKeys.put("layout/neeo_callinfo_itemview_0", R.layout.neeo_callinfo_itemview);
      sKeys.put("layout/neeo_channel_subscriber_itemview_0", R.layout.neeo_channel_subscriber_itemview);
      sKeys.put("layout/neeo_chat_board_adaptor_audio_message_item_0", R.layout.neeo_chat_board_adaptor_audio_message_item);
      sKeys.put("layout/neeo_chat_board_contact_item_0", R.layout.neeo_chat_board_contact_item);
      // Keys for neeo_chatboard_activity and neeo_chatboard_fragment resolve to two different
      // values, matching internal ids 267 and 268.
      sKeys.put("layout/neeo_chatboard_activity_0", R.layout.neeo_chatboard_activity);
      sKeys.put("layout/neeo_chatboard_fragment_0", R.layout.neeo_chatboard_fragment);
      sKeys.put("layout/neeo_choose_contact_itemview_0", R.layout.neeo_choose_contact_itemview);
      sKeys.put("layout/neeo_conference_contact_selection_0", R.layout.neeo_conference_contact_selection);
      sKeys.put("layout/neeo_contact_audio_files_itemview_0", R.layout.neeo_contact_audio_files_itemview);
      sKeys.put("layout/neeo_contact_detail_file_itemview_0", R.layout.neeo_contact_detail_file_itemview);
      sKeys.put("layout/neeo_contact_detail_group_itemview_0", R.layout.neeo_contact_detail_group_itemview);
      sKeys.put("layout/neeo_contact_detail_link_itemview_0", R.layout.neeo_contact_detail_link_itemview);
      sKeys.put("layout/neeo_contact_detail_media_itemview_0", R.layout.neeo_contact_detail_media_itemview);
      sKeys.put("layout/neeo_contact_detail_selection_view_0", R.layout.neeo_contact_detail_selection_view);
      sKeys.put("layout/neeo_contact_sub_detail_0", R.layout.neeo_contact_sub_detail);
      sKeys.put("layout/neeo_contacts_itemview_0", R.layout.neeo_contacts_itemview);
      sKeys.put("layout/neeo_custom_layout_menu_item_0", R.layout.neeo_custom_layout_menu_item);
      sKeys.put("layout/neeo_delete_everyone_dialog_0", R.layout.neeo_delete_everyone_dialog);
      sKeys.put("layout/neeo_delete_message_layout_0", R.layout.neeo_delete_message_layout);
      sKeys.put("layout/neeo_emoji_gif_msg_layout_0", R.layout.neeo_emoji_gif_msg_layout);
      sKeys.put("layout/neeo_external_link_itemview_0", R.layout.neeo_external_link_itemview);
      sKeys.put("layout/neeo_external_media_recent_chat_itemview_0", R.layout.neeo_external_media_recent_chat_itemview);
      sKeys.put("layout/neeo_external_sharing_contact_list_0", R.layout.neeo_external_sharing_contact_list);
      sKeys.put("layout/neeo_file_message_layout_0", R.layout.neeo_file_message_layout);
      sKeys.put("layout/neeo_forward_message_contact_list_0", R.layout.neeo_forward_message_contact_list);
      sKeys.put("layout/neeo_forward_message_groups_0", R.layout.neeo_forward_message_groups);
      sKeys.put("layout/neeo_fragment_image_select_0", R.layout.neeo_fragment_image_select);
      sKeys.put("layout/neeo_full_screen_item_0", R.layout.neeo_full_screen_item);
      sKeys.put("layout/neeo_group_call_info_0", R.layout.neeo_group_call_info);
      sKeys.put("layout/neeo_group_message_info_details_view_0", R.layout.neeo_group_message_info_details_view);
      sKeys.put("layout/neeo_group_message_info_recyclerview_0", R.layout.neeo_group_message_info_recyclerview);
      sKeys.put("layout/neeo_home_fragment_list_item_0", R.layout.neeo_home_fragment_list_item);
      sKeys.put("layout/neeo_home_fragment_list_item_media_item_0", R.layout.neeo_home_fragment_list_item_media_item);
      sKeys.put("layout/neeo_image_msg_layout_0", R.layout.neeo_image_msg_layout);
      sKeys.put("layout/neeo_item_custom_chat_board_content_menu_0", R.layout.neeo_item_custom_chat_board_content_menu);
      sKeys.put("layout/neeo_item_home_navigation_privacy_0", R.layout.neeo_item_home_navigation_privacy);
      sKeys.put("layout/neeo_layout_choose_media_dialoge_menu_0", R.layout.neeo_layout_choose_media_dialoge_menu);
      // This key corresponds to internal id 300, the last id of internalGetViewDataBinding5. The
      // next key's layout maps to 301 in the other table.
      sKeys.put("layout/neeo_live_location_bottom_sheet_0", R.layout.neeo_live_location_bottom_sheet);
      sKeys.put("layout/neeo_location_message_0", R.layout.neeo_location_message);
      sKeys.put("layout/neeo_location_message_layout_0", R.layout.neeo_location_message_layout);
      sKeys.put("layout/neeo_map_filters_bottom_sheet_0", R.layout.neeo_map_filters_bottom_sheet);
      sKeys.put("layout/neeo_message_timer_without_bg_0", R.layout.neeo_message_timer_without_bg);
      sKeys.put("layout/neeo_multi_media_msg_layout_0", R.layout.neeo_multi_media_msg_layout);
      sKeys.put("layout/neeo_nearbymedialog_0", R.layout.neeo_nearbymedialog);
      sKeys.put("layout/neeo_outgoing_timer_0", R.layout.neeo_outgoing_timer);
      sKeys.put("layout/neeo_outgoing_timer_with_bg_0", R.layout.neeo_outgoing_timer_with_bg);
      sKeys.put("layout/neeo_packages_view_0", R.layout.neeo_packages_view);
      sKeys.put("layout/neeo_post_like_guide_0", R.layout.neeo_post_like_guide);
      sKeys.put("layout/neeo_post_swipe_guide_0", R.layout.neeo_post_swipe_guide);
      sKeys.put("layout/neeo_report_post_dialog_0", R.layout.neeo_report_post_dialog);
      // The regular and _dark report-profile dialog keys resolve to different values, so
      // getLayoutId never confuses the two variants.
      sKeys.put("layout/neeo_report_profile_dialog_0", R.layout.neeo_report_profile_dialog);
      sKeys.put("layout/neeo_report_profile_dialog_dark_0", R.layout.neeo_report_profile_dialog_dark);
      sKeys.put("layout/neeo_search_item_0", R.layout.neeo_search_item);
      sKeys.put("layout/neeo_search_item_shimmer_0", R.layout.neeo_search_item_shimmer);
      sKeys.put("layout/neeo_social_and_promotion_itemview_0", R.layout.neeo_social_and_promotion_itemview);
      sKeys.put("layout/neeo_social_comments_sheet_0", R.layout.neeo_social_comments_sheet);
      sKeys.put("layout/neeo_social_likes_0", R.layout.neeo_social_likes);
      sKeys.put("layout/neeo_sticker_item_0", R.layout.neeo_sticker_item);
      sKeys.put("layout/neeo_text_message_layout_0", R.layout.neeo_text_message_layout);
      sKeys.put("layout/neeo_toolbar_0", R.layout.neeo_toolbar);
      sKeys.put("layout/neeo_video_msg_layout_0", R.layout.neeo_video_msg_layout);
      sKeys.put("layout/notification_list_row_0", R.layout.notification_list_row);
      sKeys.put("layout/np_layout_webview_progressbar_0", R.layout.np_layout_webview_progressbar);
      sKeys.put("layout/np_welcome_textview_0", R.layout.np_welcome_textview);
      sKeys.put("layout/outgoing_location_msg_layout_0", R.layout.outgoing_location_msg_layout);
      sKeys.put("layout/post_camera_ui_container_0", R.layout.post_camera_ui_container);
      sKeys.put("layout/promoted_country_item_0", R.layout.promoted_country_item);
      sKeys.put("layout/promotion_detail_item_0", R.layout.promotion_detail_item);
      sKeys.put("layout/promotion_package_item_0", R.layout.promotion_package_item);
      sKeys.put("layout/recent_mutenotification_dialog_0", R.layout.recent_mutenotification_dialog);
      // stream_end_controls is listed before stream_message_item here, just as in the other static
      // block; their internal ids are 333 and 334 respectively.
      sKeys.put("layout/stream_end_controls_0", R.layout.stream_end_controls);
      sKeys.put("layout/stream_message_item_0", R.layout.stream_message_item);
      // This is the last of the 335 keys, streaming_activity, which getDataBinder turns into
      // internal id 335 and the final case of internalGetViewDataBinding6.
      sKeys.put("layout/streaming_activity_0", R.layout.streaming_activity);
    }
  }
}
