/*
 * Registers the app's activities with dagger.android. For each abstract method marked
 * @ContributesAndroidInjector, Dagger generates a subcomponent for the returned activity type,
 * built from the listed modules and carrying @ActivityScope, and binds that subcomponent's builder
 * into a map keyed by the activity class. At run time the dispatching injector picks the factory
 * by the activity's exact class and builds a new subcomponent for that instance, so scoped objects
 * live as long as one injected activity. The generated class for each entry is named after the
 * method, while the key and the subcomponent are named after the return type.
 */
package com.dalnelin.dependencyinjection;

import com.dalnelin.camera.NeeoPostCameraActivity;
import com.dalnelin.camera.NeeoPostCameraDIModule;
import com.dalnelin.channel.ui.view.activity.NeeoChannelDetailActivity;
import com.dalnelin.channel.ui.view.activity.NeeoCreateChannelActivity;
import com.dalnelin.channel.ui.view.activity.NeeoEditChannelDetailActivity;
import com.dalnelin.channel.ui.view.di.NeeoChannelDetailDIModule;
import com.dalnelin.channel.ui.view.di.NeeoCreateChannelDIModule;
import com.dalnelin.channel.ui.view.di.NeeoEditChannelDetailDIModule;
import com.dalnelin.chatmessenger.externalmediasharing.NeeoExternalMediaDIModule;
import com.dalnelin.chatmessenger.externalmediasharing.NeeoExternalMediaSharingActivity;
import com.dalnelin.chatmessenger.livelocationsharing.NeeoLiveLocationDIModule;
import com.dalnelin.chatmessenger.livelocationsharing.NeeoLiveLocationMapActivity;
import com.dalnelin.chatmessenger.livelocationsharing.NeeoShowLiveLocationDIModule;
import com.dalnelin.chatmessenger.livelocationsharing.NeeoShowLiveLocationsListActivity;
import com.dalnelin.chatmessenger.messageinfo.NeeoMessageInfoActivity;
import com.dalnelin.chatmessenger.messageinfo.NeeoMessageInfoDIModule;
import com.dalnelin.chatmessenger.ui.NearbyMapActivity;
import com.dalnelin.chatmessenger.ui.PreviewBackGroundActivity;
import com.dalnelin.chatmessenger.ui.PreviewBackGroundDiModule;
import com.dalnelin.chatmessenger.ui.activities.AboutUsActivity;
import com.dalnelin.chatmessenger.ui.activities.NeeoAboutUsDIModule;
import com.dalnelin.chatmessenger.ui.activities.NeeoPrivacyPolicyDIModule;
import com.dalnelin.chatmessenger.ui.activities.PrivacyPolicyActivity;
import com.dalnelin.chatmessenger.ui.chatBoard.NeeoChatBoardActivity;
import com.dalnelin.chatmessenger.ui.chatBoard.NeeoChatBoardDIModule;
import com.dalnelin.chatmessenger.ui.chatBoard.forwardmessage.ForwardMessageActivity;
import com.dalnelin.chatmessenger.ui.chatBoard.forwardmessage.ForwardMessageDIModule;
import com.dalnelin.creategroup.AddParticipantsDIModule;
import com.dalnelin.creategroup.AddParticipantsGroupActivity;
import com.dalnelin.creategroup.NeeoCreateGroupActivity;
import com.dalnelin.creategroup.NeeoCreateGroupDIModule;
import com.dalnelin.dashboard.DashboardDIModule;
import com.dalnelin.dashboard.NeeoDashboardActivity;
import com.dalnelin.dashboard.adsmanager.ads.NeeoAdsActivity;
import com.dalnelin.dashboard.adsmanager.ads.NeeoAdsDIModule;
import com.dalnelin.dashboard.adsmanager.create.NeeoCreateAdActivity;
import com.dalnelin.dashboard.adsmanager.create.NeeoCreateAdDIModule;
import com.dalnelin.dashboard.adsmanager.customaudience.NeeoCustomAudienceActivity;
import com.dalnelin.dashboard.adsmanager.customaudience.NeeoCustomAudienceDIModule;
import com.dalnelin.dashboard.adsmanager.manager.NeeoAdsManagerActvity;
import com.dalnelin.dashboard.adsmanager.manager.NeeoAdsManagerDIModule;
import com.dalnelin.dashboard.adsmanager.payment.methods.NeeoPaymentMethdDIModule;
import com.dalnelin.dashboard.adsmanager.payment.methods.NeeoPaymentMethodsActivity;
import com.dalnelin.dashboard.adsmanager.payment.receipts.NeeoPaymentReceiptsActivity;
import com.dalnelin.dashboard.adsmanager.payment.receipts.NeeoPaymentReceiptsDIModule;
import com.dalnelin.dashboard.adsmanager.payment.setting.NeeoPaymentSettingActivity;
import com.dalnelin.dashboard.adsmanager.payment.setting.NeeoPaymentSettingDIModule;
import com.dalnelin.dashboard.adsmanager.payment.stripe.NeeoAddStripeCardActivity;
import com.dalnelin.dashboard.adsmanager.payment.stripe.NeeoAddStripeCardDIModule;
import com.dalnelin.dashboard.adsmanager.postad.NeeoPostAdActivity;
import com.dalnelin.dashboard.adsmanager.postad.NeeoPostAdDIModule;
import com.dalnelin.dashboard.adsmanager.postad.finalize.NeeoFinalizeAdActivity;
import com.dalnelin.dashboard.adsmanager.postad.finalize.NeeoFinalizeAdDIModule;
import com.dalnelin.dashboard.calls.calldetails.NeeoCallInfoActivity;
import com.dalnelin.dashboard.calls.calldetails.NeeoCallInfoDIModule;
import com.dalnelin.dashboard.calls.devicecontacts.NeeoDeviceContactsActivity;
import com.dalnelin.dashboard.calls.newcall.NeeoContactsDIModule;
import com.dalnelin.dashboard.calls.newcall.NeeoContactsForCallActivity;
import com.dalnelin.dashboard.chats.ArchiveChatsDIModule;
import com.dalnelin.dashboard.chats.ArchivedChatsActivity;
import com.dalnelin.dashboard.chats.imagecropper.NeeoImageCropperActivity;
import com.dalnelin.dashboard.chats.imagecropper.NeeoImageCropperDIModule;
import com.dalnelin.dashboard.chats.imageeditor.NeeoImageEditorActivity;
import com.dalnelin.dashboard.chats.imageeditor.NeeoImageEditorDIModule;
import com.dalnelin.dashboard.chats.mediapreview.MediaPreviewDiModule;
import com.dalnelin.dashboard.chats.mediapreview.NeeoMediaPreviewActivity;
import com.dalnelin.dashboard.chats.sendmediapreview.SendMediaPreviewActivity;
import com.dalnelin.dashboard.chats.sendmediapreview.SendMediaPreviewDiModule;
import com.dalnelin.dashboard.chats.videoeditor.NeeoVideoEditorActivity;
import com.dalnelin.dashboard.chats.videoeditor.NeeoVideoEditorDIModule;
import com.dalnelin.dashboard.chats.videotrimmer.NeeoVideoTrimmerActivity;
import com.dalnelin.dashboard.chats.videotrimmer.NeeoVideoTrimmerDIModule;
import com.dalnelin.dashboard.choosecontact.NeeoChooseContactDiModule;
import com.dalnelin.dashboard.choosecontact.NeeoChooseContactToChat;
import com.dalnelin.dashboard.editprofile.EditProfileDIModule;
import com.dalnelin.dashboard.editprofile.NeeoEditProfileActivity;
import com.dalnelin.dashboard.home.sociallikesandcomment.neeocommentstransparentactivity.NeeoCommentTransparentActivity;
import com.dalnelin.dashboard.home.sociallikesandcomment.neeocommentstransparentactivity.NeeoCommentTransparentDIModule;
import com.dalnelin.dashboard.mapbox.NeeoNearByMapActivity;
import com.dalnelin.dashboard.mapbox.NeeoNearByMapDiModule;
import com.dalnelin.dashboard.profile.NeeoProfileActivity;
import com.dalnelin.dashboard.profile.NeeoProfilePostsActivity;
import com.dalnelin.dashboard.profile.ProfileDiModule;
import com.dalnelin.dashboard.profile.ProfilePostsDiModule;
import com.dalnelin.dashboard.search.NeeoSearchActivity;
import com.dalnelin.dashboard.search.SearchDiModule;
import com.dalnelin.dashboard.setting.settingoptions.NeeoAppSettingMenuOptionDIModule;
import com.dalnelin.dashboard.setting.settingoptions.NeeoAppSettingOptionsActivity;
import com.dalnelin.dashboard.singlecontactdetails.NeeoContactDetailUiModule;
import com.dalnelin.dashboard.singlecontactdetails.NeeoContactDetails;
import com.dalnelin.dashboard.social.gift.activity.NeeoSocialGiftTransparentActivity;
import com.dalnelin.dashboard.social.gift.di.NeeoSocialGiftTransparentDIModule;
import com.dalnelin.dashboard.social.hashtags.NeeoHashTagDiModule;
import com.dalnelin.dashboard.social.hashtags.NeeoHashTagsActivity;
import com.dalnelin.dashboard.social.imagepostpreview.NeeoImagePostPreviewActivity;
import com.dalnelin.dashboard.social.imagepostpreview.NeeoImagePostPreviewDiModule;
import com.dalnelin.dashboard.social.location.NeeoLocationSearchActivity;
import com.dalnelin.dashboard.social.location.NeeoLocationSearchDiModule;
import com.dalnelin.dashboard.social.post.NeeoSocialPostActivity;
import com.dalnelin.dashboard.social.post.NeeoSocialPostDiModule;
import com.dalnelin.dashboard.social.tag.NeeoTagPeopleActivity;
import com.dalnelin.dashboard.social.tag.NeeoTagPeopleDiModule;
import com.dalnelin.dashboard.social.videoedit.NeeoSocialVideoEditActivity;
import com.dalnelin.dashboard.social.videoedit.NeeoSocialVideoEditDiModule;
import com.dalnelin.dashboard.social.videoedit.croper.NeeoVideoCropperActivity;
import com.dalnelin.dashboard.social.videoedit.croper.NeeoVideoCropperDiModule;
import com.dalnelin.dashboard.social.videomanipulation.NeeoSocialVideoManipulationActivity;
import com.dalnelin.dashboard.social.videomanipulation.NeeoSocialVideoManipulationDiModule;
import com.dalnelin.dashboard.social.videopost.FullScreenPostDIModule;
import com.dalnelin.dashboard.social.videopost.NeeoFullScreenPostActivity;
import com.dalnelin.externallink.ExternalDiModule;
import com.dalnelin.externallink.NeeoExternalLinkActivity;
import com.dalnelin.externalsharing.chat.NeeoExternalMediaChatSharingActivity;
import com.dalnelin.externalsharing.chat.NeeoExternalMediaChatSharingDiModule;
import com.dalnelin.externalsharing.social.NeeoExternalMediaSocialSharingActivity;
import com.dalnelin.externalsharing.social.NeeoExternalMediaSocialSharingDiModule;
import com.dalnelin.gettingready.NeeoSettingUpActivity;
import com.dalnelin.gettingready.SettingUpDiModule;
import com.dalnelin.groupdetail.AddNewParticipantDIModule;
import com.dalnelin.groupdetail.AddNewParticipantsInGroup;
import com.dalnelin.groupdetail.NeeoEditGroupDIModule;
import com.dalnelin.groupdetail.NeeoEditGroupDetailsActivity;
import com.dalnelin.groupdetail.NeeoGroupDetailActivity;
import com.dalnelin.groupdetail.NeeoGroupDetailDIModule;
import com.dalnelin.nearbymap.NearbyMapDIModule;
import com.dalnelin.profilesetup.NeeoProfileSetupActivity;
import com.dalnelin.profilesetup.SetupProfileSetupDiModule;
import com.dalnelin.registrationandverification.NeeoRegistrationActivity;
import com.dalnelin.registrationandverification.RegistrationDiModule;
import com.dalnelin.regv2.NeeoRegistrationActivityV2;
import com.dalnelin.regv2.NeeoRegistrationV2DiModule;
import com.dalnelin.restorebackup.NeeoDatabaseMigration;
import com.dalnelin.restorebackup.NeeoDatabaseMigrationDIModule;
import com.dalnelin.restorebackup.NeeoRestoreBackupActivity;
import com.dalnelin.restorebackup.RestoreBackupDiModule;
import com.dalnelin.setbackup.NeeoSetBackupUpActivity;
import com.dalnelin.setbackup.SetBackUpDiModule;
import com.dalnelin.splash.NeeoSplashActivity;
import com.dalnelin.splash.SplashDiModule;
import com.dalnelin.videostreaming.VideoStreamingDIModule;
import com.dalnelin.videostreaming.audience.ActiveStreamingListActivity;
import com.dalnelin.videostreaming.audience.StreamListingDIModule;
import com.dalnelin.videostreaming.host.StreamingActivity;
import com.dalnelin.webrtccalling.NeeoCallingDIModule;
import com.dalnelin.webrtccalling.WebRtCallingParentActivity;
import com.dalnelin.welcome.NeeoWelcomeActivity;
import com.dalnelin.welcome.WelcomeDiModule;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.android.AndroidInjectionModule;
import dagger.android.ContributesAndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

