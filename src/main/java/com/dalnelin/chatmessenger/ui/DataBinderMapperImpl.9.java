package com.dalnelin.chatmessenger.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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
 * Maps layout ids to data binding instances.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are layout resource ids and values are internal ids counted from 1. SparseIntArray.get
   * returns 0 for a missing key, so 0 must never be used as an internal id. The capacity of 335
   * matches the highest internal id handled below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(335);

  /**
   * This method handles internal ids 301 to 335, the seventh block of 50. The tag must equal
   * "layout/<name>_0" exactly, or an IllegalArgumentException naming the layout and the received
   * tag is thrown. An id outside 301..335 falls through to null.
   */
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case 301: {
        // Calling equals on the literal means a null tag fails the comparison and reaches the
        // throw instead of raising a NullPointerException.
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
      case 332: {
        if ("layout/recent_mutenotification_dialog_0".equals(tag)) {
          return new RecentMutenotificationDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recent_mutenotification_dialog is invalid. Received: " + tag);
      }
      case 333: {
        if ("layout/stream_end_controls_0".equals(tag)) {
          return new StreamEndControlsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stream_end_controls is invalid. Received: " + tag);
      }
      case 334: {
        if ("layout/stream_message_item_0".equals(tag)) {
          return new StreamMessageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stream_message_item is invalid. Received: " + tag);
      }
      case 335: {
        if ("layout/streaming_activity_0".equals(tag)) {
          return new StreamingActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for streaming_activity is invalid. Received: " + tag);
      }
    }
    // This is reached only for internal ids with no case in this block.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A result of 0 means this mapper does not know the layout. Any positive id picks one of the
    // 50-id helpers via (id - 1) / 50. For example, 1..50 goes to helper 0, 300 goes to helper 5,
    // and 301..335 go to helper 6.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Every case below matches on the tag, so a view without one cannot be resolved. It is
      // rejected here with a RuntimeException rather than reaching the helpers.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each helper handles a block of 50 internal ids.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        case 5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
        case 6: {
          return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Layouts missing from the lookup, and block numbers above 6, both end here with null.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // After the tag check, this overload returns null for every layout id.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gets the same answer as an unknown tag: 0, meaning no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map yields null for an unknown tag. Unboxing that directly would throw, so it is turned
    // into 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below. Fresh instances are created on
    // every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dalnelin.customui.DataBinderMapperImpl());
    result.add(new com.zenvinex.neeopost.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    /**
     * Maps a tag string to a layout id. getLayoutId reads it and treats a missing key as 0.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(335);
  }
}
