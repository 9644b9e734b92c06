package com.dalnelin.chatmessenger.ui;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Extends the androidx DataBinderMapper, which maps a layout id and a view to the binding object
 * for that layout. This method covers only ids 201 through 250. Each id is paired with exactly one
 * tag string and one binding class, and all three must change together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps a layout id in the range 201 to 250 to the matching generated binding class,
  // validating the layout tag first and returning null for any other id.
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch keys on the plain int id. A duplicate case number would not compile, but a case
    // number paired with the wrong layout compiles fine. That layout's tag check would then fail,
    // and every view for it would throw.
    switch(internalId) {
      // Every case ends in a return or a throw, so control never falls through into the next case.
      // A new case must end the same way. Otherwise it would run the next layout's tag check and
      // throw with the wrong layout name in the message.
      case 201: {
        // The literal is the receiver of equals, so a null tag gives false and reaches the throw
        // below instead of a NullPointerException. The match is exact: a different prefix,
        // different letter case or a trailing index other than "_0" is rejected.
        if ("layout/item_nearby_places_replies_0".equals(tag)) {
          // The binding is built only after the tag has matched, so its constructor is never
          // handed a view whose tag names another layout.
          return new ItemNearbyPlacesRepliesBindingImpl(component, view);
        }
        // A known id with a mismatched tag throws instead of returning null. This keeps "the view
        // does not belong to this layout" apart from "the id is not handled here". String
        // concatenation prints a null tag as "Received: null". If a layout is renamed, the tag
        // literal, this message and the binding class name all carry that name and should be
        // updated together.
        throw new IllegalArgumentException("The tag for item_nearby_places_replies is invalid. Received: " + tag);
      }
      // Example of the pairing: id 202 expects the tag "layout/item_place_media_0" and yields
      // ItemPlaceMediaBindingImpl. Passing 202 with the tag "layout/item_sticker_dark_0" throws,
      // even though id 203 accepts that same view.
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
      case 220: {
        if ("layout/nav_header_main_0".equals(tag)) {
          return new NavHeaderMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_header_main is invalid. Received: " + tag);
      }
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
      // 250 is the top of this method's range. An id of 251 or more skips every case and reaches
      // the return null below, as does any id under 201.
      case 250: {
        if ("layout/neeo_adaptor_tag_people_0".equals(tag)) {
          return new NeeoAdaptorTagPeopleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for neeo_adaptor_tag_people is invalid. Received: " + tag);
      }
    }
    // Null here means only that the id fell outside 201 to 250. A tag mismatch for an id in range
    // always throws before this line, so a null result never signals a bad tag.
    return null;
  }

}