/**
 * Including AndroidInjectionModule and AndroidSupportInjectionModule declares the multibound maps
 * of injector factories that every entry below adds to. The framework and support-library
 * injectors can then find them wherever this module is installed.
 */
@dagger.Module(includes = {
        AndroidInjectionModule.class,
        AndroidSupportInjectionModule.class
})
public abstract class NeeoActivitiesModule {

    // From splashActivity, Dagger generates NeeoActivitiesModule_SplashActivity holding
    // NeeoSplashActivitySubcomponent. The comma after SplashDiModule.class is legal in a Java
    // annotation array and adds no second module.
    @ActivityScope
    @ContributesAndroidInjector(modules = {
            SplashDiModule.class,

    })
    abstract NeeoSplashActivity splashActivity();

    // The same trailing-comma form as above. The array still holds only WelcomeDiModule, so any
    // binding NeeoWelcomeActivity injects must come from that module or from the component this
    // module is installed in.
    @ActivityScope
    @ContributesAndroidInjector(modules = {
            WelcomeDiModule.class,

    })
    abstract NeeoWelcomeActivity welcomeActivity();

    // NeeoRegistrationActivity and NeeoRegistrationActivityV2 (next) are keyed as two separate
    // classes. Each is served only by its own entry and never falls back to the other's modules.
    @ActivityScope
    @ContributesAndroidInjector(modules = {
            RegistrationDiModule.class
    })
    abstract NeeoRegistrationActivity registrationActivity();

