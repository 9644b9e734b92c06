package com.dalnelin.chatmessenger.ui;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Resolves a layout id plus the tag on the layout's root view to the binding class for that
 * layout. A wrong tag is rejected with an exception, while an unknown id gives null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout tag to the matching generated binding for the layouts with ids 251 through 300.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // The id picks the case, and the tag is only checked inside that case. An id with no case
    // never has its tag looked at, so a bad tag on such a view causes no error here.
    switch(localizedLayoutId) {
      // Every case follows the same pattern: one id, one tag literal, one binding class, one error
      // message. Only the tag literal takes part in matching. If a layout is renamed, the literal,
      // the class and the message must all change together; otherwise the message will name a
      // layout that is not the one being checked.
      case 251: {
        // The literal is on the left, so a null tag yields false instead of a
        // NullPointerException. It then reaches the throw below, whose message ends in "Received:
        // null". String.equals is also false for any tag that is not a String, so a tag of another
        // type is rejected the same way. The match is exact and case-sensitive: both the "layout/"
        // prefix and the "_0" suffix must be present.
        if ("layout/neeo_adaptor_user_ads_0".equals(tag)) {
          // A new binding object is built on every call and nothing is kept. Two calls for the
          // same view give two distinct binding instances, each wrapping the same view.
          return new NeeoAdaptorUserAdsBindingImpl(bindingComponent, view);
        }
        // A matching id with a non-matching tag is a hard error, not a null return. The caller
        // gets no chance to try another binding class for that view. The message echoes whatever
        // tag arrived, so a mismatch between the id and the view's tag can be read straight from
        // it.
        throw new IllegalArgumentException("The tag for neeo_adaptor_user_ads is invalid. Received: " + tag);
      }
      case 252: {
        if ("layout/neeo_add_group_member_contact_detail_0".equals(tag)) {
          return new NeeoAddGroupMemberContactDetailBindingImpl(bindingComponent, view);
        }
        // The message uses the bare layout name, without "layout/" and "_0". The value that must
        // actually appear on the view is the literal in the if above, not the text of this
        // message.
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
      // The ids follow the layout names in sorted order. "neeo_addparticipants_selecteditemview"
      // (256) comes after "neeo_add_participant_contactlist_itemview" (255) because '_' sorts
      // before 'p'.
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
      // Same ordering rule as above: "neeo_audioconferenceselectitemview" (260) follows both
      // "neeo_audio_conference_..." layouts (258, 259) because '_' sorts before 'c'.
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
      // "neeo_callinfo_itemview" (263) comes after "neeo_call_detail_view" (262) because '_' sorts
      // before 'i'.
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
      // The activity and fragment layouts of the chat board take ids 267 and 268. Their bindings
      // are built the same way as the list-item layouts; nothing in this method treats a
      // root-screen layout differently from a row layout.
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
      // Here the id and the line it appears on happen to share the number 288. The id is the value
      // of the case label only.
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
      // This is the highest id handled here. The id space is dense from 251 to 300, with one case
      // per id and no gaps, so each of the 50 values maps to exactly one layout.
      case 300: {
        if ("layout/neeo_live_location_bottom_sheet_0".equals(tag)) {
          return new NeeoLiveLocationBottomSheetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for neeo_live_location_bottom_sheet is invalid. Received: " + tag);
      }
      // Ids with no case here return null rather than throwing. A null result therefore means this
      // method did not handle the id, while a known id with the wrong tag throws. Callers must
      // check for null before using the result.
      default:
        // The tag is never inspected on this path. An unmatched id returns null even when the tag
        // is null or not a String.
        return null;
    }
  }

}
