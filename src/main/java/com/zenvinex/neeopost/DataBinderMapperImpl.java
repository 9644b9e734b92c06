/*
 * Maps this module's layout resource ids to their Android data binding classes, and variable ids
 * to their names. A static SparseIntArray turns each R.layout id into a local number from 1 to 54.
 * getDataBinder switches on that number, checks the root view's tag against one fixed
 * "layout/<name>_0" string and builds the matching binding from the given component and view.
 * getLayoutId works the other way, from a tag string back to the R.layout id, through a HashMap
 * that is built on first use. convertBrIdToString turns a binding variable id into its name, and
 * collectDependencies returns two further mappers. All tables are filled once in static
 * initializers, and nothing in this class changes them afterwards.
 */
package com.zenvinex.neeopost;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvinex.neeopost.databinding.ActivityChatRequestBindingImpl;
import com.zenvinex.neeopost.databinding.ActivityEditPostImagesBindingImpl;
import com.zenvinex.neeopost.databinding.ActivityFollowingDetailsBindingImpl;
import com.zenvinex.neeopost.databinding.ActivityGetAllFriendsListBindingImpl;
import com.zenvinex.neeopost.databinding.ActivityLocationPickerBindingImpl;
import com.zenvinex.neeopost.databinding.ActivityNeeoPostHomeBindingImpl;
import com.zenvinex.neeopost.databinding.ActivityNewPostDescriptionBindingImpl;
import com.zenvinex.neeopost.databinding.ActivityNotificationBindingImpl;
import com.zenvinex.neeopost.databinding.ActivityNpeditProfileBindingImpl;
import com.zenvinex.neeopost.databinding.ActivityNpotherProfileBindingImpl;
import com.zenvinex.neeopost.databinding.ActivityNppersonAllPostBindingImpl;
import com.zenvinex.neeopost.databinding.ActivityNppostCommentBindingImpl;
import com.zenvinex.neeopost.databinding.ActivityNppostGiftBindingImpl;
import com.zenvinex.neeopost.databinding.ActivityNppostLikeBindingImpl;
import com.zenvinex.neeopost.databinding.ActivityNpsinglePostBindingImpl;
import com.zenvinex.neeopost.databinding.ActivityPrivateFollowRequestBindingImpl;
import com.zenvinex.neeopost.databinding.ActivityRetryUploadingPostBindingImpl;
import com.zenvinex.neeopost.databinding.ActivityUpdatePostBindingImpl;
import com.zenvinex.neeopost.databinding.CreatePostFailedFilesItemViewBindingImpl;
import com.zenvinex.neeopost.databinding.EditPostImagesItemViewBindingImpl;
import com.zenvinex.neeopost.databinding.FollowerItemViewBindingImpl;
import com.zenvinex.neeopost.databinding.FragmentFollowerBindingImpl;
import com.zenvinex.neeopost.databinding.FragmentFollowingBindingImpl;
import com.zenvinex.neeopost.databinding.FragmentImagesFromGalleryBindingImpl;
import com.zenvinex.neeopost.databinding.FragmentNpPostCommentStickerDialogBindingImpl;
import com.zenvinex.neeopost.databinding.FragmentNpPostGiftBindingImpl;
import com.zenvinex.neeopost.databinding.FragmentNpPostStickerWalletRechargeDialogBindingImpl;
import com.zenvinex.neeopost.databinding.FragmentNpStickerBindingImpl;
import com.zenvinex.neeopost.databinding.FragmentNppostCommentBindingImpl;
import com.zenvinex.neeopost.databinding.FragmentNppostCommentEditBindingImpl;
import com.zenvinex.neeopost.databinding.FragmentNppostCommentReplyBindingImpl;
import com.zenvinex.neeopost.databinding.FragmentWalletBindingImpl;
import com.zenvinex.neeopost.databinding.ItemGiftBindingImpl;
import com.zenvinex.neeopost.databinding.ItemRechargeBindingImpl;
import com.zenvinex.neeopost.databinding.ItemStickerBindingImpl;
import com.zenvinex.neeopost.databinding.LayoutEmptyViewScreenBindingImpl;
import com.zenvinex.neeopost.databinding.LayoutPostCommentBindingImpl;
import com.zenvinex.neeopost.databinding.LocationPickerItemviewBindingImpl;
import com.zenvinex.neeopost.databinding.NeeoLikePostBgBindingImpl;
import com.zenvinex.neeopost.databinding.NotificationsListItemBindingImpl;
import com.zenvinex.neeopost.databinding.NpCommentListItemBindingImpl;
import com.zenvinex.neeopost.databinding.NpCommentOptionsDialogBindingImpl;
import com.zenvinex.neeopost.databinding.NpFragmentHomeBindingImpl;
import com.zenvinex.neeopost.databinding.NpFragmentProfileBindingImpl;
import com.zenvinex.neeopost.databinding.NpItemStickerBindingImpl;
import com.zenvinex.neeopost.databinding.NpLikeListItemBindingImpl;
import com.zenvinex.neeopost.databinding.NpProfilePhotoListItemBindingImpl;
import com.zenvinex.neeopost.databinding.NpSinglePostPagerItemBindingImpl;
import com.zenvinex.neeopost.databinding.NpUserSingleImagePostListItemBindingImpl;
import com.zenvinex.neeopost.databinding.PaymentConfirmationActivityBindingImpl;
import com.zenvinex.neeopost.databinding.PrivateFollowRequestItemViewBindingImpl;
import com.zenvinex.neeopost.databinding.RechargeItemBindingImpl;
import com.zenvinex.neeopost.databinding.SelectedFriendListBindingImpl;
import com.zenvinex.neeopost.databinding.TagFrientItemViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout handled here needs matching entries in four places: a LAYOUT_ constant, a put in
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in getDataBinder with its tag literal, and a key in
 * InnerLayoutIdLookup spelled exactly like that literal. If the last two drift apart, getLayoutId
 * and getDataBinder disagree about the same tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as a layout this mapper does not handle. A constant of 0 would make its
   * layout unreachable.
   */
  private static final int LAYOUT_ACTIVITYCHATREQUEST = 1;

  private static final int LAYOUT_ACTIVITYEDITPOSTIMAGES = 2;

  private static final int LAYOUT_ACTIVITYFOLLOWINGDETAILS = 3;

  private static final int LAYOUT_ACTIVITYGETALLFRIENDSLIST = 4;

  private static final int LAYOUT_ACTIVITYLOCATIONPICKER = 5;

  private static final int LAYOUT_ACTIVITYNEEOPOSTHOME = 6;

  private static final int LAYOUT_ACTIVITYNEWPOSTDESCRIPTION = 7;

  private static final int LAYOUT_ACTIVITYNOTIFICATION = 8;

  private static final int LAYOUT_ACTIVITYNPEDITPROFILE = 9;

  private static final int LAYOUT_ACTIVITYNPOTHERPROFILE = 10;

  private static final int LAYOUT_ACTIVITYNPPERSONALLPOST = 11;

  private static final int LAYOUT_ACTIVITYNPPOSTCOMMENT = 12;

  private static final int LAYOUT_ACTIVITYNPPOSTGIFT = 13;

  private static final int LAYOUT_ACTIVITYNPPOSTLIKE = 14;

  private static final int LAYOUT_ACTIVITYNPSINGLEPOST = 15;

  private static final int LAYOUT_ACTIVITYPRIVATEFOLLOWREQUEST = 16;

  private static final int LAYOUT_ACTIVITYRETRYUPLOADINGPOST = 17;

  private static final int LAYOUT_ACTIVITYUPDATEPOST = 18;

  private static final int LAYOUT_CREATEPOSTFAILEDFILESITEMVIEW = 19;

  private static final int LAYOUT_EDITPOSTIMAGESITEMVIEW = 20;

  private static final int LAYOUT_FOLLOWERITEMVIEW = 21;

  private static final int LAYOUT_FRAGMENTFOLLOWER = 22;

  private static final int LAYOUT_FRAGMENTFOLLOWING = 23;

  private static final int LAYOUT_FRAGMENTIMAGESFROMGALLERY = 24;

  /**
   * The values are not in field order. The fields are listed by their underscore-free names, but
   * the numbers follow the layout file names. In those names fragment_np_... sorts before
   * fragment_nppost_..., so this constant gets 29 while the four listed after it get 25 to 28. The
   * switch only needs the values to be distinct, not ordered.
   */
  private static final int LAYOUT_FRAGMENTNPPOSTCOMMENT = 29;

  private static final int LAYOUT_FRAGMENTNPPOSTCOMMENTEDIT = 30;

  private static final int LAYOUT_FRAGMENTNPPOSTCOMMENTREPLY = 31;

  private static final int LAYOUT_FRAGMENTNPPOSTCOMMENTSTICKERDIALOG = 25;

  private static final int LAYOUT_FRAGMENTNPPOSTGIFT = 26;

  private static final int LAYOUT_FRAGMENTNPPOSTSTICKERWALLETRECHARGEDIALOG = 27;

  private static final int LAYOUT_FRAGMENTNPSTICKER = 28;

  private static final int LAYOUT_FRAGMENTWALLET = 32;

  private static final int LAYOUT_ITEMGIFT = 33;

  private static final int LAYOUT_ITEMRECHARGE = 34;

  private static final int LAYOUT_ITEMSTICKER = 35;

  private static final int LAYOUT_LAYOUTEMPTYVIEWSCREEN = 36;

  private static final int LAYOUT_LAYOUTPOSTCOMMENT = 37;

  private static final int LAYOUT_LOCATIONPICKERITEMVIEW = 38;

  private static final int LAYOUT_NEEOLIKEPOSTBG = 39;

  private static final int LAYOUT_NOTIFICATIONSLISTITEM = 40;

  private static final int LAYOUT_NPCOMMENTLISTITEM = 41;

  private static final int LAYOUT_NPCOMMENTOPTIONSDIALOG = 42;

  private static final int LAYOUT_NPFRAGMENTHOME = 43;

  private static final int LAYOUT_NPFRAGMENTPROFILE = 44;

  private static final int LAYOUT_NPITEMSTICKER = 45;

  private static final int LAYOUT_NPLIKELISTITEM = 46;

  private static final int LAYOUT_NPPROFILEPHOTOLISTITEM = 47;

  private static final int LAYOUT_NPSINGLEPOSTPAGERITEM = 48;

  private static final int LAYOUT_NPUSERSINGLEIMAGEPOSTLISTITEM = 49;

  private static final int LAYOUT_PAYMENTCONFIRMATIONACTIVITY = 50;

  private static final int LAYOUT_PRIVATEFOLLOWREQUESTITEMVIEW = 51;

  private static final int LAYOUT_RECHARGEITEM = 52;

  private static final int LAYOUT_SELECTEDFRIENDLIST = 53;

  /**
   * 54 is both the highest value and the number of constants, so the values fill 1 to 54 with no
   * gaps. A repeated value would be a duplicate case label, which the compiler rejects in
   * getDataBinder's switch.
   */
  private static final int LAYOUT_TAGFRIENTITEMVIEW = 54;

  /**
   * Keys are R.layout resource ids and values are LAYOUT_ constants. The capacity of 54 equals the
   * number of puts in the static block, so the array need not grow while it is filled. Lookups are
   * binary searches over the sorted keys.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(54);

  static {
    // Runs when the class is initialised, before any getDataBinder call can read the table.
    // Insertion order does not matter here, because SparseIntArray keeps its keys sorted by
    // resource id rather than by insertion.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_request, LAYOUT_ACTIVITYCHATREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_post_images, LAYOUT_ACTIVITYEDITPOSTIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_following_details, LAYOUT_ACTIVITYFOLLOWINGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_get_all_friends_list, LAYOUT_ACTIVITYGETALLFRIENDSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_location_picker, LAYOUT_ACTIVITYLOCATIONPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_neeo_post_home, LAYOUT_ACTIVITYNEEOPOSTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_post_description, LAYOUT_ACTIVITYNEWPOSTDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_npedit_profile, LAYOUT_ACTIVITYNPEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_npother_profile, LAYOUT_ACTIVITYNPOTHERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_npperson_all_post, LAYOUT_ACTIVITYNPPERSONALLPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nppost_comment, LAYOUT_ACTIVITYNPPOSTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nppost_gift, LAYOUT_ACTIVITYNPPOSTGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nppost_like, LAYOUT_ACTIVITYNPPOSTLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_npsingle_post, LAYOUT_ACTIVITYNPSINGLEPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_private_follow_request, LAYOUT_ACTIVITYPRIVATEFOLLOWREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_retry_uploading_post, LAYOUT_ACTIVITYRETRYUPLOADINGPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_post, LAYOUT_ACTIVITYUPDATEPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_post_failed_files_item_view, LAYOUT_CREATEPOSTFAILEDFILESITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_post_images_item_view, LAYOUT_EDITPOSTIMAGESITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.follower_item_view, LAYOUT_FOLLOWERITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_follower, LAYOUT_FRAGMENTFOLLOWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_following, LAYOUT_FRAGMENTFOLLOWING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_images_from_gallery, LAYOUT_FRAGMENTIMAGESFROMGALLERY);
    // The four fragment_np_... layouts are entered here with 25 to 28, ahead of the
    // fragment_nppost_... layouts with 29 to 31 on the following lines, matching the layout file
    // name order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_np_post_comment_sticker_dialog, LAYOUT_FRAGMENTNPPOSTCOMMENTSTICKERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_np_post_gift, LAYOUT_FRAGMENTNPPOSTGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_np_post_sticker_wallet_recharge_dialog, LAYOUT_FRAGMENTNPPOSTSTICKERWALLETRECHARGEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_np_sticker, LAYOUT_FRAGMENTNPSTICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nppost_comment, LAYOUT_FRAGMENTNPPOSTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nppost_comment_edit, LAYOUT_FRAGMENTNPPOSTCOMMENTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nppost_comment_reply, LAYOUT_FRAGMENTNPPOSTCOMMENTREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet, LAYOUT_FRAGMENTWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift, LAYOUT_ITEMGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recharge, LAYOUT_ITEMRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sticker, LAYOUT_ITEMSTICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_view_screen, LAYOUT_LAYOUTEMPTYVIEWSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_post_comment, LAYOUT_LAYOUTPOSTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.location_picker_itemview, LAYOUT_LOCATIONPICKERITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neeo_like_post_bg, LAYOUT_NEEOLIKEPOSTBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notifications_list_item, LAYOUT_NOTIFICATIONSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.np_comment_list_item, LAYOUT_NPCOMMENTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.np_comment_options_dialog, LAYOUT_NPCOMMENTOPTIONSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.np_fragment_home, LAYOUT_NPFRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.np_fragment_profile, LAYOUT_NPFRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.np_item_sticker, LAYOUT_NPITEMSTICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.np_like_list_item, LAYOUT_NPLIKELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.np_profile_photo_list_item, LAYOUT_NPPROFILEPHOTOLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.np_single_post_pager_item, LAYOUT_NPSINGLEPOSTPAGERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.np_user_single_image_post_list_item, LAYOUT_NPUSERSINGLEIMAGEPOSTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_confirmation_activity, LAYOUT_PAYMENTCONFIRMATIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.private_follow_request_item_view, LAYOUT_PRIVATEFOLLOWREQUESTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_item, LAYOUT_RECHARGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selected_friend_list, LAYOUT_SELECTEDFRIENDLIST);
    // This is the 54th put, one per LAYOUT_ constant. If two resource ids were equal, a later put
    // would silently replace the earlier value instead of failing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tag_frient_item_view, LAYOUT_TAGFRIENTITEMVIEW);
  }

  /**
   * Handles a layout inflated with one root view. The component is passed through unchanged to
   * whichever binding constructor is chosen.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from the table comes back as 0, skips the whole block and ends at return null.
    // For example, R.layout.item_gift yields 33 and reaches the ITEMGIFT case, while a layout id
    // from another module yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts this mapper owns, so an untagged view of some other
      // layout does not raise an error here.
      final Object tag = view.getTag();
      // A null tag fails here with its own message. Without this check it would reach a case, fail
      // the equals test and be reported as an invalid tag with "Received: null".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on one fixed string literal with the tag as argument, so a tag that
      // is not a String, or any other text, never matches. A match builds the binding from the
      // component and root view; a mismatch throws IllegalArgumentException. Every case either
      // returns or throws, so none falls through into the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHATREQUEST: {
          // Example: a view inflated from activity_chat_request and tagged
          // "layout/activity_chat_request_0" gets an ActivityChatRequestBindingImpl. The same view
          // tagged "layout/item_gift_0" throws below, because the case is picked by the layout id,
          // not by the tag.
          if ("layout/activity_chat_request_0".equals(tag)) {
            return new ActivityChatRequestBindingImpl(component, view);
          }
          // The message names the expected layout and appends the received tag through string
          // concatenation, which calls toString on tags that are not Strings.
          throw new IllegalArgumentException("The tag for activity_chat_request is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPOSTIMAGES: {
          if ("layout/activity_edit_post_images_0".equals(tag)) {
            return new ActivityEditPostImagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_post_images is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFOLLOWINGDETAILS: {
          if ("layout/activity_following_details_0".equals(tag)) {
            return new ActivityFollowingDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_following_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGETALLFRIENDSLIST: {
          if ("layout/activity_get_all_friends_list_0".equals(tag)) {
            return new ActivityGetAllFriendsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_get_all_friends_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCATIONPICKER: {
          if ("layout/activity_location_picker_0".equals(tag)) {
            return new ActivityLocationPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_location_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEEOPOSTHOME: {
          if ("layout/activity_neeo_post_home_0".equals(tag)) {
            return new ActivityNeeoPostHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_neeo_post_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWPOSTDESCRIPTION: {
          if ("layout/activity_new_post_description_0".equals(tag)) {
            return new ActivityNewPostDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_post_description is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATION: {
          if ("layout/activity_notification_0".equals(tag)) {
            return new ActivityNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNPEDITPROFILE: {
          if ("layout/activity_npedit_profile_0".equals(tag)) {
            return new ActivityNpeditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_npedit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNPOTHERPROFILE: {
          if ("layout/activity_npother_profile_0".equals(tag)) {
            return new ActivityNpotherProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_npother_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNPPERSONALLPOST: {
          if ("layout/activity_npperson_all_post_0".equals(tag)) {
            return new ActivityNppersonAllPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_npperson_all_post is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNPPOSTCOMMENT: {
          if ("layout/activity_nppost_comment_0".equals(tag)) {
            return new ActivityNppostCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nppost_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNPPOSTGIFT: {
          if ("layout/activity_nppost_gift_0".equals(tag)) {
            return new ActivityNppostGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nppost_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNPPOSTLIKE: {
          if ("layout/activity_nppost_like_0".equals(tag)) {
            return new ActivityNppostLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nppost_like is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNPSINGLEPOST: {
          if ("layout/activity_npsingle_post_0".equals(tag)) {
            return new ActivityNpsinglePostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_npsingle_post is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVATEFOLLOWREQUEST: {
          if ("layout/activity_private_follow_request_0".equals(tag)) {
            return new ActivityPrivateFollowRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_private_follow_request is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRETRYUPLOADINGPOST: {
          if ("layout/activity_retry_uploading_post_0".equals(tag)) {
            return new ActivityRetryUploadingPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_retry_uploading_post is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEPOST: {
          if ("layout/activity_update_post_0".equals(tag)) {
            return new ActivityUpdatePostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_post is invalid. Received: " + tag);
        }
        case  LAYOUT_CREATEPOSTFAILEDFILESITEMVIEW: {
          if ("layout/create_post_failed_files_item_view_0".equals(tag)) {
            return new CreatePostFailedFilesItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for create_post_failed_files_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITPOSTIMAGESITEMVIEW: {
          if ("layout/edit_post_images_item_view_0".equals(tag)) {
            return new EditPostImagesItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_post_images_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FOLLOWERITEMVIEW: {
          if ("layout/follower_item_view_0".equals(tag)) {
            return new FollowerItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for follower_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOLLOWER: {
          if ("layout/fragment_follower_0".equals(tag)) {
            return new FragmentFollowerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_follower is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOLLOWING: {
          if ("layout/fragment_following_0".equals(tag)) {
            return new FragmentFollowingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_following is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGESFROMGALLERY: {
          if ("layout/fragment_images_from_gallery_0".equals(tag)) {
            return new FragmentImagesFromGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_images_from_gallery is invalid. Received: " + tag);
        }
        // This case sits before the fragment_nppost_comment cases only by listing order. A switch
        // on int constants matches by value, so where a case appears has no effect on which one
        // runs.
        case  LAYOUT_FRAGMENTNPPOSTCOMMENTSTICKERDIALOG: {
          if ("layout/fragment_np_post_comment_sticker_dialog_0".equals(tag)) {
            return new FragmentNpPostCommentStickerDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_np_post_comment_sticker_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNPPOSTGIFT: {
          if ("layout/fragment_np_post_gift_0".equals(tag)) {
            return new FragmentNpPostGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_np_post_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNPPOSTSTICKERWALLETRECHARGEDIALOG: {
          if ("layout/fragment_np_post_sticker_wallet_recharge_dialog_0".equals(tag)) {
            return new FragmentNpPostStickerWalletRechargeDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_np_post_sticker_wallet_recharge_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNPSTICKER: {
          if ("layout/fragment_np_sticker_0".equals(tag)) {
            return new FragmentNpStickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_np_sticker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNPPOSTCOMMENT: {
          if ("layout/fragment_nppost_comment_0".equals(tag)) {
            return new FragmentNppostCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nppost_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNPPOSTCOMMENTEDIT: {
          if ("layout/fragment_nppost_comment_edit_0".equals(tag)) {
            return new FragmentNppostCommentEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nppost_comment_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNPPOSTCOMMENTREPLY: {
          if ("layout/fragment_nppost_comment_reply_0".equals(tag)) {
            return new FragmentNppostCommentReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nppost_comment_reply is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLET: {
          if ("layout/fragment_wallet_0".equals(tag)) {
            return new FragmentWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGIFT: {
          if ("layout/item_gift_0".equals(tag)) {
            return new ItemGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECHARGE: {
          if ("layout/item_recharge_0".equals(tag)) {
            return new ItemRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTICKER: {
          if ("layout/item_sticker_0".equals(tag)) {
            return new ItemStickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sticker is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEMPTYVIEWSCREEN: {
          if ("layout/layout_empty_view_screen_0".equals(tag)) {
            return new LayoutEmptyViewScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty_view_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPOSTCOMMENT: {
          if ("layout/layout_post_comment_0".equals(tag)) {
            return new LayoutPostCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_post_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCATIONPICKERITEMVIEW: {
          if ("layout/location_picker_itemview_0".equals(tag)) {
            return new LocationPickerItemviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for location_picker_itemview is invalid. Received: " + tag);
        }
        case  LAYOUT_NEEOLIKEPOSTBG: {
          if ("layout/neeo_like_post_bg_0".equals(tag)) {
            return new NeeoLikePostBgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for neeo_like_post_bg is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONSLISTITEM: {
          if ("layout/notifications_list_item_0".equals(tag)) {
            return new NotificationsListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notifications_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NPCOMMENTLISTITEM: {
          if ("layout/np_comment_list_item_0".equals(tag)) {
            return new NpCommentListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for np_comment_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NPCOMMENTOPTIONSDIALOG: {
          if ("layout/np_comment_options_dialog_0".equals(tag)) {
            return new NpCommentOptionsDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for np_comment_options_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_NPFRAGMENTHOME: {
          if ("layout/np_fragment_home_0".equals(tag)) {
            return new NpFragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for np_fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_NPFRAGMENTPROFILE: {
          if ("layout/np_fragment_profile_0".equals(tag)) {
            return new NpFragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for np_fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_NPITEMSTICKER: {
          if ("layout/np_item_sticker_0".equals(tag)) {
            return new NpItemStickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for np_item_sticker is invalid. Received: " + tag);
        }
        case  LAYOUT_NPLIKELISTITEM: {
          if ("layout/np_like_list_item_0".equals(tag)) {
            return new NpLikeListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for np_like_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NPPROFILEPHOTOLISTITEM: {
          if ("layout/np_profile_photo_list_item_0".equals(tag)) {
            return new NpProfilePhotoListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for np_profile_photo_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NPSINGLEPOSTPAGERITEM: {
          if ("layout/np_single_post_pager_item_0".equals(tag)) {
            return new NpSinglePostPagerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for np_single_post_pager_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NPUSERSINGLEIMAGEPOSTLISTITEM: {
          if ("layout/np_user_single_image_post_list_item_0".equals(tag)) {
            return new NpUserSingleImagePostListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for np_user_single_image_post_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTCONFIRMATIONACTIVITY: {
          if ("layout/payment_confirmation_activity_0".equals(tag)) {
            return new PaymentConfirmationActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_confirmation_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PRIVATEFOLLOWREQUESTITEMVIEW: {
          if ("layout/private_follow_request_item_view_0".equals(tag)) {
            return new PrivateFollowRequestItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for private_follow_request_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEITEM: {
          if ("layout/recharge_item_0".equals(tag)) {
            return new RechargeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTEDFRIENDLIST: {
          if ("layout/selected_friend_list_0".equals(tag)) {
            return new SelectedFriendListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for selected_friend_list is invalid. Received: " + tag);
        }
        // This is the last case and matches the highest local number, 54. A local number present
        // in the lookup but without a case would leave the switch and reach return null without
        // any error. That is why each constant needs both a lookup entry and a case.
        case  LAYOUT_TAGFRIENTITEMVIEW: {
          if ("layout/tag_frient_item_view_0".equals(tag)) {
            return new TagFrientItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tag_frient_item_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. Null means this mapper
    // has no binding for that layout.
    return null;
  }

  /**
   * Variant for a layout given as an array of root views. It shares the id translation with the
   * single-view method but builds nothing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before the lookup, so views[0] below is read only when at
    // least one element exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same translation as the single-view method. An id this mapper does not own gives 0
    // and skips the tag check altogether.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other elements of the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every input that does not throw ends here, including known layouts whose first view has a
    // tag. No branch builds a binding from several root views.
    return null;
  }

  /**
   * Takes a tag string such as those set on inflated root views and returns the matching R.layout
   * id, or 0 when there is none.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before InnerLayoutIdLookup is touched, so the holder class is not
    // loaded for it. The map would also miss on null, because none of its keys is null.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that class's static block, so the 54-entry
    // map is built on the first non-null getLayoutId call rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A hit is unboxed and a miss becomes 0. For example, "layout/item_gift_0" gives
    // R.layout.item_gift, while "layout/item_gift_1" or plain "item_gift" give 0. The result is a
    // resource id, not a LAYOUT_ constant, so it is the kind of value getDataBinder expects as
    // layoutId.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding variable id into its name by reading InnerBrLookup. The first call
   * loads that holder class.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 40, so an unknown id yields null rather
    // than an exception. For example, 40 gives "viewModel" and 41 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Creates new mapper instances on every call. The base adapters mapper comes first, then
   * com.dalnelin.customui; the initial capacity of 2 matches the two entries.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Fully qualified names are needed here because both classes share the simple name
    // DataBinderMapperImpl with this class, and the unqualified name would resolve to this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dalnelin.customui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose table is built only when sKeys is first used. The JVM runs the static block
   * once, under class initialisation, before any thread can read the array.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 41 covers ids 0 to 40 exactly. The keys are dense and ascending, so each put
     * below lands at the end of the sorted key array.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(41);

    static {
      // Id 0 maps to "_all". The other names are listed in ASCII order, and each name's id is its
      // position in that order. This is why "gID" at 20 comes before "gender" at 21, and "uID" at
      // 38 before "username" at 39: uppercase letters sort before lowercase.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "avatarUrl");
      sKeys.put(3, "cardDetailsList");
      sKeys.put(4, "checked");
      sKeys.put(5, "city");
      sKeys.put(6, "clickListener");
      sKeys.put(7, "country");
      sKeys.put(8, "coverPhotoURL");
      sKeys.put(9, "description");
      sKeys.put(10, "dob");
      sKeys.put(11, "email");
      sKeys.put(12, "fileName");
      sKeys.put(13, "filePath");
      sKeys.put(14, "fileType");
      sKeys.put(15, "filter");
      sKeys.put(16, "followStatus");
      sKeys.put(17, "followStatusText");
      sKeys.put(18, "fragment");
      sKeys.put(19, "fromGallery");
      sKeys.put(20, "gID");
      sKeys.put(21, "gender");
      sKeys.put(22, "isPrivate");
      sKeys.put(23, "latitude");
      sKeys.put(24, "longitude");
      sKeys.put(25, "mResource");
      sKeys.put(26, "name");
      sKeys.put(27, "nearByChat");
      sKeys.put(28, "numberOfFollowers");
      sKeys.put(29, "numberOfFollowings");
      sKeys.put(30, "numberOfPosts");
      sKeys.put(31, "profilePrivate");
      // Names are stored verbatim, underscore included, so convertBrIdToString(32) returns exactly
      // "recharge_item".
      sKeys.put(32, "recharge_item");
      sKeys.put(33, "resizeAvatarUrl");
      sKeys.put(34, "selected");
      sKeys.put(35, "selection");
      sKeys.put(36, "showProfileImage");
      sKeys.put(37, "stickerViewModel");
      sKeys.put(38, "uID");
      sKeys.put(39, "username");
      sKeys.put(40, "viewModel");
    }
  }

  /**
   * Second holder class, loaded on the first getLayoutId call that passes the null check. Its keys
   * are the same tag strings getDataBinder compares against and its values are R.layout ids, so it
   * is the inverse of those checks.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A capacity of 54 is only a sizing hint. With HashMap's default load factor of 0.75 the table
     * holds 48 entries before resizing, so it grows once while the 54 entries below go in.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(54);

    static {
      // Each key is "layout/" plus the layout file name plus "_0", character for character the
      // literal in the matching getDataBinder case. For example,
      // getLayoutId("layout/activity_chat_request_0") returns R.layout.activity_chat_request,
      // which INTERNAL_LAYOUT_ID_LOOKUP then maps to 1. The fully qualified R here names the same
      // class as the plain R above, since this file is in that package.
      sKeys.put("layout/activity_chat_request_0", com.zenvinex.neeopost.R.layout.activity_chat_request);
      sKeys.put("layout/activity_edit_post_images_0", com.zenvinex.neeopost.R.layout.activity_edit_post_images);
      sKeys.put("layout/activity_following_details_0", com.zenvinex.neeopost.R.layout.activity_following_details);
      sKeys.put("layout/activity_get_all_friends_list_0", com.zenvinex.neeopost.R.layout.activity_get_all_friends_list);
      sKeys.put("layout/activity_location_picker_0", com.zenvinex.neeopost.R.layout.activity_location_picker);
      sKeys.put("layout/activity_neeo_post_home_0", com.zenvinex.neeopost.R.layout.activity_neeo_post_home);
      sKeys.put("layout/activity_new_post_description_0", com.zenvinex.neeopost.R.layout.activity_new_post_description);
      sKeys.put("layout/activity_notification_0", com.zenvinex.neeopost.R.layout.activity_notification);
      sKeys.put("layout/activity_npedit_profile_0", com.zenvinex.neeopost.R.layout.activity_npedit_profile);
      sKeys.put("layout/activity_npother_profile_0", com.zenvinex.neeopost.R.layout.activity_npother_profile);
      sKeys.put("layout/activity_npperson_all_post_0", com.zenvinex.neeopost.R.layout.activity_npperson_all_post);
      sKeys.put("layout/activity_nppost_comment_0", com.zenvinex.neeopost.R.layout.activity_nppost_comment);
      sKeys.put("layout/activity_nppost_gift_0", com.zenvinex.neeopost.R.layout.activity_nppost_gift);
      sKeys.put("layout/activity_nppost_like_0", com.zenvinex.neeopost.R.layout.activity_nppost_like);
      sKeys.put("layout/activity_npsingle_post_0", com.zenvinex.neeopost.R.layout.activity_npsingle_post);
      sKeys.put("layout/activity_private_follow_request_0", com.zenvinex.neeopost.R.layout.activity_private_follow_request);
      sKeys.put("layout/activity_retry_uploading_post_0", com.zenvinex.neeopost.R.layout.activity_retry_uploading_post);
      sKeys.put("layout/activity_update_post_0", com.zenvinex.neeopost.R.layout.activity_update_post);
      sKeys.put("layout/create_post_failed_files_item_view_0", com.zenvinex.neeopost.R.layout.create_post_failed_files_item_view);
      sKeys.put("layout/edit_post_images_item_view_0", com.zenvinex.neeopost.R.layout.edit_post_images_item_view);
      sKeys.put("layout/follower_item_view_0", com.zenvinex.neeopost.R.layout.follower_item_view);
      sKeys.put("layout/fragment_follower_0", com.zenvinex.neeopost.R.layout.fragment_follower);
      sKeys.put("layout/fragment_following_0", com.zenvinex.neeopost.R.layout.fragment_following);
      sKeys.put("layout/fragment_images_from_gallery_0", com.zenvinex.neeopost.R.layout.fragment_images_from_gallery);
      // Entries follow layout file name order, so the fragment_np_... keys come before the
      // fragment_nppost_... keys, just as constants 25 to 28 precede 29 to 31. HashMap itself
      // keeps no order.
      sKeys.put("layout/fragment_np_post_comment_sticker_dialog_0", com.zenvinex.neeopost.R.layout.fragment_np_post_comment_sticker_dialog);
      sKeys.put("layout/fragment_np_post_gift_0", com.zenvinex.neeopost.R.layout.fragment_np_post_gift);
      sKeys.put("layout/fragment_np_post_sticker_wallet_recharge_dialog_0", com.zenvinex.neeopost.R.layout.fragment_np_post_sticker_wallet_recharge_dialog);
      sKeys.put("layout/fragment_np_sticker_0", com.zenvinex.neeopost.R.layout.fragment_np_sticker);
      sKeys.put("layout/fragment_nppost_comment_0", com.zenvinex.neeopost.R.layout.fragment_nppost_comment);
      sKeys.put("layout/fragment_nppost_comment_edit_0", com.zenvinex.neeopost.R.layout.fragment_nppost_comment_edit);
      sKeys.put("layout/fragment_nppost_comment_reply_0", com.zenvinex.neeopost.R.layout.fragment_nppost_comment_reply);
      sKeys.put("layout/fragment_wallet_0", com.zenvinex.neeopost.R.layout.fragment_wallet);
      sKeys.put("layout/item_gift_0", com.zenvinex.neeopost.R.layout.item_gift);
      sKeys.put("layout/item_recharge_0", com.zenvinex.neeopost.R.layout.item_recharge);
      sKeys.put("layout/item_sticker_0", com.zenvinex.neeopost.R.layout.item_sticker);
      sKeys.put("layout/layout_empty_view_screen_0", com.zenvinex.neeopost.R.layout.layout_empty_view_screen);
      sKeys.put("layout/layout_post_comment_0", com.zenvinex.neeopost.R.layout.layout_post_comment);
      sKeys.put("layout/location_picker_itemview_0", com.zenvinex.neeopost.R.layout.location_picker_itemview);
      sKeys.put("layout/neeo_like_post_bg_0", com.zenvinex.neeopost.R.layout.neeo_like_post_bg);
      sKeys.put("layout/notifications_list_item_0", com.zenvinex.neeopost.R.layout.notifications_list_item);
      sKeys.put("layout/np_comment_list_item_0", com.zenvinex.neeopost.R.layout.np_comment_list_item);
      sKeys.put("layout/np_comment_options_dialog_0", com.zenvinex.neeopost.R.layout.np_comment_options_dialog);
      sKeys.put("layout/np_fragment_home_0", com.zenvinex.neeopost.R.layout.np_fragment_home);
      sKeys.put("layout/np_fragment_profile_0", com.zenvinex.neeopost.R.layout.np_fragment_profile);
      sKeys.put("layout/np_item_sticker_0", com.zenvinex.neeopost.R.layout.np_item_sticker);
      sKeys.put("layout/np_like_list_item_0", com.zenvinex.neeopost.R.layout.np_like_list_item);
      sKeys.put("layout/np_profile_photo_list_item_0", com.zenvinex.neeopost.R.layout.np_profile_photo_list_item);
      sKeys.put("layout/np_single_post_pager_item_0", com.zenvinex.neeopost.R.layout.np_single_post_pager_item);
      sKeys.put("layout/np_user_single_image_post_list_item_0", com.zenvinex.neeopost.R.layout.np_user_single_image_post_list_item);
      sKeys.put("layout/payment_confirmation_activity_0", com.zenvinex.neeopost.R.layout.payment_confirmation_activity);
      sKeys.put("layout/private_follow_request_item_view_0", com.zenvinex.neeopost.R.layout.private_follow_request_item_view);
      sKeys.put("layout/recharge_item_0", com.zenvinex.neeopost.R.layout.recharge_item);
      sKeys.put("layout/selected_friend_list_0", com.zenvinex.neeopost.R.layout.selected_friend_list);
      // This is the 54th key, and all 54 keys are distinct, one per layout. A repeated key in a
      // HashMap would silently replace the earlier value, and one layout would then be unreachable
      // from getLayoutId.
      sKeys.put("layout/tag_frient_item_view_0", com.zenvinex.neeopost.R.layout.tag_frient_item_view);
    }
  }
}