    // The method name neeoRegistrationV2 sets the generated class name,
    // NeeoActivitiesModule_NeeoRegistrationV2, while the map key comes from the return type
    // NeeoRegistrationActivityV2. Renaming the method renames that generated class but leaves the
    // key unchanged.
    @ActivityScope
    @ContributesAndroidInjector(modules = {
            NeeoRegistrationV2DiModule.class
    })
    abstract NeeoRegistrationActivityV2 neeoRegistrationV2();

    // Bindings marked @ActivityScope in SettingUpDiModule get one instance per injected
    // NeeoSettingUpActivity. A binding marked with a scope that neither this subcomponent nor any
    // ancestor carries fails at compile time.
    @ActivityScope
    @ContributesAndroidInjector(modules = {
            SettingUpDiModule.class
    })
    abstract NeeoSettingUpActivity settingUpActivity();

    // NeeoProfileActivity and NeeoProfilePostsActivity have modules of their own below. Each
    // gets its own subcomponent, so @ActivityScope instances are never shared between these
    // activities.
    @ActivityScope
    @ContributesAndroidInjector(modules = {
            SetupProfileSetupDiModule.class
    })
    abstract NeeoProfileSetupActivity SetupProfileActivity();

    // NeeoDashboardActivity's subcomponent is a child of the component that installs this module.
    // DashboardDIModule can therefore depend on anything that parent provides, while the parent
    // cannot see bindings declared here.
    @ActivityScope
    @ContributesAndroidInjector(modules = {
            DashboardDIModule.class
    })
    abstract NeeoDashboardActivity neeoDashboardActivity();


