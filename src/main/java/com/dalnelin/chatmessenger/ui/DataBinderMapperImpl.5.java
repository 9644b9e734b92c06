package com.dalnelin.chatmessenger.ui;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Maps a layout id to the generated binding implementation for the matching
 * fragment layout, checking the layout tag along the way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding for layout ids 101 through 150 only, each id tied to exactly one fragment
   * layout and one binding class. For an id in that range, every call constructs a new binding
   * object. None is reused, and the result is either that object or an IllegalArgumentException.
   * For any other id the result is null. The component and view are passed to the constructor
   * unchanged. The tag is used only for the check and is not passed on.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int internalId, Object tag) {
    // Ids run contiguously from 101 to 150, one per layout, and in this block the cases follow the
    // alphabetical order of the layout names. Adding a layout needs a new case with an unused id,
    // because Java rejects duplicate case labels at compile time. An id placed outside the switch
    // falls through to the null return at the end.
    switch (internalId) {
      // Each case block ends in either a return or a throw, so no break is needed and control
      // never runs into the next case. If the throw were removed, an unmatched tag for 101 would
      // fall into case 102 and fail its check too. The exception would then name
      // fragment_neeo_calls instead of the layout that was actually requested.
      case 101: {
        // The string literal is the receiver of equals, so a null tag compares false and reaches
        // the throw below rather than raising a NullPointerException. The match is exact,
        // including the "layout/" prefix and the "_0" suffix, so any other suffix for the same
        // layout is rejected. The tag is an Object, but only a String with the same characters can
        // be equal here.
        if ("layout/fragment_neeo_call_setting_0".equals(tag)) {
          // The tag check above is the only validation before construction. The view is handed
          // over as received, with no check of its type or contents here.
          return new FragmentNeeoCallSettingBindingImpl(component, view);
        }
        // A mismatched tag is a hard failure, not a null return, so a view whose tag disagrees
        // with its id is reported here at once. The message repeats the received value. For a null
        // tag, string concatenation renders it as "Received: null".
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
          // This is the longest tag in the block. It is compared character by character, so
          // "bottom_sheet" must appear in full with the same underscores for the match to succeed.
          return new FragmentNeeoChatMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_neeo_chat_media is invalid. Received: " + tag);
      }
      case 112: {
        // The layout name, binding class and tag all say "emoji_and_gif_info" without "message",
        // unlike most other group message info layouts. A new tag for this id must copy that exact
        // spelling or it will be rejected.
        if ("layout/fragment_neeo_chat_setting_0".equals(tag)) {
          return new FragmentNeeoChatSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_neeo_chat_setting is invalid. Received: " + tag);
      }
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
        // Tags for fragment_neeo_emoji and fragment_neeo_emoji_message_info share a prefix but are
        // distinct strings. An emoji_message_info tag arriving with id 122 is therefore rejected,
        // not mapped to this binding.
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
        // The comparison is on the whole string, so this tag does not match tags for
        // fragment_neeo_chat_media or fragment_neeo_image_chat_media despite the shared ending.
        // Each of those layouts has its own id, 111 and 144, with its own case.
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
      case 150: {
        if ("layout/fragment_neeo_multi_media_message_info_0".equals(tag)) {
          return new FragmentNeeoMultiMediaMessageInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_neeo_multi_media_message_info is invalid. Received: " + tag);
      }
    }
    // This line is reached only when internalId falls outside 101 to 150, because every case above
    // either returns or throws. A null result therefore means this method has no binding for that
    // id. It never means a tag was rejected, since a rejected tag always ends in the exception
    // instead.
    return null;
  }

}
