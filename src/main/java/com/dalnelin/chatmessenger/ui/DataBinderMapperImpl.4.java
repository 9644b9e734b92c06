package com.dalnelin.chatmessenger.ui;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Data binder mapper. Given a layout id and a tag, checks the tag for the layout and creates the
 * matching binding implementation.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Creates the binding for one of the layouts with ids 51 to 100. For an id in that range, the
   * view's tag must equal the single "layout/<name>_0" string listed for it. Any other tag,
   * including null, raises IllegalArgumentException. Ids outside the range are not handled here
   * and produce null instead of an exception. The component and view are passed to the binding
   * constructor unchanged.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Each case must keep three things naming the same layout: the id, the tag literal and the
    // constructed binding class. If they drift apart, no error is raised here. A view tagged for
    // one layout would then be handed a binding class written for another. The ids in this method
    // run from 51 to 100 without gaps, in the alphabetical order of the layout names.
    switch(localizedLayoutId) {
          case  51: {
            // The literal sits on the left of equals, so a null tag yields false rather than a
            // NullPointerException, and a null tag reaches the throw below like any other
            // mismatch. The match is exact and case-sensitive: only the tag ending in "_0" is
            // accepted, so "layout/activity_neeo_setting_up_1" or a differently cased spelling is
            // rejected even though it names the same layout.
            if ("layout/activity_neeo_setting_up_0".equals(tag)) {
              // Every successful match constructs a new binding instance. Nothing is cached or
              // reused in this method, so two calls with the same view yield two distinct
              // bindings.
              return new ActivityNeeoSettingUpBindingImpl(component, view);
            }
            // A known id with the wrong tag throws, while an unknown id returns null at the end of
            // the method. The two outcomes are not interchangeable. The message echoes the
            // received tag, so a null tag shows up as "Received: null".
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
          // The layout name in the tag, the error message and the class name all use this exact
          // spelling. Correcting it in only one of the three places makes the tag check fail for
          // every view of this layout.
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
          // For example, id 65 with tag "layout/activity_splash_0" returns a new
          // ActivitySplashBindingImpl. The same id with tag "layout/activity_welcome_0" throws,
          // because the tag is checked only against this case's own layout name. That tag is not
          // looked up among the other cases.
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
            // The tag and the binding class name must follow the same layout name. Here the layout
            // name activity_web_rt_calling_parent corresponds to the class
            // ActivityWebRtCallingParentBindingImpl. Renaming only the class or only the literal
            // breaks the pairing that this case relies on.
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
          // From this id onward the layouts are list items rather than screens. The same rule
          // applies, though: each item view must carry exactly this tag, or building its binding
          // throws instead of returning null.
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
          // The id for fragment_cat_emoji follows directly after fragment_audio_call. Because the
          // order is alphabetical, the position of a case says nothing about which screen uses the
          // layout.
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
          // This is the highest id handled by this method. A new layout given id 101 needs its own
          // case, or it will quietly return null instead of a binding.
          case  100: {
            if ("layout/fragment_neeo_blocked_contact_0".equals(tag)) {
              return new FragmentNeeoBlockedContactBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_neeo_blocked_contact is invalid. Received: " + tag);
          }
    }
    // This is reached only when the id is not one of 51 to 100. For example, id 50 or id 101
    // returns null regardless of the tag, because every case inside the range either returns or
    // throws and none falls through.
    return null;
  }

}