    // Each time a NeeoEditProfileActivity instance is injected, the builder bound for this entry
    // creates a fresh subcomponent. A recreated activity therefore receives new @ActivityScope
    // objects rather than the previous instance's.
    @ActivityScope
    @ContributesAndroidInjector(modules = {
            EditProfileDIModule.class
    })
    abstract NeeoEditProfileActivity neeoEditProfileActivity();

    // Generated as NeeoActivitiesModule_NeeoSetBackupUpActivity, keyed by
    // NeeoSetBackupUpActivity.class, with SetBackUpDiModule as its only module.
    @ActivityScope
    @ContributesAndroidInjector(modules = {
            SetBackUpDiModule.class
    })
    abstract NeeoSetBackupUpActivity neeoSetBackupUpActivity();

    // NeeoRestoreBackupActivity is looked up by its exact runtime class. A subclass of it would
    // need an entry of its own, because the map key is not matched through inheritance.
    @ActivityScope
    @ContributesAndroidInjector(modules = {
            RestoreBackupDiModule.class
    })
    abstract NeeoRestoreBackupActivity neeoRestoreBackupActivity();

    // This uses a module of its own beside NeeoRestoreBackupActivity's, in a separate subcomponent.
    // Any scoped state is created anew for each activity.
    @ActivityScope
    @ContributesAndroidInjector(modules = {
            NeeoDatabaseMigrationDIModule.class
    })
    abstract NeeoDatabaseMigration neeoDatabaseMigration();

    // Only NeeoChooseContactDiModule is installed for NeeoChooseContactToChat. Adding a module
    // here adds its bindings to this activity's subcomponent alone.
    @ActivityScope
    @ContributesAndroidInjector(modules = {
            NeeoChooseContactDiModule.class
    })
    abstract NeeoChooseContactToChat neeoChooseContactToChat();

    // chatBoardActivity is the method behind the generated NeeoActivitiesModule_ChatBoardActivity.
    // Its subcomponent is named NeeoChatBoardActivitySubcomponent, after the return type rather
    // than the method.
    @ActivityScope
    @ContributesAndroidInjector(modules = {
            NeeoChatBoardDIModule.class
    })
    abstract NeeoChatBoardActivity chatBoardActivity();

    // NeeoShareContactDIModule has no import, so Java resolves it in this module's own package,
    // com.dalnelin.dependencyinjection. Moving either class out of that package breaks the
    // reference.
    @ActivityScope
    @ContributesAndroidInjector(modules = {
            NeeoShareContactDIModule.class
    })
    abstract NeeoDeviceContactsActivity neeoDeviceContactsActivity();


    // NeeoExternalMediaSharingActivity and the two sharing activities that follow each have their
    // own key and module. Their scoped objects are never shared, even while more than one of these
    // activities exists.
    @ActivityScope
    @ContributesAndroidInjector(modules = {
            NeeoExternalMediaDIModule.class
    })
    abstract NeeoExternalMediaSharingActivity neeoExternalMediaSharingActivity();

    // Keyed by NeeoExternalMediaChatSharingActivity.class. Its module lives in the
    // externalsharing.chat package and is distinct from the chatmessenger.externalmediasharing
    // module above.
    @ActivityScope
    @ContributesAndroidInjector(modules = {
            NeeoExternalMediaChatSharingDiModule.class
    })
    abstract NeeoExternalMediaChatSharingActivity neeoExternalMediaChatSharingActivity();

