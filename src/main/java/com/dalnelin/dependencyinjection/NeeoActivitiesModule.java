package com.dalnelin.dependencyinjection;

import com.dalnelin.camera.NeeoPostCameraActivity;
import com.dalnelin.channel.ui.view.activity.NeeoChannelDetailActivity;
import com.dalnelin.channel.ui.view.activity.NeeoCreateChannelActivity;
import com.dalnelin.channel.ui.view.activity.NeeoEditChannelDetailActivity;
import com.dalnelin.chatmessenger.externalmediasharing.NeeoExternalMediaSharingActivity;
import com.dalnelin.chatmessenger.livelocationsharing.NeeoLiveLocationMapActivity;
import com.dalnelin.chatmessenger.livelocationsharing.NeeoShowLiveLocationsListActivity;
import com.dalnelin.chatmessenger.messageinfo.NeeoMessageInfoActivity;
import com.dalnelin.chatmessenger.ui.NearbyMapActivity;
import com.dalnelin.chatmessenger.ui.PreviewBackGroundActivity;
import com.dalnelin.chatmessenger.ui.activities.AboutUsActivity;
import com.dalnelin.chatmessenger.ui.activities.NeeoAboutUsDIModule;
import com.dalnelin.chatmessenger.ui.activities.PrivacyPolicyActivity;
import com.dalnelin.chatmessenger.ui.chatBoard.NeeoChatBoardActivity;
import com.dalnelin.chatmessenger.ui.chatBoard.NeeoChatBoardDIModule;
import com.dalnelin.chatmessenger.ui.chatBoard.forwardmessage.ForwardMessageActivity;
import com.dalnelin.creategroup.AddParticipantsDIModule;
import com.dalnelin.creategroup.AddParticipantsGroupActivity;
import com.dalnelin.creategroup.NeeoCreateGroupActivity;
import com.dalnelin.creategroup.NeeoCreateGroupDIModule;
import com.dalnelin.dashboard.NeeoDashboardActivity;
import com.dalnelin.dashboard.adsmanager.ads.NeeoAdsActivity;
import com.dalnelin.dashboard.adsmanager.create.NeeoCreateAdActivity;
import com.dalnelin.dashboard.adsmanager.customaudience.NeeoCustomAudienceActivity;
import com.dalnelin.dashboard.adsmanager.manager.NeeoAdsManagerActvity;
import com.dalnelin.dashboard.adsmanager.payment.methods.NeeoPaymentMethodsActivity;
import com.dalnelin.dashboard.adsmanager.payment.receipts.NeeoPaymentReceiptsActivity;
import com.dalnelin.dashboard.adsmanager.payment.setting.NeeoPaymentSettingActivity;
import com.dalnelin.dashboard.adsmanager.payment.stripe.NeeoAddStripeCardActivity;
import com.dalnelin.dashboard.adsmanager.postad.NeeoPostAdActivity;
import com.dalnelin.dashboard.adsmanager.postad.finalize.NeeoFinalizeAdActivity;
import com.dalnelin.dashboard.calls.calldetails.NeeoCallInfoActivity;
import com.dalnelin.dashboard.calls.devicecontacts.NeeoDeviceContactsActivity;
import com.dalnelin.dashboard.calls.newcall.NeeoContactsForCallActivity;
import com.dalnelin.dashboard.chats.ArchiveChatsDIModule;
import com.dalnelin.dashboard.chats.ArchivedChatsActivity;
import com.dalnelin.dashboard.chats.imagecropper.NeeoImageCropperActivity;
import com.dalnelin.dashboard.chats.imageeditor.NeeoImageEditorActivity;
import com.dalnelin.dashboard.chats.mediapreview.NeeoMediaPreviewActivity;
import com.dalnelin.dashboard.chats.sendmediapreview.SendMediaPreviewActivity;
import com.dalnelin.dashboard.chats.videoeditor.NeeoVideoEditorActivity;
import com.dalnelin.dashboard.chats.videotrimmer.NeeoVideoTrimmerActivity;
import com.dalnelin.dashboard.choosecontact.NeeoChooseContactToChat;
import com.dalnelin.dashboard.editprofile.NeeoEditProfileActivity;
import com.dalnelin.dashboard.home.sociallikesandcomment.neeocommentstransparentactivity.NeeoCommentTransparentActivity;
import com.dalnelin.dashboard.mapbox.NeeoNearByMapActivity;
import com.dalnelin.dashboard.profile.NeeoProfileActivity;
import com.dalnelin.dashboard.profile.NeeoProfilePostsActivity;
import com.dalnelin.dashboard.search.NeeoSearchActivity;
import com.dalnelin.dashboard.setting.settingoptions.NeeoAppSettingOptionsActivity;
import com.dalnelin.dashboard.singlecontactdetails.NeeoContactDetails;
import com.dalnelin.dashboard.social.gift.activity.NeeoSocialGiftTransparentActivity;
import com.dalnelin.dashboard.social.hashtags.NeeoHashTagsActivity;
import com.dalnelin.dashboard.social.imagepostpreview.NeeoImagePostPreviewActivity;
import com.dalnelin.dashboard.social.location.NeeoLocationSearchActivity;
import com.dalnelin.dashboard.social.post.NeeoSocialPostActivity;
import com.dalnelin.dashboard.social.tag.NeeoTagPeopleActivity;
import com.dalnelin.dashboard.social.videoedit.NeeoSocialVideoEditActivity;
import com.dalnelin.dashboard.social.videoedit.croper.NeeoVideoCropperActivity;
import com.dalnelin.dashboard.social.videomanipulation.NeeoSocialVideoManipulationActivity;
import com.dalnelin.dashboard.social.videopost.NeeoFullScreenPostActivity;
import com.dalnelin.externallink.NeeoExternalLinkActivity;
import com.dalnelin.externalsharing.chat.NeeoExternalMediaChatSharingActivity;
import com.dalnelin.externalsharing.social.NeeoExternalMediaSocialSharingActivity;
import com.dalnelin.gettingready.NeeoSettingUpActivity;
import com.dalnelin.groupdetail.AddNewParticipantDIModule;
import com.dalnelin.groupdetail.AddNewParticipantsInGroup;
import com.dalnelin.groupdetail.NeeoEditGroupDetailsActivity;
import com.dalnelin.groupdetail.NeeoGroupDetailActivity;
import com.dalnelin.profilesetup.NeeoProfileSetupActivity;
import com.dalnelin.registrationandverification.NeeoRegistrationActivity;
import com.dalnelin.regv2.NeeoRegistrationActivityV2;
import com.dalnelin.restorebackup.NeeoDatabaseMigration;
import com.dalnelin.restorebackup.NeeoRestoreBackupActivity;
import com.dalnelin.setbackup.NeeoSetBackupUpActivity;
import com.dalnelin.splash.NeeoSplashActivity;
import com.dalnelin.videostreaming.audience.ActiveStreamingListActivity;
import com.dalnelin.videostreaming.audience.StreamListingDIModule;
import com.dalnelin.videostreaming.host.StreamingActivity;
import com.dalnelin.webrtccalling.WebRtCallingParentActivity;
import com.dalnelin.welcome.NeeoWelcomeActivity;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.android.AndroidInjectionModule;
import dagger.android.ContributesAndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

