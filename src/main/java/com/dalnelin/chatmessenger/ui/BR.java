/*
 * Gives each data-binding variable name a fixed int id, from 0 through 82 without gaps, 83 in all.
 * The numbers follow the names in ASCII order, where uppercase letters sort before lowercase ones.
 * Names that differ only by case or an underscore are separate variables with separate ids, so the
 * exact spelling picks the id.
 */
package com.dalnelin.chatmessenger.ui;

/**
 * Ids of the data-binding variables, the same numbers as the InnerBrLookup of this package's
 * DataBinderMapperImpl. _all (0) stands for every variable at once.
 */
public class BR {
  public static final int _all = 0;

  public static final int account = 1;

  public static final int activity = 2;

  public static final int avatarUrl = 3;

  public static final int cardDetailsList = 4;

  public static final int checked = 5;

  public static final int city = 6;

  public static final int clickEvent = 7;

  public static final int clickListener = 8;

  /**
   * clickListener (8) and click_listener (9) are two variables; '_' sorts after 'L', which puts
   * click_listener second.
   */
  public static final int click_listener = 9;

  public static final int code = 10;

  public static final int country = 11;

  public static final int coverPhotoURL = 12;

  public static final int createChannelViewModel = 13;

  public static final int data = 14;

  public static final int date = 15;

  public static final int description = 16;

  public static final int dialog = 17;

  public static final int dob = 18;

  public static final int email = 19;

  public static final int event = 20;

  public static final int fileName = 21;

  public static final int filePath = 22;

  public static final int fileType = 23;

  public static final int filter = 24;

  public static final int followStatus = 25;

  public static final int followStatusText = 26;

  public static final int fragment = 27;

  public static final int fromGallery = 28;

  public static final int gID = 29;

  public static final int gender = 30;

  public static final int icon = 31;

  public static final int isLike = 32;

  public static final int isPLay = 33;

  public static final int isPrivate = 34;

  public static final int itemData = 35;

  public static final int itemType = 36;

  public static final int latitude = 37;

  public static final int longitude = 38;

  public static final int mAvatar = 39;

  public static final int mCommentsCount = 40;

  public static final int mDate = 41;

  public static final int mDescription = 42;

  public static final int mEnd = 43;

  public static final int mIcon = 44;

  public static final int mImagePath = 45;

  public static final int mLikesCount = 46;

  public static final int mLocation = 47;

  public static final int mResource = 48;

  public static final int mSimpleExoPlayer = 49;

  public static final int mSocialMediaFile = 50;

  public static final int mStart = 51;

  public static final int mTitle = 52;

  public static final int mUrl = 53;

  public static final int mUserName = 54;

  public static final int mVideoPath = 55;

  /**
   * message_item comes after mVideoPath because the uppercase 'V' sorts before the lowercase 'e'.
   */
  public static final int message_item = 56;

  public static final int name = 57;

  public static final int nearByChat = 58;

  public static final int numberOfFollowers = 59;

  public static final int numberOfFollowings = 60;

  public static final int numberOfPosts = 61;

  public static final int player = 62;

  public static final int profilePrivate = 63;

  public static final int promotion = 64;

  public static final int recharge_item = 65;

  public static final int resizeAvatarUrl = 66;

  public static final int selected = 67;

  public static final int selection = 68;

  public static final int showProfileImage = 69;

  public static final int size = 70;

  public static final int stickerViewModel = 71;

  public static final int streamingViewModel = 72;

  public static final int switchDiscussionClick = 73;

  public static final int thumbnailPath = 74;

  public static final int timestamp = 75;

  public static final int title = 76;

  public static final int uID = 77;

  /**
   * uID (77) and uid (78) are distinct variables; the uppercase 'I' places uID first.
   */
  public static final int uid = 78;

  public static final int userModel = 79;

  public static final int username = 80;

  public static final int viewModel = 81;

  /**
   * The highest id; together with _all this gives 83 ids.
   */
  public static final int warningVisibility = 82;
}