    // Generated as NeeoActivitiesModule_NeeoExternalMediaSocialSharingActivity, with
    // NeeoExternalMediaSocialSharingDiModule as its sole module.
    @ActivityScope
    @ContributesAndroidInjector(modules = {
            NeeoExternalMediaSocialSharingDiModule.class
    })
    abstract NeeoExternalMediaSocialSharingActivity neeoExternalMediaSocialSharingActivity();

    // The return type NeeoContactDetails is the map key. A class can be listed whatever its name,
    // as long as it is the exact class passed to injection.
    @ActivityScope
    @ContributesAndroidInjector(modules = {
            NeeoContactDetailUiModule.class
    })
    abstract NeeoContactDetails neeoContactDetails();

    // Uses NeeoContactsDIModule, a different class from the
    // NeeoChooseContactDiModule used for NeeoChooseContactToChat. Changing one does not
    // affect the other.
    @ActivityScope
    @ContributesAndroidInjector(modules = {
            NeeoContactsDIModule.class
    })
    abstract NeeoContactsForCallActivity neeoContactsForCallActivity();


    // NeeoCallInfoActivity gets NeeoCallInfoDIModule only, and the generated class is
    // NeeoActivitiesModule_NeeoCallInfoActivity.
    @ActivityScope
    @ContributesAndroidInjector(modules = {
            NeeoCallInfoDIModule.class
    })
    abstract NeeoCallInfoActivity neeoCallInfoActivity();

    // The method is named neeoInviteFriendListActivity, so Dagger generates
    // NeeoActivitiesModule_NeeoInviteFriendListActivity. The key and the subcomponent, however,
    // follow the return type NeeoAppSettingOptionsActivity, so search by that type when tracing
    // this activity's wiring.
    @ActivityScope
    @ContributesAndroidInjector(modules = {
            NeeoAppSettingMenuOptionDIModule.class
    })
    abstract NeeoAppSettingOptionsActivity neeoInviteFriendListActivity();

    // PrivacyPolicyActivity and AboutUsActivity (next) come from the same
    // chatmessenger.ui.activities package but are registered separately, each with its own module.
    @ActivityScope
    @ContributesAndroidInjector(modules = {
            NeeoPrivacyPolicyDIModule.class
    })
    abstract PrivacyPolicyActivity privacyPolicyActivity();

    // This entry yields NeeoActivitiesModule_AboutUsActivity, which binds
    // AboutUsActivitySubcomponent.Builder under AboutUsActivity.class.
    @ActivityScope
    @ContributesAndroidInjector(modules = {
            NeeoAboutUsDIModule.class
    })
    abstract AboutUsActivity aboutUsActivity();

    // Generated as NeeoActivitiesModule_PreviewBackGroundActivity. PreviewBackGroundDiModule
    // supplies this activity's own bindings on top of the parent's.
    @ActivityScope
    @ContributesAndroidInjector(modules = {
            PreviewBackGroundDiModule.class
    })
    abstract PreviewBackGroundActivity previewBackGroundActivity();

    // NeeoGroupDetailActivity, NeeoEditGroupDetailsActivity and AddNewParticipantsInGroup are
    // three separate entries. An @ActivityScope instance created for one of them is not reused by
    // the others.
    @ActivityScope
    @ContributesAndroidInjector(modules = {
            NeeoGroupDetailDIModule.class
    })
    abstract NeeoGroupDetailActivity neeoGroupDetailActivity();


    // NeeoMessageInfoActivity is injected from NeeoMessageInfoDIModule plus whatever the parent
    // component provides.
    @ActivityScope
    @ContributesAndroidInjector(modules = {
            NeeoMessageInfoDIModule.class
    })
    abstract NeeoMessageInfoActivity neeoMessageInfoActivity();

    // Keyed by NeeoEditGroupDetailsActivity.class and generated as
    // NeeoActivitiesModule_NeeoEditGroupDetailsActivity.
    @ActivityScope
    @ContributesAndroidInjector(modules = {
            NeeoEditGroupDIModule.class
    })
    abstract NeeoEditGroupDetailsActivity neeoEditGroupDetailsActivity();

    // Generates NeeoActivitiesModule_AddNewParticipantsInGroup, whose binding puts
    // AddNewParticipantsInGroupSubcomponent.Builder into the factory map under
    // AddNewParticipantsInGroup.class.
    @ActivityScope
    @ContributesAndroidInjector(modules = {
            AddNewParticipantDIModule.class
    })
    abstract AddNewParticipantsInGroup addNewParticipantsInGroup();


    // AddParticipantsGroupActivity, from the creategroup package, is a different class from
    // AddNewParticipantsInGroup above. Each has its own module and key.
    @ActivityScope
    @ContributesAndroidInjector(modules = {
            AddParticipantsDIModule.class
    })
    abstract AddParticipantsGroupActivity addParticipantsGroupActivity();

    // ForwardMessageActivity's subcomponent is built from ForwardMessageDIModule only.
    @ActivityScope
    @ContributesAndroidInjector(modules = {
            ForwardMessageDIModule.class
    })
    abstract ForwardMessageActivity forwardMessageActivity();

