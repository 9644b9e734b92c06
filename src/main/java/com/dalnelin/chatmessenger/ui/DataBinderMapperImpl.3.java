package com.dalnelin.chatmessenger.ui;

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

/**
 * Maps a root view to its binding class for the layouts listed in the switch below. Every entry
 * follows one pattern: the tag "layout/<name>_0" guards construction of the matching BindingImpl.
 * A new layout therefore needs an id, a tag literal and a constructor call that all name that same
 * layout; if any of the three disagrees, views of that layout either fail the tag check or get the
 * wrong binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Given an internal layout id (1..50) and a view, checks the view's tag and returns the
    // matching generated binding, or null when the id is unknown.
    private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId,
            Object tag) {
        // Case numbers run in alphabetical order of layout name, from action_search_item at 1 to
        // activity_neeo_set_backup_up at 50. Each number must stay paired with the tag and the
        // binding class of one layout. If the bodies of two cases were swapped, the views of both
        // layouts would fail the tag check, because each view would then be checked against the
        // other layout's tag.
        switch(internalId) {
            // Every case body ends in either a return or a throw. Control therefore never falls
            // through into the next case, and the braces only scope each block. A new case must
            // also end in return or throw; otherwise it would run on into the following layout's
            // tag check.
            case 1: {
                // The literal is on the left, so a null tag makes equals return false and reaches
                // the exception below instead of throwing NullPointerException. A tag that is not
                // a String never matches either, because String.equals only accepts another String
                // with the same characters. The comparison is exact and case-sensitive, so the
                // whole text, including the "layout/" prefix and the "_0" suffix, must match.
                if ("layout/action_search_item_0".equals(tag)) {
                    // The component and the view are passed through unchanged, and the binding
                    // wraps the view it is given. This method inflates nothing itself, so the view
                    // must already be the root of the layout named in the tag.
                    return new ActionSearchItemBindingImpl(component, view);
                }
                // A known id with a wrong tag is a hard failure, unlike an unknown id, which
                // returns null at the end of the method. A mismatch means the view passed in does
                // not carry the tag of the layout this id stands for. The message appends the
                // received tag by string concatenation, so a null tag shows up as "Received: null"
                // rather than causing a second error.
                throw new IllegalArgumentException("The tag for action_search_item is invalid. Received: " + tag);
            }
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
                // activity_adds_manager here and activity_neeo_ads_manager_actvity at 13 are
                // different layouts with different bindings. Each tag matches only its own case,
                // so a view from one of them passed with the other's id is rejected.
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
                    // The tag literal must match the layout name character for character,
                    // including the spelling "actvity". The binding class name carries the same
                    // spelling. Renaming it in only one place would make this case throw for every
                    // view of that layout.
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
                // activity_neeo_registration_v2 here and activity_neeo_registration at 46 are
                // separate layouts with separate bindings. The "_v2" belongs to the layout name,
                // while the trailing "_0" is shared by every tag in this switch.
                if ("layout/activity_neeo_registration_v2_0".equals(tag)) {
                    return new ActivityNeeoRegistrationV2BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_neeo_registration_v2 is invalid. Received: " + tag);
            }
            case 48: {
                // activity_neeo_restore_backup and activity_neeo_set_backup_up at 50 both concern
                // backup but are distinct layouts. Each id accepts only its own tag.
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
            case 50: {
                if ("layout/activity_neeo_set_backup_up_0".equals(tag)) {
                    return new ActivityNeeoSetBackupUpBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_neeo_set_backup_up is invalid. Received: " + tag);
            }
        }
        // Ids outside 1..50, including 0 and negative values, match no case and give null. Callers
        // must read null as "this id is not handled here", not as a failed binding. Wrong tags for
        // ids that are handled never reach this line, because those cases throw.
        return null;
    }

}