/**
 * This is the root list of activity injectors. Each abstract method becomes its own subcomponent,
 * and that subcomponent's builder goes into the map that AndroidInjection reads by activity class.
 * An activity that calls AndroidInjection.inject but has no entry here fails at runtime with
 * IllegalArgumentException, not at compile time.
 */
@dagger.Module(includes = {
        AndroidInjectionModule.class,
        AndroidSupportInjectionModule.class
})
public abstract class NeeoActivitiesModule {

    // With @ActivityScope on the subcomponent, a scoped binding lives exactly as long as one
    // injection of one activity instance. A recreated activity, for example after rotation, is
    // injected again and gets fresh instances.
    @ActivityScope
    @ContributesAndroidInjector(modules = {
            NeeoSplashDIModule.class,

    })
    abstract NeeoSplashActivity splashActivity();

    // Only the return type and the module list matter. Method names are never called and need only
    // be unique within this class. The trailing comma in the array is legal Java.
    @ActivityScope
    @ContributesAndroidInjector(modules = {
            NeeoWelcomeDIModule.class,

    })
    abstract NeeoWelcomeActivity welcomeActivity();

    // NeeoRegistrationActivity and NeeoRegistrationActivityV2 are keyed separately. Each needs its
    // own entry, and removing one affects injection of that class only.
    @ActivityScope
    @ContributesAndroidInjector(modules = {
            NeeoRegistrationDIModule.class
    })
    abstract NeeoRegistrationActivity registrationActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = {
            NeeoRegistrationDIModuleV2.class
    })
    abstract NeeoRegistrationActivityV2 neeoRegistrationV2();

    // Modules listed here may hold only unscoped or @ActivityScope bindings. A binding with any
    // other scope, such as @Singleton, fails compilation.
    @ActivityScope
    @ContributesAndroidInjector(modules = {
            NeeoSettingUpDIModule.class
    })
    abstract NeeoSettingUpActivity settingUpActivity();

    // NeeoProfileDIModule is also used for NeeoProfileActivity and NeeoProfilePostsActivity. Each
    // gets its own subcomponent, so @ActivityScope instances from that module are never shared
    // between these activities.
    @ActivityScope
    @ContributesAndroidInjector(modules = {
            NeeoProfileDIModule.class
    })
    abstract NeeoProfileSetupActivity SetupProfileActivity();

    // The subcomponent also sees every binding of the parent component. A listed module that binds
    // a type already bound in the parent causes a duplicate-binding compile error.
    @ActivityScope
    @ContributesAndroidInjector(modules = {
            NDashboardDIModule.class
    })
    abstract NeeoDashboardActivity neeoDashboardActivity();


    @ActivityScope
    @ContributesAndroidInjector(modules = {
            NeeoEditProfileDIModule.class
    })
    abstract NeeoEditProfileActivity neeoEditProfileActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = {
            NeeoSetBackupUpDIModule.class
    })
    abstract NeeoSetBackupUpActivity neeoSetBackupUpActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = {
            NeeoRestoreBackupDIModule.class
    })
    abstract NeeoRestoreBackupActivity neeoRestoreBackupActivity();

    // This uses the same module as NeeoRestoreBackupActivity, but in a separate subcomponent. Any
    // scoped state built from it is created anew for each activity.
    @ActivityScope
    @ContributesAndroidInjector(modules = {
            NeeoRestoreBackupDIModule.class
    })
    abstract NeeoDatabaseMigration neeoDatabaseMigration();

    @ActivityScope
    @ContributesAndroidInjector(modules = {
            NeoChooseContactToChatDIModule.class
    })
    abstract NeeoChooseContactToChat neeoChooseContactToChat();

    // Each activity class may appear only once. A second method returning the same class gives a
    // duplicate map key error at compile time.
    @ActivityScope
    @ContributesAndroidInjector(modules = {
            NeeoChatBoardDIModule.class
    })
    abstract NeeoChatBoardActivity chatBoardActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = {
            NeeoShareContactDIModule.class
    })
    abstract NeeoDeviceContactsActivity neeoDeviceContactsActivity();


    @ActivityScope
    @ContributesAndroidInjector(modules = {
            NeeoExternalMediaSharingModule.class
    })
    abstract NeeoExternalMediaSharingActivity neeoExternalMediaSharingActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = {
            NeeoExternalMediaChatSharingModule.class
    })
    abstract NeeoExternalMediaChatSharingActivity neeoExternalMediaChatSharingActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = {
            NeeoExternalMediaSocialSharingModule.class
    })
    abstract NeeoExternalMediaSocialSharingActivity neeoExternalMediaSocialSharingActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = {
            NeeoContactDetailsModule.class
    })
    abstract NeeoContactDetails neeoContactDetails();

    // Uses NeeoChooseContactToChatDIModule, a different class from the
    // NeoChooseContactToChatDIModule used for NeeoChooseContactToChat. Changing one does not
    // affect the other.
    @ActivityScope
    @ContributesAndroidInjector(modules = {
            NeeoChooseContactToChatDIModule.class
    })
    abstract NeeoContactsForCallActivity neeoContactsForCallActivity();


    @ActivityScope
    @ContributesAndroidInjector(modules = {
            NeeoCallInfoDIModule.class
    })
    abstract NeeoCallInfoActivity neeoCallInfoActivity();

    // The method name need not match the activity. The map key comes only from the return type,
    // NeeoAppSettingOptionsActivity.
    @ActivityScope
    @ContributesAndroidInjector(modules = {
            NeeoInviteFriendsModule.class
    })
    abstract NeeoAppSettingOptionsActivity neeoInviteFriendListActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = {
            PrivacyPolicyModule.class
    })
    abstract PrivacyPolicyActivity privacyPolicyActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = {
            NeeoAboutUsDIModule.class
    })
    abstract AboutUsActivity aboutUsActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = {
            PreviewBackGroundDIModule.class
    })
    abstract PreviewBackGroundActivity previewBackGroundActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = {
            ReletiveSubmitProofDIModule.class
    })
    abstract NeeoGroupDetailActivity neeoGroupDetailActivity();


    @ActivityScope
    @ContributesAndroidInjector(modules = {
            NeeoMessageInfoDIModule.class
    })
    abstract NeeoMessageInfoActivity neeoMessageInfoActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = {
            NeeoEditGroupDetailDIModule.class
    })
    abstract NeeoEditGroupDetailsActivity neeoEditGroupDetailsActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = {
            AddNewParticipantDIModule.class
    })
    abstract AddNewParticipantsInGroup addNewParticipantsInGroup();


    @ActivityScope
    @ContributesAndroidInjector(modules = {
            AddParticipantsDIModule.class
    })
    abstract AddParticipantsGroupActivity addParticipantsGroupActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = {
            ForwardMessageDIModule.class
    })
    abstract ForwardMessageActivity forwardMessageActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = {
            ArchiveChatsDIModule.class
    })
    abstract ArchivedChatsActivity archiveChatActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = {
            CreateChannelDIModule.class
    })
    abstract NeeoCreateChannelActivity neeoCreateChannelActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = {
            NeeoChannelDetailDIModule.class
    })
    abstract NeeoChannelDetailActivity neeoChannelDetailActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = {
            EditChannelDIModule.class
    })
    abstract NeeoEditChannelDetailActivity neeoEditChannelDetailActivity();

    // A method may share its name with the class it returns. Java keeps method and type names
    // apart, so this compiles.
    @ActivityScope
    @ContributesAndroidInjector(modules = {
            PaymentMethodsDIModule.class
    })
    abstract NeeoPaymentMethodsActivity NeeoPaymentMethodsActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = {
            PaymentReceiptsModule.class
    })
    abstract NeeoPaymentReceiptsActivity NeeoPaymentReceiptsActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = {
            NeeoPaymentSettingDIModule.class
    })
    abstract NeeoPaymentSettingActivity NeeoPaymentSettingActivity();


    @ActivityScope
    @ContributesAndroidInjector(modules = {
            NeeoPostAdDIModule.class
    })
    abstract NeeoPostAdActivity neeoPostAdActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = {
            NeeoFinalizeAdDIModule.class
    })
    abstract NeeoFinalizeAdActivity NeeoFinalizeAdActivity();

    // Shares CreateChannelDIModule with NeeoCreateChannelActivity. Edits to that module change the
    // bindings available to both activities.
    @ActivityScope
    @ContributesAndroidInjector(modules = {
            CreateChannelDIModule.class
    })
    abstract NeeoAddStripeCardActivity NeeoAddStripeCardActivity();





    // Shares PaymentMethodsDIModule with NeeoPaymentMethodsActivity, with separate scoped
    // instances per activity.
    @ActivityScope
    @ContributesAndroidInjector(modules = {
            PaymentMethodsDIModule.class
    })
    abstract NeeoAdsActivity neeoAdsActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = {
            NeeoImageEditorActivityDIModule.class
    })
    abstract NeeoImageEditorActivity imageEditorActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = {
            MediaPreviewDIModule.class
    })
    abstract SendMediaPreviewActivity mediaPreviewActivity();


    @ActivityScope
    @ContributesAndroidInjector(modules = {
            NeeoCreateGroupDIModule.class
    })
    abstract NeeoCreateGroupActivity createGroupActivity();



    // Bindings for this activity come from NeeoGroupDetailDIModule. Anything the activity injects
    // must be provided there or by the parent component.
    @ActivityScope
    @ContributesAndroidInjector(modules = {
            NeeoGroupDetailDIModule.class
    })
    abstract NeeoLiveLocationMapActivity neeoLiveLocationMapActivity();



    @ActivityScope
    @ContributesAndroidInjector(modules = {
            LocationSearchDIModule.class
    })
    abstract NeeoShowLiveLocationsListActivity neeoShowLiveLocationsListActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = {
            NeeoExternalLinkDIModule.class
    })
    abstract NeeoExternalLinkActivity externalLinkActivity();


    @ActivityScope
    @ContributesAndroidInjector(modules = {
            NeeoPostCameraDIModule.class
    })
    abstract NeeoPostCameraActivity neeoPostCameraActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = {
            NeeoHashTagsDIModule.class
    })
    abstract NeeoHashTagsActivity neeoHashTagsActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = {
            NeeoLiveLocationDIMModule.class
    })
    abstract NearbyMapActivity nearbyMapActivity();


    @ActivityScope
    @ContributesAndroidInjector(modules = {
            CommentTransparentAdapterModule.class
    })
    abstract NeeoCommentTransparentActivity neeoCommentTransparentActivity();

    // NeeoLocationSearchDIModule is a distinct class from LocationSearchDIModule, which is used
    // for NeeoShowLiveLocationsListActivity.
    @ActivityScope
    @ContributesAndroidInjector(modules = {
            NeeoLocationSearchDIModule.class
    })
    abstract NeeoLocationSearchActivity neeoLocationSearchActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = {
            NeeoMapBoxDIModule.class
    })
    abstract NeeoNearByMapActivity neeoNearByMapActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = {
            NeeoTagPeopleFragmentDIModule.class
    })
    abstract NeeoTagPeopleActivity neeoTagPeopleActivity();


    @ActivityScope
    @ContributesAndroidInjector(modules = {
            NeeoCommentTransparentActivityDIModule.class
    })
    abstract NeeoSocialPostActivity neeoSocialPostActivity();



    @ActivityScope
    @ContributesAndroidInjector(modules = {
            NeeoGiftPostDIModule.class
    })
    abstract NeeoSocialGiftTransparentActivity neeoSocialGiftTransparentActivity();


    @ActivityScope
    @ContributesAndroidInjector(modules = {
            NeeoImageCropperActivityDIModule.class
    })
    abstract NeeoImageCropperActivity neeoImageCropperActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = {
            NeeoVideoEditActivityDIModule.class
    })
    abstract NeeoVideoEditorActivity neeoVideoEditorActivity();


    @ActivityScope
    @ContributesAndroidInjector(modules = {
            NeeoVideoTrimmerActivityDIModule.class
    })
    abstract NeeoVideoTrimmerActivity neeoVideoTrimmerActivity();


    @ActivityScope
    @ContributesAndroidInjector(modules = {
            NeeoSearchDIModule.class
    })
    abstract NeeoSearchActivity neeoSearchActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = {
            NeeoProfileDIModule.class
    })
    abstract NeeoProfileActivity neeoProfileActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = {
            NeeoAdsManagerDIModule.class
    })
    abstract NeeoAdsManagerActvity neeoAdsManagerActvity();

    @ActivityScope
    @ContributesAndroidInjector(modules = {
            NeeoImagePostPreviewDModule.class
    })
    abstract NeeoImagePostPreviewActivity neeoImagePostPreviewActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = {
            NeeoVideoCropperDIModule.class
    })
    abstract NeeoVideoCropperActivity neeoVideoCropperActivity();


    // NeeoSocialFragmentDIModule backs this activity and the next two. Each activity gets its own
    // subcomponent built from it.
    @ActivityScope
    @ContributesAndroidInjector(modules = {
            NeeoSocialFragmentDIModule.class
    })
    abstract NeeoFullScreenPostActivity neeoFullScreenPostActivity();


    @ActivityScope
    @ContributesAndroidInjector(modules = {
            NeeoSocialFragmentDIModule.class
    })
    abstract NeeoMediaPreviewActivity neeoMediaPreviewActivity();


    @ActivityScope
    @ContributesAndroidInjector(modules = {
            NeeoSocialFragmentDIModule.class
    })
    abstract NeeoSocialVideoEditActivity neeoSocialVideoEditActivity();


    @ActivityScope
    @ContributesAndroidInjector(modules = {
            NeeoProfileDIModule.class
    })
    abstract NeeoProfilePostsActivity neeoProfilePostActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = {
            ChannelListingDIModule.class
    })
    abstract NeeoCreateAdActivity neeoCreateAdActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = {
            CustomAudienceDIModule.class
    })
    abstract NeeoCustomAudienceActivity neeoCustomAudienceActivity();


    @ActivityScope
    @ContributesAndroidInjector(modules = {
            StreamingDIModule.class
    })
    abstract StreamingActivity videoStreamingActivity();


    @ActivityScope
    @ContributesAndroidInjector(modules = {
            StreamListingDIModule.class
    })
    abstract ActiveStreamingListActivity activeStreamingListActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = {
            CameraModule.class
    })
    abstract NeeoSocialVideoManipulationActivity neeoSocialVideoManipulationActivity();


    @ActivityScope
    @ContributesAndroidInjector(modules = {
            WebRtCallingDIModule.class
    })
    abstract WebRtCallingParentActivity webRtCallingParentActivity();
}