    // The method archiveChatActivity produces NeeoActivitiesModule_ArchiveChatActivity, while the
    // subcomponent is ArchivedChatsActivitySubcomponent, named after the return type
    // ArchivedChatsActivity. Look up both names when tracing this entry.
    @ActivityScope
    @ContributesAndroidInjector(modules = {
            ArchiveChatsDIModule.class
    })
    abstract ArchivedChatsActivity archiveChatActivity();

    // NeeoCreateChannelActivity, NeeoChannelDetailActivity and NeeoEditChannelDetailActivity are
    // registered as three separate entries, each with its own module.
    @ActivityScope
    @ContributesAndroidInjector(modules = {
            NeeoCreateChannelDIModule.class
    })
    abstract NeeoCreateChannelActivity neeoCreateChannelActivity();

    // Keyed by NeeoChannelDetailActivity.class, with NeeoChannelDetailDIModule as its only module.
    @ActivityScope
    @ContributesAndroidInjector(modules = {
            NeeoChannelDetailDIModule.class
    })
    abstract NeeoChannelDetailActivity neeoChannelDetailActivity();

    // Generated as NeeoActivitiesModule_NeeoEditChannelDetailActivity.
    @ActivityScope
    @ContributesAndroidInjector(modules = {
            NeeoEditChannelDetailDIModule.class
    })
    abstract NeeoEditChannelDetailActivity neeoEditChannelDetailActivity();

    // A method named the same as its return type is legal Java. Here it produces
    // NeeoActivitiesModule_NeeoPaymentMethodsActivity, keyed by NeeoPaymentMethodsActivity.class.
    @ActivityScope
    @ContributesAndroidInjector(modules = {
            NeeoPaymentMethdDIModule.class
    })
    abstract NeeoPaymentMethodsActivity NeeoPaymentMethodsActivity();

    // Generated as NeeoActivitiesModule_NeeoPaymentReceiptsActivity, with
    // NeeoPaymentReceiptsDIModule as its module.
    @ActivityScope
    @ContributesAndroidInjector(modules = {
            NeeoPaymentReceiptsDIModule.class
    })
    abstract NeeoPaymentReceiptsActivity NeeoPaymentReceiptsActivity();

    // Generated as NeeoActivitiesModule_NeeoPaymentSettingActivity. Bindings in
    // NeeoPaymentSettingDIModule are visible to this activity only.
    @ActivityScope
    @ContributesAndroidInjector(modules = {
            NeeoPaymentSettingDIModule.class
    })
    abstract NeeoPaymentSettingActivity NeeoPaymentSettingActivity();


    // NeeoPostAdActivity and NeeoFinalizeAdActivity (next) are separate entries, so nothing scoped
    // in one subcomponent carries over to the other.
    @ActivityScope
    @ContributesAndroidInjector(modules = {
            NeeoPostAdDIModule.class
    })
    abstract NeeoPostAdActivity neeoPostAdActivity();

    // Keyed by NeeoFinalizeAdActivity.class, with NeeoFinalizeAdDIModule as its only module.
    @ActivityScope
    @ContributesAndroidInjector(modules = {
            NeeoFinalizeAdDIModule.class
    })
    abstract NeeoFinalizeAdActivity NeeoFinalizeAdActivity();

    // NeeoAddStripeCardDIModule binds this activity alone; NeeoCreateChannelActivity has its own
    // module.
    @ActivityScope
    @ContributesAndroidInjector(modules = {
            NeeoAddStripeCardDIModule.class
    })
    abstract NeeoAddStripeCardActivity NeeoAddStripeCardActivity();





    // NeeoAdsDIModule is separate from NeeoPaymentMethdDIModule, with separate scoped
    // instances per activity.
    @ActivityScope
    @ContributesAndroidInjector(modules = {
            NeeoAdsDIModule.class
    })
    abstract NeeoAdsActivity neeoAdsActivity();

    // imageEditorActivity produces NeeoActivitiesModule_ImageEditorActivity, keyed by
    // NeeoImageEditorActivity.class.
    @ActivityScope
    @ContributesAndroidInjector(modules = {
            NeeoImageEditorDIModule.class
    })
    abstract NeeoImageEditorActivity imageEditorActivity();

    // mediaPreviewActivity returns SendMediaPreviewActivity, so the generated class is
    // NeeoActivitiesModule_MediaPreviewActivity while the key is SendMediaPreviewActivity.class.
    // NeeoMediaPreviewActivity has its own entry further down.
    @ActivityScope
    @ContributesAndroidInjector(modules = {
            SendMediaPreviewDiModule.class
    })
    abstract SendMediaPreviewActivity mediaPreviewActivity();


    // createGroupActivity produces NeeoActivitiesModule_CreateGroupActivity, which declares
    // NeeoCreateGroupActivitySubcomponent.
    @ActivityScope
    @ContributesAndroidInjector(modules = {
            NeeoCreateGroupDIModule.class
    })
    abstract NeeoCreateGroupActivity createGroupActivity();



