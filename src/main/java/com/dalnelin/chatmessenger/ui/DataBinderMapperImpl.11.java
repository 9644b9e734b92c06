package com.dalnelin.chatmessenger.ui;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;

/**
 * Holds the names of the data binding variables, keyed by id; the names run in character-code
 * order, so uppercase letters sort first and "gID" comes before "gender".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps binding variable ids to their variable names.
    private static class InnerBrLookup {
        /**
         * The capacity of 83 matches the 83 ids put below (0 through 82), so filling the table
         * never has to grow it; adding a name means raising this number too.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(83);
        static {
            // Id 0 is "_all", which data binding uses to mean every variable at once rather than
            // one named variable.
            sKeys.put(0, "_all");
            sKeys.put(1, "account");
            sKeys.put(2, "activity");
            sKeys.put(3, "avatarUrl");
            sKeys.put(4, "cardDetailsList");
            sKeys.put(5, "checked");
            sKeys.put(6, "city");
            sKeys.put(7, "clickEvent");
            sKeys.put(8, "clickListener");
            // "clickListener" and "click_listener" are separate entries with their own ids;
            // lookups need the exact spelling.
            sKeys.put(9, "click_listener");
            sKeys.put(10, "code");
            sKeys.put(11, "country");
            sKeys.put(12, "coverPhotoURL");
            sKeys.put(13, "createChannelViewModel");
            sKeys.put(14, "data");
            sKeys.put(15, "date");
            sKeys.put(16, "description");
            sKeys.put(17, "dialog");
            sKeys.put(18, "dob");
            sKeys.put(19, "email");
            sKeys.put(20, "event");
            sKeys.put(21, "fileName");
            sKeys.put(22, "filePath");
            sKeys.put(23, "fileType");
            sKeys.put(24, "filter");
            sKeys.put(25, "followStatus");
            sKeys.put(26, "followStatusText");
            sKeys.put(27, "fragment");
            sKeys.put(28, "fromGallery");
            sKeys.put(29, "gID");
            sKeys.put(30, "gender");
            sKeys.put(31, "icon");
            sKeys.put(32, "isLike");
            sKeys.put(33, "isPLay");
            sKeys.put(34, "isPrivate");
            sKeys.put(35, "itemData");
            sKeys.put(36, "itemType");
            sKeys.put(37, "latitude");
            sKeys.put(38, "longitude");
            sKeys.put(39, "mAvatar");
            sKeys.put(40, "mCommentsCount");
            sKeys.put(41, "mDate");
            sKeys.put(42, "mDescription");
            sKeys.put(43, "mEnd");
            sKeys.put(44, "mIcon");
            sKeys.put(45, "mImagePath");
            sKeys.put(46, "mLikesCount");
            sKeys.put(47, "mLocation");
            sKeys.put(48, "mResource");
            sKeys.put(49, "mSimpleExoPlayer");
            sKeys.put(50, "mSocialMediaFile");
            sKeys.put(51, "mStart");
            sKeys.put(52, "mTitle");
            sKeys.put(53, "mUrl");
            sKeys.put(54, "mUserName");
            sKeys.put(55, "mVideoPath");
            sKeys.put(56, "message_item");
            sKeys.put(57, "name");
            sKeys.put(58, "nearByChat");
            sKeys.put(59, "numberOfFollowers");
            sKeys.put(60, "numberOfFollowings");
            sKeys.put(61, "numberOfPosts");
            sKeys.put(62, "player");
            sKeys.put(63, "profilePrivate");
            sKeys.put(64, "promotion");
            sKeys.put(65, "recharge_item");
            sKeys.put(66, "resizeAvatarUrl");
            sKeys.put(67, "selected");
            sKeys.put(68, "selection");
            sKeys.put(69, "showProfileImage");
            sKeys.put(70, "size");
            sKeys.put(71, "stickerViewModel");
            sKeys.put(72, "streamingViewModel");
            sKeys.put(73, "switchDiscussionClick");
            sKeys.put(74, "thumbnailPath");
            sKeys.put(75, "timestamp");
            sKeys.put(76, "title");
            sKeys.put(77, "uID");
            // "uID" and "uid" differ only in case, so they are distinct names with distinct ids.
            sKeys.put(78, "uid");
            sKeys.put(79, "userModel");
            sKeys.put(80, "username");
            sKeys.put(81, "viewModel");
            sKeys.put(82, "warningVisibility");
        }
    }
}
