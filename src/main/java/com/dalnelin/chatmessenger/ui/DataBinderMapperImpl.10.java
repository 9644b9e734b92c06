package com.dalnelin.chatmessenger.ui;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Of this mapper, only the nested tag-to-layout lookup is shown. Because that lookup lives in its
 * own static nested class, its map is built when sKeys is first touched, not when
 * DataBinderMapperImpl itself is loaded.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps layout tags to their layout resources, filled once when the class is first loaded.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 335 equals the number of put calls below. HashMap rounds it up to 512
     * buckets, and with the default load factor of 0.75 the resize threshold is 384. So all 335
     * entries go in without a rehash. Past 384 entries the table doubles to 1024 once, which costs
     * time but loses no entries.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(335);

    static {
      // Each key is "layout/" plus the layout resource name plus "_0". For example,
      // get("layout/action_search_item_0") yields R.layout.action_search_item. Matching is exact
      // and case-sensitive. "layout/action_search_item" without the suffix, or with a different
      // suffix, finds nothing.
      sKeys.put("layout/action_search_item_0", R.layout.action_search_item);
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
      // The key and the R.layout field share the resource's spelling, so neither can be changed on
      // its own.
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
      // activity_neeo_registration and activity_neeo_registration_v2 are separate keys that point
      // at separate layouts. One tag being a prefix of another has no effect, because lookups
      // compare whole strings.
      sKeys.put("layout/activity_neeo_registration_v2_0", R.layout.activity_neeo_registration_v2);
      sKeys.put("layout/activity_neeo_restore_backup_0", R.layout.activity_neeo_restore_backup);
      sKeys.put("layout/activity_neeo_search_0", R.layout.activity_neeo_search);
      sKeys.put("layout/activity_neeo_set_backup_up_0", R.layout.activity_neeo_set_backup_up);
      sKeys.put("layout/activity_neeo_setting_up_0", R.layout.activity_neeo_setting_up);
      sKeys.put("layout/activity_neeo_show_live_locations_list_0", R.layout.activity_neeo_show_live_locations_list);
      sKeys.put("layout/activity_neeo_social_post_0", R.layout.activity_neeo_social_post);
      sKeys.put("layout/activity_neeo_social_video_edit_0", R.layout.activity_neeo_social_video_edit);
      sKeys.put("layout/activity_neeo_social_video_manipulation_0", R.layout.activity_neeo_social_video_manipulation);
      sKeys.put("layout/activity_neeo_tag_people_0", R.layout.activity_neeo_tag_people);
      sKeys.put("layout/activity_neeo_video_cropper_0", R.layout.activity_neeo_video_cropper);
      sKeys.put("layout/activity_neeo_video_editor_0", R.layout.activity_neeo_video_editor);
      sKeys.put("layout/activity_neeo_video_trimmer_0", R.layout.activity_neeo_video_trimmer);
      // The key repeats the resource name exactly as it is spelled. If the layout file is renamed,
      // the R.layout field and this key string must change together, or the lookup for the new tag
      // returns null.
      sKeys.put("layout/activity_neeol_hash_tags_0", R.layout.activity_neeol_hash_tags);
      sKeys.put("layout/activity_place_details_0", R.layout.activity_place_details);
      sKeys.put("layout/activity_promote_package_0", R.layout.activity_promote_package);
      sKeys.put("layout/activity_promotion_location_0", R.layout.activity_promotion_location);
      sKeys.put("layout/activity_send_media_preview_0", R.layout.activity_send_media_preview);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_stream_listing_0", R.layout.activity_stream_listing);
      sKeys.put("layout/activity_translation_0", R.layout.activity_translation);
      sKeys.put("layout/activity_web_rt_calling_parent_0", R.layout.activity_web_rt_calling_parent);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      // The adaptor_ and neeo_adaptor_ layouts are listed under their own full names. The sort is
      // plain alphabetical on the whole name, so related layouts are not grouped together.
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
      // Same rule as above: the key text has to match the resource name character for character,
      // so it keeps that spelling for as long as the layout does.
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
      // The name is used exactly as it stands. The key must stay identical to it.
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
      sKeys.put("layout/neeo_live_location_bottom_sheet_0", R.layout.neeo_live_location_bottom_sheet);
      sKeys.put("layout/neeo_location_message_0", R.layout.neeo_location_message);
      // neeo_location_message (the previous line) and neeo_location_message_layout are distinct
      // layouts. Each tag resolves only to its own resource.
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
      sKeys.put("layout/neeo_report_profile_dialog_0", R.layout.neeo_report_profile_dialog);
      // The _dark variant has its own key and layout. Asking for the plain tag never falls back to
      // this entry, and asking for this tag never falls back to the plain one.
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
      sKeys.put("layout/stream_end_controls_0", R.layout.stream_end_controls);
      sKeys.put("layout/stream_message_item_0", R.layout.stream_message_item);
      sKeys.put("layout/streaming_activity_0", R.layout.streaming_activity);
    }
  }
}