    // Bindings for this activity come from NeeoLiveLocationDIModule. Anything the activity injects
    // must be provided there or by the parent component.
    @ActivityScope
    @ContributesAndroidInjector(modules = {
            NeeoLiveLocationDIModule.class
    })
    abstract NeeoLiveLocationMapActivity neeoLiveLocationMapActivity();



    // Keyed by NeeoShowLiveLocationsListActivity.class and generated as
    // NeeoActivitiesModule_NeeoShowLiveLocationsListActivity.
    @ActivityScope
    @ContributesAndroidInjector(modules = {
            NeeoShowLiveLocationDIModule.class
    })
    abstract NeeoShowLiveLocationsListActivity neeoShowLiveLocationsListActivity();

    // externalLinkActivity produces NeeoActivitiesModule_ExternalLinkActivity, with
    // ExternalDiModule as the only module for NeeoExternalLinkActivity.
    @ActivityScope
    @ContributesAndroidInjector(modules = {
            ExternalDiModule.class
    })
    abstract NeeoExternalLinkActivity externalLinkActivity();


    // NeeoPostCameraActivity, from the camera package, is injected from NeeoPostCameraDIModule and
    // the parent component.
    @ActivityScope
    @ContributesAndroidInjector(modules = {
            NeeoPostCameraDIModule.class
    })
    abstract NeeoPostCameraActivity neeoPostCameraActivity();

    // Generated as NeeoActivitiesModule_NeeoHashTagsActivity, keyed by NeeoHashTagsActivity.class.
    @ActivityScope
    @ContributesAndroidInjector(modules = {
            NeeoHashTagDiModule.class
    })
    abstract NeeoHashTagsActivity neeoHashTagsActivity();

    // NearbyMapActivity, from chatmessenger.ui, uses NearbyMapDIModule from the nearbymap package,
    // while NeeoNearByMapActivity below uses NeeoNearByMapDiModule. These are two different keys
    // with separate subcomponents.
    @ActivityScope
    @ContributesAndroidInjector(modules = {
            NearbyMapDIModule.class
    })
    abstract NearbyMapActivity nearbyMapActivity();


    // Keyed by NeeoCommentTransparentActivity.class, with NeeoCommentTransparentDIModule as its
    // only module.
    @ActivityScope
    @ContributesAndroidInjector(modules = {
            NeeoCommentTransparentDIModule.class
    })
    abstract NeeoCommentTransparentActivity neeoCommentTransparentActivity();

    // NeeoLocationSearchDiModule is a distinct class from NeeoShowLiveLocationDIModule, which is
    // used for NeeoShowLiveLocationsListActivity.
    @ActivityScope
    @ContributesAndroidInjector(modules = {
            NeeoLocationSearchDiModule.class
    })
    abstract NeeoLocationSearchActivity neeoLocationSearchActivity();

    // This is the second map-related entry, distinct from NearbyMapActivity above, and is
    // generated as NeeoActivitiesModule_NeeoNearByMapActivity.
    @ActivityScope
    @ContributesAndroidInjector(modules = {
            NeeoNearByMapDiModule.class
    })
    abstract NeeoNearByMapActivity neeoNearByMapActivity();

    // NeeoTagPeopleActivity gets NeeoTagPeopleDiModule only.
    @ActivityScope
    @ContributesAndroidInjector(modules = {
            NeeoTagPeopleDiModule.class
    })
    abstract NeeoTagPeopleActivity neeoTagPeopleActivity();


    // Generated as NeeoActivitiesModule_NeeoSocialPostActivity, keyed by
    // NeeoSocialPostActivity.class.
    @ActivityScope
    @ContributesAndroidInjector(modules = {
            NeeoSocialPostDiModule.class
    })
    abstract NeeoSocialPostActivity neeoSocialPostActivity();



    // Keyed by NeeoSocialGiftTransparentActivity.class. Its module comes from the gift.di package
    // rather than from the activity's own package.
    @ActivityScope
    @ContributesAndroidInjector(modules = {
            NeeoSocialGiftTransparentDIModule.class
    })
    abstract NeeoSocialGiftTransparentActivity neeoSocialGiftTransparentActivity();


    // Generated as NeeoActivitiesModule_NeeoImageCropperActivity, with NeeoImageCropperDIModule.
    @ActivityScope
    @ContributesAndroidInjector(modules = {
            NeeoImageCropperDIModule.class
    })
    abstract NeeoImageCropperActivity neeoImageCropperActivity();

    // NeeoVideoEditorActivity, under dashboard.chats, is a different key from
    // NeeoSocialVideoEditActivity below.
    @ActivityScope
    @ContributesAndroidInjector(modules = {
            NeeoVideoEditorDIModule.class
    })
    abstract NeeoVideoEditorActivity neeoVideoEditorActivity();


    // Generated as NeeoActivitiesModule_NeeoVideoTrimmerActivity, keyed by
    // NeeoVideoTrimmerActivity.class.
    @ActivityScope
    @ContributesAndroidInjector(modules = {
            NeeoVideoTrimmerDIModule.class
    })
    abstract NeeoVideoTrimmerActivity neeoVideoTrimmerActivity();


