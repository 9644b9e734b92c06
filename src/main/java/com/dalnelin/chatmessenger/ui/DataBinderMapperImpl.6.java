package com.dalnelin.chatmessenger.ui;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Generated data binder mapper. internalGetViewDataBinding3 maps layout ids 151 to 200
 * to their binding implementations, checking the supplied tag against the expected
 * layout tag and throwing when it does not match.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Builds the binding for layout ids 151 to 200 from a view whose tag names the layout it was
   * inflated from. The component and view go to the binding constructor unchanged, and this method
   * does no other work on them.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case is braced and ends in return or throw, so no case falls through into the next one.
    // Adding a case means keeping the id, the tag literal, the binding class and the layout name
    // in the message in step.
    switch(internalId) {
      // The ids in this block go up in alphabetical order of layout name, and each id maps to
      // exactly one layout.
      case 151: {
        // The literal is the receiver of equals, so a null tag gives false and ends in the
        // IllegalArgumentException below, not a NullPointerException. A tag that is not a String
        // never matches. The match is exact, including the "layout/" prefix and the "_0" suffix,
        // so a tag without the suffix is rejected even though the layout name is right.
        if ("layout/fragment_neeo_navigation_profile_0".equals(tag)) {
          return new FragmentNeeoNavigationProfileBindingImpl(component, view);
        }
        // Throwing here, instead of falling through to the null return, keeps a wrong view for a
        // known id separate from an unknown id. The message appends the tag as given, so a null
        // tag shows as "Received: null".
        throw new IllegalArgumentException("The tag for fragment_neeo_navigation_profile is invalid. Received: " + tag);
      }
      case 152: {
        // This differs from the tag in case 153 only by the underscore in "near_by" versus
        // "nearby". Because equals is exact, the two never match each other's views. The
        // underscore sorts before the letter, which is why this id comes first.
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
        // This is an exact match, not a prefix match. The tag for case 156, which starts with the
        // same text, cannot be taken for this one.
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
        // Case 178 has a second send-location layout with a different tag and binding class. Each
        // id accepts only its own tag, so a view inflated from the other layout throws.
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
        // The tag is spelled "messageinfo" with no underscore, unlike the tags in cases 162 and
        // 174. It must stay as written, or every view from this layout will throw.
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
      // This tag and the one in case 196 share their start and end. Only the exact string decides
      // which binding is built.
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
      case 192: {
        // The tag, the layout name in the message and the class name all use the spelling
        // "verificaton". Changing the spelling in only one of them makes this case throw for every
        // view.
        if ("layout/fragment_verificaton_0".equals(tag)) {
          return new FragmentVerificatonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verificaton is invalid. Received: " + tag);
      }
      case 193: {
        if ("layout/fragment_video_call_0".equals(tag)) {
          return new FragmentVideoCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_call is invalid. Received: " + tag);
      }
      case 194: {
        // This layout name has no "fragment_" part, so its tag is just "layout/" plus the name and
        // the "_0" suffix.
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
      case 200: {
        if ("layout/item_nearby_places_likes_0".equals(tag)) {
          return new ItemNearbyPlacesLikesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nearby_places_likes is invalid. Received: " + tag);
      }
    }
    // This is reached only for an id outside 151 to 200. Every case above either returns a binding
    // or throws, so a known id with a bad tag never gets here. A null result therefore means this
    // method does not handle the id; it never means the tag was wrong.
    return null;
  }

}