    // NeeoSearchActivity is injected from SearchDiModule plus the parent component's bindings.
    @ActivityScope
    @ContributesAndroidInjector(modules = {
            SearchDiModule.class
    })
    abstract NeeoSearchActivity neeoSearchActivity();

    // Generated as NeeoActivitiesModule_NeeoProfileActivity, keyed by NeeoProfileActivity.class.
    @ActivityScope
    @ContributesAndroidInjector(modules = {
            ProfileDiModule.class
    })
    abstract NeeoProfileActivity neeoProfileActivity();

    // The method name matches the return type NeeoAdsManagerActvity, so both the generated class
    // and the key use that spelling.
    @ActivityScope
    @ContributesAndroidInjector(modules = {
            NeeoAdsManagerDIModule.class
    })
    abstract NeeoAdsManagerActvity neeoAdsManagerActvity();

    // Generated as NeeoActivitiesModule_NeeoImagePostPreviewActivity, with
    // NeeoImagePostPreviewDiModule.
    @ActivityScope
    @ContributesAndroidInjector(modules = {
            NeeoImagePostPreviewDiModule.class
    })
    abstract NeeoImagePostPreviewActivity neeoImagePostPreviewActivity();

    // NeeoVideoCropperActivity gets NeeoVideoCropperDiModule only.
    @ActivityScope
    @ContributesAndroidInjector(modules = {
            NeeoVideoCropperDiModule.class
    })
    abstract NeeoVideoCropperActivity neeoVideoCropperActivity();


    // This activity and the next two each have a module of their own. Each activity gets its own
    // subcomponent built from it.
    @ActivityScope
    @ContributesAndroidInjector(modules = {
            FullScreenPostDIModule.class
    })
    abstract NeeoFullScreenPostActivity neeoFullScreenPostActivity();


    // This is the NeeoMediaPreviewActivity entry, separate from the SendMediaPreviewActivity entry
    // above. It is generated as NeeoActivitiesModule_NeeoMediaPreviewActivity.
    @ActivityScope
    @ContributesAndroidInjector(modules = {
            MediaPreviewDiModule.class
    })
    abstract NeeoMediaPreviewActivity neeoMediaPreviewActivity();


    // Keyed by NeeoSocialVideoEditActivity.class, with NeeoSocialVideoEditDiModule.
    @ActivityScope
    @ContributesAndroidInjector(modules = {
            NeeoSocialVideoEditDiModule.class
    })
    abstract NeeoSocialVideoEditActivity neeoSocialVideoEditActivity();


    // The method neeoProfilePostActivity produces NeeoActivitiesModule_NeeoProfilePostActivity,
    // while the key is NeeoProfilePostsActivity.class.
    @ActivityScope
    @ContributesAndroidInjector(modules = {
            ProfilePostsDiModule.class
    })
    abstract NeeoProfilePostsActivity neeoProfilePostActivity();

    // Generated as NeeoActivitiesModule_NeeoCreateAdActivity, with NeeoCreateAdDIModule.
    @ActivityScope
    @ContributesAndroidInjector(modules = {
            NeeoCreateAdDIModule.class
    })
    abstract NeeoCreateAdActivity neeoCreateAdActivity();

    // NeeoCustomAudienceActivity gets NeeoCustomAudienceDIModule only.
    @ActivityScope
    @ContributesAndroidInjector(modules = {
            NeeoCustomAudienceDIModule.class
    })
    abstract NeeoCustomAudienceActivity neeoCustomAudienceActivity();


    // videoStreamingActivity returns StreamingActivity. The generated class is therefore
    // NeeoActivitiesModule_VideoStreamingActivity, the key is StreamingActivity.class, and the
    // module is VideoStreamingDIModule.
    @ActivityScope
    @ContributesAndroidInjector(modules = {
            VideoStreamingDIModule.class
    })
    abstract StreamingActivity videoStreamingActivity();


    // Produces NeeoActivitiesModule_ActiveStreamingListActivity, whose subcomponent is built from
    // StreamListingDIModule.
    @ActivityScope
    @ContributesAndroidInjector(modules = {
            StreamListingDIModule.class
    })
    abstract ActiveStreamingListActivity activeStreamingListActivity();

    // Generated as NeeoActivitiesModule_NeeoSocialVideoManipulationActivity, keyed by
    // NeeoSocialVideoManipulationActivity.class.
    @ActivityScope
    @ContributesAndroidInjector(modules = {
            NeeoSocialVideoManipulationDiModule.class
    })
    abstract NeeoSocialVideoManipulationActivity neeoSocialVideoManipulationActivity();


    // webRtCallingParentActivity produces NeeoActivitiesModule_WebRtCallingParentActivity. A new
    // activity is registered by adding another abstract method of this same form.
    @ActivityScope
    @ContributesAndroidInjector(modules = {
            NeeoCallingDIModule.class
    })
    abstract WebRtCallingParentActivity webRtCallingParentActivity();
}
